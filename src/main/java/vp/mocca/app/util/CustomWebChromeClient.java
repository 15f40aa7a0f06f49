package vp.mocca.app.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

/**
 * Lets web pages pick a file from the camera or the gallery through MediaHelper, and hands
 * window.print() of a page to the print interface.
 */
public class CustomWebChromeClient extends WebChromeClient {

    public interface IWebPrintInterface {
        void onPrint(String content);
    }

    /**
     * window.print() does nothing in a WebView; the page's print is replaced by a prompt with this
     * message, which onJsPrompt answers.
     */
    private static final String PRINT_PROMPT = "mocca:print";
    private static final String PRINT_SCRIPT =
            "window.print = function() { prompt('" + PRINT_PROMPT + "', document.title); };";

    private final MediaHelper mMediaHelper;
    private final Activity mActivity;
    private final String mCameraText;
    private final String mGalleryText;
    private final String mSourceText;
    private final IWebPrintInterface mPrintInterface;

    public CustomWebChromeClient(MediaHelper mediaHelper, Activity activity, String cameraText,
                                 String galleryText, String sourceText, IWebPrintInterface printInterface) {
        mMediaHelper = mediaHelper;
        mActivity = activity;
        mCameraText = cameraText;
        mGalleryText = galleryText;
        mSourceText = sourceText;
        mPrintInterface = printInterface;
    }

    /**
     * Asks for the source, then MediaHelper opens the camera or gallery and passes the chosen file
     * to the callback in its onActivityResult. Cancelling the dialog answers the page with no
     * file.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        mMediaHelper.setFilePathCallback(filePathCallback);

        final boolean isVideo = isVideo(fileChooserParams);
        new AlertDialog.Builder(mActivity)
                .setTitle(mSourceText)
                .setItems(new String[]{mCameraText, mGalleryText}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            mMediaHelper.openCamera(isVideo);
                        } else {
                            mMediaHelper.openGallery(isVideo);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mMediaHelper.clearFilePathCallback();
                    }
                })
                .show();
        return true;
    }

    private boolean isVideo(FileChooserParams fileChooserParams) {
        if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null) {
            for (String acceptType : fileChooserParams.getAcceptTypes()) {
                if (acceptType != null && acceptType.startsWith("video")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100 && mPrintInterface != null) {
            view.evaluateJavascript(PRINT_SCRIPT, null);
        }
    }

    /**
     * The page title is passed as the print content; an untitled page passes its url.
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (PRINT_PROMPT.equals(message) && mPrintInterface != null) {
            result.confirm();
            mPrintInterface.onPrint(defaultValue != null && !defaultValue.isEmpty() ? defaultValue : url);
            return true;
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }
}
