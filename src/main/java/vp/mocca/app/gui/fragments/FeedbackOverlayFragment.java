/*
 * Shows an overlay that lists the current feedback's input views, lets the user attach media, and
 * sends the answers through the shared feedback model. onCreate gets the model, the view helper
 * and the media helper. onCreateView inflates the layout and attaches an empty adapter, which
 * onResume fills from the helper once the fragment observes the model. The send button collects
 * the valid answers and sends them behind a waiting dialog. The model's answer notification then
 * either confirms the send and closes the overlay through the host's listener, or shows the error,
 * while camera and gallery results come back through onActivityResult and update the file views.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.ArrayOfFeedbackPersonAnswer_DTO;
import com.selnera.webservice.easywsdl.Enums;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.BaseActivity;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.ButtonItemView;
import vp.mocca.app.gui.views.FeedbackItemFileView;
import vp.mocca.app.model.FeedbackModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.FeedbackViewHelper;
import vp.mocca.app.util.KeyboardHelper;
import vp.mocca.app.util.MediaHelper;
import vp.mocca.app.util.StringFormatHelper;

public class FeedbackOverlayFragment extends Fragment implements Observer, ButtonItemView.ButtonItemListener, FeedbackItemFileView.IFeedbackFileListener
{
	private RecyclerView mRecyclerView;
	private FeedbackViewHelper mFeedbackViewHelper;

	/**
	 * Shared model from ModelManager; this fragment observes it only between onResume and onPause.
	 */
	private FeedbackModel mFeedbackModel;
	private BasicRecyclerViewAdapter mViewAdapter;

	private MediaHelper mMediaHelper;
	/**
	 * Assigned in onAttach, which throws unless the host implements the interface, so later calls
	 * need no null check.
	 */
	private IFeedbackOverlayListener mFeedbackOverlayListener;

	/**
	 * Returns a new instance of the FeedbackOverlayFragment.
	 * @return the fragment
	 */
	public static FeedbackOverlayFragment newInstance()
	{
		return new FeedbackOverlayFragment();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Get the feedback model
		mFeedbackModel = ModelManager.getInstance().getFeedbackModel();
		// Inits the feedback view helper
		mFeedbackViewHelper = new FeedbackViewHelper(getContext(), getActivity(), this, this);

		// The cast needs the hosting activity to be a BaseActivity, otherwise a ClassCastException
		// is thrown.
		mMediaHelper = new MediaHelper((BaseActivity)getActivity());
	}

	@Override
	public void onResume()
	{
		// Observing starts here and stops in onPause, so answer notifications reach this fragment
		// only while it is resumed; the list is filled here, after onCreateView has created
		// mRecyclerView and the adapter.
		super.onResume();

		// Register for updates
		mFeedbackModel.addObserver(this);

		// Update current model
		updateModel(false);

		// Pan the window when the keyboard is shown
		this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		// Set accessibility focus on the list
		mRecyclerView.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
		// After the focus action, this selection event announces the list to accessibility
		// services.
		mRecyclerView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
	}

	@Override
	public void onPause()
	{
		// The observer is removed before the web service is cancelled, so a send still running
		// when the fragment pauses is dropped and its result no longer reaches this fragment; the
		// soft input mode goes back to resize.
		super.onPause();

		// Unregister for updates
		mFeedbackModel.deleteObserver(this);
		// Cancel processing
		ServiceProvider.getInstance().getWebService().cancel();

		// Resize the window when the keyboard is shown
		this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		// mMediaHelper is set only in onCreate, so it is released only when onCreate ran.
		if (mMediaHelper != null)
		{
			mMediaHelper.onDestroy();
		}
	}


	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);

		if (context instanceof IFeedbackOverlayListener)
		{
			mFeedbackOverlayListener = (IFeedbackOverlayListener)context;
		}
		else
		{
			throw new RuntimeException(context.toString() + " must implement IFeedbackOverlayListener");
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_feedback_overlay, container, false);

		mRecyclerView = view.findViewById(R.id.rv_overlay);
		RelativeLayout rootLayout = view.findViewById(R.id.container_overlay_root);

		// Set height to wrap content
		CardView cardview = view.findViewById(R.id.cardview_overlay);
		// The cast assumes the card's parent in the layout is a RelativeLayout; wrap content lets
		// the card grow with the list, whatever height the layout file gives it.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cardview.getLayoutParams();
		params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
		cardview.setLayoutParams(params);

		// Set onCloseListener
		View container_close = view.findViewById(R.id.container_overlay_close);
		container_close.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Opened from a bonus, show a hint before closing
				if (mFeedbackModel.isFeedbackOpenedFromBonus())
				{
					// From a bonus, the overlay closes only from the info dialog's click callback,
					// not from the tap itself.
					DialogController.getInstance().showInfoDialog(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_INVALIDFEEDBACKCINPUTBONUSNOTACTIVATED.toString()), new DialogInterface.OnClickListener()
					{

						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							// Close the feedback overlay
							mFeedbackOverlayListener.finishFeedbackOverlay();
						}
					}, getActivity());
				}
				// Normal close
				else
				{
					// Close the feedback overlay
					mFeedbackOverlayListener.finishFeedbackOverlay();
				}
			}
		});

		// The adapter starts empty; reload adds the items on resume.
		loadAdapter();

		// Make sure keyboard is always closed
		KeyboardHelper.setHideKeyboardOnTouch(getContext(), rootLayout);

		return view;
	}

	/**
	 * Init recycler view with layout manager and adapter.
	 */
	private void loadAdapter()
	{
		mViewAdapter = new BasicRecyclerViewAdapter();

		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(RecyclerView.VERTICAL);

		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.setAdapter(mViewAdapter);
	}

	@Override
	public void update(Observable observable, Object o)
	{
		// Notifications without a NotifyArgument are ignored, and so is everything once the
		// fragment has no activity, since no UI thread is then reachable.
		if (!(o instanceof NotifyArgument))
		{
			return;
		}

		if (getActivity() == null)
		{
			return;
		}

		final NotifyArgument notifyArgument = (NotifyArgument)o;

		// The dialog and toast work always runs on the activity's UI thread, whichever thread sent
		// the notification.
		getActivity().runOnUiThread(new Runnable()
		{

			@Override
			public void run()
			{
				switch (notifyArgument.getIdentifier())
				{

				// Only the result of sending answers is handled; every other identifier falls
				// through to default.
				case "feedback_model_identifier_feedback_answer":
					// Close wait dialog
					DialogController.getInstance().closeDialog();

					// On error the web service is cancelled and the model's message shows as a
					// short toast, leaving the overlay open for another try.
					if (!notifyArgument.isErrorOccurred())
					{
						// Send was successful, close the overlay
						DialogController.getInstance().showInfoDialog(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.FEEDBACK_SUCCESSFULLY_SENT.toString()), new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								// Close the feedback overlay
								mFeedbackOverlayListener.finishFeedbackOverlay();
							}
						}, getActivity());
					}
					else
					{
						// Cancel background thread
						ServiceProvider.getInstance().getWebService().cancel();

						// Show error message
						DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
					}
					break;

				default:
					break;
				}
			}
		});
	}

	/**
	 * Updates the model views.
	 *
	 * @param forced forced feedback update
	 */
	private void updateModel(boolean forced)
	{
		// Load the views if none are shown yet
		reload();
	}

	/**
	 * Updates the views for the current feedback.
	 */
	private void reload()
	{
		// Items are added only while the adapter is empty, so repeated resumes do not duplicate
		// views. For example, if the first resume adds three views, the next one sees three items
		// and skips, and later changes in the helper are not picked up here.
		if (mViewAdapter.getItems() == null || mViewAdapter.getItems().size() <= 0)
		{
			List<BaseView> viewList = mFeedbackViewHelper.getViews();
			if (viewList != null && viewList.size() > 0)
			{
				for (BaseView baseView : viewList)
				{
					mViewAdapter.addView(baseView);
				}
			}
		}
	}

	@Override
	public void onButtonClick()
	{
		// A null or empty result from getValidFeedback makes send show the invalid-input toast.
		send(mFeedbackViewHelper.getValidFeedback());
	}

	/**
	 * Sends the feedback entered in the views.
	 *
	 * @param feedback valid feedback data
	 */
	private void send(ArrayOfFeedbackPersonAnswer_DTO feedback)
	{
		// Empty input is checked first, then the busy state, so no second request starts while one
		// runs. If updateFeedbackPersonAnswer returns false, the waiting dialog is closed at once;
		// on true it stays until update handles the answer notification.
		if (feedback == null || feedback.size() <= 0)
		{
			// No or invalid feedback data
			DialogController.getInstance().showToastForTextKey(getActivity(), TextKeys.ERROR_INVALIDFEEDBACKINPUT, Toast.LENGTH_SHORT);
		}
		else
		{
			// Check busy status
			if (mFeedbackModel.isBusy())
			{
				// Operation is busy, try again later
				DialogController.getInstance().showToastForTextKey(getActivity(), TextKeys.ERROR_CONNECTIONLOAD, Toast.LENGTH_SHORT);
			}
			else
			{
				// Show waiting dialog
				DialogController.getInstance().showWaitingDialog(getActivity());

				// Send the feedback
				if (!mFeedbackModel.updateFeedbackPersonAnswer(feedback)) {
					DialogController.getInstance().closeDialog();
				}
			}
		}
	}

	@Override
	public void onGalleryImageClicked()
	{
		// The boolean picks video when true and image when false; the camera callbacks below use
		// it the same way.
		mMediaHelper.openGallery(false);
	}

	@Override
	public void onGalleryVideoClicked()
	{
		mMediaHelper.openGallery(true);
	}

	@Override
	public void onCameraImageClicked()
	{
		mMediaHelper.openCamera(false);
	}

	@Override
	public void onCameraVideoClicked()
	{
		mMediaHelper.openCamera(true);
	}

	@Override
	public void onClearImageClicked()
	{
		mMediaHelper.clearData();

		// Besides dropping the helper's media data, this clears the helper's views of type
		// FeedbackItemFile.
		mFeedbackViewHelper.clearFeedbackViews(BaseView.ViewType.FeedbackItemFile);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// The media helper decides whether the result is one it handles; on false nothing is
		// processed and no waiting dialog opens.
		super.onActivityResult(requestCode, resultCode, data);

		// Return if file has not been processed
		if (!mMediaHelper.onActivityResult(requestCode, resultCode, data))
		{
			return;
		}

		// Show waiting dialog
		DialogController.getInstance().showWaitingDialog(getActivity());

		mMediaHelper.processResult(new MediaHelper.ResultListener()
		{
			@Override
			public void onSuccess(final Bitmap thumbImage, final byte[] data, final Enums.FileFormat_CS fileFormat)
			{
				getActivity().runOnUiThread(new Runnable()
				{

					@Override
					public void run()
					{
						// Close wait dialog
						DialogController.getInstance().closeDialog();

						// Update file views
						List<BaseView> viewList = mFeedbackViewHelper.getViews();
						// Walks the helper's view list, not the adapter's items, and gives each
						// FeedbackItemFileView the same thumbnail, bytes and format.
						if (viewList != null && viewList.size() > 0)
						{
							for (BaseView baseView : viewList)
							{
								if (baseView instanceof FeedbackItemFileView)
								{
									FeedbackItemFileView fileView = (FeedbackItemFileView)baseView;
									fileView.updateView(thumbImage, data, fileFormat);
								}
							}
						}
					}
				});
			}

			@Override
			public void onError(MediaHelper.ResultError error)
			{
				// Close wait dialog
				DialogController.getInstance().closeDialog();

				String msg;
				switch (error)
				{
					case VIDEO_DURATION_TOO_LONG:
						// The value 10 is passed to StringFormatHelper.format together with the
						// dynamic max-duration text.
						msg = StringFormatHelper.format(10, ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_MAX_VIDEO_DURATION.toString()));
						break;
					case NO_FILE_SELECTED:
						msg = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_NOSELECTEDFILE.toString());
						break;
					case WRONG_FILE_FORMAT:
						msg = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_MEDIATYPENOTSUPPORTED.toString());
						break;

					// Any other ResultError gets the generic error text; every message is shown as
					// a long toast.
					default:
						msg = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ERR_OTHER.toString());
						break;
				}

				DialogController.getInstance().showToastForString(getActivity(), msg, Toast.LENGTH_LONG);
			}
		});
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// The media helper receives the full permission result together with the request code.
		mMediaHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}


	/**
	 * Must be implemented by the host context; the close button, the bonus hint and the success
	 * dialog all end by calling finishFeedbackOverlay.
	 */
	public interface IFeedbackOverlayListener
	{

		void finishFeedbackOverlay();
	}
}
