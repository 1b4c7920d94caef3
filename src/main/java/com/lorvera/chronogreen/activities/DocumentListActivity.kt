/*
 * Shows a booking's documents from the session, lets the user add or delete them, and builds
 * preview bitmaps for PDF entries one after another. onResume reloads documentList from
 * SessionManager and fills pdfPositionList with the indices that still need a preview.
 * updateBitmap takes the head of that queue and enqueues a DownloadManager download on a
 * background thread; the completion receiver renders page 0 into the entry, pops the head and
 * calls updateBitmap again. Deletion goes through DocumentListPresenter, and on success the list,
 * adapter, preview queue and session copy are updated together. pdfFile and downloadId hold only
 * the latest download, so the receiver handles just that one.
 */
package com.lorvera.chronogreen.activities

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.View

import androidx.databinding.DataBindingUtil

import com.lorvera.chronogreen.AppController
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.DocumentListAdapter
import com.lorvera.chronogreen.apiPresenter.DocumentListPresenter
import com.lorvera.chronogreen.databinding.ActivityDocumentListBinding
import com.lorvera.chronogreen.interfaces.IDocumentListView
import com.lorvera.chronogreen.models.ModelUserDocument
import com.lorvera.chronogreen.models.ResponseDefault
import com.lorvera.chronogreen.utils.CustomToastNotification
import com.lorvera.chronogreen.utils.FileUtil
import com.lorvera.chronogreen.utils.NetworkAlertUtility
import com.lorvera.chronogreen.utils.SessionManager

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DocumentListActivity : BaseActivity(), IDocumentListView {

    private lateinit var presenter: DocumentListPresenter
    private lateinit var binding: ActivityDocumentListBinding
    private val documentList = arrayListOf<ModelUserDocument>()
    /**
     * Stays -1 when the launching intent has no "booking_id" extra, and is passed on unchanged to
     * the adapter and AddDocumentActivity.
     */
    private var bookingId = -1
    private lateinit var adapter: DocumentListAdapter
    /**
     * Set by the adapter's delete callback, read by both deleteDocument and
     * onDeleteDocumentSuccess, then reset to -1 after a successful delete.
     */
    private var selectedDocumentPosition = -1
    private var bookingStatus: String? = null
    /**
     * Makes only the first resume with an empty list open the add screen automatically; later
     * empty resumes just show the empty state.
     */
    private var isFirstTime = true
    /**
     * Queue of indices into documentList whose preview bitmap still has to be rendered; only the
     * head, index 0, is ever being worked on.
     */
    private val pdfPositionList = arrayListOf<Int>()
    private var bitmapCreatedCount = 0
    /**
     * Path that the current download is written to, read by the receiver when it renders.
     */
    private var pdfFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_document_list)
        setUpUi()
        setUpListeners()
    }

    override fun onResume() {
        super.onResume()
        // Clears the single stored document on every resume, then rebuilds the whole list from the
        // session so entries added in AddDocumentActivity appear.
        SessionManager.saveUserDocument(this, null)
        documentList.clear()
        pdfPositionList.clear()
        bitmapCreatedCount = 0

        val tempList = SessionManager.getDocumentList(this)
        if (tempList != null) {
            try {
                for (i in tempList.indices) {
                    // Default entries are queued only when their first file is a PDF; non-default
                    // entries are queued whenever they lack a bitmap. An entry with an empty
                    // fileList throws here, which ends the scan early, so later entries are shown
                    // but not queued.
                    if (tempList[i].isDefault && tempList[i].fileList[0].fileType == "PDF" && tempList[i].documentBitmap == null) {
                        pdfPositionList.add(i)
                    } else if (!tempList[i].isDefault && tempList[i].documentBitmap == null) {
                        pdfPositionList.add(i)
                    }
                }
            } catch (e: Exception) {}
            documentList.addAll(tempList)
        }
        adapter.notifyDataSetChanged()
        // Runs after the adapter refresh so the list is visible while the first preview downloads.
        updateBitmap()

        if (documentList.isEmpty()) {
            binding.llNoDocument.visibility = View.VISIBLE
            binding.rvDocuments.visibility = View.GONE
            if (isFirstTime) {
                isFirstTime = false
                binding.ivAddDocument.performClick()
            }
        } else {
            binding.llNoDocument.visibility = View.GONE
            binding.rvDocuments.visibility = View.VISIBLE
        }
    }

    private fun setUpUi() {
        bookingId = intent.getIntExtra("booking_id", -1)
        bookingStatus = intent.getStringExtra("booking_status")
        // The match is exact and case-sensitive, so for example "validated" still shows the add
        // button.
        if (bookingStatus != null && (bookingStatus.equals("Validated") || bookingStatus.equals("Refused") || bookingStatus.equals("Canceled"))) {
            binding.ivAddDocument.visibility = View.GONE
        } else {
            binding.ivAddDocument.visibility = View.VISIBLE
        }

        presenter = DocumentListPresenter()
        presenter.setView(this)
        // The adapter receives the same documentList instance, so removals and bitmaps set here
        // show up after the matching notify call.
        adapter = DocumentListAdapter(this, bookingId, documentList, object : DocumentListAdapter.OnItemClick {
            override fun onDeleteClicked(position: Int) {
                selectedDocumentPosition = position
                deleteDocument()
            }
        } )
        binding.rvDocuments.adapter = adapter
    }

    private fun setUpListeners() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.ivAddDocument.setOnClickListener {
            val intent = Intent(this, AddDocumentActivity::class.java)
            intent.putExtra("booking_id", bookingId)
            startActivity(intent)
        }

        binding.llAddNewDocument.setOnClickListener {
            binding.ivAddDocument.performClick()
        }
    }

    private fun deleteDocument() {
        if (NetworkAlertUtility.isInternetConnected(this)) {

            SessionManager.getAuthorizationToken(this)?.let {
                val requestBody: HashMap<String, RequestBody> = hashMapOf()
                // The id goes as a multipart form field named "document_id".
                requestBody["document_id"] = documentList[selectedDocumentPosition].id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

                val bodyMap: HashMap<String, String> = hashMapOf()
                // Header value is the token type and access token joined by a space, for example
                // "Bearer abc123". Without a stored token the delete does nothing and shows no
                // message.
                bodyMap["Authorization"] = it.tokenType + " " + it.accessToken

                presenter.deleteDocument(this, requestBody, bodyMap)
            }

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    private fun updateBitmap() {
        var imageName: String
        if (pdfPositionList.isNotEmpty()) {

            imageName = if (documentList[pdfPositionList[0]].isDefault) {
                val url = documentList[pdfPositionList[0]].fileList[0].imagePdf
                // The file name is the text after the last slash, so ".../files/report.pdf" gives
                // "report.pdf"; a URL without a slash gives lastIndexOf -1, hence the whole
                // string.
                val lastIndexOf = documentList[pdfPositionList[0]].fileList[0].imagePdf.lastIndexOf("/")
                url.substring(lastIndexOf + 1)
            } else {
                val url = documentList[pdfPositionList[0]].pdfUrl
                val lastIndexOf = documentList[pdfPositionList[0]].pdfUrl.lastIndexOf("/")
                url.substring(lastIndexOf + 1)
            }
            // Same directory and name as the DownloadManager destination below, so the receiver
            // finds the downloaded file here.
            pdfFile = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), imageName)

            Thread {
                val url = if (documentList[pdfPositionList[0]].isDefault) {
                    documentList[pdfPositionList[0]].fileList[0].imagePdf
                } else {
                    documentList[pdfPositionList[0]].pdfUrl
                }
                downloadFile(url, imageName)
            }.start()
        }
    }

    /**
     * Written on the download thread and read by the receiver on the main thread, so the write has
     * to be visible across threads.
     */
    @Volatile
    private var downloadId = -1L

    private fun downloadFile(url: String, fileName: String) {
        // Registered on the application object for each download; the receiver unregisters itself
        // once the matching download completes.
        AppController.getInstance().registerReceiver(fileDownloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        val fileUrl = url
        val mimeType = FileUtil.getMimeType(fileUrl)
        try {
            val request = DownloadManager.Request(Uri.parse(fileUrl))
            request.setDescription("Downloading file")
            request.setTitle("Downloading file")
            request.setMimeType(mimeType)
            request.setAllowedOverMetered(true)
            request.setDestinationInExternalFilesDir(getContext(), Environment.DIRECTORY_DOWNLOADS, fileName)
            val manager = getContext().getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            // The returned id is what the receiver compares against the broadcast's
            // EXTRA_DOWNLOAD_ID.
            downloadId = manager.enqueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
            // Progress-bar calls must run on the main thread, and this method runs on the worker
            // thread.
            runOnUiThread { dismissProgressBar() }
        }

    }

    private val fileDownloadCompleteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(mContext: Context, intent: Intent) {
            // Only the preview this screen queued last is handled
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action && intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) == downloadId) {
                // A resume during a download registers the receiver a second time
                try {
                    AppController.getInstance().unregisterReceiver(this)
                } catch (e: IllegalArgumentException) {
                }
                (this@DocumentListActivity.getContext() as DocumentListActivity).dismissProgressBar()
                renderPdfToBitmap(pdfFile!!)
            }
        }
    }

    private fun renderPdfToBitmap(file: File) {
        var mFileDescriptor: ParcelFileDescriptor? = null
        var mPdfRenderer: PdfRenderer? = null
        try {

            mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)

            // Create a new renderer
            mPdfRenderer = PdfRenderer(mFileDescriptor)

            // The bitmap size equals the page size in points, so an A4 page gives roughly 595 by
            // 842 pixels.
            if (mPdfRenderer.pageCount > 0) {
                // Render only the first page as the preview
                val mCurrentPage = mPdfRenderer.openPage(0)
                // Important: the destination bitmap must be ARGB (not RGB).
                val bitmap = Bitmap.createBitmap(mCurrentPage.width, mCurrentPage.height, Bitmap.Config.ARGB_8888)
                mCurrentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                mCurrentPage.close()
                // A head of -1 left by a delete throws here, so the catch below drops it and moves
                // on to the next queued document.
                documentList[pdfPositionList[0]].documentBitmap = bitmap
                adapter.notifyItemChanged(pdfPositionList[0])
                // The head is removed only after the adapter is told which row changed, because
                // the index is read from it.
                pdfPositionList.removeAt(0)

                //Close the renderer
                mPdfRenderer.close()
                // Cleared so the finally block does not close the renderer a second time.
                mPdfRenderer = null

                // Starts the download for the next queued document, which keeps the chain going
                // until the queue is empty.
                updateBitmap()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Skips the failed document so the remaining previews still load.
            if (pdfPositionList.isNotEmpty()) {
                pdfPositionList.removeAt(0)
                updateBitmap()
            }
        } finally {
            try {
                // Only a renderer left open by an exception is still set here.
                mPdfRenderer?.close()
            } catch (e: Exception) {}
            mFileDescriptor?.close()
        }
    }

    override fun onDestroy() {
        try {
            // Drops the receiver if a download was still pending; the catch covers the case where
            // it was already unregistered.
            AppController.getInstance().unregisterReceiver(fileDownloadCompleteReceiver)
        } catch (e: IllegalArgumentException) {
        }
        super.onDestroy()
    }

    /**
     * Lets the presenter and the receiver use this activity as their Context.
     */
    override fun getContext(): Context {
        return this
    }

    override fun enableLoadingBar(enable: Boolean, message: String?) {
        if (enable) {
            loadProgressBar(this)
        } else {
            dismissProgressBar()
        }
    }

    override fun onError(message: String?) {
        // A null message shows no toast.
        message?.let {
            CustomToastNotification(this, it)
        }
    }

    override fun dialogAccountDeactivate(message: String?) {
        // Clears the session before opening the login screen, and finishAffinity then closes every
        // activity of this task.
        SessionManager.logoutUser(context)
        Intent(context, LoginActivity::class.java).also {
            it.putExtra("show_popup", false)
            startActivity(it)
        }
        finishAffinity()
    }

    override fun onDeleteDocumentSuccess(response: ResponseDefault?) {
        // With a null response nothing changes and selectedDocumentPosition keeps its value.
        response?.let {
            documentList.removeAt(selectedDocumentPosition)
            adapter.notifyItemRemoved(selectedDocumentPosition)
            // Queued positions after the removed one move up by one; a removed head keeps its slot
            // as -1 until its download completes and is then skipped.
            val queuedIndex = pdfPositionList.indexOf(selectedDocumentPosition)
            // Example: queue [2, 5] and deleting 2 gives [-1, 5], then the loop below makes it
            // [-1, 4]; deleting 3 with queue [1, 5] gives [1, 4].
            if (queuedIndex == 0) {
                pdfPositionList[0] = -1
            } else if (queuedIndex > 0) {
                pdfPositionList.removeAt(queuedIndex)
            }
            for (i in pdfPositionList.indices) {
                // A -1 head is never greater than a valid position, so it stays as is.
                if (pdfPositionList[i] > selectedDocumentPosition) {
                    pdfPositionList[i] = pdfPositionList[i] - 1
                }
            }
            // The booking steps read the documents from the session.
            SessionManager.saveDocumentList(this, documentList)
            // Resetting here means a later delete always starts from the adapter's callback.
            selectedDocumentPosition = -1
        }
    }

}
