/*
 * Reproduces inside one Robolectric JVM what a fresh app process on a phone would be. A static
 * initializer makes Retrofit choose its Android platform, and switchServerAndRestart or restart
 * clear the singletons, running activities and Glide state a former start left before calling
 * MyApplication.onCreate again. A PhoneStart instance then drives the screens: launch and start
 * build an ActivityController and make its activity current, while runUntil and settle pump the
 * paused main looper and turn each intent the app starts into a real activity. The static RUNNING
 * list is shared across instances, so the next restart can destroy everything a former test left
 * running.
 */
package com.brilalio.merchant.start;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.qiniu.android.common.ServiceAddress;
import com.qiniu.android.common.Zone;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as a phone would: the stand-in backend is set as the app's
 * server the way the environment-switch screen sets it (the "netDomainName" setting, then a new
 * start of the application), with the phone's proxy setting pointing the Qiniu cloud's upload
 * hosts at the stand-in, then the manifest's launcher activity is started and every activity it
 * starts in turn, until the wanted one is in front.
 */
final class PhoneStart {

    /**
     * The application onCreate was just run on; its package manager gives the launch intent and
     * its shadow the intents started outside an activity.
     */
    final Application app;
    /**
     * Every activity this instance started, in order; entries are never removed, so it also holds
     * finished screens.
     */
    final List<Activity> started = new ArrayList<>();
    /**
     * The activity last started, taken as the one in front; only start changes it, so it keeps
     * pointing at an activity that finished by itself.
     */
    Activity current;

    private PhoneStart(Application app) {
        this.app = app;
    }

    static {
        // Runs once when the class loads, before any test touches Retrofit, since Retrofit fixes
        // its platform on first use.
        retrofitCallbacksOnMainThread();
    }

    /**
     * On a phone Retrofit hands Call.enqueue answers (the app's JsonCallback users, such as the
     * after-sale list) to the main thread; it does so when the VM is Dalvik, which the host's JVM
     * is not. OkHttp's platform is settled first so that only Retrofit's choice changes.
     */
    private static void retrofitCallbacksOnMainThread() {
        // Loading OkHttp's platform now, under the real VM name, keeps OkHttp from also switching
        // to its Android variant while the name is changed below.
        okhttp3.internal.platform.Platform.get();
        String vm = System.getProperty("java.vm.name");
        // Retrofit reads this property while its Platform class initializes, which forName with
        // initialize set to true brings about right here.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class<?> platform = Class.forName("retrofit2.Platform", true, PhoneStart.class.getClassLoader());
            java.lang.reflect.Field field = platform.getDeclaredField("PLATFORM");
            field.setAccessible(true);
            // If Retrofit's Platform was initialized earlier, the changed property had no effect;
            // failing here avoids tests whose callbacks quietly run off the main thread.
            if (!field.get(null).getClass().getName().endsWith("$Android")) {
                throw new IllegalStateException("Retrofit's platform was chosen before: " + field.get(null));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            // Restores the real name whether or not the check passed, so later code sees the host
            // VM.
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * Stores the server address as Activity_SwitchEnvironment does (and what that screen resets:
     * logged out, first launch over) and starts the application again, as the next launch would.
     */
    static PhoneStart switchServerAndRestart(BackendServer backend) {
        // Robolectric gives one application per test; the restart reuses it rather than building a
        // new one.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Written before the preferences instance is reset, so the next onCreate and the rebuilt
        // Urls read the backend's address.
        MyApplication.sp.putString("netDomainName", backend.baseUrl());
        // Upload requests made through HttpURLConnection or libraries that honour the default
        // selector reach the backend from here on.
        uploadHostsThrough(backend);
        freshPrefsInstance();
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstense();
        // Left logged out so each test logs in through storedLogin, with the first launch marked
        // over.
        prefs.setIsLoginIn(false);
        prefs.setIsFirstLunch(false);
        endFormerActivities();
        freshGlideTag();
        MyApplication.setUrls(null); // a new process builds its Urls anew, on the new server
        // Must come last: it reads the server address and preferences set above.
        app.onCreate();
        return new PhoneStart(app);
    }

    /**
     * The phone's proxy setting: requests for the upload hosts of the Qiniu zone the app uploads to
     * (Zone.zone2: its host names and addresses as the SDK gives them) go to the stand-in, which takes
     * them as an HTTP proxy; every other address is reached directly.
     */
    private static void uploadHostsThrough(BackendServer backend) {
        java.util.Set<String> hosts = new java.util.HashSet<>();
        // Primary and backup upload addresses are both collected, host names and their backup IPs,
        // so a fallback to either still reaches the backend.
        for (ServiceAddress a : new ServiceAddress[]{Zone.zone2.upHost(""), Zone.zone2.upHostBackup("")}) {
            hosts.add(a.address.getHost());
            hosts.addAll(java.util.Arrays.asList(a.backupIps));
        }
        Proxy standIn = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", URI.create(backend.baseUrl()).getPort()));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Matches on the host alone, so any scheme or port to an upload host goes through
                // the proxy; a null host is not in the set and goes direct.
                return java.util.Collections.singletonList(hosts.contains(uri.getHost()) ? standIn : Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    /** A new process builds SharePreferenceUtil's shared instance anew, on this application's preferences. */
    private static void freshPrefsInstance() {
        try {
            // The fields are private, so access is forced; a renamed field ends in
            // IllegalStateException instead of a stale singleton surviving the restart.
            java.lang.reflect.Field util = SharePreferenceUtil.class.getDeclaredField("util");
            util.setAccessible(true);
            util.set(null, null);
            // singletons that keep the former instance: a new process has none yet
            java.lang.reflect.Field cart = com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils.class.getDeclaredField("instance");
            cart.setAccessible(true);
            cart.set(null, null);
            // nor has it registered the app's activity counter (dialogs show on its active activity)
            java.lang.reflect.Field counter = com.brilalio.merchant.utils.ModernStackUtils.ActivityCounter.class.getDeclaredField("registered");
            counter.setAccessible(true);
            counter.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Activities a former start left running (a test before this one): a new process has none. */
    private static final List<ActivityController<? extends Activity>> RUNNING = new ArrayList<>();

    static void endFormerActivities() {
        // Ended in lifecycle order, pause, stop, destroy, and each failure is caught per
        // controller so one already-destroyed activity does not keep the rest alive.
        for (ActivityController<? extends Activity> c : RUNNING) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the app
            }
        }
        // Cleared so the following restart ends only the controllers started after this one.
        RUNNING.clear();
    }

    /** A new process has no Glide yet and has not used its view tag (the app sets its own tag id once agreed). */
    private static void freshGlideTag() {
        // Drops Glide's singleton so the next use builds it on the restarted application.
        com.bumptech.glide.Glide.tearDown();
        try {
            java.lang.reflect.Field used = com.bumptech.glide.request.target.ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            // Glide refuses a new tag id once its tag has been used, so without this the app's
            // second start in the same JVM could not set its id.
            used.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The session a former login left: token and merchant stored as the login screens store them. */
    static void storedLogin(BackendServer backend, String telephone, String password) throws IOException {
        // Logs in against the backend directly rather than through the login screens; the body is
        // built by concatenation, so telephone and password must hold no quotes or backslashes.
        com.google.gson.JsonObject content = com.google.gson.JsonParser.parseString(request(backend, null, "POST",
                "customer/account/merchant/loginByPassword",
                "{\"telephone\":\"" + telephone + "\",\"loginPass\":\"" + password + "\"}")).getAsJsonObject().getAsJsonObject("content");
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstense();
        // Stores what later screens and requests read: token, logged-in flag, merchant id and
        // phone number.
        prefs.setToken(content.get("token").getAsString());
        prefs.setIsLoginIn(true);
        prefs.setMerchantId(content.getAsJsonObject("merchant").get("id").getAsString());
        prefs.setPhoneNum(telephone);
    }

    /** A request straight to the stand-in, with this login token (or none); the reply's body. */
    static String request(BackendServer backend, String token, String method, String path, String json) throws IOException {
        // path is appended as given, so callers pass it without a leading slash.
        HttpURLConnection c = (HttpURLConnection) new java.net.URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            // The token is sent as the whole header value, with no scheme before it.
            c.setRequestProperty("Authorization", token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        // The \A delimiter makes next() return the whole body as one token; an error status makes
        // getInputStream throw IOException, and an empty body makes next() throw.
        try (java.util.Scanner s = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }

    /** Launches the app, agrees to the privacy dialog and waits for the main screen. */
    Activity toMainScreen() throws InterruptedException {
        launch();
        // No looper time passes between launch and this read, so the privacy dialog must be
        // showing as soon as the launcher's setup returns.
        clickText(dialog(), "同意");
        // The longest wait here, as the launcher screen must hand over to MainActivity first.
        return runUntil(com.brilalio.merchant.viewmodel.activity.MainActivity.class, 30000);
    }

    /** Start through the privacy dialog to the main screen, then the bottom tab with this id. */
    Activity toTab(int tabId, long settleMillis) throws InterruptedException {
        Activity main = toMainScreen();
        main.findViewById(tabId).performClick();
        settle(settleMillis);
        return main;
    }

    /** Taps the view with this id and runs until the screen it starts is in front. */
    Activity open(Activity from, int id, Class<? extends Activity> screen) throws InterruptedException {
        from.findViewById(id).performClick();
        // Same steps as the tests' own navigation: click, wait up to 10 s for the screen, then
        // settle 1 s for its data.
        Activity a = runUntil(screen, 10000);
        settle(1000);
        return a;
    }

    /** Starts the activity the manifest names as launcher. */
    Activity launch() {
        // Resolved through the package manager, so the activity comes from the manifest's launcher
        // entry, not from a class named here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launch);
    }

    /** Starts this activity as the front one (also a screen no other screen starts). */
    Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, postCreate, resume and visible, so the activity is laid
            // out and takes clicks on return.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            // Kept in RUNNING so the next restart destroys it.
            RUNNING.add(controller);
            current = controller.get();
            started.add(current);
            return current;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dialog showing now, or null. */
    static Dialog dialog() {
        // getLatestDialog still returns the last dialog created after it is dismissed, hence the
        // isShowing check.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Clicks the view showing this text in the window of the dialog. */
    static void clickText(Dialog dialog, String text) {
        View v = findText(dialog.getWindow().getDecorView(), text);
        if (v == null) {
            throw new IllegalStateException("no \"" + text + "\" in the dialog");
        }
        v.performClick();
    }

    /** Clicks the view showing this text in the activity's window. */
    static void clickText(Activity activity, String text) {
        View v = findText(activity.getWindow().getDecorView(), text);
        if (v == null) {
            throw new IllegalStateException("no \"" + text + "\" in " + activity);
        }
        v.performClick();
    }

    private static View findText(View v, String text) {
        // contentEquals compares the full text, so a partial label never matches; a hidden view is
        // passed over even when its text matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        // Depth-first in child order, so the first match in layout order wins.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the main looper (letting the app's timers and its network threads proceed) and starts
     * each activity the front one starts, until one of the given class is in front.
     */
    Activity runUntil(Class<? extends Activity> wanted, long timeoutMillis) throws InterruptedException {
        // A wall-clock deadline, since the app's network threads run in real time and looper time
        // alone would not bound the wait.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            // One more idle runs the front activity's pending posts before it is returned.
            if (wanted.isInstance(current) && !current.isFinishing()) {
                shadowOf(Looper.getMainLooper()).idle();
                return current;
            }
            // Advances the paused looper 50 ms of its own clock per round, so the app's timers
            // fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Intents started by the front activity come first, then those started from the
            // application context; getNextStartedActivity removes each intent it returns.
            Intent next = current == null ? null : shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            // An intent with no component is taken off the queue and not started.
            if (next != null && next.getComponent() != null) {
                start(next);
            } else {
                // A real sleep gives background threads time to post their answers.
                Thread.sleep(25);
            }
        }
        throw new IllegalStateException("no " + wanted.getSimpleName() + " within " + timeoutMillis + " ms; in front: " + current);
    }

    /** Lets pending work (answers of the stand-in, posted tasks) run for a while. */
    void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Alternates 50 ms of looper time with 25 ms of real sleep; 1500 ms gives at most about 60
        // rounds, so up to about 3 s of looper time.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        // Runs whatever the last round posted, without moving the clock further.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible text views under this view, in layout order. */
    static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden view hides its whole subtree, so collecting stops here.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Texts are trimmed and blank ones dropped, so entries equal the labels without
            // padding.
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Draws the view into a PNG file (needs Robolectric's native graphics). */
    static File screenshot(View root, File file) throws IOException {
        // A view not yet laid out is drawn at 1080×1920 instead of on a zero-sized bitmap.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White goes down first, so views with no background do not leave transparent pixels.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens the album (openAlbum) and chooses a photo the way a phone's picker answers (a local PNG file, one blue area). */
    void pickPhoto(Activity screen, Runnable openAlbum) throws Exception {
        // Granted beforehand so the screen's permission checks pass and openAlbum goes straight to
        // the picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        openAlbum.run();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // Fails the test unless the screen asked for a result with a pick intent.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File png = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 40×30 single-colour image is enough for a real, decodable PNG whose bytes a test
            // can compare.
            Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.rgb(66, 133, 244));
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Passing the request's own intent lets Robolectric find its request code, so the screen's
        // result handler receives the file's Uri.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        settle(1000);
    }

    /** These are the bytes of a photo the screen took from the album (its copies go to its DCIM folder). */
    static boolean isPhotoTaken(Activity screen, byte[] bytes) throws Exception {
        for (File f : screen.getExternalFilesDir(android.os.Environment.DIRECTORY_DCIM).listFiles()) {
            // Whole file contents are compared, and an empty array never matches, so an empty
            // download cannot pass as a copy.
            if (bytes.length > 0 && java.util.Arrays.equals(java.nio.file.Files.readAllBytes(f.toPath()), bytes)) {
                return true;
            }
        }
        return false;
    }

    /** The bytes this address answers. */
    static byte[] bytes(String url) throws Exception {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            byte[] buf = new byte[4096];
            // Reads in 4 KB pieces until read reports the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
        }
        return bytes.toByteArray();
    }

    /** The next start of the application, on the settings as they are now (what the environment-switch screen stored). */
    static PhoneStart restart() {
        // Unlike switchServerAndRestart, nothing is written and login is not reset, so the new
        // start sees whatever the preferences hold now.
        freshPrefsInstance();
        endFormerActivities();
        freshGlideTag();
        MyApplication.setUrls(null);
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.onCreate();
        return new PhoneStart(app);
    }
}
