package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.selnera.core.ServiceProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.BonusFragment;

/**
 * The bonus module shows the card's program with its points and levels; activating the
 * reachable level uses its points at the backend; the star stores the favourite program.
 */
@RunWith(RobolectricTestRunner.class)
public class BonusProgramTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void bonusModuleShowsPointsActivatesALevelAndKeepsTheFavourite() {
        MainActivity main = AppStart.startAndLogIn(false);

        AppHost.openModule(main, "MODULE_BONUS");
        AppHost.waitForFragment(main, BonusFragment.class);
        // 61 points from the card's consumption: "Gratis Dessert" reached, 39 to "Gratis Menü".
        AppHost.waitUntil("the program's points", () -> AppHost.visibleTexts(main).contains("Treuepunkte")
                && AppHost.visibleTexts(main).contains("61") && AppHost.visibleTexts(main).contains("39"));

        assertEquals("Activate", ((TextView) main.findViewById(R.id.bonus_program_view_level_item_button)).getText().toString());
        AppHost.click(main, R.id.bonus_program_view_level_item_button);
        // The waiting dialog gives way to the answer's dialog.
        AppHost.waitUntil("the activation's answer", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("The voucher has been activated.", CreditScreens.waitForMessage());
        AppHost.confirmDialog();
        JsonObject activation = AppHost.sBackend.personOfCard(AppHost.sBackend.cardId())
                .getAsJsonArray("_bonusActivations").get(0).getAsJsonObject();
        assertEquals(1, activation.get("levelId").getAsInt());
        AppHost.waitUntil("the points left after the voucher", () -> AppHost.visibleTexts(main).contains("41"));

        AppHost.click(main, R.id.bonus_program_view_head_item_icon);
        assertEquals(11, ServiceProvider.getInstance().getLocalStorageService().getFavoriteBonusProgramId());

        // The user leaves the app: nothing of the program, shown again after the activation, stays
        // on the bonus model.
        AppHost.top().pause();
        assertEquals(0, ModelManager.getInstance().getBonusModel().countObservers());
    }
}
