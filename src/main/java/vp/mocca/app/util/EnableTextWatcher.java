/*
 * Enables or disables target views according to the state of watched views, and re-checks each
 * time text changes in a field this watcher is attached to. checkInput returns false if any
 * TextInputLayout is blank after trimming or any CheckBox is unchecked, and applies that one flag
 * to every non-null target view.
 */
package vp.mocca.app.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom {@link TextWatcher} which validates {@link TextInputLayout} and enables/disables {@link View}
 */
public class EnableTextWatcher implements TextWatcher {

    /**
     * Views whose enabled state follows the result; null entries are skipped when the result is
     * applied.
     */
    private final List<View> mEnableViews;
    private final List<? extends View> mViews;

    public EnableTextWatcher(View enableView, List<? extends View> views) {
        mEnableViews = new ArrayList<>();
        // The single target is wrapped in a list, so both constructors share the same loop in
        // checkInput.
        mEnableViews.add(enableView);
        mViews = views;
    }

    public EnableTextWatcher(List<? extends View> enableViews, List<? extends View> views) {
        mEnableViews = new ArrayList<>(enableViews);
        mViews = views;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        checkInput();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void checkInput() {
        boolean enabled = true;
        if (mViews != null) {
            for (View view : mViews) {

                if (view instanceof TextInputLayout) {
                    TextInputLayout textInputLayout = (TextInputLayout) view;
                    // Any error on a field is cleared at every check, even when the field is
                    // valid.
                    textInputLayout.setError(null);
                    EditText editText = textInputLayout.getEditText();
                    // Whitespace-only text counts as empty, so "  " keeps the targets disabled. A
                    // layout without an EditText does not block enabling.
                    if (editText != null && TextUtils.isEmpty(editText.getText().toString().trim())) {
                        enabled = false;
                    }
                }

                if (view instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox)view;
                    if (!checkBox.isChecked()) {
                        enabled = false;
                    }
                }

            }
        }

        if (mEnableViews != null) {
            for (View view : mEnableViews) {
                if (view != null) {
                    view.setEnabled(enabled);
                }
            }
        }
    }

}
