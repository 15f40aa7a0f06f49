/*
 * Shows the PDF from the PDFHolder singleton as a single PDFView in a non-scrolling list, inside
 * an overlay layout that has a close control. onCreate gets the holder, and onCreateView wires the
 * close control to the host's finishPDFOverlay and sets up the list. onResume then fills the list
 * and moves accessibility focus onto it. The host must implement IPDFOverlayFragmentListener.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import vp.mocca.app.R;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.views.PDFView;
import vp.mocca.app.util.PDFHolder;

public class PDFOverlayFragment extends Fragment {
    private RecyclerView mRecyclerView;
    private BasicRecyclerViewAdapter mViewAdapter;
    private IPDFOverlayFragmentListener mPDFOverlayListener;
    /**
     * Shared holder whose current bytes are read again on every reload.
     */
    private PDFHolder mPDFHolder;

    public PDFOverlayFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment PDFOverlayFragment.
     */
    public static PDFOverlayFragment newInstance() {
        return new PDFOverlayFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPDFHolder = PDFHolder.getInstance();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Update model
        boolean update = false;
        // Filled on resume, after onCreateView has created the adapter, so mViewAdapter is already
        // set when reload uses it.
        updateModel(update);

        // Moves accessibility focus onto the list and announces it as selected, so a screen reader
        // starts at the overlay content each time the overlay resumes.
        mRecyclerView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        mRecyclerView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels any running web-service request when the overlay is paused.
        ServiceProvider.getInstance().getWebService().cancel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException when the host does not implement
        // IPDFOverlayFragmentListener.
        if (context instanceof IPDFOverlayFragmentListener) {
            mPDFOverlayListener = (IPDFOverlayFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IPDFOverlayFragmentListener");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View ret = inflater.inflate(R.layout.fragment_feedback_overlay, container, false);

        // Set recycler view
        mRecyclerView = ret.findViewById(R.id.rv_overlay);

        RelativeLayout rlOverlayRoot = ret.findViewById(R.id.container_overlay_root);

        //set on click listener
        View viewClose = ret.findViewById(R.id.container_overlay_close);
        viewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing is left to the host; the fragment does not remove itself.
                mPDFOverlayListener.finishPDFOverlay();
            }
        });

        loadAdapter();

        return ret;
    }

    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //All components are expanded, the list itself never scrolls
                return false;
            }
        };

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    /**
     * Interface which allows the overlay to interface with its host context.
     */
    public interface IPDFOverlayFragmentListener {
        /**
         * Called when the user taps the overlay's close control.
         */
        void finishPDFOverlay();
    }

    private void updateModel(boolean update) {
        reload();
    }

    /**
     * Clears the adapter and adds one PDFView for the current bytes. If the holder has no PDF, the
     * list is left as it was.
     */
    private void reload() {
        if (mPDFHolder != null && mPDFHolder.getPDF() != null) {
            mViewAdapter.clear();
            mViewAdapter.addView(new PDFView(mPDFHolder.getPDF(), getActivity()));
        }
    }
}
