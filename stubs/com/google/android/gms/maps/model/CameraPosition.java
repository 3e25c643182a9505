// Stand-in for Google Maps' CameraPosition (play-services-maps, not served for this app): the
// camera's target and zoom.
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    /**
     * Takes no tilt or bearing and accepts a null target, where the real constructor needs both
     * angles and rejects a null target.
     */
    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
