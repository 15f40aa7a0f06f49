/*
 * Inflates a legal disclaimer row with a checkbox, a continue button and a text input layout that
 * can show an error. It wires them so the button is enabled only while the box is checked. After
 * the first layout pass the row's height goes to the listener. Pressing continue with the box
 * checked passes the view itself to onContinueClicked; otherwise the agreement error is shown.
 * Dynamic texts from the text model label the controls and, on API level 30 (R) and later, set the
 * checkbox's spoken state description. Any exception during setup is logged rather than thrown.
 */
package vp.mocca.app.gui.customviews.legaldisclaimer;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import vp.mocca.app.R;
import vp.mocca.app.model.TextModel;

public class LegalDisclaimerAgreeView extends LinearLayout {

    private TextModel mTextModel;
    private View mView;
    public CheckBox mCbxLegalDisclaimer;
    public Button mBtnContinue;
    public TextInputLayout mTilLegalDisclaimer;
    public LegalDisclaimerAgreeListener mListener;


    /**
     * Both listener and textModel are stored before initializeView runs, because the setup code
     * and its callbacks read them.
     */
    public LegalDisclaimerAgreeView(Context context, LegalDisclaimerAgreeListener listener, TextModel textModel) {
        super(context);
        this.mListener = listener;
        this.mTextModel = textModel;
        initializeView();
    }

    private void initializeView() {
        try {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            mView = inflater.inflate(R.layout.legal_disclaimer_agree_view, this, true);
            // The height is only meaningful after layout, so it is read in the global layout
            // callback. The callback removes itself after reporting once, but only when a listener
            // exists.
            mView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {

                            if (mListener != null) {
                                mListener.onViewHeightChange(mView.getHeight());
                                mView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    });

            mCbxLegalDisclaimer = mView.findViewById(R.id.cbx_legal_disclaimer_agree);
            mBtnContinue = mView.findViewById(R.id.btn_legal_disclaimer_continue);
            mTilLegalDisclaimer = mView.findViewById(R.id.til_legal_disclaimer_agree);

            // With a null text model the button and checkbox keep the texts from the layout
            // resource.
            if (mTextModel != null) {
                mBtnContinue.setText(mTextModel.getDynamicText(TextKeys.TERMS_CONTINUE.toString()));
                mCbxLegalDisclaimer.setText(mTextModel.getDynamicText(TextKeys.TERMS_INFO.toString()));

            }

            mCbxLegalDisclaimer.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The continue button's enabled state follows the checkbox, so unchecking
                    // disables it again.
                    mBtnContinue.setEnabled(isChecked);
                    updateAccessibillity();

                    // Any toggle clears an error shown by an earlier continue press.
                    mTilLegalDisclaimer.setError(null);
                }

            });


            mBtnContinue.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The checkbox state is checked again at click time rather than relying on the
                    // button's enabled state.
                    if (mCbxLegalDisclaimer.isChecked()) {
                        if (mListener != null) {
                            mListener.onContinueClicked(LegalDisclaimerAgreeView.this);
                        }
                    } else {
                        mTilLegalDisclaimer.requestFocus();
                        // Focus moves to the input layout first so the error text appears where
                        // the user's attention goes.
                        mTilLegalDisclaimer.setError(mTextModel.getDynamicText(TextKeys.ERROR_TERMSOFUSEAGREEMENT.toString()));
                    }
                }
            });

            // Matches the initial enabled state to the checkbox's state as inflated, since the
            // change listener only fires on later changes.
            mBtnContinue.setEnabled(mCbxLegalDisclaimer.isChecked());

            // Sets the first state description; afterwards the checkbox listener keeps it current.
            updateAccessibillity();

        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error initializing LegalDisclaimerAgreeView", e.getMessage());
        }

    }

    /**
     * setStateDescription exists only from API 30, hence the version guard; without a text model
     * nothing is set.
     */
    private void updateAccessibillity() {
        if ((mTextModel != null) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)) {
            TextKeys key = mCbxLegalDisclaimer.isChecked() ? TextKeys.ACCESSABILITY_SELECTED : TextKeys.ACCESSABILITY_DESELECTED;
            mCbxLegalDisclaimer.setStateDescription(mTextModel.getDynamicText(key.toString()));
        }
    }


    /**
     * onContinueClicked receives the disclaimer view itself, typed as Object; onViewHeightChange
     * receives its measured height in pixels.
     */
    public interface LegalDisclaimerAgreeListener {
        void onContinueClicked(Object view);
        void onViewHeightChange(int height);
    }

}
