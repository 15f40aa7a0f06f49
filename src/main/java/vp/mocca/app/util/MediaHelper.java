/*
 * Lets an activity pick or capture an image or a video, asks for the needed permissions first, and
 * turns the chosen file into a thumbnail, raw bytes and a file format. The flow starts with
 * openGallery or openCamera. The host passes the permission answer to onRequestPermissionsResult,
 * which starts the intent, and the activity result to onActivityResult, which stores the file URI,
 * the video flag and the thumbnail in fields. processResult then reports through a ResultListener,
 * transcoding videos into a new app file first. Because these fields carry state between the
 * calls, one helper handles one selection at a time, and clearData or onDestroy releases it.
 */
package vp.mocca.app.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.TranscoderListener;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.Enums;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import vp.mocca.app.R;
import vp.mocca.app.gui.activities.BaseActivity;
import vp.mocca.app.gui.dialogs.DialogController;

/**
 * Provides media selection via gallery or camera and processes the selected image or video file.
 */
public class MediaHelper {
    /**
     * Permission request codes and activity request codes are answered through different
     * callbacks, so the value 1 here does not clash with REQUEST_GALLERY_IMAGE.
     */
    private static final int PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;
    private static final int PERMISSIONS_REQUEST_CAMERA = 2;
    private static final int REQUEST_GALLERY_IMAGE = 1;
    private static final int REQUEST_GALLERY_VIDEO = 2;
    /**
     * Camera codes start at 11, which keeps them apart from the gallery codes 1 and 2 inside
     * onActivityResult.
     */
    private static final int REQUEST_CAMERA_IMAGE = 11;
    private static final int REQUEST_CAMERA_VIDEO = 12;
    /**
     * Passed to the camera app as its recording limit. Picked videos are checked only against
     * VIDEO_MAX_DURATION_IN_SECONDS in processResult.
     */
    private static final int VIDEO_DURATION_LIMIT = 10; // seconds
    private static final int VIDEO_QUALITY = 1; // 0-low, 1-high
    /**
     * Size hints passed to BitmapHelper.getBitmap when an image thumbnail is decoded.
     */
    private static final int MIN_PHOTO_WIDTH = 400;
    private static final int MIN_PHOTO_HEIGHT = 400;
    /**
     * The limit processResult applies to every video, recorded or picked. A video of exactly 10
     * seconds still passes.
     */
    public static final int VIDEO_MAX_DURATION_IN_SECONDS = 10;

    /**
     * Host activity used for intents, permission checks and the content resolver. onDestroy sets
     * it to null.
     */
    private BaseActivity mActivity;
    /**
     * URI of the current selection. It is set before a camera launch, taken from the result for
     * gallery picks, and swapped for the transcoded file after a video is processed. clearData and
     * a non-OK result clear it.
     */
    private Uri mFileUri;
    /**
     * Holds the requested kind from openGallery or openCamera until the permission callback.
     * onActivityResult then sets it again from the request code.
     */
    private boolean mIsVideo;
    private Bitmap mBitmap;
    /**
     * Optional receiver of the chosen URI. It gets a one-element array on success, and an empty
     * array on a cancel or when no URI came back.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Absolute path of the camera photo file, kept next to its content URI because rotateBitmap
     * takes a path.
     */
    private String mCameraFilePath;

    public enum ResultError {
        VIDEO_DURATION_TOO_LONG,
        NO_FILE_SELECTED,
        WRONG_FILE_FORMAT,
        OTHER
    }

    /**
     * For videos, onSuccess and onError are called from the transcoder's callbacks, after
     * processResult has already returned.
     */
    public interface ResultListener {
        void onSuccess(Bitmap bitmap, byte[] data, Enums.FileFormat_CS fileFormat);
        void onError(ResultError error);
    }

    public MediaHelper(BaseActivity activity) {
        mActivity = activity;
    }

    private Bitmap getVideoThumbnail(Context context, Uri uri) {
        return BitmapHelper.getVideoThumbnail(context, uri);
    }

    /**
     * Returns null when the file cannot be found or read; the error is only logged.
     */
    private Bitmap createBitmapThumbnail(Uri uri) {
        Bitmap result = null;
        try {
            result = BitmapHelper.getBitmap(mActivity.getContentResolver(), uri, MIN_PHOTO_WIDTH, MIN_PHOTO_HEIGHT);

        } catch (FileNotFoundException e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error finding selected image file", e.getMessage());
        } catch (IOException e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error processing selected image file", e.getMessage());
        }
        return result;
    }

    private Bitmap rotateBitmap(Bitmap bitmap, String imageFilePath) {
        Bitmap result = bitmap;

        try {
            result = BitmapHelper.rotateImage(bitmap, imageFilePath);
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error rotating bitmap selected image file", e.getMessage());
        }
        return result;
    }

    /**
     * Deletes through the content resolver. A null uri is ignored, and failures are logged, not
     * thrown.
     */
    public void deleteFile(Uri uri) {
        try {
            if (uri != null) {
                mActivity.getContentResolver().delete(uri, null, null);
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error deleting file with uri " + uri, e.getMessage());
        }
    }

    /**
     * Only URIs with the app's FileProvider authority count as the app's own. Camera captures and
     * transcoded videos qualify, gallery picks do not, so clearData and the transcode callbacks
     * leave a user's gallery file alone.
     */
    private boolean isOwnFile(Uri uri) {
        return uri != null && mActivity != null
                && mActivity.getString(R.string.authority_fileprovider).equals(uri.getAuthority());
    }

    private void startIntent(BaseActivity activity, Intent intent, int requestCode) {
        // Starting from the current fragment sends the result to that fragment's onActivityResult;
        // without a fragment, the activity receives it. Either way, the receiver has to pass it on
        // to this helper's onActivityResult.
        Fragment f = activity.getCurrentFragment();
        if (f != null) {
            f.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    private void startGalleryImageIntent() {
        // ACTION_PICK on the media store's external images collection, with EXTRA_MIME_TYPES
        // limiting the choice to images.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        String[] mimeTypes = {"image/*"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startIntent(mActivity, intent, REQUEST_GALLERY_IMAGE);
    }

    private void startGalleryVideoIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        String[] mimeTypes = {"video/*"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startIntent(mActivity, intent, REQUEST_GALLERY_VIDEO);
    }

    private void startCameraImageIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app can handle image capture. That case shows the
        // error toast instead of launching an intent nothing can receive.
        if (cameraIntent.resolveActivity(mActivity.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = FileHelper.createFile(mActivity);
                mCameraFilePath = photoFile.getAbsolutePath();
                // The camera app writes to this FileProvider URI, so mFileUri already points at
                // the result before the camera returns. onActivityResult relies on this for the
                // camera codes.
                mFileUri = FileProvider.getUriForFile(mActivity, mActivity.getResources().getString(R.string.authority_fileprovider), photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mFileUri);
                startIntent(mActivity, cameraIntent, REQUEST_CAMERA_IMAGE);
            } catch (IOException e) {
                ServiceProvider.getInstance().getLoggerService().logError("Error creating file for camera picture", e.getMessage());
            }
        } else {
            DialogController.getInstance().showToastForTextKey(mActivity, TextKeys.ERROR_DETECTIONCAMERA, Toast.LENGTH_SHORT);
        }
    }

    private void startCameraVideoIntent() {
        try {
            // Same pattern as for photos: the output URI is fixed before launch and read back in
            // onActivityResult.
            File videoFile = FileHelper.createVideofile(mActivity);
            mFileUri = FileProvider.getUriForFile(mActivity, mActivity.getString(R.string.authority_fileprovider), videoFile);
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mFileUri);
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, VIDEO_DURATION_LIMIT);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, VIDEO_QUALITY);
            startIntent(mActivity, intent, REQUEST_CAMERA_VIDEO);
        } catch (IOException e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error starting video intent", e.getMessage());
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-OK result drops the selection and returns false.
        if (resultCode != Activity.RESULT_OK) {
            mFileUri = null;
            // Reset the file path callback if the user cancels
            clearFilePathCallback();
            return false;
        }
        // The flag is set again from the request code here. The value stored by openGallery or
        // openCamera matters only on the permission path.
        mIsVideo = false;
        // For the camera codes, the URI comes from the field set before launch, and the data
        // intent is not read.
        if (requestCode == REQUEST_CAMERA_IMAGE) {
            try {
                //camera image
                mBitmap = createBitmapThumbnail(mFileUri);
                // rotateBitmap returns the unrotated bitmap on failure.
                mBitmap = rotateBitmap(mBitmap, mCameraFilePath);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Error getting bitmap from camera image", e.getMessage());
            }
        } else if (requestCode == REQUEST_CAMERA_VIDEO) {
            try {
                //camera video
                mIsVideo = true;
                mBitmap = BitmapHelper.getVideoThumbnail(mActivity, mFileUri);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Error getting bitmap from camera video", e.getMessage());
            }
        } else if (requestCode == REQUEST_GALLERY_IMAGE) {
            try {
                //gallery image
                mFileUri = data.getData();
                mBitmap = createBitmapThumbnail(mFileUri);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Error getting bitmap from gallery image", e.getMessage());
            }
        } else if (requestCode == REQUEST_GALLERY_VIDEO) {
            try {
                //gallery video
                mIsVideo = true;
                mFileUri = data.getData();
                mBitmap = BitmapHelper.getVideoThumbnail(mActivity, mFileUri);
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().logError("Error getting bitmap from gallery video", e.getMessage());
            }
        }

        //file
        if (mFilePathCallback != null) {
            // Reached for every OK result, including unknown request codes, which leave the
            // thumbnail unchanged. If a callback is waiting and there is no URI, the callback gets
            // an empty array and the method returns false.
            if (mFileUri == null) {
                reset(mFilePathCallback);
                return false;
            } else {
                mFilePathCallback.onReceiveValue(new Uri[]{mFileUri});
                mFilePathCallback = null;
            }
        }
        // true means the result was OK, even if no thumbnail could be made.
        return true;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE:
                // Only the first result is checked, and an empty array does not stop the gallery
                // from opening.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED)
                    return;
                if (mIsVideo) {
                    startGalleryVideoIntent();
                } else {
                    startGalleryImageIntent();
                }
                break;
            case PERMISSIONS_REQUEST_CAMERA:
                // Every requested permission must be granted, and an empty array opens nothing.
                if (grantResults.length > 0) {
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                    }
                    // mIsVideo still holds what openCamera recorded, so the same kind of capture
                    // resumes.
                    if(this.mIsVideo) startCameraVideoIntent();
                    else startCameraImageIntent();
                }
                break;
        }
    }

    public void openGallery() {
        openGallery(false);
    }

    public void openGallery(boolean isVideo) {
        mIsVideo = isVideo;
        // From API 33, media access is split into READ_MEDIA_IMAGES and READ_MEDIA_VIDEO. The
        // image permission is the one checked, and both are requested together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                String[] permissionList = {
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                };
                // The request code sends the user's answer to onRequestPermissionsResult, which
                // opens the gallery. This call returns without opening it.
                DialogController.getInstance().showPermissionDialog(TextKeys.PERMISSION_EXTERNALSTORAGE_READ_IMAGE_VIDEO.toString(), permissionList, PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE, mActivity.getCurrentFragment());
                return;
            }
        } else if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            String[] permissionList = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
            DialogController.getInstance().showPermissionDialog(TextKeys.PERMISSION_EXTERNALSTORAGE_READ.toString(), permissionList, PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE, mActivity.getCurrentFragment());
            return;
        }

        if (isVideo) {
            startGalleryVideoIntent();
        } else {
            startGalleryImageIntent();
        }
    }

    public void openCamera() {
        openCamera(false);
    }

    public void openCamera(boolean isVideo) {
        mIsVideo = isVideo;
        // From API 33 only CAMERA is checked. Older versions also need READ_EXTERNAL_STORAGE, and
        // both are asked for in one request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                String[] permissionList = {
                        Manifest.permission.CAMERA,
                };
                DialogController.getInstance().showPermissionDialog(TextKeys.PERMISSION_CAMERA.toString(), permissionList, PERMISSIONS_REQUEST_CAMERA, mActivity.getCurrentFragment());
                return;
            }
        } else if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            String[] permissionList = {
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            DialogController.getInstance().showPermissionDialog(TextKeys.PERMISSION_CAMERA_GALLERY.toString(), permissionList, PERMISSIONS_REQUEST_CAMERA, mActivity.getCurrentFragment());
            return;
        }

        if (isVideo) {
            startCameraVideoIntent();
        } else {
            startCameraImageIntent();
        }
    }
    /**
     * Deletes the content behind mFileUri only when it is an app file from the camera or
     * transcoding.
     */
    public void clearData() {
        // Recycling frees the pixel memory at once. A bitmap already handed out through getBitmap,
        // or to onSuccess for an image, can no longer be drawn afterwards.
        if(mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        if(mFileUri != null) {
            if (isOwnFile(mFileUri)) deleteFile(mFileUri);
            // The URI is forgotten even when it is not deleted, so gallery files remain but are no
            // longer referenced.
            mFileUri = null;
        }
    }

    public void onDestroy() {
        clearData();
        // clearData runs first because it needs mActivity for the content resolver and the
        // authority check.
        mActivity = null;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * Reads the bytes of the current selection; after a video has been processed, that is the
     * transcoded file.
     */
    public byte[] getData() {
        return getData(mFileUri);
    }

    public Enums.FileFormat_CS getFileType(Uri uri, Context context, boolean isVideo) {
        // Stays null when no format can be found, which processResult reports as
        // WRONG_FILE_FORMAT.
        Enums.FileFormat_CS fileType = null;
        try {
            String mimeType = "";
            // Content URIs ask the resolver for their MIME type. Other schemes derive it from the
            // file extension, so a path ending in .jpg gives image/jpeg.
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                mimeType = context.getContentResolver().getType(uri);
            } else {
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
            }

            fileType = checkEnumFromString(mimeType);

            // Fallback: search the URI text itself, and for videos default to MP4. For example, a
            // content URI with a null resolver type whose text contains jpg gives JPG, and a video
            // with neither gives MP4.
            if (fileType == null) {
                if(uri != null) {
                    fileType = checkEnumFromString(uri.toString());
                    if (fileType == null && isVideo) {
                        fileType = Enums.FileFormat_CS.MP4;
                    }
                }
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting mime type", e.getMessage());
        }
        return fileType;
    }

    private Enums.FileFormat_CS checkEnumFromString(String compareString) {
        if (compareString != null) {
            // Case-insensitive substring match in the fixed order MP4, PNG, JPG. image/jpeg gives
            // JPG, video/mp4 gives MP4, and text containing both png and jpg gives PNG. Anything
            // else, such as image/gif, gives null.
            if (compareString.toLowerCase().contains("mp4")) {
                return Enums.FileFormat_CS.MP4;
            } else if (compareString.toLowerCase().contains("png")) {
                return Enums.FileFormat_CS.PNG;
            } else if (compareString.toLowerCase().contains("jpg") || compareString.toLowerCase().contains("jpeg")) {
                return Enums.FileFormat_CS.JPG;
            }
        }
        return null;
    }

    public byte[] getData(Uri uri) {
        byte[] data = null;
        try {
            // Returns null, after logging, when the URI cannot be opened or read.
            data = BitmapHelper.getBytes(mActivity.getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error finding selected file", e.getMessage());
        } catch (IOException e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error processing selected file", e.getMessage());
        }
        return data;
    }

    public void processResult(final ResultListener listener) {
        if(listener == null) {
            return;
        }
        try {
            // Checks run in order: a missing selection first, then an unknown format, then the
            // image or video handling.
            if (mFileUri == null) {
                listener.onError(ResultError.NO_FILE_SELECTED);
                return;
            } else {
                final Enums.FileFormat_CS fileFormat = getFileType(mFileUri, mActivity, mIsVideo);
                if (fileFormat == null) {
                    listener.onError(ResultError.WRONG_FILE_FORMAT);
                    return;
                } else {
                    // Images finish straight away with the stored thumbnail and the original
                    // file's bytes.
                    if (!mIsVideo) {
                        listener.onSuccess(getBitmap(), getData(), fileFormat);
                        return;
                    }
                    // A 12-second video is over the 10-second limit and is rejected, while a
                    // 10-second one goes on to transcoding.
                    int seconds = FileHelper.getDurationInSeconds(mActivity, mFileUri);
                    if (seconds > VIDEO_MAX_DURATION_IN_SECONDS) {
                        listener.onError(ResultError.VIDEO_DURATION_TOO_LONG);
                        return;
                    }
                    // Transcoding writes into a new app-owned file, whose URI becomes the
                    // selection once it succeeds.
                    File videoFile = FileHelper.createVideofile(mActivity);
                    final Uri videoUri = FileProvider.getUriForFile(mActivity, mActivity.getResources().getString(R.string.authority_fileprovider), videoFile);
                    // transcode() starts the work and returns. The listener methods run later, so
                    // processResult returns before the outcome is known.
                    Transcoder.into(videoFile.getPath()).addDataSource(mActivity, mFileUri).setListener(new TranscoderListener() {
                        @Override
                        public void onTranscodeProgress(double progress) {

                        }

                        @Override
                        public void onTranscodeCompleted(int successCode) {
                            ServiceProvider.getInstance().getLoggerService().logInfo("onTranscodeCompleted video compression");
                            // An app-owned source is deleted and replaced by the transcoded file,
                            // which is what clearData later deletes.
                            if (isOwnFile(mFileUri)) deleteFile(mFileUri);
                            mFileUri = videoUri;
                            // The thumbnail is made from the transcoded file, not taken from
                            // mBitmap, and the bytes are those of the transcoded output.
                            listener.onSuccess(getVideoThumbnail(mActivity, mFileUri), getData(videoUri), fileFormat);
                        }

                        @Override
                        public void onTranscodeCanceled() {
                            ServiceProvider.getInstance().getLoggerService().logInfo("onTranscodeCanceled video compression");
                            // The listener is told before an app-owned source and the partial
                            // output are deleted.
                            listener.onError(ResultError.OTHER);
                            if (isOwnFile(mFileUri)) deleteFile(mFileUri);
                            deleteFile(videoUri);
                        }

                        @Override
                        public void onTranscodeFailed(@NonNull Throwable exception) {
                            ServiceProvider.getInstance().getLoggerService().logInfo("onTranscodeFailed video compression");
                            // Handled the same way as a cancel.
                            listener.onError(ResultError.OTHER);
                            if (isOwnFile(mFileUri)) deleteFile(mFileUri);
                            deleteFile(videoUri);
                        }
                    }).transcode();
                }
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error processing results", e.getMessage());
            // Failures that happen before transcoding starts, such as not being able to create the
            // output file, are reported as OTHER.
            listener.onError(ResultError.OTHER);
        }
    }

    public void setFilePathCallback(ValueCallback<Uri[]> filePathCallback) {
        // onActivityResult and clearFilePathCallback answer the callback stored here.
        mFilePathCallback = filePathCallback;
    }

    public void clearFilePathCallback() {
        // A pending callback gets an empty array before it is dropped, so the waiting side still
        // gets a reply.
        if (mFilePathCallback != null) {
            reset(mFilePathCallback);
            mFilePathCallback = null;
        }
    }

    private void reset(ValueCallback<Uri[]> filePathCallback) {
        // An empty array stands for no selection.
        filePathCallback.onReceiveValue(new Uri[]{});
    }

    public Bitmap getBitmapFromBytes(byte[] data) {
        // Null or empty input returns null without decoding. decodeByteArray itself returns null
        // for data it cannot decode.
        if (data == null || data.length <= 0) {
            return null;
        }
        try {
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Cannot create image from byte array", e.getMessage());
            return null;
        }
    }
}
