package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import standin.BackendStandIn;
import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.activities.SplashActivity;
import vp.mocca.app.gui.fragments.HomeFragment;

/**
 * With the backend's store rating options (at least one start, a week since the first
 * launch) the app asks the store for its review only once both are reached, and then counts anew.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreRatingTest {

    private static final String REVIEW_LAUNCHED = "[store stand-in] in-app review flow launched";
    private static final ByteArrayOutputStream sOut = new ByteArrayOutputStream();
    private static PrintStream sSystemOut;

    @BeforeClass
    public static void startStandIns() {
        CreditScreens.seedWithSettings("App_StoreRatingOptions",
                "{\"IsEnabled\":true,\"MinimumLoginCount\":1,\"MinimumDaysSinceFirstLaunch\":7}");
        AppHost.startStandIns();

        sSystemOut = System.out;
        System.setOut(new PrintStream(new TeeStream(sSystemOut, sOut), true));
    }

    @AfterClass
    public static void stopStandIns() {
        System.setOut(sSystemOut);
        System.clearProperty(BackendStandIn.PROPERTY_SEED);
        AppHost.stopStandIns();
    }

    @Test
    public void theReviewIsAskedForOnlyOnceTheOptionsAreReached() {
        MainActivity main = AppStart.startAndLogIn(false);
        ILocalStorageService storage = ServiceProvider.getInstance().getLocalStorageService();
        assertEquals(1, storage.getLoginCount());

        // Opened again the same day: one start, but not yet a week since the first launch.
        main = reopenTheApp(main);
        assertFalse(sOut.toString().contains(REVIEW_LAUNCHED));

        // A week and a day later.
        storage.setFirstLaunchTime(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8));
        reopenTheApp(main);
        AppHost.waitUntil("the store's review flow", () -> sOut.toString().contains(REVIEW_LAUNCHED));
        assertEquals(0, storage.getLoginCount());
    }

    /** The user leaves the app with back and opens it again from the launcher. */
    private static MainActivity reopenTheApp(MainActivity main) {
        AppStart.waitForHome(main);
        main.finish();
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        AppHost.follow(SplashActivity.class);
        MainActivity next = AppHost.follow(MainActivity.class);
        AppHost.waitForFragment(next, HomeFragment.class);
        AppHost.waitUntil("the home screen", () -> AppHost.visibleTexts(next).contains("Balance"));
        return next;
    }


    /** Writes what the app prints to the console and keeps a copy. */
    private static final class TeeStream extends java.io.OutputStream {
        private final PrintStream mConsole;
        private final ByteArrayOutputStream mCopy;

        TeeStream(PrintStream console, ByteArrayOutputStream copy) {
            mConsole = console;
            mCopy = copy;
        }

        @Override
        public synchronized void write(int b) {
            mConsole.write(b);
            mCopy.write(b);
        }

        @Override
        public synchronized void write(byte[] b, int off, int len) {
            mConsole.write(b, off, len);
            mCopy.write(b, off, len);
        }
    }
}
