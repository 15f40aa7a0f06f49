/*
 * Shows one file-upload feedback question in a RecyclerView row and collects the chosen file as a
 * single answer. The constructor takes the selected feedback program from the model manager.
 * setGUI binds the row from that program's answer set, and a tap on the thumbnail opens a source
 * dialog whose choice goes to the IFeedbackFileListener. Captured media enters this view through
 * updateView. updateView and clearAnswers change the stored thumbnail, bytes and format and then
 * rebind, so the row always shows that state. validateInput and getFeedbackAnswers read only these
 * stored fields, never the widgets.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.ArrayOfFeedbackPersonAnswer_DTO;
import com.selnera.webservice.easywsdl.ArrayOfFeedbackProgramAnswer_DTO;
import com.selnera.webservice.easywsdl.Binary;
import com.selnera.webservice.easywsdl.Enums;
import com.selnera.webservice.easywsdl.FeedbackPersonAnswer_DTO;
import com.selnera.webservice.easywsdl.FeedbackProgramAnswer_DTO;
import com.selnera.webservice.easywsdl.FeedbackProgram_DTO;
import com.selnera.webservice.easywsdl.File_DTO;

import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.FeedbackItemFileViewHolder;
import vp.mocca.app.util.DateHelper;

public class FeedbackItemFileView extends BaseView implements IFeedbackView
{
    /**
     * Receives the source choice and clear taps; while it is null, a thumbnail tap opens no dialog
     * and the clear button only resets the image.
     */
    private IFeedbackFileListener mListener;
    private FeedbackItemFileViewHolder mViewHolder;
    /**
     * Thumbnail drawn in the row; null means the default media icon is shown instead.
     */
    private Bitmap mThumbImage;
    /**
     * Bytes sent as the answer; validateInput passes only when this holds at least one byte.
     */
    private byte[] mFileData;
    private Enums.FileFormat_CS mFileFormat;
    /**
     * ID of the file-type program answer found by setGUI; it stays 0 until a bind finds one, and
     * getFeedbackAnswers sends it as it is.
     */
    private int mFileAnswerId;
    private FeedbackProgram_DTO mFeedbackProgram;
    private ArrayOfFeedbackProgramAnswer_DTO mProgramAnswers;

    public FeedbackItemFileView(Activity activity, IFeedbackFileListener listener)
    {
        super(ViewType.FeedbackItemFile, activity);
        // The program is read once here and never reassigned, so a later change of the selected
        // program in the model does not reach this view.
        mFeedbackProgram = ModelManager.getInstance().getFeedbackModel().getSelectedFeedbackProgram();
        mProgramAnswers = mFeedbackProgram.AnswerSet;
        mActivity = activity;
        mListener = listener;
        mThumbImage = null;
    }

    /**
     * Observer callback that rebinds with the last holder; before the first bind it does nothing,
     * because setGUI returns on a null holder.
     */
    @Override
    public void update(Observable o, Object arg)
    {
        setGUI(mViewHolder);
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder)
    {
        // The holder is stored before the null check, so a null bind also drops the old holder,
        // and later update, updateView and clearAnswers calls then skip drawing.
        mViewHolder = (FeedbackItemFileViewHolder)viewHolder;

        if (viewHolder == null) {return;}

        try
        {
            if (mProgramAnswers != null && mProgramAnswers.size() > 0)
            {
                // Every answer with IsFile true is wired in turn, so when there are several, the
                // last one's ID and text are the ones kept.
                for (FeedbackProgramAnswer_DTO aDTO : mProgramAnswers)
                {
                    if (aDTO.IsFile != null && aDTO.IsFile)
                    {
                        mFileAnswerId = aDTO.ID;
                        // The clear tap only resets the displayed image and notifies the listener;
                        // mThumbImage and mFileData keep their values until clearAnswers or
                        // updateView replaces them.
                        mViewHolder.mIvFileThumbClear.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                setDefaultBitmap(mViewHolder.mIvFileThumb);

                                if (mListener != null)
                                {
                                    mListener.onClearImageClicked();
                                }
                            }
                        });

                        // The image is picked from mThumbImage on every bind, so a recycled row
                        // shows this view's state and not a previous item's.
                        if (mThumbImage == null)
                        {
                            setDefaultBitmap(mViewHolder.mIvFileThumb);
                        }
                        else
                        {
                            mViewHolder.mIvFileThumb.setImageBitmap(mThumbImage);
                        }
                        mViewHolder.mIvFileThumb.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                if (mListener != null)
                                {
                                    // The item order must match the switch below: 0 camera photo,
                                    // 1 camera video, 2 gallery image, 3 gallery video; reordering
                                    // one without the other sends a choice to the wrong callback.
                                    String[] items =
                                    {
                                        ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_PHOTO.toString()),
                                        ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_VIDEO.toString()),
                                        ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_PHOTOGALLERY_IMAGE.toString()),
                                        ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_PHOTOGALLERY_VIDEO.toString()) };

                                        AlertDialog alert = new AlertDialog.Builder(mActivity, R.style.AlertDialogStyle)
                                        .setTitle(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_SOURCE.toString()))
                                        .setItems(items, new DialogInterface.OnClickListener()
                                        {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i)
                                            {
                                                switch (i)
                                                {
                                                    case 0:
                                                        mListener.onCameraImageClicked();
                                                    break;

                                                    case 1:
                                                        mListener.onCameraVideoClicked();
                                                    break;

                                                    case 2:
                                                        mListener.onGalleryImageClicked();
                                                    break;

                                                    case 3:
                                                        mListener.onGalleryVideoClicked();
                                                    break;
                                                }
                                            }
                                        }).setNegativeButton(android.R.string.cancel, null).create();

                                    ListView listView = alert.getListView();
                                    listView.setDivider(new ColorDrawable(ContextCompat.getColor(mActivity, R.color.customRecyclerViewDividerColor)));
                                    // The divider height is given in pixels, here 2.
                                    listView.setDividerHeight(2);

                                    alert.show();
                                }
                            }
                        });
                        // The header shows the text of the file answer.
                        mViewHolder.mTvFileHeader.setText(aDTO.Answer);
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Any exception while binding is logged here, and the row may be left partly bound.
            ServiceProvider.getInstance().getLoggerService().logError("Error in FeedbackItemFileView", ex.getMessage());
        }
    }

    /**
     * A null image view is ignored.
     */
    private void setDefaultBitmap(ImageView iv)
    {
        if (iv != null)
        {
            iv.setImageResource(R.drawable.ic_media);
        }
    }

    @Override
    public boolean validateInput()
    {
        // An empty array fails just as null does, and a thumbnail with no bytes also fails.
        return mFileData != null && mFileData.length > 0;
    }

    @Override
    public ArrayOfFeedbackPersonAnswer_DTO getFeedbackAnswers()
    {
        // Always returns a list, holding one answer on success and none if building it throws.
        ArrayOfFeedbackPersonAnswer_DTO personAnswers = new ArrayOfFeedbackPersonAnswer_DTO();

        try
        {
            FeedbackPersonAnswer_DTO model = new FeedbackPersonAnswer_DTO();
            model.AnswerDate = DateHelper.getWebserviceDate();

            Binary binary = new Binary();
            // The bytes are wrapped in a Binary inside a File_DTO together with their format; the
            // format is null if updateView was never called.
            binary.Bytes = mFileData;

            File_DTO fileDTO = new File_DTO();
            fileDTO.FileFormat = mFileFormat;
            fileDTO.File = binary;
            model.File = fileDTO;

            model.FeedbackProgramAnswerId = mFileAnswerId;
            model.FeedbackProgramId = mFeedbackProgram.ID;

            personAnswers.add(model);
        }
        catch (Exception ex)
        {
            ServiceProvider.getInstance().getLoggerService().logError("Error in FeedbackItemFreeTextView", ex.getMessage());
        }

        return personAnswers;
    }

    @Override
    public void clearAnswers()
    {
        // All three fields are reset together and the row is rebound, so it falls back to the
        // default icon.
        mThumbImage = null;
        mFileData = null;
        mFileFormat = null;

        setGUI(mViewHolder);
    }

    /**
     * Stores the thumbnail, the bytes and the format from one call, so the image shown and the
     * bytes sent come from the same capture, then rebinds.
     */
    public void updateView(Bitmap bitmap, byte[] data, Enums.FileFormat_CS fileFormat)
    {
        mThumbImage = bitmap;
        mFileData = data;
        mFileFormat = fileFormat;

        setGUI(mViewHolder);
    }

    /**
     * The four source callbacks match the four dialog entries, and onClearImageClicked matches the
     * clear button.
     */
    public interface IFeedbackFileListener
    {
        void onCameraVideoClicked();
        void onCameraImageClicked();
        void onGalleryVideoClicked();
        void onGalleryImageClicked();
        void onClearImageClicked();
    }
}
