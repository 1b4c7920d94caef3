/*
 * Shows the user's documents as rows with a title, a creation date and a thumbnail, and gives each
 * row a popup menu to edit, delete, open or share it. Edit and image viewing pass the chosen
 * document to the next screen by saving it through SessionManager before starting that activity.
 * Delete is confirmed in a dialog and then reported through OnItemClick, so the host changes the
 * list. Sharing asks for storage permissions, downloads the file with DownloadManager on a
 * background thread into the app's external Downloads folder, and a completion receiver registered
 * on the application context then offers the file through a share chooser. downloadId and
 * receiverRegistered are shared by the UI thread, the download thread and the receiver, and are
 * only touched inside blocks synchronized on the adapter; the context must be a
 * DocumentListActivity, because the share flow casts it to show and hide its progress bar.
 */
package com.lorvera.chronogreen.adapters;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.AddDocumentActivity;
import com.lorvera.chronogreen.activities.DocumentListActivity;
import com.lorvera.chronogreen.activities.ImageSliderActivity;
import com.lorvera.chronogreen.databinding.RowDocumentBinding;
import com.lorvera.chronogreen.models.ModelFile;
import com.lorvera.chronogreen.models.ModelUserDocument;
import com.lorvera.chronogreen.utils.FileUtil;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;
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

public class DocumentListAdapter extends RecyclerView.Adapter<DocumentListAdapter.ViewHolder> {

    private Context context;
    private OnItemClick onItemClick;
    /**
     * A value of -1 selects the reduced popup_menu_documents_new menu. Any other value selects a
     * menu by document kind and is also passed to AddDocumentActivity as booking_id.
     */
    private int bookingId = -1;
    private ArrayList<ModelUserDocument> documentList;
    /**
     * Target file of the share flow. It is assigned just before a download starts and again, with
     * downloadId, once it is enqueued; the receiver reads it when that download completes, so both
     * must point at the same path.
     */
    private File pdfFile;
    /** Id of the latest enqueued share download, or -1 when none is pending. */
    private long downloadId = -1;
    /**
     * Tracks whether fileDownloadCompleteReceiver is registered on the application context. This
     * lets overlapping shares register it only once, and lets the receiver or the failure path
     * unregister it only once.
     */
    private boolean receiverRegistered;
    /**
     * On the completion broadcast of the latest download, hides the progress bar and offers pdfFile
     * to other apps as a PDF through the FileProvider. getUriForFile throws if no provider has this
     * authority or its paths do not cover the file.
     */
    private BroadcastReceiver fileDownloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                // A broadcast for another app's download, or for a share replaced by a newer one,
                // carries an id other than downloadId. Such a broadcast is ignored and the
                // receiver stays registered.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                File file;
                synchronized (DocumentListAdapter.this) {
                    if (id == -1 || id != downloadId) {
                        return;
                    }
                    // Clearing the id and unregistering inside the same lock means a repeated
                    // broadcast for this id is dropped. A share started afterwards registers the
                    // receiver again.
                    downloadId = -1;
                    file = pdfFile;
                    AppController.getInstance().unregisterReceiver(this);
                    receiverRegistered = false;
                }
                // The file is read under the lock above, so a share started meanwhile cannot swap
                // it out mid-use. If the activity is already finishing or destroyed, nothing is
                // shown.
                DocumentListActivity activity = (DocumentListActivity) DocumentListAdapter.this.context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.dismissProgressBar();
                // A failed or cancelled download only hides the progress bar, and nothing is
                // shared.
                if (!isDownloadSuccessful(id)) {
                    return;
                }
                Intent intentShareFile = new Intent(Intent.ACTION_SEND);
                intentShareFile.setType("application/pdf");
                // Lets the app picked in the chooser read the content URI built below.
                intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                intentShareFile.putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(
                                DocumentListAdapter.this.context,
                                DocumentListAdapter.this.context.getPackageName() + ".provider",
                                file));

                try {
                    // Any failure to start the chooser is only logged, so the receiver never
                    // crashes the app.
                    DocumentListAdapter.this.context.startActivity(Intent.createChooser(intentShareFile, "Share PDF file"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    };

    /**
     * The list is stored as given, so the caller must notify this adapter after changing it, for
     * example after handling onDeleteClicked.
     */
    public DocumentListAdapter(Context context, int bookingId, ArrayList<ModelUserDocument> documentList,
                               OnItemClick onItemClick) {
        this.context = context;
        this.bookingId = bookingId;
        this.documentList = documentList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowDocumentBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(
                R.layout.row_document, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelUserDocument userDocument = documentList.get(position);
        holder.binding.tvDocumentTitle.setText(userDocument.getTitle());
        // The date is cleared first because rows are recycled. If parsing below fails, the row
        // would otherwise keep the previous document's date.
        holder.binding.tvDocumentDate.setText("");

        try {
            // Expects timestamps in the form yyyy-MM-dd'T'HH:mm:ss, read in the device time zone
            // and shown as "dd MMM yyyy" with month names from the device locale. A null or
            // differently formatted value throws, and the date text is left empty.
            SimpleDateFormat simpleDateFormatT = new SimpleDateFormat("yyyy-MM-dd" + "'T'" + "HH:mm:ss"
                    , Locale.getDefault());
            simpleDateFormatT.setTimeZone(TimeZone.getDefault());
            Date date = simpleDateFormatT.parse(userDocument.getCreated());
            String dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date);
            holder.binding.tvDocumentDate.setText("Ajouté le ".concat(dateFormat));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For default documents, the first file decides the thumbnail: an IMG entry loads its URL,
        // and anything else uses the document's bitmap. Non-default documents always use the
        // bitmap. A null file list or file type throws and falls back to the bitmap, while an
        // empty list loads nothing into the recycled view.
        if (userDocument.isDefault()) {
            try {
                if (!userDocument.getFileList().isEmpty()) {
                    if (userDocument.getFileList().get(0).getFileType().equals("IMG")) {
                        ImageLoadInView.setDocumentImageUrl(holder.binding.ivDocument, userDocument.getFileList().get(0).getImagePdf());
                    } else {
                        ImageLoadInView.setDocumentImageBitmap(holder.binding.ivDocument, userDocument.getDocumentBitmap());
                    }
                }
            } catch (Exception e) {
                ImageLoadInView.setDocumentImageBitmap(holder.binding.ivDocument, userDocument.getDocumentBitmap());
            }
        } else {
            ImageLoadInView.setDocumentImageBitmap(holder.binding.ivDocument, userDocument.getDocumentBitmap());
        }

        // The menu is chosen when the dots are tapped, from bookingId and, for default documents,
        // from the first file's type.
        holder.binding.ivMenuDots.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(context, view);
            if (bookingId == -1) {
                popup.getMenuInflater().inflate(R.menu.popup_menu_documents_new, popup.getMenu());
            } else {
                try {
                    if (userDocument.isDefault()) {
                        popup.getMenuInflater().inflate(R.menu.popup_menu_document_list, popup.getMenu());
                        // The third item of popup_menu_document_list is hidden for image
                        // documents. If the first file cannot be read, the exception is swallowed
                        // after inflation, so the menu still shows with every item in its default
                        // state.
                        popup.getMenu().getItem(2).setVisible(!userDocument.getFileList().get(0).getFileType().equals("IMG"));
                    } else {
                        popup.getMenuInflater().inflate(R.menu.popup_menu_documents, popup.getMenu());
                    }
                } catch (Exception e) {

                }
            }
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.action_edit:
                        // This reads the item at the holder's current position rather than the
                        // captured userDocument. A row that moved since binding therefore edits
                        // the document now at that position.
                        SessionManager.saveUserDocument(context, documentList.get(holder.getAbsoluteAdapterPosition()));
                        Intent intent = new Intent(context, AddDocumentActivity.class);
                        intent.putExtra("booking_id", bookingId);
                        context.startActivity(intent);
                        break;
                    case R.id.action_delete:
                        AlertDialog.Builder builder = new AlertDialog.Builder(context,
                                R.style.AlertDialogTheme);
                        builder.setTitle("Supprimer le document");
                        builder.setMessage("Êtes-vous certain de vouloir supprimer ce document ? Attention, cette action est irréversible.");
                        builder.setCancelable(false);

                        builder.setPositiveButton("Confirmer la suppression", (dialog, which) -> {
                            // The position is read only when the user confirms, so it reflects any
                            // change made to the list while the dialog was open.
                            onItemClick.onDeleteClicked(holder.getAbsoluteAdapterPosition());
                            dialog.dismiss();
                        });

                        builder.setNegativeButton("Annuler", (dialog, which) -> dialog.dismiss());

                        builder.show();
                        break;
                    // Routing matches a tap on the card. Non-default documents open pdfUrl in an
                    // external viewer. Default image documents go to ImageSliderActivity through
                    // the saved session document. Other default documents open the first file's
                    // URL. A failed start or a missing file is silently ignored.
                    case R.id.action_open:
                        try {
                            if (!userDocument.isDefault()) {
                                Intent intentOpen = new Intent(Intent.ACTION_VIEW, Uri.parse(userDocument.getPdfUrl()));
                                context.startActivity(intentOpen);
                            } else {
                                if (userDocument.getFileList().get(0).getFileType().equals("IMG")) {
                                    SessionManager.saveUserDocument(context, documentList.get(holder.getAbsoluteAdapterPosition()));
                                    Intent intentSlider = new Intent(context, ImageSliderActivity.class);
                                    context.startActivity(intentSlider);
                                } else {
                                    Intent intentOpen = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse(userDocument.getFileList().get(0).getImagePdf()));
                                    context.startActivity(intentOpen);
                                }
                            }
                        } catch (Exception ignored) {

                        }
                        break;
                    case R.id.action_share:

                        // Both storage permissions must be granted, otherwise nothing happens.
                        // When a rationale is due, the request simply continues with the system
                        // prompt.
                        Dexter.withContext(context)
                                .withPermissions(
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ).withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {
                                    try {
                                        String pdfName;
                                        if (userDocument.isDefault()) {
                                            // The file name is the text after the last slash, so a
                                            // path ending in /files/report.pdf gives report.pdf. A
                                            // link with no slash yields the whole string, because
                                            // lastIndexOf returns -1 and the substring starts at
                                            // 0.
                                            pdfName = userDocument.getFileList().get(0).getImagePdf()
                                                    .substring(userDocument.getFileList().get(0).
                                                            getImagePdf().lastIndexOf("/") + 1);
                                            pdfFile = new File(context.getExternalFilesDir(
                                                    Environment.DIRECTORY_DOWNLOADS), pdfName);
                                            // The enqueue runs off the UI thread. The progress bar
                                            // is shown right after the thread starts and is
                                            // dismissed either by the completion receiver or by
                                            // the failure path in downloadFile.
                                            new Thread(() -> downloadFile(userDocument.getFileList().get(0)
                                                            .getImagePdf(), "Downloading file",
                                                    pdfName)).start();
                                            ((DocumentListActivity) context).loadProgressBar(context);
                                        } else {
                                            pdfName = userDocument.getPdfUrl().substring(
                                                    userDocument.getPdfUrl().lastIndexOf("/") + 1);
                                            pdfFile = new File(context.getExternalFilesDir(
                                                    Environment.DIRECTORY_DOWNLOADS), pdfName);
                                            new Thread(() -> downloadFile(userDocument.getPdfUrl(),
                                                    "Downloading file",
                                                    pdfName)).start();
                                            ((DocumentListActivity) context).loadProgressBar(context);
                                        }
                                    } catch (Exception e) {
                                        // This is reached when the document has no URL or no first
                                        // file, so substring or get throws before any download
                                        // starts.
                                        Toast.makeText(context, "Impossible de partager ce document",
                                                Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                token.continuePermissionRequest();
                            }
                        }).check();

                        break;
                }
                return true;
            });
            popup.show();
        });
        // Tapping the card opens the document the same way as the menu's open action, with the
        // same three routes.
        holder.binding.cvDocument.setOnClickListener(view -> {
            try {
                if (!userDocument.isDefault()) {
                    Intent intentOpen = new Intent(Intent.ACTION_VIEW, Uri.parse(userDocument.getPdfUrl()));
                    context.startActivity(intentOpen);
                } else {
                    if (userDocument.getFileList().get(0).getFileType().equals("IMG")) {
                        SessionManager.saveUserDocument(context, documentList.get(holder.getAbsoluteAdapterPosition()));
                        Intent intentSlider = new Intent(context, ImageSliderActivity.class);
                        context.startActivity(intentSlider);
                    } else {
                        Intent intentOpen = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(userDocument.getFileList().get(0).getImagePdf()));
                        context.startActivity(intentOpen);
                    }
                }
            } catch (Exception ignored) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return documentList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        RowDocumentBinding binding;

        ViewHolder(RowDocumentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the adapter position of a row whose deletion the user confirmed.
     */
    public interface OnItemClick {
        void onDeleteClicked(int getAdapterPosition);
    }

    /**
     * Runs on a background thread. It registers the completion receiver first, so no broadcast is
     * missed, then enqueues a request that saves to fileName in the app's external Downloads
     * folder. It records the returned id and the target file together so the receiver can match
     * them. If building or enqueuing the request throws, the progress bar is dismissed on the UI
     * thread.
     */
    private void downloadFile(String link, String description, String fileName) {

        // listening for the download to complete
        synchronized (this) {
            if (!receiverRegistered) {
                AppController.getInstance().registerReceiver(fileDownloadCompleteReceiver
                        , new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                receiverRegistered = true;
            }
        }
        // getting the mimeType of the link
        String mimeType = FileUtil.getMimeType(link);
        try {
            DownloadManager downloadmanager = (DownloadManager) context.getSystemService(
                    Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(link);
            // creating the Download request
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // setting the description of the file
            request.setDescription(description);
            // setting the title of the downloaded file
            request.setTitle(description);
            // setting the MimeType
            request.setMimeType(mimeType);
            request.setAllowedOverMetered(true);
            // This directory and name must match pdfFile, because the receiver shares pdfFile
            // rather than asking DownloadManager where it saved the file.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS,
                    fileName);

            // enqueue this request
            long id = downloadmanager.enqueue(request);
            // A later share overwrites both values, so only the newest download's completion
            // broadcast is acted on.
            synchronized (this) {
                downloadId = id;
                pdfFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            synchronized (this) {
                // The receiver stays registered while an earlier download is still pending, so
                // that download's broadcast can still be handled.
                if (downloadId == -1 && receiverRegistered) {
                    AppController.getInstance().unregisterReceiver(fileDownloadCompleteReceiver);
                    receiverRegistered = false;
                }
            }
            ((DocumentListActivity) context).runOnUiThread(() -> ((DocumentListActivity) context).dismissProgressBar());
        }
    }

    /**
     * Queries DownloadManager for the row with this id and returns true only when its status
     * column equals STATUS_SUCCESSFUL. A null cursor or missing row counts as failure.
     * Try-with-resources closes the cursor and accepts a null one.
     */
    private boolean isDownloadSuccessful(long id) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id))) {
            return cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                    == DownloadManager.STATUS_SUCCESSFUL;
        }
    }
}
