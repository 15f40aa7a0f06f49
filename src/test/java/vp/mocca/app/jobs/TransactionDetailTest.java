/*
 * Opens the receipts list, uses rowOf to find the row titled LAST_MEAL and taps it, then checks
 * the detail screen. The checks cover its line items, a single bon-lines call and the VAT table
 * rows. rowOf searches the view tree depth-first for the title text, then climbs to the row
 * container that takes the tap.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.TransactionDetailFragment;
import vp.mocca.app.gui.fragments.TransactionsFragment;

/** A tapped receipt shows its lines as the backend booked them, and its VAT per rate. */
@RunWith(RobolectricTestRunner.class)
public class TransactionDetailTest {

    private static final String LAST_MEAL = "€ -10.80 (Betriebsrestaurant Nord)";

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void receiptShowsItsLines() {
        MainActivity main = AppStart.startAndLogIn(false);
        AppHost.openModule(main, "MODULE_PREVIOUS_BONS");
        AppHost.waitForFragment(main, TransactionsFragment.class);
        // Scrolling first makes the list bind the row, so rowOf can find its text in the view
        // tree.
        CreditScreens.scrollTo(main, R.id.fragment_transactions_rv, LAST_MEAL);
        rowOf(main.findViewById(R.id.fragment_transactions_rv), LAST_MEAL).performClick();

        AppHost.waitForFragment(main, TransactionDetailFragment.class);
        CreditScreens.scrollTo(main, R.id.fragment_transaction_detail_rv, "Wiener Schnitzel mit Erdäpfelsalat");
        assertEquals(1, AppHost.sBackend.callCount("VpMob_GetBonlinesByBonNumber"));

        // The VAT table: each rate's gross split into net and VAT (schnitzel 8.90 at 10 %, coffee 1.90 at 20 %).
        CreditScreens.scrollTo(main, R.id.fragment_transaction_detail_rv, "B = 20.00%");
        List<String> texts = AppHost.visibleTexts(main);
        // indexOfSubList needs the four texts adjacent and in order: rate, net, VAT, gross. For A,
        // 8.90 / 1.10 gives 8.09 net and 0.81 VAT; for B, 1.90 / 1.20 gives 1.58 net and 0.32 VAT.
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, Arrays.asList("A = 10.00%", "8.09", "0.81", "8.90")) >= 0);
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, Arrays.asList("B = 20.00%", "1.58", "0.32", "1.90")) >= 0);
    }

    /** The tappable row of the receipt whose title is the text. */
    private static View rowOf(View view, String title) {
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            View row = view;
            // Climbs from the matching text to the ancestor carrying the row id, which is the view
            // that gets tapped.
            while (row.getId() != R.id.transaction_view_item_vg) {
                row = (View) row.getParent();
            }
            return row;
        }
        // Children are searched in order and the first match is returned; null means no text in
        // this subtree matched.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View row = rowOf(group.getChildAt(i), title);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }
}
