/*
 * Fills a bonus level card with the level's name, the program's end date and the level's
 * description. When full display is requested, it also shows the level's picture and a QR code for
 * its voucher code. setGUI reads the program and level given to the constructor and keeps the
 * holder it receives, and update, as a java.util Observer, repeats setGUI on that holder. A card
 * click reports the program, the level and this view to the ClickListener, and binding errors are
 * caught and logged instead of thrown.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.responses.BonusLevel;
import com.selnera.webservice.responses.BonusProgram;

import java.util.Observable;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.BonusDetailCardViewHolder;
import vp.mocca.app.util.BitmapHelper;
import vp.mocca.app.util.StringFormatHelper;

public class BonusDetailCardView extends BaseView {

    private BonusDetailCardViewHolder mViewHolder;

    private BonusProgram mBonusProgram;
    private BonusLevel mBonusLevel;
    /**
     * Set once: false limits the card to text, while true also allows the picture and voucher
     * code.
     */
    private final boolean mShowFullBonus;


    /**
     * Width and height handed to BitmapHelper.generateQrCode; both are 200, so the requested code
     * is square.
     */
    public static final int BARCODE_WIDTH = 200;
    public static final int BARCODE_HEIGHT = 200;

    public interface ClickListener {
        public void onBonusDetailCardViewClick(BonusProgram program, BonusLevel level, Object sender);
    }

    private ClickListener mListener;

    public BonusDetailCardView(BonusProgram bonusProgram, BonusLevel bonusLevel, ClickListener listener, Activity activity, boolean showFullBonus) {
        super(ViewType.BonusDetailCardViewType, activity);

        // set members, data
        mBonusProgram = bonusProgram;
        mBonusLevel = bonusLevel;
        mShowFullBonus = showFullBonus;
        mListener = listener;

    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        // Stored before the null check, so an update after a null holder does nothing.
        mViewHolder = (BonusDetailCardViewHolder) viewHolder;
        if (viewHolder == null) {
            // view holder might be null. do not log error here
            return;
        }

        try {
            // Both program and level are needed. If either is missing, only the warning below is
            // logged and the holder keeps whatever it showed before.
            if (mBonusProgram != null && mBonusLevel != null) {

                mViewHolder.mTitle.setText(mBonusLevel.getBonusLevelName());

                // Caption texts come from the text model by key, so labels follow the loaded texts
                // rather than fixed strings.
                mViewHolder.mValidUntilTitle.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_VALIDUNTIL.toString()));
                mViewHolder.mValidUntil.setText(StringFormatHelper.formatDate(mBonusProgram.getValidUntil()));

                mViewHolder.mDescriptionTitle.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.BONUS_DETAILDESCRIPTION.toString()));
                mViewHolder.mDescription.setText(mBonusLevel.getBonusLevelDescription());

                // All three optional views are hidden first and shown again only when their data
                // exists, so a holder bound earlier to another level does not keep that level's
                // picture or code visible.
                mViewHolder.mBonusImage.setVisibility(View.GONE);
                mViewHolder.mBarcodeImage.setVisibility(View.GONE);
                mViewHolder.mBarcodeString.setVisibility(View.GONE);

                // Without a listener, no click handler is attached here.
                if (mListener != null) {
                    mViewHolder.mCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mListener.onBonusDetailCardViewClick(mBonusProgram, mBonusLevel, BonusDetailCardView.this);
                        }
                    });
                }

                if (mShowFullBonus) {
                    // show image
                    byte[] pic = mBonusLevel.getBonusLevelPicture();
                    // An absent or empty picture array leaves the image hidden; decodeByteArray
                    // reads the whole array from offset 0.
                    if (pic != null && pic.length > 0) {
                        Bitmap bmp = BitmapFactory.decodeByteArray(pic, 0, pic.length);
                        mViewHolder.mBonusImage.setImageBitmap(bmp);
                        mViewHolder.mBonusImage.setVisibility(View.VISIBLE);
                    }

                    // show voucher over barcode
                    if (mBonusLevel.getVoucherCode() != null && mBonusLevel.getVoucherCode().length() > 0) {
                        // A non-empty voucher code is always rendered in black as QR_CODE at 200
                        // by 200, and the same code is also set as plain text.
                        Bitmap bmp = BitmapHelper.generateQrCode(mBonusLevel.getVoucherCode(),
                                BARCODE_WIDTH,
                                BARCODE_HEIGHT,
                                Color.BLACK,
                                BarcodeFormat.QR_CODE);

                        mViewHolder.mBarcodeImage.setImageBitmap(bmp);

                        mViewHolder.mBarcodeString.setText(mBonusLevel.getVoucherCode());

                        // The text's accessibility description uses
                        // StringFormatHelper.spaceSeparated on the code, while the image gets its
                        // description from the text model.
                        mViewHolder.mBarcodeString.setContentDescription(StringFormatHelper.spaceSeparated(mBonusLevel.getVoucherCode()));

                        mViewHolder.mBarcodeImage.setVisibility(View.VISIBLE);
                        mViewHolder.mBarcodeImage.setContentDescription(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_PAYMENTTYPEQRIMAGE.toString()));
                        mViewHolder.mBarcodeString.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Only a warning is logged; nothing on the card is cleared.
                ServiceProvider.getInstance().getLoggerService().logWarn("Cannot show bonus level detail - no selection");
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in AllergensView", e.getMessage());
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Redraws with the stored holder for any notification; neither argument is inspected.
        setGUI(mViewHolder);
    }
}
