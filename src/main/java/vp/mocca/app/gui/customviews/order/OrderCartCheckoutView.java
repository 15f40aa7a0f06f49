/*
 * Renders the cart's checkout row: a total title, the formatted sum, and either a single confirm
 * button or two cards for confirming inside or outside VAT. A local-storage setting chooses
 * between the single button and the two cards. The constructor inflates the layout, finds the
 * views, sets the total title and delegates to updateView, which callers can invoke again with a
 * new Checkout. Confirmations reach the listener through onConfirmCheckoutClick, with a flag
 * telling whether outside VAT was chosen. A non-confirmable checkout hides the confirm controls
 * and, when the VAT setting is on, names the VAT mode the checkout carries. Errors in setup or
 * update are logged, not thrown.
 */
package vp.mocca.app.gui.customviews.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.localstorage.domain.Checkout;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.util.StringFormatHelper;

public class OrderCartCheckoutView extends LinearLayout {
    private CartCheckoutListener mListener;
    private Checkout mCheckout;
    private TextModel mTextModel;
    private View mView;
    private TextView mTotalTitle, mSum, mAdditionalInfoText, mConfirmInsideHeader, mConfirmInsideDescription, mConfirmOutsideHeader, mConfirmOutsideDescription;
    private Button mConfirmButton;
    private CardView mCardConfirmInside, mCardConfirmOutside;
    private BrandingImageView mConfirmInsideImage, mConfirmOutsideImage;
    /**
     * Container hidden whenever the two VAT cards are not offered.
     */
    private LinearLayout mConfirmOutsideButtons;

    public OrderCartCheckoutView(Checkout checkout, Context context, CartCheckoutListener listener, TextModel textModel) {
        super(context);
        this.mListener = listener;
        this.mTextModel = textModel;
        this.mCheckout = checkout;
        initializeView();
    }

    private void initializeView() {
        try {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            mView = inflater.inflate(R.layout.order_cart_view_checkout_item, this, true);
            mView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // report the measured height once, after the first layout pass
                            mListener.onViewHeightChange(mView.getHeight());
                            mView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });

            mTotalTitle = mView.findViewById(R.id.tv_order_cart_view_checkout_item_total_title);

            mSum =  mView.findViewById(R.id.tv_order_cart_view_checkout_item_sum);

            mConfirmButton =  mView.findViewById(R.id.btn_order_cart_view_checkout_item_confirm);
            mConfirmOutsideButtons = mView.findViewById(R.id.layout_order_cart_view_checkout_item_outside_confirm);

            mAdditionalInfoText = mView.findViewById(R.id.tv_order_cart_view_checkout_item_additional_info_text);

            mCardConfirmInside = mView.findViewById(R.id.card_order_cart_view_checkout_item_inside_confirm);

            // Both cards use the same child ids, so each lookup is scoped to its own card to get
            // two separate sets of image and text views.
            mConfirmInsideImage = mCardConfirmInside.findViewById(R.id.iv_order_cart_view_checkout_outside);
            mConfirmInsideHeader = mCardConfirmInside.findViewById(R.id.tv_order_cart_view_checkout_outside_header);
            mConfirmInsideDescription = mCardConfirmInside.findViewById(R.id.tv_order_cart_view_checkout_outside_description);

            mCardConfirmOutside = mView.findViewById(R.id.card_order_cart_view_checkout_item_outside_confirm);

            mConfirmOutsideImage = mCardConfirmOutside.findViewById(R.id.iv_order_cart_view_checkout_outside);
            mConfirmOutsideHeader = mCardConfirmOutside.findViewById(R.id.tv_order_cart_view_checkout_outside_header);
            mConfirmOutsideDescription = mCardConfirmOutside.findViewById(R.id.tv_order_cart_view_checkout_outside_description);

            // An empty dynamic text falls back to the bundled string. A null return would throw
            // here; the exception is logged and the initial updateView call is skipped.
            String totalText = mTextModel.getDynamicText(TextKeys.GENERAL_TOTAL.toString());
            if (totalText.isEmpty()) {
                totalText = getResources().getString(R.string.general_total);
            }
            mTotalTitle.setText(totalText);

            // First render goes through the same path as later updates, so both share one
            // rendering logic.
            updateView(mCheckout);
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error initializing CartCheckoutView", e.getMessage());
        }
    }

    public void updateView(Checkout checkout) {
        try {
            // Replaces the stored checkout before rendering, so click listeners and later reads
            // use the new one.
            this.mCheckout = checkout;

            // A null sum shows "-". Otherwise the cents are passed as an int to the formatter; for
            // example, 1234 cents goes in as 1234.
            mSum.setText(this.mCheckout.getSumInCent() != null ? StringFormatHelper.formatCentsToEurosWithCurrency(this.mCheckout.getSumInCent().intValue()) : "-");

            // Only a non-null, confirmable checkout gets confirm controls.
            if (this.mCheckout != null && this.mCheckout.isConfirmable()) {

                // The setting selects the two VAT cards instead of the single confirm button.
                if (ServiceProvider.getInstance().getLocalStorageService().isOutsideVATtoBeShownInOfflinebooking()) {

                    // updateView only ever sets the button and the card container to GONE, never
                    // back to VISIBLE. A control hidden by an earlier call therefore stays hidden
                    // on later calls.
                    mConfirmButton.setVisibility(GONE);

                    mConfirmInsideImage.setImageResource(R.drawable.img_button_inside_vat);
                    mConfirmInsideHeader.setText(mTextModel.getDynamicText(TextKeys.OFFLINEORDERS_INSIDEHEADER.toString()));
                    mConfirmInsideDescription.setText(mTextModel.getDynamicText(TextKeys.OFFLINEORDERS_INSIDEDESCRIPTION.toString()));

                    // The inside-VAT card reports false for isOutsideVat.
                    mCardConfirmInside.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onConfirmCheckoutClick(OrderCartCheckoutView.this, false);
                            }
                        }
                    });

                    mConfirmOutsideImage.setImageResource(R.drawable.img_button_outside_vat);
                    mConfirmOutsideHeader.setText(mTextModel.getDynamicText(TextKeys.OFFLINEORDERS_OUTSIDEHEADER.toString()));
                    mConfirmOutsideDescription.setText(mTextModel.getDynamicText(TextKeys.OFFLINEORDERS_OUTSIDEDESCRIPTION.toString()));

                    // The outside-VAT card is the only path that reports true.
                    mCardConfirmOutside.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onConfirmCheckoutClick(OrderCartCheckoutView.this, true);
                            }
                        }
                    });

                    // The payment info falls back to the bundled string when the dynamic text is
                    // empty.
                    mAdditionalInfoText.setVisibility(VISIBLE);
                    String infoText = mTextModel.getDynamicText(TextKeys.OFFLINEORDERS_INFOPAYMENT.toString());
                    if (infoText.isEmpty()) {
                        infoText = getResources().getString(R.string.offline_orders_info_payment);
                    }
                    mAdditionalInfoText.setText(infoText);

                } else {
                    // The single button keeps the visibility it was inflated with and receives the
                    // confirm text, with the same empty-text fallback.
                    mConfirmOutsideButtons.setVisibility(GONE);

                    String confirmCheckoutText = mTextModel.getDynamicText(TextKeys.GENERAL_CONFIRM.toString());
                    if (confirmCheckoutText.isEmpty()) {
                        confirmCheckoutText = getResources().getString(R.string.general_confirm);
                    }

                    mConfirmButton.setText(confirmCheckoutText);

                    mConfirmButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                // A single confirmation is treated as inside VAT and reports
                                // false.
                                mListener.onConfirmCheckoutClick(OrderCartCheckoutView.this, false);
                            }
                        }
                    });
                }

            } else {
                // A non-confirmable checkout cannot be confirmed, so both confirm paths are
                // hidden.
                mConfirmButton.setVisibility(GONE);
                mConfirmOutsideButtons.setVisibility(GONE);

                if (ServiceProvider.getInstance().getLocalStorageService().isOutsideVATtoBeShownInOfflinebooking()) {
                    mAdditionalInfoText.setVisibility(VISIBLE);
                    // The checkout's VAT flag selects which header text is shown. For example,
                    // true shows the outside-VAT header; no resource fallback applies here.
                    TextKeys key = mCheckout.getIsOutsideVAT() ? TextKeys.OFFLINEORDERS_OUTSIDEHEADER : TextKeys.OFFLINEORDERS_INSIDEHEADER;
                    String infoText = mTextModel.getDynamicText(key.toString());
                    mAdditionalInfoText.setText(infoText);
                }
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error updating CartCheckoutView", e.getMessage());
        }
    }

    /**
     * isOutsideVat is false for the single button and the inside card, and true only for the
     * outside card.
     */
    public interface CartCheckoutListener {
        void onViewHeightChange(int height);
        void onConfirmCheckoutClick(Object view, Boolean isOutsideVat);
    }
}
