package vp.mocca.app.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.selnera.core.EncDec;
import com.selnera.core.ServiceProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.activities.SplashActivity;
import vp.mocca.app.gui.fragments.OfflinePaymentFragment;
import vp.mocca.app.gui.fragments.PaymentFragment;

/**
 * The payment module shows a QR code of "selnera_" and the encrypted card number with the
 * time; when the backend can't be reached, the app's start offers the same code offline.
 */
@RunWith(RobolectricTestRunner.class)
public class QrPaymentTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void paymentModuleAndOfflineStartShowTheCardsQrCode() throws Exception {
        MainActivity main = AppStart.startAndLogIn(false);
        Date before = new Date();
        AppHost.openModule(main, "MODULE_PAYMENT");
        AppHost.waitForFragment(main, PaymentFragment.class);
        assertCardCode(qrCodeOn(main), before);

        // Next start while the backend can't be reached: the offline choice offers the payment first.
        AppHost.closeApp();
        AppHost.sBackend.stop();
        SplashActivity splash = AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).get();
        AppHost.waitUntil("the offline choice", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        before = new Date();
        AppHost.waitForFragment(splash, OfflinePaymentFragment.class);
        assertCardCode(qrCodeOn(splash), before);
    }

    private static String qrCodeOn(Activity activity) throws Exception {
        AppHost.waitUntil("the QR code", () -> {
            ImageView image = activity.findViewById(R.id.payment_view_item_qr_cardimage);
            return image != null && image.isShown() && image.getDrawable() instanceof BitmapDrawable;
        });
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.payment_view_item_qr_cardimage)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** The code is "selnera_" and the card number with a time stamp taken between before and now. */
    private static void assertCardCode(String code, Date before) {
        EncDec encDec = new EncDec(ServiceProvider.getInstance().getLocalStorageService().getEncDecConfig());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
        boolean matches = false;
        for (long t = before.getTime() / 1000 * 1000; t <= System.currentTimeMillis(); t += 1000) {
            matches |= code.equals("selnera_" + encDec.Encrypt("4711000001_" + format.format(new Date(t))));
        }
        assertTrue("QR code " + code, matches);
    }

    /** The user leaves the app and the system ends its activities (AppHost has no call for it). */
}
