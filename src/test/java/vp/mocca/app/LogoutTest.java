package vp.mocca.app;

import static org.junit.Assert.assertTrue;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.util.AppModule;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.activities.SplashActivity;
import vp.mocca.app.gui.activities.WizardActivity;
import vp.mocca.app.gui.fragments.LoginSelectionFragment;

/** Logging out from the menu forgets the person and brings the user back to the wizard's login choice. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void logoutFromTheMenuReturnsToTheWizard() {
        MainActivity main = AppStart.startAndLogIn(false);

        // The module is opened by the enum constant's string form, the same form other tests pass
        // as a literal such as "MODULE_SETTINGS".
        AppHost.openModule(main, AppModule.MODULE_LOGOUT.toString());
        AppHost.confirmDialog();

        // The splash activity is followed first and only then the wizard, in the order the logout
        // path starts them; the splash instance itself is not kept.
        AppHost.follow(SplashActivity.class);
        WizardActivity wizard = AppHost.follow(WizardActivity.class);
        AppHost.waitForFragment(wizard, LoginSelectionFragment.class);
        String personId = ServiceProvider.getInstance().getLocalStorageService().getPersonId();
        // Null and empty both count as a forgotten person.
        assertTrue(personId == null || personId.isEmpty());
    }
}
