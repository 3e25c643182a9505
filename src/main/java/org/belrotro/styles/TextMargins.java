/*
 * Holds four integer text margins in a native object and reads each one back through
 * LabelStyleModuleJNI, with the same at-most-once delete() as the other wrappers.
 */
package org.belrotro.styles;

public class TextMargins {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TextMargins(int left, int top, int right, int bottom) {
    // Allocates a new native object and takes ownership of it, so delete() or finalize() will free
    // it.
    this(LabelStyleModuleJNI.new_TextMargins(left, top, right, bottom), true);
  }

  public TextMargins(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TextMargins obj) {
    // A null wrapper maps to a native null pointer (0).
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LabelStyleModuleJNI.delete_TextMargins(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public int getBottom() {
    return LabelStyleModuleJNI.TextMargins_getBottom(swigCPtr, this);
  }

  public int getLeft() {
    return LabelStyleModuleJNI.TextMargins_getLeft(swigCPtr, this);
  }

  public int getRight() {
    return LabelStyleModuleJNI.TextMargins_getRight(swigCPtr, this);
  }

  public int getTop() {
    return LabelStyleModuleJNI.TextMargins_getTop(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return LabelStyleModuleJNI.TextMargins_swigGetRawPtr(swigCPtr, this);
  }

}
