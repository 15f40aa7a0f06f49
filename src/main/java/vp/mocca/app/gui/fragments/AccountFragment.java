/*
 * Shows the signed-in person's account screen as one vertical list: an editable personal-data form
 * with a save button, the account picture and info, a change-password block, one row per card and
 * a logout row. The screen reacts to notifications from the personal-data and application-setting
 * models. A refresh fetches the person data, then the picture, then a fixed chain of application
 * settings, one request per notification, and the list is rebuilt only when the last setting
 * arrives. Saving sends the edited person data first and uploads the picture only after that
 * succeeds. The form's values can also be exported as a vCard for sharing.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.ArrayOfCardInformation_DTO;
import com.selnera.webservice.easywsdl.CardInformation_DTO;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;

import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.BaseActivity;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.items.HeaderItem;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.ButtonItemView;
import vp.mocca.app.gui.views.CardItemView;
import vp.mocca.app.gui.views.ChangePasswordView;
import vp.mocca.app.gui.views.LogoutView;
import vp.mocca.app.gui.views.SetPasswordView;
import vp.mocca.app.gui.views.SimpleHeaderView;
import vp.mocca.app.gui.views.viewholder.AccountInfoView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.BitmapHelper;
import vp.mocca.app.util.CardValidationHelper;
import vp.mocca.app.util.ExportHelper;
import vp.mocca.app.util.KeyboardHelper;
import vp.mocca.app.util.MediaHelper;
import vp.mocca.app.util.inputform.ImageItem;
import vp.mocca.app.util.inputform.InputFormConfiguration;
import vp.mocca.app.util.inputform.InputFormConfigurationCreator;
import vp.mocca.app.util.inputform.InputFormResult;
import vp.mocca.app.util.inputform.InputFormType;
import vp.mocca.app.util.inputform.InputFormViewCreator;

/**
 * Displays the personal data belonging to an account
 */
public class AccountFragment extends Fragment implements Observer, CardItemView.ClickListener, SetPasswordView.ClickListener, InputFormViewCreator.ClickListener, LogoutView.ClickListener, ButtonItemView.ButtonItemListener
{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private PersonalDataModel mPersonalDataModel;
    private ApplicationSettingModel mApplicationSettingModel;
    private TextModel mTextModel;
    private MediaHelper mMediaHelper;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BasicRecyclerViewAdapter mViewAdapter;

    private InputFormViewCreator mInputFormViewCreator;
    private List<InputFormConfiguration> mAccountConfigurations;

    private IFragmentInteractionListener mListener;

    private ChangePasswordView mChangePasswordView;

    private CardItemView mCardItemView;

    private LogoutView mLogoutView;

    private ButtonItemView mSaveButton;

    private byte[] mImage = null;

    public AccountFragment(){}

    /**
     * Stores both parameters in the fragment's argument bundle under the two keys above, so
     * Android can recreate the fragment with the same arguments.
     */
    public static AccountFragment newInstance(String param1, String param2)
    {
        AccountFragment fragment = new AccountFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The three models come from the shared ModelManager, so this screen sees the same state
        // that other screens change.
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
        mApplicationSettingModel = ModelManager.getInstance().getApplicationSettingModel();
        mTextModel = ModelManager.getInstance().getTextModel();
        // The host activity must be a BaseActivity, or this cast throws a ClassCastException.
        mMediaHelper = new MediaHelper((BaseActivity)getActivity());

        // Without this call the share entry from onCreateOptionsMenu would never be added to the
        // toolbar.
        setHasOptionsMenu(true);
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.action_menu_share_qr, menu);

        MenuItem action_share_qr = menu.findItem(R.id.action_share_qr);
        // Visibility follows the share-account-details setting. invalidateOptionsMenu at the end
        // of the refresh chain rebuilds the menu, so a newly loaded value takes effect.
        action_share_qr.setVisible(mApplicationSettingModel.isShareAccountDetails());
        action_share_qr.setTitle(mTextModel.getDynamicText(TextKeys.ACCESSABILITY_SHARE.toString()));
        super.onCreateOptionsMenu(menu, inflater);
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_share_qr)
        {
            // Builds the vCard from the form configurations of the last reload. A null result
            // means nothing is shared, but the item still counts as handled.
            String exportedVCard = ExportHelper.exportAccountDetails(mAccountConfigurations);
            if (exportedVCard != null)
            {
                ServiceProvider.getInstance().getLoggerService().logDebug("Export VCard: " + exportedVCard);

                // The vCard is handed over through the model, and the host listener then opens the
                // share screen, which reads it from there.
                mPersonalDataModel.setExportedVCard(exportedVCard);
                mListener.onFragmentInteraction(ShareAccountDetailsFragment.class);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateModels(boolean enableNotify)
    {
        mPersonalDataModel.update(enableNotify);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The host activity must implement IFragmentInteractionListener, or attaching fails at
        // once. The share action later relies on mListener.
        if (context instanceof IFragmentInteractionListener)
        {
            mListener = (IFragmentInteractionListener) context;
        }
        else
        {
            throw new RuntimeException(context.toString()
                    + " must implement IFragmentInteractionListener");
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // java.util.Observable ignores an observer that is already registered, so registering
        // again after onCreateView adds nothing twice.
        mPersonalDataModel.addObserver(this);
        mApplicationSettingModel.addObserver(this);

        // Re-enables the lock button of the last card whose lock was asked for, in case the screen
        // was left while its dialog was open.
        enableLockCardButton();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // From here until onResume, model notifications are not received, and the web service's
        // cancel is called. A refresh chain that is cut off here is not resumed on its own.
        mPersonalDataModel.deleteObserver(this);
        mApplicationSettingModel.deleteObserver(this);

        ServiceProvider.getInstance().getWebService().cancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        mSwipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.fragment_account_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // Pull-to-refresh starts the same load as opening the screen. The spinner stays on
                // until stopRefresh runs at the end of the chain or on an error.
                updateModels(true);
            }
        });

        mRecyclerView = (RecyclerView)view.findViewById(R.id.fragment_account_rv);
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);

        FrameLayout frameLayout = (FrameLayout)view.findViewById(R.id.fragment_account_fl);
        // Touching the frame outside the inputs hides the soft keyboard.
        KeyboardHelper.setHideKeyboardOnTouch(getContext(), frameLayout);

        loadAccountAdapter();

        // The spinner is shown before the first load, and the personal-data observer is registered
        // here so that the first results arrive even before onResume runs.
        mSwipeRefreshLayout.setRefreshing(true);
        mPersonalDataModel.addObserver(this);
        updateModels(true);
        return view;
    }

    private void loadAccountAdapter()
    {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.setAdapter(mViewAdapter);
    }

    @Override
    public void update(Observable observable, final Object argument)
    {
       // Every notification of interest carries a NotifyArgument; any other argument is ignored.
       // Once the fragment is detached, no UI work is done.
       if(!(argument instanceof  NotifyArgument))
           return;

        if(getActivity() == null)
            return;


        final NotifyArgument notifyArgument = (NotifyArgument)argument;

        final String identifier = notifyArgument.getIdentifier();
        // Observable notifications may arrive on another thread, so every reaction is posted to
        // the UI thread.
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // The reply to a resend-activation-mail request. The waiting dialog is closed
                // either way; on error the text switches from "sent" to "not sent".
                if(identifier == "personal_data_identifier_email_verification")
                {
                    DialogController.getInstance().closeDialog();
                    stopRefresh();
                    String msg = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PERSONALDATA_MAILVERIFICATIONSENT.toString());
                    if(notifyArgument.isErrorOccurred())
                    {
                        ServiceProvider.getInstance().getWebService().cancel();
                        msg = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PERSONALDATA_MAILVERIFICATIONNOTSENT.toString());
                    }

                    DialogController.getInstance().showInfoDialog(msg, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            if(dialog != null)
                                dialog.dismiss();
                        }
                    }, getActivity());
                }

                // The reply to a password change. On error the server message is shown and the
                // password fields are cleared when it is dismissed. On success the screen is left
                // through onBackPressed when the dialog is dismissed.
                if(identifier == "personal_data_identifier_change_password")
                {
                    if(notifyArgument.isErrorOccurred())
                    {
                        ServiceProvider.getInstance().getWebService().cancel();
                        DialogController.getInstance().closeDialog();
                        stopRefresh();
                        String msg = notifyArgument.getErrorMessage();
                        DialogController.getInstance().showInfoDialog(msg, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                if(mChangePasswordView != null)
                                    mChangePasswordView.clearFields();

                                if(dialog != null)
                                    dialog.dismiss();
                            }
                        }, getActivity());
                    }
                    else
                    {
                        String msg = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.SETTINGS_PASSWORDCHANGED.toString());
                        DialogController.getInstance().showInfoDialog(msg, new DialogInterface.OnClickListener()
                        {
                           @Override
                           public void onClick(DialogInterface dialog, int which)
                           {
                               if(dialog != null)
                                   dialog.dismiss();

                               if(getActivity() != null)
                                   getActivity().onBackPressed();
                           }
                        }, getActivity());
                    }
                }

                // The first step of the load chain. On success the picture is requested with the
                // ImageId of the person data just fetched. On any error in the chain the web
                // service's cancel is called, the waiting dialog and spinner are stopped, and the
                // message is shown.
                if(identifier == "identifier_get_person_data")
                {
                    if(notifyArgument.isErrorOccurred())
                    {
                        ServiceProvider.getInstance().getWebService().cancel();
                        DialogController.getInstance().closeDialog();
                        stopRefresh();
                        String msg = notifyArgument.getErrorMessage();
                        DialogController.getInstance().showInfoDialog(msg, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                if(dialog != null)
                                    dialog.dismiss();
                            }
                        }, getActivity());
                    }
                    else
                    {
                        mPersonalDataModel.getPersonPictureRequest(mPersonalDataModel.getPersonInformation().ImageId);
                    }
                }

                // The picture was either fetched or skipped. On success the settings chain starts.
                // The return stops this run, so no later branch is tried after an error.
                if(identifier == "identifier_get_person_picture" || identifier == "identifier_skip_person_picture")
                {
                    if(notifyArgument.isErrorOccurred())
                    {
                        ServiceProvider.getInstance().getWebService().cancel();
                        DialogController.getInstance().closeDialog();
                        stopRefresh();
                        String msg = notifyArgument.getErrorMessage();
                        DialogController.getInstance().showInfoDialog(msg, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                if(dialog != null)
                                    dialog.dismiss();
                            }
                        }, getActivity());
                        return;
                    }
                    mApplicationSettingModel.getAppRequiredPersonalFields(true);
                }

                // Each setting reply requests the next one in a fixed order: required fields,
                // hidden fields, card-lock permission, password-change prevention, password
                // complexity, share flag, additional contact fields. The shown branches handle no
                // errors for these steps.
                if(identifier == "application_setting_app_required_personal_fields")
                {
                    mApplicationSettingModel.getAppHiddenPersonalFields(true);
                }

                if(identifier == "application_setting_app_hidden_personal_fields")
                {
                    mApplicationSettingModel.isLockCardUserAllowed(true);
                }

                if(identifier == "application_setting_is_lock_card_user_allowed")
                {
                    mApplicationSettingModel.requestLoyaltyPreventPasswordChange(true);
                }

                if(identifier == "application_setting_loyalty_prevent_password_change")
                {
                    mApplicationSettingModel.getPasswordComplexity(true);
                }

                if(identifier == "application_setting_password_complexity")
                {
                    mApplicationSettingModel.getIsShareAccountDetails(true);
                }

                if(identifier == "application_setting_app_share_account_details")
                {
                    mApplicationSettingModel.requestAdditionalContactFields(true);
                }

                // The last setting has arrived. The menu is rebuilt for the share flag, and the
                // list is rebuilt from all the loaded data.
                if(identifier == "application_setting_additional_contact_fields")
                {
                    DialogController.getInstance().closeDialog();

                    if (getActivity() != null)
                        getActivity().invalidateOptionsMenu();
                    stopRefresh();
                    reload();
                }

                // The reply to a save. On success the image bytes prepared in onButtonClick are
                // uploaded, which ends in the set-person-picture branch.
                if(identifier == "identifier_update_person_data")
                {
                    if(notifyArgument.isErrorOccurred())
                    {
                        ServiceProvider.getInstance().getWebService().cancel();
                        DialogController.getInstance().closeDialog();
                        stopRefresh();
                        String msg = notifyArgument.getErrorMessage();
                        DialogController.getInstance().showInfoDialog(msg, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                if(dialog != null)
                                    dialog.dismiss();
                            }
                        }, getActivity());
                    }
                    else
                    {
                        mPersonalDataModel.updatePersonPicture(mImage);
                    }
                }

                // The picture upload ends the save, and the screen is left.
                if(identifier == "identifier_set_person_picture")
                {
                    DialogController.getInstance().closeDialog();
                    stopRefresh();
                    getActivity().onBackPressed();
                }

                // After a card is made active, each card row gets the active card id read back
                // from local storage, and the whole list is redrawn.
                if(identifier == "identifier_set_card_active")
                {
                    DialogController.getInstance().closeDialog();
                    stopRefresh();
                    if (mViewAdapter != null)
                    {
                        // Only rows of the card view type are returned, so the cast to
                        // CardItemView below holds for each of them.
                        List<BaseView> cards = mViewAdapter.getItems(BaseView.ViewType.CardItemViewType.ordinal());
                        for (BaseView view : cards)
                        {
                            CardItemView cardItem = (CardItemView) view;
                            cardItem.setActiveCardId(ServiceProvider.getInstance().getLocalStorageService().getCardId());
                        }

                        mViewAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Rebuilds every row from the current model data. Rows are appended in order: form rows, then
     * the save button, the change-password header and view, the cards header with one row per
     * card, and the logout row last.
     */
    private void reload()
    {
        mViewAdapter.clear();

        PersonInformation_DTO data = mPersonalDataModel.getPersonInformation();
        if(data != null)
        {
            // The configurations depend on the required, hidden and contact-field settings, so
            // this must run only after the whole settings chain has arrived.
            mAccountConfigurations = InputFormConfigurationCreator.createAccountConfigurations(mApplicationSettingModel, ModelManager.getInstance().getTextModel(), mPersonalDataModel);
            mInputFormViewCreator = new InputFormViewCreator(mViewAdapter, mAccountConfigurations, getActivity(), this);

            // With no form fields there is nothing to save, so the save button is left out.
            if (!mAccountConfigurations.isEmpty())
            {
                mSaveButton = new ButtonItemView(mTextModel.getDynamicText(TextKeys.GENERAL_SAVE.toString()), getActivity(), this, false);
                mViewAdapter.addView(mSaveButton);
            }

            // prepend picture and user info to list of inputForms
            mInputFormViewCreator.addViewAt(new AccountInfoView(data, getActivity()), BaseView.ViewType.InputFormImageViewType.ordinal());

            // add change password view
            boolean preventPasswordChange = mPersonalDataModel.isUserFromExternalService() || mApplicationSettingModel.preventPasswordChange();
            // An account from an external service, or the prevent-password-change setting, hides
            // the whole change-password block.
            if (!preventPasswordChange)
            {
                HeaderItem headerItem = new HeaderItem(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_CHANGEPASSWORD.toString()));
                mViewAdapter.addView(new SimpleHeaderView(headerItem, getActivity()));

                mChangePasswordView = new ChangePasswordView(getActivity(), this);
                mViewAdapter.addView(mChangePasswordView);
            }

            ArrayOfCardInformation_DTO cards = data.Cards;
            if (cards != null)
            {
                // The locally stored active card id lets each card row mark whether it is the
                // active one.
                String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
                // add cards view
                HeaderItem headerItem = new HeaderItem(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.SETTINGS_CARDS.toString()));
                mViewAdapter.addView(new SimpleHeaderView(headerItem, getActivity()));

                for (CardInformation_DTO card : cards)
                {
					// Whether the lock action is offered comes from the card-lock setting that the
					// chain loaded.
					CardItemView cardItemView = new CardItemView(card, mApplicationSettingModel.isLockCardUserAllowed(), cardId, this, getActivity());
					mViewAdapter.addView(cardItemView);
                }
            }

            // add logout view at very end
            mLogoutView = new LogoutView(getActivity(), this);
            mViewAdapter.addView(mLogoutView);
        }
        else
        {
            // With no person data the list stays empty, and the share export receives null
            // configurations.
            mAccountConfigurations = null;
        }
    }

    /**
     * Replaces the picture form entry with a copy holding the new bytes and redraws it. Passing
     * null clears the picture. Nothing happens before the first reload has created the form.
     */
    private void updatePersonPictureView(byte[] imageValue)
    {
        if (mInputFormViewCreator != null)
        {
            InputFormConfiguration picture = mInputFormViewCreator.getConfiguration(InputFormType.PICTURE);
            picture = picture.copy(new ImageItem(imageValue));
            mInputFormViewCreator.invalidate(picture);
        }
    }

    /**
     * mCardItemView is set only in onCardLock, so until a lock has been asked for this does
     * nothing.
     */
    private void enableLockCardButton()
    {
        if (mCardItemView != null)
        {
            mCardItemView.setLockCardButtonEnabled(true);
        }
    }

    private void stopRefresh()
    {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onGalleryClicked()
    {
        mMediaHelper.openGallery();
    }

    @Override
    public void onCameraClicked()
    {
        mMediaHelper.openCamera();
    }

    @Override
    public void onClearImageClicked()
    {
        // Clears only the picture shown in the form; nothing is sent until the form is saved.
        updatePersonPictureView(null);
    }

    @Override
    public void onEmailActivationClicked()
    {
        // The waiting dialog stays open until the email-verification notification closes it.
        DialogController.getInstance().showWaitingDialog(getActivity());
        mPersonalDataModel.getResendMailActivation();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Dropping the listener makes the logout dialog do nothing if it is confirmed after the
        // fragment has been destroyed.
        mListener = null;

        if(mMediaHelper != null)
        {
            mMediaHelper.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The media helper handles gallery and camera results. A bitmap it holds afterwards is
        // converted to bytes and shown in the form, but it is not uploaded until the form is
        // saved.
        mMediaHelper.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = mMediaHelper.getBitmap();
        if(bitmap != null)
        {
            updatePersonPictureView(BitmapHelper.getBytes(bitmap));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        mMediaHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCardClicked(final CardInformation_DTO cardInformation, Object sender)
    {
        // The result comes back as the set-card-active notification, which refreshes the card
        // rows.
        mPersonalDataModel.setCardActive(cardInformation);
    }

    @Override
    public void onCardLock(final CardInformation_DTO cardInformation, Object sender)
    {
        if (mPersonalDataModel != null)
        {
            PersonInformation_DTO data = mPersonalDataModel.getPersonInformation();
            if (data != null && data.Cards != null)
            {
                String dialogText = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.SETTINGS_LOCKCARD.toString());
                // Counts the cards still valid today. If exactly one is valid, for example one
                // active card and one expired card, the dialog warns that the last card is being
                // locked.
                List<CardInformation_DTO> cards = CardValidationHelper.getAllValidCards(data.Cards, new Date());
                if (cards.size() == 1)
                {
                    dialogText = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.SETTINGS_LOCKLASTCARD.toString());
                }

                // The sending row is remembered so its lock button can be re-enabled after the
                // dialog, or on resume.
                if (sender instanceof CardItemView)
                {
                    mCardItemView = (CardItemView) sender;
                }

                DialogController.getInstance().showOkCancelDialog(dialogText, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        if (which == DialogInterface.BUTTON_POSITIVE)
                        {
                            // setCardLocked returning false means the lock was not started, and a
                            // toast tells the user.
                            if (!mPersonalDataModel.setCardLocked(cardInformation))
                            {
                                DialogController.getInstance().showToastForString(getActivity(), ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_CARDNOTLOCKED.toString()), 1);
                            }
                        }

                        // Runs for both buttons, so the lock button never stays disabled after a
                        // cancel.
                        enableLockCardButton();

                        if (dialog != null)
                            dialog.dismiss();
                    }
                }, getActivity());
            }
        }
    }

    @Override
    public void onChangePasswordClicked(String oldPassword, String newPassword)
    {
        // A false return means the model did not start the request, so an invalid-data message is
        // shown instead of a waiting dialog. A started request is answered through the
        // change-password notification.
        boolean startChange = mPersonalDataModel.changePassword(oldPassword, newPassword);
        if(startChange)
        {
            DialogController.getInstance().showWaitingDialog(getActivity());
        }
        else
        {
            String msg = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ERR_INVALID_USERDATA.toString());
            DialogController.getInstance().showInfoDialog(msg, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    if(dialog != null)
                        dialog.dismiss();
                }
            }, getActivity());
        }
    }

    @Override
    public void onLogoutAction()
    {
        ServiceProvider.getInstance().getLoggerService().logDebug("Logout clicked");
        DialogController.getInstance().showOkCancelDialog(mTextModel.getDynamicText(TextKeys.SETTINGS_LOGOUTINFORMATION.toString()), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Only the positive button logs out. Logout is skipped if the fragment has been
                // destroyed or detached meanwhile.
                if (which == DialogInterface.BUTTON_POSITIVE)
                {
                    if (mListener != null && getActivity() != null)
                    {
                        BaseActivity baseActivity = (BaseActivity)getActivity();
                        baseActivity.handleManualLogout();
                    }
                }
            }
        }, getActivity());
    }

    /**
     * The form creator reports whether its inputs allow saving, and this toggles the save button.
     * Before the first reload there is no button to toggle.
     */
    @Override
    public void enableButton(boolean enabled)
    {
        if(mSaveButton != null)
            mSaveButton.setEnabled(enabled);
    }

    @Override
    public void onButtonClick()
    {
        // Passing true to hasValidInputs runs the form validation. An invalid form, or a reload
        // that has not happened yet, makes the click do nothing.
        if(mInputFormViewCreator != null && mPersonalDataModel != null && mInputFormViewCreator.hasValidInputs(true))
        {
            InputFormResult result = mInputFormViewCreator.getInputResult();
            if(result != null)
            {
                // The edited values are written into the model's person data first, so the update
                // sends the edited copy.
                mPersonalDataModel.overridePersonInformation(result);
                // start waiting dialog
                DialogController.getInstance().showWaitingDialog(getActivity());

                mPersonalDataModel.updatePersonInformation(mPersonalDataModel.getPersonInformation());
                // The image bytes are kept in mImage for the picture upload, which starts when the
                // update-person-data notification reports success.
                mImage = mPersonalDataModel.createImage(result);
            }
        }
    }
}
