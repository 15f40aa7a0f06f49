/*
 * Binds one card's data to a recycled card row, and greys out the row when the card is not valid
 * at bind time. The constructor only stores the card, the active-card id and the lock permission.
 * setGUI applies them to the holder and keeps that holder, so update and setActiveCardId can
 * redraw the same row later. The icon tint, text colour, lock button visibility and click handlers
 * all depend on the same validity check. Taps on the row and on the lock icon go back through
 * ClickListener, together with this view.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.CardInformation_DTO;

import java.util.Date;
import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ColorManager;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.customviews.branding.BrandingTextViewType;
import vp.mocca.app.gui.views.viewholder.CardItemViewHolder;
import vp.mocca.app.util.CardValidationHelper;
import vp.mocca.app.util.StringFormatHelper;

public class CardItemView extends BaseView {

    /**
     * Card shown by this row; every bind reads it, and both listener callbacks hand it back.
     */
    private CardInformation_DTO mCard;
    /**
     * Receives row taps and lock requests; when it is null, setGUI attaches no click handlers at
     * all.
     */
    private ClickListener mListener;
    /** View holder class **/
    private CardItemViewHolder mViewHolder;
    /** Activity context **/
    private Activity mActivity;
    /** Id of the active card */
    private String mActiveCardId;
    /** card lock allowed */
    private boolean mIsLockCardAllowed;


    /**
     * Constructor
     * @param card card information
     * @param isLockCardAllowed if lock card is allowed
     * @param activeCardId Id of the currently active card
     * @param listener click listener
     * @param activity Activity context
     */
    public CardItemView(CardInformation_DTO card, boolean isLockCardAllowed, String activeCardId, ClickListener listener,
                        FragmentActivity activity){
        super(ViewType.CardItemViewType, activity);
        mCard = card;
        mActivity = activity;
        mActiveCardId = activeCardId;
        mIsLockCardAllowed = isLockCardAllowed;
        mListener = listener;
    }

    /**
     * Sets the view according to the data provided in the DTO
     * @param viewHolder View holder object
     */
    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        // The holder is stored before the null check, so a later update or setActiveCardId call
        // rebinds the same holder; a null holder leaves the row unbound.
        mViewHolder = (CardItemViewHolder)viewHolder;
        if(mViewHolder == null)
            return;
        try {
            mViewHolder.mTvCardValidFromHeader.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_VALIDFROM.toString()));
            mViewHolder.mTvCardValidUntilHeader.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_VALIDUNTIL.toString()));
            mViewHolder.mTvCardNumberHeader.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_CARDSCARDNUMBERSHORT.toString()));
            mViewHolder.mTvCardNumber.setText(mCard.CardNumber);
            // Accessibility services read the content description instead of the text; here it is
            // a space-separated form of the card number.
            mViewHolder.mTvCardNumber.setContentDescription(StringFormatHelper.spaceSeparated(mCard.CardNumber));
            mViewHolder.mTvCardValidFrom.setText(StringFormatHelper.formatDate(mCard.ValidFrom));
            // A card with no end date shows " -" in place of a date.
            if (mCard.ValidUntil != null)
                mViewHolder.mTvCardValidUntil.setText(StringFormatHelper.formatDate(mCard.ValidUntil));
            else
                mViewHolder.mTvCardValidUntil.setText(" -");
            // This light grey is the default for both the icon tint and the text colour, and it is
            // also the filter applied to the icons of invalid cards.
            int colorHexCode = ContextCompat.getColor(mActivity, R.color.customFontLightGreyColor);
            // A state list with a single empty state set matches every view state, so the icon
            // gets one colour no matter whether it is pressed or focused.
            ColorStateList iconColor = new ColorStateList(
                    new int[][]{
                            new int[]{}
                    },
                    new int[]{
                            colorHexCode
                    });

            boolean lockButtonEnabled = false;
            //inactive card, set font colour light grey
            int textColor = colorHexCode;
            // Validity is checked against the time of binding, so a card that expires while it is
            // on screen changes its look only on the next bind.
            boolean isValid = CardValidationHelper.isValid(mCard, new Date());
            if (isValid) {
                iconColor = new ColorStateList(
                        new int[][]{
                                new int[]{}
                        },
                        new int[]{
                                ColorManager.getInstance().getSecondaryColor()
                        }
                );
                // The lock button can only become visible for a valid card; the call below further
                // requires mIsLockCardAllowed.
                lockButtonEnabled = true;
                // A holder last bound to an inactive card gets back the branded text colour and
                // loses the grey filter on its icons.
                textColor = ModelManager.getInstance().getBrandingModel().getTextBranding(mActivity, BrandingTextViewType.Text, false).textColor;
                mViewHolder.mIvLock.clearColorFilter();
                mViewHolder.mIvCardStatus.clearColorFilter();
            } else {
                // The grey filter set here is cleared again in the valid branch, so a recycled
                // holder never keeps the look of an earlier card.
                mViewHolder.mIvLock.setColorFilter(colorHexCode);
                mViewHolder.mIvCardStatus.setColorFilter(colorHexCode);
            }
            // All six text views share one colour, so the whole row reads as either active or
            // greyed.
            mViewHolder.mTvCardNumberHeader.setTextColor(textColor);
            mViewHolder.mTvCardNumber.setTextColor(textColor);
            mViewHolder.mTvCardValidFromHeader.setTextColor(textColor);
            mViewHolder.mTvCardValidFrom.setTextColor(textColor);
            mViewHolder.mTvCardValidUntilHeader.setTextColor(textColor);
            mViewHolder.mTvCardValidUntil.setTextColor(textColor);
            // A card counts as active only when the string form of its ID equals the stored active
            // id; a card with a null ID is never active.
            boolean isActive = (mCard.ID != null && mCard.ID.toString().equals(mActiveCardId));
            int icon;
            if(isActive)
                icon = R.drawable.ic_checkmark_circle_checked;
            else
                icon = R.drawable.ic_checkmark_circle_unchecked;
            mViewHolder.mIvCardStatus.setImageResource(icon);
            // The drawable is wrapped with DrawableCompat so the tint list can be applied, and the
            // wrapped drawable is then set back on the view.
            Drawable activeIconDrawable = DrawableCompat.wrap(mViewHolder.mIvCardStatus.getDrawable());
            DrawableCompat.setTintList(activeIconDrawable, iconColor);
            mViewHolder.mIvCardStatus.setImageDrawable(activeIconDrawable);
            // The lock icon is visible only when locking is allowed and the card is valid; in
            // every other case it is INVISIBLE.
            setLockCardButtonEnabled(mIsLockCardAllowed ? lockButtonEnabled : false);
            if( mListener != null) {
                // Only valid cards respond to row taps. For an invalid card the handler is
                // removed, so a recycled holder does not keep the handler of a previous card.
                if(isValid) {
                    mViewHolder.mContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListener.onCardClicked(mCard, CardItemView.this);
                        }
                    });
                } else {
                    mViewHolder.mContainer.setOnClickListener(null);
                }
                mViewHolder.mIvLock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The lock icon is hidden before the listener runs, and an invisible view
                        // takes no further taps until the next bind shows it again.
                        setLockCardButtonEnabled(false);
                        mListener.onCardLock(mCard, CardItemView.this);
                    }
                });
            }
        } catch (Exception e) {
            // Any exception during binding is logged, and the row stays partly bound.
            ServiceProvider.getInstance().getLoggerService().logError("Error in CardItemView", e.getMessage());
        }
    }

    /**
     * Updates the gui after view model state changes
     * @param o Observable
     * @param arg Object
     */
    @Override
    public void update(Observable o, Object arg) {
        // Rebinds using the last stored holder; if no holder has been bound yet, setGUI returns at
        // once.
        setGUI(mViewHolder);
    }

    public void setActiveCardId(String activeCardId) {
        mActiveCardId = activeCardId;
        // A full rebind is needed so that the checkmark icon follows the new active card.
        setGUI(mViewHolder);
    }

    /**
     * Shows or hides the lock card button
     */
    public void setLockCardButtonEnabled(boolean isEnabled) {
        if(mViewHolder == null || mViewHolder.mIvLock == null)
            return;
        // INVISIBLE is used instead of GONE so the icon keeps its space and the row layout does
        // not shift.
        mViewHolder.mIvLock.setVisibility(isEnabled ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Card item view click listener interface
     */
    public interface ClickListener {
        /**
         * Called with the card and this view when the row of a valid card is tapped.
         */
        void onCardClicked(CardInformation_DTO card, Object obj);
        /**
         * Called after a tap on the lock icon has hidden it.
         */
        void onCardLock(CardInformation_DTO card, Object obj);
    }
}
