/*
 * Downloads a PDF from the URL in the "document_url" extra into the app's external Downloads
 * directory with DownloadManager, then displays it in pdfView. onCreate reads the URL and asks for
 * storage permissions through Dexter. When all are granted, the progress bar is shown and
 * downloadFile runs on a new thread. That thread registers the completion receiver on the
 * application instance, records pdfFile and enqueues the request, storing its id. The receiver
 * ignores other downloads, checks the status, hides the progress bar and shows the file on
 * success, and onDestroy unregisters it.
 */
package com.lorvera.chronogreen.activities

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorvera.chronogreen.AppController
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.databinding.ActivityPdfViewerBinding
import com.lorvera.chronogreen.utils.Utils
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File
import java.util.Calendar

class PdfViewerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPdfViewerBinding
    /**
     * If the extra is missing, toString() turns the null into the text "null", which is then
     * parsed as the download URI.
     */
    private var mediaFile = ""
    /**
     * Written by downloadFile on the worker thread and read by the receiver once the download
     * finishes.
     */
    private var pdfFile: File? = null
    /**
     * Volatile because it is written on the download thread and read in the receiver's onReceive,
     * which runs on the main thread.
     */
    @Volatile
    private var downloadId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_viewer)

        mediaFile = intent.getStringExtra("document_url").toString()

        requestStoragePermission()
    }

    override fun onDestroy() {
        try {
            // The receiver is registered on the application instance, not the activity, so it has
            // to be removed here or it would outlive the screen. When the permissions were denied
            // it was never registered, and the exception is swallowed.
            AppController.getInstance().unregisterReceiver(fileDownloadCompleteReceiver)
        } catch (e: IllegalArgumentException) {
            // Receiver was not registered.
        }
        super.onDestroy()
    }

    private fun requestStoragePermission() {
        Dexter.withContext(this@PdfViewerActivity)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                    // If any permission is denied, nothing happens: no progress bar and no
                    // download.
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        // The millisecond timestamp gives each run a new file name, so the
                        // file.exists() check below normally fails and a fresh download is made
                        // every time.
                        val fileName = "ChronoGreen" + "pdf" + Calendar.getInstance().timeInMillis + ".pdf"

                        if (fileName.isNotEmpty()) {
                            binding.progressBar.visibility = View.VISIBLE
                            val downloadThread = Thread(Runnable {
                                downloadFile(this@PdfViewerActivity, fileName)
                            })
                            downloadThread.start()
                        }
                    }
                }


                override fun onPermissionRationaleShouldBeShown(
                    list: List<PermissionRequest>,
                    permissionToken: PermissionToken
                ) {
                    // Continuing the request shows the system permission dialog again instead of a
                    // custom rationale.
                    permissionToken.continuePermissionRequest()
                }
            }).onSameThread().check()
    }

    private fun downloadFile(context: Context?, filename: String?) {
        Log.e("Download", "Started")
        val downloadManager: DownloadManager?

        AppController.getInstance()
            .registerReceiver(fileDownloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

        Utils.getMimeType(mediaFile)
        // Create a file object with the desired directory and filename
        val file = File(context!!.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filename!!)

        // Set before the existence check, so the receiver opens exactly the path that
        // DownloadManager writes to below.
        pdfFile = file

        // Check if the file already exists
        if (!file.exists()) {
            val uri = Uri.parse(mediaFile)
            try {
                val request = DownloadManager.Request(uri)
                request.setDescription("Downloading file")
                request.setTitle("Downloading file")
                request.setVisibleInDownloadsUi(false)
                request.allowScanningByMediaScanner()
                request.setAllowedOverMetered(true)
                // This uses the same directory and name as the File above, which keeps pdfFile
                // pointing at the downloaded bytes.
                request.setDestinationInExternalFilesDir(
                    context, Environment.DIRECTORY_DOWNLOADS, filename
                )

                downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                downloadId = downloadManager!!.enqueue(request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val fileDownloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                // -1 means the extra was missing. Any other id belongs to a different download
                // made through the system DownloadManager.
                if (id == -1L || id != downloadId) return
                val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // use closes the cursor. A null cursor or a missing row counts as a failure.
                val succeeded = dm.query(DownloadManager.Query().setFilterById(id))?.use { c ->
                    c.moveToFirst() &&
                        c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
                } ?: false
                // The progress bar is hidden whether the download succeeded or failed; only a
                // successful download is loaded into the viewer.
                binding.progressBar.visibility = View.GONE
                if (succeeded) {
                    binding.pdfView.fromFile(pdfFile!!).show()
                }
            }
        }
    }
}
