/*
 * Drives the app under Robolectric for end-to-end tests. The constructor copies System.out into an
 * in-memory console and starts a backend Server, whose address reaches the app through the
 * karobar.server system property. launch, start and next open activities from the intents the app
 * sends and keep each controller so that stop can destroy them. waitFor, settle and waitForAnswers
 * move the main looper's clock on until OkHttp dispatchers (counted through the Calls shadow),
 * Glide requests and layouts are done. tap, pick and type act as a user; show prints, saves and
 * checks a screen. Use one driver per test, and call stop last to restore System.out and clear the
 * property.
 */
package ir.zaltavo.karobar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.AbsListView;
import android.widget.AbsSeekBar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.OverScroller;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import com.bumptech.glide.request.Request;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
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
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Test helper: runs the app under Robolectric against the stand-in server of stubs/backend, the
 * way a user does: activities are started from the intents the app sends, answers from the server
 * arrive on the main looper, and each screen can be printed and saved as a picture.
 */
public class AppDriver {
    /**
     * Collects everything printed since construction; smsCode searches it, so it grows for the
     * driver's whole life and earlier codes stay in it.
     */
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    /**
     * The original System.out, kept before the constructor replaces it: show prints here directly,
     * so its lines never enter the searched console.
     */
    private final PrintStream stdout = System.out;
    private final Server server;
    private final File pictures = new File("target/screens");
    /**
     * Controllers in the order start made them; stop walks this list.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    public AppDriver() throws Exception {
        // Autoflush is on so each println reaches the console at once, where a polling smsCode can
        // see it.
        System.setOut(new PrintStream(new Tee(console, stdout), true, "UTF-8"));
        server = Server.start(0);
        // Set before any activity starts, so every request the app makes afterwards goes to this
        // server's port.
        System.setProperty("karobar.server", "http://127.0.0.1:" + server.port());
    }

    /** The stand-in server, for what happens on the site's side (e.g. an ad's review). */
    public Server server() {
        return server;
    }

    /** Closes the app as Android does when it ends: each activity still open is destroyed (its timers stop), then the server. */
    public void stop() {
        for (ActivityController<? extends Activity> controller : started) {
            try {
                // Activities that already finished and were destroyed are skipped; the others go
                // through pause, stop and destroy in lifecycle order.
                if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
            } catch (RuntimeException closed) {
                // an activity that can't be taken down further is left as it is
            }
        }
        server.stop();
        System.clearProperty("karobar.server");
        // The console buffer is left as it is; only the stream is put back.
        System.setOut(stdout);
    }

    /**
     * The launcher activity of the manifest, started as the home screen starts it; first, as a phone does at the app's
     * launch, the manifest's content providers are created.
     */
    public Activity launch() throws Exception {
        // GET_PROVIDERS makes the manifest's content providers appear in info.providers.
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS);
        // Each provider is created with its own ProviderInfo before the launcher activity exists,
        // so the activity finds them ready.
        for (ProviderInfo provider : info.providers)
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /**
     * Builds and fully sets up the activity named by the intent's component; the intent must be
     * explicit, or getComponent gives null and this throws.
     */
    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, resume and makes the window visible, so the views are laid out
        // on return.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        // Runs the tasks the new activity posted on the main looper before the test looks at it.
        idle();
        return controller.get();
    }

    /** Waits until the activity starts another one, then starts that one. */
    public Activity next(final Activity from) throws Exception {
        // Polls with peekNextStartedActivity, which leaves the intent in place;
        // getNextStartedActivity below consumes it, so a later next(from) waits for a newer one.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Runs the main looper, moving its clock on, until the condition holds (server answers come in meanwhile). */
    public void waitFor(Callable<Boolean> condition) throws Exception {
        // At most 600 rounds, each sleeping 10 ms of real time and moving the looper 100 ms on:
        // about 6 s real and 60 s of looper clock before it times out.
        for (int i = 0; i < 600; i++) {
            if (condition.call()) return;
            // The real sleep lets OkHttp threads post their callbacks; idleFor then runs every
            // task due within the next 100 ms.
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
        // Matches console lines such as "SMS to 09121234567: code 4821", capturing the digits.
        final Pattern sms = Pattern.compile("SMS to " + mobile + ": code (\\d+)");
        waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return sms.matcher(console.toString("UTF-8")).find();
            }
        });
        String code = null;
        // Keeps the last match, so after a resend the newest code for the number is returned.
        for (Matcher m = sms.matcher(console.toString("UTF-8")); m.find(); ) code = m.group(1);
        return code;
    }

    /** Signs a user up through the app's ApiService (login, the printed code, register); returns the token. */
    public String signIn(String mobile, String name, String referral) throws Exception {
        // Three synchronous calls made on the test thread, not through the looper: status check,
        // validation with the code read from the console, then registration with the token the
        // validation returned.
        UserStatus login = new UserStatus();
        login.setMobile(mobile);
        // Its answer is not read; smsCode then waits for the code printed for this number.
        new ServiceFactory().getService().checkUserStatus(login).execute();
        // A null body here, such as on a rejected code, ends in a NullPointerException on the next
        // line.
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
        // Keeps the last visible fragment in content_frame in getFragments order, so when two are
        // visible the later one wins; null when none is.
        Fragment found = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments())
            if (fragment.getId() == R.id.content_frame && fragment.isVisible()) found = fragment;
        return found;
    }

    /**
     * Taps the view as a finger does: once the screen has settled, scrolls it into sight, then sends a touch (down, then
     * up) at its centre to its window. Fails when the view has no area or another control lies over that point.
     */
    public void tap(View view) {
        // Settling first keeps pending layouts and scrolls from moving the view between the
        // measurement and the touch.
        settle(view.getRootView());
        showPage(view);
        Rect seen = new Rect();
        // Up to three tries; requestRectangleOnScreen with immediate true asks each scrolling
        // ancestor to bring the whole view rectangle into sight.
        for (int tries = 0; tries < 3; tries++) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            settle(view.getRootView());
            // a late layout may take it away again (a focused field brings its cursor back): a user scrolls to it again
            if (hasArea(view) && view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth()
                    && seen.height() == view.getHeight()) break;
        }
        // After three tries the view may still be only partly visible: seen is then just its
        // visible part, and the tap goes to that part's centre.
        if (!hasArea(view) || !view.getGlobalVisibleRect(seen)) failTap(view, "no area to tap: " + describe(view));
        // Window coordinates; for example seen (0, 100, 200, 148) gives the point 100, 124.
        int x = seen.centerX(), y = seen.centerY();
        View hit = target(view.getRootView(), x, y);
        // The hit may be the view itself, a clickable child inside it, or a clickable ancestor
        // such as a list taking a row's touch; anything else means something covers the view.
        if (hit == null || !(related(hit, view) || related(view, hit)))
            failTap(view, describe(view) + " lies under " + (hit == null ? "nothing that takes a touch" : describe(hit)));
        check("tapping " + describe(view), view.getRootView());  // the screen a user taps on is readable
        // Both events share the same down time, and the up comes 50 ms later so it reads as a
        // short tap and not a long press.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Sent to the root so that normal dispatch, including parents intercepting, decides who
        // gets the touch.
        view.getRootView().dispatchTouchEvent(down);
        view.getRootView().dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);  // lists click after the pressed look
    }

    /**
     * Waits as a user does until the screen stands still: frames run until no answer of the server is on its way, no
     * layout is pending, no scroll moves and no picture is on its way into a shown image (an answer or a picture that
     * comes in late lays the window out again).
     */
    private static void settle(View root) {
        // Up to 600 rounds; each one moves the looper 20 ms on, runs scrolls for at most 100
        // frames of 16 ms, then sleeps 10 ms of real time.
        for (int round = 0; round < 600; round++) {
            boolean answered = !answersComing();  // the answers of the calls that have ended run in this frame
            frame();
            frames(root);
            // read again after the frame: an answer's code may have started the next call (contacts, then a conversation)
            if (answered && !answersComing() && !root.isLayoutRequested() && !picturesComing(root)) return;
            try {
                Thread.sleep(10);  // answers and pictures come on OkHttp's and Glide's threads
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // The message names the first condition still failing, checked in the order answers,
        // layout, pictures.
        throw new AssertionError("the screen did not settle: " + (answersComing() ? "an answer is on its way"
                : root.isLayoutRequested() ? "it lays out again and again" : "a picture is still loading"));
    }

    /** Waits as a user does until each call of the app has answered and its answer has run. */
    public void waitForAnswers() throws Exception {
        waitFor(() -> !answersComing());
    }

    /**
     * Whether a call of the app is still on its way: from its enqueue (OkHttp's dispatcher counts it as queued, then
     * running, until its callback has handed the answer to the main looper) until that answer has run there.
     */
    private static boolean answersComing() {
        // Iterating a synchronizedSet needs its own lock held, or another thread adding a new
        // dispatcher could break the loop.
        synchronized (Calls.DISPATCHERS) {
            for (Calls calls : Calls.DISPATCHERS)
                if (calls.dispatcher != null && calls.dispatcher.runningCallsCount() + calls.dispatcher.queuedCallsCount() > 0)
                    return true;
        }
        // With no call in flight, a task still pending on the main looper counts as an answer not
        // yet run.
        return !shadowOf(Looper.getMainLooper()).isIdle();
    }

    /**
     * Keeps each OkHttp dispatcher while it lives, so that its calls can be counted: the app builds a client, with a
     * dispatcher of its own, for nearly every request. Registered in robolectric.properties, with okhttp3 instrumented.
     */
    @Implements(Dispatcher.class)
    public static class Calls {
        /**
         * Weak keys let a dispatcher's entry go once the garbage collector reclaims it, so the set
         * does not grow with every client; Calls keeps Object's equality, so each shadow is its
         * own entry.
         */
        static final Set<Calls> DISPATCHERS = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<Calls, Boolean>()));
        /**
         * Filled in by Robolectric after construction, which is why answersComing checks it for
         * null.
         */
        @RealObject Dispatcher dispatcher;

        public Calls() {  // made by Robolectric with each new dispatcher
            DISPATCHERS.add(this);
        }
    }

    /** Waits until the view is laid out and no picture is still loading into its shown images. */
    public void waitForPictures(final View view) throws Exception {
        // Polls through waitFor, so the looper runs meanwhile and late pictures can lay the view
        // out again.
        waitFor(() -> !view.isLayoutRequested() && !picturesComing(view));
    }

    /** Whether Glide still loads a picture into a shown image of the view (Glide keeps its request in the image's tag). */
    private static boolean picturesComing(View view) {
        // Hidden or zero-sized views, and everything under them, never hold a wait up.
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) return false;
        // Only a Request kept as the ImageView's tag that is still running counts; any other tag
        // is ignored.
        if (view instanceof ImageView && view.getTag() instanceof Request && ((Request) view.getTag()).isRunning())
            return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            if (picturesComing(((ViewGroup) view).getChildAt(i))) return true;
        return false;
    }

    /** Lets the next frame come: pending layouts run (Robolectric's choreographer waits for the clock). */
    private static void frame() {
        // Twenty milliseconds of looper time: tasks and frame callbacks due in that span run.
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
    }

    /**
     * Runs the window's scroll animations to their end, as the frames a phone draws do (computeScroll is called from
     * drawing, which Robolectric's windows don't do): a scroll still moving takes a finger's touch for itself.
     */
    private static void frames(View root) {
        // At most 100 rounds of 16 ms, so one call runs scrolls for up to 1.6 s of looper time and
        // then gives up silently.
        for (int round = 0; round < 100 && scrolling(root); round++)
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
    }

    /** Moves each view's scroll on; whether any view's scroller is still running. */
    private static boolean scrolling(View view) {
        // computeScroll moves the view's scroller on and applies the new offset, as drawing would.
        view.computeScroll();
        boolean running = false;
        // Walks from the view's own class up to, but not including, View, looking for a private
        // field named mScroller at each level and stopping once one runs.
        for (Class<?> type = view.getClass(); type != View.class && !running; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField("mScroller");
                field.setAccessible(true);
                Object scroller = field.get(view);
                // A field of any other type, or null, counts as not running.
                running = scroller instanceof OverScroller ? !((OverScroller) scroller).isFinished()
                        : scroller instanceof Scroller && !((Scroller) scroller).isFinished();
            } catch (ReflectiveOperationException none) {
                // no scroller of its own at this level
            }
        }
        // Children are visited even when this view still runs, so every scroller in the window
        // moves on in the same round.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) running |= scrolling(((ViewGroup) view).getChildAt(i));
        return running;
    }

    /** Saves the window as target/screens/tap-failed.png, then fails. */
    private void failTap(View view, String why) {
        try {
            // The picture is taken before the failure so the saved screen shows what blocked the
            // tap.
            save("tap-failed", view.getRootView());
        } catch (Exception unsaved) {
            // the failure below says what matters
        }
        throw new AssertionError(why);
    }

    /** Brings the pager page that holds the view into sight: a tap on its tab in the nearest tab strip, or a swipe. */
    private void showPage(View view) {
        // Climbs until page is the direct child of the nearest ViewPager ancestor.
        View page = view;
        while (page.getParent() instanceof View && !(page.getParent() instanceof ViewPager)) page = (View) page.getParent();
        if (!(page.getParent() instanceof ViewPager)) return;
        ViewPager pager = (ViewPager) page.getParent();
        // Recursing first brings an outer pager's page into sight before an inner pager is
        // handled.
        showPage(pager);
        int index;
        try {
            // ViewPager.LayoutParams.position is not public; read by reflection, it is the page's
            // adapter position.
            Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            index = position.getInt(page.getLayoutParams());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Widens the search from the pager to each ancestor in turn until a TabLayout with as many
        // tabs as the adapter has pages is found.
        for (Object around = pager; pager.getCurrentItem() != index && around instanceof View; around = ((View) around).getParent()) {
            TabLayout tabs = find((View) around, TabLayout.class);
            if (tabs != null && tabs.getTabCount() == pager.getAdapter().getCount()) {
                // Tab views are the children of the TabLayout's first child; the tab goes through
                // tap itself, so it is settled and checked like any tap.
                tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(index));
                break;
            }
        }
        // Falls back to a direct page change when no matching tab strip was found or the tap did
        // not change the page.
        if (pager.getCurrentItem() != index) pager.setCurrentItem(index);
        frames(pager);  // the page scrolls in
    }

    /**
     * The view that takes a touch at the window point: the topmost clickable one (or list, which clicks its rows), children
     * first, as Android dispatches.
     */
    private static View target(View view, int x, int y) {
        Rect seen = new Rect();
        // A view that is hidden or whose visible rectangle misses the point rules out its whole
        // branch.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(seen) || !seen.contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            List<View> children = drawingOrder((ViewGroup) view);
            // From the topmost child down, as touches go to what lies on top first.
            for (int i = children.size() - 1; i >= 0; i--) {
                View found = target(children.get(i), x, y);
                if (found != null) return found;
            }
        }
        // A list counts even when it is not clickable itself, because it handles its rows' clicks.
        return view.isClickable() || view.isLongClickable() || view instanceof AbsListView ? view : null;
    }

    /**
     * Children sorted by z; Collections.sort is stable, so equal z keeps child index order.
     */
    private static List<View> drawingOrder(ViewGroup group) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
        Collections.sort(children, new Comparator<View>() {
            public int compare(View a, View b) {
                return Float.compare(a.getZ(), b.getZ());
            }
        });
        return children;
    }

    /**
     * True when ancestor is the view itself or lies on its parent chain.
     */
    private static boolean related(View ancestor, View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) if (v == ancestor) return true;
        return false;
    }

    /**
     * A zero-sized ancestor hides the view even when the view itself has a size.
     */
    private static boolean hasArea(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent())
            if (((View) v).getWidth() == 0 || ((View) v).getHeight() == 0) return false;
        return true;
    }

    private static String describe(View view) {
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                // Ids made in code have no entry name and throw Resources.NotFoundException, a
                // RuntimeException, leaving just the class name.
                name += " " + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException unnamed) {
                // an id the code made
            }
        }
        return view instanceof TextView ? name + " \"" + shownText((TextView) view) + "\"" : name;
    }

    private static String shownText(TextView view) {
        // An empty field falls back to its hint, so a hint counts as shown text; with neither, the
        // result is empty.
        CharSequence text = view.getText().length() == 0 ? view.getHint() : view.getText();
        return text == null ? "" : text.toString().trim();
    }

    /**
     * Fails when two visible texts of the window overlap, or a shown view with a click listener has no area. Views under
     * an opaque sibling that covers their whole parent (a loading or empty-state cover) are not seen.
     */
    public static void check(String name, View root) {
        List<View> texts = new ArrayList<>();
        seen(root, texts);
        Rect a = new Rect(), b = new Rect(), both = new Rect();
        // Compares every pair and reports the first overlap in collection order.
        for (int i = 0; i < texts.size(); i++)
            for (int j = i + 1; j < texts.size(); j++) {
                texts.get(i).getGlobalVisibleRect(a);
                texts.get(j).getGlobalVisibleRect(b);
                if (both.setIntersect(a, b) && both.width() > 0 && both.height() > 0)
                    throw new AssertionError(name + ": " + describe(texts.get(i)) + " " + a.toShortString() + " overlaps "
                            + describe(texts.get(j)) + " " + b.toShortString());
            }
    }

    private static void seen(View view, List<View> texts) {
        // A hidden or fully transparent view is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0) return;  // a clear view shows nothing
        // Fails at once for a clickable view without area, even when it holds no text.
        if (view.hasOnClickListeners() && !hasArea(view)) throw new AssertionError("no area: " + describe(view));
        Rect rect = new Rect();
        // Only texts with a non-empty visible rectangle take part in the overlap check.
        if (view instanceof TextView && shownText((TextView) view).length() > 0 && view.getGlobalVisibleRect(rect)
                && !rect.isEmpty()) texts.add(view);
        if (!(view instanceof ViewGroup)) return;
        List<View> children = drawingOrder((ViewGroup) view);
        int first = 0;
        // The last covering child in drawing order wins; the children below it are skipped, and
        // the cover itself is still visited.
        for (int i = 0; i < children.size(); i++) if (covers(children.get(i), (ViewGroup) view)) first = i;
        for (int i = first; i < children.size(); i++) seen(children.get(i), texts);
    }

    private static boolean covers(View child, ViewGroup parent) {
        Drawable background = child.getBackground();
        // A translucent or missing background never hides anything; the child must reach every
        // edge of its parent.
        return child.getVisibility() == View.VISIBLE && background != null && background.getOpacity() == PixelFormat.OPAQUE
                && child.getLeft() <= 0 && child.getTop() <= 0 && child.getRight() >= parent.getWidth()
                && child.getBottom() >= parent.getHeight();
    }

    /** The list's row at the position, scrolled into view as a user does. */
    public View row(final RecyclerView list, final int position) throws Exception {
        // Scrolls, then waits until a holder is bound for the position, as waitFor runs the layout
        // pass on the looper.
        list.scrollToPosition(position);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.findViewHolderForAdapterPosition(position) != null;
            }
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether a loading indicator shows in the view (a rating bar is a ProgressBar too, but not one). */
    public static boolean spinning(View view) {
        // isShown also requires every ancestor to be visible; AbsSeekBar covers both rating and
        // seek bars.
        if (view instanceof ProgressBar && !(view instanceof AbsSeekBar) && view.isShown()) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            if (spinning(((ViewGroup) view).getChildAt(i))) return true;
        return false;
    }

    /**
     * Throws ClassCastException for a view that is not an EditText.
     */
    public static void type(View view, String text) {
        ((EditText) view).setText(text);
    }

    /** The dialog on screen, if any. */
    public static Dialog dialog() {
        // ShadowDialog keeps the latest dialog even after it is dismissed, hence the isShowing
        // filter.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Waits for a list dialog that shows the text, then taps that row. */
    public void pick(final String text) throws Exception {
        // Waits for a showing dialog whose list holds an item with exactly this text.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return row(text) >= 0;
            }
        });
        // The first ListView found depth-first in the dialog's window.
        ListView list = find(dialog().getWindow().getDecorView(), ListView.class);
        // setSelection puts the row at the top; the child index is its position minus the first
        // visible one, e.g. row 12 with 10 first visible gives child 2.
        list.setSelection(row(text));
        idle();
        tap(list.getChildAt(row(text) - list.getFirstVisiblePosition()));
    }

    /**
     * Compares against String.valueOf of each adapter item, so an item's toString decides; the
     * first match wins, and -1 means no showing dialog or no match.
     */
    private static int row(String text) {
        ListView list = dialog() == null ? null : find(dialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++)
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) return i;
        return -1;
    }

    /**
     * Depth-first, checking the view itself before its children; null when nothing matches.
     */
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

    /**
     * Unlike seen, transparency is not checked here, and children come in index order, not drawing
     * order.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && shownText((TextView) view).length() > 0) texts.add(shownText((TextView) view));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    /** Prints what the activity (and a dialog over it) shows, and saves a picture of each. */
    public List<String> show(String name, Activity activity) throws Exception {
        // idle runs what is already due; settle then waits for answers, layout, scrolls and
        // pictures.
        idle();
        settle(activity.getWindow().getDecorView());
        List<String> shown = texts(activity.getWindow().getDecorView());
        stdout.println("[" + name + "] " + activity.getClass().getSimpleName() + ": " + shown);
        // Saved before check, so a failing check still leaves the picture behind.
        save(name, activity.getWindow().getDecorView());
        check(name, activity.getWindow().getDecorView());
        Dialog dialog = dialog();
        if (dialog != null) {
            List<String> inDialog = texts(dialog.getWindow().getDecorView());
            stdout.println("[" + name + "] dialog: " + inDialog);
            save(name + "-dialog", dialog.getWindow().getDecorView());
            // The dialog's texts follow the activity's in the returned list.
            shown.addAll(inDialog);
            check(name + " dialog", dialog.getWindow().getDecorView());
        }
        return shown;
    }

    private void save(String name, View view) throws Exception {
        // An unlaid view leaves no file, as a bitmap of zero size cannot be made.
        if (view.getWidth() == 0 || view.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        pictures.mkdirs();
        // A screen with the same name overwrites the earlier picture.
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

        /**
         * Only write(int) is overridden, so bulk writes reach both streams byte by byte, first a,
         * then b.
         */
        @Override
        public void write(int c) throws java.io.IOException {
            a.write(c);
            b.write(c);
        }
    }
}
