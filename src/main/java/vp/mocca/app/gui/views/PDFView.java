package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Observable;

import vp.mocca.app.application.ColorManager;
import vp.mocca.app.gui.views.viewholder.PDFViewViewHolder;

public class PDFView extends BaseView {

    /**
     * Pages render at twice their point size, e.g. 612x792 becomes a 1224x1584 ARGB_8888 bitmap of
     * about 7.8 MB (4 bytes per pixel).
     */
    private static final int PDF_SCALE = 2;
    private static final int PAGE_INDEX = 0;

    private PDFViewViewHolder mViewHolder;
    private byte[] mPDF;
    private PdfRenderer mPDFRenderer;
    private PdfRenderer.Page mCurrentPage;
    private ParcelFileDescriptor mFileDescriptor;

    /**
     * Constructor with parameters
     * @param pdf       Byte array which contains a PDF document.
     * @param activity  Current Activity
     */
    public PDFView(byte[] pdf, Activity activity) {
        super(ViewType.PDFViewViewType, activity);
        mPDF = pdf;
    }

    /**
     * Sets the values to the GUI.
     *
     * @param viewHolder - Holds all the different views used to display the screen.
     */
    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (PDFViewViewHolder) viewHolder;

        if(viewHolder == null) {
            return;
        }

        File file;

        try {
            if(mPDF != null) {
                // release the renderer of a previous bind before opening a new one
                if (mPDFRenderer != null) {
                    closeRenderer();
                    mPDFRenderer = null;
                    mCurrentPage = null;
                }

                // PdfRenderer reads from a seekable file descriptor, so the bytes are written to a
                // cache file first.
                file = createFile();

                openRenderer(mActivity, file);

                // display the PDF content on the GUI
                if(mPDFRenderer != null) {
                    // setup navigation buttons
                    if (mPDFRenderer.getPageCount() > 1) {
                        // Navigation is shown only for documents with more than one page.
                        mViewHolder.mButtonContainer.setVisibility(View.VISIBLE);

                        // show next page
                        mViewHolder.mBtnNext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // showPage ignores an index past the last page, and the lower
                                // bound relies on updateUIData disabling this button on the first
                                // page.
                                showPage(mCurrentPage.getIndex() + 1);
                            }
                        });

                        // show previous page
                        mViewHolder.mBtnPrevious.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showPage(mCurrentPage.getIndex() - 1);
                            }
                        });

                    } else {
                        mViewHolder.mButtonContainer.setVisibility(View.GONE);
                    }

                    // show the first page of the PDF
                    showPage(PAGE_INDEX);
                }
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in PDFView", e.getMessage());
        }
    }

    /**
     * Sets up a {@link PdfRenderer} and related resources.
     */
    private void openRenderer(Activity activity, File file) throws IOException {

        // create a new renderer
        mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        // Unreadable or non-PDF content throws here; setGUI catches it, logs it, and leaves the
        // previous image.
        try {
            mPDFRenderer = new PdfRenderer(mFileDescriptor);
        } catch (IOException | RuntimeException e) {
            mFileDescriptor.close();
            mFileDescriptor = null;
            throw e;
        }
    }

    /**
     * Closes the {@link PdfRenderer} and related resources.
     */
    private void closeRenderer() throws IOException {
        // The page is closed first, then the renderer, then the descriptor it reads from.
        if (null != mCurrentPage) {
            mCurrentPage.close();
        }

        // close the renderer
        mPDFRenderer.close();

        // close the file descriptor
        mFileDescriptor.close();
    }

    /**
     * Shows the specified page of PDF to the screen.
     *
     * @param index The page index.
     */
    private void showPage(int index) {
        // Only the upper bound is guarded; callers must not pass a negative index.
        if (mPDFRenderer.getPageCount() <= index) {
            return;
        }

        // close the current page
        if (null != mCurrentPage) {
            // PdfRenderer allows only one open page at a time, so the previous page must be closed
            // before openPage.
            mCurrentPage.close();
        }

        // open the new page
        mCurrentPage = mPDFRenderer.openPage(index);

        // create a bitmap and its surface to render the next PDF page
        Bitmap bitmap = Bitmap.createBitmap(mCurrentPage.getWidth() * PDF_SCALE, mCurrentPage.getHeight() * PDF_SCALE, Bitmap.Config.ARGB_8888);

        // render it to the bitmap
        mCurrentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

        // Set the rendered bitmap into the ImageView
        mViewHolder.mPDFContainer.setImageBitmap(bitmap);

        // update the UI and the navigation buttons
        updateUIData();
    }

    /**
     * Updates the UI and the navigation buttons after displaying a PDF page.
     */
    private void updateUIData() {
        int index = mCurrentPage.getIndex();
        int pageCount = mPDFRenderer.getPageCount();

        int colorEnabled = ColorManager.getInstance().getSecondaryColor();
        int colorDisabled = ColorManager.getInstance().getSecondaryLightColor();

        // update next button
        if (index + 1 < pageCount) {
            mViewHolder.mBtnNext.setEnabled(true);
            mViewHolder.mBtnNext.setBackgroundTintList(ColorStateList.valueOf(colorEnabled));
        } else {
            mViewHolder.mBtnNext.setEnabled(false);
            mViewHolder.mBtnNext.setBackgroundTintList(ColorStateList.valueOf(colorDisabled));
        }

        // update previous button
        if (0 != index) {
            mViewHolder.mBtnPrevious.setEnabled(true);
            mViewHolder.mBtnPrevious.setBackgroundTintList(ColorStateList.valueOf(colorEnabled));
        } else {
            mViewHolder.mBtnPrevious.setEnabled(false);
            mViewHolder.mBtnPrevious.setBackgroundTintList(ColorStateList.valueOf(colorDisabled));
        }
    }

    private File createFile() throws IOException {
        // Earlier menu PDFs are removed first so the cache does not accumulate one file per bind.
        deleteTempFiles();

        // create a temporary file based on the PDF byte array
        File file = File.createTempFile("menu", ".pdf", mActivity.getCacheDir());
        FileOutputStream outputStream = new FileOutputStream(file);
        try {
            outputStream.write(mPDF);
            outputStream.flush();
        } finally {
            outputStream.close();
        }

        return file;
    }

    private void deleteTempFiles() {
        try {
            if(mActivity != null) {
                File[] myTempFiles = mActivity.getCacheDir().listFiles(new FilenameFilter() {
                    public boolean accept(File dir, String name) {
                        // Must match the prefix and suffix used in createFile, or old files are
                        // never removed.
                        return name.startsWith("menu") && name.endsWith(".pdf");
                    }
                });

                for (File tmpFile : myTempFiles) {
                    tmpFile.delete();
                }
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error deleting temp files", e.getMessage());
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }
}
