// Stands for Fabric, the crash reporting platform (not served). The stand-in keeps the kits it is
// started with and reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Fabric singleton;

    private final Kit[] kits;

    private Fabric(Kit[] kits) {
        this.kits = kits;
    }

    public static Fabric with(Context context, Kit... kits) {
        // Replaced on each call here, while Fabric keeps its first instance.
        singleton = new Fabric(kits);
        return singleton;
    }
}
