/*
 * Shows shops on a Google Map around the device's location, with clustered markers and a detail
 * panel for the tapped shop. Setup runs from setupViews through initMapView, which requests
 * location permission and one network location fix, and then onMapReady, which builds the cluster
 * manager and renderer. Each fix feeds onLocationChanged, which stores the coordinates, moves the
 * camera and reverse-geocodes a city name. A search through the presenter needs that city name and
 * comes back in showShops, which keeps shops within searchRadius kilometres of the fix, or shows
 * every shop when none is that close.
 */
package ir.zaltavo.karobar.view.nearby;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.NearFragmentBinding;
import ir.zaltavo.karobar.callback.FilterListener;
import ir.zaltavo.karobar.model.CityStatus;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.model.MapResponse;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.SearchQuery;
import ir.zaltavo.karobar.helper.LocationService;
import ir.zaltavo.karobar.helper.MapInfoWindowAdapter;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.poster.shops.ShowShopActivity;
import ir.zaltavo.karobar.view.widget.SearchListDialog;
import ir.zaltavo.karobar.view.widget.dialog.MessageDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NearbyFragment extends BaseFragment<NearFragmentBinding, ShopPresenter> implements LocationListener, View.OnClickListener, OnMapReadyCallback, FilterListener, ShopContract.View2 {

    /**
     * Stays 0.0 until onLocationChanged stores a fix, so distances in showShops before then are
     * measured from latitude and longitude zero.
     */
    private double currentLatitude = 0.0;
    private double currentLongitude = 0.0;
    /**
     * Count of shops from the last type-1 result that fell inside searchRadius; zero makes
     * showShops fall back to showing all of them.
     */
    int nearbyCount = 0;
    /**
     * Radius in whole kilometres, compared with the rounded value from distanceKm; a shop 4.4 km
     * away rounds to 4 and is kept, one 5.2 km away rounds to 5 and is dropped.
     */
    int searchRadius = 5;
    /**
     * Set either by a city picked in the dialog or by reverse geocoding; searches are refused with
     * an error while it is null.
     */
    private String cityName;
    private String noResultMessage = "مکانی در این نزدیکی یافت نشد";
    private LocationService connectionHelper;
    private GoogleMap map;
    private LocationManager locationManager;
    private Timer timer;
    /**
     * Created in onMapReady, so code that uses it before the map is ready would find it null.
     */
    private ClusterManager<ShopItem> clusterManager;
    private List<PageResult.Shop> nearbyPosters = new ArrayList<>();
    private MessageDialog messageDialog;
    private SearchListDialog citySelector;
    /**
     * Last coordinates returned by the forward geocoding in searchPlaceAndMove.
     */
    private double longitude;
    private double latitude;
    /**
     * Asks for network location updates at most every 400 ms and only after 1000 m of movement, so
     * pressing the button leads to a fresh onLocationChanged call.
     */
    private GoogleMap.OnMyLocationButtonClickListener locationButtonListener = new GoogleMap.OnMyLocationButtonClickListener() {
        @Override
        public boolean onMyLocationButtonClick() {
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000, NearbyFragment.this);
            // Returning false lets the map still run its default my-location action of centring
            // the camera.
            return false;
        }
    };
    private GoogleMap.OnMyLocationChangeListener myLocationChangeListener = new GoogleMap.OnMyLocationChangeListener() {
        @Override
        public void onMyLocationChange(Location location) {

        }
    };

    @Override
    protected void initViewBindings() {
        // Creates the presenter that loadShops calls go through and that isViewAttached checks in
        // callbacks read.
        presenter = new ShopPresenter();
    }

    @Override
    public void showError() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.near_fragment;
    }

    // Haversine distance, truncated to whole kilometres
    public double distanceKm(LatLng from, LatLng to) {
        double lat1 = from.latitude;
        double lat2 = to.latitude;
        double lon1 = from.longitude;
        double lon2 = to.longitude;
        int R = 6371; // km
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a =
                Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                        Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
                                Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.asin(Math.sqrt(a));
        double distance = R * c;

        // The pattern has no fraction digits and no grouping separator, so the formatted text is a
        // plain whole number that Integer.valueOf can parse; DecimalFormat rounds half-even here
        // rather than dropping the fraction.
        DecimalFormat df = new DecimalFormat("####");
        int km = Integer.valueOf(df.format(distance / 1));
        Integer.valueOf(df.format(distance % 1000));
        return km;
    }

    /**
     * Renders a view that is not on screen into a bitmap, using the display size as the bounds for
     * measuring and layout, so the bitmap takes the view's measured wrap-content size.
     */
    public static Bitmap viewToBitmap(Context context, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The view must be measured and laid out before getMeasuredWidth and getMeasuredHeight
        // return usable sizes for the bitmap.
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels,
                displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Copies every field of the shop into a ShopItem and adds it to the cluster manager; shops
     * without both coordinates are skipped, and Double.parseDouble throws if either string is not
     * a number.
     */
    private void addPosterMarker(PageResult.Shop poster) {
        if (getPresenter().isViewAttached() && poster.getLat() != null && poster.getLon() != null) {
            LatLng location = new LatLng(Double.parseDouble(poster.getLat()), Double.parseDouble(poster.getLon()));
            // The camera moves for each marker added, so after a batch it rests at zoom 14 on the
            // last shop added.
            CameraUpdate cameraPosition = CameraUpdateFactory.newLatLngZoom(location, 14f);
            map.moveCamera(cameraPosition);
            nearbyPosters.add(poster);
            ShopItem mapItem = new ShopItem();
            mapItem.setId(poster.getId());
            mapItem.setTitle(poster.getTitle());
            mapItem.setDescription(poster.getDescription());
            mapItem.setCategory(poster.getCategory());
            mapItem.setPlace(poster.getPrimaryPlace());
            mapItem.setShopPics(poster.getPictures());
            mapItem.setLat(poster.getLat());
            mapItem.setLon(poster.getLon());
            mapItem.setAddress(poster.getAddress());
            mapItem.setTell(poster.getPhone());
            mapItem.setFax(poster.getFax());
            mapItem.setEmail(poster.getEmail());
            mapItem.setSite(poster.getSite());
            mapItem.setInstagram(poster.getInstagram());
            mapItem.setTelegram(poster.getTelegram());
            mapItem.setLinkedin(poster.getLinkedin());
            mapItem.setState(poster.getState());
            mapItem.setCity(poster.getCity());
            mapItem.setUser(poster.getOwner());
            mapItem.setTime(poster.getOpeningTime());
            mapItem.setFacebook(poster.getFacebook());
            mapItem.setDistrict(poster.getDistrict());
            mapItem.setStatus(poster.getStatus());
            mapItem.setClosed(poster.getClosed());
            mapItem.setOpen(poster.getOpen());
            mapItem.setMorningFrom(poster.getMorningFrom());
            mapItem.setShopRating(poster.getRatings());
            mapItem.setMorningTo(poster.getMorningTo());
            mapItem.setAfternoonFrom(poster.getAfternoonFrom());
            mapItem.setAfternoonTo(poster.getAfternoonTo());
            clusterManager.addItem(mapItem);
        }
    }

    /**
     * Replaces every marker with the given shops, skipping any shop whose status is null.
     */
    private void showPosterMarkers(List<PageResult.Shop> nearbyPosters) {
        if (getPresenter().isViewAttached()) {
            final List<PageResult.Shop> poster = nearbyPosters;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The new thread only posts back to the UI thread, so clearing and adding
                    // markers all happen on the UI thread, which the map and cluster manager
                    // require.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing the cluster manager and the map first keeps markers from an
                            // earlier result from staying on screen.
                            clusterManager.clearItems();
                            if (map != null) {
                                map.clear();
                            }
                            for (int i = 0; i < poster.size(); i++) {
                                if (poster.get(i).getStatus() != null) {
                                    addPosterMarker(poster.get(i));
                                }
                            }
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * The MapView is given onCreate and then onResume by hand, because a map hosted in a fragment
     * only draws when these lifecycle calls are forwarded; getMapAsync later calls onMapReady on
     * this fragment.
     */
    private void initMapView(Bundle savedInstanceState) {
        getBinding().mapView.onCreate(savedInstanceState);
        getBinding().mapView.onResume();
        getBinding().mapView.getMapAsync(this);
        try {
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fine location permission is checked here and checked again in enableMyLocation once the
        // map exists, because the map may still be null at this point.
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    @SuppressLint("MissingPermission")
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        enableMyLocation();
                        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                        // Requests network location updates of at most one every 400 ms and only
                        // after 1000 m of movement; onLocationChanged removes them after the first
                        // fix.
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000, NearbyFragment.this);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Only a permanent denial reaches the callback; a denial the user can
                        // still change leaves the screen as it is.
                        if (response.isPermanentlyDenied()) {
                            if (callback != null)
                                callback.onPermissionGranted();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continuing right away shows the system permission prompt again without
                        // an explanation screen first.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Scrolls to the bottom and fills the info panel for one shop; the two buttons are re-bound on
     * every call, so they always act on the shop shown most recently.
     */
    private void showPosterDetails(PageResult.Shop poster) {
        if (poster != null) {
            getBinding().scrollView.fullScroll(View.FOCUS_DOWN);
            AppUtils.setVisible(getBinding().shopInfoLayout, true);
            if (poster.getTitle() != null) {
                getBinding().titleTextView.setText(poster.getTitle());
            }
            if (poster.getAddress() != null) {
                getBinding().addressTextView.setText(poster.getAddress());
            }
            getBinding().directionsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.com/maps?daddr=" + poster.getLat() + "," + poster.getLon()));
                    startActivity(intent);
                }
            });
            getBinding().shopDetailsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ShowShopActivity.class);
                    // Passes the whole shop object in the extras, so PageResult.Shop must be a
                    // type that Intent extras accept.
                    intent.putExtra("extras_model_shop", poster);
                    startActivity(intent);
                }
            });


        }
    }

    /**
     * Forward-geocodes the city name and moves the camera to the first result at zoom 12; an empty
     * or failed response leaves the camera where it is.
     */
    private void searchPlaceAndMove(String city) {
        String url = ir.zaltavo.karobar.api.ServiceFactory.serverUrl("https://api.belrotro.org/v1/search?term=") + city + "&lat=32.795884&lng=53.683016";
        getNavigator().getBelrotroService().fetchMappedUrl(url, "YOUR_BELROTRO_API_KEY").enqueue(new retrofit2.Callback<MapResponse>() {
            @Override
            public void onResponse(Call<MapResponse> call, Response<MapResponse> response) {
                // The response can arrive after the view has gone, so all UI work waits on
                // isViewAttached.
                if (getPresenter().isViewAttached()) {
                    if (response.isSuccessful() && response.body() != null && response.body().getItems() != null && response.body().getItems().size() != 0) {
                        // The result location keeps longitude in x and latitude in y, which is why
                        // the two are read in that order.
                        longitude = response.body().getItems().get(0).getLocation().getX();
                        latitude = response.body().getItems().get(0).getLocation().getY();
                        if (map != null) {
                            CameraUpdate cameraPosition = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 12f);
                            map.animateCamera(cameraPosition);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MapResponse> call, Throwable t) {
                if (getPresenter().isViewAttached()) {
                }
            }
        });
    }

    /**
     * Turns on the map's my-location layer once fine location permission is granted; it does
     * nothing while the map is null.
     */
    private void enableMyLocation() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    @SuppressLint("MissingPermission")
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        if (map != null)
                            map.setMyLocationEnabled(true);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) {

                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // The message dialog is created before the location check because both branches below use
        // it.
        messageDialog = new MessageDialog(getContext(), getActivity());
        timer = new Timer();
        connectionHelper = new LocationService(getContext());
        // When location services are off, the search and map listeners are never set and the map
        // is never started; only a dialog pointing to the location settings appears.
        if (connectionHelper.isLocationEnabled()) {
            getBinding().imgBack.setOnClickListener(this);
            getBinding().icVoicePoster.setOnClickListener(this);
            getBinding().icClearEditText.setOnClickListener(this);
            initMapView(savedInstanceState);
            getBinding().searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the search action key is handled; returning true consumes it even when
                    // the GPS provider is off and nothing happens.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            if (getBinding().searchEditText.getText().toString().length() > 0) {
                                // A search without a ready map is dropped silently, since results
                                // need the map to show markers.
                                if (map == null) return true;
                                map.clear();
                                SearchQuery query = new SearchQuery();
                                query.setQuery(getBinding().searchEditText.getText().toString());
                                if (cityName != null) {
                                    // Loads page 1 of shops matching the text in the chosen city;
                                    // the result comes back in showShops with type 1.
                                    getPresenter().loadShops(cityName, getAppHelper().getApiToken(), query, 1);
                                    hideKeyboard(getActivity());
                                } else {
                                    showError3(getString(R.string.please_select_city));
                                }
                            } else {
                                showError3("متن جستجوی خود را وارد کنید");
                            }
                        }
                        return true;
                    }
                    return false;
                }
            });

        } else {
            // After sending the user to the location settings the dialog closes and the callback
            // is called, so the screen does not wait for the user to return.
            messageDialog.showCancelableMessageWithAction(true, getContext(), getString(R.string.check_connection_gps), getString(R.string.setting), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    messageDialog.close();
                    if (callback != null)
                        callback.onPermissionGranted();
                }
            });
        }

        // Bound in both branches, so a city can be chosen even when location services are off.
        getBinding().cityTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCityPicker();
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.style_json));
        // Starts the camera at fixed coordinates at zoom 12 until a location fix or a city search
        // moves it.
        CameraUpdate cameraPosition = CameraUpdateFactory.newLatLngZoom(new LatLng(35.561167, 51.386742), 12f);
        map.animateCamera(cameraPosition);
        // The cluster manager must be assigned before the renderer is built, because the
        // renderer's constructor reads both map and clusterManager.
        clusterManager = new ClusterManager<ShopItem>(getContext(), googleMap);
        // Routing camera-idle, marker and info-window events through the cluster manager lets it
        // re-cluster after panning or zooming and send taps to the item listener.
        googleMap.setOnCameraIdleListener(clusterManager);
        googleMap.setOnMarkerClickListener(clusterManager);
        googleMap.setOnInfoWindowClickListener(clusterManager);
        clusterManager.setAnimation(true);
        clusterManager.setRenderer(new PosterClusterRenderer(getContext()));
        clusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<ShopItem>() {
            @Override
            public boolean onClusterItemClick(ShopItem item) {
                // Rebuilds a shop from the tapped item field by field, the reverse of the copy in
                // addPosterMarker, so the detail panel and detail screen get the same data.
                PageResult.Shop shop = new PageResult.Shop();
                shop.setId(item.getId());
                shop.setTitle(item.getTitle());
                shop.setDescription(item.getDescription());
                shop.setCategory(item.getCategory());
                shop.setPrimaryPlace(item.getPlace());
                shop.setPictures(item.getShopPics());
                shop.setLat(item.getLat());
                shop.setLon(item.getLon());
                shop.setAddress(item.getAddress());
                shop.setPhone(item.getTell());
                shop.setFax(item.getFax());
                shop.setEmail(item.getEmail());
                shop.setSite(item.getSite());
                shop.setInstagram(item.getInstagram());
                shop.setTelegram(item.getTelegram());
                shop.setLinkedin(item.getLinkedin());
                shop.setState(item.getState());
                shop.setCity(item.getCity());
                shop.setOwner(item.getUser());
                shop.setOpeningTime(item.getTime());
                shop.setFacebook(item.getFacebook());
                shop.setDistrict(item.getDistrict());
                shop.setStatus(item.getStatus());
                shop.setClosed(item.getClosed());
                shop.setOpen(item.getOpen());
                shop.setMorningFrom(item.getMorningFrom());
                shop.setRatings(item.getShopRating());
                shop.setMorningTo(item.getMorningTo());
                shop.setAfternoonFrom(item.getAfternoonFrom());
                shop.setAfternoonTo(item.getAfternoonTo());
                showPosterDetails(shop);
                try {
                    map.setInfoWindowAdapter(new MapInfoWindowAdapter(getActivity(), getContext(), item, "2"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false lets the map run its default marker-tap action, which opens the
                // info window from the adapter just set.
                return false;
            }
        });

        map = googleMap;
        map.setOnMyLocationButtonClickListener(locationButtonListener);
        map.setOnMyLocationChangeListener(myLocationChangeListener);
        // Turns on the my-location layer now that the map exists, in case the grant in initMapView
        // arrived while the map was still null.
        enableMyLocation();
        map.getUiSettings().setZoomControlsEnabled(true);
    }

    @Override
    public void onFilterApplied(String text, int id, int level) {
        // Only level 0 is treated as a city choice; other levels change nothing.
        if (level == 0) {
            cityName = text;
            getBinding().cityTextView.setText(cityName);
            searchPlaceAndMove(cityName);
        }
    }

    /**
     * Reverse-geocodes the coordinates and stores the city only when the response status is
     * exactly "OK" and a city is present; on any other answer the old city name stays.
     */
    public void fetchAddress(String lat, String lon) {
        String url = ir.zaltavo.karobar.api.ServiceFactory.serverUrl("https://api.belrotro.org/v2/reverse?lat=") + lat + "&lng=" + lon;
        getNavigator().getBelrotroService().fetchCityStatus(url, "YOUR_BELROTRO_API_KEY").enqueue(new retrofit2.Callback<CityStatus>() {
            @Override
            public void onResponse(Call<CityStatus> call, Response<CityStatus> response) {
                if (getPresenter().isViewAttached()) {
                    if (response.isSuccessful()) {
                        // Any loading dialog closes on every successful HTTP response, even one
                        // whose body gives no city.
                        messageDialog.cancelDialog(getContext());
                        if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().equals("OK")) {
                            if (response.body().getCity() != null) {
                                cityName = response.body().getCity();
                                if (cityName != null)
                                    getBinding().cityTextView.setText(cityName);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CityStatus> call, Throwable t) {
                if (getPresenter().isViewAttached()) {
                    messageDialog.cancelDialog(getContext());
                }
            }

        });
    }

    @Override
    public void showShops(List<PageResult.Shop> shops, int type) {
        if (type == 1) {
            nearbyCount = 0;
            // A null list for type 1 returns quietly without clearing the markers or showing a
            // message.
            if (shops == null) return;
            if (shops.size() != 0) {
                if (cityName != null) {
                    if (map != null) map.clear();
                    clusterManager.clearItems();
                    for (int i = 0; i < shops.size(); i++) {
                        // Distances are measured from the last stored fix; before the first fix
                        // that is latitude and longitude zero, so shops far from there usually
                        // fail the radius check and the fallback below shows them all.
                        LatLng myLocation = new LatLng(currentLatitude, currentLongitude);
                        if (shops.get(i).getLat() != null && shops.get(i).getLon() != null) {
                            int distance = (int) distanceKm(myLocation, new LatLng(Double.parseDouble(shops.get(i).getLat()), Double.parseDouble(shops.get(i).getLon())));
                            if (distance < searchRadius) {
                                addPosterMarker(shops.get(i));
                                nearbyCount++;

                            }


                        }

                    }
                    // When no shop lies within searchRadius, every shop in the result is shown
                    // instead, so a search never ends with an empty map only because the user is
                    // far away.
                    if (nearbyCount == 0) {
                        showPosterMarkers(shops);
                    }
                } else {
                    showError3(getString(R.string.please_select_city));
                }
                return;
            } else {
                showError3(noResultMessage);
                // The no-result path goes on to close the search drop-down only when it is
                // showing; in every other case the method returns before then.
                if (!getBinding().searchEditText.isPopupShowing()) return;
            }
        } else {
            if (shops != null) {
                if (shops.size() != 0) {
                    List<PageResult.Shop> data = new ArrayList<>();
                    if (shops.size() != 0) {
                        for (int i = 0; i < shops.size(); i++) {
                            if (cityName != null) {
                                data.add(shops.get(i));
                            } else {
                                // This error is shown once for each shop when no city is chosen,
                                // so several results can stack several messages.
                                showError3(getString(R.string.please_select_city));
                            }
                        }
                    }
                    return;
                } else {
                    showError3(noResultMessage);
                    if (!getBinding().searchEditText.isPopupShowing()) return;
                }
            } else {
                showError3(noResultMessage);
                if (!getBinding().searchEditText.isPopupShowing()) return;
            }
        }

        getBinding().searchEditText.dismissDropDown();
    }

    /**
     * Shows a loading dialog, fetches the city list and opens a searchable picker with this
     * fragment as its filter listener; on failure or an unsuccessful response only the loading
     * dialog closes.
     */
    public void showCityPicker() {
        messageDialog.showLoadingWithCancel(getContext(), getString(R.string.please_wait), getString(R.string.ok));
        getNavigator().getService().getCities(getAppHelper().getApiToken()).enqueue(new retrofit2.Callback<List<City>>() {
            @Override
            public void onResponse(Call<List<City>> call, Response<List<City>> response) {
                if (getPresenter().isViewAttached()) {
                    if (response.isSuccessful()) {
                        messageDialog.cancelDialog(getContext());
                        // Names and ids are filled in the same order, so position i in each list
                        // refers to the same city.
                        List<String> cities = new ArrayList<>();
                        List<Integer> ids = new ArrayList<>();
                        for (int i = 0; i < response.body().size(); i++) {
                            cities.add(response.body().get(i).getName());
                            ids.add(response.body().get(i).getCityId());
                        }
                        citySelector = new SearchListDialog(getActivity(), cities, ids, NearbyFragment.this);
                        // Level 0 here matches the only level that onFilterApplied accepts.
                        citySelector.showDialogWithoutBack(0, v -> citySelector.dismissDialog(), getString(R.string.please_select_city), true);
                    } else {
                        messageDialog.cancelDialog(getContext());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<City>> call, Throwable t) {
                if (getPresenter().isViewAttached()) {
                    messageDialog.cancelDialog(getContext());
                }
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                if (callback != null)
                    callback.onPermissionGranted();
                break;
            case R.id.ic_clear_edit_text:
                getBinding().searchEditText.setText("");
                getBinding().icClearEditText.setVisibility(View.GONE);
                break;
            // The voice icon runs the same search as the keyboard search action, but with the GPS
            // provider off it does nothing and shows no message.
            case R.id.ic_voice_poster:
                String message;
                locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (getBinding().searchEditText.getText().toString().length() > 0) {
                        if (map == null) return;
                        map.clear();
                        SearchQuery query = new SearchQuery();
                        query.setQuery(getBinding().searchEditText.getText().toString());
                        if (cityName != null) {
                            getPresenter().loadShops(cityName, getAppHelper().getApiToken(), query, 1);
                            hideKeyboard(getActivity());
                            // Returning here skips the error below, so a message appears only when
                            // the search text is empty or no city is chosen.
                            return;
                        } else {
                            message = getString(R.string.please_select_city);
                        }
                    } else {
                        message = "متن جستجوی خود را وارد کنید";
                    }
                    showError3(message);
                }

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().mapView.onResume();
    }

    @Override
    public void onPause() {
        // The MapView is paused before the fragment itself, the reverse of onResume, so the map
        // stops drawing before the fragment pauses.
        getBinding().mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        getBinding().mapView.onDestroy();
        // Stops location updates that are still pending, such as when the fragment closes before
        // the first fix arrives.
        if (locationManager != null)
            locationManager.removeUpdates(this);
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        PageResult.Shop shop = new PageResult.Shop();
        shop.setTitle("موقعیت من");
        shop.setLat(String.valueOf(latLng.latitude));
        shop.setLon(String.valueOf(latLng.longitude));
        fetchAddress(shop.getLat(), shop.getLon());
        CameraUpdate cameraPosition = CameraUpdateFactory.newLatLngZoom(latLng, 13f);
        if (map != null)
            map.animateCamera(cameraPosition);
        // Removing updates after the first fix makes each request a one-shot request; the
        // my-location button asks for a new one.
        locationManager.removeUpdates(this);
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {
        // Shows the same settings dialog as setupViews, but here it only closes the dialog and
        // does not call the callback.
        messageDialog.showCancelableMessageWithAction(true, getContext(), getString(R.string.check_connection_gps), getString(R.string.setting), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                messageDialog.close();
            }
        });
    }

    /**
     * Draws clusters as circles showing the item count and single shops as a custom marker view
     * with the shop title, both made into bitmaps.
     */
    private class PosterClusterRenderer extends DefaultClusterRenderer<ShopItem> {
        private final IconGenerator iconGenerator;
        private ImageView imageView;
        private int imageSize;
        private IconGenerator countIconGenerator;
        private Context context;
        TextView titleView;
        public PosterClusterRenderer(Context context) {
            // Reads the fragment's map and clusterManager fields, so it can only be built after
            // onMapReady has set both.
            super(context, map, clusterManager);
            this.context = context;
            iconGenerator = new IconGenerator(context);
            countIconGenerator = new IconGenerator(context);
            imageView = new ImageView(context);
            imageSize = (int) getResources().getDimension(R.dimen.custom_profile_image);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(imageSize, imageSize));
            int padding = (int) getResources().getDimension(R.dimen.custom_profile_padding);
            imageView.setPadding(padding, padding, padding, padding);
            iconGenerator.setContentView(imageView);
        }

        @Override
        protected void onBeforeClusterRendered(Cluster<ShopItem> cluster, MarkerOptions markerOptions) {
            try {
                countIconGenerator.setBackground(ContextCompat.getDrawable(context, R.drawable.background_circle));
                countIconGenerator.setTextAppearance(R.style.AppThemeNoActionBar_WhiteTextAppearance);
                // The icon text is the number of items in the cluster, such as "7" for seven shops
                // grouped together.
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(countIconGenerator.makeIcon(String.valueOf(cluster.getSize()))));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        protected void onBeforeClusterItemRendered(ShopItem cluster, MarkerOptions markerOptions) {
            try {
                // A fresh marker view is inflated for each item, so titles from different shops
                // never share one view.
                View mDecorView = getLayoutInflater().inflate(R.layout.custom_marker_layout, null);
                titleView = mDecorView.findViewById(R.id.tv_title_marker);
                titleView.setText(cluster.getTitle());
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(viewToBitmap(getContext(), mDecorView)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster cluster) {
            // Two or more shops close together make a cluster; a single shop always gets its own
            // titled marker.
            return cluster.getSize() > 1;
        }
    }
}
