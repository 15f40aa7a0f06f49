/*
 * Caches the views of the personal data form row: a consent checkbox and text, inputs for
 * birthday, gender, size and weight with their TextInputLayout wrappers and unit labels, clear
 * icons, and continue and skip buttons. Every view is resolved once in the constructor, so binding
 * code can read inputs and set wrapper states without further lookups.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import vp.mocca.app.R;

public class PersonalDataViewHolder extends RecyclerView.ViewHolder {

    public CheckBox mCbxAgree;

    public TextView mTvTitle;
    public TextView mTvDynamicTextConsent;
    /**
     * Birthday and gender each pair with a clear icon, while size and weight each pair with a unit
     * label instead.
     */
    public EditText mEtBirthday;
    public EditText mEtGender;
    public EditText mEtSize;
    public EditText mEtWeight;

    public Button mBtnContinue;
    public ImageView mIvBirthdayClear;
    public ImageView mIvGenderClear;
    public Button mBtnSkip;

    public TextInputLayout mTilGender;
    public TextInputLayout mTilSize;
    public TextInputLayout mTilWeight;
    public TextInputLayout mTilBirthday;
    public TextInputLayout mTilAgree;

    /**
     * The units are separate labels, so they can change without touching the number in the field.
     */
    public TextView mTvSizeMetric;
    public TextView mTvWeightMetric;


    /**
     * Lookup order does not matter because each field is assigned on its own; a missing id only
     * leaves that field null.
     */
    public PersonalDataViewHolder(@NonNull View itemView) {
        super(itemView);

        this.mCbxAgree = itemView.findViewById(R.id.cbx_personal_data_agree);
        this.mBtnContinue = itemView.findViewById(R.id.btn_personal_data_continue);
        this.mIvBirthdayClear = itemView.findViewById(R.id.iv_personal_data_birthday_clear);
        this.mIvGenderClear = itemView.findViewById(R.id.iv_personal_data_gender_clear);
        this.mBtnSkip = itemView.findViewById(R.id.btn_personal_data_skip);
        this.mIvBirthdayClear = itemView.findViewById(R.id.iv_personal_data_birthday_clear);
        this.mTvTitle = itemView.findViewById(R.id.tv_personal_data_title);
        this.mTvDynamicTextConsent = itemView.findViewById(R.id.tv_personal_data_dynamic_consent);
        this.mEtBirthday = itemView.findViewById(R.id.et_personal_data_birthday);
        this.mEtGender = itemView.findViewById(R.id.et_personal_data_gender);
        this.mEtSize = itemView.findViewById(R.id.et_personal_data_size);
        this.mEtWeight = itemView.findViewById(R.id.et_personal_data_weight);
        this.mTilGender = itemView.findViewById(R.id.til_personal_data_gender);
        this.mTilSize = itemView.findViewById(R.id.til_personal_data_size);
        this.mTilWeight = itemView.findViewById(R.id.til_personal_data_weight);
        this.mTilBirthday = itemView.findViewById(R.id.til_personal_data_birthday);
        this.mTilAgree = itemView.findViewById(R.id.til_personal_data_agree);
        this.mTvSizeMetric = itemView.findViewById(R.id.tv_personal_data_size_metric);
        this.mTvWeightMetric = itemView.findViewById(R.id.tv_personal_data_weight_metric);


    }
}
