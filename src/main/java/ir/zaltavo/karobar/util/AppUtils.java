/*
 * Static helpers with no state apart from one lazily cached Typeface. The digit helpers map
 * between ASCII and the Persian and Arabic digit strings by index. formatWithSeparators and the
 * thousands watcher build on toEnglishDigits, so number fields accept all three digit sets. Every
 * link helper ends in startView, which logs and swallows a missing handler, and the file helpers
 * write a response body into the app cache through copyToFile.
 */
package ir.zaltavo.karobar.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import ir.zaltavo.karobar.helper.PersianCalendar;
import okhttp3.ResponseBody;

/**
 * Small helpers shared by the screens: null checks, digits, views, links and files.
 */
public class AppUtils {
    /**
     * Each string holds the ten digits in order, so a digit's index equals its value:
     * toPersianDigits indexes by c - '0', and toEnglishDigits adds the found index to '0'.
     */
    private static final String PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹";
    private static final String ARABIC_DIGITS = "٠١٢٣٤٥٦٧٨٩";

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Whitespace-only text counts as not empty.
     */
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /**
     * Null stays null, and only ASCII 0 to 9 are replaced, so in "12a" the 1 and 2 become Persian
     * digits and the a is kept.
     */
    public static String toPersianDigits(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            builder.append(c >= '0' && c <= '9' ? PERSIAN_DIGITS.charAt(c - '0') : c);
        }
        return builder.toString();
    }

    /**
     * Persian and Arabic digits become ASCII digits; everything else is kept.
     */
    public static String toEnglishDigits(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            // Both lookups run for every char, with Persian checked first; for example, an Arabic
            // digit at index 3 gives '0' + 3, which is '3'.
            int persian = PERSIAN_DIGITS.indexOf(c);
            int arabic = ARABIC_DIGITS.indexOf(c);
            builder.append(persian >= 0 ? (char) ('0' + persian) : arabic >= 0 ? (char) ('0' + arabic) : c);
        }
        return builder.toString();
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /**
     * Wraps each occurrence of part in an HTML font tag of the given colour, for Html.fromHtml.
     */
    public static String colorize(String text, String part, int color) {
        // The mask drops the alpha byte, so 0xFFFF0000 and 0x80FF0000 both give "#FF0000"; %06X
        // pads the value to six hex digits.
        String hex = String.format("#%06X", 0xFFFFFF & color);
        // String.replace matches part literally, not as a regex, and wraps every occurrence it
        // finds.
        return text.replace(part, "<font color='" + hex + "'>" + part + "</font>");
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html);
    }

    /**
     * 1500000 becomes "1,500,000"; a value that is not a number is returned as it is.
     */
    public static String formatWithSeparators(String number) {
        try {
            // Persian or Arabic digits and existing commas are normalised first, so "۱۲۳۴" and
            // "1,234" both give "1,234". Empty or non-numeric text makes BigDecimal throw
            // NumberFormatException, and the input comes back unchanged. The "#,###" pattern keeps
            // no fraction digits.
            return new DecimalFormat("#,###").format(new BigDecimal(toEnglishDigits(number).replace(",", "").trim()));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * Keeps the field's digits grouped by thousands while the user types, e.g. "1,500,000".
     */
    public static void attachThousandsFormatter(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Everything except ASCII digits is stripped after normalising, so pasted commas,
                // spaces or Persian digits all reduce to plain digits. For example, typing a
                // fourth digit after "123" gives "1234", which is shown as "1,234".
                String digits = toEnglishDigits(s.toString()).replaceAll("[^\\d]", "");
                String formatted = digits.isEmpty() ? "" : formatWithSeparators(digits);
                // The text is rewritten only when it differs. The watcher is removed during
                // setText so the change does not call afterTextChanged from inside itself. The
                // cursor is then moved to the end, since setText does not keep its place.
                if (!formatted.equals(s.toString())) {
                    editText.removeTextChangedListener(this);
                    editText.setText(formatted);
                    editText.setSelection(formatted.length());
                    editText.addTextChangedListener(this);
                }
            }
        });
    }

    /**
     * The Gregorian "yyyy-MM-dd HH:mm:ss" of the server as a Jalali "y/m/d".
     */
    public static String convertJalaliDate(String dateTime) {
        // Keeps only the part before the first whitespace and splits it on '-', so a bare date
        // also works. Text in another form throws from parseInt or from the array index, and the
        // result is not zero-padded.
        String[] date = dateTime.split("\\s+")[0].split("-");
        int[] jalali = PersianCalendar.gregorianToJalali(Integer.parseInt(date[0]),
                Integer.parseInt(date[1]), Integer.parseInt(date[2]));
        return jalali[0] + "/" + jalali[1] + "/" + jalali[2];
    }

    private static Typeface persianTypeface;

    /**
     * The app's font, loaded from the assets once and shared by the AF widgets and the screens.
     */
    public static Typeface getPersianTypeface(Context context) {
        // Cached in a static field for the life of the process. The application context is used so
        // that the cache never holds on to an activity.
        if (persianTypeface == null) {
            persianTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/iran_sans_medium.ttf");
        }
        return persianTypeface;
    }

    /**
     * A drawable that shows the active icon while its view is selected, the inactive one otherwise.
     */
    public static StateListDrawable createStateDrawable(Context context, int inactiveId, int activeId) {
        StateListDrawable drawable = new StateListDrawable();
        // Order matters here. StateListDrawable uses the first state that matches, and the empty
        // set matches every state, so it must be added last or the active icon would never show.
        drawable.addState(new int[]{android.R.attr.state_selected}, getDrawable(context, activeId));
        drawable.addState(new int[]{}, getDrawable(context, inactiveId));
        return drawable;
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the lack of an active network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The map needs Google Play services on the device.
     */
    public static boolean checkPlayServices(Activity activity) {
        // Any result other than SUCCESS gives false, including one the user could resolve, for
        // example by updating.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
    }

    public static void dial(Activity activity, String phone) {
        // ACTION_DIAL only opens the dialler with the number filled in. No call is placed, so no
        // call permission is needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void openUrl(Activity activity, String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        startView(activity, url);
    }

    public static void openTelegram(Activity activity, String id) {
        // The id is appended exactly as given, with no encoding; the Instagram and LinkedIn
        // helpers below do the same.
        startView(activity, "https://t.me/" + id);
    }

    public static void openInstagram(Activity activity, String id) {
        startView(activity, "https://www.instagram.com/" + id);
    }

    public static void openLinkedIn(Activity activity, String id) {
        startView(activity, "https://www.linkedin.com/in/" + id);
    }

    /**
     * The Facebook app opens the page when it is installed, the browser otherwise.
     */
    public static void openFacebookPage(Context context, Activity activity, String id) {
        String url = "https://www.facebook.com/" + id;
        try {
            // getPackageInfo throws when the package is not installed, and the catch then opens
            // the plain web address in the browser instead.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            startView(activity, "fb://facewebmodal/f?href=" + url);
        } catch (Exception e) {
            startView(activity, url);
        }
    }

    /**
     * When no app can handle the Intent, the error is only logged and the user sees nothing
     * happen.
     */
    private static void startView(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            AppLogger.logError(e.getMessage());
        }
    }

    /**
     * Everything after the last dot, the dot included: ".jpg", ".pdf".
     */
    public static String getFileExtension(String path) {
        // Uses the last dot, so "a.tar.gz" gives ".gz"; a path with no dot gives "".
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot);
    }

    /**
     * Writes a downloaded image to the cache's Images folder as name.jpg (external cache first).
     */
    public static File downloadImageToCache(Context context, ResponseBody body, String name) throws IOException {
        // The external cache can be null, for example when shared storage is not mounted, and the
        // internal cache is used in that case.
        File root = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(root, "Images");
        // The result of mkdirs is not checked. A folder that already exists is fine, and a file
        // with the same name is overwritten.
        dir.mkdirs();
        File file = new File(dir, name + ".jpg");
        copyToFile(body.byteStream(), file);
        return file;
    }

    /**
     * Copies the stream into the file and closes both.
     */
    public static void copyToFile(InputStream in, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            // Reads in 8 KB chunks until read returns -1. The finally block closes both streams
            // whether or not the copy fails.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            out.close();
            in.close();
        }
    }
}
