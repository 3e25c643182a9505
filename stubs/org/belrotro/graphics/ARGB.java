// Stands for the native side of the map SDK: a colour held by a native pointer.
package org.belrotro.graphics;

public class ARGB {
    private final long swigCPtr;
    protected boolean swigCMemOwn;

    public ARGB(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
        swigCMemOwn = cMemoryOwn;
    }

    public static long getCPtr(ARGB obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
