package vp.mocca.app.jobs;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.ChairCoverageFragment;
import vp.mocca.app.gui.fragments.HomeFragment;

/**
 * The seats module shows the free chairs per area from the table-routing service; an area
 * marked as favourite is stored and then shown on the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChairCoverageTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void areasShowFreeChairsAndAFavouriteAreaAppearsOnHome() {
        MainActivity main = AppStart.startAndLogIn(false);

        AppHost.openModule(main, "MODULE_CHAIRCOVERAGE");
        AppHost.waitForFragment(main, ChairCoverageFragment.class);
        // Terrasse: 40 places, 34 taken; Café: all 24 taken.
        AppHost.waitUntil("the areas", () -> AppHost.visibleTexts(main).contains("Terrasse: 6 free seats")
                && AppHost.visibleTexts(main).contains("Café: 0 free seats"));
        // 85% is the terrace's occupancy: 34 of 40 seats taken.
        assertTrue(AppHost.visibleTexts(main).contains("85% occupied"));
        // Any call to GetTableAreas passes; how many polls were made is left open.
        assertTrue(AppHost.sBackend.callCount("GetTableAreas") > 0);

        // The user stars the terrace (area 2).
        cardTitled(main, "Terrasse: 6 free seats").findViewById(R.id.iv_chair_coverage_card_fav_icon).performClick();
        // Area 2 is the terrace. The check follows the click with no wait, so the star is expected
        // to be stored at once.
        assertTrue(ServiceProvider.getInstance().getLocalStorageService().isFavoriteArea(2));

        AppHost.openModule(main, "MODULE_HOME");
        AppHost.waitForFragment(main, HomeFragment.class);
        AppHost.waitUntil("the favourite area on home", () -> AppHost.visibleTexts(main).contains("Terrasse: 6 free seats"));
        // The café was not starred, so it must not appear on the home screen.
        assertTrue(!AppHost.visibleTexts(main).contains("Café: 0 free seats"));
    }

    private static View cardTitled(MainActivity main, String title) {
        RecyclerView list = main.findViewById(R.id.fragment_chaircoverage_rv);
        // Only children the RecyclerView has laid out are searched, so the card must be on screen.
        // Otherwise an AssertionError names the title.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView titleView = list.getChildAt(i).findViewById(R.id.tv_chair_coverage_card_title);
            // contentEquals compares against the CharSequence shown, whatever its concrete type.
            if (titleView != null && title.contentEquals(titleView.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no card " + title);
    }
}
