/*
 * Shows one DishtrackerArticleView in a vertical list inside a card that wraps its content, as an
 * overlay above the host activity. The host must implement IDishtrackerOverlayListener, otherwise
 * onAttach throws. The article view reports add and cancel through this fragment. Add is relayed
 * to the host's onItemAdd, while cancel and the close button both ask the host to finish the
 * overlay. The list content is rebuilt on every onResume from the article and text models fetched
 * in onCreate.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.views.viewholder.DishtrackerArticleView;
import vp.mocca.app.model.ArticleModel;
import vp.mocca.app.model.TextModel;

/**
 * Overlay fragment that shows the dishtracker article view
 */
public class DishtrackerOverlayFragment extends Fragment implements DishtrackerArticleView.DishtrackerArticleListener {

    /**
     * The host activity, set in onAttach; every click and article event is relayed to it.
     */
    private IDishtrackerOverlayListener mListener;

    public static DishtrackerOverlayFragment newInstance() {
        return new DishtrackerOverlayFragment();
    }

    // models
    private TextModel mTextModel;
    private ArticleModel mArticleModel;

    // view
    private BasicRecyclerViewAdapter mViewAdapter;
    private RecyclerView mRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTextModel = ModelManager.getInstance().getTextModel();
        mArticleModel = ModelManager.getInstance().getArticleModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume replaces the list content with a newly built article view.
        reload();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing at attach time surfaces a host that lacks the interface before any click needs
        // it.
        if (context instanceof IDishtrackerOverlayListener) {
            mListener = (IDishtrackerOverlayListener) context;
        }
        else {
            throw new RuntimeException(context.toString() + " must implement IDishtrackerOverlayListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_order_overlay, container, false);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_overlay);

        CardView cardView = (CardView) rootView.findViewById(R.id.cardview_overlay);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();

        // Forces the card height to wrap its content, overriding the height set in the layout.
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        cardView.setLayoutParams(layoutParams);

        rootView.findViewById(R.id.container_overlay_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.finishDishtrackerOverlay();
            }
        });

        loadAdapter();

        return rootView;
    }

    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    // ********************* view *********************

    private void reload() {

        // Runs from onResume, which comes after onCreateView, so the adapter exists by then; the
        // list is cleared so it holds exactly one article view.
        mViewAdapter.clear();

        if (mViewAdapter != null) {
            DishtrackerArticleView view = new DishtrackerArticleView(mArticleModel, mTextModel, getActivity(), this);
            mViewAdapter.addView(view);
        }
    }

    /**
     * Must be implemented by the hosting activity: onItemAdd passes on an added article, and
     * finishDishtrackerOverlay closes the overlay.
     */
    public interface IDishtrackerOverlayListener {
        void onItemAdd();

        void finishDishtrackerOverlay();
    }

    // ********************* listener *********************

    @Override
    public void onItemAdd() {
        mListener.onItemAdd();
    }

    @Override
    public void onItemCancel() {
        // Cancelling in the article view closes the overlay just like the close button.
        mListener.finishDishtrackerOverlay();
    }
}
