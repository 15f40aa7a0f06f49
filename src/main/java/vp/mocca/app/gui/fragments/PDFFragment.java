/*
 * Shows the PDF bytes from the shared PDFHolder singleton in a non-scrolling RecyclerView, and
 * offers save and share actions in the options menu. onCreate gets the holder and the text model,
 * onCreateView builds the list, and both onResume and swipe-to-refresh rebuild it with a single
 * PDFView. Saving passes through a permission gate: on Android 10 (Q) and above it writes at once,
 * while below Q it may first ask for WRITE_EXTERNAL_STORAGE and then continue in
 * onRequestPermissionsResult. Sharing writes the bytes to a file and hands it to other apps as a
 * FileProvider URI in an ACTION_SEND intent. The host activity must implement
 * IFragmentInteractionListener, or attaching throws.
 */
package vp.mocca.app.gui.fragments;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.PDFView;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.util.FileHelper;
import vp.mocca.app.util.PDFHolder;

public class PDFFragment extends Fragment {
    /**
     * Request code given to the permission dialog; onRequestPermissionsResult matches on it to
     * recognise the answer that belongs to the save flow.
     */
    private static final int REQUEST_STORAGE_PERMISSION_IDENTIFIER = 1;
    /**
     * The holder is read through getPDF() at each use, so menu actions and reloads always see its
     * current bytes.
     */
    private PDFHolder mPDFHolder;

    private TextModel mTextModel;
    private RecyclerView mRecyclerView;
    private BasicRecyclerViewAdapter mViewAdapter;
    private IFragmentInteractionListener mListener;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    public PDFFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment PDFFragment.
     */
    public static PDFFragment newInstance() {
        return new PDFFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPDFHolder = PDFHolder.getInstance();
        mTextModel = ModelManager.getInstance().getTextModel();

        // Without this, onCreateOptionsMenu is not called for this fragment and the save and share
        // items never appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.action_menu_store_share, menu);
        // Item titles come from the text model by TextKeys name, so they follow the app's dynamic
        // texts instead of fixed resource strings.
        menu.findItem(R.id.action_store).setTitle(mTextModel.getDynamicText(TextKeys.ACCESSABILITY_SAVE.toString()));
        menu.findItem(R.id.action_share).setTitle(mTextModel.getDynamicText(TextKeys.ACCESSABILITY_SHARE.toString()));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Both actions need a non-null, non-empty PDF; with no bytes the selection is passed to
        // the superclass and nothing is saved or shared.
        if (mPDFHolder != null && mPDFHolder.getPDF() != null && mPDFHolder.getPDF().length > 0) {
            if (item.getItemId() == R.id.action_store) {
                checkStoragePermissionAndExecuteTask();
                return true;
            } else if (item.getItemId() == R.id.action_share) {
                shareFile();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the PDF to a file under a timestamped name with extension pdf, then wraps that file
     * in a content URI built from the FileProvider authority string resource, so the app that
     * receives the intent can read it.
     */
    private void shareFile() {
        File tmpFile;
        try {
            tmpFile = FileHelper.saveContentToFile(getContext(), getReportFileName(), "pdf", mPDFHolder.getPDF());

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/pdf");

            Uri uri = FileProvider.getUriForFile(getActivity(), getResources().getString(R.string.authority_fileprovider), tmpFile);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(intent);
        } catch (IOException e) {
            // A failed write is logged and reported with the export-failed toast, and no intent is
            // started.
            ServiceProvider.getInstance().getLoggerService().logError("error storing pdf file", e.getMessage());
            DialogController.getInstance().showToastForTextKey(getActivity(), TextKeys.ERROR_EXPORTFAILED, Toast.LENGTH_LONG);
        }
    }

    /**
     * Saves the PDF into shared storage through the content resolver. Success is judged only by
     * getting back a non-empty URI, and every other outcome, including any exception, ends at the
     * export-failed toast at the bottom.
     */
    private void storeFile() {
        try {
            String reportFileName = getReportFileName();

            File tmpFile = null;
            // Below Android 10 a file is first created in the public Downloads directory and its
            // absolute path goes into the content values. From Q on, tmpFile stays null and only
            // the name, extension and MIME type are passed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                tmpFile = FileHelper.createFile(getContext(), reportFileName, true, Environment.DIRECTORY_DOWNLOADS, "pdf");
            }

            //add meta data to the pdf file and add it to gallery
            ContentValues values = FileHelper.createContentValuesForFile(reportFileName, "pdf", "application/pdf",
                    tmpFile != null ? tmpFile.getAbsolutePath() : null);
            Uri uri = FileHelper.saveBytes(getContext().getContentResolver(), mPDFHolder.getPDF(), values);

            // Success returns early, so the failure toast below is reached only for a null or
            // empty URI or after an exception.
            if (uri != null && !uri.toString().isEmpty()) {
                DialogController.getInstance().showToastForTextKey(getActivity(), TextKeys.TRANSACTION_EXPORTSUCCESSFUL, Toast.LENGTH_LONG);
                return;
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Saving to gallery failed", e.getMessage());
        }

        DialogController.getInstance().showToastForTextKey(getActivity(), TextKeys.ERROR_EXPORTFAILED, Toast.LENGTH_LONG);
    }

    /**
     * Only entry point for saving. It either runs storeFile now or defers it until the user has
     * answered the permission dialog.
     */
    private void checkStoragePermissionAndExecuteTask() {
        try {
            //check if external storage write permission is granted
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 on, the save runs without checking WRITE_EXTERNAL_STORAGE at
                // all.
                storeFile();
            } else if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // external write permission not granted, request it
                DialogController.getInstance().showPermissionDialog(TextKeys.PERMISSION_EXTERNALSTORAGE_WRITE.toString(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION_IDENTIFIER, this);
            } else {
                //permission granted, execute task
                storeFile();
            }
        } catch (Exception e) {
            // Exceptions from the check or the dialog are only logged; on this path the user sees
            // no toast.
            ServiceProvider.getInstance().getLoggerService().logError("Error requesting permission", e.getMessage());
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String permissions[],
                                           int[] grantResults) {
        // Only the storage request code is handled; results for any other code are ignored.
        switch (requestCode) {
            // Empty grantResults means the request was cancelled, and that is handled the same way
            // as a denial.
            case REQUEST_STORAGE_PERMISSION_IDENTIFIER: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // execute task if permission was granted
                    storeFile();
                } else {
                    //display message prompting the user to adjust permission
                    if (getActivity() != null) {
                        // The denial toast is posted to the UI thread, and only while the fragment
                        // still has an activity, because the toast needs one.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogController.getInstance().showToastForTextKey(getActivity(), TextKeys.ERROR_EXPORTINSUFFICIENTPERMISSON, Toast.LENGTH_SHORT);
                            }
                        });
                    }
                }
            }
        }
    }

    private String getReportFileName() {
        // Each call builds a new name from the current time, so share and save each create their
        // own name.
        return "report_" + FileHelper.getTimeStampString(new Date());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View ret = inflater.inflate(R.layout.fragment_pdf, container, false);

        // Set list view
        mRecyclerView = ret.findViewById(R.id.fragment_pdf_rv);
        // Tells the RecyclerView that changes to its items do not change its own size.
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = ret.findViewById(R.id.fragment_pdf_srl);

        // Pull-to-refresh reuses the same rebuild path as onResume.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateModels(true);
            }
        });

        // Must run after mRecyclerView is found, because it attaches the layout manager and the
        // adapter to it.
        loadAdapter();

        return ret;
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

    /**
     * Stops the refresh indicator first, so a swipe finishes at once, and then rebuilds the list.
     */
    private void updateModels(boolean update) {
        mSwipeRefreshLayout.setRefreshing(false);
        reload();
    }

    /**
     * Clears the adapter before adding, so repeated resumes or refreshes leave exactly one
     * PDFView. If the holder has no PDF, whatever was shown before stays.
     */
    private void reload() {
        if (mPDFHolder != null && mPDFHolder.getPDF() != null) {
            mViewAdapter.clear();
            mViewAdapter.addView(new PDFView(mPDFHolder.getPDF(), getActivity()));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException when the host does not implement the listener
        // interface.
        if (context instanceof IFragmentInteractionListener) {
            mListener = (IFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IFragmentInteractionListener");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Update model
        boolean update = false;
        // Rebuilt on every resume, so the view shows whatever PDF the holder contains at that
        // moment.
        updateModels(update);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels any running web-service request through the shared ServiceProvider when the
        // fragment leaves the foreground.
        ServiceProvider.getInstance().getWebService().cancel();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment keeps no reference to the old activity.
        mListener = null;
    }
}
