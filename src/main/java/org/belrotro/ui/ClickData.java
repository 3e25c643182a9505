/*
 * Wraps a native record of a map click that exposes where the click happened and what kind it was.
 * Two wrappers are equal when they point at the same native object.
 */
package org.belrotro.ui;

import org.belrotro.core.LngLat;

public class ClickData {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ClickData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ClickData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ClickDataModuleJNI.delete_ClickData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ClickData)
      equal = ((ClickData)obj).swigGetRawPtr() ==
                this.swigGetRawPtr();
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public LngLat getClickPos() {
    // The returned position wraps a native value it owns, so it is freed with that wrapper and not
    // with this one.
    return new LngLat(ClickDataModuleJNI.ClickData_getClickPos(swigCPtr, this), true);
  }

  public ClickType getClickType() {
    // Converts the native integer code into a ClickType constant.
    return ClickType.swigToEnum(ClickDataModuleJNI.ClickData_getClickType(swigCPtr, this));
  }

  public int hashCode() {
    return (int)swigGetRawPtr();
  }

  public long swigGetRawPtr() {
    return ClickDataModuleJNI.ClickData_swigGetRawPtr(swigCPtr, this);
  }

}
