/*
 * Static bitmap utilities for loading, resizing, rotating, encoding, tinting and sizing images,
 * plus barcode and video-thumbnail generation. getBitmap uses two passes: it first reads only the
 * image bounds, then decodes with a power-of-two sample size from calculateInSampleSize, and
 * finally scales to fit the requested box with scaleBitmap. The other methods are independent and
 * report their failures in different ways: some throw, some log and return null, and some return a
 * fallback image.
 */
package vp.mocca.app.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.selnera.core.ServiceProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapHelper {

    private static final String TAG = BitmapHelper.class.getSimpleName();

    public static Bitmap getBitmap(ContentResolver contentResolver, Uri imageUri, int
            maxBitmapWidth, int maxBitmapHeight) throws IOException {
        // The stream is opened twice because the bounds-only pass consumes the first one; the full
        // decode needs a fresh stream from the start.
        InputStream boundDecodingStream = contentResolver.openInputStream(imageUri);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight in options and
        // does not allocate pixels.
        BitmapFactory.decodeStream(boundDecodingStream, null, options);

        int boundsOnly = calculateInSampleSize(options, maxBitmapWidth, maxBitmapHeight);
        // This flag must be cleared before the second decode, or that decode would again produce
        // no bitmap.
        options.inJustDecodeBounds = false;
        options.inSampleSize = boundsOnly;
        boundDecodingStream.close();

        InputStream decodingStream = contentResolver.openInputStream(imageUri);
        Bitmap returnBitmap = BitmapFactory.decodeStream(decodingStream, null, options);
        try {
            decodingStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A null result means the data could not be decoded as an image, which is turned into an
        // IOException so callers handle it like a read failure.
        if (returnBitmap == null) {
            throw new IOException("Unable to decode image " + imageUri);
        }
        return BitmapHelper.scaleBitmap(returnBitmap, maxBitmapWidth, maxBitmapHeight);
    }

    /**
     * Keeps the aspect ratio by fixing the longer side at its maximum and deriving the other side.
     * For example, 2000x1500 with a 1000x1000 box gives ratio 2 and 1000x750, and 1500x2000 gives
     * 750x1000. A square image takes both maximums unchanged, so it fills the box even when the
     * box is not square.
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, int maxBitmapWidth, int maxBitmapHeight) {
        int initialHeight = bitmap.getHeight();
        int initialWidht = bitmap.getWidth();

        Log.d(TAG, "Bitmap original size: " + initialWidht + "/" + initialHeight);

        int scaleHeight = maxBitmapHeight;
        int scaleWidth = maxBitmapWidth;
        // The ratio may be below 1, so a small image is scaled up to the maximum rather than kept
        // at its size.
        if (initialWidht > initialHeight) {
            float ratio = (float) initialWidht / maxBitmapWidth;
            float scaledHeight = initialHeight / ratio;
            scaleHeight = (int) scaledHeight;
        } else if (initialHeight > initialWidht) {
            float ratio = (float) initialHeight / maxBitmapHeight;
            float scaledWidht = initialWidht / ratio;
            scaleWidth = (int) scaledWidht;
        }

        Log.d(TAG, "Bitmap scaled size: " + scaleWidth + "/" + scaleHeight);

        return Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, true);
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions at or above the requested
     * size, so the decoded image is never smaller than requested. For example, 4000x3000 with
     * 1000x1000 gives halves of 2000x1500: a sample size of 1 passes the check and doubles to 2,
     * then 1000/750 fails the check, so the result is 2 and the decode is about 2000x1500. An
     * image already within the box returns 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
    {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth)
        {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth)
            {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Reads the EXIF orientation from the file at imagePath and rotates the bitmap to match. Any
     * other orientation value, including the default 0 used when the tag is missing, returns the
     * bitmap unchanged, and so does a failure to read the file.
     */
    public static Bitmap rotateImage(Bitmap returnBitmap, String imagePath)
    {
        try
        {
            ExifInterface exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            switch (orientation)
            {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    returnBitmap = rotateImage(returnBitmap, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    returnBitmap = rotateImage(returnBitmap, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    returnBitmap = rotateImage(returnBitmap, 270);
                    break;
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return returnBitmap;
    }

    private static Bitmap rotateImage(Bitmap bitmap, float degree)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Creates a new bitmap rather than rotating in place; for 90 and 270 degrees, width and
        // height are swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static byte[] getBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 50, so any transparency is lost and the bytes are lossy.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);

        return stream.toByteArray();
    }

    /**
     * Reads in 1 KB chunks until end of stream and returns everything read; the stream is not
     * closed here, so the caller keeps ownership.
     */
    public static byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }

        return byteBuffer.toByteArray();
    }

    /**
     * Encodes the text with ZXing in the given format and paints set modules in the given color on
     * a white background. On empty or null input, or when encoding throws before the bitmap is
     * replaced, the 1x1 placeholder bitmap is returned, so callers always get a non-null bitmap.
     */
    public static Bitmap generateQrCode(String stringImage, int width, int height, int color, BarcodeFormat barcodeFormat)
    {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        if (stringImage == null || stringImage.length() < 1)
        {
            ServiceProvider.getInstance().getLoggerService().logWarn("Generation of barcode not possible - no data");
            return bitmap;
        }

        try
        {
            MultiFormatWriter writer = new MultiFormatWriter();
            // The matrix size can differ from the requested width and height, so the bitmap is
            // created from the matrix dimensions.
            BitMatrix bitMatrix = writer.encode(stringImage, barcodeFormat, width, height);
            bitmap = Bitmap.createBitmap(bitMatrix.getWidth(), bitMatrix.getHeight(), Bitmap.Config.ARGB_8888);
            for (int x = 0; x < bitMatrix.getWidth(); x++)
            {
                for (int y = 0; y < bitMatrix.getHeight(); y++)
                {
                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? color : Color.WHITE);
                }
            }
        }
        catch (Exception e)
        {
            ServiceProvider.getInstance().getLoggerService()
                    .logError("Unable to generate barcode for data " + stringImage, e.getMessage());
        }

        return bitmap;
    }

    /**
     * Grabs a frame with getFrameAtTime and no time argument. The retriever is released in finally
     * even when the frame is returned, and any failure is logged and gives null.
     */
    public static Bitmap getVideoThumbnail(Context context, Uri videoPath)
    {
        try
        {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try
            {
                retriever.setDataSource(context, videoPath);
                return retriever.getFrameAtTime();
            }
            finally
            {
                retriever.release();
            }
        }
        catch (Exception e)
        {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting video thumnail", e.getMessage());
            return null;
        }
    }

    /**
     * SRC_IN keeps the source's alpha and replaces its colors with the tint, so a shaped icon
     * keeps its outline in the new color. The result is a new ARGB_8888 bitmap and the input is
     * not changed.
     */
    public static Bitmap tintBitmap(Bitmap bitmap, int color)
    {
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        Bitmap bitmapResult = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasResult = new Canvas(bitmapResult);
        canvasResult.drawBitmap(bitmap, 0, 0, paint);
        return bitmapResult;
    }

    /**
     * Bitmap isn't recycled!
     */
    public static byte[] reduceBytesFromImage(byte[] imageBytes)
    {
        try
        {
            Bitmap originalBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            if (originalBitmap != null && originalBitmap.getWidth() > 0 && originalBitmap.getHeight() > 0)
            {
                float max = Math.max(originalBitmap.getWidth(), originalBitmap.getHeight());
                float ratio = max / 600.0F;
                if (ratio < 1)
                {
                    ratio = 1.0F;
                }
                int reducedWidth = (int) (originalBitmap.getWidth() / ratio);
                int reducedHeight = (int) (originalBitmap.getHeight() / ratio);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, reducedWidth, reducedHeight, false);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                return stream.toByteArray();
            }
            return imageBytes;
        }
        catch (Exception e)
        {
            ServiceProvider.getInstance().getLoggerService().logError("Error reducing image size", e.getMessage());
            return null;
        }
    }

    /**
     * Sets the view's width to a percentage of the screen width minus two margins, capped at a
     * maximum size, and derives the height from the drawable's aspect ratio. For example, 1080 px
     * at density 3 with a 16 dp margin, 0.5 and a 200 dp cap gives (1080-96)*0.5=492, which is
     * under 600, so width 492, and a 2:1 drawable gives height 246. The existing params object is
     * changed in place, and the view must already have a drawable.
     */
    public static void updateLayoutParamsToFit(ImageView imageView, float percent, int maxSizeDp, int minMarginDp, Activity activity)
    {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();

        int deviceScreenWidth = metrics.widthPixels;
        int maxSizePx = (int) (maxSizeDp * metrics.density);
        int minMarginPx = (int) (minMarginDp * metrics.density);

        int originalWidth = imageView.getDrawable().getIntrinsicWidth();
        int originalHeight = imageView.getDrawable().getIntrinsicHeight();
        float aspectRatio = (float) originalWidth / originalHeight;

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int calculatedWidth = (int) ((deviceScreenWidth - minMarginPx * 2) * percent);
        layoutParams.width = Math.min(calculatedWidth, maxSizePx);
        layoutParams.height = (int) (layoutParams.width / aspectRatio);
    }
}
