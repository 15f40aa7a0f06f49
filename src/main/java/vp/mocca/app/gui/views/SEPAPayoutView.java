/*
 * Binds a SEPA payout form into a RecyclerView row. setGUI fills the hints and pre-fills the
 * account holder from personal data. It keeps the payout button disabled until an
 * EnableTextWatcher over the required input layouts enables it. A click runs checkValidation and
 * then an OK/Cancel dialog showing the balance. Only on OK does the ClickListener receive the
 * trimmed holder, IBAN and BIC plus the balance in cents. The BIC field is shown and checked only
 * when mIsBicToBeProven is true, and update simply rebinds the last holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Observable;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.filters.InputValidationHelper;
import vp.mocca.app.gui.views.viewholder.SEPAPayoutViewHolder;
import vp.mocca.app.model.CreditModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.util.EnableTextWatcher;
import vp.mocca.app.util.StringFormatHelper;

public class SEPAPayoutView extends BaseView {

    /**
     * Receives this view as sender, and payoutValue comes from getSaldoInCent, so it is an amount
     * in cents.
     */
    public interface ClickListener {
        void onPayoutClicked(Object sender, String accountHolder, String iban, String bic, int payoutValue);
    }

    /**
     * Last holder given to setGUI; checkValidation and the dialog callback read it, so they rely
     * on setGUI having bound a non-null holder.
     */
    private SEPAPayoutViewHolder mViewHolder;
    private final PersonalDataModel mPersonalDataModel;
    private CreditModel mCreditModel;
    /**
     * Decides together whether the BIC layout is visible, whether it is among the layouts that
     * enable the button, and whether checkValidation checks it.
     */
    private boolean mIsBicToBeProven;
    /**
     * A null or empty pattern turns the account-holder pattern check off entirely.
     */
    private final String mAccountHolderRegex;
    private TextModel mTextModel;
    private ClickListener mListener;

    public SEPAPayoutView(CreditModel creditModel,
                          TextModel textModel,
                          PersonalDataModel personalDataModel,
                          String accountHolderRegex,
                          boolean isBicToBeProven,
                          ClickListener listener,
                          Activity activity) {
        super(ViewType.SEPAPayoutViewType, activity);
        this.mCreditModel = creditModel;
        this.mTextModel = textModel;
        this.mPersonalDataModel = personalDataModel;
        this.mAccountHolderRegex = accountHolderRegex;
        this.mListener = listener;
        this.mIsBicToBeProven = isBicToBeProven;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder vh) {
        // Stored before the null check, so a null holder clears the reference and later update
        // calls return at once.
        mViewHolder = (SEPAPayoutViewHolder) vh;
        if (vh == null) return;
        try {
            mViewHolder.mTilAccountHolder.setHint(StringFormatHelper.markAsRequired(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_ACCOUNTHOLDER.toString())));
            // The name is pre-filled only when first and last name are both non-null and
            // non-empty. First name A and last name B give "A B"; otherwise the field keeps its
            // current text.
            if (mPersonalDataModel != null && mPersonalDataModel.getPersonInformation() != null && mPersonalDataModel.getPersonInformation().AddressDto != null
                    && mPersonalDataModel.getPersonInformation().AddressDto.Person_LastName != null && !mPersonalDataModel.getPersonInformation().AddressDto.Person_LastName.isEmpty()
                    && mPersonalDataModel.getPersonInformation().AddressDto.Person_FirstName != null && !mPersonalDataModel.getPersonInformation().AddressDto.Person_FirstName.isEmpty()) {
                String account = mPersonalDataModel.getPersonInformation().AddressDto.Person_FirstName+" "+mPersonalDataModel.getPersonInformation().AddressDto.Person_LastName;
                mViewHolder.mEtAccountHolder.setText(account);
            }
            mViewHolder.mTilIBAN.setHint(StringFormatHelper.markAsRequired(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_IBAN.toString())));
            mViewHolder.mTilBIC.setHint(StringFormatHelper.markAsRequired(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_BIC.toString())));
            mViewHolder.mBtnPayout.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_PAYOUTBALANCE.toString()));

            mViewHolder.mBtnPayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nothing happens without a listener; a failed validation leaves its error
                    // shown on the offending field and opens no dialog.
                    if(mListener != null && checkValidation()) {
                        String auszahlungText = mTextModel.getDynamicText(TextKeys.PAYMENT_PAYOUTCONFIRMATION.toString());
                        // The dialog shows the balance in euro formatted with currency into the
                        // confirmation text, while the listener gets the cent value.
                        String msg = StringFormatHelper.format(StringFormatHelper.formatWithCurrency(mCreditModel.getSaldoInEuro()), auszahlungText);
                        DialogController.getInstance().showOkCancelDialog(msg, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int button) {
                                if(button == DialogInterface.BUTTON_POSITIVE) {
                                    // The fields are read again when OK is pressed, not when the
                                    // button was clicked.
                                    String accountHolder = mViewHolder.mEtAccountHolder.getText().toString().trim();
                                    String iban = mViewHolder.mEtIBAN.getText().toString().trim();
                                    String bic = mViewHolder.mEtBIC.getText().toString().trim();
                                    mListener.onPayoutClicked(SEPAPayoutView.this, accountHolder, iban, bic, mCreditModel.getSaldoInCent());
                                }
                            }
                        }, mActivity);
                    }
                }
            });
            // Disabled first; checkInput below then sets the real state from the current text.
            mViewHolder.mBtnPayout.setEnabled(false);
            EnableTextWatcher cWatcher1 = null;
            // The previous watcher is kept on the holder and removed here, so reused holders and
            // repeated update calls do not stack watchers on the same fields.
            mViewHolder.mEtAccountHolder.removeTextChangedListener(mViewHolder.mTextWatcher);
            mViewHolder.mEtIBAN.removeTextChangedListener(mViewHolder.mTextWatcher);
            mViewHolder.mEtBIC.removeTextChangedListener(mViewHolder.mTextWatcher);

            // Without a BIC requirement the BIC layout is hidden and left out of the watcher's
            // list. The watcher is still attached to the BIC field, so typing there re-checks the
            // other two.
            if(!mIsBicToBeProven) {
                mViewHolder.mTilBIC.setVisibility(View.GONE);
                cWatcher1 = new EnableTextWatcher(mViewHolder.mBtnPayout, new ArrayList<TextInputLayout>(Arrays.asList(mViewHolder.mTilAccountHolder, mViewHolder.mTilIBAN)));
                mViewHolder.mEtBIC.addTextChangedListener(cWatcher1);
            } else {
                mViewHolder.mTilBIC.setVisibility(View.VISIBLE);
                cWatcher1 = new EnableTextWatcher(mViewHolder.mBtnPayout, new ArrayList<TextInputLayout>(Arrays.asList(mViewHolder.mTilAccountHolder, mViewHolder.mTilIBAN, mViewHolder.mTilBIC)));
                mViewHolder.mEtBIC.addTextChangedListener(cWatcher1);
            }
            // Runs once now so a pre-filled account holder is taken into account before any
            // typing.
            cWatcher1.checkInput();
            mViewHolder.mEtAccountHolder.addTextChangedListener(cWatcher1);
            mViewHolder.mEtIBAN.addTextChangedListener(cWatcher1);
            // Saved on the holder so the next setGUI can detach it.
            mViewHolder.mTextWatcher = cWatcher1;
        } catch (Exception e) {
            // Only the exception message is logged, and any setup steps after the failing one are
            // skipped.
            ServiceProvider.getInstance().getLoggerService().logError("Error in SEPA payout view", e.getMessage());
        }
    }

    /**
     * Clears all three errors, then checks the fields in order and stops at the first failure. The
     * order is holder not empty, holder matching the pattern if one is set, IBAN present and
     * valid, and BIC present and valid when required. A failing field gets focus and an error
     * text; true is returned only if every check passes.
     */
    private boolean checkValidation() {

        mViewHolder.mTilAccountHolder.setError(null);
        mViewHolder.mTilIBAN.setError(null);
        mViewHolder.mTilBIC.setError(null);

        String accountHolder = mViewHolder.mEtAccountHolder.getText().toString().trim();
        if (InputValidationHelper.isNullOrEmpty(accountHolder)) {
            mViewHolder.mTilAccountHolder.requestFocus();
            mViewHolder.mTilAccountHolder.setError(mTextModel.getDynamicText(TextKeys.ERROR_INVALIDINPUT.toString()));
            return false;
        }
        if(mAccountHolderRegex != null && !mAccountHolderRegex.isEmpty()) {
            if(!InputValidationHelper.isValidRegex(accountHolder, mAccountHolderRegex)) {
                mViewHolder.mTilAccountHolder.requestFocus();
                mViewHolder.mTilAccountHolder.setError(mTextModel.getDynamicText(TextKeys.ERROR_ACCOUNTHOLDERREGEX.toString()));
                return false;
            }
        }
        String iban = mViewHolder.mEtIBAN.getText().toString().trim();
        if (InputValidationHelper.isNullOrEmpty(iban) || !InputValidationHelper.isValidIBAN(iban)) {
            mViewHolder.mTilIBAN.requestFocus();
            mViewHolder.mTilIBAN.setError(mTextModel.getDynamicText(TextKeys.ERROR_INVALIDIBAN.toString()));
            return false;
        }

        // Read in every case but validated only when the BIC is required, so any BIC text is
        // ignored otherwise.
        String bic = mViewHolder.mEtBIC.getText().toString().trim();
        if(mIsBicToBeProven) {
            if (InputValidationHelper.isNullOrEmpty(bic) || !InputValidationHelper.isValidBIC(bic)) {
                mViewHolder.mTilBIC.requestFocus();
                mViewHolder.mTilBIC.setError(mTextModel.getDynamicText(TextKeys.ERROR_INVALIDBIC.toString()));
                return false;
            }
        }

        return true;
    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }
}
