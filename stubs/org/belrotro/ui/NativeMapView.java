// Stands for the native side of the map SDK: the renderer behind MapView. It keeps the camera
// (focal point, zoom, bearing, tilt), options, layers and listeners, asks for a redraw when the
// camera changes and reports a tap as a click at the focal point. It draws nothing, loads no
// library and refuses every licence.
package org.belrotro.ui;

import org.belrotro.components.Layers;
import org.belrotro.components.Options;
import org.belrotro.core.Bounds;
import org.belrotro.core.LngLat;
import org.belrotro.core.ViewportBounds;
import org.belrotro.utils.NativeHeap;

public class NativeMapView {
    // MapView.PointerAction ordinals
    private static final int DOWN_1 = 0, MOVE = 2, UP_1 = 4;

    private final Options options = new Options();
    private final Layers layers = new Layers();
    private LngLat focalPoint = new LngLat(NativeHeap.alloc(new double[] {0, 0}), true);
    private float zoom, bearing, tilt;
    private Bounds cameraBounds;
    private ViewportBounds viewportBounds;
    private MapEventListener mapEventListener;
    private MapRedrawRequestListener redrawRequestListener;
    private int width, height;
    private boolean tapping;

    public static boolean registerLicense(String licenseKey, Object listener) {
        return false;
    }

    public void delete() {
        mapEventListener = null;
        redrawRequestListener = null;
    }

    private void requestRedraw() {
        if (redrawRequestListener != null) {
            redrawRequestListener.onRedrawRequested();
        }
    }

    public Options getOptions() {
        return options;
    }

    public Layers getLayers() {
        return layers;
    }

    public void setRedrawRequestListener(MapRedrawRequestListener listener) {
        redrawRequestListener = listener;
    }

    public MapEventListener getMapEventListener() {
        return mapEventListener;
    }

    public void setMapEventListener(MapEventListener listener) {
        mapEventListener = listener;
    }

    public LngLat getFocalPointPosition() {
        return focalPoint;
    }

    public void setFocalPointPosition(LngLat pos, float animDuration) {
        focalPoint = pos;
        requestRedraw();
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom, float animDuration) {
        this.zoom = zoom;
        requestRedraw();
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing, float animDuration) {
        this.bearing = bearing;
        requestRedraw();
    }

    public float getTilt() {
        return tilt;
    }

    public void setTilt(float tilt, float animDuration) {
        this.tilt = tilt;
        requestRedraw();
    }

    public void moveToCameraBounds(Bounds cameraBounds, ViewportBounds viewportBounds, boolean integerZoom, float animDuration) {
        this.cameraBounds = cameraBounds;
        this.viewportBounds = viewportBounds;
        requestRedraw();
    }

    public void onSurfaceCreated() {
    }

    public void onSurfaceChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void onDrawFrame() {
    }

    public void onInputEvent(int action, float x1, float y1, float x2, float y2) {
        boolean tap = tapping && action == UP_1;
        tapping = action == DOWN_1;
        if (mapEventListener == null) {
            return;
        }
        if (tap) {
            long clickData = NativeHeap.alloc(new long[] {LngLat.getCPtr(focalPoint), ClickType.CLICK_TYPE_SINGLE.swigValue()});
            mapEventListener.onMapClicked(new ClickData(clickData, true));
        } else if (action == MOVE) {
            mapEventListener.onMapMoved();
        }
    }
}
