/*
 * Renders a form that asks for a new PIN twice and for agreement to the terms, then hands both
 * trimmed PINs to the listener once validation passes. setGUI fills the hints, the HTML texts and
 * the button label from the text model. It also wires a watcher over the two PIN fields and the
 * checkbox, and stores that watcher in the holder. checkValidation runs on each save tap, clears
 * old errors and stops at the first failing field. update redraws into the holder kept from the
 * last bind.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Observable;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.filters.InputValidationHelper;
import vp.mocca.app.gui.views.viewholder.ActivateIDChargingViewHolder;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.util.EnableTextWatcher;
import vp.mocca.app.util.StringFormatHelper;

public class ActivateIDChargingView extends BaseView {
    private ActivateIDChargingViewHolder mViewHolder;
    private ClickListener mListener;

    public interface ClickListener{
        void onActivateIDCharging(String newPin, String newPinRepeat);
    }

    public ActivateIDChargingView(Activity activity, ClickListener listener) {
        super(ViewType.ActivateIDChargingViewType, activity);
        // mActivity is not declared in this class, so this writes the inherited field.
        this.mActivity = activity;
        this.mListener = listener;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (ActivateIDChargingViewHolder) viewHolder;
        if (viewHolder == null){
            return;
        }

        try{
            TextModel textModel = ModelManager.getInstance().getTextModel();

            mViewHolder.mTilNewPin.setHint(StringFormatHelper.markAsRequired(textModel.getDynamicText(TextKeys.SETTINGS_IDCHARGINGNEWPIN.toString())));
            mViewHolder.mTilNewPinRepeat.setHint(StringFormatHelper.markAsRequired(textModel.getDynamicText(TextKeys.SETTINGS_IDCHARGINGCONFIRMPIN.toString())));

            // The disclaimer and checkbox texts are parsed as HTML, so markup in the stored texts
            // is rendered rather than shown literally.
            mViewHolder.mLegalDisclaimer.setText(Html.fromHtml(textModel.getDynamicText(TextKeys.SETTINGS_IDCHARGINGACTIVATETERMSSTATE.toString())));
            mViewHolder.mCbxAgree.setText(Html.fromHtml(textModel.getDynamicText(TextKeys.SETTINGS_IDCHARGINGAGREETERMSOFSTATE.toString())));

            mViewHolder.mBtnSave.setText(textModel.getDynamicText(TextKeys.SETTINGS_ACTIVATE.toString()));

            if(mListener != null) {
                mViewHolder.mBtnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The PINs are read only after validation succeeds, and they are trimmed
                        // the same way checkValidation trims them, so the listener gets exactly
                        // the values that were checked.
                        if (checkValidation()) {
                            String newPin = mViewHolder.mNewPin.getText().toString().trim();
                            String newPinRepeat = mViewHolder.mNewPinRepeat.getText().toString().trim();

                            mListener.onActivateIDCharging(newPin, newPinRepeat);
                        }
                    }
                });
            }

            // The watcher gets the save button and the three inputs. checkInput runs once at bind
            // time, then on every PIN edit and every checkbox toggle.
            final EnableTextWatcher tw = new EnableTextWatcher(mViewHolder.mBtnSave,
                    new ArrayList<>(Arrays.asList(mViewHolder.mTilNewPin, mViewHolder.mTilNewPinRepeat, mViewHolder.mCbxAgree)));
            tw.checkInput();
            // The previous watcher kept in the holder is removed first. Without this, each rebind
            // of a recycled holder would add another watcher to the same fields.
            mViewHolder.mNewPin.removeTextChangedListener(mViewHolder.mTextWatcher);
            mViewHolder.mNewPinRepeat.removeTextChangedListener(mViewHolder.mTextWatcher);
            mViewHolder.mTextWatcher = tw;
            mViewHolder.mNewPin.addTextChangedListener(tw);
            mViewHolder.mNewPinRepeat.addTextChangedListener(tw);

            // Checkbox changes do not reach text watchers, so the toggle calls checkInput itself.
            mViewHolder.mCbxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    tw.checkInput();
                }
            });

        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in AccountView", e.getMessage());
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }

    private boolean checkValidation(){
        try{
            // All three errors are cleared before checking, so only the first failure found below
            // stays shown.
            mViewHolder.mTilNewPin.requestFocus();
            mViewHolder.mTilNewPin.setError(null);

            mViewHolder.mTilNewPinRepeat.requestFocus();
            mViewHolder.mTilNewPinRepeat.setError(null);

            mViewHolder.mTilCbxAgree.requestFocus();
            mViewHolder.mTilCbxAgree.setError(null);

            String pin = mViewHolder.mNewPin.getText().toString().trim();
            String pinRepeat = mViewHolder.mNewPinRepeat.getText().toString().trim();

            // Checks run in order: PIN format, repeat format, equality, then the checkbox. If both
            // PINs pass the format check but differ, say 1234 and 1243, the third branch marks the
            // repeat field.
            if((InputValidationHelper.isNullOrEmpty(pin) || !InputValidationHelper.isValidPIN(pin))) {
                mViewHolder.mTilNewPin.requestFocus();
                mViewHolder.mTilNewPin.setError(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_IDCHARGINGPINFORMAT.toString()));
                return false;
            } else if((InputValidationHelper.isNullOrEmpty(pinRepeat) || !InputValidationHelper.isValidPIN(pinRepeat))) {
                mViewHolder.mTilNewPinRepeat.requestFocus();
                mViewHolder.mTilNewPinRepeat.setError(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_IDCHARGINGPINFORMAT.toString()));
                return false;
            } else if(!pin.equals(pinRepeat)) {
                mViewHolder.mTilNewPinRepeat.requestFocus();
                mViewHolder.mTilNewPinRepeat.setError(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_IDCHARGINGPINDIFFERENCE.toString()));
                return false;
            } else if (!mViewHolder.mCbxAgree.isChecked()){
                mViewHolder.mTilCbxAgree.requestFocus();
                mViewHolder.mTilCbxAgree.setError(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_IDCHARGINGTERMSOFSTATENOTACCEPTED.toString()));
                return false;
            }

            return true;
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("error checking views", e.getMessage());
            return false;
        }
    }
}
