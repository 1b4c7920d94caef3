/*
 * Lets the user choose a transport company and one of its vehicles, then submits a TOUR booking as
 * a multipart request, either as a new booking or as an edit of an existing one. onCreate reads
 * the trip data from intent extras and, in edit mode, loads the booking detail from
 * SessionManager. It then wires the listeners, builds the two adapters and the bottom sheet, and
 * asks the presenter for transport drivers. onTransportDriversSuccess fills the company list and
 * preselects the first company. Picking another company in the bottom sheet replaces the vehicle
 * list and clears the vehicle choice. The create button needs a chosen vehicle; it then calls
 * confirmBooking or editBooking, and the presenter answers through the ICreateBookingAssignView
 * callbacks.
 */
package com.lorvera.chronogreen.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.AvailableVehiclesAdapter
import com.lorvera.chronogreen.adapters.TransportCompanyAdapter
import com.lorvera.chronogreen.apiPresenter.CreateBookingAssignPresenter
import com.lorvera.chronogreen.databinding.ActivityCreateTourAssignBinding
import com.lorvera.chronogreen.interfaces.ICreateBookingAssignView
import com.lorvera.chronogreen.models.ModelBookingDetail
import com.lorvera.chronogreen.models.ModelMerchandise
import com.lorvera.chronogreen.models.ModelTourAddress
import com.lorvera.chronogreen.models.ModelTransportCompany
import com.lorvera.chronogreen.models.ModelVehicle
import com.lorvera.chronogreen.models.ResponseConfirmBooking
import com.lorvera.chronogreen.models.ResponseTransportDrivers
import com.lorvera.chronogreen.utils.AppLanguageSetting
import com.lorvera.chronogreen.utils.CustomToastNotification
import com.lorvera.chronogreen.utils.FileUtil
import com.lorvera.chronogreen.utils.NetworkAlertUtility
import com.lorvera.chronogreen.utils.SessionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the presenter's view: the presenter calls enableLoadingBar, onError,
 * dialogAccountDeactivate and the three success callbacks on it.
 */
class CreateTourAssignActivity : BaseActivity(), ICreateBookingAssignView {

    private lateinit var binding: ActivityCreateTourAssignBinding
    private lateinit var presenter: CreateBookingAssignPresenter
    private lateinit var adapter: AvailableVehiclesAdapter
    private lateinit var transportAdapter: TransportCompanyAdapter
    /**
     * Both lists are val and are only changed in place with clear/addAll, followed by
     * notifyDataSetChanged on the adapter that was built from them.
     */
    private val vehiclesList: ArrayList<ModelVehicle> = ArrayList()
    private val transportList: ArrayList<ModelTransportCompany> = ArrayList()

    /**
     * Assigned in setUpUi. The click handlers use !! on it, which holds because setUpUi runs
     * inside onCreate before any click can arrive.
     */
    private var bottomSheetBehaviorAssignmentOptions: BottomSheetBehavior<View>? = null

    /**
     * The defaults below are replaced in onCreate from intent extras.
     */
    private var startDateTime: String? = ""
    private var estimatedTime: String? = ""
    private var mapDirectionsStatus: Boolean = true
    private var travelDistance: Long = 0
    private var travelDuration: Long = 0
    /**
     * Sent as vehicle_type_id; it is -1 when the extra is missing.
     */
    private var vehicleId: Int = -1
    private var vehicleImage: String? = null
    private var typeOfVehicle: String? = null
    private var isVehicleGreen: Boolean = false
    private var isVehicleCold: Boolean = false
    private var vehicleName: String? = null
    /**
     * totalCost and tollCost are read from the intent, but both booking requests send a fixed "0"
     * for total_cost and toll_amount instead.
     */
    private var totalCost: Float = 0f
    private var tourMode: String? = null
    private var filePath: String? = null
    private var description: String? = null
    private var tollCost: Float = 0f
    /**
     * The initializer 100 never survives onCreate, which reads temp_min and temp_max with a
     * default of 0. These values are sent only for cold vehicles.
     */
    private var tempMin: Int = 100
    private var tempMax: Int = 100
    /**
     * Index into vehiclesList of the chosen vehicle, or -1 for none. It is reset to -1 every time
     * vehiclesList is replaced, so it never points into an old list.
     */
    private var selectedVehiclePosition = -1

    private var isEdit: Boolean = false
    /**
     * Non-null only in edit mode; editBooking reads its id with !!.
     */
    private var bookingDetail: ModelBookingDetail? = null

    private var googlePlaceIdList: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_tour_assign)

        // Expected as two parts separated by one space, such as "<date> <time>". Both request
        // builders take split(" ")[0] as start_date and [1] as start_time, so a value without a
        // space throws IndexOutOfBoundsException there.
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
        tollCost = intent.getFloatExtra("toll_cost", 0f)
        tempMin = intent.getIntExtra("temp_min", 0)
        tempMax = intent.getIntExtra("temp_max", 0)
        filePath = intent.getStringExtra("file_path")
        description = intent.getStringExtra("description")
        tourMode = intent.getStringExtra("tour_mode")

        // isEdit stays false unless the extra is present.
        if (intent.hasExtra("is_edit")){
            isEdit = intent.getBooleanExtra("is_edit", false)
        }
        if (isEdit){
            bookingDetail = SessionManager.getBookingDetail(this)
        }
        println("checkEdit  $isEdit")

        // Order matters: setUpUi creates the presenter, so getTransportDrivers must run after it,
        // or the lateinit presenter throws UninitializedPropertyAccessException.
        setUpListeners()
        setUpUi()

        getTransportDrivers()

    }

    private fun setUpListeners() {
        binding.topAppBar.setNavigationOnClickListener { finish() }

        // The help and contact rows both open AssistanceActivity.
        binding.llNeedHelp.setOnClickListener {
            val intent = Intent(this, AssistanceActivity::class.java)
            startActivity(intent)
        }

        binding.llContactUs.setOnClickListener {
            val intent = Intent(this, AssistanceActivity::class.java)
            startActivity(intent)
        }

        // Tapping the company row expands the bottom sheet with the company list.
        binding.clTransportCompany.setOnClickListener {
            bottomSheetBehaviorAssignmentOptions!!.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.tvCreateBooking.setOnClickListener {
            // -1 means no vehicle is chosen, so a toast asks for one and nothing is sent.
            // Otherwise the request is sent as an edit or as a new booking, depending on isEdit.
            if (selectedVehiclePosition == -1){
                CustomToastNotification(this, "Merci de bien vouloir choisir un véhicule partenaire afin d’assigner votre mission en direct.")
            }else{
                if (isEdit){
                    editBooking()
                }else{
                    confirmBooking()
                }
            }

        }

    }

    private fun setUpUi() {
        presenter = CreateBookingAssignPresenter()
        presenter.setView(this)

        // A vehicle click only records the position; it is read when the booking is submitted.
        adapter = AvailableVehiclesAdapter(this,vehiclesList,
            object : AvailableVehiclesAdapter.OnItemClick{
                override fun onItemClick(position: Int) {
                   selectedVehiclePosition = position
                }

            })
        binding.rvVehicleList.layoutManager = LinearLayoutManager(this)
        binding.rvVehicleList.adapter = adapter

        // Choosing a company replaces vehicles with that company's list and resets the choice to
        // -1. For example, a company with an empty vehicles list shows clEmptyList and hides the
        // create button and legal text, so nothing can be submitted until another company is
        // picked. The sheet then collapses.
        transportAdapter = TransportCompanyAdapter(this, transportList,
        object : TransportCompanyAdapter.OnItemClick{
            override fun onItemClick(position: Int) {
                binding.tvTransportCompany.text = transportList[position].companyName
                vehiclesList.clear()
                vehiclesList.addAll(transportList[position].vehicles)
                selectedVehiclePosition = -1
                adapter.updateSelectedPosition(selectedVehiclePosition)
                adapter.notifyDataSetChanged()
                if (vehiclesList.isEmpty()){
                    binding.clEmptyList.visibility = View.VISIBLE
                    binding.tvCreateBooking.visibility = View.GONE
                    binding.tvLegal.visibility = View.GONE
                }else{
                    binding.clEmptyList.visibility = View.GONE
                    binding.tvCreateBooking.visibility = View.VISIBLE
                    binding.tvLegal.visibility = View.VISIBLE
                }
                bottomSheetBehaviorAssignmentOptions!!.state = BottomSheetBehavior.STATE_COLLAPSED
            }

        })
        binding.rvTransportCompany.layoutManager = LinearLayoutManager(this)
        binding.rvTransportCompany.adapter = transportAdapter


        // The sheet starts collapsed; only the clTransportCompany tap expands it.
        bottomSheetBehaviorAssignmentOptions = BottomSheetBehavior.from(binding.clTransportList)
        bottomSheetBehaviorAssignmentOptions!!.state = BottomSheetBehavior.STATE_COLLAPSED

        setUpLink()

    }

    private fun setUpLink() {
        val fullTxt = getString(R.string.text_confirm_booking_legal_text)
        val clickableText = getString(R.string.text_confirm_booking_legal_span)
        val sessionManager = SessionManager.getSettingData(this)
        val spannableString: Spannable = SpannableString(fullTxt)
        val startIndex = fullTxt.indexOf(clickableText)
        val endIndex = startIndex + clickableText.length
        spannableString.setSpan(object : ClickableSpan() {
            // Opens the app's WebView activity, titled with the span text, on the terms URL from
            // the stored settings.
            override fun onClick(widget: View) {
                startActivity(
                    Intent(this@CreateTourAssignActivity, WebView::class.java)
                        .putExtra("PARAM_WEBVIEW_TITLE", clickableText)
                        .putExtra("PARAM_WEBVIEW_URL", sessionManager.termsAndConditions)
                )
            }

            // Draws the link in the accent colour and medium font, without an underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color =
                    ContextCompat.getColor(this@CreateTourAssignActivity, R.color.color_42E2B8)
                val font =
                    ResourcesCompat.getFont(this@CreateTourAssignActivity, R.font.sf_pro_text_medium)
                ds.typeface = font
                ds.isUnderlineText = false
            }
        }, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvLegal.text = spannableString
        // A transparent highlight hides the tap highlight. LinkMovementMethod is what routes
        // touches to the ClickableSpan.
        binding.tvLegal.highlightColor = ContextCompat.getColor(this, R.color.transparent)
        binding.tvLegal.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Asks for the companies and vehicles that fit this tour. The request does nothing when no
     * token is stored, and shows the network alert when offline.
     */
    private fun getTransportDrivers(){
        if (NetworkAlertUtility.isInternetConnected(this)) {
            val token = SessionManager.getAuthorizationToken(this)
            if (token != null){
                val param_params = HashMap<String, RequestBody>()

                val language = AppLanguageSetting.getDefaultLanguageCode()
                param_params["lc"] = language.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // is_cold and is_green are sent only when true and are left out otherwise, not
                // sent as "0".
                if (isVehicleCold){
                    param_params["is_cold"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                if (isVehicleGreen){
                    param_params["is_green"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                // Uses the first tour address as the search point, so at least one stored address
                // is required, or addresses[0] throws.
                val addresses = SessionManager.getTourAddresses(this)
                param_params["latitude"] = addresses[0].latitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                param_params["longitude"] = addresses[0].longitude.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

                val params = HashMap<String, String>()
                // The header value is the token type and access token joined by a space, for
                // example "Bearer xyz".
                params["Authorization"] = token.tokenType+" "+token.accessToken

                presenter.getTransportDrivers(this,param_params,params)

            }

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Builds and sends a new TOUR booking. editBooking builds the same payload, so a field change
     * must be made in both.
     */
    private fun confirmBooking() {
        val gson = Gson()
        val mListMerchandise = SessionManager.getMerchandiseList(this)
        // The merchandise list is serialized with Gson and parsed back into a JSONArray, so that
        // goods are sent as JSON text.
        val goodsList = gson.toJson(mListMerchandise, object : TypeToken<ArrayList<ModelMerchandise?>?>() {}.type)

        val goods = JSONArray(goodsList)

        var modelAddress: ModelTourAddress
        var obj: JSONObject
        val bookingAddresses = JSONArray()
        val addressesList = SessionManager.getTourAddresses(this)

        // One JSON object per stored tour address, in stored order. A JSONException drops only
        // that address and the loop goes on.
        for (x in 0 until addressesList.size) {
            obj = JSONObject()
            modelAddress = addressesList[x]
            try {
                obj.put("booking_address", modelAddress.address)
                obj.put("address_city", modelAddress.city)
                obj.put("address_lat", modelAddress.latitude)
                obj.put("address_lng", modelAddress.longitude)
                obj.put("ride_distance", modelAddress.distance)
                obj.put("estimated_duration", modelAddress.duration)
                obj.put("follow_by_sms", 0)
                // Contact fields are added only when a contact was selected; is_booking_contact is
                // sent as the string "1" or "0".
                if (modelAddress.isContactSelected) {
                    obj.put("contact_id", modelAddress.contact.id)
                    if (modelAddress.contact.isBookingContact) {
                        obj.put("is_booking_contact", "1")
                    } else {
                        obj.put("is_booking_contact", "0")
                    }
                }
                obj.put("address_type", modelAddress.addressType)
                obj.put("google_place_id", modelAddress.placeId)
                bookingAddresses.put(obj)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        if (NetworkAlertUtility.isInternetConnected(this)) {
            val authorizationToken = SessionManager.getAuthorizationToken(this)
            if (authorizationToken != null) {
                // mapDirectionsStatus picks the primary or the alternate stored directions. A null
                // result throws at mapDirections!! below.
                val mapDirections = if (mapDirectionsStatus)
                    SessionManager.getMapDirection(this)
                else
                    SessionManager.getAlternateMapDirection(this)

                val params = HashMap<String, RequestBody>()

                val language = AppLanguageSetting.getDefaultLanguageCode()

                params["lc"] = language.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["booking_type"] = "TOUR".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["total_cost"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["toll_amount"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["vehicle_type_id"] = vehicleId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["start_date"] = startDateTime!!.split(" ")[0].toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["start_time"] = startDateTime!!.split(" ")[1].toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["description"] = description.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["distance"] = travelDistance.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["estimated_duration"] = travelDuration.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["estimated_arrival_time"] = estimatedTime!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["goods"] = goods.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // The temperature range is sent only for cold vehicles; otherwise just
                // is_vehicle_cold "0" is sent.
                if (isVehicleCold){
                    params["is_vehicle_cold"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    params["min_temperature"] = tempMin.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    params["max_temperature"] = tempMax.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }else{
                    params["is_vehicle_cold"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                params["manutention"] = "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["booking_address"] = bookingAddresses.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["map_directions"] = mapDirections!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["tour_mode"] = tourMode!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // The tap handler guarantees selectedVehiclePosition is not -1 here. The vehicle,
                // driver and transport ids all come from that one chosen vehicle.
                params["vehicle_id"] = vehiclesList[selectedVehiclePosition].id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["driver_id"] = vehiclesList[selectedVehiclePosition].driverId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["transport_id"] = vehiclesList[selectedVehiclePosition].transportId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

                // The audio part is optional: with no filePath, or if FileUtil.from throws
                // IOException, filePart stays null and the booking is sent without a sound_file.
                var filePart: MultipartBody.Part? = null
                filePath?.let { path ->
                    try {
                        val file = File(path)
                        val uri = Uri.fromFile(file)
                        val voiceFile: File = FileUtil.from(context, uri)
                        val requestFile: RequestBody = RequestBody.create("audio/*".toMediaTypeOrNull(), voiceFile)
                        filePart = MultipartBody.Part.createFormData("sound_file", voiceFile.name, requestFile)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                val header = HashMap<String, String>()
                header["Authorization"] = "${authorizationToken.tokenType} ${authorizationToken.accessToken}"
                // The outcome arrives through onConfirmBookingSuccess or onError.
                presenter.confirmBooking(this, params,filePart, header)
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Same payload as confirmBooking, plus booking_id from the loaded booking detail, sent through
     * presenter.editBooking.
     */
    private fun editBooking() {
        val gson = Gson()
        val mListMerchandise = SessionManager.getMerchandiseList(this)
        val goodsList = gson.toJson(mListMerchandise, object : TypeToken<ArrayList<ModelMerchandise?>?>() {}.type)

        val goods = JSONArray(goodsList)

        var modelAddress: ModelTourAddress
        var obj: JSONObject
        val bookingAddresses = JSONArray()
        val addressesList = SessionManager.getTourAddresses(this)

        for (x in 0 until addressesList.size) {
            obj = JSONObject()
            modelAddress = addressesList[x]
            try {
                obj.put("booking_address", modelAddress.address)
                obj.put("address_city", modelAddress.city)
                obj.put("address_lat", modelAddress.latitude)
                obj.put("address_lng", modelAddress.longitude)
                obj.put("ride_distance", modelAddress.distance)
                obj.put("estimated_duration", modelAddress.duration)
                obj.put("follow_by_sms", 0)
                if (modelAddress.isContactSelected) {
                    obj.put("contact_id", modelAddress.contact.id)
                    if (modelAddress.contact.isBookingContact) {
                        obj.put("is_booking_contact", "1")
                    } else {
                        obj.put("is_booking_contact", "0")
                    }
                }
                obj.put("address_type", modelAddress.addressType)
                obj.put("google_place_id", modelAddress.placeId)
                bookingAddresses.put(obj)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        if (NetworkAlertUtility.isInternetConnected(this)) {
            val authorizationToken = SessionManager.getAuthorizationToken(this)
            if (authorizationToken != null) {
                val mapDirections = if (mapDirectionsStatus)
                    SessionManager.getMapDirection(this)
                else
                    SessionManager.getAlternateMapDirection(this)

                val params = HashMap<String, RequestBody>()

                val language = AppLanguageSetting.getDefaultLanguageCode()

                params["lc"] = language.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["booking_type"] = "TOUR".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["total_cost"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // Safe to dereference only because this method runs only when isEdit is true,
                // which is also when bookingDetail was loaded.
                params["booking_id"] = bookingDetail!!.id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["toll_amount"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["vehicle_type_id"] = vehicleId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["start_date"] = startDateTime!!.split(" ")[0].toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["start_time"] = startDateTime!!.split(" ")[1].toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["description"] = description.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["distance"] = travelDistance.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["estimated_duration"] = travelDuration.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["estimated_arrival_time"] = estimatedTime!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["goods"] = goods.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                if (isVehicleCold){
                    params["is_vehicle_cold"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    params["min_temperature"] = tempMin.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    params["max_temperature"] = tempMax.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }else{
                    params["is_vehicle_cold"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                params["manutention"] = "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["booking_address"] = bookingAddresses.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["map_directions"] = mapDirections!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["tour_mode"] = tourMode!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["vehicle_id"] = vehiclesList[selectedVehiclePosition].id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["driver_id"] = vehiclesList[selectedVehiclePosition].driverId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["transport_id"] = vehiclesList[selectedVehiclePosition].transportId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

                var filePart: MultipartBody.Part? = null
                filePath?.let { path ->
                    try {
                        val file = File(path)
                        val uri = Uri.fromFile(file)
                        val voiceFile: File = FileUtil.from(context, uri)
                        val requestFile: RequestBody = RequestBody.create("audio/*".toMediaTypeOrNull(), voiceFile)
                        filePart = MultipartBody.Part.createFormData("sound_file", voiceFile.name, requestFile)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                val header = HashMap<String, String>()
                header["Authorization"] = "${authorizationToken.tokenType} ${authorizationToken.accessToken}"
                // The outcome arrives through onEditBookingSuccess or onError.
                presenter.editBooking(this, params,filePart, header)
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Joins with commas, for example ["a", "b"] becomes "a,b".
     */
    fun convertListToString(integerList: List<String>): String {
        return integerList.joinToString(",")
    }

    /**
     * Returns the activity itself; the context references in this class go through it.
     */
    override fun getContext(): Context {
        return this
    }

    /**
     * The message is ignored; only the flag picks between showing and dismissing the progress bar.
     */
    override fun enableLoadingBar(enable: Boolean, message: String?) {
        if (enable) {
            loadProgressBar(this)
        } else {
            dismissProgressBar()
        }
    }

    /**
     * Logs the user out, opens LoginActivity with show_popup false, and finishes every activity of
     * this affinity. The reason is ignored.
     */
    override fun dialogAccountDeactivate(reason: String?) {
        SessionManager.logoutUser(context)
        startActivity(Intent(context, LoginActivity::class.java).putExtra("show_popup", false))
        finishAffinity()
    }

    /**
     * Errors are shown to the user as a toast message.
     */
    override fun onError(reason: String?) {
        reason?.let { CustomToastNotification(this, it) }
    }

    /**
     * Opens the success screen with the new booking id. This activity is not finished, and a null
     * body does nothing.
     */
    override fun onConfirmBookingSuccess(body: ResponseConfirmBooking?) {
        if (body != null) {
            val intent = Intent(this, CreateTourSuccessActivity::class.java)
            intent.putExtra("booking_id", body.bookingDetail.bookingId)
            startActivity(intent)
        }
    }

    /**
     * After an edit, opens the tour detail and finishes the affinity, so that the earlier booking
     * screens leave the back stack.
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
     * Replaces the company list and repeats the company-click logic for the first company, so a
     * vehicle list is shown without user action. An empty result hides the company row and leaves
     * the vehicle list and buttons as they were.
     */
    override fun onTransportDriversSuccess(body: ResponseTransportDrivers?) {
        if (body != null){
            transportList.clear()
            transportList.addAll(body.data)
            transportAdapter.notifyDataSetChanged()

            if (transportList.isEmpty()){
                binding.clTransportCompany.visibility = View.GONE
            }else{
                binding.clTransportCompany.visibility = View.VISIBLE
                binding.tvTransportCompany.text = transportList[0].companyName
                vehiclesList.clear()
                vehiclesList.addAll(transportList[0].vehicles)
                selectedVehiclePosition = -1
                adapter.updateSelectedPosition(selectedVehiclePosition)
                adapter.notifyDataSetChanged()
                if (vehiclesList.isEmpty()){
                    binding.clEmptyList.visibility = View.VISIBLE
                    binding.tvCreateBooking.visibility = View.GONE
                    binding.tvLegal.visibility = View.GONE
                }else{
                    binding.clEmptyList.visibility = View.GONE
                    binding.tvCreateBooking.visibility = View.VISIBLE
                    binding.tvLegal.visibility = View.VISIBLE
                }
            }

        }
    }


}
