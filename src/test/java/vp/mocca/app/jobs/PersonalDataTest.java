package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import standin.BackendStandIn;
import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.activities.WizardActivity;
import vp.mocca.app.gui.fragments.ActivityLevelFragment;
import vp.mocca.app.gui.fragments.HomeFragment;
import vp.mocca.app.gui.fragments.PersonalDataFragment;

/**
 * At the first login the wizard's health data page: the user enters the health data and
 * agrees; the data and the consent are stored at the backend, the activity level page follows
 * and, once its consent is given too, the wizard ends at home. A weight out of range is refused
 * on the form.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataTest {

    @BeforeClass
    public static void startStandIns() throws IOException {
        AppHost.useSeed(PersonalDataTest::withoutHealthConsents);
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
        System.clearProperty(BackendStandIn.PROPERTY_SEED);
    }

    @Test
    public void healthDataAndConsentAreStored() {
        WizardActivity wizard = logInToHealthPage();
        String cardId = AppHost.sBackend.cardId();
        AppHost.waitUntil("the stored weight on the form", () -> AppHost.visibleTexts(wizard).contains("66"));

        int updates = AppHost.sBackend.callCount("VpMob_UpdatePersonData");
        AppHost.type(wizard, R.id.et_personal_data_weight, "500");
        AppHost.click(wizard, R.id.cbx_personal_data_agree);
        AppHost.click(wizard, R.id.btn_personal_data_continue);
        assertNotNull(((TextInputLayout) wizard.findViewById(R.id.til_personal_data_weight)).getError());
        assertEquals(updates, AppHost.sBackend.callCount("VpMob_UpdatePersonData"));

        AppHost.type(wizard, R.id.et_personal_data_weight, "70");
        AppHost.click(wizard, R.id.btn_personal_data_continue);
        AppHost.waitForFragment(wizard, ActivityLevelFragment.class);
        AppHost.waitUntil("the activity levels", () -> AppHost.visibleTexts(wizard).contains("Physically demanding work"));
        AppHost.click(wizard, R.id.cbx_activity_level_agree);
        AppHost.click(wizard, R.id.btn_activity_level_calculate);

        MainActivity main = AppHost.follow(MainActivity.class);
        AppHost.waitForFragment(main, HomeFragment.class);
        JsonObject person = AppHost.sBackend.personOfCard(cardId);
        assertEquals(70, person.get("Weight").getAsInt());
        assertEquals(172, person.get("Size").getAsInt());
        assertTrue(person.getAsJsonObject("_terms").getAsJsonObject("HEALTHPERSONDATA").get("IsAccepted").getAsBoolean());
        assertTrue(person.getAsJsonObject("_terms").getAsJsonObject("HEALTHACTIVITYDATA").get("IsAccepted").getAsBoolean());
    }

    /** The seeded user as at the first login: neither health consent given yet. */
    static void withoutHealthConsents(JsonObject seed) {
        JsonObject terms = seed.getAsJsonArray("persons").get(0).getAsJsonObject().getAsJsonObject("_terms");
        terms.remove("HEALTHPERSONDATA");
        terms.remove("HEALTHACTIVITYDATA");
    }

    /** A fresh install through the wizard's login with the seeded user, up to the health data page. */
    static WizardActivity logInToHealthPage() {
        WizardActivity wizard = AppStart.openLoginPage();
        AppHost.type(wizard, R.id.login_view_item_username, AppHost.sBackend.userName());
        AppHost.type(wizard, R.id.login_view_item_password, AppHost.sBackend.password());
        AppHost.click(wizard, R.id.login_view_item_button);
        AppHost.waitForFragment(wizard, PersonalDataFragment.class);
        return wizard;
    }
}
