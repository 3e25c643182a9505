// Stands for the native side of the map SDK: the data of a click on a vector element. It is a
// NativeHeap handle to {position pointer, click type, element position pointer, layer pointer,
// element pointer}; the stand-in draws no elements, so it makes none itself.
package org.belrotro.ui;

import org.belrotro.utils.NativeHeap;

public class ElementClickDataModuleJNI {
    private static long[] clickData(long cPtr) {
        return NativeHeap.get(cPtr);
    }

    public static void delete_ElementClickData(long cPtr) {
        NativeHeap.free(cPtr);
    }

    public static long ElementClickData_getClickPos(long cPtr, ElementClickData self) {
        return clickData(cPtr)[0];
    }

    public static int ElementClickData_getClickType(long cPtr, ElementClickData self) {
        return (int) clickData(cPtr)[1];
    }

    public static long ElementClickData_getElementClickPos(long cPtr, ElementClickData self) {
        return clickData(cPtr)[2];
    }

    public static long ElementClickData_getLayer(long cPtr, ElementClickData self) {
        return clickData(cPtr)[3];
    }

    public static long ElementClickData_getVectorElement(long cPtr, ElementClickData self) {
        return clickData(cPtr)[4];
    }

    public static long ElementClickData_swigGetRawPtr(long cPtr, ElementClickData self) {
        return cPtr;
    }
}
