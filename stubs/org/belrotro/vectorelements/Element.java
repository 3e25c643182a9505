// Stands for the native side of the map SDK: a vector element held by a native pointer. The
// stand-in has one plain element class.
package org.belrotro.vectorelements;

public class Element {
    private final long swigCPtr;
    protected boolean swigCMemOwn;

    public Element(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
        swigCMemOwn = cMemoryOwn;
    }

    public static Element newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
        return (cPtr == 0) ? null : new Element(cPtr, cMemoryOwn);
    }
}
