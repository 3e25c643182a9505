// Stand-in for Google Play services' result codes (a device service): the one code the app reads.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
