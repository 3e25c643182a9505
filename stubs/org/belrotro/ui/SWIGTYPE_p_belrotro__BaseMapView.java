// Stands for the native side of the map SDK: an opaque pointer to its native base map view.
package org.belrotro.ui;

public class SWIGTYPE_p_belrotro__BaseMapView {
    private final long swigCPtr;

    public SWIGTYPE_p_belrotro__BaseMapView(long cPtr) {
        swigCPtr = cPtr;
    }

    public static long getCPtr(SWIGTYPE_p_belrotro__BaseMapView obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
