package ir.zaltavo.karobar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Server;
import ir.zaltavo.karobar.api.ServiceFactory;
import ir.zaltavo.karobar.model.Credentials;
import ir.zaltavo.karobar.model.SignupForm;
import ir.zaltavo.karobar.model.User;
import ir.zaltavo.karobar.model.UserStatus;
import ir.zaltavo.karobar.view.main.MainActivity;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Test helper: runs the app under Robolectric against the stand-in server of stubs/backend, the
 * way a user does: activities are started from the intents the app sends, answers from the server
 * arrive on the main looper, and each screen can be printed and saved as a picture.
 */
public class AppDriver {
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;
    private final Server server;
    private final File pictures = new File("target/screens");

    public AppDriver() throws Exception {
        System.setOut(new PrintStream(new Tee(console, stdout), true, "UTF-8"));
        server = Server.start(0);
        System.setProperty("karobar.server", "http://127.0.0.1:" + server.port());
    }

    /** The stand-in server, for what happens on the site's side (e.g. an ad's review). */
    public Server server() {
        return server;
    }

    public void stop() {
        server.stop();
        System.clearProperty("karobar.server");
        System.setOut(stdout);
    }

    /** The launcher activity of the manifest, started as the home screen starts it. */
    public Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Waits until the activity starts another one, then starts that one. */
    public Activity next(final Activity from) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Runs the main looper, moving its clock on, until the condition holds (server answers come in meanwhile). */
    public void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 600; i++) {
            if (condition.call()) return;
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        throw new AssertionError("timed out waiting");
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The code that the stand-in server printed for this mobile number. */
    public String smsCode(final String mobile) throws Exception {
        final Pattern sms = Pattern.compile("SMS to " + mobile + ": code (\\d+)");
        waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return sms.matcher(console.toString("UTF-8")).find();
            }
        });
        String code = null;
        for (Matcher m = sms.matcher(console.toString("UTF-8")); m.find(); ) code = m.group(1);
        return code;
    }

    /** Signs a user up through the app's ApiService (login, the printed code, register); returns the token. */
    public String signIn(String mobile, String name, String referral) throws Exception {
        UserStatus login = new UserStatus();
        login.setMobile(mobile);
        new ServiceFactory().getService().checkUserStatus(login).execute();
        User validated = new ServiceFactory().getService().isValidPhoneNumber(new Credentials(mobile, smsCode(mobile))).execute().body();
        SignupForm form = new SignupForm();
        form.setMobile(mobile);
        form.setName(name);
        form.setReagentCode(referral);
        return new ServiceFactory().getService().registerNewUser(validated.getApiToken(), form).execute().body().getApiToken();
    }

    /** A plain-text multipart field, as the app's forms send them. */
    public static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /** The fragment the main screen shows in its content frame (the latest shown one). */
    public static Fragment shown(MainActivity main) {
        Fragment found = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments())
            if (fragment.getId() == R.id.content_frame && fragment.isVisible()) found = fragment;
        return found;
    }

    public static void type(View view, String text) {
        ((EditText) view).setText(text);
    }

    /** The dialog on screen, if any. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Waits for a list dialog that shows the text, then taps that row. */
    public void pick(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return row(text) >= 0;
            }
        });
        ListView list = find(dialog().getWindow().getDecorView(), ListView.class);
        list.performItemClick(list.getAdapter().getView(row(text), null, list), row(text), row(text));
        idle();
    }

    private static int row(String text) {
        ListView list = dialog() == null ? null : find(dialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++)
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) return i;
        return -1;
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** The texts a user sees in the view and its visible children, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0) text = ((TextView) view).getHint();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    /** Prints what the activity (and a dialog over it) shows, and saves a picture of each. */
    public List<String> show(String name, Activity activity) throws Exception {
        idle();
        List<String> shown = texts(activity.getWindow().getDecorView());
        stdout.println("[" + name + "] " + activity.getClass().getSimpleName() + ": " + shown);
        save(name, activity.getWindow().getDecorView());
        Dialog dialog = dialog();
        if (dialog != null) {
            List<String> inDialog = texts(dialog.getWindow().getDecorView());
            stdout.println("[" + name + "] dialog: " + inDialog);
            save(name + "-dialog", dialog.getWindow().getDecorView());
            shown.addAll(inDialog);
        }
        return shown;
    }

    private void save(String name, View view) throws Exception {
        if (view.getWidth() == 0 || view.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        pictures.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(pictures, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Writes to two streams, so the console stays readable while it is searched. */
    private static class Tee extends OutputStream {
        private final OutputStream a, b;

        Tee(OutputStream a, OutputStream b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public void write(int c) throws java.io.IOException {
            a.write(c);
            b.write(c);
        }
    }
}
