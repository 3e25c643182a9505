// Stands for the native side of the map SDK: a map layer held by a native pointer. The stand-in
// has one plain layer class.
package org.belrotro.layers;

public class Layer {
    private final long swigCPtr;
    protected boolean swigCMemOwn;

    public Layer(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
        swigCMemOwn = cMemoryOwn;
    }

    public static Layer newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
        return (cPtr == 0) ? null : new Layer(cPtr, cMemoryOwn);
    }
}
