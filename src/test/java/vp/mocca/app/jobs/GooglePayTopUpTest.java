package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.gui.activities.MainActivity;

/**
 * Google Pay is offered only when the wallet says the user can pay with it. The payment
 * connection has Google Pay configured, and the wallet here answers "not ready".
 */
@RunWith(RobolectricTestRunner.class)
public class GooglePayTopUpTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void googlePayIsNotOfferedWhenTheWalletIsNotReady() {
        MainActivity main = AppStart.startAndLogIn(false);
        CreditScreens.openTopUp(main);

        AppHost.waitUntil("the wallet's answer", () -> ShadowLog.getLogs().stream()
                .anyMatch(item -> item.msg != null && item.msg.contains("isReadyToPay success")));
        assertEquals(Arrays.asList("Salary deduction", "Bank card", "Voucher"), CreditScreens.paymentTypes(main));
    }
}
