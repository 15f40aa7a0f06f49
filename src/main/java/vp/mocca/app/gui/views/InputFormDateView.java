/*
 * Edits a date through a read-only text field that opens a date picker when tapped. The chosen
 * date lives in mCalendar. The picker's callback writes year, month and day into it and then calls
 * setInput, which shows the formatted text. getInput checks only whether the text is empty and
 * otherwise returns mCalendar's time. So the clear button, which only empties the text, makes the
 * input null while mCalendar keeps its last date. Once setGUI has attached its watcher, every text
 * change, including one from the picker or the clear button, reaches the InputListener.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Calendar;
import java.util.Date;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.viewholder.InputFormTextViewHolder;
import vp.mocca.app.util.StringFormatHelper;
import vp.mocca.app.util.inputform.InputFormConfiguration;

public class InputFormDateView extends InputFormBaseView<Date> {

    // region Members

    private final Calendar mCalendar = Calendar.getInstance();
    /**
     * Set by setGUI. hideError, showError, setInput and getInput all dereference it, so they need
     * a prior bind.
     */
    private InputFormTextViewHolder mViewHolder;

    // endregion

    // region Constructors

    public InputFormDateView(Activity activity, InputFormConfiguration<Date> inputFormConfiguration, InputListener inputListener) {
        super(ViewType.InputFormViewTextItemType, activity, inputFormConfiguration);
        // mInputListener is inherited. Storing it here lets the text watcher below report changes.
        this.mInputListener = inputListener;
    }

    // endregion

    // region Protected Methods

    @Override
    protected void hideError() {
        mViewHolder.mTil.setError(null);
    }

    @Override
    protected void showError(String message, boolean requestFocus) {
        if (requestFocus) {
            mViewHolder.mTil.requestFocus();
        }

        mViewHolder.mTil.setError(message);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder() {
        return mViewHolder;
    }

    // endregion

    // region Public Methods

    @Override
    public void setInput(Date input) {
        // A null date leaves both the text and mCalendar as they were, so an earlier date stays on
        // screen.
        if (input != null) {
            mViewHolder.mEt.setText(StringFormatHelper.formatDate(input));
            mCalendar.setTime(input);
        }
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (InputFormTextViewHolder) viewHolder;

        // A null holder skips the whole setup.
        if (mViewHolder != null) {

            try {


                mViewHolder.mTil.setHint(getHint());

                // The old watcher is removed before the stored value is written back. Restoring
                // the value during a bind therefore reports no change, because the new watcher is
                // added only afterwards.
                mViewHolder.mEt.removeTextChangedListener(mViewHolder.mTextWatcher);
                setInput((Date) mInputFormConfiguration.value);

                // Listener on user input
                mViewHolder.mTextWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if(mInputListener!=null) {
                            mInputListener.onInputChanged();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
                mViewHolder.mEt.addTextChangedListener(mViewHolder.mTextWatcher);
                mViewHolder.mEt.setEnabled(true);
                mViewHolder.mIvClear.setVisibility(View.VISIBLE);

                // Set content description for amd
                mViewHolder.mIvClear.setContentDescription(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_CLEAR_INPUT.toString()));

                // Set listener on clear button
                mViewHolder.mIvClear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the text is emptied. mCalendar keeps its date, but getInput now
                        // returns null because it checks the text.
                        mViewHolder.mEt.setText("");
                    }
                });

                mViewHolder.mEt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDatePicker();
                    }
                });

                // Returning true consumes every touch, so the field skips its normal touch
                // handling. The picker opens when the finger lifts (ACTION_UP), not on the press.
                mViewHolder.mEt.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction()== MotionEvent.ACTION_UP) {
                            showDatePicker();
                        }
                        return true;
                    }
                });

                // TYPE_NULL stops the soft keyboard from typing into the field, so dates come from
                // the picker.
                mViewHolder.mEt.setInputType(InputType.TYPE_NULL);

            } catch (Exception ex) {

                // Binding errors are logged and swallowed, which can leave the field partly set
                // up.
                ServiceProvider.getInstance()
                        .getLoggerService()
                        .logError("Error in InputFormViewItem", ex.getMessage());

            }
        }
    }

    private void showDatePicker() {
        // A calendar still on today is taken to mean no date was chosen, and the picker opens 18
        // years earlier. For example, a date of 10 June in one year opens on 10 June 18 years
        // before. Only a copy is changed, so mCalendar keeps its date.
        Calendar initial = (Calendar) mCalendar.clone();
        if (DateUtils.isToday(initial.getTimeInMillis())) {
            initial.add(Calendar.YEAR, -DialogController.DATE_PICKER_START_AGE);
        }

        // The picker opens on the adjusted copy and reports the chosen date through
        // mDateSetListener.
        DialogController.getInstance().showDatePickerDialog(mActivity, mDateSetListener, initial.getTime(), null, new Date());
    }

    @Override
    public Date getInput() {
        // Text that is only whitespace counts as empty, and an empty field means no date.
        // Otherwise the time-of-day fields come from when mCalendar was created or last set by
        // setTime, since the picker sets only year, month and day.
        if (mViewHolder.mEt.getText().toString().trim().isEmpty()) {
            return null;
        }

        return mCalendar.getTime();
    }

    // endregion

    // region Listener

    private final DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            if (mCalendar != null) {
                // DatePicker months are zero-based like Calendar.MONTH, so month passes through
                // unchanged; for example, 5 is June in both.
                mCalendar.set(Calendar.YEAR, year);
                mCalendar.set(Calendar.MONTH, month);
                mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // setInput writes the text, which fires the watcher and so the InputListener.
                setInput(mCalendar.getTime());
            }
        }
    };

    // endregion
}
