package vp.mocca.app.gui.views;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.PaymentModuleViewHolder;
import vp.mocca.app.model.PaymentModel;

/**
 * PaymentModuleView for displaying an entry for different payment modules.
 */
public class PaymentModuleView extends BaseView {

    /**
     * Type and listener are fixed at construction, so every rebind shows the same entry.
     */
    private final PaymentModel.PaymentModuleType mPaymentModuleType;
    private final ClickListener mListener;
    private PaymentModuleViewHolder mViewHolder;

    /**
     * Constructor with parameters.
     *
     * @param activity   Current Activity.
     * @param paymentModuleType  The payment module card view type.
     * @param listener    Listener to receive click events.
     */
    public PaymentModuleView(Activity activity, PaymentModel.PaymentModuleType paymentModuleType, ClickListener listener) {
        super(ViewType.PaymentModuleViewType, activity);
        mPaymentModuleType = paymentModuleType;
        mListener = listener;
    }

    /**
     * Sets the values to the GUI.
     *
     * @param viewHolder - Holds all the different views used to display the payment module.
     */
    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (PaymentModuleViewHolder) viewHolder;

        if (viewHolder == null) {
            return;
        }

        try {
            // set the title and the icon depending on the type
            switch (mPaymentModuleType) {
                case BLE:
                    mViewHolder.mIcon.setImageResource(R.drawable.ic_bluetooth);
                    // The title comes only from dynamic text, with no bundled fallback.
                    mViewHolder.mTitle.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_PAYMENTTYPEBLETITLE.toString()));
                    break;
                case NFC:
                    mViewHolder.mIcon.setImageResource(R.drawable.ic_nfc);
                    mViewHolder.mTitle.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_PAYMENTTYPENFC.toString()));
                    break;
                case PRIVATRA:
                    mViewHolder.mIcon.setImageResource(R.drawable.ic_barcode);
                    mViewHolder.mTitle.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_BLUECODETITLE.toString()));
                    break;
            }

            // handle the view click
            mViewHolder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The source passed on is the PaymentModuleView, not the anonymous click listener.
                    // mListener is not null-checked, so it must be non-null when clicks can occur.
                    mListener.onItemClicked(view, PaymentModuleView.this, mPaymentModuleType);
                }
            });
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in PaymenModuleView", e.getMessage());
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        // Rebinds the stored holder; before the first setGUI it is null and nothing happens.
        setGUI(mViewHolder);
    }

    /**
     * Interface to receive click events on the view.
     */
    public interface ClickListener {
        /**
         * The item was clicked.
         *
         * @param view        The view that was clicked.
         * @param source      Source object of the click.
         * @param paymentModuleType  The selected payment module type.
         */
        void onItemClicked(View view, Object source, PaymentModel.PaymentModuleType paymentModuleType);
    }
}
