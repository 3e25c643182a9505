// Stands for the native side of the map SDK: a geographic position held by a native pointer
// (a NativeHeap handle to {longitude, latitude}).
package org.belrotro.core;

public class LngLat {
    private final long swigCPtr;
    protected boolean swigCMemOwn;

    public LngLat(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
        swigCMemOwn = cMemoryOwn;
    }

    public static long getCPtr(LngLat obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
