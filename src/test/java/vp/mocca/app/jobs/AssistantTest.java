package vp.mocca.app.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.AssistantFragment;
import vp.mocca.app.gui.fragments.AssistantOverlayFragment;

/**
 * Job 35: with an advice in the backend's news feed, the assistant's bubble comes up on Home and,
 * tapped, shows the advice; the assistant module shows the restaurant's advisor page.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantTest {

    @BeforeClass
    public static void startStandIns() throws IOException {
        // The seed with one advice for the assistant added to the news feed.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/backend-seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        seed.getAsJsonArray("newsFeed").add(JsonParser.parseString("{\"ID\": 20, \"NewsFeedType_ShortName\": \"ADVISOR\","
                + " \"HeaderText\": \"Tipp: Mittag vor zwölf\", \"InformationText\": \"Vor 12 Uhr ist es ruhiger.\","
                + " \"InformationDate\": \"now-1d\", \"ValidFrom\": \"now-7d\", \"ValidUntil\": \"now+30d\","
                + " \"IsToDeactivateOnSelection\": false, \"_i18n\": {\"en\": {\"HeaderText\": \"Tip: lunch before noon\","
                + " \"InformationText\": \"It is quieter before 12.\"}}}"));
        Path file = Files.createTempFile("backend-seed", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("standin.seed", file.toString());
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
        System.clearProperty("standin.seed");
    }

    @Test
    public void theAssistantOnHomeAndItsPage() {
        MainActivity main = AppStart.startAndLogIn(false);

        AppHost.waitForFragment(main, AssistantOverlayFragment.class);
        View bubble = main.findViewById(R.id.container_assistant_overlay_assistant);
        AppHost.waitUntil("the assistant's bubble", bubble::isShown);
        long now = SystemClock.uptimeMillis();
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        AppHost.waitUntil("the advice", () -> AppHost.visibleTexts(main).contains("Tip: lunch before noon"));

        AppHost.openModule(main, "MODULE_ASSISTENT");
        AppHost.waitForFragment(main, AssistantFragment.class);
        AppHost.waitUntil("the advisor page", () -> main.findViewById(R.id.webview_webview_item) != null);
        String url = shadowOf((WebView) main.findViewById(R.id.webview_webview_item)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/pages/advisor"));
    }
}
