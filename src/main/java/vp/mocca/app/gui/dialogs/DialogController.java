/*
 * Shows the app's dialogs and toasts through one shared instance that tracks at most one dialog in
 * mDialog and the last toast in mToast. Most show methods post to the activity's UI thread, call
 * closeDialog, then build, store and show the new dialog, so a later call replaces an earlier one.
 * Labels come from the text model and fall back to app resources, or to DEFAULT_OK_STRING for the
 * permission dialog, when null or empty. The permission dialog and date picker are never stored in
 * mDialog, so closeDialog and isDialogShowing ignore them.
 */
package vp.mocca.app.gui.dialogs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.logger.LoggerService;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;

/**
 * Dialog Controller for Android
 */

public class DialogController {
    /**
     * Created eagerly when the class loads; with the private constructor, getInstance is the only
     * way in.
     */
    private static DialogController ourInstance = new DialogController();

    public static final String DEFAULT_OK_STRING = "OK";
    public static final int DATE_PICKER_START_AGE = 18;

    /**
     * The one dialog that closeDialog dismisses and isDialogShowing reports on; each tracked show
     * call replaces it.
     */
    private Dialog mDialog;
    /**
     * Last toast shown, kept so the next call can cancel it.
     */
    private Toast mToast;

    public static DialogController getInstance() {
        return ourInstance;
    }

    private DialogController() {

    }

    /**
     * Shows a waiting dialog
     */
    public void showWaitingDialog(Activity activity) {
        // The text model value takes precedence; the resource string is used only when it is null
        // or empty.
        String dynamicText = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_PLEASEWAIT.toString());

        if (dynamicText == null || dynamicText.isEmpty()) {
            //default from app resource string
            dynamicText = activity.getBaseContext().getResources().getString(R.string.please_wait);
        }
        showWaitingDialog(dynamicText, activity);
    }

    public void showToastForTextKey(Activity activity, TextKeys textKey, int toastLength) {
        String toastText = ModelManager.getInstance().getTextModel().getDynamicText(textKey.toString());
        showToastForString(activity, toastText, toastLength);
    }

    public void showToastForString(Activity activity, String toastText, int toastLength) {
        if (activity != null) {
            if (this.mToast != null) {
                // Cancelling first means only the newest text is on screen instead of toasts
                // queuing; a null activity shows nothing and leaves the old toast alone.
                this.mToast.cancel();
            }
            this.mToast = Toast.makeText(activity, toastText, toastLength);
            this.mToast.show();
        }
    }

    public void showWaitingDialog(final String message, final Activity activity) {
        // A finishing activity gets no dialog; the skip is only logged.
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI thread, where dialogs are created and shown, and clears any
                    // earlier dialog so only this spinner is tracked.
                    DialogController.this.closeDialog();
                    mDialog = DialogController.this.createProgressDialog(activity);
                    ((ProgressDialog) mDialog).setMessage(message);
                    // Not cancelable, so it stays until closeDialog or another show call replaces
                    // it.
                    mDialog.setCancelable(false);
                    mDialog.show();
                }
            });
        } else {
            ServiceProvider.getInstance().getLoggerService().logDebug("no activity, skip dialog");
        }
    }

    public void showInfoDialog(int resourceID, final DialogInterface.OnClickListener onClickListener, Activity activity) {
        // The resource id is resolved with the context from ServiceProvider, not with the
        // activity.
        showInfoDialog(ServiceProvider.getInstance().getContext().getString(resourceID), onClickListener, activity);
    }

    public void showPermissionDialog(String message, String[] permissions, int requestId, Fragment fragment) {
        // Passing the fragment routes the permission result to the fragment's callback rather than
        // its activity's.
        showPermissionDialog(message, permissions, requestId, fragment.getActivity(), fragment);
    }

    public void showPermissionDialog(@Nullable String message, String[] permissions, int requestId, Activity activity) {
        showPermissionDialog(message, permissions, requestId, activity, null);
    }

    private void showPermissionDialog(String message, String[] permissions, int requestId, Activity activity,
                                      Fragment fragment) {
        String title = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PERMISSION_DIALOG_TITLE.
                toString());
        // message is itself used as a text key, so the shown text is whatever the text model holds
        // for it.
        String text = ModelManager.getInstance().getTextModel().getDynamicText(message);

        if (text == null || text.isEmpty()) {
            //without Message there is design nothing to show -> Dialog closed, request permission
            requestPermissions(activity, fragment, permissions, requestId);
            return;
        }

        // Built and shown on the calling thread and not stored in mDialog, so closeDialog cannot
        // dismiss it.
        AlertDialog alertDialog = createPermissionDialog(activity);
        alertDialog.setTitle(title);
        alertDialog.setMessage(text);

        String dynamicText = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_OK.
                toString());
        if (dynamicText == null || dynamicText.isEmpty()) {
            dynamicText = DEFAULT_OK_STRING;
        }
        // The button does nothing itself; pressing it dismisses the dialog, which starts the
        // request below.
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, dynamicText, (dialog, which) -> {});
        // Any dismissal, by the button or by a back press since the built dialog is cancelable by
        // default, leads to the permission request.
        alertDialog.setOnDismissListener (new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                requestPermissions(activity, fragment, permissions, requestId);
            }
        });

        alertDialog.show();
    }

    private static void requestPermissions(Activity activity, Fragment fragment, String[] permissions, int requestCode) {
        // With a fragment the result arrives in the fragment's callback, otherwise in the
        // activity's.
        if (fragment != null) {
            fragment.requestPermissions(permissions, requestCode);
        } else {
            activity.requestPermissions(permissions, requestCode);

        }
    }

    public void showInfoDialog(final String message, final DialogInterface.OnClickListener onClickListener,
                               Activity activity) {
        // A null title leaves the dialog without a title.
        showInfoDialog(null, message, onClickListener, activity);
    }

    public void showInfoDialog(final String title, final String message,
            final DialogInterface.OnClickListener onClickListener, final Activity activity) {
        // Both the activity and the listener must be non-null, otherwise nothing is shown.
        if (activity != null && onClickListener != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogController.this.closeDialog();
                    mDialog = DialogController.this.createAlertDialog(activity);

                    if (title != null) {
                        ((AlertDialog) mDialog).setTitle(title);
                    }

                    ((AlertDialog) mDialog).setMessage(message);

                    // The OK label falls back to the app resource when the text model has none.
                    String ok = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_OK.toString());
                    if (ok == null || ok.isEmpty()) {
                        ok = activity.getResources().getString(R.string.dialog_ok);
                    }
                    ((AlertDialog) mDialog).setButton(DialogInterface.BUTTON_NEUTRAL,
                            ok,
                            new DialogInterface.OnClickListener() {
                                // Empty: the click dismisses the dialog, and the dismiss listener
                                // below reports it to the caller.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    // The listener runs on any dismissal, including closeDialog from a later show
                    // call. It receives the dismissed dialog, with
                    // BUTTON_NEUTRAL.
                    mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    onClickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                                }
                            });
                    // Not cancelable, so a back press cannot close it; only the button or
                    // closeDialog can.
                    mDialog.setCancelable(false);
                    mDialog.show();
                }
            });
        }
    }

    public boolean isDialogShowing() {
        // True only for the tracked dialog; the permission dialog and date picker are not counted.
        return this.mDialog != null && this.mDialog.isShowing();
    }

    /**
     * Shows a Ok/Cancel dialog with custom text.
     *
     * @param resourceID      name of the resource where the id can be found
     * @param onClickListener where to go after click
     * @param activity        the activity showing the dialog
     */
    public void showOkCancelDialog(int resourceID, final DialogInterface.OnClickListener onClickListener,
                                   Activity activity) {

        showOkCancelDialog(ServiceProvider.getInstance().getContext().getString(resourceID), onClickListener,
                activity);
    }

    /**
     * Shows a Ok/Cancel dialog with custom text.
     *
     * @param resourceID      the message of this dialog
     * @param onClickListener where to go after click
     * @param activity        the activity showing the dialog
     */
    public void showOkCancelDialog(String resourceID, final DialogInterface.OnClickListener onClickListener,
                                   Activity activity) {
        // The String passed is the message text; the OK label may be null here, and the next
        // overload replaces a null or empty label with the resource default.
        String okMessage = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_OK.toString());

        showOkCancelDialog(resourceID, okMessage, onClickListener, activity);
    }

    /**
     * Shows a Ok/Cancel dialog with custom text.
     *
     * @param message         the message of this dialog
     * @param okMessage       the message for OK button
     * @param onClickListener where to go after click
     * @param activity        the activity showing the dialog
     */
    public void showOkCancelDialog(final String message, final String okMessage, final DialogInterface.OnClickListener onClickListener,
                                   final Activity activity) {
        // A finishing or destroyed activity, or a missing listener, means no dialog and no
        // callback.
        if (activity != null &&  !activity.isFinishing() && !activity.isDestroyed()
                && onClickListener != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // If the activity ends between the check and this posted run, show can
                        // throw; such errors are logged instead of thrown.
                        DialogController.this.closeDialog();
                        // Copied to a local so the fallback can be assigned to it.
                        String ok = okMessage;
                        String cancel = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_CANCEL.toString());

                        if (ok == null || ok.isEmpty()) {
                            ok = activity.getResources().getString(R.string.dialog_ok);
                        }

                        if (cancel == null || cancel.isEmpty()) {
                            cancel = activity.getResources().getString(R.string.dialog_cancel);
                        }

                        // One listener serves both buttons and tells them apart by which,
                        // BUTTON_POSITIVE or BUTTON_NEGATIVE.
                        mDialog = DialogController.this.createAlertDialog(activity);
                        ((AlertDialog) mDialog).setMessage(message);
                        ((AlertDialog) mDialog).setButton(DialogInterface.BUTTON_POSITIVE, ok, onClickListener);
                        ((AlertDialog) mDialog).setButton(DialogInterface.BUTTON_NEGATIVE, cancel, onClickListener);
                        mDialog.setCancelable(false);
                        mDialog.show();
                    } catch (Throwable ex) {
                        ServiceProvider.getInstance().getLoggerService().
                                logError("Cannot create dialog because the activity may not be running",
                                        ex.getMessage());
                    }
                }
            });
        }
    }

    public void showDialogWithMultipleOptions(String title, List<DialogItem> items, Activity activity) {
        // Defaults to finishing the activity when the cancel button is pressed.
        showDialogWithMultipleOptions(title, items, activity, true);
    }

    public void showDialogWithMultipleOptions(String title, List<DialogItem> items,
                                              Activity activity, boolean hasCancelActivityButton) {
        // A null or empty item list shows nothing.
        if (activity != null && items != null && !items.isEmpty()) {            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogController.this.closeDialog();
                    String dynamicText = ModelManager.getInstance().getTextModel()
                            .getDynamicText(TextKeys.GENERAL_CANCEL.toString());

                    if (dynamicText == null || dynamicText.isEmpty()) {

                        dynamicText = activity.getResources().getString(R.string.dialog_cancel);
                    }
                    // Built in item order so a clicked row index points at the same position in
                    // items; null items or null texts become empty rows.
                    final String[] listItems = new String[items.size()];
                    String text;
                    for (int i  = 0; i < items.size(); i++) {
                        if (items.get(i) != null) {
                            text = items.get(i).getText();
                        } else {
                            text  = null;
                        }
                        if (text == null) {
                            listItems[i] = "";
                        } else {
                            listItems[i] = text;
                        }
                    }

                    // show() returns the created dialog, which is stored so closeDialog can
                    // dismiss it; being cancelable by default, a back press closes it without
                    // running an action or finishing.
                    mDialog = new MaterialAlertDialogBuilder(activity)
                            .setTitle(title)
                            .setNegativeButton(dynamicText, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // With the flag set, cancelling also finishes the hosting
                                    // activity.
                                    if (hasCancelActivityButton) {
                                        activity.finish();
                                    }
                                    dialogInterface.dismiss();
                                }
                            })
                            .setItems(listItems, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Finds the clicked index, runs that item's action when the
                                    // item is non-null, then dismisses.
                                    for (int j = 0; j < listItems.length; j ++) {
                                        if (i == j) {
                                            if (items.get(j) != null) {
                                                items.get(j).executeAction();

                                            }
                                            dialogInterface.dismiss();
                                            return;
                                        }
                                    }
                                    activity.finish();
                                }
                            })
                            .show();
                }
            });
        }
    }

    private AlertDialog createAlertDialog(Activity activity) {
        // Alert dialogs share the theme from getDialogStyle.
        return new AlertDialog.Builder(activity, this.getDialogStyle()).create();
    }

    private ProgressDialog createProgressDialog(Activity activity) {
        return new ProgressDialog(activity, getDialogStyle());
    }

    private AlertDialog createPermissionDialog(Activity activity) {
        // Uses its own theme, separate from the other dialogs.
        return new AlertDialog.Builder(activity, R.style.PermissionDialogStyle).create();
    }

    /**
     * Shows an input dialog with the mail as input for the user. It also shows an ok and cancel button.
     *
     * @param headerResourceID  name of the resource where the id can be found for the header
     * @param messageResourceID name of the resource where the id can be found for the message
     * @param onClickListener   where to go after click
     * @param activity          the activity showing the dialog
     */
    public void showOkCancelEMailInputDialog(int headerResourceID, int messageResourceID, final InputDialogOnClickListener onClickListener, Activity activity) {
        showOkCancelEMailInputDialog(ServiceProvider.getInstance().getContext().getString(headerResourceID),
                ServiceProvider.getInstance().getContext().getString(messageResourceID),
                onClickListener, activity);
    }

    /**
     * Shows an input dialog with the mail as input for the user. It also shows an ok and cancel button.
     *
     * @param header          the header for the dialog
     * @param message         the message for the dialog
     * @param onClickListener where to go after click
     * @param activity        the activity showing the dialog
     */
    public void showOkCancelEMailInputDialog(final String header, final String message, final InputDialogOnClickListener onClickListener, final Activity activity) {
        if (activity != null && onClickListener != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogController.this.closeDialog();
                    mDialog = DialogController.this.createAlertDialog(activity);
                    ((AlertDialog) mDialog).setTitle(header);
                    ((AlertDialog) mDialog).setMessage(message);

                    // Density turns the dp spacings below into pixels: at density 2.0 the 19, 5,
                    // 14 and 5 become 38, 10, 28 and 10 px for left, top, right and bottom.
                    float density = activity.getBaseContext().getResources().getDisplayMetrics().density;
                    final EditText inputMail = new EditText(activity);
                    inputMail.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT));
                    // The email variation combined with the text class asks for an email-style
                    // keyboard.
                    inputMail.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
                    // Caps input at the length set in the integer resource.
                    int maxLength = ServiceProvider.getInstance().getContext().getResources().getInteger(R.integer.input_max_length);
                    inputMail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                    ((AlertDialog) mDialog).setView(inputMail, (int) (19 * density),
                            (int) (5 * density), (int) (14 * density), (int) (5 * density));

                    String ok = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_OK.toString());
                    String cancel = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_CANCEL.toString());
                    if (ok == null || ok.isEmpty()) {
                        ok = activity.getResources().getString(R.string.dialog_ok);
                    }
                    if (cancel == null || cancel.isEmpty()) {
                        cancel = activity.getResources().getString(R.string.dialog_cancel);
                    }
                    ((AlertDialog) mDialog).setButton(DialogInterface.BUTTON_POSITIVE,
                            ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Both buttons pass the field's current text; the caller tells
                                    // OK from cancel by which.
                                    onClickListener.onClick(dialog, which, inputMail.getText().toString());
                                }
                            });
                    ((AlertDialog) mDialog).setButton(DialogInterface.BUTTON_NEGATIVE,
                            cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onClickListener.onClick(dialog, which, inputMail.getText().toString());
                                }
                            });
                    mDialog.setCancelable(false);
                    // Asks for the soft keyboard to open with the dialog so the field can be typed
                    // into at once.
                    mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    mDialog.show();
                }
            });
        }
    }

    /**
     * closing any opened dialog
     */
    public void closeDialog() {
        // Not posted to the UI thread itself; the show methods call it from inside their posted
        // runnables.
        try {
            if (this.mDialog != null) {
                // If dismiss throws, the error is logged and mDialog keeps its old reference.
                this.mDialog.dismiss();
                this.mDialog = null;
            }
        } catch (Exception ex) {
            LoggerService.getInstance().logError("error closing dialog", ex.getMessage());
        }
    }

    public interface InputDialogOnClickListener {
        /**
         * input is the text field's content at the moment of the click.
         */
        void onClick(DialogInterface dialog, int which, String input);
    }

    public void showDatePickerDialog(Activity activity, DatePickerDialog.OnDateSetListener listener,
                                     Date date) {

        this.showDatePickerDialog(activity, listener, date, null, null);
    }

    public void showDatePickerDialog(Activity activity, DatePickerDialog.OnDateSetListener listener,
                                     Date date, Date minDate, Date maxDate) {

        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, as DatePickerDialog expects, so the month is passed
        // straight through.
        cal.setTime(date);

        DatePickerDialog dpd = new DatePickerDialog(activity, getDialogStyle(), listener,
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        // A null bound leaves that side of the picker open.
        if (minDate != null) {
            dpd.getDatePicker().setMinDate(minDate.getTime());
        }

        if (maxDate != null) {
            dpd.getDatePicker().setMaxDate(maxDate.getTime());
        }
        // Shown untracked, so closeDialog and isDialogShowing do not see it.
        dpd.show();

    }

    private int getDialogStyle() {
        // One theme for alert, progress and date picker dialogs.
        return R.style.AlertDialogStyle;
    }
}
