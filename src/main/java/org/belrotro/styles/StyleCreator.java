/*
 * Wraps a native style-creator object held by address: each instance keeps the native pointer and
 * an ownership flag, and each accessor passes that pointer and the wrapper itself to
 * StyleCreatorModuleJNI. newInstanceWithPolymorphic turns a raw pointer into the most specific
 * Java wrapper. delete() frees the native object at most once. Equality follows the native
 * object's raw address, not the Java wrapper's identity.
 */
package org.belrotro.styles;

import java.lang.reflect.Constructor;

import org.belrotro.graphics.ARGB;
import org.belrotro.utils.Log;

public class StyleCreator {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public StyleCreator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StyleCreator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static StyleCreator newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // If the native object is already backed by a Java object, that same object is returned, so no
    // second wrapper is made for it.
    Object mgrObj = StyleCreatorModuleJNI.StyleCreator_getManagerObject(cPtr, null);
    if (mgrObj != null) {
      return (StyleCreator) mgrObj;
    }
    String className = StyleCreatorModuleJNI.StyleCreator_getClassName(cPtr, null);
    StyleCreator impl = null;
    try {
      // Looks up the class named by the native side in this package and builds it through its
      // (long, boolean) constructor. Any failure is logged and gives null.
      Class<?> clsA = Class.forName("org.belrotro.styles." + className);
      Constructor<?> ctor = clsA.getDeclaredConstructor(new Class[] {Long.TYPE, Boolean.TYPE});
      impl = (StyleCreator) ctor.newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch (Exception e) {
      Log.error("belrotro Mobile SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
    }
    return impl;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete, so a later call or finalize() cannot free
        // the object a second time.
        swigCMemOwn = false;
        StyleCreatorModuleJNI.delete_StyleCreator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof StyleCreator)
      equal = ((StyleCreator)obj).swigGetRawPtr() ==
                this.swigGetRawPtr();
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public String getClassName() {
    return StyleCreatorModuleJNI.StyleCreator_getClassName(swigCPtr, this);
  }

  public ARGB getColor() {
    return new ARGB(StyleCreatorModuleJNI.StyleCreator_getColor(swigCPtr, this), true);
  }

  public Object getManagerObject() {
    return StyleCreatorModuleJNI.StyleCreator_getManagerObject(swigCPtr, this);
  }

  public int hashCode() {
    // Keeps only the low 32 bits of the native address, which matches equals().
    return (int)swigGetRawPtr();
  }

  public void setColor(ARGB color) {
    StyleCreatorModuleJNI.StyleCreator_setColor(swigCPtr, this, ARGB.getCPtr(color), color);
  }

  public long swigGetRawPtr() {
    return StyleCreatorModuleJNI.StyleCreator_swigGetRawPtr(swigCPtr, this);
  }

}
