// Stand-in for Google Maps' VisibleRegion (play-services-maps, not served for this app): only the
// bounds that android-maps-utils reads.
package com.google.android.gms.maps.model;

public final class VisibleRegion {

    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
