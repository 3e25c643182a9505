/*
 * Wraps a native record of a click on a vector element. It exposes the click position and type,
 * the position on the element, and the layer and element that were hit. The layer and element come
 * back as the most specific Java wrapper for their native objects.
 */
package org.belrotro.ui;

import org.belrotro.core.LngLat;
import org.belrotro.layers.Layer;
import org.belrotro.vectorelements.Element;

public class ElementClickData {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ElementClickData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ElementClickData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ElementClickDataModuleJNI.delete_ElementClickData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ElementClickData)
      equal = ((ElementClickData)obj).swigGetRawPtr() ==
                this.swigGetRawPtr();
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public LngLat getClickPos() {
    return new LngLat(ElementClickDataModuleJNI.ElementClickData_getClickPos(swigCPtr, this), true);
  }

  public ClickType getClickType() {
    return ClickType.swigToEnum(ElementClickDataModuleJNI.ElementClickData_getClickType(swigCPtr, this));
  }

  public LngLat getElementClickPos() {
    // This position is separate from getClickPos(); each call wraps a fresh, owned native value.
    return new LngLat(ElementClickDataModuleJNI.ElementClickData_getElementClickPos(swigCPtr, this), true);
  }

  public Layer getLayer() {
    long cPtr = ElementClickDataModuleJNI.ElementClickData_getLayer(swigCPtr, this);
    // A native null pointer means no layer, and the method then returns null instead of building a
    // wrapper.
    return (cPtr == 0) ? null : Layer.newInstanceWithPolymorphic(cPtr, true);
  }

  public Element getVectorElement() {
    long cPtr = ElementClickDataModuleJNI.ElementClickData_getVectorElement(swigCPtr, this);
    // Like getLayer(), a zero pointer gives null, and otherwise a polymorphic wrapper that owns
    // its reference.
    return (cPtr == 0) ? null : Element.newInstanceWithPolymorphic(cPtr, true);
  }

  public int hashCode() {
    return (int)swigGetRawPtr();
  }

  public long swigGetRawPtr() {
    return ElementClickDataModuleJNI.ElementClickData_swigGetRawPtr(swigCPtr, this);
  }

}
