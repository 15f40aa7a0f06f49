/*
 * Shows the card number as a QR code image in the QR payment row, with title, subtitle and an
 * image description taken from the text model. On each bind, setGUI asks generateQrCode for a 400
 * by 400 bitmap. It shows a toast when the result is null and hides the image when rendering
 * throws. generateQrCode encodes with ZXing at error correction level M and copies the resulting
 * bit matrix pixel by pixel into a bitmap.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.viewholder.PaymentViewHolderQR;

/**
 * {@link vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter} item view
 * element - provides UI for
 * payment type "qr"
 */
public class PaymentViewQR extends BaseView
{
//region Fields
    public static final int BARCODE_WIDTH = 400;
    /**
     * Requested size in pixels; the bitmap takes the size of the matrix ZXing returns, not these
     * values directly.
     */
    public static final int BARCODE_HEIGHT = 400;

    /**
     * Set once in the constructor. A null or empty number skips generation and leaves the image as
     * the layout defines it.
     */
    private final String mCardNumber;
    private PaymentViewHolderQR mViewHolder;

//endregion

    public PaymentViewQR(String cardnumber, Activity activity)
    {
        super(ViewType.PaymentViewTypeQR, activity);
        mCardNumber = cardnumber;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder)
    {
        // Stored before the null check, so a null holder clears it and a later update returns at
        // once.
        mViewHolder = (PaymentViewHolderQR)viewHolder;

        if (viewHolder == null)
        {
            return;
        }

        try
        {
            mViewHolder.mQrTitle.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_PAYMENTTYPEQRTITLE.toString()));
            mViewHolder.mQRInfo.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_PAYMENTTYPEQRSUBTITLE.toString()));

            // The image gets a spoken description for screen readers, since the code itself
            // carries no readable text.
            mViewHolder.mCardNumberImage.setContentDescription(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_PAYMENTTYPEQRIMAGE.toString()));

            // here we have the information about the card number in the form of a barcode image (qr code)
            if (mCardNumber != null && !mCardNumber.isEmpty())
            {
                try
                {
                    // The bitmap is generated anew on every bind and update; nothing is cached
                    // between calls.
                    Bitmap qrcode = generateQrCode(mCardNumber, BARCODE_WIDTH, BARCODE_HEIGHT);

                    if (qrcode == null)
                    {
                        // A null result is only reported as a toast; the image keeps its previous
                        // bitmap and visibility.
                        DialogController
                                .getInstance()
                                .showToastForTextKey(mActivity, TextKeys.ERROR_QRGENERATION, Toast.LENGTH_LONG);
                    } else
                    {
                        mViewHolder.mCardNumberImage.setImageBitmap(qrcode);
                        mViewHolder.mCardNumberImage.setVisibility(View.VISIBLE);

                    }
                }
                catch (Exception ex)
                {
                    ServiceProvider
                            .getInstance()
                            .getLoggerService()
                            .logError("Cannot show cardnumber picture", ex.getMessage());

                    // Hiding the image when rendering throws keeps a stale code from staying on
                    // screen.
                    mViewHolder.mCardNumberImage.setVisibility(View.GONE);
                }
            }
        }
        catch (Exception ex)
        {
            ServiceProvider
                    .getInstance()
                    .getLoggerService()
                    .logError("Error in PaymentViewQR", ex.getMessage());
        }
    }

    @Override
    public void update(Observable observable, Object o)
    {
        setGUI(mViewHolder);
    }

//region Helpers

    /**
     * The method will take the String cardNumber and produce the according qr code image
     */
    private Bitmap generateQrCode(String data, int width, int height)
    {
        // Null or empty data skips encoding; a warning is logged and null is returned.
        if (data != null && data.length() >= 1)
        {
            try
            {
                MultiFormatWriter writer = new MultiFormatWriter();

                Map<EncodeHintType, Object> hints = new HashMap<>();
                // Level M lets the code survive some damage to the printed or displayed symbol
                // while keeping it smaller than higher levels would.
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);

                BitMatrix bitMatrix = writer.encode(data, BarcodeFormat.QR_CODE, width, height, hints);

                // ARGB_8888 uses 4 bytes per pixel, so a 400 by 400 matrix makes a bitmap of
                // 640,000 bytes.
                Bitmap bitmap = Bitmap.createBitmap(bitMatrix.getWidth(), bitMatrix.getHeight(), Bitmap.Config.ARGB_8888);

                // Set modules become black and unset ones white; for a 400 by 400 matrix this is
                // 160,000 setPixel calls.
                for (int x = 0; x < bitMatrix.getWidth(); x++)
                {
                    for (int y = 0; y < bitMatrix.getHeight(); y++)
                    {
                        bitmap.setPixel(x,
                                        y,
                                        bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                    }
                }

                return bitmap;
            }
            catch (Exception ex)
            {
                ServiceProvider
                        .getInstance()
                        .getLoggerService()
                        .logError("Unable to generate barcode for data", ex.getMessage());
                // Encoding errors are logged and turned into null, the same failure value as for
                // empty data.
                return null;
            }
        }

        ServiceProvider
                .getInstance()
                .getLoggerService()
                .logWarn("Generation of barcode not possible - no data");

        return null;
    }
//endregion
}
