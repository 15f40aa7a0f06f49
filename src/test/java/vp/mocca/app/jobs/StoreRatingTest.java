package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import standin.BackendStandIn;
import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.activities.SplashActivity;
import vp.mocca.app.gui.fragments.HomeFragment;
import vp.mocca.app.model.BaseModel;

/**
 * Job 55: with the backend's store rating options (at least one start, a week since the first
 * launch) the app asks the store for its review only once both are reached, and then counts anew.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreRatingTest {

    private static final String REVIEW_LAUNCHED = "[store stand-in] in-app review flow launched";
    private static final ByteArrayOutputStream sOut = new ByteArrayOutputStream();
    private static PrintStream sSystemOut;

    @BeforeClass
    public static void startStandIns() throws IOException {
        File seed = new File("stubs/data/backend-seed.json").getAbsoluteFile();
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("settings").addProperty("App_StoreRatingOptions",
                "{\"IsEnabled\":true,\"MinimumLoginCount\":1,\"MinimumDaysSinceFirstLaunch\":7}");
        File rated = File.createTempFile("seed-store-rating", ".json");
        rated.deleteOnExit();
        Files.write(rated.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(BackendStandIn.PROPERTY_SEED, rated.getPath());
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
        waitUntilHomeHasLoaded();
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

    /** The user waits until Home has finished loading (no model asks the backend for a while). */
    private static void waitUntilHomeHasLoaded() {
        ModelManager models = ModelManager.getInstance();
        BaseModel[] homeModels = {models.getApplicationSettingModel(), models.getSettingsModel(),
                models.getPersonalDataModel(), models.getCreditModel(), models.getBonusModel(),
                models.getmLastTransactionModel(), models.getNewsFeedModel(), models.getChairCoverageModel()};
        int[] quietPolls = {0};
        AppHost.waitUntil("home to finish loading", () -> {
            boolean busy = false;
            for (BaseModel model : homeModels) {
                busy |= model.isBusy();
            }
            quietPolls[0] = busy ? 0 : quietPolls[0] + 1;
            return quietPolls[0] >= 25;
        });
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
