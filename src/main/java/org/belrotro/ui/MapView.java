/*
 * Android view that renders the native map with OpenGL ES 2 and passes touch input to it. The
 * constructor loads the license and asset manager, creates the native map view and configures the
 * GL surface. After that, the surface callbacks and touch handling are forwarded to it. At most
 * two touch pointers are tracked, and each gesture step is sent to the native side as a
 * PointerAction ordinal with up to two coordinate pairs. delete() releases the native view, and
 * the synchronized callbacks check for null, so they do nothing afterwards.
 */
package org.belrotro.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.belrotro.components.Layers;
import org.belrotro.components.Options;
import org.belrotro.core.Bounds;
import org.belrotro.core.LngLat;
import org.belrotro.core.ViewportBounds;
import org.belrotro.utils.AndroidUtils;
import org.belrotro.utils.AssetsUtils;

public class MapView extends GLSurfaceView implements GLSurfaceView.Renderer {

    private static final String TAG = "belrotro_mobile_sdk";

    /**
     * Sent in place of a coordinate that the action does not carry, such as the second pointer
     * during a single-finger gesture.
     */
    private static final int UNKNOW_COORDINATE = -1;

    /**
     * Marks an empty pointer slot; pointer1Id and pointerId2 hold Android pointer ids, not
     * indexes.
     */
    private static final int NILL_POINTER = -1;

    private int pointer1Id = NILL_POINTER;
    private int pointerId2 = NILL_POINTER;
    private NativeMapView nativeMapView;
    private static AssetManager assetManager;

    static {
        try {
            // Runs once when the class loads, before any native call. A load failure is only
            // logged, so later native calls would fail instead of this one.
            System.loadLibrary("belrotro_mobile_sdk");
            AndroidUtils.attachJVM(MapView.class);

        } catch (Throwable throwable) {
            Log.e("belrotro_mobile_sdk", "Failed to load native library", throwable);
        }
    }

    /**
     * Reads the raw resource named "belrotro" line by line and joins the lines without separators
     * before registering the result. A read error is printed and the license is not registered.
     */
    private void readLicense(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("belrotro", "raw", context.getPackageName());
        InputStream inputStream = resources.openRawResource(id);
        BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder total = new StringBuilder();
        String line;
        try {
            while ((line = r.readLine()) != null) {
                total.append(line);
            }
            registerLicense(total.toString(), context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean registerLicense(String licenseKey, Context context) {


        AndroidUtils.setContext(context);
        // The asset manager is set up only on the first call and is kept statically for every
        // later view.
        if (assetManager == null) {
            assetManager = context.getApplicationContext().getAssets();
            AssetsUtils.setAssetManagerPointer(assetManager);
        }
        return NativeMapView.registerLicense(licenseKey, null);
    }

    public MapView(Context context) {
        this(context, null);
    }
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // read the license key from the "belrotro" raw resource
        readLicense(context);

        boolean clickable = true, longClickable = true;
        try {
            // Read styled attributes
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {
                    android.R.attr.clickable,
                    android.R.attr.longClickable});

            // Indexes 0 and 1 follow the order of the attribute array above. Both default to true
            // when the attribute is absent or reading fails.
            clickable = a.getBoolean(0, clickable);
            longClickable = a.getBoolean(1, longClickable);
            a.recycle();
        } catch (Exception e) {
            Log.w(TAG, "MapView: Failed to load attributes");
        }

        setClickable(clickable);
        setLongClickable(longClickable);
        // In the layout editor none of the native or GL setup runs, so nativeMapView stays null.
        if(!isInEditMode()) {
            AndroidUtils.setContext(context);
            if (assetManager == null) {
                Log.w(TAG, "MapView: Map view not registerd");
                assetManager = context.getApplicationContext().getAssets();
                AssetsUtils.setAssetManagerPointer(assetManager);
            }
            assetManager = context.getApplicationContext().getAssets();
            AssetsUtils.setAssetManagerPointer(assetManager);

            nativeMapView = new NativeMapView();
            // The screen density goes into the native options before any rendering, so sizes are
            // scaled from the first frame on.
            nativeMapView.getOptions().setDPI(getResources().getDisplayMetrics().densityDpi);
            nativeMapView.setRedrawRequestListener(new MapRedrawRequestListener(this));

            // keep the EGL context alive while paused, where supported
            try {
                // Called by reflection so that a missing method only logs a message and does not
                // stop construction.
                GLSurfaceView.class.getMethod("setPreserveEGLContextOnPause", new Class[]{boolean.class}).invoke(this, true);
            } catch (Exception e) {
                Log.i(TAG, "MapView: Preserving EGL context on pause is not possible");
            }
            setEGLContextClientVersion(2);
            setEGLConfigChooser(new ConfigChooser());
            setRenderer(this);
            // Frames are drawn only when a render is requested, not continuously. The redraw
            // listener built around this view above is the one handed to the native side for
            // redraw requests.
            setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        }
    }

    public synchronized void delete() {
        if (nativeMapView != null) {
            // The listener is detached before the native view is deleted, so no redraw request
            // arrives for a view that is being freed.
            nativeMapView.setRedrawRequestListener(null);
            nativeMapView.delete();
            nativeMapView = null;
        }
    }


    public float getBearing() {
        // Like the other getters and setters here, this assumes the native view exists, which is
        // not so in edit mode or after delete().
        return nativeMapView.getBearing();
    }

    public LngLat getFocalPointPosition() {
        return nativeMapView.getFocalPointPosition();
    }

    public Layers getLayers() {
        return nativeMapView.getLayers();
    }

    public MapEventListener getMapEventListener() {
        return nativeMapView.getMapEventListener();
    }

    public Options getOptions() {
        return nativeMapView.getOptions();
    }

    public float getTilt() {
        return nativeMapView.getTilt();
    }

    public float getZoom() {
        return nativeMapView.getZoom();
    }



    public void moveToCameraBounds(Bounds cameraBounds, ViewportBounds viewportBounds, boolean integerZoom, float animDuration) {
        nativeMapView.moveToCameraBounds(cameraBounds, viewportBounds, integerZoom, animDuration);
    }

    @Override
    public synchronized void onDrawFrame(GL10 gl) {
        if (nativeMapView != null) {
            nativeMapView.onDrawFrame();
        }
    }

    @Override
    public synchronized void onSurfaceChanged(GL10 gl, int width, int height) {
        if (nativeMapView != null) {
            nativeMapView.onSurfaceChanged(width, height);
        }
    }

    @Override
    public synchronized void onSurfaceCreated(GL10 gl, EGLConfig config) {
        if (nativeMapView != null) {
            nativeMapView.onSurfaceCreated();
        }
    }

    @Override
    public synchronized boolean onTouchEvent(MotionEvent e) {
        if (nativeMapView == null) {
            return false;
        }
        boolean clickable = isClickable();
        boolean longClickable = isLongClickable();
        if (!isEnabled() || (!clickable && !longClickable)) {
            // A disabled but clickable view still consumes the event, as Android views do; with
            // neither flag set it returns false.
            return clickable || longClickable;
        }
        try {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    final int idx1 = e.getActionIndex();
                    // The first finger always takes slot 1. Its id is kept because pointer indexes
                    // shift as other fingers go down or up.
                    pointer1Id = e.getPointerId(idx1);
                    nativeMapView.onInputEvent(
                            PointerAction.DOWN_1.ordinal(),
                            e.getX(idx1),
                            e.getY(idx1),
                            UNKNOW_COORDINATE,
                            UNKNOW_COORDINATE
                    );
                    break;

                case MotionEvent.ACTION_POINTER_DOWN:
                    // Only a second finger is handled; a third or later one is ignored.
                    if (e.getPointerCount() != 2) {
                        break;
                    }
                    int p1;
                    int p2;
                    // Whichever slot is empty takes the new finger. For example, if finger A went
                    // down, then B, then A lifted, B sits in slot 1, and a new finger C then fills
                    // slot 2.
                    if (pointer1Id != NILL_POINTER) {
                        p1 = e.findPointerIndex(pointer1Id);
                        p2 = e.getActionIndex();
                        pointerId2 = e.getPointerId(e.getActionIndex());
                    } else if (pointerId2 != NILL_POINTER) {
                        p1 = e.getActionIndex();
                        p2 = e.findPointerIndex(pointerId2);
                        pointer1Id = e.getPointerId(e.getActionIndex());
                    } else {
                        break;
                    }
                    nativeMapView.onInputEvent(
                            PointerAction.DOWN_2.ordinal(),
                            e.getX(p1),
                            e.getY(p1),
                            e.getX(p2),
                            e.getY(p2)
                    );
                    break;

                case MotionEvent.ACTION_MOVE:
                    // With only slot 1 filled, one coordinate pair is sent. With both filled, two
                    // pairs are sent. A move with slot 1 empty sends nothing.
                    if (pointer1Id != NILL_POINTER && pointerId2 == NILL_POINTER) {
                        // One single pointer
                        final int p = e.findPointerIndex(pointer1Id);
                        nativeMapView.onInputEvent(
                                PointerAction.MOVE.ordinal(),
                                e.getX(p),
                                e.getY(p),
                                UNKNOW_COORDINATE,
                                UNKNOW_COORDINATE
                        );
                    } else if (pointer1Id != NILL_POINTER && pointerId2 != NILL_POINTER) {
                        // 2 pointers are pressed simultaneously
                        final int pt1 = e.findPointerIndex(pointer1Id);
                        final int pt2 = e.findPointerIndex(pointerId2);
                        nativeMapView.onInputEvent(
                                PointerAction.MOVE.ordinal(),
                                e.getX(pt1),
                                e.getY(pt1),
                                e.getX(pt2),
                                e.getY(pt2)
                        );
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    final int index = e.getActionIndex();
                    int up = e.getPointerId(index);
                    // Lifting the only finger sends UP_1 with one pair and empties slot 1.
                    if (pointer1Id == up && pointerId2 == NILL_POINTER) {
                        final int pt = e.findPointerIndex(pointer1Id);
                        nativeMapView.onInputEvent(
                                PointerAction.UP_1.ordinal(),
                                e.getX(pt),
                                e.getY(pt),
                                UNKNOW_COORDINATE,
                                UNKNOW_COORDINATE
                        );
                        pointer1Id = NILL_POINTER;
                    } else if (pointer1Id == up) {
                        final int pt1 = e.findPointerIndex(pointer1Id);
                        final int pt2 = e.findPointerIndex(pointerId2);
                        nativeMapView.onInputEvent(
                                PointerAction.UP_1.ordinal(),
                                e.getX(pt1),
                                e.getY(pt1),
                                e.getX(pt2),
                                e.getY(pt2)
                        );
                        // When the first of two fingers lifts, UP_1 is sent with both positions,
                        // and the remaining finger moves into slot 1 so the next single-finger
                        // moves are tracked.
                        pointer1Id = pointerId2;
                        pointerId2 = NILL_POINTER;
                    } else if (pointerId2 == up) {
                        final int pt1 = e.findPointerIndex(pointer1Id);
                        final int pt2 = e.findPointerIndex(pointerId2);
                        nativeMapView.onInputEvent(
                                PointerAction.UP_2.ordinal(),
                                e.getX(pt1),
                                e.getY(pt1),
                                e.getX(pt2),
                                e.getY(pt2)
                        );
                        // When the second finger lifts, UP_2 is sent with both positions, and slot
                        // 1 keeps its finger.
                        pointerId2 = NILL_POINTER;
                    }
                    break;

                // Cancel carries no coordinates; both pointer slots are cleared here.
                case MotionEvent.ACTION_CANCEL:
                    nativeMapView.onInputEvent(
                            PointerAction.CANCEL.ordinal(),
                            UNKNOW_COORDINATE,
                            UNKNOW_COORDINATE,
                            UNKNOW_COORDINATE,
                            UNKNOW_COORDINATE
                    );
                    pointer1Id = NILL_POINTER;
                    pointerId2 = NILL_POINTER;
                    break;
            }
        } catch (IllegalArgumentException exc){
            Log.e(TAG, "MapView.onTouchEvent: " + exc);
        }
        return true;
    }

    public void setBearing(float bearing, float animDuration) {
        nativeMapView.setBearing(bearing, animDuration);
    }

    public void setFocalPointPosition(LngLat fpPos, float animDuration) {
        nativeMapView.setFocalPointPosition(fpPos, animDuration);
    }

    public void setMapEventListener(MapEventListener mapEventListener) {
        nativeMapView.setMapEventListener(mapEventListener);
    }

    public void setTilt(float tilt, float animDuration) {
        nativeMapView.setTilt(tilt, animDuration);
    }

    public void setZoom(float zoom, float animDuration) {
        nativeMapView.setZoom(zoom, animDuration);
    }

    /**
     * The native side receives ordinals, so the order sets the codes: DOWN_1=0, DOWN_2=1, MOVE=2,
     * CANCEL=3, UP_1=4, UP_2=5. Reordering the constants changes every code sent.
     */
    private enum PointerAction {DOWN_1, DOWN_2, MOVE, CANCEL, UP_1, UP_2}

}
