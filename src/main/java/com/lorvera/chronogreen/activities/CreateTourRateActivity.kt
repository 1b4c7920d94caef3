/*
 * Shows the final pricing step for a tour booking and sends it to the server, either at the
 * suggested rate or at a rate the user types in. onCreate copies the booking inputs from the
 * launching intent into fields, then attaches the listeners and builds the UI. At submit time, the
 * addresses, goods, auth token and map direction data are read from SessionManager. The submit
 * button calls confirmBooking or editBooking depending on isEdit. Each one packs the fields into
 * multipart parts and hands them to CreateBookingSummaryPresenter. The presenter answers through
 * the ICreateBookingSummaryView callbacks at the end, which toggle the loading bar, show errors or
 * open the next screen.
 */
package com.lorvera.chronogreen.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TypefaceSpan
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.apiPresenter.CreateBookingSummaryPresenter
import com.lorvera.chronogreen.databinding.ActivityCreateTourRateBinding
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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts both as the screen and as the view the presenter calls back. presenter is a lateinit set in
 * setUpUi, and every request goes through it.
 */
class CreateTourRateActivity : BaseActivity(), ICreateBookingSummaryView {

    private lateinit var binding: ActivityCreateTourRateBinding
    private lateinit var presenter: CreateBookingSummaryPresenter

    private var typeOfVehicle: String? = null
    private var vehicleImage: String? = null
    private var isVehicleGreen: Boolean? = false
    private var isVehicleCold: Boolean? = false
    private var vehicleName: String? = null
    /**
     * NORMAL_WAY uses the suggested totalCost. Any other value, including null, switches the
     * screen to a user-entered rate. The raw value is also sent as tour_mode.
     */
    private var tourMode: String? = null
    /**
     * Transport cost without toll. It starts as the suggested rate from the intent and is replaced
     * by the entered rate just before a custom-rate submit. This is the value sent as total_cost.
     */
    private var totalCost: Float? = 0.0F
    /**
     * Toll amount shown next to the transport cost and added to it only in the displayed totals.
     * onTollPriceSuccess can replace it with the server's figure.
     */
    private var tollCost: Float? = 0.0F
    private var description: String? = null
    /**
     * Path of a recorded audio message. When it is non-null, the submit methods try to attach it
     * as the sound_file part.
     */
    private var filePath: String? = null
    /**
     * When true, submits go to editBooking instead of confirmBooking. bookingDetail must then hold
     * the session's booking, because editBooking reads its id with !!.
     */
    private var isEdit: Boolean = false
    private var bookingDetail: ModelBookingDetail? = null

    /**
     * Expected in the form yyyy-MM-dd HH:mm. Both submit methods split it on the space into
     * start_date and start_time, so a value without a space throws IndexOutOfBoundsException.
     */
    private var startDateTime: String? = ""
    private var estimatedTime: String? = ""
    /**
     * true selects SessionManager's main map direction data for the map_directions part; false
     * selects the alternate data.
     */
    private var mapDirectionsStatus: Boolean = true
    private var travelDistance: Long? = 0
    private var travelDuration: Long? = 0
    private var vehicleId: Int? = -1

    /**
     * onCreate overwrites both of these starting values with the intent extras, and a missing
     * extra gives 0.
     */
    private var tempMin: Int? = 100
    private var tempMax: Int? = 100

    private var googlePlaceIdList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_tour_rate)
        // A missing string extra leaves its field null, replacing the empty-string initializer.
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
        totalCost = intent.getFloatExtra("total_cost", 0.0f)
        tollCost = intent.getFloatExtra("toll_cost", 0.0f)
        tempMin = intent.getIntExtra("temp_min", 0)
        tempMax = intent.getIntExtra("temp_max", 0)
        filePath = intent.getStringExtra("file_path")
        tourMode = intent.getStringExtra("tour_mode")
        description = intent.getStringExtra("description")
        if (intent.hasExtra("is_edit")) {
            isEdit = intent.getBooleanExtra("is_edit", false)
        }
        // The session copy is loaded only for edits; confirmBooking never reads bookingDetail.
        if (isEdit) {
            bookingDetail = SessionManager.getBookingDetail(this)
        }

        println("checkEdit last " + isEdit)
        // Listeners are attached before setUpUi creates the presenter. This order works because no
        // click can be delivered until onCreate has returned.
        setUpListeners()
        setUpUi()
    }

    private fun setUpListeners() {
        binding.topAppBar.setNavigationOnClickListener {
            finish()
        }
        binding.llNeedHelp.setOnClickListener {
            startActivity(Intent(this, AssistanceActivity::class.java))
        }
        // Suggested-rate mode submits directly. In custom mode the field is checked first: empty
        // or non-numeric text shows a toast, a value below the suggested rate asks for
        // confirmation, and anything else submits.
        binding.tvCreateBooking.setOnClickListener {
            // String?.equals is null-safe, so a null tourMode takes the custom-rate branch.
            if (tourMode.equals("NORMAL_WAY")) {
                if (isEdit) {
                    editBooking()
                } else {
                    confirmBooking()
                }
            } else {
                if (binding.etCustomRate.text.toString().trim().toFloatOrNull() == null) {
                    CustomToastNotification(
                        this,
                        "Merci de bien vouloir indiquer votre proposition de tarifs pour cette mission."
                    )
                } else if (binding.etCustomRate.text.toString().trim().toFloat() < intent.getFloatExtra("total_cost", 0.0f)) {
                    // The comparison uses the intent's total_cost rather than the field, because
                    // the field is overwritten with the entered rate on each custom submit. For
                    // example, with a suggested 150, entering 120 opens the popup and entering 150
                    // submits.
                    showLessAmountPopup()
                } else {
                    // The popup's continue button makes the same assignment, so both submit routes
                    // send the entered rate as total_cost.
                    totalCost = binding.etCustomRate.text.toString().trim().toFloat()
                    if (isEdit) {
                        editBooking()
                    } else {
                        confirmBooking()
                    }
                }
            }
        }
        binding.etCustomRate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Keeps both cost lines in step with the typed rate. For example, a toll of 12.5 and
            // typed text 100 show 100.00 and 112.50, using the default locale's decimal separator.
            // An empty field or text that does not parse as a number shows a zero rate and the
            // toll alone.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().toFloatOrNull() != null) {
                    binding.tvTotalCustomCost.text = String.format(Locale.getDefault(), "%.2f", tollCost!! + s.toString().toFloat()) + "€ ht"
                    binding.tvCostOfTransport.text = String.format(Locale.getDefault(), "%.2f", s.toString().toFloat()) + "€ ht"
                } else {
                    binding.tvTotalCustomCost.text = String.format(Locale.getDefault(), "%.2f", tollCost!! + 0.0f) + "€ ht"
                    binding.tvCostOfTransport.text = String.format(Locale.getDefault(), "%.2f", 0.0f) + "€ ht"
                }
            }
        })
    }

    private fun setUpUi() {
        // Every submit and the toll request use this presenter, so it must exist before any of
        // them run.
        presenter = CreateBookingSummaryPresenter()
        presenter.setView(this)

        // Suggested-rate mode hides the rate input and shows a fixed total. For example, totalCost
        // 150 and tollCost 12.5 show 150.00 and 162.50. Custom mode shows the input and starts at
        // a zero rate until the TextWatcher updates the lines.
        if (tourMode.equals("NORMAL_WAY")) {
            binding.tvTitle.text = "Proposez la mission au tarif conseillé"
            binding.tvDescription.text =
                "La mission sera assignée aux chauffeurs Vireo Transport au tarif classique."
            binding.tvTotalCost.text = String.format(Locale.getDefault(), "%.2f", totalCost!! + tollCost!!) + "€ ht"
            binding.tvCostOfTransport.text = String.format(Locale.getDefault(), "%.2f", totalCost!!) + "€ ht"

            binding.clCustomRate.visibility = View.GONE
            binding.llTotalCost.visibility = View.VISIBLE
            binding.viewEight.visibility = View.GONE
            binding.llTotalCustomCost.visibility = View.GONE
        } else {
            binding.tvTitle.text = "Proposer la mission à votre tarif"
            binding.tvDescription.text =
                "Choisissez vos conditions pour la facturation de cette mission afin de maximiser vos chances de trouver un chauffeur."
            binding.tvTotalCustomCost.text = String.format(Locale.getDefault(), "%.2f", tollCost!! + 0.0f) + "€ ht"
            binding.tvCostOfTransport.text = String.format(Locale.getDefault(), "%.2f", 0.0f) + "€ ht"

            binding.clCustomRate.visibility = View.VISIBLE
            binding.llTotalCost.visibility = View.GONE
            binding.viewEight.visibility = View.VISIBLE
            binding.llTotalCustomCost.visibility = View.VISIBLE
        }

        // The toll line appears in both modes. Its explanatory message is hidden only when the
        // toll is exactly 0.0f.
        binding.tvToll.text = String.format(Locale.getDefault(), "%.2f", tollCost) + "€ ht"
        if (tollCost == 0.0f) {
            binding.clTollMessage.visibility = View.GONE
        } else {
            binding.clTollMessage.visibility = View.VISIBLE
        }

        setUpLink()
    }

    private fun setUpLink() {
        val textView4Text =
            "Bon à savoir ! Indiquez votre meilleur prix pour cette mission (hors manutention et hors péages éventuels). Vireo Transport décline toute responsabilité si votre mission n’est pas acceptée par nos transporteurs partenaires."
        val poppinsLightFont = ResourcesCompat.getFont(this, R.font.poppins_medium)
        // indexOf gives 0 because the text starts with this prefix, and endIndex holds the prefix
        // length. The span therefore covers the first 14 characters.
        val startIndex = textView4Text.indexOf("Bon à savoir !")
        val endIndex = "Bon à savoir !".length
        val spannableString = SpannableString(textView4Text)
        // The !! throws if the font resource cannot be loaded.
        val boldSpan = TypefaceSpan(poppinsLightFont!!)

        // Apply the font to the "Bon à savoir !" prefix
        spannableString.setSpan(
            boldSpan,
            startIndex,
            startIndex + endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding.tvInfo.text = spannableString

        // The span text must occur inside the legal text resource. Otherwise indexOf returns -1
        // and setSpan throws, so the two strings must stay in step in every translation.
        val textShortDetail = getString(R.string.text_confirm_booking_legal_text)
        val textSpan = getString(R.string.text_confirm_booking_legal_span)
        // Settings are read once here, so a click opens whatever terms URL they held when the
        // screen was built.
        val responseSettingData = SessionManager.getSettingData(this)
        val clickableStartIndex = textShortDetail.indexOf(textSpan)
        val clickableEndIndex = clickableStartIndex + textSpan.length
        val spannableString1 = SpannableString(textShortDetail)
        spannableString1.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    Intent(this@CreateTourRateActivity, WebView::class.java)
                        .putExtra("PARAM_WEBVIEW_TITLE", textSpan)
                        .putExtra("PARAM_WEBVIEW_URL", responseSettingData.termsAndConditions)
                )
            }

            // Draws the link in the accent color and the medium font, without the default
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    this@CreateTourRateActivity,
                    R.color.color_42E2B8
                ) //Assign color to the link
                ds.typeface = ResourcesCompat.getFont(
                    this@CreateTourRateActivity,
                    R.font.sf_pro_text_medium
                ) //Assign font to the link
                ds.isUnderlineText = false
            }
        }, clickableStartIndex, clickableEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.tvLegal.text = spannableString1
        // The transparent highlight stops a pressed link from painting a background.
        // LinkMovementMethod is what routes taps to the ClickableSpan.
        binding.tvLegal.highlightColor = ContextCompat.getColor(this, R.color.transparent)
        binding.tvLegal.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Asks the server for the tour's toll; the answer arrives in onTollPriceSuccess. Without a
     * stored token nothing is sent, and when offline the network alert is shown instead.
     */
    private fun getTollPrice() {
        if (NetworkAlertUtility.isInternetConnected(this)) {
            val responseSocialLogin = SessionManager.getAuthorizationToken(this)
            if (responseSocialLogin != null) {
                val parameters = HashMap<String, RequestBody>()
                try {
                    // Each value is parsed in the device time zone. The same formatter is then
                    // switched to UTC and formats the value back, so the field is overwritten in
                    // place with UTC time. For example, 09:30 on a device at UTC+2 becomes 07:30.
                    // An exception is caught, and conversion stops at the value that failed.
                    val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    val utcDateTime = originalFormat.parse(startDateTime)
                    val utcTimeZone = TimeZone.getTimeZone("UTC")
                    originalFormat.timeZone = utcTimeZone
                    startDateTime = originalFormat.format(utcDateTime)
                    val originalFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    val utcDateTime2 = originalFormat2.parse(estimatedTime)
                    val utcTimeZone2 = TimeZone.getTimeZone("UTC")
                    originalFormat2.timeZone = utcTimeZone2
                    estimatedTime = originalFormat2.format(utcDateTime2)
                } catch (e: Exception) {
                    e.printStackTrace()
                    dismissProgressBar()
                }


                // Builds the same per-address object as the submit methods, but without
                // google_place_id. A JSONException skips only that address, because the object is
                // added to the array after all its fields are set.
                val jsonArrayLoc = JSONArray()
                val addresses = SessionManager.getTourAddresses(this)
                for (address in addresses) {
                    val addressJsonObject = JSONObject()
                    try {
                        addressJsonObject.put("booking_address", address.address)
                        addressJsonObject.put("address_city", address.city)
                        addressJsonObject.put("address_lat", address.latitude)
                        addressJsonObject.put("address_lng", address.longitude)
                        addressJsonObject.put("ride_distance", address.distance)
                        addressJsonObject.put("estimated_duration", address.duration)
                        addressJsonObject.put("follow_by_sms", 0)
                        // contact_id and is_booking_contact are present only for addresses that
                        // have a selected contact. is_booking_contact is sent as the string 1 or
                        // 0.
                        if (address.isContactSelected) {
                            addressJsonObject.put("contact_id", address.contact.id)
                            if (address.contact.isBookingContact) {
                                addressJsonObject.put("is_booking_contact", "1")
                            } else {
                                addressJsonObject.put("is_booking_contact", "0")
                            }
                        }
                        addressJsonObject.put("address_type", address.addressType)
                        jsonArrayLoc.put(addressJsonObject)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                parameters["lc"] =
                    AppLanguageSetting.getDefaultLanguageCode()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["booking_type"] =
                    "TOUR".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["distance"] =
                    travelDistance.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["estimated_duration"] =
                    travelDuration.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["estimated_arrival_time"] =
                    estimatedTime!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["type_of_vehicle"] =
                    typeOfVehicle!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["booking_address"] =
                    jsonArrayLoc.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

                val authorization = HashMap<String, String>()
                // The header value is the token type and the access token separated by one space.
                authorization["Authorization"] =
                    "${responseSocialLogin.tokenType} ${responseSocialLogin.accessToken}"
                presenter.getTollPrice(this, parameters, authorization)
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Joins with commas and no spaces, so the list a, b gives a,b and an empty list gives an empty
     * string.
     */
    fun convertListToString(integerList: List<String>): String {
        return integerList.joinToString(separator = ",")
    }

    /**
     * Shown when the entered rate is below the suggested one. Continue stores the rate and submits
     * the same way as the direct path. Modify only closes the dialog so the field can be changed.
     */
    private fun showLessAmountPopup() {
        val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alertDialog.setTitle("Vérifier votre proposition")
        alertDialog.setMessage("Le montant proposé semble en dessous des tarifs classiques pour ce type de mission. Vireo Transport décline toute responsabilité si votre mission n'est pas acceptée.")
        alertDialog.setPositiveButton("Continuer avec ce montant") { dialog, _ ->
            dialog?.dismiss()
            totalCost = binding.etCustomRate.text.toString().trim().toFloat()
            if (isEdit) {
                editBooking()
            } else {
                confirmBooking()
            }
        }
        alertDialog.setNegativeButton("Modifier le montant") { dialog, _ ->
            dialog?.dismiss()
        }
        val alertDialog1: AlertDialog = alertDialog.create()
        alertDialog1.show()
    }

    /**
     * Builds the create request from the fields and the session data and passes it to the
     * presenter. Results come back through onConfirmBookingSuccess or onError, and nothing is sent
     * without a stored token.
     */
    private fun confirmBooking() {
        // Merchandise is serialized by Gson with the explicit list type, then parsed into a
        // JSONArray whose string becomes the goods part.
        val gson = Gson()
        val merchandiseJson = gson.toJson(
            SessionManager.getMerchandiseList(this),
            object : TypeToken<ArrayList<ModelMerchandise>>() {}.type
        )
        val jsonArrayManu = JSONArray(merchandiseJson)

        val jsonArrayLoc = JSONArray()
        val addresses = SessionManager.getTourAddresses(this)
        for (address in addresses) {
            val addressJsonObject = JSONObject()
            try {
                addressJsonObject.put("booking_address", address.address)
                addressJsonObject.put("address_city", address.city)
                addressJsonObject.put("address_lat", address.latitude)
                addressJsonObject.put("address_lng", address.longitude)
                addressJsonObject.put("ride_distance", address.distance)
                addressJsonObject.put("estimated_duration", address.duration)
                addressJsonObject.put("follow_by_sms", 0)
                if (address.isContactSelected) {
                    addressJsonObject.put("contact_id", address.contact.id)
                    if (address.contact.isBookingContact) {
                        addressJsonObject.put("is_booking_contact", "1")
                    } else {
                        addressJsonObject.put("is_booking_contact", "0")
                    }
                }
                addressJsonObject.put("address_type", address.addressType)
                addressJsonObject.put("google_place_id", address.placeId)
                jsonArrayLoc.put(addressJsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        if (NetworkAlertUtility.isInternetConnected(this)) {
            val responseSocialLogin = SessionManager.getAuthorizationToken(this)
            if (responseSocialLogin != null) {
                val mapDirectionApi =
                    if (mapDirectionsStatus) {
                        SessionManager.getMapDirection(this)
                    } else {
                        SessionManager.getAlternateMapDirection(this)
                    }
                val parameters = HashMap<String, RequestBody>()
                parameters["lc"] =
                    AppLanguageSetting.getDefaultLanguageCode()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["booking_type"] =
                    "TOUR".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // totalCost alone becomes total_cost, printed in Float form such as 150.0.
                // toll_amount is a fixed 0.
                parameters["total_cost"] =
                    totalCost.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["toll_amount"] =
                    0.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // A missing vehicle_id extra sends -1 here.
                parameters["vehicle_type_id"] =
                    vehicleId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // With the yyyy-MM-dd HH:mm form, index 0 is the date and index 1 is the time,
                // such as 14:30.
                parameters["start_date"] =
                    startDateTime!!.split(" ")[0]
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["start_time"] =
                    startDateTime!!.split(" ")[1]
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // toString on the nullable field sends a missing description as the text null.
                parameters["description"] =
                    description.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["distance"] =
                    travelDistance.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["estimated_duration"] =
                    travelDuration.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["estimated_arrival_time"] =
                    estimatedTime!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["goods"] =
                    jsonArrayManu.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

                // Minimum and maximum temperatures are sent only when the vehicle is cold.
                if (isVehicleCold == true) {
                    parameters["is_vehicle_cold"] =
                        "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    parameters["min_temperature"] =
                        tempMin.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    parameters["max_temperature"] =
                        tempMax.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                } else {
                    parameters["is_vehicle_cold"] =
                        "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }

                // These three handling parts always carry the same fixed values from this screen.
                parameters["manutention"] =
                    "4".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["manutention_id"] =
                    "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["double_crew_amount"] =
                    "".toRequestBody("multipart/form-data".toMediaTypeOrNull())

                parameters["booking_address"] =
                    jsonArrayLoc.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["map_directions"] =
                    mapDirectionApi.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["tour_mode"] =
                    tourMode!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())

                // The audio part stays null, and the booking goes out without it, when there is no
                // path or reading the file throws IOException.
                var reqSoundMessageFile: MultipartBody.Part? = null
                if (filePath != null) {
                    try {
                        val fileUri = Uri.fromFile(File(filePath))
                        val audioFile = FileUtil.from(context, fileUri)
                        reqSoundMessageFile = MultipartBody.Part.createFormData(
                            "sound_file",
                            audioFile.name,
                            audioFile.asRequestBody("audio/*".toMediaTypeOrNull())
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                val authorization = HashMap<String, String>()
                authorization["Authorization"] =
                    "${responseSocialLogin.tokenType} ${responseSocialLogin.accessToken}"
                presenter.confirmBooking(
                    this,
                    parameters,
                    reqSoundMessageFile,
                    authorization
                )
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Builds the same request as confirmBooking plus booking_id and sends it through the
     * presenter's edit call; success arrives in onEditBookingSuccess. A part added to one of these
     * two methods is not picked up by the other.
     */
    private fun editBooking() {
        val gson = Gson()
        val merchandiseJson = gson.toJson(
            SessionManager.getMerchandiseList(this),
            object : TypeToken<ArrayList<ModelMerchandise>>() {}.type
        )
        val jsonArrayManu = JSONArray(merchandiseJson)

        val jsonArrayLoc = JSONArray()
        val addresses = SessionManager.getTourAddresses(this)
        for (address in addresses) {
            val addressJsonObject = JSONObject()
            try {
                addressJsonObject.put("booking_address", address.address)
                addressJsonObject.put("address_city", address.city)
                addressJsonObject.put("address_lat", address.latitude)
                addressJsonObject.put("address_lng", address.longitude)
                addressJsonObject.put("ride_distance", address.distance)
                addressJsonObject.put("estimated_duration", address.duration)
                addressJsonObject.put("follow_by_sms", 0)
                if (address.isContactSelected) {
                    addressJsonObject.put("contact_id", address.contact.id)
                    if (address.contact.isBookingContact) {
                        addressJsonObject.put("is_booking_contact", "1")
                    } else {
                        addressJsonObject.put("is_booking_contact", "0")
                    }
                }
                addressJsonObject.put("address_type", address.addressType)
                addressJsonObject.put("google_place_id", address.placeId)
                jsonArrayLoc.put(addressJsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        if (NetworkAlertUtility.isInternetConnected(this)) {
            val responseSocialLogin = SessionManager.getAuthorizationToken(this)
            if (responseSocialLogin != null) {
                val mapDirectionApi =
                    if (mapDirectionsStatus) {
                        SessionManager.getMapDirection(this)
                    } else {
                        SessionManager.getAlternateMapDirection(this)
                    }
                val parameters = HashMap<String, RequestBody>()
                parameters["lc"] =
                    AppLanguageSetting.getDefaultLanguageCode()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["booking_type"] =
                    "TOUR".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["total_cost"] =
                    totalCost.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["toll_amount"] =
                    0.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["vehicle_type_id"] =
                    vehicleId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["start_date"] =
                    startDateTime!!.split(" ")[0]
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["start_time"] =
                    startDateTime!!.split(" ")[1]
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["description"] =
                    description.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["distance"] =
                    travelDistance.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["estimated_duration"] =
                    travelDuration.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["estimated_arrival_time"] =
                    estimatedTime!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["goods"] =
                    jsonArrayManu.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

                if (isVehicleCold == true) {
                    parameters["is_vehicle_cold"] =
                        "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    parameters["min_temperature"] =
                        tempMin.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    parameters["max_temperature"] =
                        tempMax.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                } else {
                    parameters["is_vehicle_cold"] =
                        "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }

                parameters["manutention"] =
                    "4".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["manutention_id"] =
                    "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["double_crew_amount"] =
                    "".toRequestBody("multipart/form-data".toMediaTypeOrNull())

                parameters["booking_address"] =
                    jsonArrayLoc.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["map_directions"] =
                    mapDirectionApi.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                parameters["tour_mode"] =
                    tourMode!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())

                // bookingDetail is loaded in onCreate only when is_edit was true. Only isEdit
                // routes here, so the !! relies on the session holding a booking at that point.
                parameters["booking_id"] =
                    bookingDetail!!.id.toString()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())

                var reqSoundMessageFile: MultipartBody.Part? = null
                if (filePath != null) {
                    try {
                        val fileUri = Uri.fromFile(File(filePath))
                        val audioFile = FileUtil.from(context, fileUri)
                        reqSoundMessageFile = MultipartBody.Part.createFormData(
                            "sound_file",
                            audioFile.name,
                            audioFile.asRequestBody("audio/*".toMediaTypeOrNull())
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                val authorization = HashMap<String, String>()
                authorization["Authorization"] =
                    "${responseSocialLogin.tokenType} ${responseSocialLogin.accessToken}"
                presenter.editBooking(
                    this,
                    parameters,
                    reqSoundMessageFile,
                    authorization
                )
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Supplies this activity as the Context used by FileUtil.from and the logout flow.
     */
    override fun getContext(): Context = this

    /**
     * Shows or hides the base class progress bar when the presenter asks for it.
     */
    override fun enableLoadingBar(enable: Boolean, message: String?) {
        if (enable) {
            loadProgressBar(this)
        } else {
            dismissProgressBar()
        }
    }

    /**
     * A null reason shows no toast.
     */
    override fun onError(reason: String?) {
        reason?.let { CustomToastNotification(this, it) }
    }

    /**
     * Clears the session and opens the login screen with show_popup set to false. finishAffinity
     * closes this activity and the ones below it with the same affinity, so Back cannot return to
     * the booking flow.
     */
    override fun dialogAccountDeactivate(reason: String?) {
        SessionManager.logoutUser(context)
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("show_popup", false)
        startActivity(intent)
        finishAffinity()
    }

    /**
     * Opens the success screen with the new booking's id and leaves this activity on the stack. A
     * null body does nothing.
     */
    override fun onConfirmBookingSuccess(body: ResponseConfirmBooking?) {
        if (body != null) {
            val intent = Intent(this, CreateTourSuccessActivity::class.java)
            intent.putExtra("booking_id", body.bookingDetail.bookingId)
            startActivity(intent)
        }
    }

    /**
     * After an edit, finishAffinity drops the booking flow beneath the opened detail screen, which
     * shows the edited booking's id.
     */
    override fun onEditBookingSuccess(body: ResponseConfirmBooking?) {
        if (body != null) {
            val intent = Intent(this, TourDetailActivity::class.java)
            intent.putExtra("booking_id", body.bookingDetail.bookingId)
            startActivity(intent)
            finishAffinity()
        }
    }

    /**
     * Replaces tollCost with the server's total and refreshes the same labels setUpUi sets. In
     * custom mode the lines return to the toll alone and a zero transport cost, as in setUpUi.
     */
    override fun onTollPriceSuccess(body: ResponseDefault?) {
        if (body != null) {
            tollCost = body.totalTollAmount
            if (tourMode.equals("NORMAL_WAY")) {
                binding.tvTotalCost.text = String.format(Locale.getDefault(), "%.2f", totalCost!! + tollCost!!) + "€ ht"
                binding.tvCostOfTransport.text = String.format(Locale.getDefault(), "%.2f", totalCost!!) + "€ ht"
            } else {
                binding.tvTotalCustomCost.text = String.format(Locale.getDefault(), "%.2f", tollCost!! + 0.0f) + "€ ht"
                binding.tvCostOfTransport.text = String.format(Locale.getDefault(), "%.2f", 0.0f) + "€ ht"
            }

            binding.tvToll.text = String.format(Locale.getDefault(), "%.2f", tollCost) + "€ ht"
            if (tollCost == 0.0f) {
                binding.clTollMessage.visibility = View.GONE
            } else {
                binding.clTollMessage.visibility = View.VISIBLE
            }
        }
    }
}
