/*
 * Robolectric tests of the nearby-shops map, the shop detail screen, its picture gallery and the
 * shop link that opens a shop from the browser. Each test signs up through StartApp, which sets
 * the shared main and token fields, so signUp must run before storeShop or any helper that uses
 * them. Shops are stored and looked up through the API with fixed form values, and a simulated
 * network fix near Tehran drives the nearby search. The map's markers and click listener are
 * private, so they are read by reflection on NearbyFragment, GoogleMap and the detail activities.
 */
package ir.zaltavo.karobar.view;

import static ir.zaltavo.karobar.AppDriver.text;
import static ir.zaltavo.karobar.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Browser;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ir.zaltavo.karobar.AppDriver;
import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.StartApp;
import ir.zaltavo.karobar.api.ApiService;
import ir.zaltavo.karobar.api.ServiceFactory;
import ir.zaltavo.karobar.model.CommentRequest;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.SearchQuery;
import ir.zaltavo.karobar.model.ShopRating;
import ir.zaltavo.karobar.util.UserSession;
import ir.zaltavo.karobar.view.gallery.GalleryViewActivity;
import ir.zaltavo.karobar.view.main.MainActivity;
import ir.zaltavo.karobar.view.nearby.NearbyFragment;
import ir.zaltavo.karobar.view.nearby.home.NearFragment;
import ir.zaltavo.karobar.view.poster.shops.ShowShopActivity;
import ir.zaltavo.karobar.view.poster.shops.deepLink.ShowShopDeepLinkActivity;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Jobs 26, 27 and 33: the nearby map, the shop detail screens and the picture gallery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NearbyJobsTest {
    /**
     * Bytes uploaded as the shop's only picture when storeShop is asked for extras.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", Base64.DEFAULT);
    private AppDriver app;
    private MainActivity main;
    private String token;

    @Before
    public void start() throws Exception {
        // A new driver per test; main and token are set again by each test's signUp.
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void nearbyMapClustersTheShopsWithinFiveKmOfTheFixAndOpensOneFromItsPanel() throws Exception {
        signUp("9121110001");
        // The fix is at 35.7010, 51.4010. The second and third shops lie 0.0001 degrees apart, so
        // they form one cluster, and the first shop keeps its own marker.
        storeShop("نانوایی سنگک", "تهران", "35.7000", "51.4000", "0", false);
        storeShop("نانوایی بربری", "تهران", "35.7100", "51.4100", "0", false);
        storeShop("نانوایی تافتون", "تهران", "35.7101", "51.4101", "0", false);
        storeShop("نانوایی لواش", "تهران", "35.9000", "51.8000", "0", false);

        final NearbyFragment nearby = openNearby();
        // The city label is filled from the fix; searching before that could query without a city.
        app.waitFor(() -> "تهران".equals(nearby.getBinding().cityTextView.getText().toString()));
        search(nearby, "نانوایی");
        app.waitFor(() -> markers(nearby).size() == 2);
        // After two markers appear, any answers still pending are let through and the count is
        // checked again, so a late answer that changes the markers fails the test.
        app.waitForAnswers();
        assertEquals("one marker and one cluster of two, the shop 25 km away left out", 2, markers(nearby).size());

        assertEquals("no panel before a marker is tapped", View.GONE, nearby.getBinding().shopInfoLayout.getVisibility());
        // The first shop has a marker of its own, so tapping there must fill the panel with that
        // shop's fields.
        tap(nearby, 35.7000, 51.4000);
        assertEquals(View.VISIBLE, nearby.getBinding().shopInfoLayout.getVisibility());
        assertEquals("نانوایی سنگک", nearby.getBinding().titleTextView.getText().toString());
        assertEquals("خیابان ولیعصر", nearby.getBinding().addressTextView.getText().toString());
        app.show("26-nearby-panel", main);
        app.tap(nearby.getBinding().shopDetailsButton);
        ShowShopActivity detail = (ShowShopActivity) app.next(main);
        // labelEight is where the detail screen shows the title.
        assertEquals("نانوایی سنگک", detail.getBinding().labelEight.getText().toString());
    }

    @Test
    public void withNoShopNearTheFixAllShopsOfThePickedCityShow() throws Exception {
        signUp("9121110002");
        storeShop("عطاری فین", "کاشان", "33.9500", "51.3700", "0", false);
        storeShop("عطاری بازار", "کاشان", "33.9850", "51.4350", "0", false);

        final NearbyFragment nearby = openNearby();
        app.waitFor(() -> "تهران".equals(nearby.getBinding().cityTextView.getText().toString()));
        app.tap(nearby.getBinding().cityTextView);
        // Picking a city recenters the camera; the wait matches latitude 33.985, the second Kashan
        // shop's latitude, to within 1e-6.
        app.pick("کاشان");
        assertEquals("کاشان", nearby.getBinding().cityTextView.getText().toString());
        app.waitFor(() -> Math.abs(map(nearby).getCameraPosition().target.latitude - 33.985) < 1e-6);

        search(nearby, "عطاری");
        app.waitFor(() -> markers(nearby).size() == 2);
        app.waitForAnswers();
        assertEquals(2, markers(nearby).size());
        // Each shop has a marker at its exact coordinates; markerAt throws if one is missing.
        assertNotNull(markerAt(markers(nearby), 33.95, 51.37));
        assertNotNull(markerAt(markers(nearby), 33.985, 51.435));
        app.show("26-nearby-city", main);
    }

    @Test
    public void shopDetailShowsFieldsHoursClosedNoticePicturesMarkerRatingAndComments() throws Exception {
        signUp("9121110003");
        // Closed flag "1" and extras on: one picture, a rating of 4 and one comment.
        ShowShopActivity detail = openDetail(storeShop("نانوایی سنگک", "تهران", "35.7000", "51.4000", "1", true));
        app.waitFor(() -> detail.getBinding().recyclerViewGallery.getAdapter() != null);
        app.show("27-detail", detail);

        assertEquals("نانوایی سنگک", detail.getBinding().labelEight.getText().toString());
        assertEquals("تهران", detail.getBinding().nameUserLabel.getText().toString());
        assertEquals("ونک", detail.getBinding().labelTwo.getText().toString());
        // The phone number and hours are shown in Persian digits; the binding names do not say
        // which field each view holds, only these values do.
        assertEquals("۰۲۱۸۸۷۷۶۶۵۵", detail.getBinding().labelFive.getText().toString());
        assertEquals("۷:۰۰", detail.getBinding().labelSeven.getText().toString());
        assertEquals("۱۳:۰۰", detail.getBinding().galleryLabel.getText().toString());
        // The comment form is hidden on this screen.
        assertEquals(View.GONE, detail.getBinding().sendCommentLayout.getVisibility());
        assertEquals(View.VISIBLE, detail.getBinding().exactAddressText.getVisibility());
        assertEquals("خیابان ولیعصر", detail.getBinding().warningText.getText().toString());
        assertEquals("نان تازه", detail.getBinding().commentLabel.getText().toString());
        assertEquals("۴ از ۵  تعداد کل آرا  ۱ نفر", detail.getBinding().labelThree.getText().toString());
        assertEquals(4f, detail.getBinding().ratingBar.getRating(), 0.01);
        assertEquals(1, detail.getBinding().recyclerViewComments.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(detail.getBinding().recyclerViewGallery).contains("نان خوبی دارد"));
        // The detail activity's googleMap field is private, so its markers are reached by
        // reflection.
        assertNotNull(markerAt(markers(field(ShowShopActivity.class, "googleMap").get(detail)), 35.7, 51.4));
    }

    @Test
    public void aPictureOfTheDetailScreenOpensTheGalleryWithItsThumbnail() throws Exception {
        signUp("9121110004");
        ShowShopActivity detail = openDetail(storeShop("نانوایی سنگک", "تهران", "35.7000", "51.4000", "0", true));
        // The binding named recyclerViewComments is the list that holds the pictures on this
        // screen; its first child is the only picture.
        RecyclerView pictures = detail.getBinding().recyclerViewComments;
        app.tap(pictures.getChildAt(0));
        GalleryViewActivity gallery = (GalleryViewActivity) app.next(detail);

        // The gallery's view is searched for its ViewPager and thumbnail strip, since
        // scrollGalleryView's children are not in the binding.
        final ViewPager pager = find(gallery.getBinding().scrollGalleryView, ViewPager.class);
        assertEquals(1, pager.getAdapter().getCount());
        ViewGroup thumbnails = (ViewGroup) find(gallery.getBinding().scrollGalleryView, HorizontalScrollView.class).getChildAt(0);
        assertEquals(1, thumbnails.getChildCount());
        app.waitFor(() -> pictureWidth((ImageView) pager.getChildAt(0)) == 1);  // the 1x1 picture from the server, not the placeholder
        app.waitFor(() -> pictureWidth((ImageView) thumbnails.getChildAt(0)) == 100);  // scaled to the thumbnail size
        app.show("33-gallery", gallery);
    }

    @Test
    public void theSharedLinkOpensTheShopByTheIdAtItsEndOnEitherHost() throws Exception {
        signUp("9121110005");
        PageResult.Shop first = storeShop("نانوایی سنگک", "تهران", "35.7000", "51.4000", "0", false);
        PageResult.Shop second = storeShop("عطاری بازار", "تهران", "35.7100", "51.4100", "0", false);
        ShowShopActivity detail = openDetail(first);
        app.tap(detail.getBinding().imageIcon8);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        // The share chooser wraps the send intent in EXTRA_INTENT; its text is the link, which
        // ends with the shop's id.
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertEquals("http://shop.example/shop/details/" + first.getId(), link);

        // The link is opened the way the browser would, and the deep link screen must load the
        // shop by the id at its end.
        ShowShopDeepLinkActivity opened = openLink(link);
        app.waitFor(() -> "نانوایی سنگک".equals(opened.getBinding().labelEight.getText().toString()));
        assertEquals("خیابان ولیعصر", opened.getBinding().warningText.getText().toString());
        assertNotNull(markerAt(markers(field(ShowShopDeepLinkActivity.class, "map").get(opened)), 35.7, 51.4));

        // A second host with a trailing slash after the id must also resolve to the right shop.
        ShowShopDeepLinkActivity other = openLink("http://shop-portal.example/shop/details/" + second.getId() + "/");
        app.waitFor(() -> "عطاری بازار".equals(other.getBinding().labelEight.getText().toString()));
    }

    // ------------------------------------------------------------------ helpers

    private void signUp(String mobile) throws Exception {
        // Both fields are shared with every helper below.
        main = StartApp.run(app, mobile, "تهران", "تهران", false);
        token = new UserSession(main).getApiToken();
    }

    /** Tab 1, its shops button, the location permission granted and a network fix in Tehran's Vanak. */
    private NearbyFragment openNearby() throws Exception {
        // The permission is granted before the fragment opens so its location request is not
        // refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.getBinding().tabBar.getTabAt(1).select();
        app.idle();
        app.show("26-near", main);
        // buttonSecond on the nearby home screen opens the map fragment.
        app.tap(((NearFragment) shown(main)).getBinding().buttonSecond);
        app.idle();
        final NearbyFragment nearby = (NearbyFragment) shown(main);
        // The fix is sent only once the map exists, so the fragment is ready to act on it.
        app.waitFor(() -> map(nearby) != null);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(35.7010);
        fix.setLongitude(51.4010);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        return nearby;
    }

    /** Types the text and presses the keyboard's search key. */
    private void search(NearbyFragment nearby, String text) {
        AppDriver.type(nearby.getBinding().searchEditText, text);
        // The search runs on the keyboard's search action, not on each typed letter, so the action
        // is fired directly.
        nearby.getBinding().searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The shop as the lists and the map hand it to the detail screen. */
    private ShowShopActivity openDetail(PageResult.Shop listed) throws Exception {
        // The shop object travels in the intent extra "extras_model_shop", as the lists and map
        // hand it on.
        final ShowShopActivity detail = (ShowShopActivity) app.start(new Intent(main, ShowShopActivity.class).putExtra("extras_model_shop", listed));
        // The progress view stops spinning once the comments have come; then pictures are waited
        // for so the screen is complete.
        app.waitFor(() -> !AppDriver.spinning(detail.getBinding().progressLayout));  // the comments' answer has come
        app.waitForPictures(detail.getWindow().getDecorView());
        return detail;
    }

    /** A tapped link, as the browser hands it on: resolved by the manifest's VIEW filters. */
    private ShowShopDeepLinkActivity openLink(String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
                .putExtra(Browser.EXTRA_APPLICATION_ID, "com.android.browser");
        // The component is resolved from the manifest's filters, so the cast below checks that
        // this link goes to the deep link activity.
        view.setComponent(view.resolveActivity(main.getPackageManager()));
        return (ShowShopDeepLinkActivity) app.start(view);
    }

    /** A shop with the fields of the shop form; with a picture, a rating of 4 and a comment when asked. */
    private PageResult.Shop storeShop(String title, String city, String lat, String lon, String closed, boolean extras) throws Exception {
        // The part is named "shop_pic[0]" with a PNG file name, the form field the store call
        // reads.
        List<MultipartBody.Part> pics = extras
                ? Collections.singletonList(MultipartBody.Part.createFormData("shop_pic[0]", "1.png", RequestBody.create(MediaType.parse("image/*"), PNG)))
                : Collections.<MultipartBody.Part>emptyList();
        api().storeShop(pics, null, text(title), text("نانوایی"), null, text("تهران"), text(city), text("ونک"), text(lat), text(lon),
                text("خیابان ولیعصر"), text("7:00"), text("13:00"), null, null, text(closed), text("02188776655"),
                null, null, null, null, null, null, text("نان تازه"), token).execute();
        // The new id comes from a search by title; the shop is looked up again after the rating
        // and comment so the returned object reflects them.
        int id = listed(title, city).getId();
        if (extras) {
            api().rating3(new ShopRating(id, "4"), token).execute();
            CommentRequest comment = new CommentRequest();
            comment.setShopId(id);
            comment.setComment("نان خوبی دارد");
            api().addShopComment(comment, token).execute();
        }
        return listed(title, city);
    }

    /** The shop as the search lists it. */
    private PageResult.Shop listed(String title, String city) throws Exception {
        SearchQuery query = new SearchQuery();
        query.setQuery(title);
        // The first search hit is taken, so titles must be unique within a test's city.
        return api().search3(city, query, token).execute().body().get(0);
    }

    private static ApiService api() {
        return new ServiceFactory().getService();
    }



    private static GoogleMap map(NearbyFragment nearby) throws Exception {
        // NearbyFragment's map field is private; null until the map is ready.
        return (GoogleMap) field(NearbyFragment.class, "map").get(nearby);
    }

    private static List<Marker> markers(NearbyFragment nearby) throws Exception {
        return markers(map(nearby));
    }

    /** The markers the Google Maps stand-in keeps. */
    @SuppressWarnings("unchecked")
    private static List<Marker> markers(Object map) throws Exception {
        // Copied so that markers the map adds or removes later do not change the list a test is
        // checking.
        return new ArrayList<>((List<Marker>) field(GoogleMap.class, "markers").get(map));
    }

    private static Marker markerAt(List<Marker> markers, double lat, double lon) {
        // Coordinates match within 1e-6 degrees, so stored strings such as "35.7000" match the
        // doubles 35.7 written here.
        for (Marker marker : markers)
            if (Math.abs(marker.getPosition().latitude - lat) < 1e-6 && Math.abs(marker.getPosition().longitude - lon) < 1e-6) return marker;
        // Throws rather than returning null, so every assertNotNull on its result passes once it
        // returns.
        throw new AssertionError("no marker at " + lat + "," + lon);
    }

    /** A tap on the marker at that place, as the map reports it to its marker click listener. */
    private void tap(NearbyFragment nearby, double lat, double lon) throws Exception {
        GoogleMap map = map(nearby);
        ((GoogleMap.OnMarkerClickListener) field(GoogleMap.class, "markerClickListener").get(map)).onMarkerClick(markerAt(markers(map), lat, lon));
        app.idle();
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        // Private fields need this before get can read them.
        field.setAccessible(true);
        return field;
    }

    private static int pictureWidth(ImageView view) {
        // -1 when the view holds no bitmap, such as while a placeholder or nothing is shown, so
        // the waits keep going.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() : -1;
    }

    private static <V extends View> V find(View view, Class<V> type) {
        // Depth-first search that returns the first view of the type, or null.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
