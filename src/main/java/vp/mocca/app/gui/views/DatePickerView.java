/*
 * Lets the user choose a from date and an until date through two read-only text fields, each of
 * which opens a date picker dialog. It then checks the range and reports it to a listener. Both
 * dates live in Calendar fields created at construction; missing dates are set by DateHelper's
 * begin-of-month and end-of-month helpers applied to the current time. The dialog's
 * DateSetListener writes the picked day straight into the matching Calendar and text field.
 * validate runs checkValidation against the field texts and Calendars and passes both dates on
 * only if every check succeeds. setGUI must have stored a holder before validate or the pickers
 * are used.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Calendar;
import java.util.Date;
import java.util.Observable;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.filters.InputValidationHelper;
import vp.mocca.app.gui.views.viewholder.DatePickerViewHolder;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.util.DateHelper;
import vp.mocca.app.util.StringFormatHelper;

public class DatePickerView extends BaseView {

    private TextModel mTextModel;

    private ClickListener mListener;

    /**
     * These hold the selected range. DateSetListener changes these same instances, so picked dates
     * survive rebinding and are the values validate reports.
     */
    private Calendar mCalendarDateFrom, mCalendarDateUntil;
    /**
     * Optional bounds for the picker dialog; they stay null when either of the shorter
     * constructors is used.
     */
    private Date mMinDate;
    private Date mMaxDate;

    private DatePickerViewHolder mViewHolder;

    /**
     *
     * @param clickListener
     * @param mActivity
     */
    public DatePickerView(ClickListener clickListener, Activity mActivity) {
        // Delegates with null dates, so both the range and the bounds take their defaults.
        this(clickListener, mActivity, null, null);
    }

    /**
     * Constructor
     *
     * @param clickListener
     * @param mActivity
     * @param dateFrom
     * @param dateUntil
     */
    public DatePickerView(ClickListener clickListener, Activity mActivity, Date dateFrom, Date dateUntil) {
        // No minimum or maximum date reaches the dialog through this constructor.
        this(clickListener, mActivity, dateFrom, dateUntil, null, null);
    }

    /**
     * Constructor
     *
     * @param clickListener
     * @param mActivity
     * @param dateFrom
     * @param dateUntil
     * @param minDate
     * @param maxDate
     */
    public DatePickerView(ClickListener clickListener, Activity mActivity, Date dateFrom, Date dateUntil, Date minDate, Date maxDate) {
        super(ViewType.DatePickerViewType, mActivity);
        mListener = clickListener;

        mTextModel = ModelManager.getInstance().getTextModel();

        // Calendar.getInstance starts at the current time; a given date replaces it, and a missing
        // one is adjusted by DateHelper instead.
        mCalendarDateFrom = Calendar.getInstance();
        if (dateFrom != null) {
            mCalendarDateFrom.setTime(dateFrom);
        }
        else {
            DateHelper.setBeginOfMonth(mCalendarDateFrom);
        }
        mCalendarDateUntil = Calendar.getInstance();
        if (dateUntil != null) {
            mCalendarDateUntil.setTime(dateUntil);
        }
        else {
            DateHelper.setEndOfMonth(mCalendarDateUntil);
        }
        mMinDate = minDate;
        mMaxDate = maxDate;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder){
        mViewHolder = (DatePickerViewHolder)viewHolder;

        //if view is null return
        if (viewHolder == null) return;

        try{
            //GUI
            mViewHolder.mTilDateFrom.setHint(mTextModel.getDynamicText(TextKeys.GENERAL_VALIDFROM.toString()));
            mViewHolder.mTilDateUntil.setHint(mTextModel.getDynamicText(TextKeys.GENERAL_VALIDUNTIL.toString()));

            // Every bind rewrites both fields from the Calendars, so text emptied with the cancel
            // icons reappears on the next setGUI or update.
            mViewHolder.mEtDateFrom.setText(StringFormatHelper.formatDate(mCalendarDateFrom.getTime()));
            mViewHolder.mEtDateUntil.setText(StringFormatHelper.formatDate(mCalendarDateUntil.getTime()));

            mViewHolder.mIvCancelDateFrom.setContentDescription(mTextModel.getDynamicText(TextKeys.ACCESSABILITY_CLEAR_INPUT.toString()));
            mViewHolder.mIvCancelDateFrom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing only empties the text and leaves the Calendar's date in place;
                    // checkValidation rejects the empty field before that date can be reported.
                    mViewHolder.mEtDateFrom.setText("");
                }
            });

            mViewHolder.mIvCancelDateUntil.setContentDescription(mTextModel.getDynamicText(TextKeys.ACCESSABILITY_CLEAR_INPUT.toString()));
            mViewHolder.mIvCancelDateUntil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewHolder.mEtDateUntil.setText("");
                }
            });

            mViewHolder.mEtDateFrom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePickerFrom();
                }
            });
            // The touch listener consumes every event and opens the picker on finger-up. As a
            // result, the click listener only fires through routes other than touch.
            mViewHolder.mEtDateFrom.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        showDatePickerFrom();
                    }
                    return true;
                }
            });
            // TYPE_NULL blocks typed input, leaving the picker as the only way to change the date.
            mViewHolder.mEtDateFrom.setInputType(InputType.TYPE_NULL);

            mViewHolder.mEtDateUntil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePickerUntil();
                }
            });
            mViewHolder.mEtDateUntil.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        showDatePickerUntil();
                    }
                    return true;
                }
            });
            mViewHolder.mEtDateUntil.setInputType(InputType.TYPE_NULL);
        }
        catch(Exception ex){
            ServiceProvider.getInstance().getLoggerService().logError("Error in AllergensView", ex.getMessage());
        }
    }

    /**
     * Validate input with checkValidation() and notifies the listener if everything is valid.
     */
    public void validate() {
        //if input is not valid cancel this
        if (!checkValidation()) return;

        if (mListener != null) {
            // Both dates are handed over as Date values from getTime, and this view is passed as
            // the source.
            mListener.onDateSetClicked(mCalendarDateFrom.getTime(), mCalendarDateUntil.getTime(), this);
        }
    }

    /**
     * Checks the date input for valid input
     */
    private boolean checkValidation() {
        try {
            // reset errors
            mViewHolder.mTilDateFrom.requestFocus();
            mViewHolder.mTilDateFrom.setError(null);
            mViewHolder.mTilDateUntil.requestFocus();
            mViewHolder.mTilDateUntil.setError(null);

            if (InputValidationHelper.isNullOrEmpty(mViewHolder.mEtDateFrom.getText().toString().trim())) {
                // focus input field on error
                mViewHolder.mTilDateFrom.requestFocus();
                mViewHolder.mTilDateFrom.setError(mTextModel.getDynamicText(TextKeys.ERROR_INVALIDINPUT.toString()));
                return false;
            }
            if (InputValidationHelper.isNullOrEmpty(mViewHolder.mEtDateUntil.getText().toString().trim())) {
                // focus input field on error
                mViewHolder.mTilDateUntil.requestFocus();
                mViewHolder.mTilDateUntil.setError(mTextModel.getDynamicText(TextKeys.ERROR_INVALIDINPUT.toString()));
                return false;
            }

            //add one day to get the end of the day
            Calendar calendarDateUntil = Calendar.getInstance();
            calendarDateUntil.setTime(mCalendarDateUntil.getTime());
            calendarDateUntil.add(Calendar.DATE, 1);

            //check if date from is before until date
            if (!mCalendarDateFrom.before(calendarDateUntil)) {
                // focus input field on error
                mViewHolder.mTilDateUntil.requestFocus();
                mViewHolder.mTilDateUntil.setError(mTextModel.getDynamicText(TextKeys.ERROR_INVALIDINPUT.toString()));
                return false;
            }
        }
        catch (Exception ex) {
            // Any exception, such as a missing holder, is logged and counted as invalid input.
            ServiceProvider.getInstance().getLoggerService().logError("error checking views", ex.getMessage());
            return false;
        }

        return true;
    }


    private void showDatePickerFrom() {
        // A new listener for each dialog ties the picked date to the from Calendar and field. The
        // dialog opens on the current from date, within the optional bounds.
        DateSetListener listener = new DateSetListener(mCalendarDateFrom, mViewHolder.mEtDateFrom);
        DialogController.getInstance().showDatePickerDialog(mActivity, listener, mCalendarDateFrom.getTime(), mMinDate, mMaxDate);
    }

    private void showDatePickerUntil() {
        // Works the same way as the from picker, but for the until Calendar and field, with the
        // same bounds.
        DateSetListener listener = new DateSetListener(mCalendarDateUntil, mViewHolder.mEtDateUntil);
        DialogController.getInstance().showDatePickerDialog(mActivity, listener, mCalendarDateUntil.getTime(), mMinDate, mMaxDate);
    }

    @Override
    public void update(Observable o, Object model){
        setGUI(mViewHolder);
    }

    /**
     * An inner listener that writes a picked date into a shared Calendar and shows it, formatted,
     * in the given text field.
     */
    class DateSetListener implements DatePickerDialog.OnDateSetListener {

        Calendar mCalendar;
        EditText mEditText;

        /**
         * Constructor
         *
         * @param calendar
         * @param editText
         */
        public DateSetListener(Calendar calendar, EditText editText) {
            mCalendar = calendar;
            mEditText = editText;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // Only year, month and day are changed, so the Calendar keeps its time of day. The
            // month comes zero-based from the dialog, which matches what Calendar expects.
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, month);
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            mEditText.setText(StringFormatHelper.formatDate(mCalendar.getTime()));
        }
    }

    /************************************************************************/
    /*  ClickListener                                                           */
    /************************************************************************/
    public interface ClickListener {
        /**
         * Called by validate with the checked range; source is the DatePickerView whose input
         * passed validation.
         */
        void onDateSetClicked(Date dateFrom, Date dateUntil, Object source);
    }
}
