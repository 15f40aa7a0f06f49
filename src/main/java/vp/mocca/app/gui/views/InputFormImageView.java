/*
 * Shows an image choice row made of a picture, a clear button and an error line. The view never
 * changes the image itself. A tap opens a source dialog, the clear button sends a clear request,
 * and both are passed to the ClickListener. setGUI, and update through it, redraw the picture from
 * the configuration's ImageItem, and getInput returns that same value. So a new image appears
 * after it is stored there and the view is bound again.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ColorManager;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.InputFormImageViewHolder;
import vp.mocca.app.util.inputform.ImageItem;
import vp.mocca.app.util.inputform.InputFormConfiguration;

public class InputFormImageView extends InputFormBaseView<ImageItem> {

    // region Members

    private InputFormImageViewHolder mViewHolder;
    /**
     * May be null. Then the picture gets no click handler and the clear button does nothing.
     */
    private ClickListener mClickListener;

    // endregion

    // region Constructors

    public InputFormImageView(Activity activity, InputFormConfiguration<ImageItem> inputFormConfiguration, ClickListener listener) {
        super(ViewType.InputFormImageViewType, activity, inputFormConfiguration);
        this.mClickListener = listener;
    }

    // endregion

    // region Override Methods

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (InputFormImageViewHolder) viewHolder;

        if(mViewHolder == null) {
            return;
        }

        try {
            // Redraws the picture from the configuration on every bind.
            setInput(mInputFormConfiguration.value);

            // The order of these labels sets the dialog indices: 0 is camera and 1 is gallery in
            // the switch below.
            final String[] items = {
                    ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_CAMERA.toString()),
                    ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_PHOTOGALLERY.toString())
            };

            // Listener on user input
            if (mClickListener!=null) {
                mViewHolder.mIvImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A new dialog is built on each tap, using the labels captured when the
                        // view was bound.
                        AlertDialog dialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogStyle)
                                .setTitle(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_SOURCE.toString()))
                                .setItems(items, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which) {
                                            case 0: // Camera clicked
                                                mClickListener.onCameraClicked();
                                                break;
                                            case 1: // Gallery clicked
                                                mClickListener.onGalleryClicked();
                                                break;
                                        }
                                        // onInputChanged follows either source choice.
                                        mClickListener.onInputChanged();
                                    }
                                }).setNegativeButton(android.R.string.cancel, null).create();


                        ListView listView = dialog.getListView();
                        // The divider uses the custom divider colour and is 2 pixels high.
                        listView.setDivider(new ColorDrawable(ContextCompat.getColor(mActivity, R.color.customRecyclerViewDividerColor)));
                        listView.setDividerHeight(2);

                        dialog.show();
                    }
                });
            }

            // Set content description for amd
            mViewHolder.mIvClear.setContentDescription(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_CLEAR_INPUT.toString()));

            // Set listener on clear button
            mViewHolder.mIvClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener the tap is ignored. Otherwise the clear request is
                    // followed by onInputChanged.
                    if (mClickListener == null) {
                        return;
                    }
                    mClickListener.onClearImageClicked();
                    mClickListener.onInputChanged();
                }
            });

        } catch (Exception ex) {

            // Binding errors are logged and swallowed.
            ServiceProvider.getInstance()
                    .getLoggerService()
                    .logError("Error in InputFormViewItem", ex.getMessage());

        }
    }

    @Override
    public ImageItem getInput() {
        return mInputFormConfiguration.value;
    }

    @Override
    protected void setInput(ImageItem input) {
        // The bytes are decoded into a bitmap, and decodeByteArray returns null for bytes it can't
        // decode, which leaves the image empty. The colour filter is cleared so that the
        // placeholder's tint does not stay on the photo.
        if(input != null && input.bytes != null) {
            Bitmap bm = BitmapFactory.decodeByteArray(input.bytes, 0, input.bytes.length);
            mViewHolder.mIvImage.setImageBitmap(bm);
            mViewHolder.mIvImage.setColorFilter(null);
        } else {
            // With no ImageItem or no bytes, the add-user placeholder is shown, multiplied by the
            // secondary colour.
            mViewHolder.mIvImage.setImageResource(R.drawable.ic_user_add);
            mViewHolder.mIvImage.setColorFilter(ColorManager.getInstance().getSecondaryColor(), PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    protected void hideError() {
        mViewHolder.mTil.setError("");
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

    @Override
    public void update(Observable o, Object arg) {
        // Re-binds the stored holder, which redraws the image from the configuration.
        setGUI(mViewHolder);
    }

    // endregion

    // region Listener

    public interface ClickListener extends InputListener {
        void onCameraClicked();
        void onGalleryClicked();
        void onClearImageClicked();
    }

    // endregion




}
