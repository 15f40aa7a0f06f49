package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.PDFFragment;
import vp.mocca.app.gui.fragments.TransactionsFragment;
import vp.mocca.app.util.PDFHolder;

/**
 * The receipts of the last weeks and the PDF report of them, handed on to another app; a
 * period without receipts gives no report.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void receiptsAndTheirReport() {
        MainActivity main = AppStart.startAndLogIn(false);
        AppHost.openModule(main, "MODULE_PREVIOUS_BONS");
        TransactionsFragment transactions = AppHost.waitForFragment(main, TransactionsFragment.class);
        // The default period is the last 32 days: four meals and a voucher top-up of the seed.
        CreditScreens.scrollTo(main, R.id.fragment_transactions_rv, "€ -10.80 (Betriebsrestaurant Nord)");
        assertEquals(5, ModelManager.getInstance().getTransactionModel().getBons().size());

        // A period without receipts, as the date picker reports it.
        long day = TimeUnit.DAYS.toMillis(1);
        transactions.onDateSetClicked(new Date(System.currentTimeMillis() - 100 * day), new Date(System.currentTimeMillis() - 90 * day), null);
        CreditScreens.scrollTo(main, R.id.fragment_transactions_rv, "No transactions in this period.");
        shadowOf(main).clickMenuItem(R.id.action_transactions_report);
        AppHost.waitUntil("the answer to the report", () -> "No data available.".equals(ShadowToast.getTextOfLatestToast()));

        transactions.onDateSetClicked(new Date(System.currentTimeMillis() - 32 * day), new Date(), null);
        CreditScreens.scrollTo(main, R.id.fragment_transactions_rv, "€ -10.80 (Betriebsrestaurant Nord)");
        shadowOf(main).clickMenuItem(R.id.action_transactions_report);
        AppHost.waitForFragment(main, PDFFragment.class);
        byte[] pdf = PDFHolder.getInstance().getPDF();
        assertTrue(new String(pdf, 0, 5, StandardCharsets.US_ASCII).startsWith("%PDF"));

        // Handed on to another app (mail, files) as a PDF.
        shadowOf(main).clickMenuItem(R.id.action_share);
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }
}
