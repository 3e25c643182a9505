// Stands for the native side of the map SDK: the native style creator. The stand-in keeps the
// colour pointer set on each one; it has no Java subclass objects to hand back.
package org.belrotro.styles;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.belrotro.graphics.ARGB;

public class StyleCreatorModuleJNI {
    private static final Map<Long, Long> colors = new ConcurrentHashMap<>();

    public static Object StyleCreator_getManagerObject(long cPtr, StyleCreator self) {
        return null;
    }

    public static String StyleCreator_getClassName(long cPtr, StyleCreator self) {
        return "StyleCreator";
    }

    public static void delete_StyleCreator(long cPtr) {
        colors.remove(cPtr);
    }

    public static long StyleCreator_getColor(long cPtr, StyleCreator self) {
        Long color = colors.get(cPtr);
        return (color == null) ? 0 : color;
    }

    public static void StyleCreator_setColor(long cPtr, StyleCreator self, long colorPtr, ARGB color) {
        colors.put(cPtr, colorPtr);
    }

    public static long StyleCreator_swigGetRawPtr(long cPtr, StyleCreator self) {
        return cPtr;
    }
}
