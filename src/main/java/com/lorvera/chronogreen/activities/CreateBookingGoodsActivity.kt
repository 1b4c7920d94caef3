/*
 * Collects the goods details of a booking before its summary screen: a merchandise list, optional
 * handling and double-crew options, cold-chain temperatures, a contract number, a text or voice
 * message and transport documents. onCreate reads the route and vehicle values from the launching
 * intent and resets the handling and double-crew entries in SessionManager. setUpUi then wires
 * every view and, in edit mode, refills the views from the stored booking detail. An item photo
 * goes camera or gallery, then UCrop, then uploadImage through the presenter, and the returned
 * image name is set on the open AddNewMerchantBottomSheet. The Next button checks the form in a
 * fixed order and forwards everything, with the goods as a JSON string, to
 * CreateBookingSummaryActivity.
 */
package com.lorvera.chronogreen.activities

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.NumberPicker

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvera.chronogreen.CustomBottomSheetDialog
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.MerchandiseAdapter
import com.lorvera.chronogreen.apiPresenter.CreateBookingGoodsPresenter
import com.lorvera.chronogreen.databinding.ActivityCreateBookingGoodsBinding
import com.lorvera.chronogreen.interfaces.ICreateBookingGoodsView
import com.lorvera.chronogreen.models.ModelBookingDetail
import com.lorvera.chronogreen.models.ModelMerchandise
import com.lorvera.chronogreen.models.ModelUserDetail
import com.lorvera.chronogreen.models.ModelUserDocument
import com.lorvera.chronogreen.models.ResponseUploadImage
import com.lorvera.chronogreen.models.settingData.ManutentionType
import com.lorvera.chronogreen.sheets.AddNewMerchantBottomSheet
import com.lorvera.chronogreen.sheets.ManutentionBottomSheets
import com.lorvera.chronogreen.utils.AppLanguageSetting
import com.lorvera.chronogreen.utils.CustomToastNotification
import com.lorvera.chronogreen.utils.FileUtil
import com.lorvera.chronogreen.utils.NetworkAlertUtility
import com.lorvera.chronogreen.utils.SessionManager
import com.lorvera.chronogreen.utils.Utils
import com.lorvera.chronogreen.utils.glide.ImageLoadInView
import com.devlomi.record_view.OnRecordListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.yalantis.ucrop.UCrop

import id.zelory.compressor.Compressor

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.UUID

import kotlin.math.roundToInt

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Serves as the presenter's view (context, loading bar, errors, upload result, account
 * deactivation) and as the listener for the camera and gallery rows of the photo picker sheet.
 */
class CreateBookingGoodsActivity : BaseActivity(), CustomBottomSheetDialog.BottmsheetListener,
    ICreateBookingGoodsView {

    /**
     * Assigned in setUpUi, which onCreate calls. onResume reads it, which works only because
     * onCreate always runs before the first onResume.
     */
    private lateinit var userDetail: ModelUserDetail

    lateinit var binding: ActivityCreateBookingGoodsBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var presenter: CreateBookingGoodsPresenter

    /**
     * Backs the RecyclerView adapter directly, so rows are added or changed through this list and
     * then announced with notifyDataSetChanged. The Next button serializes this same list.
     */
    val merchandiseList = ArrayList<ModelMerchandise>()
    var adapter: MerchandiseAdapter? = null
    /**
     * Compared with maxWeight on Next when the vehicle is weight-based. For example, 520 against a
     * maxWeight of 500 blocks the booking with the weight toast.
     */
    var totalSelectedWeight = 0

    private var startDate = ""
    private var startTime = ""
    private var estimatedTime = ""
    private var travelDuration = 0L
    private var travelDistance = 0L
    private var vehicleName = ""
    private var isVehicleGreen = true
    private var isVehicleCold = true
    private var vehicleImage = ""
    private var typeOfVehicle = ""
    /**
     * Stays -1 when the intent carries no vehicle_id, and is forwarded to the summary unchanged.
     */
    private var vehicleId = -1
    private var bookingType = ""
    private var mapDirections = ""
    /**
     * Selects which validation chain the Next button runs. Only the weight-based chain checks
     * totalSelectedWeight.
     */
    private var isWeight = false
    private var maxWeight = 0
    private var isEdit = false
    private var isFirstTime = true
    /**
     * One-shot flags set when a section is opened programmatically. The global layout listener
     * clears the flag the first time instead of clearing focus, so a freshly opened field keeps
     * its focus across the next layout pass.
     */
    private var isDescriptionOpened = false
    private var isContractOpened = false

    private var manuData: ManutentionType? = null
    private var manutentionBottomSheets: ManutentionBottomSheets? = null
    /**
     * Filled from the stored setting data in onCreate.
     */
    var manutentionTypesList = ArrayList<ManutentionType>()

    // Audio recording
    private var mRecorder: MediaRecorder? = null
    /**
     * mFileName and filePath hold the last finished recording. filePath stays null until a
     * recording finishes, and deleteRecording sets it back to null. The message header and the
     * summary's file_path extra both depend on it.
     */
    private var mFileName: String? = null
    private var filePath: String? = null
    /**
     * Path of the recording in progress. It is promoted to filePath only on finish or when the
     * recorder's maximum duration is reached, so a cancelled or too-short take leaves the previous
     * recording in place.
     */
    private var tempFileName: String? = null
    private var tempFilePath: String? = null
    private var isRecording = false
    private var isCancelled = false
    private var rawX = 0F
    private var isDouble = false


    /**
     * Created eagerly, so the first playRecording always finds a player to release before it
     * builds a fresh one.
     */
    private var mp: MediaPlayer? = MediaPlayer()
    private var rotation: Animation? = null
    private var isRecordingPlaying = false

    /**
     * 100 marks a temperature as not chosen. The picker yields only -25 to 25, so a picked value
     * can never equal 100. Next refuses cold-vehicle bookings while either value is still 100.
     */
    private var tempMin = 100
    private var tempMax = 100
    private var totalCost = 0F
    /**
     * Drives the mandatory markers: contracts are required for ride types 0 and 1 when the user's
     * contract flag is set, and documents for ride type 2 when the document flag is set.
     */
    private var rideType = -1

    /**
     * Double-crew surcharge. It is computed from the settings percentage for a new booking, or
     * taken from the booking detail in edit mode.
     */
    var crewValue = 0F

    /**
     * Replaced from SessionManager on every onResume, so documents added in DocumentListActivity
     * are counted when the user comes back.
     */
    private var documentList = ArrayList<ModelUserDocument>()

    //Result launcher
    private val documentActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                data?.getIntExtra("total_documents", 0)
            }
        }

    /**
     * Order matters: the intent values must be read before setUpUi, because its listeners and
     * checks read them (isWeight, isVehicleCold, rideType, isEdit, totalCost).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_booking_goods)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.btBottomSheet)
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(metrics)

        // The goods bottom sheet takes two thirds of the screen height. For example, 1920 px / 1.5
        // = 1280 px.
        binding.btBottomSheet.layoutParams.height = (metrics.heightPixels / 1.5).roundToInt()
        binding.btBottomSheet.requestLayout()

        val settingData = SessionManager.getSettingData(context)
        manutentionTypesList.addAll(settingData.manutentionTypes)

        // getStringExtra returns null for a missing key, and toString turns that into the text
        // "null", so these fields are never Kotlin null.
        startDate = intent.getStringExtra("start_date").toString()
        startTime = intent.getStringExtra("start_time").toString()
        estimatedTime = intent.getStringExtra("estimated_time").toString()
        travelDuration = intent.getLongExtra("travel_duration", 0)
        travelDistance = intent.getLongExtra("travel_distance", 0)
        vehicleName = intent.getStringExtra("vehicle_name").toString()
        isVehicleGreen = intent.getBooleanExtra("is_vehicle_green", false)
        isVehicleCold = intent.getBooleanExtra("is_vehicle_cold", false)
        vehicleImage = intent.getStringExtra("vehicle_image").toString()
        typeOfVehicle = intent.getStringExtra("type_of_vehicle").toString()
        vehicleId = intent.getIntExtra("vehicle_id", -1)
        totalCost = intent.getFloatExtra("total_cost", 0F)
        bookingType = intent.getStringExtra("booking_type").toString()
        mapDirections = intent.getStringExtra("map_directions").toString()
        isWeight = intent.getBooleanExtra("is_weight", false)
        maxWeight = intent.getIntExtra("max_weight", 0)
        rideType = intent.getIntExtra("ride_type", -1)
        isEdit = intent.getBooleanExtra("is_edit", false)

        val manutentionType = ManutentionType().apply {
            title = ""
            id = 0
            price = 0F
        }
        // Clears any handling choice and double-crew amount left in the session by an earlier
        // booking. Edit mode writes the stored values back in setUpUi.
        SessionManager.setManutention(context, manutentionType)
        SessionManager.setUsDetail(context, "")

        setUpUi()
    }

    /**
     * Rebuilds the document section from the session each time the screen returns. With no
     * documents, the red dot follows the mandatory rule for ride type 2; with documents, it hides
     * and the count is shown.
     */
    override fun onResume() {
        super.onResume()
        val documentList = SessionManager.getDocumentList(this)
        this.documentList = documentList
        if (documentList.isEmpty()) {
            binding.tvDocumentCount.visibility = View.GONE
            if (userDetail.isDocumentMandatory && rideType == 2) {
                binding.ivDotDocument.visibility = View.VISIBLE
            } else {
                binding.ivDotDocument.visibility = View.GONE
            }
            binding.tvDocumentHeader.text = "Scanner / importer un document"
        } else {
            binding.tvDocumentCount.visibility = View.VISIBLE
            binding.ivDotDocument.visibility = View.GONE
            binding.tvDocumentHeader.text = "Documents de transport"
            binding.tvDocumentCount.text = documentList.size.toString()
        }
    }

    /**
     * The player is released before the superclass teardown and set to null, so nothing later
     * touches a released instance.
     */
    override fun onDestroy() {
        mp?.release()
        mp = null
        super.onDestroy()
    }


    private var bookingDetail: ModelBookingDetail? = null
    /**
     * Holds the last goods sheet opened. onActivityResult draws the cropped image into it,
     * onUploadImageSuccess stores the uploaded name on it, and the keyboard listener clears focus
     * on its fields.
     */
    private var addNewMerchantBottomSheet: AddNewMerchantBottomSheet? = null

    /**
     * Builds the presenter and the adapter first, then applies edit-mode data, then attaches
     * listeners. The edit prefill therefore runs before the text watchers exist and does not pass
     * through them.
     */
    private fun setUpUi() {
        presenter = CreateBookingGoodsPresenter().apply { setView(this@CreateBookingGoodsActivity) }

        // Tapping a row opens the sheet on that item and passes its index to
        // MerchandiseEditListener.
        adapter = MerchandiseAdapter(context, merchandiseList) {
            addNewMerchantBottomSheet =
                AddNewMerchantBottomSheet(
                    this,
                    isWeight,
                    maxWeight,
                    supportFragmentManager,
                    merchandiseList[it],
                    MerchandiseEditListener(this, it)
                )
        }
        binding.rvMerchandise.layoutManager = LinearLayoutManager(context)
        binding.rvMerchandise.adapter = adapter

        // Read even for new bookings, but dereferenced only inside the edit branch.
        bookingDetail = SessionManager.getBookingDetail(context)

        // Edit mode expects SessionManager to hold a booking detail; each !! below throws if none
        // is stored.
        if (isEdit) {
            if (bookingDetail!!.isColdVehicle) {
                binding.clColdChain.visibility = View.VISIBLE
                // toInt drops any fraction, so tempMin and tempMax hold whole degrees, matching
                // the picker's integer steps.
                tempMin = bookingDetail!!.minTemperature.toInt()
                tempMax = bookingDetail!!.maxTemperature.toInt()
                binding.etTempMinimum.setText(bookingDetail!!.minTemperature.toString() + " °C")
                binding.etTempMaximum.setText(bookingDetail!!.maxTemperature.toString() + " °C")
            }
            // A handling entry counts as present only when its id is non-null. It is written back
            // into the session so the summary sees the same choice as the original booking.
            if (bookingDetail!!.manutentionData.id != null) {
                binding.tvTitle.text = bookingDetail!!.manutentionData.title
                // Formatted with the default locale, so a price of 12.5 shows as "+12.50€", or
                // "+12,50€" in a locale that uses a decimal comma.
                binding.tvPrice.text = "+" + String.format(
                    Locale.getDefault(),
                    "%.2f",
                    bookingDetail!!.manutentionData.price
                ) + "€"
                val manutentionType = ManutentionType().apply {
                    title = bookingDetail!!.manutentionData.title
                    id = bookingDetail!!.manutentionData.id
                    price = bookingDetail!!.manutentionData.price
                }
                SessionManager.setManutention(context, manutentionType)
                binding.clHandlingData.visibility = View.VISIBLE
                binding.tvHandlingText.text = "Manutention"
                binding.tvHandlingAmount.visibility = View.GONE
                binding.nsvCreateBooking.fullScroll(View.FOCUS_DOWN)
            }
            // A non-zero stored amount means the booking had a double crew. The switch is turned
            // on and the amount stored in the session, just as the switch listener would do.
            if (bookingDetail!!.doubleCrewAmount != 0f) {
                crewValue = bookingDetail!!.doubleCrewAmount
                binding.scDouble.isChecked = true
                binding.clDoubleData.visibility = View.VISIBLE
                binding.nsvCreateBooking.fullScroll(View.FOCUS_DOWN)
                binding.tvDoublePrice.text = "+" + String.format(
                    Locale.getDefault(), "%.2f", bookingDetail!!.doubleCrewAmount
                ) + "€"

                SessionManager.setUsDetail(
                    context,
                    bookingDetail!!.doubleCrewAmount.toString() + ""
                )
            }
            // Opening the section sets isContractOpened, so the first small-height layout pass
            // keeps the requested focus.
            if (bookingDetail!!.contractNumber != null) {
                if (!bookingDetail!!.contractNumber.equals("")) {
                    binding.clContractNumber.visibility = View.VISIBLE
                    binding.etContractNumber.setText(bookingDetail!!.contractNumber.toString() + "")
                    isContractOpened = true
                    binding.etContractNumber.requestFocus()
                }
            }
            if (bookingDetail!!.description != null) {
                if (!bookingDetail!!.description.equals("")) {
                    binding.clMessage.visibility = View.VISIBLE
                    binding.etDescription.setText(bookingDetail!!.description.toString() + "")
                    isDescriptionOpened = true
                    binding.etDescription.requestFocus()
                }
            }
            // Stored goods are appended to the same list the adapter uses, and the list view
            // replaces the empty placeholder.
            if (bookingDetail!!.goodsList != null) {
                merchandiseList.addAll(bookingDetail!!.goodsList!!)
                binding.rvMerchandise.visibility = View.VISIBLE
                binding.llAddMerchandise.visibility = View.VISIBLE
                binding.llNoMerchandise.visibility = View.GONE
                adapter?.notifyDataSetChanged()
            }
        } else {
            // Percentage of the route cost. For example, a setting of 20 on a totalCost of 150
            // gives 20 × 150 / 100 = 30.0.
            crewValue = SessionManager.getSettingData(context).doubleCrewAmount * totalCost / 100
        }

        println("listPrintData   $isEdit")

        binding.tvDoublePrice.text = "+" + String.format(Locale.getDefault(), "%.2f", crewValue) + "€"
        // The double-crew panel can collapse only while the switch is off, so a chosen surcharge
        // stays visible.
        binding.clDoubleHeader.setOnClickListener {
            if (binding.clDoubleData.visibility == View.VISIBLE) {
                if (!binding.scDouble.isChecked) binding.clDoubleData.visibility = View.GONE
            } else {
                binding.clDoubleData.visibility = View.VISIBLE
                binding.nsvCreateBooking.fullScroll(View.FOCUS_DOWN)
            }
            SessionManager.getUsDetail(context)
        }

        // The session holds the surcharge as text while the switch is on, and an empty string
        // while it is off.
        binding.scDouble.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                SessionManager.setUsDetail(this, crewValue.toString() + "")
            else
                SessionManager.setUsDetail(this, "")
        }

        // Spinner used around the play button while a recording plays. It is cleared in the
        // completion callback.
        rotation = AnimationUtils.loadAnimation(context, R.anim.rotate_infinity)
        rotation?.interpolator = LinearInterpolator()


        // The temperature section exists only for refrigerated vehicles, matching the
        // isVehicleCold checks on Next.
        if (isVehicleCold) {
            binding.clTemperature.visibility = View.VISIBLE
        } else {
            binding.clTemperature.visibility = View.GONE
        }

        userDetail = SessionManager.getUserDetail(context)

        // Initial state of the document marker, before onResume refines it from the stored
        // document count.
        if (userDetail.isDocumentMandatory && rideType == 2) {
            binding.ivDotDocument.visibility = View.VISIBLE
        } else {
            binding.ivDotDocument.visibility = View.GONE
        }

        if (userDetail.isContractMandatory && (rideType == 0 || rideType == 1)) {
            binding.ivDotContract.visibility = View.VISIBLE
        } else {
            binding.ivDotContract.visibility = View.GONE
        }

        setUpSpan()

        binding.recordButton.setRecordView(binding.recordView)
        binding.recordButton.setScaleUpTo(1.2f)
        binding.recordView.setShimmerEffectEnabled(false)
        // The record view ends a press after 60 s. The recorder itself allows two minutes, so the
        // view's limit is the one reached first.
        binding.recordView.setTimeLimit(60000L)
        binding.recordView.setSlideToCancelTextColor(Color.parseColor("#00000000"))
        binding.recordView.setSlideToCancelArrowColor(Color.parseColor("#00000000"))

        // Transparent counter time
        binding.recordView.setCounterTimeColor(Color.parseColor("#00000000"))

        // Listening starts enabled only if both permissions are already granted. Otherwise a tap
        // goes through the permission chain below.
        binding.recordButton.isListenForRecord = checkWritePermission() && checkRecordPermission()

        // A tap, rather than a hold, runs the storage request, then the microphone request, and
        // enables listening once both are granted.
        binding.recordButton.setOnRecordClickListener {
            writeStoragePermission()
        }

        // Scrolling is turned off when a press starts and turned back on in each of the three
        // ending callbacks, including the error path of onFinish.
        binding.recordView.setOnRecordListener(object : OnRecordListener {
            // shrinkAnimation is started before startRecording, but its end action runs after 500
            // ms, by which time startRecording has set isRecording, so the pulse keeps looping.
            override fun onStart() {
                binding.llRecordedSound.visibility = View.GONE
                shrinkAnimation()
                startRecording()

                binding.llSlideToCancel.visibility = View.VISIBLE
                binding.nsvCreateBooking.setEnableScrolling(false)
            }

            // A cancelled take does not touch filePath. The message dot comes back only when there
            // is no text either.
            override fun onCancel() {
                try {
                    stopRecording()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                isRecording = false
                binding.ivRecordingAudio.visibility = View.GONE
                binding.ivRecordingAudioBackground.visibility = View.GONE
                binding.llSlideToCancel.visibility = View.GONE
                binding.nsvCreateBooking.setEnableScrolling(true)

                if (binding.etDescription.text.toString().isEmpty()) {
                    binding.tvDocumentHeader.text = if (documentList.isEmpty()) "Scanner / importer un document" else "Documents de transport"
                    binding.ivDotMessage.visibility = View.VISIBLE
                } else {
                    binding.tvDocumentHeader.text = if (documentList.isEmpty()) "Scanner / importer un document" else "Documents de transport"
                    binding.ivDotMessage.visibility = View.GONE
                }
            }

            // The new file replaces the previous recording only if stopRecording returns normally.
            // If it throws, the catch restores the UI and the old recording stays current.
            override fun onFinish(recordTime: Long, limitReached: Boolean) {
                try {
                    stopRecording()
                    mFileName = tempFileName
                    filePath = tempFilePath

                    if (mFileName != null) {
                        binding.llRecordedSound.visibility = View.VISIBLE
                    }

                    binding.ivRecordingAudio.visibility = View.GONE
                    binding.ivRecordingAudioBackground.visibility = View.GONE
                    binding.llSlideToCancel.visibility = View.GONE
                    binding.nsvCreateBooking.setEnableScrolling(true)

                } catch (e: Exception) {
                    isRecording = false
                    binding.ivRecordingAudio.visibility = View.GONE
                    binding.ivRecordingAudioBackground.visibility = View.GONE
                    binding.llSlideToCancel.visibility = View.GONE
                    binding.nsvCreateBooking.setEnableScrolling(true)
                }
                binding.tvDocumentHeader.text = if (documentList.isEmpty()) "Scanner / importer un document" else "Documents de transport"
                binding.ivDotMessage.visibility = View.GONE
            }

            // Too short to keep: the recorder is stopped and the temporary path is left
            // unpromoted.
            override fun onLessThanSecond() {
                try {
                    stopRecording()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                isRecording = false
                binding.ivRecordingAudio.visibility = View.GONE
                binding.ivRecordingAudioBackground.visibility = View.GONE
                binding.llSlideToCancel.visibility = View.GONE
                binding.nsvCreateBooking.setEnableScrolling(true)
            }
        })


        // Treats a gap of at most 200 px between the root view and the visible frame as a hidden
        // keyboard. For example, a 2400 px root with the frame bottom at 2400 gives 0, so focus is
        // cleared from the text fields unless a one-shot open flag is consumed instead. With a 900
        // px keyboard the gap exceeds 200 and nothing happens.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            if (isFirstTime)
                isFirstTime = false

            val r = Rect()
            binding.root.getWindowVisibleDisplayFrame(r)
            val heightDiff = binding.root.rootView.height - r.bottom
            if (heightDiff <= 200) {
                if (isDescriptionOpened) isDescriptionOpened = false else binding.etDescription.clearFocus()
                if (isContractOpened) isContractOpened = false else binding.etContractNumber.clearFocus()
                addNewMerchantBottomSheet?.let {
                    it.listBinding.etName.clearFocus()
                    it.listBinding.etWeight.clearFocus()
                }
            }
        }

        // Floating label: the caption and underline show while focused or filled, and the hint
        // returns only when the field loses focus empty.
        binding.etTempMinimum.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.tvTempMinimum.visibility = View.VISIBLE
                binding.viewTempMinimum.visibility = View.VISIBLE
                binding.etTempMinimum.hint = ""
            } else {
                if (binding.etTempMinimum.text.toString().isEmpty()) {
                    binding.tvTempMinimum.visibility = View.GONE
                    binding.viewTempMinimum.visibility = View.GONE
                    binding.etTempMinimum.hint = "T° minimum"
                } else {
                    binding.tvTempMinimum.visibility = View.VISIBLE
                    binding.viewTempMinimum.visibility = View.VISIBLE
                    binding.etTempMinimum.hint = ""
                }
            }
        }

        binding.etTempMinimum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // count is the number of characters inserted by this change, so an insertion selects
            // the highlighted style, while a deletion (count 0) switches back to the plain style
            // even if text remains.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.rlTempMinimum.background =
                    AppCompatResources.getDrawable(context, if (count > 0) R.drawable.edit_text_background_selected else R.drawable.edit_text_background)
                binding.tvTempMinimum.setTextColor(this@CreateBookingGoodsActivity.getColor(if (count > 0) R.color.color_42E2B8 else R.color.color808080))
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.etTempMaximum.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.tvTempMaximum.visibility = View.VISIBLE
                binding.viewTempMaximum.visibility = View.VISIBLE
                binding.etTempMaximum.hint = ""
            } else {
                if (binding.etTempMaximum.text.toString().isEmpty()) {
                    binding.tvTempMaximum.visibility = View.GONE
                    binding.viewTempMaximum.visibility = View.GONE
                    binding.etTempMaximum.hint = "T° maximum"
                } else {
                    binding.tvTempMaximum.visibility = View.VISIBLE
                    binding.viewTempMaximum.visibility = View.VISIBLE
                    binding.etTempMaximum.hint = ""
                }
            }
        }

        binding.etTempMaximum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.rlTempMaximum.background =
                    AppCompatResources.getDrawable(context, if (count > 0) R.drawable.edit_text_background_selected else R.drawable.edit_text_background)
                binding.tvTempMaximum.setTextColor(this@CreateBookingGoodsActivity.getColor(if (count > 0) R.color.color_42E2B8 else R.color.color808080))
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The header reads "Message / audio" when there is text or a finished recording.
                // It reads "Ajouter…" only when both are missing.
                binding.tvMessageAudioText.text = if (s.toString() != "null" && s.toString().isNotEmpty()) "Message / audio" else
                    if (filePath == null) "Ajouter un message / audio" else "Message / audio"

                binding.etDescription.background = AppCompatResources.getDrawable(
                    context,
                    if (s.toString() != "null" && s.toString().isNotEmpty()) R.drawable.edit_text_background_selected else R.drawable.edit_text_background
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Scrolls so the field's bottom edge, plus the small offset from getPixelValue, comes into
        // view when it gains focus.
        binding.etDescription.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.nsvCreateBooking.smoothScrollTo(0, binding.etDescription.bottom + getPixelValue(this, 4))
            }
        }


        binding.etContractNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Empty text brings back the mandatory dot under the same ride-type rule as the Next
            // check. Any text hides the dot and switches the header wording.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.toString() == "null" || s.toString().isEmpty()) {
                    if (userDetail.isContractMandatory && (rideType == 0 || rideType == 1)) {
                        binding.ivDotContract.visibility = View.VISIBLE
                    } else {
                        binding.ivDotContract.visibility = View.GONE
                    }
                    binding.tvContractText.text = "Ajouter un numéro de contrat / devis"
                } else {
                    binding.ivDotContract.visibility = View.GONE
                    binding.tvContractText.text = "Numéro de contrat / devis"
                }

                binding.rlContractNumber.background = AppCompatResources.getDrawable(
                    context,
                    if (s.toString() != "null" && s.toString().isNotEmpty()) R.drawable.edit_text_background_selected else R.drawable.edit_text_background
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.etContractNumber.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.nsvCreateBooking.smoothScrollTo(0, binding.etContractNumber.bottom + getPixelValue(this, 4))
            }
        }


        binding.rlPlayStop.setOnClickListener {
            playRecording()
        }

        // Clears the recording at once, but hides its row only when the delete animation ends, in
        // the listener below.
        binding.ivDeleteAudio.setOnClickListener {
            binding.ivDeleteAudio.playAnimation()
            deleteRecording()
        }

        binding.ivDeleteAudio.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // After the row hides, the message dot returns only if the description is also empty.
            override fun onAnimationEnd(animation: Animator) {
                binding.llRecordedSound.visibility = View.GONE
                if (binding.etDescription.text.toString().isEmpty()) {
                    binding.tvDocumentHeader.text = if (documentList.isEmpty()) "Scanner / importer un document" else "Documents de transport"
                    binding.ivDotMessage.visibility = View.VISIBLE
                } else {
                    binding.tvDocumentHeader.text = if (documentList.isEmpty()) "Scanner / importer un document" else "Documents de transport"
                    binding.ivDotMessage.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.llNeedHelp.setOnClickListener {
            startActivity(Intent(this, AssistanceActivity::class.java))
        }

        // Button shown while the goods list is empty. Each tap builds a new sheet with the add
        // listener and replaces the reference kept for image results.
        binding.llAddNewMerchandise.setOnClickListener {
            addNewMerchantBottomSheet =
                AddNewMerchantBottomSheet(this, isWeight, maxWeight, supportFragmentManager, MerchandiseAddListener(this))
        }

        // Button shown once goods exist, including after an edit-mode prefill. It uses the second
        // add listener.
        binding.llAddMerchandise.setOnClickListener {
            addNewMerchantBottomSheet =
                AddNewMerchantBottomSheet(this, isWeight, maxWeight, supportFragmentManager, SecondMerchandiseAddListener(this))
        }

        // Checks run in a fixed order and stop at the first failure with a toast: goods present,
        // weight limit (weight-based vehicles only), mandatory document, mandatory contract,
        // minimum set, maximum set, minimum above maximum, and maximum not above minimum.
        binding.tvNext.setOnClickListener {
            if (merchandiseList.isEmpty()) {
                CustomToastNotification(context, "Veuillez préciser la nature de la marchandise à transporter.")
            } else if (isWeight) {
                if (totalSelectedWeight > maxWeight) {
                    // The literal placeholder XX is replaced by maxWeight, so a maxWeight of 500
                    // yields "(Poids maximum : 500 kg)".
                    CustomToastNotification(context, "Vous avez dépasser le poids maximum pour ce type de véhicule. (Poids maximum : XX kg)".replace("XX", maxWeight.toString()))
                } else if (userDetail.isDocumentMandatory && rideType == 2 && documentList.isEmpty()) {
                    CustomToastNotification(context, "Merci de bien vouloir ajouter un document pour cette mission.")
                } else if (userDetail.isContractMandatory && (rideType == 0 || rideType == 1) && binding.etContractNumber.text.toString().isEmpty()) {
                    CustomToastNotification(context, "Merci de bien vouloir ajouter un numéro de contrat ou de devis pour cette mission.")
                } else if (isVehicleCold && tempMin == 100) {
                    CustomToastNotification(context, "Merci de bien vouloir ajouter la température minimale à respecter pour cette mission.")
                } else if (isVehicleCold && tempMax == 100) {
                    CustomToastNotification(context, "Merci de bien vouloir ajouter la température maximale à respecter pour cette mission.")
                } else if (isVehicleCold && tempMin > tempMax) {
                    CustomToastNotification(context, "La température minimale doit être inférieure à la température maximale.")
                } else if (isVehicleCold && tempMax <= tempMin) {
                    CustomToastNotification(context, "La température maximale doit être supérieure à la température minimale.")
                } else {

                    // Both branches build the same extras, and the cold branch also logs the date
                    // and time. "handling" carries the double-crew switch state, and file_path is
                    // null when no recording is kept.
                    if (isVehicleCold) {
                        println("fsdkgh  $isEdit")
                        val `in` = Intent(this, CreateBookingSummaryActivity::class.java)
                        `in`.putExtra("start_date", startDate)
                        `in`.putExtra("start_time", startTime)
                        Log.e("TAG", "CreateGoods  startDate ${startDate}  startTime ${startTime}")
                        `in`.putExtra("estimated_time", estimatedTime)
                        `in`.putExtra("travel_duration", travelDuration)
                        `in`.putExtra("travel_distance", travelDistance)
                        `in`.putExtra("vehicle_id", vehicleId)
                        `in`.putExtra("vehicle_image", vehicleImage)
                        `in`.putExtra("type_of_vehicle", typeOfVehicle)
                        `in`.putExtra("vehicle_name", vehicleName)
                        `in`.putExtra("is_vehicle_green", isVehicleGreen)
                        `in`.putExtra("is_vehicle_cold", isVehicleCold)
                        `in`.putExtra("total_cost", totalCost)
                        `in`.putExtra("handling", binding.scDouble.isChecked)
                        `in`.putExtra("booking_type", bookingType)
                        `in`.putExtra("description", binding.etDescription.text.toString())
                        `in`.putExtra("map_directions", mapDirections)
                        `in`.putExtra("file_path", filePath)
                        `in`.putExtra("contract_number", binding.etContractNumber.text.toString())
                        `in`.putExtra("temp_min", tempMin)
                        `in`.putExtra("temp_max", tempMax)
                        `in`.putExtra("ride_type", rideType)
                        `in`.putExtra("is_edit", isEdit)
                        // Goods travel as a JSON array of objects with name, weight, quantity and
                        // image_name. An item whose put throws JSONException is left out while the
                        // rest are still sent.
                        val merchandise = JSONArray()
                        for (i in 0 until merchandiseList.size) {
                            val modelMerchandise = merchandiseList[i]
                            val product = JSONObject()
                            try {
                                product.put("name", modelMerchandise.name)
                                product.put("weight", modelMerchandise.weight)
                                product.put("quantity", modelMerchandise.quantity)
                                product.put("image_name", modelMerchandise.imageName)
                                merchandise.put(product)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        `in`.putExtra("merchandise", merchandise.toString())
                        startActivity(`in`)
                    } else {
                        val `in` = Intent(this, CreateBookingSummaryActivity::class.java)
                        `in`.putExtra("start_date", startDate)
                        `in`.putExtra("start_time", startTime)
                        `in`.putExtra("estimated_time", estimatedTime)
                        `in`.putExtra("travel_duration", travelDuration)
                        `in`.putExtra("travel_distance", travelDistance)
                        `in`.putExtra("vehicle_id", vehicleId)
                        `in`.putExtra("vehicle_image", vehicleImage)
                        `in`.putExtra("type_of_vehicle", typeOfVehicle)
                        `in`.putExtra("vehicle_name", vehicleName)
                        `in`.putExtra("is_vehicle_green", isVehicleGreen)
                        `in`.putExtra("is_vehicle_cold", isVehicleCold)
                        `in`.putExtra("total_cost", totalCost)
                        `in`.putExtra("handling", binding.scDouble.isChecked)
                        `in`.putExtra("booking_type", bookingType)
                        `in`.putExtra("description", binding.etDescription.text.toString())
                        `in`.putExtra("map_directions", mapDirections)
                        `in`.putExtra("file_path", filePath)
                        `in`.putExtra("contract_number", binding.etContractNumber.text.toString())
                        `in`.putExtra("temp_min", tempMin)
                        `in`.putExtra("temp_max", tempMax)
                        `in`.putExtra("ride_type", rideType)
                        `in`.putExtra("is_edit", isEdit)
                        val merchandise = JSONArray()
                        for (i in 0 until merchandiseList.size) {
                            val modelMerchandise = merchandiseList[i]
                            val product = JSONObject()
                            try {
                                product.put("name", modelMerchandise.name)
                                product.put("weight", modelMerchandise.weight)
                                product.put("quantity", modelMerchandise.quantity)
                                product.put("image_name", modelMerchandise.imageName)
                                merchandise.put(product)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        `in`.putExtra("merchandise", merchandise.toString())
                        startActivity(`in`)
                    }
                }
            } else {
                // Same chain as above without the weight limit, for vehicles that are not
                // weight-based.
                if (userDetail.isDocumentMandatory && rideType == 2 && documentList.isEmpty()) {
                    CustomToastNotification(context, "Merci de bien vouloir ajouter un document pour cette mission.")
                } else if (userDetail.isContractMandatory && (rideType == 0 || rideType == 1) && binding.etContractNumber.text.toString().isEmpty()) {
                    CustomToastNotification(context, "Merci de bien vouloir ajouter un numéro de contrat ou de devis pour cette mission.")
                } else if (isVehicleCold && tempMin == 100) {
                    CustomToastNotification(context, "Merci de bien vouloir ajouter la température minimale à respecter pour cette mission.")
                } else if (isVehicleCold && tempMax == 100) {
                    CustomToastNotification(context, "Merci de bien vouloir ajouter la température maximale à respecter pour cette mission.")
                } else if (isVehicleCold && tempMin > tempMax) {
                    CustomToastNotification(context, "La température minimale doit être inférieure à la température maximale.")
                } else if (isVehicleCold && tempMax <= tempMin) {
                    CustomToastNotification(context, "La température maximale doit être supérieure à la température minimale.")
                } else {

                    if (isVehicleCold) {
                        println("fsdkgh  $isEdit")
                        val `in` = Intent(this, CreateBookingSummaryActivity::class.java)
                        `in`.putExtra("start_date", startDate)
                        `in`.putExtra("start_time", startTime)
                        Log.e("TAG", "CreateGoods  startDate ${startDate}  startTime ${startTime}")
                        `in`.putExtra("estimated_time", estimatedTime)
                        `in`.putExtra("travel_duration", travelDuration)
                        `in`.putExtra("travel_distance", travelDistance)
                        `in`.putExtra("vehicle_id", vehicleId)
                        `in`.putExtra("vehicle_image", vehicleImage)
                        `in`.putExtra("type_of_vehicle", typeOfVehicle)
                        `in`.putExtra("vehicle_name", vehicleName)
                        `in`.putExtra("is_vehicle_green", isVehicleGreen)
                        `in`.putExtra("is_vehicle_cold", isVehicleCold)
                        `in`.putExtra("total_cost", totalCost)
                        `in`.putExtra("handling", binding.scDouble.isChecked)
                        `in`.putExtra("booking_type", bookingType)
                        `in`.putExtra("description", binding.etDescription.text.toString())
                        `in`.putExtra("map_directions", mapDirections)
                        `in`.putExtra("file_path", filePath)
                        `in`.putExtra("contract_number", binding.etContractNumber.text.toString())
                        `in`.putExtra("temp_min", tempMin)
                        `in`.putExtra("temp_max", tempMax)
                        `in`.putExtra("ride_type", rideType)
                        `in`.putExtra("is_edit", isEdit)
                        val merchandise = JSONArray()
                        for (i in 0 until merchandiseList.size) {
                            val modelMerchandise = merchandiseList[i]
                            val product = JSONObject()
                            try {
                                product.put("name", modelMerchandise.name)
                                product.put("weight", modelMerchandise.weight)
                                product.put("quantity", modelMerchandise.quantity)
                                product.put("image_name", modelMerchandise.imageName)
                                merchandise.put(product)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        `in`.putExtra("merchandise", merchandise.toString())
                        startActivity(`in`)
                    } else {
                        val `in` = Intent(this, CreateBookingSummaryActivity::class.java)
                        `in`.putExtra("start_date", startDate)
                        `in`.putExtra("start_time", startTime)
                        `in`.putExtra("estimated_time", estimatedTime)
                        `in`.putExtra("travel_duration", travelDuration)
                        `in`.putExtra("travel_distance", travelDistance)
                        `in`.putExtra("vehicle_id", vehicleId)
                        `in`.putExtra("vehicle_image", vehicleImage)
                        `in`.putExtra("type_of_vehicle", typeOfVehicle)
                        `in`.putExtra("vehicle_name", vehicleName)
                        `in`.putExtra("is_vehicle_green", isVehicleGreen)
                        `in`.putExtra("is_vehicle_cold", isVehicleCold)
                        `in`.putExtra("total_cost", totalCost)
                        `in`.putExtra("handling", binding.scDouble.isChecked)
                        `in`.putExtra("booking_type", bookingType)
                        `in`.putExtra("description", binding.etDescription.text.toString())
                        `in`.putExtra("map_directions", mapDirections)
                        `in`.putExtra("file_path", filePath)
                        `in`.putExtra("contract_number", binding.etContractNumber.text.toString())
                        `in`.putExtra("temp_min", tempMin)
                        `in`.putExtra("temp_max", tempMax)
                        `in`.putExtra("ride_type", rideType)
                        `in`.putExtra("is_edit", isEdit)
                        val merchandise = JSONArray()
                        for (i in 0 until merchandiseList.size) {
                            val modelMerchandise = merchandiseList[i]
                            val product = JSONObject()
                            try {
                                product.put("name", modelMerchandise.name)
                                product.put("weight", modelMerchandise.weight)
                                product.put("quantity", modelMerchandise.quantity)
                                product.put("image_name", modelMerchandise.imageName)
                                merchandise.put(product)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        `in`.putExtra("merchandise", merchandise.toString())
                        startActivity(`in`)
                    }
                }
            }
        }

        // Asks for confirmation before dropping the booking and returning to the home screen.
        binding.tvDropTheRequest.setOnClickListener {
            showDropRequestDialog()
        }

        binding.etTempMinimum.setOnClickListener {
            showTemperaturePicker(0)
        }

        binding.etTempMaximum.setOnClickListener {
            showTemperaturePicker(1)
        }

        // An open message section collapses only when it holds no text and no recording. Opening
        // it sets isDescriptionOpened so the new focus survives the next layout pass.
        binding.clMessageAudioHeader.setOnClickListener {
            if (binding.clMessage.visibility == View.VISIBLE) {
                if (binding.etDescription.text.toString().isEmpty() && filePath == null) {
                    binding.clMessage.visibility = View.GONE
                    binding.ivDotMessage.visibility = View.VISIBLE
                    binding.tvMessageAudioText.text = "Ajouter un message / audio"
                    Utils.hideSofthKeyboaard(this, binding.etDescription)
                }
            } else {
                binding.clMessage.visibility = View.VISIBLE
                isDescriptionOpened = true
                binding.etDescription.requestFocus()
                Utils.showSofthKeyboaard(this, binding.etDescription)
            }
        }

        binding.clAudioHeader.setOnClickListener {
            if (binding.clAudio.visibility == View.VISIBLE) {
                binding.clAudio.visibility = View.GONE
            } else {
                binding.clAudio.visibility = View.VISIBLE
            }
        }

        // The document count is not read from the result. onResume re-reads the session list when
        // this screen returns.
        binding.clDocument.setOnClickListener {
            val intent = Intent(this, DocumentListActivity::class.java)
            documentActivityResultLauncher.launch(intent)
        }

        // Collapsing is allowed only while the contract field is empty, and the marker is then
        // recomputed with the mandatory rule.
        binding.clContractHeader.setOnClickListener {
            if (binding.clContractNumber.visibility == View.VISIBLE) {
                if (binding.etContractNumber.text.toString().isEmpty()) {
                    binding.clContractNumber.visibility = View.GONE
                    if (userDetail.isContractMandatory && (rideType == 0 || rideType == 1)) {
                        binding.ivDotContract.visibility = View.VISIBLE
                    } else {
                        binding.ivDotContract.visibility = View.GONE
                    }
                    binding.tvContractText.text = "Ajouter un numéro de contrat / devis"
                    Utils.hideSofthKeyboaard(this, binding.etContractNumber)
                }
            } else {
                binding.clContractNumber.visibility = View.VISIBLE
                isContractOpened = true
                binding.etContractNumber.requestFocus()
                Utils.showSofthKeyboaard(this, binding.etContractNumber)
            }
        }

        // The temperature panel collapses only while a value is still unset; once both are chosen
        // it stays open.
        binding.clTemperatureHeader.setOnClickListener {
            if (binding.clColdChain.visibility == View.VISIBLE) {
                if (tempMin == 100 || tempMax == 100) {
                    binding.clColdChain.visibility = View.GONE
                    binding.ivDotTemperature.visibility = View.VISIBLE
                    binding.tvTemperatureText.text = "Ajouter des T° à respecter"
                }
            } else {
                binding.clColdChain.visibility = View.VISIBLE
            }
        }

        // Opens the handling choice sheet, whose listener is expected to fill the handling row.
        binding.clHandlingHeader.setOnClickListener {
            manutentionBottomSheets = ManutentionBottomSheets(this, ManutentionSelectListener(this))
        }
        // Removing handling writes the same empty entry (id 0, price 0) that onCreate stores as
        // the no-choice state.
        binding.manutenationDelete.setOnClickListener {
            binding.clHandlingData.visibility = View.GONE
            binding.tvHandlingText.text = "Manutention"

            val manutentionType = ManutentionType().apply {
                title = ""
                id = 0
                price = 0F
            }
            SessionManager.setManutention(context, manutentionType)
        }

        val textHandlingSpan = context.getString(R.string.text_handling_span)
        val textHandling = context.getString(R.string.text_handling_description)

        // Html.fromHtml renders the first string in bold, followed by the plain description.
        val html1 = "<b>$textHandlingSpan</b> $textHandling"
        binding.tvHandlingDescription1.text = Html.fromHtml(html1)

    }

    /**
     * Same bold-prefix layout for the double-crew description. Any exception is swallowed, leaving
     * the text unset.
     */
    private fun setUpSpan() {
        try {
            val textNeedDoubleCrew = resources.getText(R.string.need_double_crew_now).toString()
            val textNeedDoubleCrewText = resources.getText(R.string.need_double_crew_now_text).toString()

            val html1 = "<b>$textNeedDoubleCrew</b> $textNeedDoubleCrewText"
            binding.tvDoubleDescription.text = Html.fromHtml(html1)

        } catch (e: Exception) {

        }

    }

    /**
     * Routes the picker sheet's camera and gallery rows. Other ids are ignored, and a null view
     * throws on the !!.
     */
    override fun onButtonClicked(view: View?) {
        when (view!!.id) {
            R.id.llCamera -> {
                openCamera()
            }
            R.id.llGallery -> {
                openGallery()
            }
        }
    }

    private var resultUri: Uri? = null
    /**
     * Handles three steps of the photo flow: a finished crop, a camera capture and a gallery pick.
     * The two capture results both restart the flow in UCrop.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The crop output is shown on the open goods sheet and uploaded at once. The sheet gets
        // the Uri itself only after the upload succeeds.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK && data != null) {
            resultUri = UCrop.getOutput(data!!)
            ImageLoadInView.setMerchandiseImageUri(addNewMerchantBottomSheet?.listBinding?.ivMerchandiseImage, resultUri)
            addNewMerchantBottomSheet?.listBinding?.ivDeleteImage?.visibility = View.VISIBLE
            uploadImage()
        }
        // For a camera result the image is expected in captureMediaFile. notifyChange signals the
        // content change for that Uri before cropping.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            try {
                contentResolver.notifyChange(captureMediaFile, null)
                val fileName = "profile" + System.currentTimeMillis() + ".png"
                val destinationUri =
                    Uri.fromFile(File(cacheDir, fileName))
                val uCrop = UCrop.of(captureMediaFile, destinationUri)
                // The crop frame is fixed at 468:582. The output goes to a cache file named with
                // the current milliseconds, so successive crops do not overwrite each other.
                uCrop.withAspectRatio(468f, 582f)
                uCrop.withOptions(Utils.getOptions(this))
                uCrop.start(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == 10002 && resultCode == RESULT_OK) {
            captureMediaFile = data?.data
            val fileName = "profile" + System.currentTimeMillis() + ".png"
            val destinationUri =
                Uri.fromFile(File(cacheDir, fileName))
            val uCrop = UCrop.of(captureMediaFile, destinationUri)
            uCrop.withAspectRatio(468f, 582f)
            uCrop.withOptions(Utils.getOptions(this))
            uCrop.start(this)
        }
    }

    /**
     * Sends the cropped image as multipart form data with the language code. Without a network
     * connection an alert is shown instead. With no stored token the method returns silently.
     */
    private fun uploadImage() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            val authorizationToken = SessionManager.getAuthorizationToken(context) ?: return
            val requestBodyMap: HashMap<String, RequestBody> = HashMap()
            val languageCode = AppLanguageSetting.getDefaultLanguageCode()
            // The language code goes as a form field named "lc" beside the image part.
            requestBodyMap["lc"] = languageCode.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            var photoFile: MultipartBody.Part? = null
            // If reading or compressing throws IOException, the user is told and no request
            // goes out.
            try {
                // The part is built from the cropped resultUri, which is handed to the sheet only
                // once the upload succeeds.
                if (resultUri != null) {
                    val actualProfileImage = FileUtil.from(context, resultUri)
                    // Compressor runs at quality 100 and writes a new file whose name becomes the
                    // uploaded file name.
                    val compressedProfileImage = Compressor(context).setQuality(100).compressToFile(actualProfileImage)
                    photoFile = MultipartBody.Part.createFormData(
                        "image",
                        compressedProfileImage.name,
                        compressedProfileImage.asRequestBody("image/*".toMediaTypeOrNull())
                    )
                }
            } catch (e: IOException) {
                photoFile = null
                e.printStackTrace()
                CustomToastNotification(context, "Impossible de charger l'image. Veuillez réessayer.")
                return
            }
            val headerMap = HashMap<String, String>()
            // Header value is the token type and access token joined by one space, in the form
            // "<tokenType> <accessToken>".
            headerMap["Authorization"] = authorizationToken.tokenType.toString() + " " + authorizationToken.accessToken
            // The outcome comes back through onUploadImageSuccess or onError.
            presenter.uploadImage(context, requestBodyMap, photoFile, headerMap)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context)
        }
    }

    private fun checkWritePermission(): Boolean {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkRecordPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * First step of the permission chain: a grant moves on to the microphone request, and a denial
     * offers the settings dialog. Rationale requests simply continue.
     */
    private fun writeStoragePermission() {
        Dexter.withContext(context).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(object : PermissionListener {
            override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                recordingPermission()
            }

            override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                showDeniedPermissionDialog()
            }

            override fun onPermissionRationaleShouldBeShown(permissionRequest: PermissionRequest, permissionToken: PermissionToken) {
                permissionToken.continuePermissionRequest()
            }
        }).check()
    }

    /**
     * Second step: granting the microphone turns on record listening, so the next hold on the
     * button starts recording.
     */
    private fun recordingPermission() {
        Dexter.withContext(context).withPermission(Manifest.permission.RECORD_AUDIO).withListener(object : PermissionListener {
            override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                binding.recordButton.isListenForRecord = true
            }

            override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                showRecordingDeniedPermissionDialog()
            }

            override fun onPermissionRationaleShouldBeShown(permissionRequest: PermissionRequest, permissionToken: PermissionToken) {
                permissionToken.continuePermissionRequest()
            }
        }).check()
    }

    /**
     * Opens this app's page in the system settings so the storage permission can be granted there.
     */
    private fun showDeniedPermissionDialog() {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        builder.setMessage(R.string.msg_storage_permission)
        builder.setPositiveButton(R.string.btn_allow_setting) { dialog, which ->
            dialog.cancel()
            val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            startActivityForResult(i, 102)
        }
        builder.setNegativeButton(R.string.txt_letter) { dialog, which -> dialog.cancel() }
        builder.show()
    }

    private fun showRecordingDeniedPermissionDialog() {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        builder.setMessage(R.string.msg_record_dialog)
        builder.setPositiveButton(R.string.btn_allow_setting) { dialog, which ->
            dialog.cancel()
            val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            startActivityForResult(i, 103)
        }
        builder.setNegativeButton(R.string.txt_letter) { dialog, which -> dialog.cancel() }
        builder.show()
    }

    /**
     * shrinkAnimation and growAnimation call each other at the end of every 500 ms step while
     * isRecording is true. The pulse stops after the current step once recording ends.
     */
    private fun shrinkAnimation() {
        binding.ivRecordingAudioBackground.animate().scaleX(0.5f).scaleY(0.5f).setDuration(500).withEndAction {
            if (isRecording)
                growAnimation()
        }.start()
    }

    private fun growAnimation() {
        binding.ivRecordingAudioBackground.animate().scaleX(1f).scaleY(1f).setDuration(500).withEndAction {
            if (isRecording)
                shrinkAnimation()
        }.start()
    }

    /**
     * A fresh temporary path is made for every take before the recorder is configured.
     */
    private fun startRecording() {
        setFileNameAndPath()

        // Setters run in the order MediaRecorder requires: source, then output format, then file
        // and encoder, then prepare and start.
        mRecorder = MediaRecorder()
        mRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        mRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mRecorder?.setOutputFile(tempFilePath)
        mRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mRecorder?.setAudioChannels(1)
        // 1000 × 60 × 2 = 120000 ms, a two-minute cap.
        mRecorder?.setMaxDuration(1000 * 60 * 2)
        // When the recorder reaches its cap, the take is stopped and promoted just as onFinish
        // would do.
        mRecorder?.setOnInfoListener { mr, what, extra ->
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                stopRecording()
                mFileName = tempFileName
                filePath = tempFilePath
            }
        }

        mRecorder?.setAudioSamplingRate(44100)
        mRecorder?.setAudioEncodingBitRate(192000)

        // isRecording becomes true only after start succeeds. A failed prepare is only logged, and
        // the recorder stays unstarted.
        try {
            mRecorder?.prepare()
            mRecorder?.start()
            isRecording = true
        } catch (e: IOException) {
            Log.e("LOG_TAG", "prepare() failed")
        }
    }

    /**
     * The random UUID gives each take a distinct .m4a name inside the app-specific Music/Sent
     * directory.
     */
    private fun setFileNameAndPath() {
        tempFileName = context.getString(R.string.app_name) + "_" + "example_studio" + "_" + UUID.randomUUID() + ".m4a"
        val tempFile = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC + File.separator + "Sent" + File.separator), tempFileName)
        tempFilePath = tempFile.absolutePath
    }

    /**
     * If stop throws, clearing isRecording is skipped but release still runs; the callers reset
     * isRecording themselves.
     */
    private fun stopRecording() {
        try {
            mRecorder?.stop()
            isRecording = false
        } finally {
            mRecorder?.release()
        }
    }

    /**
     * Each tap rebuilds the player from filePath and starts it from the beginning, because any
     * earlier player is stopped and released first.
     */
    private fun playRecording() {
        try {
            // A previous player is stopped if still playing, and freed before a new one replaces it.
            if (mp != null) {
                if (mp!!.isPlaying) {
                    mp!!.stop()
                }
                mp!!.release()
            }

            // May raise the media volume before playback starts.
            setMediaVolume()

            mp = MediaPlayer()
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                .build()
            mp?.setAudioAttributes(audioAttributes)
            mp?.setDataSource(filePath)
            mp?.prepare()
            mp?.start()

            binding.progressView.visibility = View.VISIBLE
            binding.progressView.startAnimation(rotation)
            binding.ivPlayStop.setImageResource(R.drawable.ic_baseline_stop_24)
            isRecordingPlaying = true

            // When playback ends, the spinner and the stop icon reset and the player is released
            // and set to null.
            mp?.setOnCompletionListener {
                binding.progressView.clearAnimation()
                binding.progressView.visibility = View.GONE
                binding.ivPlayStop.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                isRecordingPlaying = false
                releaseSound()
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Raises the music stream to 40% of its maximum when it is lower, and never lowers it. For
     * example, with a maximum of 15 and a current level of 4, 4 / 15 ≈ 0.27 < 0.4, so the volume
     * is set to (15 × 0.4).toInt() = 6.
     */
    private fun setMediaVolume() {
        val audioManager = context.getSystemService(AUDIO_SERVICE) as AudioManager


        // Raise the media volume to 40% of the maximum when it is lower
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        var currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val isVolume = currentVolume.toFloat() / maxVolume
        if (isVolume < 0.4) {
            currentVolume = (maxVolume.toDouble() * 0.4).toInt()
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                currentVolume,
                0
            )
        }

    }

    /**
     * Stops, resets and releases the player, then sets it to null; the next playRecording creates
     * a new one.
     */
    private fun releaseSound() {
        if (mp != null) {
            mp!!.stop()
            mp!!.reset()
            mp!!.release()
            mp = null
        }
    }

    /**
     * The positive button opens MainActivity and finishAffinity closes this task's activities, so
     * back does not return to the booking.
     */
    private fun showDropRequestDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alertDialogBuilder.setTitle("Abandonner la demande")
        alertDialogBuilder.setMessage("Êtes-vous certain de vouloir annuler votre demande et retourner à l’accueil de l’app.")
        alertDialogBuilder.setNegativeButton("Poursuivre la demande") { dialogInterface, _ ->
            dialogInterface?.dismiss()
        }
        alertDialogBuilder.setPositiveButton("Abandonner") { dialogInterface, _ ->
            dialogInterface?.dismiss()

            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finishAffinity()
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Clearing filePath is what drops the recording from the summary extras and from the
     * message-header checks.
     */
    private fun deleteRecording() {
        mFileName = null
        filePath = null
    }

    /**
     * Maps Celsius values -25 to 25 onto the picker's 0 to 50 range by an offset of 25. For
     * example, a stored minimum of -5 starts the wheel at 20, and an unset value (100) starts it
     * at 25, which reads 0.
     */
    @SuppressLint("InflateParams")
    private fun showTemperaturePicker(fromType: Int) {
        val dialog = AlertDialog.Builder(context, R.style.AlertDialogThemeNew).create()
        if (fromType == 0) {
            dialog.setTitle("Température Minimale")
        } else {
            dialog.setTitle("Température Maximale")
        }
        dialog.setCancelable(false)
        val dialogView = layoutInflater.inflate(R.layout.dialog_temperature_picker, null)
        dialog.setView(dialogView)

        val picker = dialogView.findViewById<NumberPicker>(R.id.picker_temperature)
        picker.minValue = 0
        picker.maxValue = 50
        if (fromType == 0) {
            if (tempMin != 100) {
                picker.value = tempMin + 25
            } else {
                picker.value = 25
            }
        } else {
            if (tempMax != 100) {
                picker.value = tempMax + 25
            } else {
                picker.value = 25
            }
        }

        // Only the label is shifted; picker.value stays in 0 to 50, and the offset is removed
        // again on OK.
        picker.setFormatter { (it + (-25)).toString() }


        dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.text_ok)) { dialogInterface: DialogInterface, _: Int ->
            if (fromType == 0) {
                // Wheel position 30 saves 30 - 25 = 5 and shows "5°C". The temperature dot hides
                // only once both values are set.
                tempMin = picker.value + (-25)
                binding.etTempMinimum.setText("$tempMin°C")

                if (tempMax != 100) {
                    binding.ivDotTemperature.visibility = View.GONE
                    binding.tvTemperatureText.text = "Températures à respecter"
                }
            } else {
                tempMax = picker.value + (-25)
                binding.etTempMaximum.setText("$tempMax°C")

                if (tempMin != 100) {
                    binding.ivDotTemperature.visibility = View.GONE
                    binding.tvTemperatureText.text = "Températures à respecter"
                }
            }
            dialogInterface.dismiss()
        }

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel)) { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.dismiss()
        }
        dialog.show()
    }

    /**
     * Supplies this activity as the Context the presenter and the UI helpers use.
     */
    override fun getContext(): Context {
        return this
    }

    /**
     * Shows or hides the shared progress bar while the presenter works.
     */
    override fun enableLoadingBar(loading: Boolean, resId: String?) {
        if (loading) loadProgressBar(this)
        else dismissProgressBar()
    }

    /**
     * Logs the user out and opens the login screen without its popup, clearing this task so the
     * booking screens cannot be reached with back.
     */
    override fun dialogAccountDeactivate(msg: String?) {
        SessionManager.logoutUser(context)
        val loginActivity = Intent(context, LoginActivity::class.java)
        loginActivity.putExtra("show_popup", false)
        startActivity(loginActivity)
        finishAffinity()
    }

    override fun onError(msg: String?) {}
    /**
     * The sheet receives the server's image name and the cropped Uri together. A null body leaves
     * the sheet unchanged.
     */
    override fun onUploadImageSuccess(body: ResponseUploadImage?) {
        body?.let {
            addNewMerchantBottomSheet?.imageName = it.imageName
            addNewMerchantBottomSheet?.imageUri = resultUri
        }
    }
}
