/*
 * A placeholder row that shows a no-data message: an info icon, the ERROR_NODATA text from the
 * text model, no click indicator and a blue card border. getView builds the view and setGUI fills
 * it, so the two must be called in that order.
 */
package vp.mocca.app.gui.customviews.expandablelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public class BonusProgramVoucherListEmptyGroupItem implements IExpandableListGroupItem {

    private Context mContext;
    private View mView;

    private BrandingImageView mIcon;
    private BrandingTextView mMessage;
    private View mClickIndicator;
    private CardView mBorderView;

    public BonusProgramVoucherListEmptyGroupItem(Context context){
        mContext = context;
    }

    @Override
    public View getView() {
        // Inflates a new view on every call and rebinds the fields, so setGUI always fills the
        // most recently returned view.
        mView = LayoutInflater.from(mContext).inflate(R.layout.bonus_program_view_voucher_list_empty_group_item, null);
        mIcon = mView.findViewById(R.id.toast_icon_id);
        mMessage = mView.findViewById(R.id.toast_message_id);
        mClickIndicator = mView.findViewById(R.id.toast_click_indicator);
        mBorderView = mView.findViewById(R.id.toats_boarder_view_id);
        return mView;
    }

    @Override
    public void setGUI(Object dto) {
        try {
            mIcon.setImageResource(R.drawable.toats_icon_info);
            mMessage.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_NODATA.toString()));
            mClickIndicator.setVisibility(View.GONE);
            mBorderView.setCardBackgroundColor(ContextCompat.getColor(mContext,R.color.AlertBlue));
        } catch (Exception e){
            ServiceProvider.getInstance().getLoggerService().
                    logError("Error in BonusProgramVoucherListEmptyGroupItem", e.getMessage());

        }
    }

}
