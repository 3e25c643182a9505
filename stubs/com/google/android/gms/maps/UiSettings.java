// Stand-in for Google Maps' UiSettings (play-services-maps, not served for this app): keeps the
// setting; there are no controls to draw.
package com.google.android.gms.maps;

public class UiSettings {

    private boolean zoomControlsEnabled;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
