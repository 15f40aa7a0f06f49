/*
 * Shows a floating assistant bubble over the host activity. The bubble can be dragged, snaps to a
 * screen edge, ends the assistant when dropped on a close area, and opens a list panel when
 * tapped. The panel's content comes from the last data package of the shared assistant model: a
 * list of news feed items becomes cards, and a plain string becomes one header shown in panel-only
 * mode. The model is observed only between onResume and onPause, and the list is rebuilt on the UI
 * thread when a data package change is reported. The back key and the close area step back through
 * states and stacked packages, and finishing clears the model and notifies the host.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.OvershootInterpolator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.webservice.easywsdl.ArrayOfNewsFeedItem_DTO;
import com.selnera.webservice.easywsdl.NewsFeedItem_DTO;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ThreadLocalRandom;

import vp.mocca.app.R;
import vp.mocca.app.application.ColorManager;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.items.HeaderItem;
import vp.mocca.app.gui.views.AssistantDataPackage;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.NewsFeedCardView;
import vp.mocca.app.gui.views.NewsFeedCardViewBase;
import vp.mocca.app.gui.views.SimpleHeaderView;
import vp.mocca.app.model.AssistantModel;
import vp.mocca.app.model.observer.NotifyArgument;

public class AssistantOverlayFragment extends Fragment implements Observer, NewsFeedCardViewBase.NewsFeedCardViewListener {
    /**
     * Pixel offset subtracted from the screen width to pick the bubble's first resting x; on a
     * 1080-pixel-wide screen the bubble glides to x = 930.
     */
    private static final float ESTIMATED_BUBBLE_WIDTH = 150;
    private RecyclerView mRecyclerView;
    private BasicRecyclerViewAdapter mViewAdapter;
    private AssistantOverlayListener mListener;
    AssistantModel mAssistantModel;
    private View mAssistantBubble;
    private View mCloseBubbleArea;
    private View mContainerInfo;
    private View mCloseInfoArea;
    /**
     * Starts as Bubble in onCreate, so a recreated view keeps whatever state was last set rather
     * than resetting.
     */
    private AssistantState mAssistantState;
    /**
     * Bubble shows only the draggable icon. Info shows the panel opened by a tap, and closing it
     * returns to the bubble. InfoOnly shows the panel with no bubble to return to, so closing pops
     * data packages or finishes the assistant.
     */
    private enum AssistantState {Bubble, Info, InfoOnly}

    public static AssistantOverlayFragment newInstance() {
        return new AssistantOverlayFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAssistantState = AssistantState.Bubble;
        mAssistantModel = ModelManager.getInstance().getAssistantModel();
    }

    @Override
    public void onResume() {
        // Registering here and unregistering in onPause means model changes made while paused are
        // only picked up by the reload below. That reload relies on the adapter created in
        // onCreateView, which runs before onResume.
        super.onResume();
        mAssistantModel.addObserver(this);
        updateModels(false);
        // Moves accessibility focus to the list so screen readers start on the freshly loaded
        // content.
        mRecyclerView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        mRecyclerView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }

    @Override
    public void onPause() {
        super.onPause();
        mAssistantModel.deleteObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assistant_overlay, container, false);
        mAssistantBubble = view.findViewById(R.id.container_assistant_overlay_assistant);
        mContainerInfo = view.findViewById(R.id.container_overlay_root);
        mCloseBubbleArea = view.findViewById(R.id.container_assistant_overlay_close_bubble_area);
        mCloseInfoArea = view.findViewById(R.id.container_overlay_close);
        mCloseInfoArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In InfoOnly there is no bubble to fall back to: an extra stacked package is
                // popped if present, otherwise the whole assistant ends.
                if (mAssistantState == AssistantState.InfoOnly) {
                    if (!removeDataPackages()) {
                        finishAssistant();
                    }
                } else {
                    switchState(AssistantState.Bubble);
                }
            }
        });

        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_overlay);
        mRecyclerView.setHasFixedSize(true);
        // A maximum of zero means no recycled holders are kept for news feed cards, so
        // scrolled-out cards are not reused for other items.
        mRecyclerView.getRecycledViewPool().setMaxRecycledViews(BaseView.ViewType.NewsFeedCardViewType.ordinal(), 0);

        // Applies the stored state to the new views; the close areas must already be looked up
        // because switchState touches them.
        switchState(mAssistantState);
        setUpBubble((CircleImageView) view.findViewById(R.id.iv_assistant_overlay_icon));

        loadAdapter();
        setUpTouch();
        moveAssistantBubble();
        redirectBackButton(view);
        return view;
    }

    /**
     * Both calls are unconditional. The host listener set in onAttach must still be present, since
     * it is not null-checked here.
     */
    private void finishAssistant() {
        mAssistantModel.clearDataPackages();
        mListener.onAssistantFinished();
    }

    private void setUpBubble(CircleImageView iconView) {
        iconView.setCircleBackgroundColor(ColorManager.adjustAlpha(
                ColorManager.getInstance().getSecondaryColor(), 0.8f));
    }

    /**
     * The root view takes focus so it receives key events, letting the back key walk the
     * assistant's states before the activity sees it.
     */
    private void redirectBackButton(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction()==KeyEvent.ACTION_DOWN){
                    switch (keyCode)
                    {
                        case KeyEvent.KEYCODE_BACK:
                            switch (mAssistantState){
                                case Info:
                                    switchState(AssistantState.Bubble);
                                    return true;
                                case InfoOnly:
                                    // Returns true only when a stacked package was popped. With
                                    // one package left, false lets back pass on to the host.
                                    return removeDataPackages();
                            }
                            // In Bubble state back is not consumed, so the host handles it as
                            // usual.
                            return false;
                        default:
                            return false;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Keeps at least one package: with a count of 2 it removes one and returns true, and with 1 or
     * 0 it changes nothing and returns false. Callers use false to finish or pass the key on.
     */
    private boolean removeDataPackages() {
        if (mAssistantModel.getDataPackagesCount() > 1){
            mAssistantModel.removeLastDataPackage();
            return true;
        } else{
            return false;
        }
    }

    private void moveAssistantBubble(){
        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        float height = (float) metrics.heightPixels;
        float width = (float) metrics.widthPixels;
        // Start position is random within the screen bounds, exclusive of the far edges. The
        // bubble then overshoots into place at the right edge and half height over one second,
        // e.g. (930, 960) on a 1080×1920 display.
        mAssistantBubble.setX(ThreadLocalRandom.current().nextInt(0, (int) width));
        mAssistantBubble.setY(ThreadLocalRandom.current().nextInt(0, (int) height));
        animateViewTo(mAssistantBubble, width - ESTIMATED_BUBBLE_WIDTH, height / 2, 1000);
    }

    private void animateViewTo(View view, float x, float y){
        animateViewTo(view,x,y,500);
    }

    private void animateViewTo(View view, float x, float y, long duration){
        // Stored in a field but not started explicitly; the property animator starts it on its
        // own.
        viewPropertyAnimator = view
                .animate()
                .x(x)
                .y(y)
                .setDuration(duration)
                .setInterpolator(new OvershootInterpolator());
    }

    ViewPropertyAnimator viewPropertyAnimator;

    private class SingleTapTouchListener extends GestureDetector.SimpleOnGestureListener{
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            switchState(AssistantState.Info);
            return true;
        }
    }

    private void setUpTouch() {
        // Fed every touch event on the bubble so a confirmed single tap, one not followed by a
        // second tap, opens the panel while drags still move it.
        final GestureDetector gestureDetector = new GestureDetector(getActivity(), new SingleTapTouchListener());

        mAssistantBubble.setOnTouchListener(new View.OnTouchListener() {
            private static final float MIN_DISTANCE_EDGE = 20;

            float dX;
            float dY;
            ViewPropertyAnimator viewPropertyAnimator;

            public static final float BORDER_BOTTOM_FACTOR = 0.6f;
            public static final float BORDER_TOP_FACTOR = 0.2f;
            public static final int WIGGLE_Y = 100;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                gestureDetector.onTouchEvent(motionEvent);
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Keeps the offset between the bubble's corner and the finger, so the grab
                        // point stays under the finger: a view at x 300 touched at raw x 350 gives
                        // dX = -50, and moving to 500 places it at 450.
                        dX = view.getX() - motionEvent.getRawX();
                        dY = view.getY() - motionEvent.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (mCloseBubbleArea.getVisibility() != View.VISIBLE){
                            mCloseBubbleArea.setVisibility(View.VISIBLE);
                        }
                        // Cancelling the previous zero-length animation stops stale positions from
                        // finishing after newer move events.
                        if (viewPropertyAnimator != null){
                            viewPropertyAnimator.cancel();
                        }
                        viewPropertyAnimator = view.animate()
                                .x(motionEvent.getRawX() + dX)
                                .y(motionEvent.getRawY() + dY)
                                .setDuration(0);
                        viewPropertyAnimator.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (mCloseBubbleArea.getVisibility() != View.GONE){
                            mCloseBubbleArea.setVisibility(View.GONE);
                        }
                        // Only the bubble's top-left corner is tested, and it must lie strictly
                        // inside the close area's bounds for the drop to finish the assistant.
                        if (view.getX() > mCloseBubbleArea.getX() &&
                                view.getX() < mCloseBubbleArea.getX() + mCloseBubbleArea.getWidth()
                                && view.getY() > mCloseBubbleArea.getY() &&
                                view.getY() < mCloseBubbleArea.getY() + mCloseBubbleArea.getHeight()){
                            finishAssistant();
                        } else{
                            DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
                            float height = (float) metrics.heightPixels;
                            float width = (float) metrics.widthPixels;
                            float finalXPos;
                            // Snaps to whichever side holds the bubble's centre: on a 1080-wide
                            // screen a 150-wide bubble centred at 600 goes to 1080 − 170 = 910,
                            // and one centred at 400 goes to 20.
                            if (view.getX() + (view.getWidth() / 2) < width / 2){
                                finalXPos = MIN_DISTANCE_EDGE;
                            } else{
                                finalXPos = width - (view.getWidth() + MIN_DISTANCE_EDGE);
                            }
                            // wiggle view at end position
                            float finalYPos = view.getY() +
                                    ThreadLocalRandom.current().nextInt(-WIGGLE_Y, WIGGLE_Y + 1);
                            // Clamps the wiggled y to between 20% and 60% of screen height, i.e.
                            // 384 to 1152 on a 1920-pixel-high screen, so the bubble rests in the
                            // middle band.
                            if (finalYPos < height * BORDER_TOP_FACTOR) finalYPos = height *
                                    BORDER_TOP_FACTOR;
                            else if (finalYPos > height * BORDER_BOTTOM_FACTOR) finalYPos = height *
                                    BORDER_BOTTOM_FACTOR;
                            animateViewTo(view, finalXPos, finalYPos);
                        }
                        break;
                    default:
                        // Unhandled actions such as cancel return false, so they are not consumed
                        // by this listener.
                        return false;
                }
                return true;
            }
        });
    }

    private void loadAdapter(){
        mViewAdapter = new BasicRecyclerViewAdapter();
        // A one-column grid behaves as a vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    private void updateModels(boolean force) {
        reload();
    }

    /**
     * Shows only the newest data package, always clearing first. A non-empty news list builds one
     * card per item and returns to Bubble, so cards appear after a tap. A string becomes a single
     * header in InfoOnly. Any other data, or an empty list, leaves the panel empty and the state
     * unchanged.
     */
    private void reload() {
        mViewAdapter.clear();
        AssistantDataPackage dataPackage = mAssistantModel.getLastDataPackage();
        if (dataPackage != null){
            Object data = dataPackage.getData();
            if (data instanceof ArrayOfNewsFeedItem_DTO){
                // The package data is cast to a list, so its element types are not checked here.
                List<NewsFeedItem_DTO> items = (List<NewsFeedItem_DTO>)data;
                if (items != null && items.size() > 0) {
                    for (NewsFeedItem_DTO item : items) {
                        NewsFeedCardView itemView =
                                new NewsFeedCardView(item, getActivity(), this);
                        mViewAdapter.addView(itemView);
                    }
                    switchState(AssistantState.Bubble);
                }
            } else if (data instanceof String){
                String simpleText = (String)data;
                HeaderItem item = new HeaderItem(simpleText);
                SimpleHeaderView itemView = new SimpleHeaderView(item, getActivity());
                mViewAdapter.addView(itemView);
                switchState(AssistantState.InfoOnly);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AssistantOverlayListener) {
            mListener = (AssistantOverlayListener) context;
        } else {
            // Fails fast when the host does not implement the listener, since closing and news
            // clicks call it without a null check.
            throw new RuntimeException(context.toString()
                    + " must implement AssistantOverlayListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Model notifications may come from any thread, so only NotifyArgument payloads are taken
        // and the reload is posted to the UI thread. A fragment without an activity is skipped
        // because the views cannot be updated.
        if (!(arg instanceof NotifyArgument)){
            return;
        }
        if (getActivity() == null){
            return;
        }
        final String identifier = ((NotifyArgument)arg).getIdentifier();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (identifier == "assistant_model_identifier_change_data_package") {
                    reload();
                }
            }
        });
    }

    private void switchState(AssistantState state){
        // The drag-only close area is hidden on every state change so it never lingers after a
        // drag or a reload.
        mCloseBubbleArea.setVisibility(View.GONE);
        switch (state){
            case Bubble:
                mContainerInfo.setVisibility(View.GONE);
                mAssistantBubble.setVisibility(View.VISIBLE);
                mAssistantState = AssistantState.Bubble;
                break;
            case Info:
                mContainerInfo.setVisibility(View.VISIBLE);
                mAssistantBubble.setVisibility(View.GONE);
                mAssistantState = AssistantState.Info;
                break;
            case InfoOnly:
                mContainerInfo.setVisibility(View.VISIBLE);
                mAssistantBubble.setVisibility(View.GONE);
                mAssistantState = AssistantState.InfoOnly;
                break;
        }
    }

    @Override
    public void onNewsFeedClicked(NewsFeedItem_DTO newsFeedItem) {
        // Forwards card clicks to the host, which must still be attached.
        mListener.onNewsFeedClicked(newsFeedItem);
    }

    public interface AssistantOverlayListener extends NewsFeedListener {
        void onAssistantFinished();
    }
}
