// Stands for the native side of the map SDK: the click data behind ClickData. A click is a
// NativeHeap handle to {position pointer, click type}.
package org.belrotro.ui;

import org.belrotro.utils.NativeHeap;

public class ClickDataModuleJNI {
    private static long[] clickData(long cPtr) {
        return NativeHeap.get(cPtr);
    }

    public static void delete_ClickData(long cPtr) {
        NativeHeap.free(cPtr);
    }

    public static long ClickData_getClickPos(long cPtr, ClickData self) {
        return clickData(cPtr)[0];
    }

    public static int ClickData_getClickType(long cPtr, ClickData self) {
        return (int) clickData(cPtr)[1];
    }

    public static long ClickData_swigGetRawPtr(long cPtr, ClickData self) {
        return cPtr;
    }
}
