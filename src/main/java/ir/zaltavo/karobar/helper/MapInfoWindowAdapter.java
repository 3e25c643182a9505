/*
 * Supplies the Google Maps info window: the map keeps its default frame because getInfoWindow
 * returns null, and then asks getInfoContents for the inner view, a layout showing the stored shop
 * item's title.
 */
package ir.zaltavo.karobar.helper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.view.nearby.ShopItem;

/**
 * Info window of a tapped shop on the map: the shop's title in the map's default frame.
 */
public class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private Context context;
    private ShopItem item;

    /**
     * The window looks the same for every poster type the caller names.
     */
    public MapInfoWindowAdapter(Activity activity, Context context, ShopItem item, String type) {
        this.context = context;
        this.item = item;
    }

    /**
     * Null keeps the default window frame; the contents come from getInfoContents.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Inflated without a parent because the map places the returned view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_marker_layout, null);
        TextView title = view.findViewById(R.id.tv_title_marker);
        // The title always comes from the item given to the constructor, not from the marker
        // passed in, so each marker needs its own adapter to show its own title.
        title.setText(item.getTitle());
        return view;
    }
}
