// Stands for Crashlytics, Fabric's crash reporter (not served). The stand-in reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
