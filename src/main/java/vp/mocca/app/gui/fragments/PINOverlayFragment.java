/*
 * Shows a PIN entry overlay made of a header and an EnterPinView that displays the attempts left,
 * and checks the entered PIN against the PersonalDataModel. onEnterPin compares the PIN, shows a
 * waiting dialog and asks the model to reset or increment its wrong-entry count. The model's
 * answer comes back through the Observer update, which either reports success to the host, or
 * redraws the view with the new count and shows an info dialog, closing the overlay once no tries
 * remain. The fragment observes the model only between onResume and onPause, so only notifications
 * that arrive while it is resumed are handled. The host must implement IPINOverlayListener.
 */
package vp.mocca.app.gui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.items.HeaderItem;
import vp.mocca.app.gui.views.EnterPinView;
import vp.mocca.app.gui.views.SimpleHeaderView;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.observer.NotifyArgument;

public class PINOverlayFragment extends Fragment implements EnterPinView.ClickListener, Observer {
    private IPINOverlayListener mOverlayListener;
    private RecyclerView mRecyclerView;
    private BasicRecyclerViewAdapter mViewAdapter;
    private PersonalDataModel mPersonalDataModel;
    /**
     * Set by the last onEnterPin call and passed to EnterPinView on every reload, so the view can
     * show the wrong-PIN state. It starts as false.
     */
    private boolean mWrongPINEntered;

    public PINOverlayFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment PINOverlayFragment.
     */
    public static PINOverlayFragment newInstance() {
        return new PINOverlayFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IPINOverlayListener) {
            mOverlayListener = (IPINOverlayListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement PINOverlayListener");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View ret = inflater.inflate(R.layout.fragment_pin_overlay, container, false);

        // Set recycler view
        mRecyclerView = ret.findViewById(R.id.rv_overlay);

        RelativeLayout rlOverlayRoot = ret.findViewById(R.id.container_overlay_root);

        //set on click listener
        View viewClose = ret.findViewById(R.id.container_overlay_close);
        viewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOverlayListener.onFinishPINOverlay();
            }
        });

        loadAdapter();
        // Filled at once in onCreateView; mPersonalDataModel is already set because onCreate runs
        // before onCreateView.
        reload();
        return ret;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with deleteObserver in onPause, so the model holds this fragment
        // only while it is resumed.
        mPersonalDataModel.addObserver(this);
        mRecyclerView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        mRecyclerView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPersonalDataModel.deleteObserver(this);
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

    private void reload() {
        // The adapter check skips rebuilding before onCreateView has created the adapter.
        if (mPersonalDataModel != null && mViewAdapter != null) {
            mViewAdapter.clear();

            //header view
            HeaderItem headerItemPin = new HeaderItem(ModelManager.getInstance().getTextModel().
                    getDynamicText(TextKeys.GENERAL_ENTERPIN.toString()));
            mViewAdapter.addView(new SimpleHeaderView(headerItemPin, getActivity()));

            //enter pin view
            final int remainingTries = getPINEntriesLeft();
            // The remaining count is worked out again on every reload, so the view always reflects
            // the model's current wrong-entry count.
            mViewAdapter.addView(new EnterPinView(getActivity(), remainingTries, mWrongPINEntered, this));
        }
    }

    /**
     * Method to get the remaining number of pin entry attempts.
     *
     * @return remaining number of attempts.
     */
    private int getPINEntriesLeft() {
        // A null WrongPINEntries counts as zero. For example, a maximum of 3 with 1 wrong entry
        // gives 2. The result can reach zero or go below it, and callers treat any value at or
        // below 0 as no attempts left.
        int currentEntries = 0;
        if (mPersonalDataModel.getPersonInformation().WrongPINEntries != null) {
            currentEntries = mPersonalDataModel.getPersonInformation().WrongPINEntries;
        }

        int maxEntries = ModelManager.getInstance().getApplicationSettingModel().getMaxPinEnteringAttempts();
        return maxEntries - currentEntries;
    }

    @Override
    public void update(Observable o, final Object arg) {
        // Any notification whose argument is not a NotifyArgument is ignored.
        if (!(arg instanceof NotifyArgument)) {
            return;
        }

        Activity currentActivity = getActivity();
        // When detached there is no activity for the dialogs and toasts, so the notification is
        // dropped.
        if (currentActivity == null) {
            return;
        }

        final NotifyArgument notifyArgument = (NotifyArgument) arg;
        // Dialogs, toasts and adapter changes are posted to the UI thread, since the model may
        // notify from another thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // A broadcast update that carries an error is shown as a short toast, apart from
                // the PIN handling below.
                if (notifyArgument.isUpdate() &&
                        notifyArgument.getIdentifier() == "notify_argument_broadcast" && notifyArgument.isErrorOccurred()) {
                    DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                }

                // Answer to incrementWrongPinEntries, which follows a wrong PIN.
                if (notifyArgument.getIdentifier() == "personal_data_identifier_increment_wrong_pin_entries") {
                    //update view
                    if (notifyArgument.isErrorOccurred()) {
                        DialogController.getInstance().closeDialog();
                        //show error message
                        DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_LONG);
                    } else {
                        // Read after the model has updated, so it already counts this wrong entry.
                        // For example, a maximum of 3 with 3 wrong entries gives 0, which selects
                        // the too-many-attempts title and closes the overlay.
                        int remainingEntries = getPINEntriesLeft();

                        DialogController.getInstance().closeDialog();
                        // Redraws the view with the new count and with mWrongPINEntered set to
                        // true.
                        reload();

                        //display alert box
                        TextModel textModel = ModelManager.getInstance().getTextModel();
                        String title = textModel.getDynamicText(TextKeys.ERROR_WRONGPIN.toString());
                        if (remainingEntries <= 0) {
                            title = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_TOOMANYATTEMPTS.toString());
                        }

                        // The button listener is empty; the dialog only informs the user.
                        DialogController.getInstance().showInfoDialog(title, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }, getActivity());

                        //close if too many tries
                        if (remainingEntries <= 0) {
                            // The host is told to close the overlay right after the info dialog is
                            // requested.
                            mOverlayListener.onFinishPINOverlay();
                        }
                    }
                }

                // A reset means the entered PIN matched, so the host is told of success.
                if (notifyArgument.getIdentifier() == "personal_data_identifier_reset_wrong_pin_entries") {
                    mOverlayListener.onPINSuccess();
                }
            }
        });
    }

    @Override
    public void onEnterPin(String pin) {
        // Input is ignored until both the model and its person information are available.
        if (pin == null || mPersonalDataModel == null || mPersonalDataModel.getPersonInformation() == null) {
            //return since not ready
            return;
        }

        //update models and check if PIN correct in observer
        DialogController.getInstance().showWaitingDialog(getActivity());
        // The flag is set before the model call, so the reload that update triggers later sees the
        // right wrong-PIN state.
        if (pin.equals(mPersonalDataModel.getPersonInformation().PIN)) {
            mWrongPINEntered = false;
            mPersonalDataModel.resetWrongPinEntries();
        } else {
            mWrongPINEntered = true;
            mPersonalDataModel.incrementWrongPinEntries();
        }
    }

    /**
     * Interface which allows the overlay to interface with its host context.
     */
    public interface IPINOverlayListener {
        /**
         * Called when the user closes the overlay, or after a wrong PIN leaves no attempts.
         */
        void onFinishPINOverlay();

        /**
         * Called once the model confirms that its wrong-entry count was reset after a correct PIN.
         */
        void onPINSuccess();
    }
}
