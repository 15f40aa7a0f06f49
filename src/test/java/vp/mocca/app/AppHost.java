package vp.mocca.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.pdf.PdfRenderer;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import standin.BackendStandIn;
import standin.KeyStoreStandIn;
import standin.WeatherStandIn;
import vp.mocca.app.gui.activities.BaseActivity;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.util.MenuHelper;
import vp.mocca.app.util.MenuInfo;

/**
 * The phone around the app, for the tests and the start command: the device keystore, the backend,
 * storage and weather stand-ins on this machine with the app's settings pointed at them, the
 * device's answers (id, granted permissions), and the user's hands (waiting, following started
 * activities, reading the screen).
 */
public final class AppHost {

    public static BackendStandIn sBackend;

    private AppHost() {
    }

    /**
     * This host has no PDF renderer (registered in robolectric.properties): opening a document
     * fails as an unreadable one does on a phone.
     */
    @Implements(PdfRenderer.class)
    public static class NoPdfRenderer {
        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            throw new IOException("no PDF renderer on this host");
        }
    }

    /**
     * This host has no geocoding service (registered in robolectric.properties): a lookup fails at
     * once, as on a phone without one, instead of waiting for the framework's timeout.
     */
    @Implements(Geocoder.class)
    public static class NoGeocoder {
        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
            throw new IOException("no geocoder on this host");
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            throw new IOException("no geocoder on this host");
        }
    }

    /** Before the application is created (a @BeforeClass). */
    public static void startStandIns() {
        KeyStoreStandIn.install();
        sBackend = BackendStandIn.start();
        sBackend.pointAppAtMe();
        try {
            WeatherStandIn.start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        WeatherStandIn.pointAppAtMe();
    }

    /** Starts the backend stand-in on a copy of the seed changed by the edit (call before startStandIns). */
    public static void useSeed(Consumer<JsonObject> edit) {
        try {
            File seed = new File("stubs/data/backend-seed.json");
            JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            edit.accept(json);
            File changed = File.createTempFile("backend-seed", ".json");
            changed.deleteOnExit();
            Files.write(changed.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
            System.setProperty(BackendStandIn.PROPERTY_SEED, changed.getPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static void stopStandIns() {
        sBackend.stop();
        WeatherStandIn.stop();
    }

    /** What the device answers before the user opens the app. */
    public static void prepareDevice() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Lets the app's background work go on, the main thread busy elsewhere, while the condition holds (at most 30 s). */
    public static void whileMainThreadBusy(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
    }

    /** Runs the main looper while the app's background work goes on, until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // Time passes on the main looper too, so delayed work (drawer closing, timers) runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
                for (ShadowLog.LogItem item : logs.subList(Math.max(0, logs.size() - 40), logs.size())) {
                    System.out.println("log: " + item);
                }
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activities on the screen's stack, the top last. */
    private static final List<ActivityController<? extends Activity>> sStack = new ArrayList<>();

    /** Starts the activity on top of the stack; the one it covers stops, as on a phone. */
    public static <T extends Activity> ActivityController<T> launch(Class<T> activityClass, Intent intent) {
        if (!sStack.isEmpty()) {
            takeDown(sStack.get(sStack.size() - 1), false);
        }
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        sStack.add(controller);
        return controller;
    }

    /** The activity on top of the stack as the system holds it, e.g. to turn the phone (configurationChange). */
    public static ActivityController<? extends Activity> top() {
        return sStack.get(sStack.size() - 1);
    }

    /** Waits for the app to start an activity of the class, and starts it as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> activityClass) {
        final Intent[] started = new Intent[1];
        waitUntil("start of " + activityClass.getSimpleName(), () -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(activityClass.getName())) {
                    started[0] = next;
                    return true;
                }
            }
            return false;
        });
        // As the system does: a new task clears the old one and finished activities go.
        boolean clearTask = (started[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        for (ActivityController<? extends Activity> controller : new ArrayList<>(sStack)) {
            Activity activity = controller.get();
            if (clearTask || activity.isFinishing()) {
                takeDown(controller, true);
                sStack.remove(controller);
            }
        }
        return launch(activityClass, started[0]).get();
    }

    /**
     * Whether the app's waiting dialog (DialogController.showWaitingDialog, a ProgressDialog) covers
     * the activity: the user can't tap behind it.
     */
    public static boolean isWaiting(Activity activity) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog instanceof ProgressDialog && dialog.isShowing() && context == activity) {
                return true;
            }
        }
        return false;
    }

    /** Waits, as the user does, until no waiting dialog of the app covers the activity. */
    public static void waitWhileWaiting(Activity activity) {
        waitUntil("the waiting dialog on " + activity.getClass().getSimpleName() + " to close", () -> !isWaiting(activity));
    }

    /** Opens a module from the drawer menu as the user taps it, by its Module_DTO.Name (e.g. MODULE_SALDO). */
    public static void openModule(MainActivity main, String moduleName) {
        waitWhileWaiting(main);
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuInfo info = MenuHelper.getInstance().getMenuInfoForMenuResId(menu.getItem(i).getItemId());
            if (info != null && info.getModule().Name.equals(moduleName)) {
                main.onNavigationItemSelected(menu.getItem(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item for " + moduleName);
    }

    public static <T extends Fragment> T waitForFragment(BaseActivity activity, Class<T> fragmentClass) {
        waitUntil(fragmentClass.getSimpleName() + " in " + activity.getClass().getSimpleName(),
                () -> fragmentClass.isInstance(activity.getCurrentFragment()));
        return fragmentClass.cast(activity.getCurrentFragment());
    }

    /** Waits until the view is on the screen and no waiting dialog covers it, as a user would, and clicks it. */
    public static void click(Activity activity, int viewId) {
        tap(activity, viewId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits and clicks as click does, and leaves the main looper's tasks that the click posts to the caller. */
    public static void tap(Activity activity, int viewId) {
        waitUntil(activity.getResources().getResourceEntryName(viewId) + " on the screen", () -> {
            View view = activity.findViewById(viewId);
            return view != null && view.isShown() && view.isEnabled() && !isWaiting(activity);
        });
        activity.findViewById(viewId).performClick();
    }

    /** Waits until the text is on the screen, with no waiting dialog over it, and taps it (the nearest clickable view around it). */
    public static void clickText(Activity activity, String text) {
        waitUntil("\"" + text + "\" on the screen", () -> find(activity.getWindow().getDecorView(), text) != null
                && !isWaiting(activity));
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Takes the activity through the lifecycle steps it has not passed yet: pause, stop (and destroy). */
    private static void takeDown(ActivityController<? extends Activity> controller, boolean destroy) {
        Lifecycle.State state = ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            controller.pause();
        }
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            controller.stop();
        }
        if (destroy && !controller.get().isDestroyed()) {
            controller.destroy();
        }
    }

    /** Leaves the app as the user does: every activity goes through pause, stop and destroy. */
    public static void closeApp() {
        for (ActivityController<? extends Activity> controller : sStack) {
            takeDown(controller, true);
        }
        sStack.clear();
    }

    /** Waits for the app's dialog and answers it with its positive button. */
    public static void confirmDialog() {
        answerDialog(DialogInterface.BUTTON_POSITIVE);
    }

    /** Waits for the app's dialog and answers it with the button (e.g. the neutral OK of a message). */
    public static void answerDialog(int button) {
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the field is on the screen, with no waiting dialog over it, and types the text into it. */
    public static void type(Activity activity, int viewId, String text) {
        waitUntil(activity.getResources().getResourceEntryName(viewId) + " on the screen", () -> {
            View view = activity.findViewById(viewId);
            return view != null && view.isShown() && !isWaiting(activity);
        });
        ((TextView) activity.findViewById(viewId)).setText(text);
    }

    /** The texts a user sees on the screen, top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
