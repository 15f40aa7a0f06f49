/*
 * Shows a fixed text and a localized title in a summary row of a RecyclerView. setGUI stores the
 * holder before its null check, so update later re-renders into the last bound holder. Any
 * exception while filling the views is caught and logged rather than thrown.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Observable;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.TransactionDetailSummaryContentViewHolder;

public class TransactionDetailSummaryContentView extends BaseView
{
    private String mText;
    private TransactionDetailSummaryContentViewHolder mViewHolder;

    public TransactionDetailSummaryContentView(String text, Activity activity)
    {
        super(ViewType.TransactionDetailSummaryContentViewType, activity);

        mText = text;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder)
    {
        mViewHolder = (TransactionDetailSummaryContentViewHolder) viewHolder;

        if(viewHolder == null)
            return;

        try
        {
            mViewHolder.mText.setText(mText);

            ModelManager mModelManager = ModelManager.getInstance();
            // The title comes from the dynamic text model under the TRANSACTION_TOTALPRICELONG
            // key, not from any constructor argument.
            mViewHolder.mTitle.setText(mModelManager.getTextModel().getDynamicText(TextKeys.TRANSACTION_TOTALPRICELONG.toString()));
        }
        catch (Exception e)
        {
            ServiceProvider serviceProvider = ServiceProvider.getInstance();
            serviceProvider.getLoggerService().logError("Error in TransactionDetailSummaryView", e.getMessage());
        }
    }

    @Override
    public void update(Observable observable, Object o)
    {
        // If setGUI never received a holder, the stored one is null and setGUI returns at once.
        setGUI(mViewHolder);
    }

}
