/*
 * Checks at call time whether the GPS or network location provider is switched on, using the
 * system LocationManager fetched once in the constructor.
 */
package ir.zaltavo.karobar.helper;

import android.content.Context;
import android.location.LocationManager;

/**
 * Tells whether the device can give a location fix, i.e. whether GPS or network location is
 * switched on.
 */
public class LocationService {
    private LocationManager locationManager;

    public LocationService(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean isLocationEnabled() {
        // If the system gave no LocationManager the answer is false rather than an exception.
        return locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
