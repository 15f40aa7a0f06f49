/*
 * Plays a till terminal against the app's card emulation service by calling processCommandApdu
 * directly with hand-built commands while the NFC payment screen is open. The APDUs follow ISO
 * 7816: a header of class, instruction, two parameters and a length, then the data. GETID's answer
 * is checked against the card number encrypted with the EncDec config the login stored, and
 * INFORM's two amounts must then appear on the screen. The login and the screen come first, so the
 * service runs with the stored config and has a screen to report to.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import com.selnera.core.EncDec;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.nfc.MyHostApduService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.PaymentFragment;
import vp.mocca.app.gui.fragments.PaymentNfcFragment;

/**
 * A till terminal talks to the card emulation: SELECT is acknowledged, GETID answers the
 * card number encrypted with the stored EncDec config, INFORM shows the till's balance and the
 * booked value on the open NFC payment screen, already in the first session after the login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NfcPaymentTest {

    /**
     * The ISO 7816 status word for a command completed successfully.
     */
    private static final byte[] OK = {(byte) 0x90, 0x00};

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void terminalReadsTheCardAndTheAppShowsThePayment() {
        // Declares host card emulation available on the device before the app starts.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        MainActivity main = AppStart.startAndLogIn(false);
        ILocalStorageService storage = ServiceProvider.getInstance().getLocalStorageService();

        // In the first session after the login: Pay, then NFC.
        AppHost.openModule(main, "MODULE_PAYMENT");
        AppHost.waitForFragment(main, PaymentFragment.class);
        AppHost.clickText(main, "Pay via NFC");
        AppHost.waitForFragment(main, PaymentNfcFragment.class);

        // Built through Robolectric's service lifecycle with only create() called; the test calls
        // it directly and never binds to it.
        MyHostApduService service = Robolectric.buildService(MyHostApduService.class).create().get();
        // SELECT command: header 00 A4 04 00, length 5, then five bytes of data.
        assertArrayEquals(OK, service.processCommandApdu(new byte[] {0x00, (byte) 0xA4, 0x04, 0x00, 0x05, 1, 2, 3, 4, 5}, null));

        byte[] getId = {(byte) 0x80, 0x11, 0x00, 0x00, 0x04, 0x0A, 0x0B, 0x0C, 0x0D};
        Date before = new Date();
        byte[] answer = service.processCommandApdu(getId, null);
        // The answer ends with the four data bytes echoed and the status word, so the encrypted ID
        // is everything before the last six bytes.
        byte[] id = Arrays.copyOf(answer, answer.length - 6);
        assertArrayEquals(new byte[] {0x0A, 0x0B, 0x0C, 0x0D, (byte) 0x90, 0x00}, Arrays.copyOfRange(answer, answer.length - 6, answer.length));
        EncDec encDec = new EncDec(storage.getEncDecConfig());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
        boolean matches = false;
        // The plaintext holds a timestamp to the second, and the clock may tick during the call,
        // so both the time before it and the time after it are tried.
        for (Date when : new Date[] {before, new Date()}) {
            matches |= Arrays.equals(id, encDec.EncryptString("4711000001_" + format.format(when)));
        }
        assertTrue("GETID answers the encrypted card number", matches);

        // An unknown command is refused.
        assertArrayEquals(new byte[] {'i', (byte) 0x84}, service.processCommandApdu(new byte[] {(byte) 0x80, 0x55, 0, 0}, null));

        // The till informs: 4.20 booked, 19.30 left.
        byte[] inform = ByteBuffer.allocate(13).order(ByteOrder.LITTLE_ENDIAN)
                .put((byte) 0x80).put((byte) 0x12).put((byte) 0).put((byte) 0).put((byte) 8).putInt(420).putInt(1930).array();
        // Thirteen bytes: a five-byte header whose length byte is 8, then two little-endian ints,
        // 420 and 1930, which the screen shows as € 4.20 and € 19.30.
        assertArrayEquals(OK, service.processCommandApdu(inform, null));

        // Confirms the NFC screen is still open after INFORM before its texts are read.
        AppHost.waitForFragment(main, PaymentNfcFragment.class);
        AppHost.waitUntil("the till's values", () -> AppHost.visibleTexts(main).contains("€ 19.30")
                && AppHost.visibleTexts(main).contains("€ 4.20"));
    }
}
