/*
 * Collects a PIN in one text field with a continue button. After a wrong PIN, when few tries
 * remain, it adds a warning toast row to an embedded recycler list. The button is tied to an
 * EnableTextWatcher over the PIN layout. When it is pressed, the trimmed input must pass
 * checkValidation before the ClickListener receives it. The tries count and wrong-PIN flag are
 * fixed at construction, so showing a different count takes a new instance.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Observable;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.filters.InputValidationHelper;
import vp.mocca.app.gui.views.viewholder.EnterPinViewHolder;
import vp.mocca.app.util.EnableTextWatcher;
import vp.mocca.app.util.StringFormatHelper;

public class EnterPinView extends BaseView {

    /**
     * The warning appears only when the tries left are at or below this value; for example, 3, 2
     * or 1 show it but 4 does not.
     */
    private static final int LEFT_PIN_ENTRIES_INFO_BOUNDARY = 3;

    private final ClickListener mClickListener;

    private final int mPinEntriesLeft;
    private final boolean mWrongPINEntered;

    private BasicRecyclerViewAdapter mViewAdapter;

    private EnterPinViewHolder mViewHolder;

    /**
     * constructor
     *
     * @param activity
     * @param clickListener
     */
    public EnterPinView(Activity activity, int pinTriesLeft, boolean wrongPINEntered, ClickListener clickListener) {
        super(ViewType.EnterPinViewType, activity);
        mActivity = activity;
        mClickListener = clickListener;
        mPinEntriesLeft = pinTriesLeft;
        mWrongPINEntered = wrongPINEntered;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder){
        // The holder is stored before the null check; update rebinds this stored holder.
        mViewHolder = (EnterPinViewHolder)viewHolder;

        //if view is null return
        if (viewHolder == null) return;

        try{
            // A new adapter is created on every bind, so the warning row added below does not pile
            // up across repeated update calls.
            loadAdapter();

            //GUI
            mViewHolder.mTilPin.setHint(StringFormatHelper.markAsRequired(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_ENTERPINSHORT.toString())));
            // The field is emptied on every bind, so rebinding discards any PIN typed so far.
            mViewHolder.mEtPin.setText("");
            mViewHolder.mBtnSave.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.TERMS_CONTINUE.toString()));

            // Without a listener, no click handler is set on the button here.
            if (mClickListener != null) {
                mViewHolder.mBtnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkValidation()) {
                            //get pin
                            String pin = mViewHolder.mEtPin.getText().toString().trim();

                            mClickListener.onEnterPin(pin);
                        }
                    }
                });
            }

            // Example: a wrong PIN with 1 try left shows the one-try text. With 3 tries left, the
            // tries-left text is formatted with the number 3. With 5 tries left, no warning is
            // added.
            if (mWrongPINEntered && mPinEntriesLeft <= LEFT_PIN_ENTRIES_INFO_BOUNDARY) {
                //try entries left text
                String pinEntriesLeftText = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_PINONETRYLEFT.toString());
                if (mPinEntriesLeft > 1) {
                    pinEntriesLeftText = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_PINTRIESLEFT.toString());
                    pinEntriesLeftText = StringFormatHelper.format(mPinEntriesLeft, pinEntriesLeftText);
                }

                ToastInfoView infoView = new ToastInfoView(mActivity, ToastInfoView.ToastInfoViewType.WARNING, pinEntriesLeftText);
                mViewAdapter.addView(infoView);
            }

            // init edit text listener
            EnableTextWatcher listener = new EnableTextWatcher(mViewHolder.mBtnSave, new ArrayList<TextInputLayout>(Arrays.asList(new TextInputLayout[] {mViewHolder.mTilPin})));
            // checkInput runs once right away, before any text change reaches the watcher.
            listener.checkInput();

            // The earlier watcher kept on the holder is removed before the new one is added, so
            // repeated binds leave one watcher on the field instead of stacking them.
            mViewHolder.mEtPin.removeTextChangedListener(mViewHolder.mTextWatcher);
            mViewHolder.mTextWatcher = listener;
            mViewHolder.mEtPin.addTextChangedListener(listener);
        }
        catch(Exception ex){
            ServiceProvider.getInstance().getLoggerService().logError("Error in EnterPinView", ex.getMessage());
        }
    }

    private void loadAdapter() {
        // create adapter
        mViewAdapter = new BasicRecyclerViewAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        mViewHolder.mRv.setLayoutManager(layoutManager);
        mViewHolder.mRv.setAdapter(mViewAdapter);
    }

    @Override
    public void update(Observable o, Object model){
        setGUI(mViewHolder);
    }

    /**
     * Checks the PIN input for valid input
     * @return is valid
     */
    private boolean checkValidation() {
        try{
            mViewHolder.mTilPin.requestFocus();
            mViewHolder.mTilPin.requestFocus();

            // get input
            String pin = mViewHolder.mEtPin.getText().toString().trim();

            // check required fields valid input
            if (InputValidationHelper.isNullOrEmpty(pin) || !InputValidationHelper.isValidPIN(pin)) {
                // focus input field on error
                mViewHolder.mTilPin.requestFocus();
                mViewHolder.mTilPin.setError(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_IDCHARGINGPINFORMAT.toString()));
                return false;
            }
        }
        catch (Exception ex){
            // Any exception while checking is logged and counted as invalid input.
            ServiceProvider.getInstance().getLoggerService().logError("error checking views", ex.getMessage());
            return false;
        }
        return true;
    }

    /************************************************************************/
    /*  ClickListener                                                           */
    /************************************************************************/
    public interface ClickListener{
        /**
         * Receives the trimmed PIN, and only after checkValidation has passed.
         */
        void onEnterPin(String pin);
    }
}
