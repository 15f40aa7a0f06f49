/*
 * Binds one person's name and number into an AccountInfoViewHolder and refreshes them when
 * notified. The constructor only stores the person data and the activity. On every call, setGUI
 * writes the full name from that data and reads the number from local storage. update reruns
 * setGUI with the last holder it received, and any exception during binding is logged instead of
 * thrown.
 */
package vp.mocca.app.gui.views.viewholder;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;

import java.util.Observable;

import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.util.StringFormatHelper;

public class AccountInfoView extends BaseView {

    private PersonInformation_DTO mPersonInformation;
    private AccountInfoViewHolder mViewHolder;
    private Activity mActivity;

    public AccountInfoView(PersonInformation_DTO personInformation, Activity activity)
    {
        super(ViewType.AccountInfoViewType, activity);
        mActivity = activity;
        mPersonInformation = personInformation;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder holder) {
        mViewHolder = (AccountInfoViewHolder)holder;

        // The holder is stored before this check, so a null bind leaves the field null and a later
        // update then returns here as well.
        if(mViewHolder == null) return;

        try {
            mViewHolder.mFullName.setText(StringFormatHelper.formatPersonFullName(mPersonInformation));

            String cardNumber = ServiceProvider.getInstance().getLocalStorageService().getPersonNumber();
            mViewHolder.mPersonNumber.setText(cardNumber);
            // The number is shown as it comes from storage, while its content description uses the
            // spaceSeparated form of the same string.
            mViewHolder.mPersonNumber.setContentDescription(StringFormatHelper.spaceSeparated(cardNumber));
        }
        catch (Exception ex){
            ServiceProvider.getInstance().getLoggerService().logError("Error in AccountInfoView", ex.getMessage());
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        // Update the view
        setGUI(mViewHolder);
    }
}
