// Stand-in for Google Maps' Projection (play-services-maps, not served for this app): the visible
// region worked out from the camera and the map view's size in the Web Mercator projection, for
// android-maps-utils' cluster renderer.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    private final VisibleRegion visibleRegion;

    Projection(CameraPosition camera, float widthDp, float heightDp) {
        // The region is worked out from the target and zoom alone, as if bearing and tilt were
        // zero, while GoogleMap's projection follows the actual rotated or tilted camera.
        double worldSize = 256 * Math.pow(2, camera.zoom);
        double halfLng = widthDp / worldSize * 180;
        double sinLat = Math.sin(Math.toRadians(camera.target.latitude));
        double y = 0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI);
        double halfY = heightDp / worldSize / 2;
        visibleRegion = new VisibleRegion(new LatLngBounds(
                new LatLng(latitude(y + halfY), camera.target.longitude - halfLng),
                new LatLng(latitude(y - halfY), camera.target.longitude + halfLng)));
    }

    private static double latitude(double y) {
        return 90 - Math.toDegrees(2 * Math.atan(Math.exp((y - 0.5) * 2 * Math.PI)));
    }

    public VisibleRegion getVisibleRegion() {
        return visibleRegion;
    }
}
