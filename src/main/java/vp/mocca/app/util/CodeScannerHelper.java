package vp.mocca.app.util;

import android.app.Activity;

import com.google.zxing.integration.android.IntentIntegrator;

/**
 * Opens the zxing scanner screen. The result comes back to the activity's onActivityResult, where
 * IntentIntegrator.parseActivityResult reads it.
 */
public class CodeScannerHelper {

    /**
     * Uses IntentIntegrator.REQUEST_CODE, the only code the three-argument
     * IntentIntegrator.parseActivityResult accepts.
     */
    public static void showScannerView(Activity activity) {
        showScannerView(activity, IntentIntegrator.REQUEST_CODE);
    }

    /**
     * With an own request code the activity must dispatch on that code and read the result with
     * the two-argument parseActivityResult.
     */
    public static void showScannerView(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        IntentIntegrator integrator = new IntentIntegrator(activity);
        integrator.setRequestCode(requestCode);
        integrator.initiateScan();
    }
}
