/*
 * Bundles a payment page URL, a success message and the PaymentConnection that goes with them;
 * values are stored as given, with no checks.
 */
package vp.mocca.app.util;

public class PaymentParameters
{
    private String mPaymentUrl;
    private String mSuccessMessage;
    private PaymentConnection mPaymentConnection;


    public PaymentParameters(String paymentUrl, String successMessage, PaymentConnection paymentConnection)
    {
        mPaymentUrl = paymentUrl;
        mSuccessMessage = successMessage;
        mPaymentConnection = paymentConnection;
    }


    public String getSuccessMessage() { return mSuccessMessage; }

    public String getPaymentUrl() { return mPaymentUrl; }

    public PaymentConnection getPaymentConnection() { return mPaymentConnection; }
}
