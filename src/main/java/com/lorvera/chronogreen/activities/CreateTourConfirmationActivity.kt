/*
 * Collects the final details of a multi-stop tour booking and sends the user on to the next
 * screen. onCreate reads the trip, vehicle and price values passed in the launching intent. It
 * then runs setUpListeners, setUpUi and getTollPrice in that order; setUpUi must come before
 * getTollPrice because it creates the presenter that the toll request uses. The presenter reports
 * back through the ICreateBookingSummaryView callbacks, and onTollPriceSuccess fills tollCost. The
 * user adds a description, cold-chain temperatures for cold vehicles, and an optional voice note,
 * whose path ends up in filePath. Each of the three option buttons validates these inputs and
 * forwards the shared fields as extras, with a different tour_mode.
 */
package com.lorvera.chronogreen.activities

import android.Manifest
import android.animation.Animator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.TourAddressListAdapter
import com.lorvera.chronogreen.apiPresenter.CreateBookingSummaryPresenter
import com.lorvera.chronogreen.databinding.ActivityCreateTourConfirmationBinding
import com.lorvera.chronogreen.interfaces.ICreateBookingSummaryView
import com.lorvera.chronogreen.models.ModelBookingDetail
import com.lorvera.chronogreen.models.ModelMerchandise
import com.lorvera.chronogreen.models.ResponseConfirmBooking
import com.lorvera.chronogreen.models.ResponseDefault
import com.lorvera.chronogreen.utils.AppLanguageSetting
import com.lorvera.chronogreen.utils.CustomToastNotification
import com.lorvera.chronogreen.utils.FileUtil
import com.lorvera.chronogreen.utils.NetworkAlertUtility
import com.lorvera.chronogreen.utils.SessionManager
import com.lorvera.chronogreen.utils.Utils
import com.lorvera.chronogreen.utils.glide.ImageLoadInView
import com.devlomi.record_view.OnRecordListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Acts as its own presenter view, so presenter results land directly in the fields and bindings
 * held here.
 */
class CreateTourConfirmationActivity : BaseActivity(), ICreateBookingSummaryView {
    private lateinit var binding: ActivityCreateTourConfirmationBinding
    private var bottomSheetBehaviorAssignmentOptions: BottomSheetBehavior<View>? = null
    private lateinit var presenter: CreateBookingSummaryPresenter
    /**
     * Arrives in "yyyy-MM-dd HH:mm" device-local form. getTollPrice overwrites it with the UTC
     * form, so the extras forwarded by the buttons and the date/time split in confirmBooking both
     * see UTC.
     */
    private var startDateTime: String? = ""
    private var estimatedTime: String? = ""
    /**
     * travelDuration is read as seconds by setUpUi, which divides it by 60 twice to get hours and
     * minutes; both values are passed through unchanged to the requests and extras.
     */
    private var travelDistance: Long = 0
    private var travelDuration: Long = 0
    /**
     * Stays -1 when the launching intent has no vehicle_id; it is sent as vehicle_type_id in
     * confirmBooking.
     */
    private var vehicleId = -1
    private var vehicleName: String? = null
    private var vehicleImage: String? = null
    private var totalCost = 0f
    /**
     * Stays 0 until onTollPriceSuccess sets it, so any extras built before the response arrives
     * carry a toll of 0.
     */
    private var tollCost = 0f
    private var typeOfVehicle: String? = null
    private lateinit var adapter: TourAddressListAdapter
    private var isVehicleGreen = false
    private var isVehicleCold = false
    /**
     * 100 marks "not chosen yet". It lies outside the -25..25 range the picker can produce, and
     * the validation and header logic test for it explicitly.
     */
    private var tempMin = 100
    private var tempMax = 100
    private var bookingDetail: ModelBookingDetail? = null
    private var isEdit = false
    /**
     * Chooses which stored route confirmBooking sends: the main map direction when true, the
     * alternate one when false.
     */
    private var mapDirectionsStatus = true
    /**
     * Filled by confirmBooking with one place id per tour address, in the same order as the
     * address JSON.
     */
    private val googlePlaceIdList = ArrayList<String>()
    private var mRecorder: MediaRecorder? = null
    /**
     * mFileName and filePath describe the recording the user keeps. tempFileName and tempFilePath
     * describe the one currently being captured, and are copied over only when a recording
     * finishes normally or hits the recorder's duration cap.
     */
    private var mFileName: String? = null
    private var tempFileName: String? = null
    private var filePath: String? = null
    private var tempFilePath: String? = null
    /**
     * Set true only after MediaRecorder.start succeeds. The shrink/grow pulse loop checks it to
     * decide whether to keep going.
     */
    private var isRecording = false
    /**
     * Created here but replaced on every playback, because playRecording releases the old player
     * before building a new one.
     */
    private var mp: MediaPlayer? = MediaPlayer()
    private var isRecordingPlaying = false
    private var isCancelled = false
    /**
     * Loaded in setUpUi and run on progressView while a recording plays back.
     */
    private var rotation: Animation? = null

    /**
     * Assumes the launching screen supplied every extra read below; missing strings stay null and
     * missing numbers fall back to their defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_tour_confirmation)
        startDateTime = intent.getStringExtra("start_date_time")
        estimatedTime = intent.getStringExtra("estimated_time")
        mapDirectionsStatus = intent.getBooleanExtra("map_directions", true)
        travelDistance = intent.getLongExtra("travel_distance", 0)
        travelDuration = intent.getLongExtra("travel_duration", 0)
        vehicleId = intent.getIntExtra("vehicle_id", -1)
        vehicleImage = intent.getStringExtra("vehicle_image")
        typeOfVehicle = intent.getStringExtra("type_of_vehicle")
        isVehicleGreen = intent.getBooleanExtra("is_vehicle_green", false)
        isVehicleCold = intent.getBooleanExtra("is_vehicle_cold", false)
        vehicleName = intent.getStringExtra("vehicle_name")
        totalCost = intent.getFloatExtra("total_cost", 0f)
        // is_edit is optional; without it the screen creates a new booking and skips the stored
        // booking detail.
        if (intent.hasExtra("is_edit")) {
            isEdit = intent.getBooleanExtra("is_edit", false)
        }
        // In edit mode the description and temperatures come from the booking detail saved in
        // SessionManager. A stored 0f is treated as "no temperature", so a real 0°C keeps the 100
        // sentinel. For example, a stored minimum of -5.0 becomes tempMin -5 and the text "-5°C".
        if (isEdit) {
            bookingDetail = SessionManager.getBookingDetail(this)
            binding.etDescription.setText(bookingDetail!!.description)
            if (bookingDetail!!.minTemperature != 0f) {
                tempMin = bookingDetail!!.minTemperature.toInt()
                binding.etTempMinimum.setText("${bookingDetail!!.minTemperature.toInt()}°C")
            }
            if (bookingDetail!!.maxTemperature != 0f) {
                tempMax = bookingDetail!!.maxTemperature.toInt()
                binding.etTempMaximum.setText("${bookingDetail!!.maxTemperature.toInt()}°C")
            }
        }
        println("checkEdit  $isEdit")
        // Listeners first, then setUpUi, which creates the presenter, then the toll request, which
        // needs that presenter.
        setUpListeners()
        setUpUi()
        getTollPrice()
    }

    private fun setUpListeners() {
        binding.topAppBar.setNavigationOnClickListener { v: View? -> finish() }

        binding.llNeedHelp.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    AssistanceActivity::class.java
                )
            )
        }

        // Toggles the stop list. The arrow points down (0°) while the list is collapsed and up
        // (180°) while it is shown.
        binding.ivArrow.setOnClickListener {
            if (binding.rvAddresses.visibility == View.VISIBLE) {
                binding.rvAddresses.visibility = View.GONE
                binding.ivArrow.rotation = 0f
            } else {
                binding.rvAddresses.visibility = View.VISIBLE
                binding.ivArrow.rotation = 180f
            }
        }

        // Tapping the stop count behaves exactly like tapping the arrow.
        binding.tvAddressCount.setOnClickListener { v: View? -> binding.ivArrow.performClick() }

        // The cold-chain panel opens on any tap but collapses only while at least one temperature
        // is still unset. Once both are chosen, the panel stays open so the values remain visible.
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

        // Type 0 edits the minimum and type 1 edits the maximum; showTemperaturePicker branches on
        // this number.
        binding.etTempMinimum.setOnClickListener {
            showTemperaturePicker(0)
        }

        binding.etTempMaximum.setOnClickListener {
            showTemperaturePicker(1)
        }

        // Runs the same checks as the three option buttons but only reopens the options bottom
        // sheet. Checks run in order: non-empty trimmed description, then for cold vehicles a
        // chosen minimum, a chosen maximum, and a minimum below the maximum.
        binding.tvCreateBooking.setOnClickListener {
            val description = binding.etDescription.text.toString().trim()

            if (binding.etDescription.text.toString().trim()
                    .isEmpty()) {
                binding.etDescription.requestFocus()
                binding.etDescription.error = "Ajouter un message"
            } else {
                if (isVehicleCold) {
                    if (tempMin == 100) {
                        CustomToastNotification(
                            context,
                            "Merci de bien vouloir ajouter la température minimale à respecter pour cette mission."
                        )
                    } else if (tempMax == 100) {
                        CustomToastNotification(
                            context,
                            "Merci de bien vouloir ajouter la température maximale à respecter pour cette mission."
                        )
                    } else if (tempMin > tempMax) {
                        CustomToastNotification(
                            context,
                            "La température minimale doit être inférieure à la température maximale."
                        )
                    } else if (tempMax <= tempMin) {
                        CustomToastNotification(
                            context,
                            "La température maximale doit être supérieure à la température minimale."
                        )
                    } else {
                        bottomSheetBehaviorAssignmentOptions!!.state =
                            BottomSheetBehavior.STATE_EXPANDED
                    }
                } else {
                    bottomSheetBehaviorAssignmentOptions!!.state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        // Standard-rate path: after the same validation as tvCreateBooking, it opens
        // CreateTourRateActivity with tour_mode NORMAL_WAY.
        binding.llStandardRate.setOnClickListener {
            val description = binding.etDescription.text.toString().trim()

            if (binding.etDescription.text.toString().trim()
                    .isEmpty()) {
                binding.etDescription.requestFocus()
                binding.etDescription.error = "Ajouter un message"
            } else {
                if (isVehicleCold) {
                    if (tempMin == 100) {
                        CustomToastNotification(
                            context,
                            "Merci de bien vouloir ajouter la température minimale à respecter pour cette mission."
                        )
                    } else if (tempMax == 100) {
                        CustomToastNotification(
                            context,
                            "Merci de bien vouloir ajouter la température maximale à respecter pour cette mission."
                        )
                    } else if (tempMin > tempMax) {
                        CustomToastNotification(
                            context,
                            "La température minimale doit être inférieure à la température maximale."
                        )
                    } else if (tempMax <= tempMin) {
                        CustomToastNotification(
                            context,
                            "La température maximale doit être supérieure à la température minimale."
                        )
                    } else {
                        // The cold and non-cold branches send the same set of keys. temp_min and
                        // temp_max are sent even for non-cold vehicles, where they still hold the
                        // 100 sentinel.
                        val intent =
                            Intent(this, CreateTourRateActivity::class.java)
                        intent.putExtra("start_date_time", startDateTime)
                        intent.putExtra("estimated_time", estimatedTime)
                        intent.putExtra("travel_duration", travelDuration)
                        intent.putExtra("travel_distance", travelDistance)
                        intent.putExtra("map_directions", mapDirectionsStatus)
                        intent.putExtra("vehicle_id", vehicleId)
                        intent.putExtra("vehicle_image", vehicleImage)
                        intent.putExtra("description", description)
                        intent.putExtra("type_of_vehicle", typeOfVehicle)
                        intent.putExtra("is_vehicle_green", isVehicleGreen)
                        intent.putExtra("is_vehicle_cold", isVehicleCold)
                        intent.putExtra("vehicle_name", vehicleName)
                        intent.putExtra("total_cost", totalCost)
                        intent.putExtra("toll_cost", tollCost)
                        intent.putExtra("temp_min", tempMin)
                        intent.putExtra("is_edit", isEdit)
                        intent.putExtra("temp_max", tempMax)
                        // filePath is null when no voice note is kept, so the next screen receives
                        // a null extra.
                        intent.putExtra("file_path", filePath)
                        intent.putExtra("tour_mode", "NORMAL_WAY")
                        startActivity(intent)
                    }
                } else {
                    val intent =
                        Intent(this, CreateTourRateActivity::class.java)
                    intent.putExtra("start_date_time", startDateTime)
                    intent.putExtra("estimated_time", estimatedTime)
                    intent.putExtra("travel_duration", travelDuration)
                    intent.putExtra("travel_distance", travelDistance)
                    intent.putExtra("map_directions", mapDirectionsStatus)
                    intent.putExtra("vehicle_id", vehicleId)
                    intent.putExtra("vehicle_image", vehicleImage)
                    intent.putExtra("type_of_vehicle", typeOfVehicle)
                    intent.putExtra("is_vehicle_green", isVehicleGreen)
                    intent.putExtra("is_vehicle_cold", isVehicleCold)
                    intent.putExtra("vehicle_name", vehicleName)
                    intent.putExtra("total_cost", totalCost)
                    intent.putExtra("toll_cost", tollCost)
                    intent.putExtra("temp_min", tempMin)
                    intent.putExtra("description", description)
                    intent.putExtra("is_edit", isEdit)
                    intent.putExtra("temp_max", tempMax)
                    intent.putExtra("file_path", filePath)
                    intent.putExtra("tour_mode", "NORMAL_WAY")
                    startActivity(intent)
                }
            }


        }

        // Custom-price path: same validation and extras as the standard rate, but with tour_mode
        // GIVEN_PRICE.
        binding.llCustomRate.setOnClickListener {
            val description = binding.etDescription.text.toString().trim()

            if (binding.etDescription.text.toString().trim()
                    .isEmpty()) {
                binding.etDescription.requestFocus()
                binding.etDescription.error = "Ajouter un message"
            } else {
                if (isVehicleCold) {
                    if (tempMin == 100) {
                        CustomToastNotification(
                            context,
                            "Merci de bien vouloir ajouter la température minimale à respecter pour cette mission."
                        )
                    } else if (tempMax == 100) {
                        CustomToastNotification(
                            context,
                            "Merci de bien vouloir ajouter la température maximale à respecter pour cette mission."
                        )
                    } else if (tempMin > tempMax) {
                        CustomToastNotification(
                            context,
                            "La température minimale doit être inférieure à la température maximale."
                        )
                    } else if (tempMax <= tempMin) {
                        CustomToastNotification(
                            context,
                            "La température maximale doit être supérieure à la température minimale."
                        )
                    } else {
                        val intent =
                            Intent(this, CreateTourRateActivity::class.java)
                        intent.putExtra("start_date_time", startDateTime)
                        intent.putExtra("estimated_time", estimatedTime)
                        intent.putExtra("travel_duration", travelDuration)
                        intent.putExtra("travel_distance", travelDistance)
                        intent.putExtra("map_directions", mapDirectionsStatus)
                        intent.putExtra("vehicle_id", vehicleId)
                        intent.putExtra("vehicle_image", vehicleImage)
                        intent.putExtra("description", description)
                        intent.putExtra("type_of_vehicle", typeOfVehicle)
                        intent.putExtra("is_vehicle_green", isVehicleGreen)
                        intent.putExtra("is_vehicle_cold", isVehicleCold)
                        intent.putExtra("vehicle_name", vehicleName)
                        intent.putExtra("total_cost", totalCost)
                        intent.putExtra("toll_cost", tollCost)
                        intent.putExtra("temp_min", tempMin)
                        intent.putExtra("temp_max", tempMax)
                        intent.putExtra("is_edit", isEdit)
                        intent.putExtra("file_path", filePath)
                        intent.putExtra("tour_mode", "GIVEN_PRICE")
                        startActivity(intent)
                    }
                } else {
                    val intent =
                        Intent(this, CreateTourRateActivity::class.java)
                    intent.putExtra("start_date_time", startDateTime)
                    intent.putExtra("estimated_time", estimatedTime)
                    intent.putExtra("travel_duration", travelDuration)
                    intent.putExtra("travel_distance", travelDistance)
                    intent.putExtra("map_directions", mapDirectionsStatus)
                    intent.putExtra("vehicle_id", vehicleId)
                    intent.putExtra("vehicle_image", vehicleImage)
                    intent.putExtra("description", description)
                    intent.putExtra("type_of_vehicle", typeOfVehicle)
                    intent.putExtra("is_vehicle_green", isVehicleGreen)
                    intent.putExtra("is_vehicle_cold", isVehicleCold)
                    intent.putExtra("vehicle_name", vehicleName)
                    intent.putExtra("total_cost", totalCost)
                    intent.putExtra("toll_cost", tollCost)
                    intent.putExtra("temp_min", tempMin)
                    intent.putExtra("temp_max", tempMax)
                    intent.putExtra("is_edit", isEdit)
                    intent.putExtra("file_path", filePath)
                    intent.putExtra("tour_mode", "GIVEN_PRICE")
                    startActivity(intent)
                }
            }


        }


        // Direct-assignment path: same validation and extras, but it opens
        // CreateTourAssignActivity with tour_mode ASSIGN_DIRECTLY.
        binding.llCustomVehicle.setOnClickListener {
            val description = binding.etDescription.text.toString().trim()

            if (binding.etDescription.text.toString().trim()
                    .isEmpty()) {
                binding.etDescription.requestFocus()
                binding.etDescription.error = "Ajouter un message"
            } else {
                if (isVehicleCold) {
                    if (tempMin == 100) {
                        CustomToastNotification(
                            context,
                            "Merci de bien vouloir ajouter la température minimale à respecter pour cette mission."
                        )
                    } else if (tempMax == 100) {
                        CustomToastNotification(
                            context,
                            "Merci de bien vouloir ajouter la température maximale à respecter pour cette mission."
                        )
                    } else if (tempMin > tempMax) {
                        CustomToastNotification(
                            context,
                            "La température minimale doit être inférieure à la température maximale."
                        )
                    } else if (tempMax <= tempMin) {
                        CustomToastNotification(
                            context,
                            "La température maximale doit être supérieure à la température minimale."
                        )
                    } else {
                        val intent =
                            Intent(this, CreateTourAssignActivity::class.java)
                        intent.putExtra("start_date_time", startDateTime)
                        intent.putExtra("estimated_time", estimatedTime)
                        intent.putExtra("travel_duration", travelDuration)
                        intent.putExtra("travel_distance", travelDistance)
                        intent.putExtra("map_directions", mapDirectionsStatus)
                        intent.putExtra("vehicle_id", vehicleId)
                        intent.putExtra("vehicle_image", vehicleImage)
                        intent.putExtra("description", description)
                        intent.putExtra("type_of_vehicle", typeOfVehicle)
                        intent.putExtra("is_vehicle_green", isVehicleGreen)
                        intent.putExtra("is_vehicle_cold", isVehicleCold)
                        intent.putExtra("vehicle_name", vehicleName)
                        intent.putExtra("total_cost", totalCost)
                        intent.putExtra("toll_cost", tollCost)
                        intent.putExtra("is_edit", isEdit)
                        intent.putExtra("temp_min", tempMin)
                        intent.putExtra("temp_max", tempMax)
                        intent.putExtra("file_path", filePath)
                        intent.putExtra("tour_mode", "ASSIGN_DIRECTLY")
                        startActivity(intent)
                    }

                } else {
                    val intent =
                        Intent(this, CreateTourAssignActivity::class.java)
                    intent.putExtra("start_date_time", startDateTime)
                    intent.putExtra("estimated_time", estimatedTime)
                    intent.putExtra("travel_duration", travelDuration)
                    intent.putExtra("travel_distance", travelDistance)
                    intent.putExtra("map_directions", mapDirectionsStatus)
                    intent.putExtra("vehicle_id", vehicleId)
                    intent.putExtra("vehicle_image", vehicleImage)
                    intent.putExtra("description", description)
                    intent.putExtra("type_of_vehicle", typeOfVehicle)
                    intent.putExtra("is_vehicle_green", isVehicleGreen)
                    intent.putExtra("is_vehicle_cold", isVehicleCold)
                    intent.putExtra("vehicle_name", vehicleName)
                    intent.putExtra("total_cost", totalCost)
                    intent.putExtra("toll_cost", tollCost)
                    intent.putExtra("temp_min", tempMin)
                    intent.putExtra("temp_max", tempMax)
                    intent.putExtra("is_edit", isEdit)
                    intent.putExtra("file_path", filePath)
                    intent.putExtra("tour_mode", "ASSIGN_DIRECTLY")
                    startActivity(intent)
                }
            }
        }

        // The record view reports the press-and-hold gesture. Each end state (cancel, finish,
        // under one second) stops the recorder, restores the views and scrolling, and shows the
        // kept recording's row again if one exists.
        binding.recordView.setOnRecordListener(object : OnRecordListener {
            override fun onStart() {
                binding.llRecordedSound.visibility = View.GONE
                // The pulse starts before startRecording sets isRecording. The first shrink's end
                // action, 500 ms later, therefore decides whether the loop continues; if
                // permission was missing, the pulse stops after that first shrink.
                shrinkAnimation()
                startRecording()
                binding.llSlideToCancel.visibility = View.VISIBLE
                // Scrolling is disabled so the scroll view does not take over the slide-to-cancel
                // drag.
                binding.nsvCreateBooking.setEnableScrolling(false)
            }

            // The new capture is discarded simply by not promoting the temp fields, so any earlier
            // kept recording stays selected.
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
                if (mFileName != null) {
                    binding.llRecordedSound.visibility = View.VISIBLE
                }
            }

            // Promotion happens only after stopRecording returns normally. If stop throws, the
            // catch block skips the copy and keeps the previous recording.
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
                    if (mFileName != null) {
                        binding.llRecordedSound.visibility = View.VISIBLE
                    }
                    binding.ivRecordingAudio.visibility = View.GONE
                    binding.ivRecordingAudioBackground.visibility = View.GONE
                    binding.llSlideToCancel.visibility = View.GONE
                    binding.nsvCreateBooking.setEnableScrolling(true)
                }
            }

            // Treated like a cancel: the short clip is never promoted to mFileName/filePath.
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
                if (mFileName != null) {
                    binding.llRecordedSound.visibility = View.VISIBLE
                }
            }
        })

        // Each tap restarts playback from the beginning, because playRecording always builds a
        // fresh player.
        binding.rlPlayStop.setOnClickListener { v: View? -> playRecording() }

        // The references are cleared immediately, while the row stays visible until the delete
        // animation ends, as handled by the listener below.
        binding.ivDeleteAudio.setOnClickListener { v: View? ->
            binding.ivDeleteAudio.playAnimation()
            deleteRecording()
        }


        binding.ivDeleteAudio.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.llRecordedSound.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

    }

    /**
     * The options sheet opens expanded, so the choices are visible as soon as the screen appears.
     */
    private fun setUpUi() {
        // Bottomsheet
        bottomSheetBehaviorAssignmentOptions =
            BottomSheetBehavior.from(binding.clAssignmentOptions)
        bottomSheetBehaviorAssignmentOptions!!.state =
            BottomSheetBehavior.STATE_EXPANDED

        // This formats the local value, because setUpUi runs before getTollPrice converts
        // startDateTime to UTC.
        binding.tvStartDateTime.text = Utils.formatTourStart(startDateTime)

        // Seconds are converted to whole minutes, then split into hours and minutes. For example,
        // 5400 gives 90 min, which becomes "1h 30min". With "%2d", 300 gives " 5min", padded with
        // a space.
        val tourDuration = (travelDuration / 60).toInt()
        val hours = tourDuration / 60
        val minutes = tourDuration % 60

        var duration = ""
        if (hours > 0) {
            duration =
                hours.toString() + "h " + String.format(Locale.getDefault(), "%2d", minutes) + "min"
        } else {
            duration = String.format(Locale.getDefault(), "%2d", minutes) + "min"
        }
        binding.tvDuration.text = duration
        binding.tvEstimatedArrival.text = Utils.formatArrivalTime(estimatedTime)

        val addresses = SessionManager.getTourAddresses(context!!)

        adapter = TourAddressListAdapter(context!!, addresses)

        binding.rvAddresses.layoutManager = LinearLayoutManager(context)
        binding.rvAddresses.adapter = adapter
        // The count includes every stored address, pickup included, e.g. 3 addresses give "3
        // étapes".
        binding.tvAddressCount.text = addresses.size.toString() + " étapes"

        // Caps the vehicle name at the screen width minus getPixelValue(context, 104), leaving
        // room for the image and the icons beside it.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        binding.tvVehicleName.maxWidth =
            width - getPixelValue(context, 104)

        ImageLoadInView.setVehicleImageUrl(binding.ivSelectedVehicle, vehicleImage)
        binding.tvVehicleName.text = vehicleName
        if (isVehicleGreen) {
            binding.ivGreenVehicle.visibility = View.VISIBLE
        } else {
            binding.ivGreenVehicle.visibility = View.GONE
        }

        // The temperature section exists only for cold vehicles, and the cold checks in the button
        // handlers apply only then.
        if (isVehicleCold) {
            binding.ivColdVehicle.visibility = View.VISIBLE
            binding.clTemperature.visibility = View.VISIBLE
        } else {
            binding.ivColdVehicle.visibility = View.GONE
            binding.clTemperature.visibility = View.GONE
        }

        // Must exist before getTollPrice runs in onCreate, otherwise presenter would still be
        // uninitialised.
        presenter = CreateBookingSummaryPresenter()
        presenter.setView(this)

        rotation = AnimationUtils.loadAnimation(context, R.anim.rotate_infinity)
        rotation?.interpolator = LinearInterpolator()

        binding.recordButton.setRecordView(binding.recordView)
        binding.recordButton.setScaleUpTo(1.2f)

        binding.recordView.setShimmerEffectEnabled(false)
        // 60 s on the record view, shorter than the 2-minute cap set on MediaRecorder in
        // startRecording.
        binding.recordView.setTimeLimit(60 * 1000.toLong())

        // Hide the recorder's own slide-to-cancel text, arrow and counter
        binding.recordView.setSlideToCancelTextColor(Color.parseColor("#00000000"))
        binding.recordView.setSlideToCancelArrowColor(Color.parseColor("#00000000"))
        binding.recordView.setCounterTimeColor(Color.parseColor("#00000000"))

        setUpLink()
    }


    /**
     * Makes the legal-terms phrase inside the legal text tappable. spanText must occur inside
     * tvText; otherwise indexOf returns -1 and setSpan is given an invalid range.
     */
    private fun setUpLink() {
        val tvText: String = getString(R.string.text_confirm_booking_legal_text)
        val spanText: String = getString(R.string.text_confirm_booking_legal_span)
        val settingData = SessionManager.getSettingData(context)
        val start = tvText.indexOf(spanText)
        val end = start + spanText.length

        val ss = SpannableString(tvText)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            // Opens the in-app WebView on the terms URL from the stored settings, titled with the
            // tapped phrase.
            override fun onClick(view: View) {
                startActivity(
                    Intent(
                        this@CreateTourConfirmationActivity,
                        WebView::class.java
                    ).putExtra(
                        "PARAM_WEBVIEW_TITLE",
                        spanText
                    ).putExtra("PARAM_WEBVIEW_URL", settingData.termsAndConditions)
                )
            }

            // Draws the phrase in the accent colour and medium font, without the default link
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    this@CreateTourConfirmationActivity,
                    R.color.color_42E2B8
                )
                ds.typeface = ResourcesCompat.getFont(
                    this@CreateTourConfirmationActivity,
                    R.font.sf_pro_text_medium
                )
                ds.isUnderlineText = false
            }
        }
        ss.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvLegal.text = ss
        // A transparent highlight hides the tap flash, and LinkMovementMethod is what lets the
        // TextView pass clicks to the ClickableSpan.
        binding.tvLegal.highlightColor = ContextCompat.getColor(context!!, R.color.transparent)
        binding.tvLegal.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * shrinkAnimation and growAnimation call each other through their end actions, so the
     * background pulses between half size and full size every 500 ms. The cycle ends at the first
     * half-step that finds isRecording false.
     */
    private fun shrinkAnimation() {
        binding.ivRecordingAudioBackground.animate().scaleX(0.5f).scaleY(0.5f)
            .setDuration(500).withEndAction { if (isRecording) growAnimation() }
            .start()
    }

    private fun growAnimation() {
        binding.ivRecordingAudioBackground.animate().scaleX(1f).scaleY(1f)
            .setDuration(500).withEndAction { if (isRecording) shrinkAnimation() }
            .start()
    }


    /**
     * Without RECORD_AUDIO, this only asks for it and returns. The user must press again after
     * granting, because nothing restarts the recording.
     */
    private fun startRecording() {
        if (!checkRecordPermission()) {
            recordingPermission()
            return
        }
        // Each recording gets a new UUID file name, so a new capture never overwrites the kept
        // file.
        setFileNameAndPath()
        mRecorder = MediaRecorder()
        // MediaRecorder requires the audio source before the output format, and the format before
        // the output file and encoder; this order must be kept.
        mRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        mRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mRecorder?.setOutputFile(tempFilePath)
        mRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mRecorder?.setAudioChannels(1)
        // A 120000 ms hard cap. The info listener below promotes the temp file when the cap fires,
        // since no record-view callback covers that case.
        mRecorder?.setMaxDuration(2 * 60 * 1000)
        mRecorder?.setOnInfoListener { mr: MediaRecorder?, what: Int, _: Int ->
            // 800: maximum duration reached
            if (what == 800) {
                stopRecording()
                mFileName = tempFileName
                filePath = tempFilePath
            }
        }
        // Mono AAC at 44.1 kHz and 192 kbps in an MPEG-4 container, matching the .m4a name.
        mRecorder?.setAudioSamplingRate(44100)
        mRecorder?.setAudioEncodingBitRate(192000)

        // If prepare fails, isRecording stays false, so the pulse loop stops and no file path is
        // promoted by a later cancel.
        try {
            mRecorder?.prepare()
            mRecorder?.start()
            isRecording = true
        } catch (e: IOException) {
            Log.e("LOG_TAG", "prepare() failed")
        }
    }

    private fun setFileNameAndPath() {
        tempFileName =
            getString(R.string.app_name) + "_acme_studio_" + UUID.randomUUID().toString() + ".m4a"
        // Files go to a "Sent" folder under the app-specific external music directory, which needs
        // no storage permission.
        val mediaStorageDir =
            getExternalFilesDir(Environment.DIRECTORY_MUSIC + File.separator + "Sent" + File.separator)
        tempFilePath = File(mediaStorageDir, tempFileName).absolutePath
    }

    private fun stopRecording() {
        // If stop() throws, isRecording is not cleared, though the recorder is still released.
        // That is why every caller resets isRecording and the views itself.
        try {
            mRecorder?.stop()
            isRecording = false
        } finally {
            mRecorder?.release()
        }
    }

    /**
     * Any previous player is stopped and released first. A released MediaPlayer cannot be reused,
     * so a new one is built for each playback.
     */
    private fun playRecording() {
        try {
            if (mp != null) {
                if (mp!!.isPlaying) {
                    mp!!.stop()
                }
                mp!!.release()
            }
            // Raises the music stream before playback so a quiet device still plays the note
            // audibly.
            setMediaVolume()
            mp = MediaPlayer()
            val attributes: AudioAttributes
            val builder = AudioAttributes.Builder()
            builder.setUsage(AudioAttributes.USAGE_MEDIA)
            builder.setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
            attributes = builder.build()
            mp!!.setAudioAttributes(attributes)
            mp!!.setDataSource(filePath)
            mp!!.prepare()
            mp!!.start()
            binding.progressView.visibility = View.VISIBLE
            binding.progressView.startAnimation(rotation)
            binding.ivPlayStop.setImageResource(R.drawable.ic_baseline_stop_24)
            isRecordingPlaying = true
            // When playback ends, the spinner and play icon are restored and releaseSound nulls
            // mp, so onDestroy and the next playRecording skip the old instance.
            mp!!.setOnCompletionListener { mediaPlayer: MediaPlayer? ->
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
     * To set the media volume level to minimum 40%
     */
    private fun setMediaVolume() {
        // Volume is raised only when it is below 40% of the maximum, and never lowered. For
        // example, with max 15 and current 4, 4/15 ≈ 0.27, so the stream is set to
        // (15*0.4).toInt() = 6; flags 0 means no volume UI is shown.
        val audioManager =
            getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        val volume = currentVolume.toFloat() / maxVolume
        if (volume < 0.40) {
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                (maxVolume * 0.4).toInt(),
                0
            )
        }
    }


    /**
     * To release dynamic sound at every final state
     */
    private fun releaseSound() {
        // Stop, reset and release move the player to its end state; setting mp to null marks it as
        // gone for later null checks.
        if (mp != null) {
            mp!!.stop()
            mp!!.reset()
            mp!!.release()
            mp = null
        }
    }

    private fun checkWritePermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * A direct check with no prompt; startRecording uses it to decide between recording and asking
     * for permission.
     */
    private fun checkRecordPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Asks for storage access through Dexter. A grant chains straight into the microphone request,
     * and a denial offers the settings dialog.
     */
    private fun writeStoragePermission() {
        Dexter.withContext(this)
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                    recordingPermission()
                }

                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                    showDeniedPermissionDialog()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissionRequest: PermissionRequest,
                    permissionToken: PermissionToken
                ) {
                    // No custom rationale is shown; the system request simply continues.
                    permissionToken.continuePermissionRequest()
                }
            }).check()
    }


    /**
     * A grant does nothing further, so recording begins only on the user's next press. A denial
     * shows the dialog that links to the app settings.
     */
    private fun recordingPermission() {
        Dexter.withContext(this)
            .withPermission(Manifest.permission.RECORD_AUDIO)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                }

                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                    showRecordingDeniedPermissionDialog()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissionRequest: PermissionRequest,
                    permissionToken: PermissionToken
                ) {
                    permissionToken.continuePermissionRequest()
                }
            }).check()
    }


    /**
     * The positive button opens this app's system details page, where the user can enable the
     * microphone by hand; the negative button only closes the dialog.
     */
    private fun showRecordingDeniedPermissionDialog() {
        val builder =
            AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setMessage(R.string.msg_record_dialog)
        builder.setPositiveButton(R.string.btn_allow_setting) { dialog: DialogInterface, which: Int ->
            dialog.cancel()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivityForResult(
                intent,
                103
            )
        }
        builder.setNegativeButton(R.string.txt_letter) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
        }
        builder.show()
    }

    /**
     * Same settings shortcut as the recording dialog, but with the storage message and its own
     * request code.
     */
    private fun showDeniedPermissionDialog() {
        val builder =
            AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setMessage(R.string.msg_storage_permission)
        builder.setPositiveButton(R.string.btn_allow_setting) { dialog: DialogInterface, which: Int ->
            dialog.cancel()
            val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivityForResult(
                intent,
                102
            )
        }
        builder.setNegativeButton(R.string.txt_letter) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
        }
        builder.show()
    }

    /**
     * Converts both times to UTC in place, then asks the presenter for the toll on this route.
     * Parsing uses the default time zone and formatting uses UTC, so at UTC+2 a local "14:30"
     * becomes "12:30". The fields are overwritten, so this conversion must happen only once.
     */
    private fun getTollPrice() {
        try {
            val spf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            val date = spf.parse(startDateTime)
            spf.timeZone = TimeZone.getTimeZone("UTC")
            startDateTime = spf.format(date)

            val spf1 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            val date1 = spf1.parse(estimatedTime)
            spf1.timeZone = TimeZone.getTimeZone("UTC")
            estimatedTime = spf1.format(date1)
        } catch (e: Exception) {
            e.printStackTrace()
            dismissProgressBar()
        }
        // When offline, only the network alert is shown; tollCost then stays 0 and the toll rows
        // keep their layout text.
        if (NetworkAlertUtility.isInternetConnected(context)) {
            val userDetails = SessionManager.getAuthorizationToken(context)
            if (userDetails != null) {
                val data: HashMap<String, RequestBody> = HashMap()

                val addresses = SessionManager.getTourAddresses(context)
                val jsonArray = JSONArray()

                // Builds one JSON object per stop. contact_id and is_booking_contact ("1" or "0")
                // are added only when a contact was chosen for that stop. A JSONException drops
                // just that stop from the array.
                for (address in addresses) {
                    val obj = JSONObject()
                    try {
                        obj.put("booking_address", address.address)
                        obj.put("address_city", address.city)
                        obj.put("address_lat", address.latitude)
                        obj.put("address_lng", address.longitude)
                        obj.put("ride_distance", address.distance)
                        obj.put("estimated_duration", address.duration)

                        obj.put("follow_by_sms", 0)
                        if (address.isContactSelected) {
                            obj.put("contact_id", address.contact.id)

                            if (address.contact.isBookingContact) {
                                obj.put("is_booking_contact", "1")
                            } else {
                                obj.put("is_booking_contact", "0")
                            }
                        }
                        obj.put("address_type", address.addressType)
                        jsonArray.put(obj)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // Every field is a multipart text part; the address list travels as a single JSON
                // string.
                data["lc"] =
                    AppLanguageSetting.getDefaultLanguageCode().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                data["booking_type"] =
                    "TOUR".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                data["distance"] =
                    travelDistance.toString()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                data["estimated_duration"] =
                    travelDuration.toString()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // estimatedTime and typeOfVehicle must be non-null here, or the !! throws; both
                // come from the launching intent.
                data["estimated_arrival_time"] =
                    estimatedTime!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                data["type_of_vehicle"] =
                    typeOfVehicle!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                data["booking_address"] =
                    jsonArray.toString()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())

                val header = HashMap<String, String>()
                // The header value is the token type and access token joined by a single space.
                header["Authorization"] =
                    userDetails.tokenType + " " + userDetails.accessToken
                presenter.getTollPrice(context, data, header)
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context)
        }
    }

    /**
     * Builds the full booking request: goods, stops, price, schedule, temperatures, route and
     * optional voice note. It sends the request through the presenter, and the success callback
     * opens CreateTourSuccessActivity.
     */
    private fun confirmBooking() {
        val gson = Gson()
        // The merchandise list is serialized with Gson and re-parsed into a JSONArray so it can be
        // sent as one JSON string part.
        val json = gson.toJson(
            SessionManager.getMerchandiseList(context),
            object : TypeToken<ArrayList<ModelMerchandise>>() {}.type
        )

        // for merchandise json array
        val goodsJsonArray = JSONArray(json)

        // for address json array
        val addresses = SessionManager.getTourAddresses(context)
        val bookingAddresses = JSONArray()

        // Uses the same per-stop fields as getTollPrice, and also records each stop's place id in
        // googlePlaceIdList.
        for (address in addresses) {
            val obj = JSONObject()
            try {
                obj.put("booking_address", address.address)
                obj.put("address_city", address.city)
                obj.put("address_lat", address.latitude)
                obj.put("address_lng", address.longitude)
                obj.put("ride_distance", address.distance)
                obj.put("estimated_duration", address.duration)

                obj.put("follow_by_sms", 0)
                if (address.isContactSelected) {
                    obj.put("contact_id", address.contact.id)

                    if (address.contact.isBookingContact) {
                        obj.put("is_booking_contact", "1")
                    } else {
                        obj.put("is_booking_contact", "0")
                    }
                }
                obj.put("address_type", address.addressType)
                googlePlaceIdList.add(address.getPlaceId())
                bookingAddresses.put(obj)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        if (NetworkAlertUtility.isInternetConnected(context)) {
            val userDetails = SessionManager.getAuthorizationToken(context)
            if (userDetails != null) {

                // The route string comes from SessionManager; mapDirectionsStatus decides whether
                // the main or the alternate one is used.
                val map_direction:String
                if (mapDirectionsStatus)
                     map_direction =SessionManager.getMapDirection(context)
                else{
                    map_direction =SessionManager.getAlternateMapDirection(context)
                }

                val data: HashMap<String, RequestBody> = HashMap()
                data["lc"] =
                    AppLanguageSetting.getDefaultLanguageCode().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                data["booking_type"] =
                    "TOUR".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                data["total_cost"] =
                    totalCost.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                data["toll_amount"] =
                    tollCost.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                data["vehicle_type_id"] =
                    vehicleId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // startDateTime must already be in the UTC "yyyy-MM-dd HH:mm" form from
                // getTollPrice. Splitting on the space gives the date at index 0 and the time at
                // index 1; a value with no space would make index 1 throw.
                data["start_date"] = startDateTime!!.split(" ")[0]
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                data["start_time"] = startDateTime!!.split(" ")[1]
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                data["description"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                data["distance"] =
                    travelDistance.toString()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                data["estimated_duration"] =
                    travelDuration.toString()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                data["estimated_arrival_time"] =
                    estimatedTime!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                data["goods"] =
                    goodsJsonArray.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

                // Only cold vehicles send the temperature range; others send is_vehicle_cold "0"
                // and no temperatures.
                if (isVehicleCold) {
                    data["is_vehicle_cold"] =
                        "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    data["min_temperature"] =
                        tempMin.toString()
                            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    data["max_temperature"] =
                        tempMax.toString()
                            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                } else {
                    data["is_vehicle_cold"] =
                        "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                data["manutention"] = 3.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                data["booking_address"] =
                    bookingAddresses.toString()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                data["map_directions"] =
                    map_direction.toRequestBody("multipart/form-data".toMediaTypeOrNull())

                // The voice note is optional. body stays null when no recording is kept or when
                // copying the file raises an IOException, and the booking is still sent.
                var body: MultipartBody.Part? = null
                // Attach the recorded audio file, if any
                if (filePath != null) {
                    try {
                        val file = File(filePath!!)
                        val uri = Uri.fromFile(file)
                        val file1 = FileUtil.from(context, uri)
                        val requestBody: RequestBody =
                            file1.asRequestBody("audio/*".toMediaTypeOrNull())
                        body = MultipartBody.Part.createFormData(
                            "sound_file",
                            file1.name,
                            requestBody
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                val header = HashMap<String, String>()
                header["Authorization"] =
                    userDetails.tokenType + " " + userDetails.accessToken
                presenter.confirmBooking(context, data, body, header)
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context)
        }
    }

    /**
     * Shows a non-cancelable picker for one bound. A chosen value of 100 is impossible here, so
     * once confirmed, the bound counts as set for validation.
     */
    private fun showTemperaturePicker(type: Int) {
        val alertDialog =
            AlertDialog.Builder(context!!, R.style.AlertDialogThemeNew).create()
        if (type == 0) {
            //temp min
            alertDialog.setTitle("Température Minimale")
        } else {
            alertDialog.setTitle("Température Maximale")
        }

        alertDialog.setCancelable(false)
        val view: View = layoutInflater.inflate(R.layout.dialog_temperature_picker, null)
        alertDialog.setView(view)
        val tempPicker = view.findViewById<NumberPicker>(R.id.picker_temperature)
        tempPicker.minValue = 0
        tempPicker.maxValue = 50
        // Converts Celsius to a picker index by adding 25. tempMin -5 gives index 20, and an unset
        // bound starts at index 25, shown as 0.
        if (type == 0) {
            if (tempMin != 100) {
                tempPicker.value = tempMin - (-25)
            } else {
                tempPicker.value = 25
            }
        } else {
            if (tempMax != 100) {
                tempPicker.value = tempMax - (-25)
            } else {
                tempPicker.value = 25
            }
        }

        // Picker values 0..50 represent -25..25 °C
        tempPicker.setFormatter { value -> (value + (-25)).toString() }

        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE, context!!.getString(
                R.string.text_ok
            )
        ) { dialog: DialogInterface, which: Int ->
            if (type == 0) {
                tempMin = tempPicker.value + (-25)
                binding.etTempMinimum.setText("$tempMin°C")
                if (tempMax != 100) {
                    binding.ivDotTemperature.visibility = View.GONE
                    binding.tvTemperatureText.text = "Températures à respecter"
                }
            } else {
                tempMax = tempPicker.value + (-25)
                binding.etTempMaximum.setText("$tempMax°C")
                if (tempMin != 100) {
                    binding.ivDotTemperature.visibility = View.GONE
                    binding.tvTemperatureText.text = "Températures à respecter"
                }
            }
            dialog.dismiss()
        }

        alertDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE, context!!.getString(
                R.string.cancel
            )
        ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }

        alertDialog.show()
    }

    /**
     * Returns the activity itself, so the presenter and the helpers here share one context.
     */
    override fun getContext(): Context {
        return this
    }

    override fun enableLoadingBar(enable: Boolean, message: String?) {
        if (enable) loadProgressBar(this) else dismissProgressBar()
    }

    /**
     * Logs out, opens the login screen without its popup, and finishes every activity in this
     * task; the message itself is not shown.
     */
    override fun dialogAccountDeactivate(deactivateMessage: String?) {
        SessionManager.logoutUser(context)
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("show_popup", false)
        startActivity(intent)
        finishAffinity()
    }

    /**
     * A null message is ignored, so no empty toast appears.
     */
    override fun onError(message: String?) {
        message?.let { CustomToastNotification(context, it) }
    }


    /**
     * Opens the success screen with the new booking id; a null body leaves the user on this
     * screen.
     */
    override fun onConfirmBookingSuccess(body: ResponseConfirmBooking?) {
        if (body != null) {
            val intent =
                Intent(this, CreateTourSuccessActivity::class.java)
            intent.putExtra("booking_id", body.bookingDetail.bookingId)
            startActivity(intent)
        }
    }

    override fun onEditBookingSuccess(body: ResponseConfirmBooking?) {
        TODO("Not yet implemented")
    }

    /**
     * Shows the transport cost, the toll and their sum using the device locale. For example, 120.0
     * and 8.5 display "128.50€ ht", or "128,50€ ht" on a French locale. The toll notice is hidden
     * when the toll is exactly 0.
     */
    override fun onTollPriceSuccess(body: ResponseDefault?) {
        if (body != null) {
            tollCost = body.totalTollAmount.toFloat()
            binding.tvTotalCost.text = String.format(
                Locale.getDefault(),
                "%.2f",
                totalCost + tollCost
            ) + "€ ht"
            binding.tvCostOfTransport.text =
                String.format(Locale.getDefault(), "%.2f", totalCost) + "€ ht"
            binding.tvToll.text = String.format(Locale.getDefault(), "%.2f", tollCost) + "€ ht"
            if (tollCost == 0f) {
                binding.clTollMessage.visibility = View.GONE
            } else {
                binding.clTollMessage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only clears the references to the kept recording; it does not touch the file.
     */
    private fun deleteRecording() {
        mFileName = null
        filePath = null
    }

    /**
     * Releases any player still held, such as the one created at field initialisation that was
     * never replaced.
     */
    override fun onDestroy() {
        mp?.release()
        mp = null
        super.onDestroy()
    }
}
