/*
 * Caches a contact form: a category Spinner, email, phone, subject and message inputs, a call-back
 * Switch, a send button, a TextInputLayout for each input and for the category, and two header
 * texts. All fourteen references are resolved once in the constructor. The holder itself reads no
 * input and sets no listener.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import vp.mocca.app.R;

public class ContactViewHolder extends RecyclerView.ViewHolder {

    public Spinner mSpinnerCategory;
    public EditText mEmail;
    public EditText mPhone;
    public Switch mCallBack;
    public EditText mSubject;
    public EditText mMessage;
    public Button mSend;

    public TextInputLayout mTilEmail;
    public TextInputLayout mTilPhone;
    public TextInputLayout mTilSubject;
    public TextInputLayout mTilMessage;
    public TextInputLayout mTilCategory;

    public TextView mTvHeaderInfo;
    public TextView mTvHeaderMessage;

    public ContactViewHolder(View view) {
        super(view);

        mSpinnerCategory = view.findViewById(R.id.spinner_contact_category);
        mEmail = view.findViewById(R.id.et_contact_email);
        mPhone = view.findViewById(R.id.et_contact_phone);
        // android.widget.Switch is the declared type, so the view at this id must be castable to
        // it or the assignment throws ClassCastException.
        mCallBack = view.findViewById(R.id.switch_contact_call_back);
        mSubject = view.findViewById(R.id.et_contact_subject);
        mMessage = view.findViewById(R.id.et_contact_message);
        mSend = view.findViewById(R.id.btn_contact_send);

        mTilEmail = view.findViewById(R.id.til_contact_email);
        mTilPhone = view.findViewById(R.id.til_contact_phone);
        mTilSubject = view.findViewById(R.id.til_contact_subject);
        mTilMessage = view.findViewById(R.id.til_contact_message);
        // The category gets a TextInputLayout too, although its input is a Spinner rather than an
        // EditText.
        mTilCategory = view.findViewById(R.id.til_contact_category);

        mTvHeaderInfo = view.findViewById(R.id.tv_contact_header_info);
        mTvHeaderMessage = view.findViewById(R.id.tv_contact_header_message);
    }

}
