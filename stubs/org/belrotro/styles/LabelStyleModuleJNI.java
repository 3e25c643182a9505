// Stands for the native side of the map SDK: the native label style module, of which the wrappers
// use the text margins. Margins are a NativeHeap handle to {left, top, right, bottom}.
package org.belrotro.styles;

import org.belrotro.utils.NativeHeap;

public class LabelStyleModuleJNI {
    private static int[] margins(long cPtr) {
        return NativeHeap.get(cPtr);
    }

    public static long new_TextMargins(int left, int top, int right, int bottom) {
        return NativeHeap.alloc(new int[] {left, top, right, bottom});
    }

    public static void delete_TextMargins(long cPtr) {
        NativeHeap.free(cPtr);
    }

    public static int TextMargins_getLeft(long cPtr, TextMargins self) {
        return margins(cPtr)[0];
    }

    public static int TextMargins_getTop(long cPtr, TextMargins self) {
        return margins(cPtr)[1];
    }

    public static int TextMargins_getRight(long cPtr, TextMargins self) {
        return margins(cPtr)[2];
    }

    public static int TextMargins_getBottom(long cPtr, TextMargins self) {
        return margins(cPtr)[3];
    }

    public static long TextMargins_swigGetRawPtr(long cPtr, TextMargins self) {
        return cPtr;
    }
}
