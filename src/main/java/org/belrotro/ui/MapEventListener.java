/*
 * Lets Java code receive map events (click, moved, stable, idle) from the native map. A subclass
 * overrides the on... methods, and the public constructor connects the new native object back to
 * this Java instance so native callbacks reach those overrides. Ownership of the native object can
 * move between Java and native code. The Java flag and the native side are always changed
 * together.
 */
package org.belrotro.ui;

import java.lang.reflect.Constructor;

import org.belrotro.utils.Log;

public class MapEventListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public MapEventListener() {
    this(MapEventListenerModuleJNI.new_MapEventListener(), true);
    // Connects the native object to this Java instance. Without it, native events would not reach
    // an overriding subclass.
    MapEventListenerModuleJNI.MapEventListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public MapEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapEventListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static MapEventListener newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A native listener created from Java returns its own Java instance here, so callers get the
    // user's subclass back rather than a plain wrapper.
    Object mgrObj = MapEventListenerModuleJNI.MapEventListener_getManagerObject(cPtr, null);
    if (mgrObj != null) {
      return (MapEventListener) mgrObj;
    }
    String className = MapEventListenerModuleJNI.MapEventListener_getClassName(cPtr, null);
    MapEventListener impl = null;
    try {
      Class<?> clsA = Class.forName("org.belrotro.ui." + className);
      Constructor<?> ctor = clsA.getDeclaredConstructor(new Class[] {Long.TYPE, Boolean.TYPE});
      impl = (MapEventListener) ctor.newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch (Exception e) {
      Log.error("belrotro Mobile SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
    }
    return impl;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapEventListenerModuleJNI.delete_MapEventListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public String getClassName() {
    return MapEventListenerModuleJNI.MapEventListener_getClassName(swigCPtr, this);
  }

  public Object getManagerObject() {
    return MapEventListenerModuleJNI.MapEventListener_getManagerObject(swigCPtr, this);
  }

  public void onMapClicked(ClickData clickData) {
    // An exact MapEventListener instance uses normal native dispatch. A subclass that calls super
    // instead reaches the base native implementation directly, so the call does not loop back
    // through the connection into its own override. The other event methods follow the same
    // pattern.
    if (getClass() == MapEventListener.class) MapEventListenerModuleJNI.MapEventListener_onMapClicked(swigCPtr, this, ClickData.getCPtr(clickData), clickData); else MapEventListenerModuleJNI.MapEventListener_onMapClickedSwigExplicitMapEventListener(swigCPtr, this, ClickData.getCPtr(clickData), clickData);
  }

  public void onMapIdle() {
    if (getClass() == MapEventListener.class) MapEventListenerModuleJNI.MapEventListener_onMapIdle(swigCPtr, this); else MapEventListenerModuleJNI.MapEventListener_onMapIdleSwigExplicitMapEventListener(swigCPtr, this);
  }

  public void onMapMoved() {
    if (getClass() == MapEventListener.class) MapEventListenerModuleJNI.MapEventListener_onMapMoved(swigCPtr, this); else MapEventListenerModuleJNI.MapEventListener_onMapMovedSwigExplicitMapEventListener(swigCPtr, this);
  }

  public void onMapStable() {
    if (getClass() == MapEventListener.class) MapEventListenerModuleJNI.MapEventListener_onMapStable(swigCPtr, this); else MapEventListenerModuleJNI.MapEventListener_onMapStableSwigExplicitMapEventListener(swigCPtr, this);
  }

  public void setMapView(SWIGTYPE_p_belrotro__BaseMapView baseMapView) {
    MapEventListenerModuleJNI.MapEventListener_setMapView(swigCPtr, this, SWIGTYPE_p_belrotro__BaseMapView.getCPtr(baseMapView));
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped first, so delete() only clears the pointer and leaves the native object
    // alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The native side is told of the change too, so the two sides never both believe they own the
    // object.
    MapEventListenerModuleJNI.MapEventListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MapEventListenerModuleJNI.MapEventListener_change_ownership(this, swigCPtr, true);
  }

  public long swigGetRawPtr() {
    return MapEventListenerModuleJNI.MapEventListener_swigGetRawPtr(swigCPtr, this);
  }

}
