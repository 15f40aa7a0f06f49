package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.FeedbackFragment;
import vp.mocca.app.gui.fragments.FeedbackOverlayFragment;
import vp.mocca.app.model.FeedbackModel;

/**
 * The feedback module lists the backend's programs; an answer is stored at the backend and
 * the programs fetched again no longer hold the answered one. An empty answer is not sent. OK on the
 * thank-you message leads back to the feedback list, even when the news reloaded behind it reach the
 * assistant first.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private static final String QUESTION = "What can we do better?";

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void answerIsStoredAndProgramDropsOff() {
        MainActivity main = AppStart.startAndLogIn(false);
        AppHost.openModule(main, "MODULE_FEEDBACK");
        FeedbackFragment list = AppHost.waitForFragment(main, FeedbackFragment.class);
        AllergensTest.tapText(main, QUESTION);
        AppHost.waitForFragment(main, FeedbackOverlayFragment.class);

        AppHost.click(main, R.id.btn_button_item_view);
        assertEquals(0, AppHost.sBackend.callCount("VpMob_SetFeedbackAnswer"));

        // The app refuses to send while it still loads the programs (a "busy" toast), as the user sees.
        AppHost.waitUntil("the programs loaded", () -> !ModelManager.getInstance().getFeedbackModel().isBusy());
        AppHost.type(main, R.id.et_feedback_item_free_text, "More vegetarian dishes");
        int programLoads = AppHost.sBackend.callCount("VpMob_GetFeedbackProgram");
        AppHost.click(main, R.id.btn_button_item_view);
        AppHost.waitUntil("the answer at the backend", () -> AppHost.sBackend.callCount("VpMob_SetFeedbackAnswer") == 1);
        JsonObject answer = AppHost.sBackend.lastCall("VpMob_SetFeedbackAnswer").getAsJsonArray("answer").get(0).getAsJsonObject();
        assertEquals(2, answer.get("FeedbackProgramId").getAsInt());
        assertEquals("More vegetarian dishes", answer.get("FreeText").getAsString());

        // The feedback screen fetches the programs again; the answered one is no longer offered.
        FeedbackModel feedback = ModelManager.getInstance().getFeedbackModel();
        AppHost.waitUntil("the programs without the answered one", () -> !feedback.isBusy()
                && AppHost.sBackend.callCount("VpMob_GetFeedbackProgram") > programLoads
                && feedback.getDefaultFeedbackPrograms().stream().noneMatch(p -> Integer.valueOf(2).equals(p.FeedbackProgramId))
                && feedback.getDefaultFeedbackPrograms().stream().anyMatch(p -> Integer.valueOf(1).equals(p.FeedbackProgramId)));

        // The news come again too, and reach the assistant (on by default) with no advisor item: it
        // closes only its own overlay, and OK on the thank-you message leads back to the list.
        assertEquals("Thank you for your rating!", CreditScreens.waitForMessage());
        BackgroundScanTest.reloadNews();
        CreditScreens.dismissMessage();
        assertSame("the feedback list after OK, not Home", list, main.getCurrentFragment());
        assertTrue(main.findViewById(R.id.fragment_feedback_rv).isShown());
    }
}
