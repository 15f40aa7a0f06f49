/*
 * Shows a screen saying that an app update is needed, built as a list holding a title, a body
 * text, an optional button that opens the update URL and an optional info entry. Texts come from
 * the text model and fall back to bundled string resources when a dynamic text is empty. The host
 * activity must implement AppUpdateFragmentListener, and tapping the info entry calls its
 * onSwitchFragment. A refresh, by swipe or when the view is created, only rebuilds the list from
 * what the models already hold.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.interfaces.localstorage.TextKeys;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.customviews.branding.BrandingTextViewType;
import vp.mocca.app.gui.items.HeaderItem;
import vp.mocca.app.gui.views.ButtonItemView;
import vp.mocca.app.gui.views.SimpleHeaderView;
import vp.mocca.app.gui.views.ToastInfoView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.StartModel;
import vp.mocca.app.model.TextModel;

public class AppUpdateFragment extends Fragment
{
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BasicRecyclerViewAdapter mViewAdapter;
    private TextModel mTextModel;
    private ApplicationSettingModel mApplicationSettingModel;
    private StartModel mStartModel;

    /**
     * Host activity, set in onAttach; it is used only by the info entry's click handler.
     */
    private AppUpdateFragmentListener mListener;

    public static AppUpdateFragment newInstance()
    {
        final AppUpdateFragment fragment = new AppUpdateFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mTextModel = ModelManager.getInstance().getTextModel();
        mApplicationSettingModel = ModelManager.getInstance().getApplicationSettingModel();
        mStartModel = ModelManager.getInstance().getStartModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View v = inflater.inflate(R.layout.fragment_app_update, container, false);

        mRecyclerView = v.findViewById(R.id.fragment_update_rv);

        mSwipeRefreshLayout = v.findViewById(R.id.fragment_update_srl);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                updateModels(true);
            }
        });

        loadAdapter();

        // The list is built right after loadAdapter, because reload needs mViewAdapter to exist.
        updateModels(false);
        return v;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // Fails at attach time when the host does not implement the listener, rather than later
        // when the info entry is tapped.
        if (context instanceof AppUpdateFragmentListener) {
            mListener = (AppUpdateFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement " + AppUpdateFragmentListener.class.getSimpleName());
        }
    }

    /**
     * pRefresh is ignored: no model is asked for new data, the spinner is stopped at once and the
     * list is rebuilt from the current model state.
     */
    private void updateModels(final boolean pRefresh)
    {
        mSwipeRefreshLayout.setRefreshing(false);
        reload();
    }

    private void loadAdapter()
    {
        mViewAdapter = new BasicRecyclerViewAdapter();

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    private void reload()
    {
        mViewAdapter.clear();

        String titleText = mTextModel.getDynamicText(TextKeys.INFO_APPUPDATENEEDEDTITLE.toString());
        // isEmpty is called on the dynamic text without a null check, so this relies on a non-null
        // result; empty text falls back to the bundled resource, as it does for the body and info
        // texts.
        if(titleText.isEmpty())
        {
            titleText = getString(R.string.fragment_update_title);
        }
        HeaderItem topHeaderItem = new HeaderItem(titleText, BrandingTextViewType.Header);

        String bodyText = mTextModel.getDynamicText(TextKeys.INFO_APPUPDATENEEDEDTEXT.toString());
        if(bodyText.isEmpty())
        {
            bodyText = getString(R.string.update_needed);
        }
        HeaderItem topTextItem = new HeaderItem(bodyText, BrandingTextViewType.Text);

        SimpleHeaderView topHeaderView = new SimpleHeaderView(topHeaderItem, getActivity());
        mViewAdapter.addView(topHeaderView);

        SimpleHeaderView topTextView = new SimpleHeaderView(topTextItem, getActivity());
        mViewAdapter.addView(topTextView);

        // The button is added only when the update info is non-null and reports a valid Android
        // URL; unlike the other texts, its label has no resource fallback.
        if(hasValidAppUpdateInformation())
        {
            String buttonText = mTextModel.getDynamicText(TextKeys.INFO_APPUPDATENEEDEDACTION.toString());
            final ButtonItemView button = new ButtonItemView(buttonText, getActivity(), new ButtonItemView.ButtonItemListener()
            {
                @Override
                public void onButtonClick()
                {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // The URL is read from the model again at click time rather than reusing the
                    // state checked when the button was added.
                    i.setData(Uri.parse(mApplicationSettingModel.getAppUpdateInformation().getAndroidInfo().getUpdateUrl()));
                    startActivity(i);
                }
            });

            mViewAdapter.addView(button);
        }

        String noAppUpdateText = mTextModel.getDynamicText(TextKeys.INFO_APPUPDATENEEDEDOFFLINEPAYMENT.toString());
        if(noAppUpdateText.isEmpty())
        {
            noAppUpdateText = getString(R.string.offline_payment_modus);
        }

        // The info entry is added only when the start model reports that no wizard is required;
        // otherwise the list holds just the header, the text and possibly the button.
        if(!mStartModel.checkIfWizardIsRequired())
        {
            ToastInfoView toastInfoView = new ToastInfoView(getActivity(), ToastInfoView.ToastInfoViewType.INFO, noAppUpdateText, new ToastInfoView.ClickListener()
            {
                @Override
                public void onItemClicked(View clickedView, Object data)
                {
                    if(mListener != null)
                    {
                        mListener.onSwitchFragment();
                    }
                }
            });
            mViewAdapter.addView(toastInfoView);
        }
    }

    /**
     * Each step of the chain is null-checked, so a missing model or missing update info yields
     * false instead of throwing.
     */
    private boolean hasValidAppUpdateInformation()
    {
        return mApplicationSettingModel != null &&
                mApplicationSettingModel.getAppUpdateInformation() != null &&
                mApplicationSettingModel.getAppUpdateInformation().hasValidAndroidUrl();
    }

    /**
     * Implemented by the host activity; onSwitchFragment is called when the user taps the info
     * entry.
     */
    public interface AppUpdateFragmentListener
    {
        void onSwitchFragment();
    }
}
