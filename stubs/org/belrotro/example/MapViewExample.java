// An example, not part of the app: what a host app does with the map SDK. It registers a licence
// and creates a MapView, and returns (and prints) what each step gave. There is no key: the
// stand-in refuses every licence, and MapView reads its key from a raw resource "belrotro" that
// does not exist.
package org.belrotro.example;

import android.content.Context;

import org.belrotro.ui.MapView;

public class MapViewExample {

    public static String run(Context context) {
        StringBuilder out = new StringBuilder();
        out.append("registerLicense: ").append(MapView.registerLicense("", context));
        try {
            new MapView(context);
            out.append("\nnew MapView: created");
        } catch (RuntimeException e) {
            out.append("\nnew MapView: ").append(e);
        }
        System.out.println(out);
        return out.toString();
    }
}
