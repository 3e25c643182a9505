// Stands for the native side of the map SDK: the asset manager it reads styles and fonts through.
// The stand-in keeps the last one set.
package org.belrotro.utils;

import android.content.res.AssetManager;

public class AssetsUtils {
    private static AssetManager assetManager;

    public static void setAssetManagerPointer(AssetManager manager) {
        assetManager = manager;
    }
}
