/*
 * Shows the languages offered by the text model as a vertical list and hands the chosen one to the
 * host activity. Creating the view opens a waiting dialog and asks the TextModel for the available
 * languages. The answer arrives through the Observer callback update(), which closes the dialog,
 * stops the spinner and rebuilds the list from the model. Pull-to-refresh repeats the same
 * request. A tap on a row, or a list with only one entry, is passed on through
 * LanguageFragmentListener.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.ArrayOfLanguage_DTO;
import com.selnera.webservice.easywsdl.Language_DTO;

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.LanguageView;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.observer.NotifyArgument;

public class LanguageFragment extends Fragment implements LanguageView.ClickListener, Observer
{
    private RecyclerView mRecyclerView;
    private TextModel mTextModel;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BasicRecyclerViewAdapter mViewAdapter;
    /**
     * Host activity, set in onAttach and cleared in onDetach; onLanguageClicked relies on it being
     * set while attached.
     */
    private LanguageFragmentListener mListener;

    public static LanguageFragment newInstance()
    {
        return new LanguageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Fetched once per fragment instance; every request, observer registration and read in
        // this fragment goes to this one model.
        mTextModel = ModelManager.getInstance().getTextModel();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Observing stops while paused, so a language response that arrives then is not shown.
        mTextModel.addObserver(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        mTextModel.deleteObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_language, container, false);

        mRecyclerView = view.findViewById(R.id.fragment_language_rv);
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = view.findViewById(R.id.fragment_language_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // Takes the same path as the first load, a waiting dialog plus a new language
                // request; the spinner is stopped in update().
                updateModels(true);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Must run before updateModels, since a reply handled by reload() clears and fills this
        // adapter.
        loadAdapter();
        // Runs on every view creation. The waiting dialog stays open until update() sees the
        // language notification and closes it, so the fragment observes before it asks: the
        // answer can come before onResume.
        mTextModel.addObserver(this);
        updateModels(false);

        return view;
    }

    /**
     * Only starts the request; the result comes back through update(), which closes the dialog
     * shown here.
     */
    private void updateModels(boolean state)
    {
        DialogController.getInstance().showWaitingDialog(getActivity());
        mTextModel.requestGetAvailableLanguages();
    }

    private void reload()
    {
        // Clearing first means each reply replaces the list rather than appending to it.
        mViewAdapter.clear();
        // Row that LanguageView treats as selected: the model's current language unless overridden
        // below.
        int eventManagerID = mTextModel.getCurrentLanguageId();
        ArrayOfLanguage_DTO languages = mTextModel.getLanguages();
        // A null list leaves the adapter empty after the clear above.
        if (languages != null)
        {
            if (languages.size() == 1) //Only one language: select it directly
            {
                // Stops further language notifications from reaching this fragment before the
                // choice goes to the host. Example: a single entry with ID 4 sets eventManagerID
                // to 4, reports that language to the listener, and the loop still adds its one row
                // marked with ID 4.
                mTextModel.deleteObserver(this);
                Language_DTO singleLanguage = languages.get(0);
                eventManagerID = singleLanguage.ID;
                onLanguageClicked(singleLanguage);
            }
            for (Language_DTO language : languages)
            {
                LanguageView item = new LanguageView(language, eventManagerID, this, getActivity());
                mViewAdapter.addView(item);
            }
        }
    }

    private void loadAdapter()
    {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.setAdapter(mViewAdapter);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Fails at attach time, so mListener is set for as long as the fragment is attached.
        if (context instanceof LanguageFragmentListener == false)
        {
            throw new RuntimeException(
                    context.toString() + " must implement LanguageFragmentListener");
        }
        else
        {
            this.mListener = (LanguageFragmentListener) context;
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void update(Observable observable, Object arg)
    {
        // Notifications without a NotifyArgument payload are ignored.
        if (!(arg instanceof NotifyArgument))
        {
            return;
        }

        // With no activity the fragment is detached, so there is no UI thread or view to update.
        if (getActivity() == null)
        {
            return;
        }

        final NotifyArgument notifyArgument = (NotifyArgument) arg;

        // Handling is posted to the UI thread because it touches dialogs, the refresh spinner and
        // the adapter.
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (notifyArgument.getIdentifier() == "identifier_model_text_language")
                {
                    // Both outcomes end the wait, so the dialog and spinner are cleared before
                    // branching.
                    DialogController.getInstance().closeDialog();
                    mSwipeRefreshLayout.setRefreshing(false);

                    if (notifyArgument.isErrorOccurred())
                    {
                        // On error the pending web service work is cancelled and the list is left
                        // as it was.
                        ServiceProvider.getInstance().getWebService().cancel();
                        DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                    }
                    else
                    {
                        reload();
                    }
                }
            }
        });
    }

    @Override
    public void onLanguageClicked(Language_DTO languages)
    {
        // Receives both user taps and the automatic single-language choice made in reload().
        mListener.onLanguageSelected(languages);
    }

    public interface LanguageFragmentListener
    {
        void onLanguageSelected(Language_DTO languages);
    }
}
