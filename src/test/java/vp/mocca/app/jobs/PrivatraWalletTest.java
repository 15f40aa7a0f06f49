package vp.mocca.app.jobs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.PaymentFragment;
import vp.mocca.app.gui.fragments.PrivatraFragmentKotlin;

/**
 * With the PrivatraConfiguration setting the payment screen offers the wallet, and its
 * tile opens the wallet screen with the wallet SDK's own screen in it (here the SDK's stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PrivatraWalletTest {

    @BeforeClass
    public static void startStandIns() {
        CreditScreens.seedWithSettings("PrivatraConfiguration",
                "{\"AppScheme\": \"mocca\", \"AppSdkHost\": \"wallet.standin.invalid\", \"IsProduction\": false}");
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        System.clearProperty("standin.seed");
        AppHost.stopStandIns();
    }

    @Test
    public void theWalletTileOpensTheWallet() {
        MainActivity main = AppStart.startAndLogIn(false);
        AppHost.openModule(main, "MODULE_PAYMENT");
        AppHost.waitForFragment(main, PaymentFragment.class);
        AppHost.clickText(main, "Pay with bluecode");
        AppHost.waitForFragment(main, PrivatraFragmentKotlin.class);
        AppHost.waitUntil("the wallet's screen", () -> AppHost.visibleTexts(main)
                .contains("Wallet stand-in: the bluecode wallet is not available in this build."));

        // The user turns the phone: the activity stays, and so does the wallet screen.
        RuntimeEnvironment.setQualifiers("+land");
        AppHost.top().configurationChange();
        AppHost.waitUntil("the wallet's screen after the turn", () -> AppHost.top().get() == main
                && AppHost.visibleTexts(main).contains("Wallet stand-in: the bluecode wallet is not available in this build."));
    }
}
