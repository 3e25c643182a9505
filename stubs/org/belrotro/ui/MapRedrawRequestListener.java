// Stands for the native side of the map SDK: the callback its renderer uses to ask the view for a
// frame; it passes the request on to the MapView.
package org.belrotro.ui;

public class MapRedrawRequestListener {
    private final MapView mapView;

    public MapRedrawRequestListener(MapView mapView) {
        this.mapView = mapView;
    }

    public void onRedrawRequested() {
        mapView.requestRender();
    }
}
