/*
 * Shows the current user's document images in a pager and lets the user download or share the
 * visible one. Both buttons set the share flag, clear the pending download id and set the target
 * file, then enqueue a DownloadManager request on a background thread. A completion receiver,
 * registered on the application context, matches the broadcast against the stored id. It then
 * either opens a share chooser through the FileProvider or shows a confirmation. The flag, id and
 * file are shared by the click handlers, the worker thread and the receiver, so each new tap
 * replaces the previous tap's state.
 */
package com.lorvera.chronogreen.activities

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.lorvera.chronogreen.AppController
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.ImageViewPagerAdapter
import com.lorvera.chronogreen.databinding.ActivityImageSliderBinding
import com.lorvera.chronogreen.utils.CustomToastNotification
import com.lorvera.chronogreen.utils.FileUtil
import com.lorvera.chronogreen.utils.SessionManager
import java.io.File

class ImageSliderActivity : BaseActivity() {

    private lateinit var binding: ActivityImageSliderBinding
    /**
     * Image URLs, one per pager page, in the same order as the pager positions.
     */
    private val imageList: ArrayList<String> = ArrayList()
    private var imageFile: File? = null
    /**
     * Set by whichever button was tapped last, and read by the receiver to choose between sharing
     * and confirming.
     */
    private var shouldShare: Boolean = false
    /**
     * Volatile because it is written on the worker thread after enqueue and read by the receiver
     * on the main thread; -1 means nothing is pending, so every broadcast is ignored.
     */
    @Volatile
    private var downloadId: Long = -1L
    private var receiverRegistered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_slider)
        setUpUi()
        setUpListeners()
    }

    override fun onDestroy() {
        synchronized(this) {
            // Because the receiver is held by the application context, it must be unregistered
            // here, or it would keep referencing this activity after destruction.
            if (receiverRegistered) {
                AppController.getInstance().unregisterReceiver(fileDownloadCompleteReceiver)
                receiverRegistered = false
            }
        }
        super.onDestroy()
    }

    private fun setUpUi() {
        // Each file's imagePdf URL becomes one page.
        SessionManager.getUserDocument(this).fileList.forEach {
            imageList.add(it.imagePdf)
        }
        val imagesAdapter = ImageViewPagerAdapter(imageList, binding.vpImageSlider)
        binding.vpImageSlider.adapter = imagesAdapter
    }

    private fun setUpListeners() {
        binding.imageViewBack.setOnClickListener {
            finish()
        }
        binding.ivShare.setOnClickListener {
            val imgLink = imageList[binding.vpImageSlider.currentItem]
            // The name keeps its leading slash, so ".../img/b.jpg" gives "/b.jpg".
            val filename = imgLink.substring(imgLink.lastIndexOf("/"))
            loadProgressBar(this)
            shouldShare = true
            // Cleared before the new enqueue, so a broadcast for an earlier download is not taken
            // for this one.
            downloadId = -1L
            // Points to the same Pictures path that the request writes to, so the receiver can
            // later hand this file to the FileProvider.
            imageFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), filename)
            Thread {
                downloadFile(imgLink, filename)
            }.start()
        }
        // Same flow as sharing, except that shouldShare is false, so completion ends in a
        // confirmation.
        binding.ivDownload.setOnClickListener {
            val imgLink = imageList[binding.vpImageSlider.currentItem]
            val filename = imgLink.substring(imgLink.lastIndexOf("/"))
            loadProgressBar(this)
            shouldShare = false
            downloadId = -1L
            imageFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), filename)
            Thread {
                downloadFile(imgLink, filename)
            }.start()
        }
    }

    /**
     * Any download completing in the app fires this receiver. It acts only on the download last
     * enqueued here, closing the progress bar and then sharing or confirming.
     */
    private val fileDownloadCompleteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action && downloadId != -1L &&
                intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) == downloadId) {
                dismissProgressBar()
                if (shouldShare) {
                    val share = Intent(Intent.ACTION_SEND)
                    share.type = "image/*"
                    // Lets the chosen app read the content URI without holding storage permission
                    // itself.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    share.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(
                            context,
                            packageName + ".provider",
                            imageFile!!
                        )
                    )
                    try {
                        startActivity(Intent.createChooser(share, "Share image"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    CustomToastNotification(
                        context,
                        "L’image a bien été enregistrée dans votre pellicule."
                    )
                }
            }
        }
    }

    private fun downloadFile(_url: String, fileName: String) {
        // Registered on the application context once, at the first download, and unregistered
        // in onDestroy.
        synchronized(this) {
            if (!receiverRegistered) {
                AppController.getInstance().registerReceiver(
                    fileDownloadCompleteReceiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
                receiverRegistered = true
            }
        }
        val mimeType = FileUtil.getMimeType(_url)
        try {
            val request = DownloadManager.Request(Uri.parse(_url))
            request.setDescription("Downloading file")
            request.setTitle("Downloading file")
            request.setMimeType(mimeType)
            request.setAllowedOverMetered(true)
            // The file is saved into the public Pictures directory.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_PICTURES,
                fileName
            )

            val downloadManager =
                getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The id returned by enqueue is what the receiver compares against EXTRA_DOWNLOAD_ID.
            downloadId = downloadManager.enqueue(request)

        } catch (e: Exception) {
            e.printStackTrace()
            // A failed enqueue produces no completion broadcast, so the progress bar is closed
            // here instead.
            dismissProgressBar()
        }
    }
}
