/*
 * Caches a date range input: from and until EditTexts, their TextInputLayouts, and a clear control
 * for each. The clear controls are typed as plain View, so any view at those ids fits.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import vp.mocca.app.R;

public class DatePickerViewHolder extends RecyclerView.ViewHolder {

    public TextInputLayout mTilDateFrom;
    public TextInputLayout mTilDateUntil;

    public EditText mEtDateFrom;
    public EditText mEtDateUntil;

    /**
     * Despite the Iv prefix, only View methods are available here without a cast.
     */
    public View mIvCancelDateFrom;
    public View mIvCancelDateUntil;

    public DatePickerViewHolder(View view) {
        super(view);

        mTilDateFrom = view.findViewById(R.id.til_date_picker_item_date_from);
        mTilDateUntil = view.findViewById(R.id.til_date_picker_item_date_until);

        mEtDateFrom = view.findViewById(R.id.et_date_picker_item_date_from);
        mEtDateUntil = view.findViewById(R.id.et_date_picker_item_date_until);

        mIvCancelDateFrom = view.findViewById(R.id.iv_date_picker_item_date_from);
        mIvCancelDateUntil = view.findViewById(R.id.iv_date_picker_item_date_until);
    }
}
