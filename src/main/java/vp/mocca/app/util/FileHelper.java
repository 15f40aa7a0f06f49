/*
 * Creates files in app-specific or shared external storage and writes bytes or JPEG bitmaps to
 * files and to MediaStore entries. It also reads a gallery image's file path and a media file's
 * duration, and wipes the app's local data. The createFile and createVideofile overloads all lead
 * to one method, which takes a timestamped or given name, a directory type and an extension.
 * getStorageDirs chooses between the shared public directory and the app's own external directory.
 * The stream helpers close the streams they write to.
 */
package vp.mocca.app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 Helper class for file access and access to external outputstreams.
*/
public class FileHelper {

    private static final String DEFAULT_FILE_TYPE = "JPG";
    private static final String DEFAULT_FILE_TYPE_VIDEO = "mp4";

    /**
     * Runs three steps in order: drops the database, clears the default preferences with a
     * synchronous commit, then deletes files under the app's data directory. Returns true when
     * none of these steps threw. A failed file deletion does not throw, so true does not mean
     * every file is gone.
     */
    public static boolean clearAllApplicationData(Context context) {
        boolean hasSucceded = false;

        try {
            // clear database
            context.deleteDatabase("Localization.db");

            // clear shared preferences
            PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit();

            // clear application data
            clearApplicationData(context);

            hasSucceded = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return hasSucceded;
    }

    public static String getTimeStampString(Date date) {
        // Formats in the device's default time zone.
        return getTimeStampString(date, null);
    }

    public static String getTimeStampString(Date date, TimeZone overwriteTimezone) {
        // The pattern has no colons or slashes, so the result can be used directly in a file name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");

        if(overwriteTimezone != null){
            sdf.setTimeZone(overwriteTimezone);
        }

        return sdf.format(date);
    }

    public static String removeInvalidCharactersFromString(String s) {
        if (s == null || s.isEmpty()) return "";

        // Matches backslash, slash, colon, asterisk, question mark, double quote, angle brackets
        // and pipe. For example, "a/b:c" becomes "a-b-c".
        Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|]");
        Matcher matcher = pattern.matcher(s);

        return matcher.replaceAll("-");
    }

    public static File createFile(Context context) throws IOException {

        // Create an image file name
        String timeStamp = getTimeStampString(new Date());
        String fileName = "JPEG_" + timeStamp + "_";

        // Gives a path like "JPEG_<timestamp>_.JPG" in the app's Pictures directory. Only the File
        // object is built; nothing is written.
        return createFile(context, fileName, false);
    }

    public static File createFile(Context context, String fileName, boolean sharePublicly) throws IOException {
        return createFile(context, fileName, sharePublicly, Environment.DIRECTORY_PICTURES);
    }

    public static File createVideofile(Context context) throws IOException {

        // Create a video file name
        String timeStamp = getTimeStampString(new Date());
        String fileName = "MP4_" + timeStamp + "_";

        // Same scheme as for images, giving "MP4_<timestamp>_.mp4" in the app's Movies directory.
        return createVideofile(context, fileName, false);
    }

    public static File createVideofile(Context context, String fileName, boolean sharePublicly) throws IOException {
        return createFile(context, fileName, sharePublicly, Environment.DIRECTORY_MOVIES, "mp4");
    }

    public static File createFile(Context context, String fileName, boolean sharePublicly, String dirType) throws IOException {
        return createFile(context, fileName, sharePublicly, dirType, "JPG");
    }

    public static File createFile(Context context, String fileName, boolean sharePublicly, String dirType, String mediaType) throws IOException {
        // Get the directory for our app.
        File storageDir = getStorageDirs(context, sharePublicly, dirType);

        // Creates any missing directories. The result is ignored because the directories may
        // already exist.
        storageDir.mkdirs();

        // Nothing is created on disk; the caller gets only the path.
        File file = new File(storageDir, fileName + "." + mediaType);

        return file;
    }

    public static File saveContentToFile(Context context, String fileName, String mediaType, byte[] content) throws IOException {
            return saveContentToFile(context, fileName, mediaType, content, false);
    }

    /**
     * Writes to the Documents directory. Saving again with the same name and type replaces the
     * earlier file's contents.
     */
    public static File saveContentToFile(Context context, String fileName, String mediaType, byte[] content, boolean sharePublicly) throws IOException {
        // Get the directory for our app.
        File storageDir = getStorageDirs(context, sharePublicly, Environment.DIRECTORY_DOCUMENTS);
        storageDir.mkdirs();

        File file = new File(storageDir, fileName + "." + mediaType);

        FileOutputStream fos = new FileOutputStream(file);
        try {
            fos.write(content);
        } finally {
            // Closing in finally releases the file even when the write fails; the exception still
            // reaches the caller.
            fos.close();
        }

        return file;
    }

    public static File getStorageDirs(Context context, boolean sharePublicly, String dirType) {
        // Get the public directory or the directory for our app.
        if (sharePublicly) {
            // Shared storage that other apps can see. Otherwise the app-specific external
            // directory is used, which is removed when the app is uninstalled.
            return Environment.getExternalStoragePublicDirectory(dirType);
        } else{
            return context.getExternalFilesDir(dirType);
        }
    }

    private static void clearApplicationData(Context context) {
        File cacheDirectory = context.getCacheDir();
        // The parent of the cache directory is the app's data root. Every entry there except "lib"
        // is deleted, including the database and preference folders.
        File applicationDirectory = new File(cacheDirectory.getParent());
        if (applicationDirectory.exists()) {
            String[] fileNames = applicationDirectory.list();
            for (String fileName : fileNames) {
                if (!fileName.equals("lib")) {
                    deleteFile(new File(applicationDirectory, fileName));
                }
            }
        }
    }

    private static boolean deleteFile(File file) {
        boolean deletedAll = true;
        if (file != null) {
            // Directories are emptied recursively, but the directories themselves are not deleted,
            // so empty folders remain.
            if (file.isDirectory()) {
                String[] children = file.list();
                for (int i = 0; i < children.length; i++) {
                    // The recursive call comes first, so && cannot short-circuit and skip the
                    // remaining children after one failure.
                    deletedAll = deleteFile(new File(file, children[i])) && deletedAll;
                }
            } else {
                deletedAll = file.delete();
            }
        }

        return deletedAll;
    }

    public static void saveBitmapToStream(Bitmap bitmap, OutputStream outputStream) throws IOException {
        if (outputStream != null) {
            // 100 is the highest JPEG quality. The stream is closed right after compressing.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
        }
    }

    private static void saveBytesToStream(byte[] bytes, OutputStream outputStream) throws IOException {
        if (outputStream != null) {
            try {
                outputStream.write(bytes);
            } finally {
                // Closed in finally, so the stream is released even when writing throws.
                outputStream.close();
            }
        }
    }

    /**
     * Title and display name both get the extension, e.g. "photo" and "jpg" give "photo.jpg". The
     * file path column is set only when a path is given.
     */
    public static ContentValues createContentValuesForFile(String fileName, String mediaType, String mimeType, @Nullable String filePath) {
        ContentValues contentValues = new ContentValues();

        // set contents
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        contentValues.put(MediaStore.MediaColumns.TITLE, fileName + "." + mediaType);
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName + "." + mediaType);
        // DATE_ADDED is stored in seconds, hence the division: 1500 ms becomes 1.
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        if (filePath != null) {
            contentValues.put(MediaStore.Files.FileColumns.DATA, filePath);
        }

        return contentValues;
    }

    public static Uri saveBitmap(ContentResolver resolver, Bitmap bitmap, ContentValues contentValues) throws IOException {
        if(resolver != null && bitmap != null && contentValues != null) {
            // A new entry is first inserted into the external Files collection, then the bitmap is
            // written through the stream opened for the returned URI. Returns null if any argument
            // is null or the insert gives no URI.
            Uri fileUri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
            if (fileUri != null) {
                saveBitmapToStream(bitmap, resolver.openOutputStream(fileUri));
                return fileUri;
            }
        }
        return null;
    }

    public static Uri saveBytes(ContentResolver resolver, byte[] bytes, ContentValues contentValues) throws IOException {
        if(resolver != null && bytes != null && contentValues != null) {
            // Same flow as saveBitmap, but for raw bytes; saveBytesToStream closes the stream.
            Uri fileUri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
            if (fileUri != null) {

                OutputStream outputStream;
                outputStream = resolver.openOutputStream(fileUri);
                saveBytesToStream(bytes, outputStream);
                return fileUri;
            }
        }
        return null;
    }

    public static @Nullable
    String getImagePathFromGallery(Uri imageUri, ContentResolver resolver) {
        String path = null;
        try {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // Any exception thrown while querying or reading the first row is printed, and the
            // method returns null.
            Cursor cursor = resolver.query(imageUri, filePathColumn, null, null, null);
            try {
                cursor.moveToFirst();
                int indexColumn = cursor.getColumnIndex(filePathColumn[0]);
                path = cursor.getString(indexColumn);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    public static int getDurationInSeconds(Context context, Uri uri) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            long durationInMillis;
            try {
                retriever.setDataSource(context, uri);
                durationInMillis = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } finally {
                // Released in finally, so the retriever is freed even when setting the source or
                // parsing fails.
                retriever.release();
            }
            // Integer division drops the remainder: 90500 ms gives 90. On any failure the method
            // returns -1 instead.
            return (int) durationInMillis / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
}
