/*
 * Shows the article image selected in ArticleModel as a single item in a vertical list inside an
 * overlay card. A close control asks the host activity to finish the overlay. The image bytes are
 * read once in onCreate, the adapter is built in onCreateView, and each onResume refills the list
 * and moves accessibility focus to it. The host must implement IOrderOverlayListener, otherwise
 * onAttach throws.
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

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.views.ImageViewItem;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link OrderOverlayFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OrderOverlayFragment extends Fragment {

    private RecyclerView mRecyclerView;

    private BasicRecyclerViewAdapter mViewAdapter;

    // Factory method to create an instance of this fragment.
    public static OrderOverlayFragment newInstance() {

        return new OrderOverlayFragment();
    }

    /**
     * Captured once in onCreate, so a later change of selection in the model shows only after the
     * fragment is created again.
     */
    private byte[] mSelectedImage;

    private IOrderOverlayListener mOrderOverlayListener;

    /**
     * Implemented by the host activity, which decides how the overlay is closed.
     */
    public interface IOrderOverlayListener {
        void finishOrderOverlay();
    }

    public OrderOverlayFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSelectedImage = ModelManager.getInstance().getArticleModel().getSelectedImage();
    }

    @Override
    public void onResume() {
        super.onResume();

        // reload clears the adapter before adding, so repeated resumes still show exactly one
        // image item.
        reload();

        // Moving accessibility focus to the list and sending a selection event lets screen readers
        // announce the overlay as soon as it appears.
        mRecyclerView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        mRecyclerView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof IOrderOverlayListener) {
            mOrderOverlayListener = (IOrderOverlayListener) context;
        }
        else {
            throw new RuntimeException(context.toString()
                    + " must implement IOrderOverlayListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_order_overlay, container, false);

        mRecyclerView = v.findViewById(R.id.rv_overlay);

        CardView overlayCard = v.findViewById(R.id.cardview_overlay);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) overlayCard.getLayoutParams();
        // The card height is set to wrap content, so the card takes the size of its content rather
        // than the height from the layout.
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        overlayCard.setLayoutParams(params);

        v.findViewById(R.id.container_overlay_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is delegated entirely to the host through the listener set in onAttach.
                mOrderOverlayListener.finishOrderOverlay();
            }
        });

        loadAdapter();

        return v;
    }

    /**
     * Called from onCreateView, so the adapter exists before onResume calls reload.
     */
    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    private void reload() {
        mViewAdapter.clear();

        if(mViewAdapter != null) {
            final ImageViewItem imageOverlay;
            // Builds the single list item from the image bytes captured in onCreate.
            imageOverlay = new ImageViewItem(this.getActivity(), mSelectedImage);
            mViewAdapter.addView(imageOverlay);
        }
    }
}
