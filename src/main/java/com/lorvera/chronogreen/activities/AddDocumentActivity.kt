/*
 * Builds a document from either up to six images or a single PDF, taken from a scanner, the
 * camera, the gallery or a PDF picker, and then creates or edits that document on the server. Each
 * picked file is appended to fileList, shown by the adapter and uploaded at once through the
 * presenter. The name the server returns is stored on the newest entry, and Save later sends the
 * title, the optional booking id and the ordered file names. Four flags, each paired with a card's
 * alpha, decide which sources are open: images close PDF import, a PDF closes everything, and six
 * counted files close every source. Removed saved files are queued for the edit request, while
 * unsaved uploads are deleted on the server at once or when leaving the screen.
 */
package com.lorvera.chronogreen.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.FileListAdapter
import com.lorvera.chronogreen.apiPresenter.AddDocumentPresenter
import com.lorvera.chronogreen.databinding.ActivityAddDocumentBinding
import com.lorvera.chronogreen.interfaces.IAddDocumentView
import com.lorvera.chronogreen.models.ModelFile
import com.lorvera.chronogreen.models.ModelUserDocument
import com.lorvera.chronogreen.models.ResponseAddDocument
import com.lorvera.chronogreen.models.ResponseDefault
import com.lorvera.chronogreen.utils.AppLanguageSetting
import com.lorvera.chronogreen.utils.CustomToastNotification
import com.lorvera.chronogreen.utils.FileUtil
import com.lorvera.chronogreen.utils.ItemMoveCallback
import com.lorvera.chronogreen.utils.NetworkAlertUtility
import com.lorvera.chronogreen.utils.SessionManager
import com.lorvera.chronogreen.utils.Utils
import com.scanlibrary.ScanActivity
import id.zelory.compressor.Compressor
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Receives the presenter's callbacks as its view and starts drags for list reordering when the
 * adapter asks.
 */
class AddDocumentActivity : BaseActivity(), IAddDocumentView, ItemMoveCallback.StartDragListener {

    /**
     * The same list instance is handed to the adapter, so every change here must be followed by an
     * adapter notification. Its order is the order sent to the server.
     */
    private val fileList = ArrayList<ModelFile>()
    /**
     * Counts files loaded from an existing document plus uploads confirmed in
     * onUploadImagePdfSuccess, and is lowered on each removal. A file that is shown but not yet
     * confirmed is not counted. It drives the six-file limit and chooses which toast text is
     * shown.
     */
    private var totalFileCount = 0
    /**
     * Number of server deletes still awaited. onBackPressed sets it to the number of unsaved
     * uploads, and each delete success lowers it by one.
     */
    private var deleteFileCount = 0
    /**
     * Comma-terminated list of saved file ids to remove. Removing ids 12 and then 15 gives
     * "12,15,".
     */
    private var deleteFileIds = ""
    private lateinit var binding: ActivityAddDocumentBinding
    private lateinit var presenter: AddDocumentPresenter
    private lateinit var adapter: FileListAdapter
    private lateinit var multipleScanPermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var multipleCameraPermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var multipleGalleryPermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var multiplePdfPermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var multiplePermissionsContract: ActivityResultContracts.RequestMultiplePermissions
    private lateinit var touchHelper: ItemTouchHelper
    /**
     * Set by the PDF picker and read by uploadImagePdf only when captureMediaFile is null. It is
     * cleared after a confirmed upload.
     */
    private var pdfUri: Uri? = null
    /**
     * Preview of the first page of the last rendered PDF, reused in onAddDocumentSuccess.
     */
    private var bitmap: Bitmap? = null
    /**
     * -1 means no booking extra was passed, and the booking_id field is then left out of requests.
     */
    private var bookingId = -1
    /**
     * Non-null means edit mode: Save calls editDocument instead of addDocument.
     */
    private var document: ModelUserDocument? = null
    /**
     * Each can flag is paired with its card's alpha, 1.0 when open and 0.5 when closed. A click on
     * a closed card shows a toast instead of opening the source.
     */
    private var canScan = true
    private var canCamera = true
    private var canGallery = true
    private var canImport = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_document)
        // binding is assigned first because both helpers read views from it.
        setUpUi()
        setUpListeners()
    }

    /**
     * Counts uploads that have a server name but were never saved into a document (id -1). Online,
     * each one gets a server delete, and the screen only closes once onDeleteBookingImageSuccess
     * has brought deleteFileCount back to 0. With no such uploads, or offline where the deletes
     * cannot be sent, it closes at once.
     */
    override fun onBackPressed() {
        // Starts from 0 so that a value left by single deletes, such as -1, does not skew the
        // count.
        deleteFileCount = 0
        for (modelFile in fileList) {
            if (modelFile.id == -1 && modelFile.imagePdf != null) {
                deleteFileCount++
            }
        }
        if (deleteFileCount > 0 && NetworkAlertUtility.isInternetConnected(this)) {
            deleteUnsavedFiles()
        } else {
            finish()
        }
    }

    private fun setUpUi() {
        // An absent extra gives -1, meaning no booking.
        bookingId = intent.getIntExtra("booking_id", -1)
        presenter = AddDocumentPresenter()
        // The presenter reports back through this activity's IAddDocumentView methods.
        presenter.setView(this)

        val context: Context = this
        // Removing a file works two ways. A saved file (id set) only has its id queued in
        // deleteFileIds, and it is removed on the server when editDocument runs. An unsaved upload
        // (id -1) is deleted from the server straight away, if it has a server name; a file whose
        // upload never finished has nothing on the server to delete.
        adapter = FileListAdapter(context, fileList, this, FileListAdapter.OnItemClick {
            // it is the adapter position of the removed row.
            if (fileList[it].id != -1) {
                deleteFileIds += "${fileList[it].id},"
            } else if (fileList[it].imagePdf != null) {
                // Starting from 0 means this single delete's success takes the count to -1. That
                // dismisses the progress bar, but the screen stays open because the count is not
                // exactly 0.
                deleteFileCount = 0
                deleteBookingImage(fileList[it].imagePdf)
            }
            // Lowered for every removal, which can reopen sources below six.
            totalFileCount--
            fileList.removeAt(it)
            adapter.notifyItemRemoved(it)
            // With no files left, the document kind is free again, so all four sources reopen.
            if (fileList.isEmpty()) {
                canScan = true
                canCamera = true
                canGallery = true
                canImport = true
                binding.cvScan.alpha = 1.0f
                binding.cvCamera.alpha = 1.0f
                binding.cvGallery.alpha = 1.0f
                binding.cvImport.alpha = 1.0f
            } else if (totalFileCount < 6 && fileList[0].fileType.equals("IMG")) {
                canScan = true
                canCamera = true
                canGallery = true
                binding.cvScan.alpha = 1.0f
                binding.cvCamera.alpha = 1.0f
                binding.cvGallery.alpha = 1.0f
            }
        })
        // ItemMoveCallback drives moves on the adapter, so dragging reorders fileList. Drags begin
        // through requestDrag.
        touchHelper = ItemTouchHelper(ItemMoveCallback(adapter))
        touchHelper.attachToRecyclerView(binding.rvFile)
        binding.rvFile.adapter = adapter
        // A document stored in the session puts the screen into edit mode. onAddDocumentSuccess
        // clears it.
        document = SessionManager.getUserDocument(context)
        if (document != null) {
            binding.toolbar.title = "Modifier le document"
            binding.etDocumentName.setText(document!!.title)
            fileList.addAll(document!!.fileList)
            // Saved files count toward the six-file limit from the start.
            totalFileCount = fileList.size
            adapter.notifyDataSetChanged()

            // The flags keep the list to a single kind, so the first entry stands for all of them.
            if (fileList.isNotEmpty() && fileList[0].fileType.equals("IMG")) {
                canImport = false
                binding.cvImport.alpha = 0.5f
                if (totalFileCount >= 6) {
                    canScan = false
                    canCamera = false
                    canGallery = false
                    binding.cvScan.alpha = 0.5f
                    binding.cvCamera.alpha = 0.5f
                    binding.cvGallery.alpha = 0.5f
                }
            } else if (fileList.isNotEmpty() && fileList[0].fileType.equals("PDF")) {
                canScan = false
                canCamera = false
                canGallery = false
                canImport = false
                binding.cvScan.alpha = 0.5f
                binding.cvCamera.alpha = 0.5f
                binding.cvGallery.alpha = 0.5f
                binding.cvImport.alpha = 0.5f
            }
        } else {
            binding.toolbar.title = "Nouveau document"
        }

        // Launchers must be registered while the activity is being created, which is why this runs
        // from onCreate. If any permission in the result is denied, nothing is launched.
        // The action only runs when every entry comes back granted.
        multiplePermissionsContract = ActivityResultContracts.RequestMultiplePermissions()
        multipleScanPermissionLauncher = registerForActivityResult(multiplePermissionsContract) { isGranted ->
            if (!isGranted.containsValue(false))
                launchScan()
        }
        multipleCameraPermissionLauncher = registerForActivityResult(multiplePermissionsContract) { isGranted ->
            if (!isGranted.containsValue(false))
                launchCamera()
        }
        multipleGalleryPermissionLauncher = registerForActivityResult(multiplePermissionsContract) { isGranted ->
            if (!isGranted.containsValue(false))
                launchGallery()
        }
        multiplePdfPermissionLauncher = registerForActivityResult(multiplePermissionsContract) { isGranted ->
            if (!isGranted.containsValue(false))
                launchImport()
        }
    }

    private fun setUpListeners() {
        // The toolbar's back arrow goes through the same unsaved-upload cleanup as the system back
        // action.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // To open scanner activity
        binding.cvScan.setOnClickListener {
            if (canScan) {
                // The scanner needs camera and storage access. When any of them is missing, the
                // launcher asks for them, and launchScan runs only if all are granted.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ) {
                    launchScan()
                } else {
                    multipleScanPermissionLauncher.launch(CAMERA_PERMISSIONS)
                }
            } else {
                // A closed source has two possible causes: the six-file limit is reached, or the
                // document already holds a PDF. The count tells them apart.
                if (totalFileCount >= 6) {
                    CustomToastNotification(this, "Vous ne pouvez pas ajouter plus de 6 images dans un document.")
                } else {
                    CustomToastNotification(this, "Vous ne pouvez pas ajouter un PDF et des images dans le même document.")
                }
            }
        }
        // To open camera
        binding.cvCamera.setOnClickListener {
            if (canCamera) {
                openCamera()
            } else {
                if (totalFileCount >= 6) {
                    CustomToastNotification(this, "Vous ne pouvez pas ajouter plus de 6 images dans un document.")
                } else {
                    CustomToastNotification(this, "Vous ne pouvez pas ajouter un PDF et des images dans le même document.")
                }
            }
        }
        // To open gallery activity
        binding.cvGallery.setOnClickListener {
            if (canGallery) {
                openGallery()
            } else {
                if (totalFileCount >= 6) {
                    CustomToastNotification(this, "Vous ne pouvez pas ajouter plus de 6 images dans un document.")
                } else {
                    CustomToastNotification(this, "Vous ne pouvez pas ajouter un PDF et des images dans le même document.")
                }
            }
        }
        // To import pdf from internal storage.
        binding.cvImport.setOnClickListener {
            if (canImport) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ) {
                    launchImport()
                } else {
                    multiplePdfPermissionLauncher.launch(GALLERY_PERMISSIONS)
                }
            } else {
                // Import is reported only as the PDF-and-images conflict, even when the list is at
                // six images.
                CustomToastNotification(this, "Vous ne pouvez pas ajouter un PDF et des images dans le même document.")
            }
        }
        binding.tvSave.setOnClickListener {
            // The name is checked first and the files second, so only one toast is shown per tap.
            if (binding.etDocumentName.text.toString().trim().isEmpty()) {
                CustomToastNotification(this, "Veuillez saisir le nom du document !")
            } else if (fileList.isEmpty()) {
                CustomToastNotification(this, "Merci de bien vouloir importer un document ou une image.")
            } else {
                // An existing document is edited by its id; otherwise a new one is created.
                if (document != null) {
                    editDocument()
                } else {
                    addDocument()
                }
            }
        }

        // view tree observer class that listens the changes in the component tree, focus, layout, touch mode, etc.
        binding.clAddDocument.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once, so the padding is set only on the first layout pass.
                binding.clAddDocument.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // get the height of the Layout which is dynamic and add some extra padding to this
                val heightForeground = binding.llBottom.height
                // set Dynamic height as a Bottom padding of the NestedScrollView
                binding.nsvAddDocument.setPadding(
                    0,
                    0,
                    0,
                    heightForeground + getPixelValue(this@AddDocumentActivity, 8)
                )
            }
        })
    }

    /**
     * Asks for the same three permissions as the scanner. The camera launcher calls launchCamera
     * only when all are granted.
     */
    override fun openCamera() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            launchCamera()
        } else {
            multipleCameraPermissionLauncher.launch(CAMERA_PERMISSIONS)
        }
    }

    private fun launchCamera() {
        // For images or pictures
        val takePictureIntent = Intent()
        takePictureIntent.action = MediaStore.ACTION_IMAGE_CAPTURE
        try {
            // we need to create a media file at certain location
            val file = File.createTempFile(
                "image",
                ".jpeg",
                File(Utils.getTempMediaDirectory(this))
            )
            captureMediaFile = FileProvider.getUriForFile(
                applicationContext,
                "com.lorvera.chronogreen.provider",
                file
            )
            // captureMediaFile keeps this URI, and the result callback and uploadImagePdf read it
            // later.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureMediaFile)
            // we need to get a list of application that are available to capture photos
            val resActivities = packageManager.queryIntentActivities(
                takePictureIntent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            // The URI belongs to this app, so every app that can handle the capture intent is
            // granted read and write access to it.
            for (resInfo in resActivities) {
                grantUriPermission(
                    resInfo.activityInfo.packageName,
                    captureMediaFile,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
        } catch (e: IOException) {
            // If the temporary file cannot be created, a toast is shown and the camera is not
            // launched.
            e.printStackTrace()
            CustomToastNotification(this, getString(R.string.text_something_went_wrong))
            return
        }
        // we have capture media file, we need to pass it to an activity
        cameraActivityResultLauncher.launch(takePictureIntent)
    }

    // Adds the captured photo to the list and uploads it
    private val cameraActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // Once a photo exists, the document is an image document, so PDF import closes.
            canImport = false
            binding.cvImport.alpha = 0.5f
            // Tells observers of the URI that the camera has written new content.
            contentResolver.notifyChange(captureMediaFile!!, null)
            val newModelFile = ModelFile()
            newModelFile.uri = captureMediaFile
            newModelFile.fileType = "IMG"
            fileList.add(newModelFile)
            adapter.notifyItemInserted(fileList.size - 1)
            // uploadImagePdf reads captureMediaFile, which still holds this photo's URI.
            uploadImagePdf()
        }
    }

    override fun openGallery() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            launchGallery()
        } else {
            multipleGalleryPermissionLauncher.launch(GALLERY_PERMISSIONS)
        }
    }

    private fun launchGallery() {
        // For images or pictures
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.type = "image/*"
        galleryActivityResultLauncher.launch(galleryIntent)
    }

    private val galleryActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            canImport = false
            binding.cvImport.alpha = 0.5f
            // The picked image's URI goes into captureMediaFile so that uploadImagePdf sends it.
            captureMediaFile = result.data?.data
            val newModelFile = ModelFile()
            newModelFile.uri = captureMediaFile
            newModelFile.fileType = "IMG"
            fileList.add(newModelFile)
            adapter.notifyItemInserted(fileList.size - 1)
            uploadImagePdf()
        }
    }

    private fun launchImport() {
        // For PDF
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Both branches end up launching a chooser over ACTION_GET_CONTENT for
            // application/pdf.
            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "application/pdf"
            intent.action = Intent.ACTION_GET_CONTENT
            this.pdfActivityResultLauncher.launch(Intent.createChooser(intent, "Select File"))

        } else {
            val intent = Intent()
            intent.type = "application/pdf"
            intent.action = Intent.ACTION_GET_CONTENT
            this.pdfActivityResultLauncher.launch(Intent.createChooser(intent, "Select File"))
        }
    }

    // Copies the picked PDF locally and renders its first page as a preview
    private val pdfActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // All sources close before rendering. renderPdfToBitmap reopens them if rendering
            // fails while the list is empty.
            canScan = false
            canCamera = false
            canGallery = false
            canImport = false
            binding.cvScan.alpha = 0.5f
            binding.cvCamera.alpha = 0.5f
            binding.cvGallery.alpha = 0.5f
            binding.cvImport.alpha = 0.5f
            pdfUri = result.data?.data
            // PdfRenderer is opened from a File here, so the picked content URI is first copied to
            // a local path.
            val path = Utils.createCopyAndReturnRealPath(this, pdfUri!!)
            renderPdfToBitmap(File(path))
        }
    }

    private fun launchScan() {
        // For scan images
        val intentScan = Intent(this, ScanActivity::class.java)
        intentScan.putExtra("selectContent", 4)
        this.scanActivityResultLauncher.launch(intentScan)
    }

    // Adds the scanned image to the list and uploads it
    private val scanActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            canImport = false
            binding.cvImport.alpha = 0.5f
            // The scanner returns the image URI in the "scannedResult" extra.
            captureMediaFile = result.data?.extras?.getParcelable<Uri>("scannedResult")
            val newModelFile = ModelFile()
            newModelFile.uri = captureMediaFile
            newModelFile.fileType = "IMG"
            fileList.add(newModelFile)
            adapter.notifyItemInserted(fileList.size - 1)
            uploadImagePdf()
        }
    }

    private fun uploadImagePdf() {
        // check Internet connectivity
        if (NetworkAlertUtility.isInternetConnected(this)) {
            val authorizationToken = SessionManager.getAuthorizationToken(this)
            // Without a stored token, nothing is sent and no message is shown.
            if (authorizationToken != null) {
                val requestBodyMap = HashMap<String, RequestBody>()

                var imagePdf: MultipartBody.Part? = null
                // The image source is checked first, so a set captureMediaFile takes priority over
                // pdfUri.
                if (captureMediaFile != null) {
                    try {
                        val file = FileUtil.from(
                            getContext(),
                            captureMediaFile
                        )
                        val compressedFile = Compressor(this).setQuality(100)
                            .compressToFile(file)
                        imagePdf = MultipartBody.Part.createFormData(
                            "image_pdf",
                            compressedFile.name,
                            RequestBody.create("image/*".toMediaTypeOrNull(), compressedFile)
                        )
                    } catch (e: IOException) {
                        // On an IOException the part stays null, and the presenter is still called
                        // with it.
                        e.printStackTrace()
                    }
                } else if (pdfUri != null) {
                    try {
                        val file = FileUtil.from(
                            getContext(),
                            pdfUri
                        )
                        imagePdf = MultipartBody.Part.createFormData(
                            "image_pdf", file.name,
                            RequestBody.create(
                                "application/pdf".toMediaTypeOrNull(),
                                file
                            )
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // Api header includes Authorization information
                val headers = HashMap<String, String>()
                // The header is the token type and the token joined by a space, for example
                // "Bearer abc".
                headers["Authorization"] =
                    "${authorizationToken.tokenType} ${authorizationToken.accessToken}"
                // Sending data to presenter class for server-side process
                presenter.uploadImagePdf(this, requestBodyMap, imagePdf, headers)
            }
        } else {
            // Offline, the file stays in the list without a server name.
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Creates a document. The text parts are lc, title and, when set, booking_id, plus
     * files_of_document as a JSON array.
     */
    private fun addDocument() {
        // check Internet connectivity
        if (NetworkAlertUtility.isInternetConnected(this)) {
            val authorizationToken = SessionManager.getAuthorizationToken(this)
            if (authorizationToken != null) {
                val requestBodyMap = HashMap<String, RequestBody>()
                requestBodyMap["lc"] = AppLanguageSetting.getDefaultLanguageCode()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                requestBodyMap["title"] = binding.etDocumentName.text.toString().trim()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                if (bookingId != -1) {
                    requestBodyMap["booking_id"] = bookingId.toString().trim()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                // Built in fileList order, so drag order is what the server receives. One image
                // gives [{"file_type":"IMG","name":"<server name>"}].
                val jsonArrayFiles = JSONArray()
                for (file in fileList) {
                    val jsonObjectFiles = JSONObject()
                    jsonObjectFiles.put("file_type", file.fileType)
                    jsonObjectFiles.put("name", file.imagePdf)
                    jsonArrayFiles.put(jsonObjectFiles)
                }
                requestBodyMap["files_of_document"] = jsonArrayFiles.toString()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // Api header includes Authorization information
                val headers = HashMap<String, String>()
                headers["Authorization"] =
                    "${authorizationToken.tokenType} ${authorizationToken.accessToken}"
                // Sending data to presenter class for server-side process
                presenter.addEditDocument(this, requestBodyMap, headers)
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Same request as addDocument, plus document_id and any queued deletions.
     */
    private fun editDocument() {
        // check Internet connectivity
        if (NetworkAlertUtility.isInternetConnected(this)) {
            val authorizationToken = SessionManager.getAuthorizationToken(this)
            if (authorizationToken != null) {
                val requestBodyMap = HashMap<String, RequestBody>()
                requestBodyMap["lc"] = AppLanguageSetting.getDefaultLanguageCode()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                requestBodyMap["title"] = binding.etDocumentName.text.toString().trim()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // document is non-null here because Save only calls this in edit mode.
                requestBodyMap["document_id"] = document!!.id.toString().trim()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // deleteFileIds is sent without its last comma and the field is only sent when something was
                // queued. An empty string has no trailing comma, so the field is left out.
                if (deleteFileIds.endsWith(",")) {
                    // For example, "12,15," is sent as "12,15".
                    requestBodyMap["delete_img_pdf_ids"] = deleteFileIds.substring(0, deleteFileIds.length - 1)
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                if (bookingId != -1) {
                    requestBodyMap["booking_id"] = bookingId.toString().trim()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                val jsonArrayFiles = JSONArray()
                for (file in fileList) {
                    val jsonObjectFiles = JSONObject()
                    jsonObjectFiles.put("file_type", file.fileType)
                    // Files loaded from a saved document can hold a full https address, and only
                    // the part after the last slash is sent. A value ending in "/files/scan.jpg"
                    // gives "scan.jpg". Fresh uploads already hold a bare name.
                    if (file.imagePdf.startsWith("https")) {
                        // keep only the file name of already stored files
                        jsonObjectFiles.put("name", file.imagePdf.substring(file.imagePdf.lastIndexOf("/")+1))
                    } else {
                        jsonObjectFiles.put("name", file.imagePdf)
                    }
                    jsonArrayFiles.put(jsonObjectFiles)
                }
                requestBodyMap["files_of_document"] = jsonArrayFiles.toString()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // Api header includes Authorization information
                val headers = HashMap<String, String>()
                headers["Authorization"] =
                    "${authorizationToken.tokenType} ${authorizationToken.accessToken}"
                // Sending data to presenter class for server-side process
                presenter.addEditDocument(this, requestBodyMap, headers)
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Renders page 0 at the page's own width and height into an ARGB_8888 bitmap. It then adds a
     * PDF entry showing that bitmap and uploads the file through pdfUri. The progress bar is shown
     * for the whole render.
     */
    private fun renderPdfToBitmap(pdfFile: File) {
        this.loadProgressBar(this)
        var fileDescriptor: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null
        try {
            fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
            renderer = PdfRenderer(fileDescriptor)
            // A PDF with zero pages is thrown as an IOException, so it goes through the same
            // failure path as an unreadable file.
            if (renderer.pageCount > 0) {
                // Initializing the first page of pdf
                val page: PdfRenderer.Page = renderer.openPage(0)
                try {
                    // Creating a bitmap of the page size
                    bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)

                    // below line is to render a page of pdf file to the bitmap which is initialized above
                    page.render(bitmap!!, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                } finally {
                    // close the page; the renderer cannot be closed while a page is open
                    page.close()
                }
                this.dismissProgressBar()
                val newModelFile = ModelFile()
                newModelFile.bitmap = bitmap
                newModelFile.fileType = "PDF"
                fileList.add(newModelFile)
                adapter.notifyItemInserted(fileList.size - 1)
                // captureMediaFile is expected to be null here, so uploadImagePdf takes the pdfUri
                // branch.
                uploadImagePdf()
            } else {
                // A PDF without pages is handled as one that cannot be read
                throw IOException("PDF has no pages")
            }
        } catch (e: Exception) {
            // On any failure, no entry is added and pdfUri is not cleared.
            e.printStackTrace()
            this.dismissProgressBar()
            // Sources reopen only if the list is still empty; otherwise they stay as they were
            // set.
            if (fileList.isEmpty()) {
                canScan = true
                canCamera = true
                canGallery = true
                canImport = true
                binding.cvScan.alpha = 1.0f
                binding.cvCamera.alpha = 1.0f
                binding.cvGallery.alpha = 1.0f
                binding.cvImport.alpha = 1.0f
            }
        } finally {
            // close the renderer, which also closes its file descriptor
            if (renderer != null) renderer.close() else fileDescriptor?.close()
        }

    }

    /**
     * Asks the server to drop an uploaded but unsaved file by its name in temp_img_file. Each
     * success arrives in onDeleteBookingImageSuccess.
     */
    private fun deleteBookingImage(fileName: String) {
        // check Internet connectivity
        if (NetworkAlertUtility.isInternetConnected(this)) {
            val authorizationToken = SessionManager.getAuthorizationToken(this)
            if (authorizationToken != null) {
                val requestBodyMap = HashMap<String, RequestBody>()
                requestBodyMap["temp_img_file"] = fileName
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // Api header includes Authorization information
                val headers = HashMap<String, String>()
                headers["Authorization"] =
                    "${authorizationToken.tokenType} ${authorizationToken.accessToken}"
                // Sending data to presenter class for server-side process
                presenter.deleteBookingImage(this, requestBodyMap, headers)
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Uses the same test as onBackPressed, so the number of requests sent matches deleteFileCount.
     */
    private fun deleteUnsavedFiles() {
        for (file in fileList) {
            if (file.id == -1 && file.imagePdf != null) {
                deleteBookingImage(file.imagePdf)
            }
        }
    }

    /**
     * Gives the presenter and FileUtil the activity as their context.
     */
    override fun getContext(): Context {
        return this
    }

    override fun onError(reason: String?) {
        // A null reason shows nothing.
        reason?.let { CustomToastNotification(this, it) }
    }

    /**
     * message is not used; only the shared progress bar is toggled.
     */
    override fun enableLoadingBar(enable: Boolean, message: String?) {
        if (enable) {
            this.loadProgressBar(this)
        } else {
            this.dismissProgressBar()
        }
    }

    /**
     * Clears the session's edit document and stores the returned document in the cached document
     * list. An entry with the same id is replaced; otherwise it is appended. Entries with id -1
     * are never matched. A null body leaves the screen open.
     */
    override fun onAddDocumentSuccess(body: ResponseAddDocument?) {
        body?.let { it ->
            val context: Context = this
            SessionManager.saveUserDocument(context, null)
            val document = it.data
            // When the document's first file is a PDF, the locally rendered preview is attached to
            // both the document and its first file.
            if (document.fileList[0].fileType == "PDF") {
                document.documentBitmap = bitmap
                document.fileList[0].bitmap = bitmap
            }
            var documentList = SessionManager.getDocumentList(context)
            if (documentList == null) {
                documentList = ArrayList()
            }
            var position = -1
            for (i in 0 until documentList.size) {
                if (documentList[i].id != -1 && documentList[i].id == document.id) {
                    position = i
                    break
                }
            }
            if (position != -1) {
                documentList[position] = document
            } else {
                documentList.add(document)
            }
            SessionManager.saveDocumentList(context, documentList)
            finish()
        }
    }

    /**
     * Each added file starts its own upload, and the returned name goes to the newest entry in the
     * list. Clearing both sources ensures the next upload reads only the next picked file.
     */
    override fun onUploadImagePdfSuccess(body: ModelFile?) {
        body?.let {
            // store the uploaded file name on the last added file
            totalFileCount++
            captureMediaFile = null
            pdfUri = null
            fileList[fileList.size - 1].imagePdf = it.imagePdf
            // For example, five saved images plus this upload make 6, which closes all sources.
            if (totalFileCount >= 6) {
                canScan = false
                canCamera = false
                canGallery = false
                canImport = false
                binding.cvScan.alpha = 0.5f
                binding.cvCamera.alpha = 0.5f
                binding.cvGallery.alpha = 0.5f
                binding.cvImport.alpha = 0.5f
            }
        }
    }

    /**
     * With three pending deletes from onBackPressed, the count goes 3, 2, 1, 0, and the screen
     * closes on the third success. A single delete from the list goes from 0 to -1 and leaves the
     * screen open. A null body does not change the count.
     */
    override fun onDeleteBookingImageSuccess(body: ResponseDefault?) {
        body?.let {
            deleteFileCount--
            if (deleteFileCount <= 0) {
                this.dismissProgressBar()
            }
            if (deleteFileCount == 0) {
                finish()
            }
        }
    }

    /**
     * Logs the user out, opens the login screen with show_popup set to false, and finishes every
     * activity in this task.
     */
    override fun dialogAccountDeactivate(reason: String?) {
        SessionManager.logoutUser(getContext())
        val intent = Intent(getContext(), LoginActivity::class.java)
        intent.putExtra("show_popup", false)
        this.startActivity(intent)
        this.finishAffinity()
    }

    /**
     * Called by the adapter when a row should be dragged, so reordering goes through touchHelper.
     */
    override fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
        touchHelper.startDrag(viewHolder)
    }
}
