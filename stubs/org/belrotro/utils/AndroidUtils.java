// Stands for the native side of the map SDK: the hooks that hand it the JVM and the app context.
// The stand-in keeps them; no native library is loaded.
package org.belrotro.utils;

import android.content.Context;

public class AndroidUtils {
    private static Class<?> attachedClass;
    private static Context context;

    public static void attachJVM(Class<?> cls) {
        attachedClass = cls;
    }

    public static void setContext(Context ctx) {
        context = ctx;
    }
}
