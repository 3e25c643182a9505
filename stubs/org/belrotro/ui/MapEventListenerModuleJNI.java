// Stands for the native side of the map SDK: the native map event listener. Each is a NativeHeap
// handle to the Java object connected to it and the map view it listens to; the native base
// callbacks do nothing.
package org.belrotro.ui;

import org.belrotro.utils.NativeHeap;

public class MapEventListenerModuleJNI {
    private static final class Director {
        Object manager;
        long mapView;
    }

    public static long new_MapEventListener() {
        return NativeHeap.alloc(new Director());
    }

    public static void MapEventListener_director_connect(MapEventListener self, long cPtr, boolean cMemoryOwn, boolean weakGlobal) {
        ((Director) NativeHeap.get(cPtr)).manager = self;
    }

    public static Object MapEventListener_getManagerObject(long cPtr, MapEventListener self) {
        Director director = NativeHeap.get(cPtr);
        return (director == null) ? null : director.manager;
    }

    public static String MapEventListener_getClassName(long cPtr, MapEventListener self) {
        return "MapEventListener";
    }

    public static void delete_MapEventListener(long cPtr) {
        NativeHeap.free(cPtr);
    }

    public static void MapEventListener_onMapClicked(long cPtr, MapEventListener self, long clickDataPtr, ClickData clickData) {
    }

    public static void MapEventListener_onMapClickedSwigExplicitMapEventListener(long cPtr, MapEventListener self, long clickDataPtr, ClickData clickData) {
    }

    public static void MapEventListener_onMapIdle(long cPtr, MapEventListener self) {
    }

    public static void MapEventListener_onMapIdleSwigExplicitMapEventListener(long cPtr, MapEventListener self) {
    }

    public static void MapEventListener_onMapMoved(long cPtr, MapEventListener self) {
    }

    public static void MapEventListener_onMapMovedSwigExplicitMapEventListener(long cPtr, MapEventListener self) {
    }

    public static void MapEventListener_onMapStable(long cPtr, MapEventListener self) {
    }

    public static void MapEventListener_onMapStableSwigExplicitMapEventListener(long cPtr, MapEventListener self) {
    }

    public static void MapEventListener_setMapView(long cPtr, MapEventListener self, long mapViewPtr) {
        ((Director) NativeHeap.get(cPtr)).mapView = mapViewPtr;
    }

    public static void MapEventListener_change_ownership(MapEventListener self, long cPtr, boolean takeOwnership) {
    }

    public static long MapEventListener_swigGetRawPtr(long cPtr, MapEventListener self) {
        return cPtr;
    }
}
