/*
 * Shows a list of input form views as the rows of a nested vertical RecyclerView. The constructor
 * fills one BasicRecyclerViewAdapter with the given views, in list order. setGUI later attaches
 * that same adapter to the bound holder's RecyclerView, and update repeats that binding. focusView
 * does nothing until setGUI has stored a holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import java.util.List;
import java.util.Observable;

import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.views.viewholder.InputFormContainerViewHolder;

public class InputFormContainerView extends BaseView {

    // region Members

    private BasicRecyclerViewAdapter mViewAdapter;
    private List<InputFormBaseView> views;
    private InputFormContainerViewHolder mViewHolder;

    // endregion

    // region Constructors

    public InputFormContainerView(Activity activity, List<InputFormBaseView> views) {
        super(ViewType.InputFormContainerViewType, activity);
        this.views = views;

        // The adapter is filled here, before any holder is bound, so setGUI only has to attach it.
        prepareAdapter(views);
    }

    // endregion

    // region Private Methods

    private void prepareAdapter(List<InputFormBaseView> views) {
        try {
            mViewAdapter = new BasicRecyclerViewAdapter();

            // A null list leaves the adapter empty instead of throwing.
            if (views != null) {
                for (InputFormBaseView item : views) {
                    mViewAdapter.addView(item);
                }
            }


        }catch (Exception ex) {

            // A failure while adding is logged and swallowed, so the adapter keeps only the views
            // added before it.
            ServiceProvider.getInstance()
                    .getLoggerService()
                    .logError("error preparing adapter for input form container view", ex.getMessage());

        }
    }


    // endregion

    // region Override Methods

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        // The holder is kept so that update and focusView can reuse it. A null holder skips all
        // binding.
        mViewHolder = (InputFormContainerViewHolder) viewHolder;

        if (mViewHolder != null) {
            try {

                mViewHolder.mRecyclerView.setHasFixedSize(true);
                // Each bind gives the RecyclerView a new vertical LinearLayoutManager and the
                // adapter built in the constructor.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mViewHolder.mRecyclerView.setLayoutManager(linearLayoutManager);
                mViewHolder.mRecyclerView.setAdapter(mViewAdapter);

            } catch (Exception ex) {

                ServiceProvider.getInstance()
                        .getLoggerService()
                        .logError("error in input form container view", ex.getMessage());

            }
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Re-binds with the stored holder. Before the first setGUI that holder is null, so nothing
        // happens.
        setGUI(mViewHolder);
    }

    public BasicRecyclerViewAdapter getViewAdapter() {
        return mViewAdapter;
    }

    public void focusView (InputFormBaseView inputFormBaseView) {
        if(mViewHolder!=null && mViewAdapter != null) {
            // The position is clamped at 0, so a negative result such as -1 scrolls to the first
            // row.
            int position = mViewAdapter.getItemPosition(inputFormBaseView);
            mViewHolder.mRecyclerView.smoothScrollToPosition(Math.max(position, 0));
        }
    }

    // endregion
}
