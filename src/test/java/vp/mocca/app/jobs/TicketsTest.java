/*
 * Logs in, opens the tickets module and waits for the ticket texts both on screen and in local
 * storage, then stops the backend and launches SplashActivity afresh. With the backend gone, the
 * app offers a list dialog of choices. The test taps the Tickets entry and expects the kept ticket
 * in a TicketFragment hosted by the splash activity.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.selnera.core.ServiceProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.activities.SplashActivity;
import vp.mocca.app.gui.fragments.TicketFragment;

/**
 * The tickets module shows the user's tickets from the backend and keeps them, so that the
 * app shows them when it is started while the backend can't be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void ticketsAreShownAndKeptForOfflineUse() {
        MainActivity main = AppStart.startAndLogIn(false);

        AppHost.openModule(main, "MODULE_TICKETS");
        AppHost.waitForFragment(main, TicketFragment.class);
        AppHost.waitUntil("the ticket", () -> AppHost.visibleTexts(main).contains("Sommerfest")
                && AppHost.visibleTexts(main).contains("Innenhof Nord"));
        // The kept tickets must already hold this ticket before the backend stops, or the offline
        // check below has nothing to show.
        assertTrue(ServiceProvider.getInstance().getLocalStorageService().getTickets().contains("Sommerfest"));

        // The backend goes away; the user opens the app again and picks the tickets offline.
        AppHost.sBackend.stop();
        SplashActivity splash = AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).get();
        // Waits for a showing AlertDialog that has a ListView, the form the offline choice takes.
        AppHost.waitUntil("the offline choice", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int tickets = -1;
        // Scans every entry; if several read Tickets the last one is taken, and -1 remains when
        // none does.
        for (int i = 0; i < choices.getCount(); i++) {
            if ("Tickets".equals(String.valueOf(choices.getItemAtPosition(i)))) {
                tickets = i;
            }
        }
        assertTrue("no tickets choice", tickets >= 0);
        // Fires the list's item click as a tap would; idling then runs the navigation it posts.
        choices.performItemClick(choices.getChildAt(tickets), tickets, choices.getItemIdAtPosition(tickets));
        shadowOf(Looper.getMainLooper()).idle();

        AppHost.waitForFragment(splash, TicketFragment.class);
        AppHost.waitUntil("the kept ticket", () -> AppHost.visibleTexts(splash).contains("Sommerfest"));
    }
}
