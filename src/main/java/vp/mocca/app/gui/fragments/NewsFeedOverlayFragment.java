/*
 * Overlay fragment that shows the news feed item currently selected in NewsFeedModel as a single
 * NewsFeedCardView. The host activity must implement both the PDF overlay listener and
 * NewsFeedListener, or onAttach throws. The close button asks the host to finish the overlay, and
 * card clicks are passed to the host's NewsFeedListener. The content is rebuilt from the model on
 * every resume, which also moves screen-reader focus to the list. Pending web service calls are
 * cancelled on pause.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.RelativeLayout;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.NewsFeedItem_DTO;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.views.NewsFeedCardView;
import vp.mocca.app.gui.views.NewsFeedCardViewBase;
import vp.mocca.app.model.NewsFeedModel;

public class NewsFeedOverlayFragment extends Fragment implements NewsFeedCardViewBase.NewsFeedCardViewListener {

    private RecyclerView mRecyclerView;
    private NewsFeedModel mNewsFeedModel;
    private BasicRecyclerViewAdapter mViewAdapter;
    /**
     * Both listeners are set from the host activity in onAttach.
     */
    private PDFOverlayFragment.IPDFOverlayFragmentListener mPDFOverlayListener;
    private NewsFeedListener mNewsFeedListener;

    public static NewsFeedOverlayFragment newInstance() {
        return new NewsFeedOverlayFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNewsFeedModel = ModelManager.getInstance().getNewsFeedModel();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds the card from the model's current selection each time the fragment resumes.
        updateModel(false);
        //Set focus to force the screenreader to read the content
        mRecyclerView.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
        mRecyclerView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }


    @Override
    public void onPause() {
        super.onPause();
        ServiceProvider.getInstance().getWebService().cancel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both interfaces are checked in turn, and the first one missing throws a
        // RuntimeException.
        if (context instanceof PDFOverlayFragment.IPDFOverlayFragmentListener) {
            mPDFOverlayListener = (PDFOverlayFragment.IPDFOverlayFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement AssistantOverlayListener");
        }
        if (context instanceof NewsFeedListener) {
            mNewsFeedListener = (NewsFeedListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement NewsFeedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_feedback_overlay, container, false);
        mRecyclerView = view.findViewById(R.id.rv_overlay);
        RelativeLayout rootLayout = (RelativeLayout) view.findViewById(R.id.container_overlay_root);
        View closeButton = view.findViewById(R.id.container_overlay_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is delegated to the host through the PDF overlay listener.
                mPDFOverlayListener.finishPDFOverlay();
            }
        });
        loadAdapter();
        return view;
    }

    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    private void updateModel(boolean force) {
        reload();
    }

    private void reload() {
        // Clearing first means a missing model or no selected item leaves the list empty rather
        // than stale.
        mViewAdapter.clear();

        if (mNewsFeedModel == null || mNewsFeedModel.getSelectedNewsFeedItem() == null) {
            return;
        }
        // This fragment is passed as the card's listener, so card clicks come back through
        // onNewsFeedClicked.
        NewsFeedCardView newsFeedCardView = new NewsFeedCardView(mNewsFeedModel.getSelectedNewsFeedItem(), getActivity(), this);
        mViewAdapter.addView(newsFeedCardView);
    }

    @Override
    public void onNewsFeedClicked(NewsFeedItem_DTO newsFeedItem) {
        // The clicked item is handed unchanged to the host's NewsFeedListener.
        mNewsFeedListener.onNewsFeedClicked(newsFeedItem);
    }
}
