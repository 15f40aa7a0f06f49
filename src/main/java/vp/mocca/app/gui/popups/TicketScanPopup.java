/*
 * Popup showing the selected ticket's event name, date, six detail fields with localized headers,
 * and a QR code for the ticket. showPopupWindow creates and shows the window first, then
 * setUIContent fills the views from TicketModel and TextModel. Tapping the info image forwards to
 * the TicketListener, and taps on the scroll view or root view dismiss the popup.
 */
package vp.mocca.app.gui.popups;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.google.zxing.BarcodeFormat;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.Ticket_DTO;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;
import vp.mocca.app.gui.fragments.TicketFragment;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.TicketModel;
import vp.mocca.app.util.BitmapHelper;
import vp.mocca.app.util.StringFormatHelper;

public class TicketScanPopup extends BasePopup
{
    /**
     * Pixel size of the QR bitmap passed to BitmapHelper.generateQrCode.
     */
    public static final int BARCODE_WIDTH = 500;
    public static final int BARCODE_HEIGHT = 500;
    private final Activity mActivity;

    /**
     * May be null; the info click checks before calling it.
     */
    private TicketFragment.TicketListener mListener;

    private Ticket_DTO mSelectedTicket;
    private TicketModel mTicketModel;
    private TextModel mTextModel;

    public TicketScanPopup(TicketFragment.TicketListener listener, Activity activity)
    {
        super();
        mListener = listener;
        mTicketModel = ModelManager.getInstance().getTicketModel();
        mTextModel = ModelManager.getInstance().getTextModel();
        mActivity = activity;
    }

    public void showPopupWindow()
    {
        try
        {
            // Set first so the catch block can reset it if building the popup fails.
            mIsShowing = true;
            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mPopupView = inflater.inflate(R.layout.ticket_scan_popup, null);
            mPopupWindow = new PopupWindow(mPopupView, mWidth, mHeight, mIsFocusable);
            mPopupWindow.setAnimationStyle(R.style.popup_window_animation);
            mPopupWindow.showAtLocation(mPopupView, Gravity.BOTTOM, 0, 0);
            // Dismissals from the system also go through dismissView, which calls dismiss only
            // while the window still shows, so this callback does not repeat itself.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
            {
                @Override
                public void onDismiss()
                {
                    dismissView();
                }
            });

            // Content is filled after the window is on screen.
            setUIContent();

            //enable soft-dismiss
            ScrollView scrView = (ScrollView) mPopupView.findViewById(R.id.sv_ticket_scan_popup);
            scrView.setOnTouchListener(new PopupOnTouchListener());
            // The listener is set on both the scroll view and the root view, so a tap on either
            // dismisses the popup.
            mPopupView.setOnTouchListener(new PopupOnTouchListener());
        }
        catch(Exception ex)
        {
            ServiceProvider.getInstance().getLoggerService().logError("Error setting GUI for TicketScanPopup", ex.getMessage());
            mIsShowing = false;
        }
    }

    private void setUIContent()
    {
        // With no selected ticket the views keep their layout defaults and the info image gets no
        // click listener.
        mSelectedTicket = mTicketModel.getSelectedTicket();

        if(mSelectedTicket != null)
        {
            BrandingTextView title = (BrandingTextView) mPopupView.findViewById(R.id.tv_ticket_scan_popup_title);
            // A dash stands in for a missing event name or date.
            title.setText(mSelectedTicket.EventName != null ? mSelectedTicket.EventName : "-");

            BrandingTextView date = (BrandingTextView) mPopupView.findViewById(R.id.tv_ticket_scan_popup_date);
            date.setText(mSelectedTicket.EventDate != null ? StringFormatHelper.formatDateTimeWithTimeZone(mSelectedTicket.EventDate) : "-");

            BrandingTextView entryTimeHeader = (BrandingTextView) mPopupView.findViewById(R.id.tv_ticket_scan_popup_entryTime_header);
            BrandingTextView kickoffHeader = (BrandingTextView) mPopupView.findViewById(R.id.tv_ticket_scan_popup_kickoff_header);
            BrandingTextView entranceHeader = (BrandingTextView) mPopupView.findViewById(R.id.tv_ticket_scan_popup_entrance_header);
            BrandingTextView sectorHeader = (BrandingTextView) mPopupView.findViewById(R.id.tv_ticket_scan_popup_sector_header);
            BrandingTextView rowHeader = (BrandingTextView) mPopupView.findViewById(R.id.tv_ticket_scan_popup_row_header);
            BrandingTextView seatHeader = (BrandingTextView) mPopupView.findViewById(R.id.tv_ticket_scan_popup_seat_header);

            // Header labels are localized texts from TextModel, looked up by TextKeys.
            entryTimeHeader.setText(mTextModel.getDynamicText(TextKeys.TICKET_ENTRYTIMETITLE.toString()));
            kickoffHeader.setText(mTextModel.getDynamicText(TextKeys.TICKET_KICKOFFTITLE.toString()));
            entranceHeader.setText(mTextModel.getDynamicText(TextKeys.TICKET_ENTRANCETITLE.toString()));
            sectorHeader.setText(mTextModel.getDynamicText(TextKeys.TICKET_SECTORTITLE.toString()));
            rowHeader.setText(mTextModel.getDynamicText(TextKeys.TICKET_ROWTITLE.toString()));
            seatHeader.setText(mTextModel.getDynamicText(TextKeys.TICKET_SEATTITLE.toString()));

            BrandingTextView entryTime = (BrandingTextView) mPopupView.findViewById(R.id.tv_ticket_scan_popup_entryTime);
            BrandingTextView kickoff = (BrandingTextView) mPopupView.findViewById(R.id.tv_ticket_scan_popup_kickoff);
            BrandingTextView entrance = (BrandingTextView) mPopupView.findViewById(R.id.tv_ticket_scan_popup_entrance);
            BrandingTextView sector = (BrandingTextView) mPopupView.findViewById(R.id.tv_ticket_scan_popup_sector);
            BrandingTextView row = (BrandingTextView) mPopupView.findViewById(R.id.tv_ticket_scan_popup_row);
            BrandingTextView seat = (BrandingTextView) mPopupView.findViewById(R.id.tv_ticket_scan_popup_seat);

            // Each value view shows whatever getBackFieldValue returns for the given back field
            // key.
            entryTime.setText(mTicketModel.getBackFieldValue(mSelectedTicket, "auxAdmittance"));
            kickoff.setText(mTicketModel.getBackFieldValue(mSelectedTicket, "headerBegin"));
            entrance.setText(mTicketModel.getBackFieldValue(mSelectedTicket, "secEntrace"));
            sector.setText(mTicketModel.getBackFieldValue(mSelectedTicket, "secBlock"));
            row.setText(mTicketModel.getBackFieldValue(mSelectedTicket, "secRow"));
            seat.setText(mTicketModel.getBackFieldValue(mSelectedTicket, "secSeat"));


            BrandingImageView qrCode = (BrandingImageView) mPopupView.findViewById(R.id.iv_ticket_scan_popup_qr);

            String message = mTicketModel.getQRCodeMessage(mSelectedTicket);

            // The QR image is set only for a non-null, non-empty message; otherwise the image view
            // keeps its layout content.
            if(message != null && !message.isEmpty())
            {
                // Renders the message as a 500 by 500 black QR code bitmap.
                Bitmap barcodeImage = BitmapHelper.generateQrCode(message, BARCODE_WIDTH, BARCODE_HEIGHT, Color.BLACK, BarcodeFormat.QR_CODE);
                qrCode.setImageBitmap(barcodeImage);
            }

            BrandingImageView infoImg = (BrandingImageView) mPopupView.findViewById(R.id.iv_ticket_scan_popup_info);

            infoImg.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if(mListener != null)
                    {
                        mListener.onMoreInfoClicked();
                    }
                }
            });
        }
    }
}
