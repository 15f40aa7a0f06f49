/*
 * Shows the user's avatar, full name, a QR code built from their exported vCard, and an info text,
 * all read once from the personal data and text models when the view is created. Without a stored
 * picture a default icon tinted with the secondary color is shown. Without a non-empty vCard the
 * QR image keeps whatever the layout gives it. ScreenHelper.turnScreenOn is called on resume and
 * turnScreenOff on pause, so the two always run in pairs.
 */
package vp.mocca.app.gui.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.selnera.core.interfaces.localstorage.TextKeys;

import vp.mocca.app.R;
import vp.mocca.app.application.ColorManager;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.util.BitmapHelper;
import vp.mocca.app.util.ScreenHelper;
import vp.mocca.app.util.StringFormatHelper;

/**
 * A simple {@link Fragment} subclass.
 */
public class ShareAccountDetailsFragment extends Fragment {

    /**
     * Width and height handed to generateQrCode; both are 400, so the code is square.
     */
    public final static int BARCODE_WIDTH = 400;
    public final static int BARCODE_HEIGHT = 400;

    //<editor-fold desc="Fields">
    private PersonalDataModel mPersonalDataModel;
    private TextModel mTextModel;
    //</editor-fold>

    public static ShareAccountDetailsFragment newInstance() {
        ShareAccountDetailsFragment fragment = new ShareAccountDetailsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both models are read only while the view is built, so later model changes do not show
        // until it is created again.
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
        mTextModel = ModelManager.getInstance().getTextModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_share_account_details, container, false);

        ImageView avatar = (ImageView) view.findViewById(R.id.iv_share_account_avatar);
        // The stored bytes are decoded with BitmapFactory, and the color filter is cleared so the
        // photo is not tinted like the fallback icon.
        if (mPersonalDataModel.getPersonPicture() != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(mPersonalDataModel.getPersonPicture(),
                    0, mPersonalDataModel.getPersonPicture().length);
            avatar.setImageBitmap(bitmap);
            avatar.setColorFilter(null);
        } else {
            avatar.setImageResource(R.drawable.ic_user_add);
            // Multiplies the placeholder icon with the secondary color.
            avatar.setColorFilter(ColorManager.getInstance().getSecondaryColor(), PorterDuff.Mode.MULTIPLY);
        }

        TextView name = (TextView) view.findViewById(R.id.tv_share_account_name);
        name.setText(StringFormatHelper.formatPersonFullName(
                mPersonalDataModel.getPersonInformation()));

        // A null vCard and an empty one both skip QR generation.
        if (mPersonalDataModel.getExportedVCard() != null
        && !mPersonalDataModel.getExportedVCard().isEmpty()) {
            Bitmap qrCode = BitmapHelper.generateQrCode(mPersonalDataModel.getExportedVCard(),
                    BARCODE_WIDTH,
                    BARCODE_HEIGHT,
                    Color.BLACK,
                    BarcodeFormat.QR_CODE);

            ImageView qrCodeImageView = (ImageView) view.findViewById(R.id.iv_share_account_qr_code);
            qrCodeImageView.setImageBitmap(qrCode);
        }

        TextView accountInfo = (TextView) view.findViewById(R.id.tv_share_account_info);
        // Info text comes from the text model's dynamic text for the share-account key.
        accountInfo.setText(mTextModel.getDynamicText(
                TextKeys.GENERAL_SHARE_ACCOUNT_INFO.toString()));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, matching the turnScreenOff call in onPause.
        ScreenHelper.turnScreenOn(getActivity());
    }


    @Override
    public void onPause() {
        super.onPause();
        ScreenHelper.turnScreenOff(getActivity());
    }

}
