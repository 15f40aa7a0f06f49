/*
 * Builds and drives a list row that collects weight, height, birthday and gender and asks for
 * consent to the personal-data terms. setGUI binds the row: it wires the listeners, fills the
 * fields from the PersonInformation_DTO, and sets labels and required-field markers from the text
 * and setting models. Birthday and gender can't be typed; they are chosen in a date picker and a
 * single-choice dialog. The picked date is kept in mCalendar. On Continue, checkValidation checks
 * every field, then the consent box. Only when both pass are the values packed into an
 * InputFormResult and handed to the ClickListener.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.text.InputType;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.logger.LoggerService;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.filters.InputValidationHelper;
import vp.mocca.app.gui.views.viewholder.PersonalDataViewHolder;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.TermsModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.util.StringFormatHelper;
import vp.mocca.app.util.inputform.InputFormResult;

public class PersonalDataView extends BaseView {
    private final TermsModel mTermsModel;
    private final ApplicationSettingModel mApplicationSettingModel;

    /**
     * Holds the chosen birthday. It starts at the current time, and later setGUI loads the stored
     * birthday into it or the date picker writes to it. The age check and the birthday sent on
     * Continue both read this value, not the field text.
     */
    private final Calendar mCalendar;
    /**
     * Localized gender labels: index 0 is male and index 1 is female. The dialog index, the
     * "M"/"W" mapping on Continue and the preload from the DTO all rely on this order.
     */
    private final String[] mGenderStrings;
    private final PersonInformation_DTO mPersonInformation;
    private final ClickListener mClickListener;
    private final TextModel mTextModel;
    /**
     * Replaced on every setGUI call. Listeners read it when the event fires, so they always act on
     * the holder bound last.
     */
    private PersonalDataViewHolder mViewHolder;

    /**
     * Stores the picked year, month and day in mCalendar and leaves its time of day unchanged. The
     * month from the picker is zero-based, like Calendar.MONTH, so it is passed through without
     * conversion.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, monthOfYear);
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // The field only shows the formatted date. The value that is validated and submitted
            // stays in mCalendar.
            mViewHolder.mEtBirthday.setText(StringFormatHelper.formatDate(mCalendar.getTime()));
        }
    };

    public PersonalDataView(PersonInformation_DTO information, ApplicationSettingModel applicationSettingModel,
                            TextModel textModel, TermsModel termsModel, Activity activity,
                            ClickListener listener) {
        super(ViewType.PersonalDataViewType, activity);
        mTermsModel = termsModel;
        mPersonInformation = information;
        mApplicationSettingModel = applicationSettingModel;
        mTextModel = textModel;
        mClickListener = listener;

        // The labels are fetched once, here in the constructor. A later text-model update relabels
        // the row in setGUI but does not refresh these two strings.
        String male = mTextModel.getDynamicText(TextKeys.PERSONALDATA_GENDER_MALE.toString());
        String female = mTextModel.getDynamicText(TextKeys.PERSONALDATA_GENDER_FEMALE.toString());
        mGenderStrings = new String[] { male, female };

        // Calendar.getInstance() starts at the current moment. showDatePicker uses that fact to
        // tell that no birthday has been set yet.
        mCalendar = Calendar.getInstance();
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (PersonalDataViewHolder) viewHolder;
        // With no holder bound there is nothing to draw, so binding is skipped.
        if (mViewHolder == null) return;

        try {
            // Clearing only empties the text; mCalendar keeps its date. On Continue an empty
            // birthday field is sent as "", and validation treats it as not filled in.
            mViewHolder.mIvBirthdayClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mViewHolder.mEtBirthday.setText("");
                }
            });

            mViewHolder.mIvGenderClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mViewHolder.mEtGender.setText("");
                }
            });

            // Ticking the box enables Continue, refreshes the spoken checked state, clears any
            // consent error and reports the new state to the listener. Unticking disables Continue
            // again.
            mViewHolder.mCbxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    mViewHolder.mBtnContinue.setEnabled(checked);
                    updateAccessibillity();
                    mViewHolder.mTilAgree.setError(null);
                    mClickListener.onTermsAccepted(checked);
                }
            });

            mViewHolder.mBtnSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {mClickListener.onPersonalDataSkip();
                }
            });


            // Continue starts enabled only if the terms were accepted before.
            final boolean agreed = mTermsModel.hasPersonalDataTermAccepted();

            mViewHolder.mBtnContinue.setEnabled(agreed);
            mViewHolder.mBtnContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // hide keyboard
                    if (checkValidation()) {

                        // Reached only after validation and consent pass. Each field is read in
                        // its own try block, so a failure is logged at debug level and leaves only
                        // that field of the result unset.
                        InputFormResult result = new InputFormResult();
                        try {
                            result.weight = mViewHolder.mEtWeight.getText().toString().trim();
                        } catch (Exception e) {
                            LoggerService.getInstance().logDebug("error parsing weight");
                        }

                        try {
                            result.size = mViewHolder.mEtSize.getText().toString().trim();
                        } catch (Exception e) {
                            LoggerService.getInstance().logDebug("error parsing size");
                        }

                        try {
                            // A non-empty birthday field sends mCalendar's time as Date.toString()
                            // text, not the formatted display text.
                            if (!mViewHolder.mEtBirthday.getText().toString().trim().equals("")) {
                                result.birthday = mCalendar.getTime().toString();
                            } else {
                                result.birthday = "";
                            }
                        } catch (Exception e) {
                            LoggerService.getInstance().logDebug("error parsing birthday");
                        }

                        // The displayed label is mapped back to a code. A first-label match gives
                        // "M", a second-label match gives "W", and anything else, including an
                        // empty field, gives "".
                        if (mViewHolder.mEtGender.getText().toString().trim().equals(mGenderStrings[0])) {
                            result.genderShortName = "M";
                        } else if (mViewHolder.mEtGender.getText().toString().trim().equals(mGenderStrings[1])) {
                            result.genderShortName = "W";
                        } else {result.genderShortName = "";}

                        mClickListener.onPersonalDataUpdate(result);
                    }
                }
            });

            mViewHolder.mEtBirthday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDatePicker();
                }
            });

            // Opens the picker when the finger lifts (ACTION_UP). Returning true consumes the
            // whole touch.
            mViewHolder.mEtBirthday.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        showDatePicker();
                    }
                    return true;
                }
            });

            // TYPE_NULL stops the soft keyboard from opening, so the field can only be set through
            // the picker or cleared with its icon.
            mViewHolder.mEtBirthday.setInputType(InputType.TYPE_NULL);

            mViewHolder.mEtGender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showGenderDialog();
                }
            });

            mViewHolder.mEtGender.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        showGenderDialog();
                    }
                    return true;
                }
            });

            mViewHolder.mEtGender.setInputType(InputType.TYPE_NULL);


            // Loads the stored data. A gender of "M" in any case shows the male label; any other
            // non-null value shows the female label. Because setGUI runs again on every update,
            // these stored values overwrite edits in fields whose stored value is non-null.
            if (mPersonInformation.GenderShortName != null) {
                if (mPersonInformation.GenderShortName.equalsIgnoreCase("M"))
                    mViewHolder.mEtGender.setText(mGenderStrings[0]);
                else
                    mViewHolder.mEtGender.setText(mGenderStrings[1]);
            }
            if (mPersonInformation.Size != null) {
                mViewHolder.mEtSize.setText(String.valueOf(mPersonInformation.Size));
            }
            if (mPersonInformation.Birthday != null) {
                mViewHolder.mEtBirthday.setText(StringFormatHelper.formatDate(mPersonInformation.Birthday));
                // Seeds mCalendar as well, so that validation, submission and the picker start
                // from the stored birthday.
                mCalendar.setTime(mPersonInformation.Birthday);
            }
            if (mPersonInformation.Weight != null) {
                mViewHolder.mEtWeight.setText(String.valueOf(mPersonInformation.Weight));
            }

            // All titles and button texts come from the text model as HTML.
            if (mTextModel != null) {
                mViewHolder.mTvTitle.setText(Html.fromHtml(mTextModel.getDynamicText(TextKeys.NUTRIENT_INFO.toString())));
                mViewHolder.mCbxAgree.setText(Html.fromHtml(mTextModel.getDynamicText(TextKeys.TERMS_INFO.toString())));
                mViewHolder.mBtnContinue.setText(Html.fromHtml(mTextModel.getDynamicText(TextKeys.PERSONALDATA_NEXT.toString())));
                mViewHolder.mBtnSkip.setText(Html.fromHtml(mTextModel.getDynamicText(TextKeys.PERSONALDATA_SKIP.toString())));
                mViewHolder.mTvDynamicTextConsent.setText(Html.fromHtml(mTextModel.getDynamicText(TextKeys.WALKTHROUGH_HEALTHAGREEMENT.toString())));

                mViewHolder.mIvGenderClear.setContentDescription(mTextModel.getDynamicText(TextKeys.ACCESSABILITY_CLEAR_INPUT.toString()));
                mViewHolder.mIvBirthdayClear.setContentDescription(mTextModel.getDynamicText(TextKeys.ACCESSABILITY_CLEAR_INPUT.toString()));
            }
            // The box is set after its listener is attached. If this changes its state, the
            // listener fires and reports onTermsAccepted with the stored value.
            mViewHolder.mCbxAgree.setChecked(mTermsModel.hasPersonalDataTermAccepted());

            // Called again here because setChecked fires the listener only when the state actually
            // changes.
            updateAccessibillity();

            mViewHolder.mTvSizeMetric.setText(mTextModel.getDynamicText(TextKeys.PERSONALDATA_HEIGHTUNITCM.toString()));
            mViewHolder.mTvWeightMetric.setText(mTextModel.getDynamicText(TextKeys.PERSONALDATA_WEIGHTUNITKG.toString()));
            // Required fields come from the app settings as strings. A field counts as required
            // when the list holds its PersonalField name.
            List<String> requiredPersonalFields = mApplicationSettingModel.getAppRequiredPersonalFields();

            // label
            String weightString = mTextModel.getDynamicText(TextKeys.PERSONALDATA_WEIGHT.toString());
            // The same check decides the marker here and the rule in checkValidation, so a label
            // marked as required and the rule applied on Continue stay in step.
            if (isGenderInputRequired(requiredPersonalFields, ApplicationSettingModel.PersonalField.WEIGHT)) {
                weightString = StringFormatHelper.markAsRequired(weightString);
            }
            mViewHolder.mTilWeight.setHint(weightString);
            // label
            String heightString = mTextModel.getDynamicText(TextKeys.PERSONALDATA_HEIGHT.toString());
            if (isGenderInputRequired(requiredPersonalFields, ApplicationSettingModel.PersonalField.SIZE)) {
                heightString = StringFormatHelper.markAsRequired(heightString);
            }
            mViewHolder.mTilSize.setHint(heightString);

            // label
            String bithdayString = mTextModel.getDynamicText(TextKeys.PERSONALDATA_BIRTHDAY.toString());
            if (isGenderInputRequired(requiredPersonalFields, ApplicationSettingModel.PersonalField.BIRTHDAY)) {
                bithdayString = StringFormatHelper.markAsRequired(bithdayString);
            }
            mViewHolder.mTilBirthday.setHint(bithdayString);
            // label
            String genderString = mTextModel.getDynamicText(TextKeys.PERSONALDATA_GENDERQUESTION.toString());
            if (isGenderInputRequired(requiredPersonalFields, ApplicationSettingModel.PersonalField.GENDER)) {
                genderString = StringFormatHelper.markAsRequired(genderString);
            }
            mViewHolder.mTilGender.setHint(genderString);

            // Binding starts with no error shown on the four input layouts. Consent errors are
            // cleared separately, when the box changes.
            removeInputErrors();

        } catch (Exception e) {
            // Any exception logs its message and stops the rest of the binding, which can leave
            // the row partly set up.
            ServiceProvider.getInstance().getLoggerService().logError("Error in PersonalDataView",e.getMessage());
        }
    }

    private void removeInputErrors() {
        mViewHolder.mTilWeight.setError(null);
        mViewHolder.mTilBirthday.setError(null);
        mViewHolder.mTilSize.setError(null);
        mViewHolder.mTilGender.setError(null);
    }


    @Override
    public void update(Observable o, Object arg) {
        // Rebinds the current holder so that model changes redraw the row. If no holder has been
        // bound yet, setGUI returns at once.
        setGUI(mViewHolder);
    }

    /**
     * Checks gender, size, birthday and weight in that order without stopping at the first
     * failure. Each invalid field gets its own error, requests focus and fires onInputNotValid, so
     * focus ends on the last invalid field. Consent is checked only when every field passes.
     * Returns true only if all fields pass and the box is ticked.
     */
    private boolean checkValidation() {
        try {
            // hide keyboard
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding the keyboard first lets the user see the error texts. A failure here is only
            // logged and does not stop validation.
            imm.hideSoftInputFromWindow(mViewHolder.itemView.getWindowToken(), 0);
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("error closing keyboard", e.getMessage());
        }

        // remove all errors
        removeInputErrors();
        // Set by any failed field check. Errors from the previous attempt were cleared just before
        // this.
        boolean invalid = false;

        List<String> requiredPersonalFields = mApplicationSettingModel.getAppRequiredPersonalFields();

        // check gender input
        String genderInput = mViewHolder.mEtGender.getText().toString().trim();
        // As written, this fails only when gender is required and the field is empty. A filled
        // field always passes, since its value can only come from the dialog.
        if ((isGenderInputRequired(requiredPersonalFields, ApplicationSettingModel.PersonalField.GENDER) || !InputValidationHelper.isNullOrEmpty(genderInput))
                && InputValidationHelper.isNullOrEmpty(genderInput)) {
            invalid = true;
            mViewHolder.mTilGender.requestFocus();
            mViewHolder.mTilGender.setError((mTextModel.getDynamicText(TextKeys.ERROR_INVALIDINPUT.toString())));
            if (mClickListener != null) {
                mClickListener.onInputNotValid();
            }
        }

        //check size input
        String sizeInput = mViewHolder.mEtSize.getText().toString().trim();
        // An empty optional field is skipped. A filled or required one must be non-empty and pass
        // isInRange with 100 and 250. For example, an optional "80" is checked and fails the
        // range, while an optional "" passes.
        if ((isGenderInputRequired(requiredPersonalFields, ApplicationSettingModel.PersonalField.SIZE) || !InputValidationHelper.isNullOrEmpty(sizeInput))
                && (InputValidationHelper.isNullOrEmpty(sizeInput) || !InputValidationHelper.isInRange(sizeInput, 100, 250))) {
            invalid = true;
            mViewHolder.mTilSize.requestFocus();
            mViewHolder.mTilSize.setError((mTextModel.getDynamicText(TextKeys.ERROR_INVALIDINPUT.toString())));
            if (mClickListener != null) {
                mClickListener.onInputNotValid();
            }
        }

        //check birthday
        String birthdayInput = mViewHolder.mEtBirthday.getText().toString().trim();
        // The age test reads mCalendar, not the text, with limits 14 and 99. A failure shows the
        // age-limit message rather than the generic invalid-input text.
        if ((isGenderInputRequired(requiredPersonalFields, ApplicationSettingModel.PersonalField.BIRTHDAY) || !InputValidationHelper.isNullOrEmpty(birthdayInput))
                && (InputValidationHelper.isNullOrEmpty(birthdayInput) || !InputValidationHelper.hasAge(mCalendar, 14, 99))) {
            invalid = true;
            mViewHolder.mTilBirthday.requestFocus();
            mViewHolder.mTilBirthday.setError(mTextModel.getDynamicText(TextKeys.ERROR_MINAGELIMIT.toString()));
            if (mClickListener != null) {
                mClickListener.onInputNotValid();
            }
        }

        // check weight
        String weightInput = mViewHolder.mEtWeight.getText().toString().trim();
        // Same pattern as size, with weight bounds 30 and 200.
        if ((isGenderInputRequired(requiredPersonalFields, ApplicationSettingModel.PersonalField.WEIGHT) || !InputValidationHelper.isNullOrEmpty(weightInput))
                && (InputValidationHelper.isNullOrEmpty(weightInput) || !InputValidationHelper.isInRange(weightInput, 30, 200))) {
            invalid = true;
            mViewHolder.mTilWeight.requestFocus();
            mViewHolder.mTilWeight.setError(mTextModel.getDynamicText(TextKeys.ERROR_INVALIDINPUT.toString()));
            if (mClickListener != null) {
                mClickListener.onInputNotValid();
            }
        }

        // Field errors take priority, so the consent error appears only once all fields are valid.
        if(invalid) {
            return false;
        } else {
            // Continue is enabled only while the box is ticked, yet consent is checked again here
            // before any data is sent.
            if (!mViewHolder.mCbxAgree.isChecked()) {
                mViewHolder.mTilAgree.requestFocus();
                mViewHolder.mTilAgree.setError(mTextModel.getDynamicText(TextKeys.ERROR_CONSENTAGREEMENT.toString()));
                return false;
            } else {
                return true;
            }
        }
    }

    private boolean isGenderInputRequired(List<String> requiredPersonalFields, ApplicationSettingModel.PersonalField field) {
        // Serves every PersonalField despite its name. A null list or field means the field is not
        // required.
        return requiredPersonalFields != null && field != null && requiredPersonalFields.contains(field.toString());
    }

    private void showDatePicker() {
        // A calendar still at today means no birthday has been set. It is moved back 18 years so
        // the picker opens near a plausible birth date, and this change stays in mCalendar.
        if(DateUtils.isToday(mCalendar.getTimeInMillis())){
            mCalendar.add(Calendar.YEAR, -18);
        }

        // Passes the calendar's time, a null argument and the current date to the shared dialog
        // controller. Picked dates come back through mDateSetListener.
        DialogController.getInstance().showDatePickerDialog(mActivity, mDateSetListener, mCalendar.getTime(), null, new Date());
    }

    private void showGenderDialog() {
        // Opens with nothing preselected (-1). Tapping a choice writes that label into the field
        // and closes the dialog at once, and Cancel leaves the field unchanged.
        AlertDialog dialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogStyle).setSingleChoiceItems(mGenderStrings, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mViewHolder.mEtGender.setText(mGenderStrings[i]);
                dialogInterface.dismiss();
            }
        }).setNegativeButton(android.R.string.cancel, null).setTitle(mTextModel.getDynamicText(TextKeys.PERSONALDATA_GENDERQUESTION.toString())).create();
        ListView listView = dialog.getListView();
        // Draws dividers between the choices in the theme divider color, 2 pixels high.
        listView.setDivider(new ColorDrawable(ContextCompat.getColor(mActivity, R.color.customRecyclerViewDividerColor)));
        listView.setDividerHeight(2);
        dialog.show();
    }

    private void updateAccessibillity() {
        // setStateDescription only exists from API level 30 (R), so older devices skip it. The
        // spoken state follows the box: selected when ticked, deselected otherwise.
        if(mTextModel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            TextKeys key = mViewHolder.mCbxAgree.isChecked() ? TextKeys.ACCESSABILITY_SELECTED : TextKeys.ACCESSABILITY_DESELECTED;
            mViewHolder.mCbxAgree.setStateDescription(mTextModel.getDynamicText(key.toString()));
        }
    }



    /**
     * Lets the host react to submit, skip, consent changes and failed validation. onInputNotValid
     * can fire once for each invalid field in a single Continue press.
     */
    public interface ClickListener {
        void onPersonalDataUpdate(InputFormResult personalDataDTO);

        void onPersonalDataSkip();

        void onTermsAccepted(boolean accepted);

        void onInputNotValid();
    }
}
