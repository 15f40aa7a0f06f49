/*
 * Renders the form for switching automatic card reloading on or off, with a minimum-balance
 * amount, a reload amount and an optional email. setGUI fills the holder from the selected card
 * and the settings. If reloading is off, the button validates the fields and either hands the
 * email to the listener or calls checkAndActivateReload, which converts the amounts to cents,
 * checks their ranges and reports to the listener. If reloading is on, the fields are locked with
 * the card's stored values and the button asks for deactivation. Accepted amounts and email are
 * kept in fields so that a redraw restores them.
 */
package vp.mocca.app.gui.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.CardInformation_DTO;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Observable;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.filters.DecimalDigitsInputFilter;
import vp.mocca.app.gui.filters.InputValidationHelper;
import vp.mocca.app.gui.views.viewholder.AutomaticReloadViewHolder;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.util.EnableTextWatcher;
import vp.mocca.app.util.PaymentConnection;
import vp.mocca.app.util.StringFormatHelper;

public class AutomaticReloadView extends BaseView {

    /**
     * The locale's decimal separator is appended where this is used, so for example "12,50" can be
     * typed where the separator is a comma.
     */
    private static final String INPUT_CHARS="0123456789";
    /**
     * Limits passed to DecimalDigitsInputFilter for both amount fields, as digits before and after
     * the separator.
     */
    private static final int INPUT_FILTER_DIGITS_BEFORE_ZERO = 4, INPUT_FILTER_DIGITS_AFTER_ZERO = 2;

    /**
     * -1 marks that nothing has been accepted yet; setGUI restores only values of zero or more,
     * and they are set only after checkAndActivateReload passes its range checks.
     */
    private Double mLastReloadSaldo = -1., mLastReloadValue = -1.;
    private String mLastEmail = "";
    private AutomaticReloadViewHolder mViewHolder;

    private ApplicationSettingModel mApplicationSettingsModel;
    private PersonalDataModel mPersonalDataModel;

    private ClickListener mListener;
    private PaymentConnection mPaymentConnection;
    /**
     * Optional text for the info label; null or empty leaves the label's existing text.
     */
    private final String mInfoText;
    /**
     * Used by the click handler and by checkAndActivateReload, which run after setGUI has
     * returned.
     */
    final TextModel textModel = ModelManager.getInstance().getTextModel();

    /**
     * Separator of the configured locale; checkAndActivateReload replaces it with "." so that
     * Double.parseDouble accepts the text.
     */
    final char separator = DecimalFormatSymbols.getInstance(new Locale(StringFormatHelper.getLocale())).getDecimalSeparator();

    public AutomaticReloadView(ApplicationSettingModel applicationSettingModel,
                               PersonalDataModel personalDataModel,
                               PaymentConnection paymentConnection, String infoText,
                               ClickListener listener, Activity activity) {
        super(ViewType.AutomaticReloadViewType, activity);
        mPersonalDataModel = personalDataModel;
        mApplicationSettingsModel = applicationSettingModel;
        mPaymentConnection = paymentConnection;
        mInfoText = infoText;
        mListener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        // The holder is stored before the null check, so update later redraws into the same
        // holder; a null holder leaves the view unrendered.
        this.mViewHolder = (AutomaticReloadViewHolder) viewHolder;
        if (viewHolder == null) return;

        // Any exception while filling the form is logged, and the rest of the setup is skipped.
        try {
            if (mInfoText != null && !mInfoText.isEmpty())
                mViewHolder.mTvInfoText.setText(mInfoText);

            CardInformation_DTO connectedCard = mPersonalDataModel.getSelectedCard();
            boolean automaticReloadEnabled = mPersonalDataModel.isAutomaticReloadEnabled(connectedCard);
            boolean isMailAddressInAutomaticRechargeToBeShown = mApplicationSettingsModel.isMailAddressInAutomaticRechargeToBeShown();

            // set text via LocalText and put the settings-value to the input windows
            TextModel textModel = ModelManager.getInstance().getTextModel();

            mViewHolder.mTvCurrencyReloadSaldo.setText(StringFormatHelper.getCurrencySymbol());
            mViewHolder.mTvCurrencyReloadValue.setText(StringFormatHelper.getCurrencySymbol());

            // create digit filter from the locale's decimal separator
            final char dsc = DecimalFormatSymbols.getInstance(new Locale(StringFormatHelper.getLocale())).getDecimalSeparator();

            // The key listener limits which characters can be typed, and the filters below limit
            // how many digits appear.
            mViewHolder.mEtReloadSaldo.setKeyListener(DigitsKeyListener.getInstance(INPUT_CHARS + dsc));
            mViewHolder.mEtReloadValue.setKeyListener(DigitsKeyListener.getInstance(INPUT_CHARS + dsc));

            mViewHolder.mEtReloadSaldo.setFilters(new InputFilter[]{
                  new DecimalDigitsInputFilter(INPUT_FILTER_DIGITS_BEFORE_ZERO,INPUT_FILTER_DIGITS_AFTER_ZERO)});
            mViewHolder.mEtReloadValue.setFilters(new InputFilter[]{
                  new DecimalDigitsInputFilter(INPUT_FILTER_DIGITS_BEFORE_ZERO,INPUT_FILTER_DIGITS_AFTER_ZERO)});

            mViewHolder.mTilReloadSaldo.setHint(StringFormatHelper.markAsRequired(textModel.getDynamicText(TextKeys.PAYMENT_MINIMUMSALDO.toString())));
            mViewHolder.mTilReloadValue.setHint(StringFormatHelper.markAsRequired(textModel.getDynamicText(TextKeys.PAYMENT_RELOADVALUE.toString())));
            mViewHolder.mButton.setText(textModel.getDynamicText(TextKeys.SETTINGS_ACTIVATE.toString()));

            // For example, a stored 20.0 shows as "20", while 12.5 goes through
            // StringFormatHelper.format.
            if (mLastReloadSaldo >= 0) { // last entered values
                if (mLastReloadSaldo % 1 == 0) { // round whole numbers to 0 decimal digits
                    mViewHolder.mEtReloadSaldo.setText(String.valueOf(mLastReloadSaldo.intValue()));
                } else { // round other numbers to 2 decimal digits
                    mViewHolder.mEtReloadSaldo.setText(StringFormatHelper.format(mLastReloadSaldo));
                }
                mViewHolder.mEtReloadSaldo.invalidate();
            }
            if (mLastReloadValue >= 0) { // last entered values
                if (mLastReloadValue % 1 == 0) { // round whole numbers to 0 decimal digits
                    mViewHolder.mEtReloadValue.setText(String.valueOf(mLastReloadValue.intValue()));
                } else { // round other numbers to 2 decimal digits
                    mViewHolder.mEtReloadValue.setText(StringFormatHelper.format(mLastReloadValue));
                }
                mViewHolder.mEtReloadValue.invalidate();
            }
            // Fields are enabled again on every render because the activated branch below disables
            // them and the holder may be reused.
            mViewHolder.mEtReloadValue.setEnabled(true);
            mViewHolder.mEtReloadSaldo.setEnabled(true);
            mViewHolder.mTietEmail.setEnabled(true);

            mViewHolder.mButton.setVisibility(View.VISIBLE);

            if (isMailAddressInAutomaticRechargeToBeShown) { // if the mail address field should be shown
                mViewHolder.mTilEmail.setHint(textModel.getDynamicText(TextKeys.GENERAL_EMAIL.toString()));

                // The stored email is shown first but is replaced below whenever the account has
                // an email, so the account address wins when set.
                if (mLastEmail != null && !mLastEmail.isEmpty()) { // show last entered values if any
                    mViewHolder.mTietEmail.setText(mLastEmail);
                    mViewHolder.mTietEmail.invalidate();
                }

                // get the email of the connected account
                if (mPersonalDataModel.getPersonInformation().AddressDto.Person_Email != null && !mPersonalDataModel.getPersonInformation().AddressDto.Person_Email.isEmpty()) {
                    mLastEmail = mPersonalDataModel.getPersonInformation().AddressDto.Person_Email;
                    mViewHolder.mTietEmail.setText(mLastEmail);
                } else { // set empty
                    mViewHolder.mTietEmail.setText("");
                }
            } else { // remove the mail field
                mViewHolder.mEmailContainer.setVisibility(View.GONE);
            }

            // Inactive reload: the button validates the fields and starts activation. Active
            // reload: the button only requests deactivation.
            if (!automaticReloadEnabled) {
                mViewHolder.mButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            final String reloadSaldo = mViewHolder.mEtReloadSaldo.getText().toString();
                            final String reloadValueFromEtReloadValue = mViewHolder.mEtReloadValue.getText().toString();
                            final String email = mViewHolder.mTietEmail.getText().toString();

                            // check to entry-fields empty
                            if (reloadSaldo.isEmpty()) {
                                mViewHolder.mTilReloadSaldo.requestFocus();
                                mViewHolder.mTilReloadSaldo.setError(textModel.getDynamicText(TextKeys.ERROR_INVALIDFORMAT.toString()));
                            } else if (reloadValueFromEtReloadValue.isEmpty()) {
                                mViewHolder.mTilReloadValue.requestFocus();
                                mViewHolder.mTilReloadValue.setError(textModel.getDynamicText(TextKeys.ERROR_INVALIDFORMAT.toString()));
                            } else {
                                // check if the mail address field should be shown
                                if (isMailAddressInAutomaticRechargeToBeShown) {
                                    // check the mail entry field format correctness
                                    if (!InputValidationHelper.isValidEmail(email) && !email.isEmpty()) {
                                        mViewHolder.mTilEmail.requestFocus();
                                        mViewHolder.mTilEmail.setError(textModel.getDynamicText(TextKeys.ERROR_ERR_INVALID_EMAIL.toString()));
                                    } else {
                                        // On this path checkAndActivateReload is not called here;
                                        // the listener receives this view and the email.
                                        mListener.onAutomaticReloadEmailChanged(AutomaticReloadView.this, email);
                                    }
                                } else {
                                    checkAndActivateReload();
                                }
                            }
                        }
                    }
                });

                // if the saldo and reload entries are filled
                // the activation button should be clickable
                final EnableTextWatcher watcher = new EnableTextWatcher(mViewHolder.mButton,
                        new ArrayList<>(Arrays.asList(mViewHolder.mTilReloadSaldo,
                                mViewHolder.mTilReloadValue))
                );
                // Runs once right away so the button state matches fields that were prefilled
                // above.
                watcher.checkInput();
                // The previous watcher kept on the holder is removed from both fields before the
                // new one is added, so repeated renders do not stack watchers on the same fields.
                mViewHolder.mEtReloadSaldo.removeTextChangedListener(mViewHolder.mReloadWatcher);
                mViewHolder.mEtReloadValue.removeTextChangedListener(mViewHolder.mReloadWatcher);
                mViewHolder.mReloadWatcher = watcher;
                mViewHolder.mEtReloadSaldo.addTextChangedListener(watcher);
                mViewHolder.mEtReloadValue.addTextChangedListener(watcher);
            } else {
                mViewHolder.mButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) mListener.onAutomaticReloadDeactivateClicked(AutomaticReloadView.this);
                    }
                });

                // Fields are locked while reloading is active, since their values come from the
                // card and the button only deactivates.
                mViewHolder.mEtReloadValue.setEnabled(false);
                mViewHolder.mEtReloadSaldo.setEnabled(false);
                mViewHolder.mTietEmail.setEnabled(false);

                // set the values on input
                mViewHolder.mEtReloadValue.setText(StringFormatHelper.format(connectedCard.CardAutomaticRecharge.ReloadValueInCent / 100.));
                mViewHolder.mEtReloadSaldo.setText(StringFormatHelper.format(connectedCard.CardAutomaticRecharge.MinimumSaldoInCent / 100.));
                mViewHolder.mButton.setText(textModel.getDynamicText(TextKeys.SETTINGS_DEACTIVATE.toString()));
                mViewHolder.mTietEmail.setText(mPersonalDataModel.getPersonInformation().AddressDto.Person_Email);
            }

        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in automatic reload view", e.getMessage());
        }
    }

    /**
     * Reads the field texts at call time, so setGUI must have bound a holder first.
     */
    public void checkAndActivateReload() {
        final String reloadSaldo = mViewHolder.mEtReloadSaldo.getText().toString();
        final String curReloadValue = mViewHolder.mEtReloadValue.getText().toString();
        final String email = mViewHolder.mTietEmail.getText().toString();

        Double dReloadSaldo = 0., dReloadValue = 0.;
        try {
            // replace the separator to compare because of regional decimal separator
            dReloadSaldo = Double.parseDouble(reloadSaldo.replace(String.valueOf(separator), "."));
            dReloadValue = Double.parseDouble(curReloadValue.replace(String.valueOf(separator), "."));

            // Rounding rather than truncating keeps binary error out of the cents: 0.29 * 100 is
            // 28.999999999999996, which rounds to 29.
            final int reloadSaldoInCent = (int) Math.round(dReloadSaldo * 100);
            final int reloadValueInCent = (int) Math.round(dReloadValue * 100);
            // The minimum from the payment connection feeds only the reload value range check.
            final int minReloadValueInCent = Integer.valueOf(mPaymentConnection.getMinimumLoadValueInCent());

            // The balance range is checked before the reload value range, so at most one field
            // gets an error.
            if (!mApplicationSettingsModel.isWirecardReloadSaldoInRange(reloadSaldoInCent) /*is too high or too low*/) {
                showErrorMessage(mApplicationSettingsModel.getWirecardReloadSaldoRangeInCent(), textModel, mViewHolder.mTilReloadSaldo);
            } else if (!mApplicationSettingsModel.isWirecardReloadValueInRange(reloadValueInCent, minReloadValueInCent)) {
                showErrorMessage(mApplicationSettingsModel.getWirecardReloadValueRangeInCent(minReloadValueInCent), textModel, mViewHolder.mTilReloadValue);
            } else { // if everything fits in the range, activate...
                // hide the keyboard
                forceHideKeyboard();

                // then save the values
                mLastReloadSaldo = dReloadSaldo;
                mLastReloadValue = dReloadValue;
                mLastEmail = email;

                // call the listener function
                mListener.onAutomaticReloadActivateClick(this, reloadSaldoInCent, reloadValueInCent);
            }

        } catch (Exception e) {
            // Any parse or conversion failure is reported on the balance field, even when the
            // reload value caused it.
            ServiceProvider.getInstance().getLoggerService().logError("error in automatic reload view", e.toString());
            mViewHolder.mTilReloadSaldo.requestFocus();
            mViewHolder.mTilReloadSaldo.setError(textModel.getDynamicText(TextKeys.ERROR_INVALIDFORMAT.toString()));
        }
    }

    /**
     * Converts a range in cents to currency amounts, for example (500, 25000) to 5.0 and 250.0,
     * and combines both with the ERROR_NOTINRANGE text. If building the message throws, the
     * ERROR_INVALIDINPUT text is used instead. Focus moves to the given layout either way.
     */
    private void showErrorMessage(final Pair<Integer, Integer> AppSettingsValue, final TextModel textModel, TextInputLayout layout) {
        String errorMessage;
        try {
            String dsa = textModel.getDynamicText(TextKeys.ERROR_NOTINRANGE.toString());
            Double min = AppSettingsValue.first/100.;
            Double max = AppSettingsValue.second/100.;
            errorMessage = StringFormatHelper.format(StringFormatHelper.formatWithCurrency(min),
                        StringFormatHelper.formatWithCurrency(max),
                        dsa);
        } catch (Exception e){
            ServiceProvider.getInstance().getLoggerService().logError("Error getting error message", e.getMessage());
            errorMessage = textModel.getDynamicText(TextKeys.ERROR_INVALIDINPUT.toString());
        }
        layout.requestFocus();
        layout.setError(errorMessage);
    }

    @Override
    public void update(Observable observable, Object o) {
        // Redraws with the stored holder whenever an observed model changes.
        setGUI(mViewHolder);
    }

    /**
     * Needs an activity and a bound holder, whose window token names the window the keyboard is
     * hidden from.
     */
    private void forceHideKeyboard() {
        if (mActivity != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(mViewHolder.itemView.getWindowToken(), 0);
            }
        }
    }

    //INTERFACES-------------------------------------

    public interface ClickListener {
        /**
         * The first amount is the minimum balance in cents and the second the reload amount in
         * cents, matching the call in checkAndActivateReload.
         */
        void onAutomaticReloadActivateClick(Object theView, int minReloadAmountInCent, int theReloadAmountInCent);

        /**
         * Sent from the button when the selected card already has automatic reload enabled.
         */
        void onAutomaticReloadDeactivateClicked(Object theView);

        /**
         * Sent after the email has passed validation, and only when the settings show the email
         * field.
         */
        void onAutomaticReloadEmailChanged(Object theView, final String email);
    }
}
