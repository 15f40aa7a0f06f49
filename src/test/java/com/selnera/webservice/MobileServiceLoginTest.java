package com.selnera.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.Enums;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import vp.mocca.app.AppHost;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.model.LoginModel;
import vp.mocca.app.model.observer.NotifyArgument;

/**
 * A login runs through the app's WebService, SoapWebService, the mobile service binding and the SOAP
 * transport to the backend stand-in, and its answer comes back as the seeded person or the error.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileServiceLoginTest {

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list that only
     * its own observer fills.
     */
    private final List<NotifyArgument> mNotifications = new ArrayList<>();

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Before
    public void observeLogin() {
        AppHost.prepareDevice();
        // The observer is added to the shared LoginModel before each test; the cast assumes every
        // notification argument is a NotifyArgument.
        ModelManager.getInstance().getLoginModel().addObserver((o, arg) -> mNotifications.add((NotifyArgument) arg));
    }

    private NotifyArgument login(String password) {
        LoginModel loginModel = ModelManager.getInstance().getLoginModel();
        loginModel.login(AppHost.sBackend.userName(), password, AppHost.sBackend.restaurantId());
        // Runs the main looper until a notification arrives, failing with a timeout after 30
        // seconds.
        AppHost.waitUntil("login answer", () -> !mNotifications.isEmpty());
        // Only the first notification counts; later ones are ignored.
        return mNotifications.get(0);
    }

    @Test
    public void loginWithTheSeededUserStoresThePerson() {
        NotifyArgument answer = login(AppHost.sBackend.password());

        assertFalse(answer.isErrorOccurred());
        assertEquals(LoginModel.IDENTIFIER_LOGIN, answer.getIdentifier());
        assertEquals(AppHost.sBackend.cardId(), ServiceProvider.getInstance().getLocalStorageService().getCardId());
        assertEquals(AppHost.sBackend.personOfCard(AppHost.sBackend.cardId()).get("FirstName").getAsString(),
                ServiceProvider.getInstance().getLocalStorageService().getFirstName());
    }

    @Test
    public void aWrongPasswordIsAnsweredWithTheBackendsError() {
        NotifyArgument answer = login("not the password");

        assertTrue(answer.isErrorOccurred());
        assertEquals(Enums.CardStatusError_CS.ERR_INVALID_PASSWORD, answer.getCardStatusError());
    }
}
