/*
 * Lists PDF documents with their title and creation date, reports row taps to the host, and offers
 * an overflow menu to open a document by URL or share it as a file. Sharing asks for storage
 * permissions through Dexter, then downloads the PDF with DownloadManager into the app's external
 * Downloads folder on a background thread. A BroadcastReceiver registered on the application
 * context waits for that download's completion, unregisters itself, hides the progress bar and, on
 * success, sends the file through a FileProvider share chooser. pdfFile, downloadId and
 * receiverRegistered are shared by the menu code, the download thread and the receiver, and the
 * host Activity is cast to MainActivity for the progress bar.
 */
package com.lorvera.chronogreen.adapters;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.MainActivity;
import com.lorvera.chronogreen.databinding.LayoutListHistoryDocumentsBinding;
import com.lorvera.chronogreen.models.ModelPdf;
import com.lorvera.chronogreen.utils.FileUtil;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HistoryDocumentsListAdapter extends RecyclerView.Adapter<HistoryDocumentsListAdapter.ViewHolder> {

    private final ArrayList<ModelPdf> list;
    private final Activity mActivity;
    private final OnItemClick onItemClick;
    /**
     * Set just before each share download starts and read by the receiver; a second share before
     * the first completes replaces it, so only the latest file is offered.
     */
    private File pdfFile;
    /** Id of the share download whose completion is awaited, or -1 while none is enqueued. */
    private volatile long downloadId = -1;
    /**
     * Read and written only inside blocks synchronized on the adapter, so the download thread and
     * the receiver keep at most one registration active.
     */
    private boolean receiverRegistered;
    private BroadcastReceiver fileDownloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Hides the progress bar, then offers the file in pdfFile to other apps if the
            // download succeeded.
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                // -1 is the fallback when the intent carries no id.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Completions of other downloads, including an earlier share that a newer one
                // replaced, return here and leave the receiver registered for the awaited id.
                if (id == -1 || id != downloadId) {
                    return;
                }
                // Unregisters before handling, so the next share request registers the receiver
                // again in downloadFile.
                synchronized (HistoryDocumentsListAdapter.this) {
                    AppController.getInstance().unregisterReceiver(this);
                    receiverRegistered = false;
                }
                ((MainActivity) mActivity).dismissProgressBar();
                // The progress bar has already been hidden whether or not the download succeeded;
                // a failed download, or one the query cannot find, ends here without a share
                // sheet.
                if (!isDownloadSuccessful(id)) {
                    return;
                }

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("application/pdf");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // FileProvider needed to grant permission for the other app to read the PDF
                Uri pdfUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", pdfFile);
                shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);
                try {
                    mActivity.startActivity(Intent.createChooser(shareIntent, "Share PDF file"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    };

    public HistoryDocumentsListAdapter(Activity mActivity, ArrayList<ModelPdf> list, OnItemClick onItemClick) {
        this.mActivity = mActivity;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutListHistoryDocumentsBinding binding = DataBindingUtil.bind(LayoutInflater.from(mActivity).inflate(R.layout.layout_list_history_documents, parent, false));
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ModelPdf modelPdf = list.get(position);

        holder.binding.tvPdfTitle.setText(modelPdf.getTitle());

        try {
            // Parses the created value in the device's time zone; parse(String) may stop once the
            // pattern is matched, so trailing fractional seconds or an offset are ignored rather
            // than rejected.
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            isoFormat.setTimeZone(TimeZone.getDefault());

            Date date = isoFormat.parse(modelPdf.getCreated());

            // Output is the day, the abbreviated month name in the default locale, and the
            // four-digit year.
            SimpleDateFormat newDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            String formattedDate = newDateFormat.format(date);

            // If parsing fails, this line is skipped and the date text is cleared.
            holder.binding.tvPdfDate.setText("Ajouté le ".concat(formattedDate));
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.tvPdfDate.setText("");
        }

        // The lambda captures the bind-time position and passes it on unchanged.
        holder.binding.linearLayout.setOnClickListener(view -> {
            onItemClick.onItemClick(position);
        });

        holder.binding.imageView4.setOnClickListener(view -> {
            // The popup is anchored to the tapped icon and inflated fresh on each tap.
            PopupMenu popupMenu = new PopupMenu(mActivity, view);
            MenuInflater inflater = popupMenu.getMenuInflater();
            inflater.inflate(R.menu.popup_menu_documents, popupMenu.getMenu());

            popupMenu.setOnMenuItemClickListener(item -> {
                int itemId = item.getItemId();
                if (itemId == R.id.action_open) {
                    // Open hands the raw URL to any app that handles ACTION_VIEW; nothing is
                    // downloaded.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(modelPdf.getPdfUrl()));
                    mActivity.startActivity(intent);
                } else if (itemId == R.id.action_share) {
                    // Both storage permissions must be granted; if either is denied, nothing is
                    // downloaded and no message is shown.
                    Dexter.withContext(mActivity)
                            .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionsChecked(@NonNull MultiplePermissionsReport report) {
                                    if (report.areAllPermissionsGranted()) {

                                        // Takes the part after the last "/" as the file name:
                                        // "docs/2/invoice.pdf" gives "invoice.pdf"; a URL with no
                                        // slash is used whole because lastIndexOf returns -1 and
                                        // substring starts at 0.
                                        String fileName = modelPdf.getPdfUrl().substring(modelPdf.getPdfUrl().lastIndexOf("/") + 1);
                                        pdfFile = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);

                                        // Cleared before the thread starts so that, until enqueue
                                        // returns the new id, any completion broadcast fails the
                                        // id check in the receiver.
                                        downloadId = -1;
                                        // The enqueue runs off the main thread while the progress
                                        // bar is shown right away; the bar is later dismissed by
                                        // the receiver or by the catch in downloadFile.
                                        new Thread(() -> downloadFile(modelPdf.getPdfUrl(), "Downloading file", fileName)).start();
                                        ((MainActivity) mActivity).loadProgressBar(mActivity);
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                                    // Continues the request so the system dialog still appears
                                    // after the rationale check.
                                    token.continuePermissionRequest();
                                }
                            }).check();
                }
                // Returns true for every item so the click counts as handled.
                return true;

            });
            popupMenu.show();
        });

    }

    /**
     * Registers the receiver before enqueueing so a fast completion cannot be missed; on any
     * exception the progress bar is dismissed on the UI thread while the receiver stays
     * registered.
     */
    private void downloadFile(String fileUrl, String title, String fileName) {
        // The receiver is registered on the application context when a download starts, unless
        // it already is.
        synchronized (this) {
            if (!receiverRegistered) {
                AppController.getInstance().registerReceiver(fileDownloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                receiverRegistered = true;
            }
        }
        // The MIME type is derived from the URL by FileUtil and passed to the request as is.
        String mimeType = FileUtil.getMimeType(fileUrl);

        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));

            request.setDescription(title);
            request.setTitle(title);
            request.setMimeType(mimeType);

            request.setAllowedOverMetered(true);
            // Same folder and file name that pdfFile points to, so the receiver shares exactly the
            // file this request writes.
            request.setDestinationInExternalFilesDir(mActivity, Environment.DIRECTORY_DOWNLOADS, fileName);

            DownloadManager manager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
            // Written on the download thread; the field is volatile so the receiver on the main
            // thread sees the new id.
            downloadId = manager.enqueue(request);

        } catch (Exception e) {
            e.printStackTrace();
            mActivity.runOnUiThread(() -> ((MainActivity) mActivity).dismissProgressBar());
        }

    }

    /**
     * Returns true only when the query finds a row for the id with STATUS_SUCCESSFUL; a null
     * cursor, no row or a missing status column give false, and a non-null cursor is closed in
     * finally.
     */
    private boolean isDownloadSuccessful(long id) {
        DownloadManager manager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor == null) {
            return false;
        }
        try {
            int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            return cursor.moveToFirst() && statusIndex >= 0
                    && cursor.getInt(statusIndex) == DownloadManager.STATUS_SUCCESSFUL;
        } finally {
            cursor.close();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LayoutListHistoryDocumentsBinding binding;

        ViewHolder(LayoutListHistoryDocumentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
