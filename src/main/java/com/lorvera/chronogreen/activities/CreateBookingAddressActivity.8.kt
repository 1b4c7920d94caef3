package com.lorvera.chronogreen.activities

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.lorvera.chronogreen.apiPresenter.CreateBookingAddressPresenter
import com.lorvera.chronogreen.databinding.ActivityCreateBookingAddressBinding
import com.lorvera.chronogreen.interfaces.ICreateBookingAddressView
import com.lorvera.chronogreen.models.ModelBookingAddress
import com.lorvera.chronogreen.models.ModelSavedAddress
import com.lorvera.chronogreen.models.ResponseDefault
import com.lorvera.chronogreen.models.ResponseSavedAddress
import com.lorvera.chronogreen.utils.AppLanguageSetting
import com.lorvera.chronogreen.utils.NetworkAlertUtility
import com.lorvera.chronogreen.utils.SessionManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.text.SimpleDateFormat
import java.util.Locale

class CreateBookingAddressActivity : BaseActivity(), ICreateBookingAddressView {

    private lateinit var binding: ActivityCreateBookingAddressBinding
    private lateinit var presenter: CreateBookingAddressPresenter
    private var screenHeight: Int = 0
    private var toolbarHeight: Int = 0

    private var startDate = ""
    private var startTime = ""
    private var estimatedTime = ""

    private var isNight = false

    private var travelDuration = 0L

    private val savedAddresses = ArrayList<ModelSavedAddress?>()
    private val savedAddressIds = ArrayList<Int>()
    private var allAddressList = ArrayList<ModelBookingAddress?>()
    private var isLoading = false
    private var pageNumber = 1
    private var totalSavedAddressCount = 0
    private var selectedAddressId = -1
    private var selectedAddressPosition = -1
    private var selectedFavStatus = false
    private var currentSelectedReturn = -1
    private var currentReturn = 0


    private fun setDateTimeFields() {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // parse throws ParseException when startDate and startTime do not fit this pattern.
        val date = inputFormat.parse("$startDate $startTime")!!
        val departure = date.time
        // travelDuration is in seconds and Date.time in milliseconds, e.g. 3600 s adds 3,600,000
        // ms, one hour later.
        val arrival = departure + travelDuration * 1000
        estimatedTime = inputFormat.format(arrival)

        if (binding.rbDefault.isChecked) {
            // "08:30:00" becomes "08h30h00", and the first five characters give "08h30", so
            // startTime needs at least five characters.
            val dateTime = startTime.replace(":", "h").substring(0, 5)
            binding.tvDefaultDateTime.text = "Aujourd’hui à $dateTime"
        } else {
            val parsedDate = SimpleDateFormat(
                "dd MMMM 'à' HH'h'mm",
                Locale.getDefault()
            ).format(date)
            binding.tvCustomDateTime.text = parsedDate
        }

        val outputFormat = SimpleDateFormat(
            "EEE dd MMMM 'à' HH'h'mm",
            Locale.getDefault()
        )
        binding.tvScheduledDepartureValue.text = outputFormat.format(date)
        binding.tvEstimatedArrivalValue.text = outputFormat.format(arrival)

        val checkStartDate = startDate.split("-")
        val checkStartDay = checkStartDate[0]
        val checkStartMonth = checkStartDate[1]
        val checkStartYear = checkStartDate[2]
        val checkEstimatedDate = estimatedTime.split("-")
        val checkEstimatedDay = checkEstimatedDate[0]
        val checkEstimatedMonth = checkEstimatedDate[1]
        // estimatedTime is "yyyy-MM-dd HH:mm:ss", so its third dash-separated part is "dd
        // HH:mm:ss"; the first two characters keep only the day, matching the third part of
        // startDate.
        val checkEstimatedYear = checkEstimatedDate[2].substring(0, 2)

        // Night trip: arrival on another day, or departure/arrival hour outside 6h-19h
        if (checkStartDay == checkEstimatedDay && checkStartMonth == checkEstimatedMonth && checkStartYear == checkEstimatedYear) {
            val checkStartHour = startTime.split(":")[0].toInt()
            val validEstimatedTime = estimatedTime.split(" ")[1]
            val checkEstimatedHour = validEstimatedTime.split(":")[0].toInt()
            // The range 6..19 is inclusive and only the hour is compared, so 19:59 still counts as
            // day while 20:00 is night; e.g. 18:00 departure with 20:10 arrival gives night.
            isNight =
                !(checkStartHour in 6..19 && checkEstimatedHour in 6..19)
        } else {
            isNight = true
        }

        Log.e("IS_NIGHT", isNight.toString() + "")
    }

    private fun showReturnAddress() {
        currentReturn = 1
        currentSelectedReturn = 0

        // The list must be non-empty with a non-null last entry. The check keeps repeated calls
        // from appending a second return entry.
        if (allAddressList[allAddressList.size - 1]!!.addressType != ("ReturnAddress")) {
            allAddressList.add(ModelBookingAddress("ReturnAddress"))

        }
    }

    private fun setCollapsingViewHeight() {
        val displayMetrics = android.util.DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels

        val layoutParams = binding.clMapView.layoutParams
        // Integer arithmetic truncates, e.g. 2000 px gives 1200 px and 1999 px gives 1199 px.
        layoutParams.height = screenHeight * 3 / 5
        binding.clMapView.layoutParams = layoutParams

        toolbarHeight = binding.appBarLayout.height

        Handler(Looper.getMainLooper()).postDelayed({
            binding.clMapView.requestLayout()
        }, 100)
    }

    /**
     * This overload sends address_id and the given fav_status, unlike the overload below.
     */
    private fun saveAddress(
        googlePlaceId: String,
        address: String,
        addressCity: String,
        lat: Double,
        lng: Double,
        addressId: Int,
        favorite: Int,
        placeName: String,
    ) {
        if(NetworkAlertUtility.isInternetConnected(this)) {
            val authorizationToken =
                SessionManager.getAuthorizationToken(this@CreateBookingAddressActivity)

            // With no stored token nothing is sent and no alert is shown.
            if (authorizationToken != null) {
                val paramMap = HashMap<String, RequestBody>()
                paramMap["lc"] = AppLanguageSetting.getDefaultLanguageCode()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                paramMap["google_place_id"] =
                    googlePlaceId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                paramMap["address_id"] =
                    addressId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                paramMap["address"] = address.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                paramMap["place_name"] =
                    placeName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                paramMap["address_lat"] =
                    lat.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                paramMap["address_lng"] =
                    lng.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                paramMap["address_city"] =
                    addressCity.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                paramMap["fav_status"] =
                    favorite.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

                val headerMap = HashMap<String, String>()
                // The header value is the token type and access token separated by one space.
                headerMap["Authorization"] =
                    "${authorizationToken.tokenType} ${authorizationToken.accessToken}"

                presenter.saveAddress(
                    this@CreateBookingAddressActivity,
                    paramMap, headerMap
                )
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this@CreateBookingAddressActivity)
        }
    }

    /**
     * This overload sends no address_id and always sends fav_status "0".
     */
    private fun saveAddress(
        googlePlaceId: String,
        address: String,
        addressCity: String,
        lat: Double,
        lng: Double,
        placeName: String
    ) {
        if(NetworkAlertUtility.isInternetConnected(this)) {
            val authorizationToken =
                SessionManager.getAuthorizationToken(this@CreateBookingAddressActivity)

            if (authorizationToken != null) {
                val paramMap = HashMap<String, RequestBody>()
                paramMap["lc"] = AppLanguageSetting.getDefaultLanguageCode()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                paramMap["google_place_id"] =
                    googlePlaceId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                paramMap["address"] = address.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                paramMap["place_name"] =
                    placeName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                paramMap["address_lat"] =
                    lat.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                paramMap["address_lng"] =
                    lng.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                paramMap["address_city"] =
                    addressCity.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                paramMap["fav_status"] =
                    "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())

                val headerMap = HashMap<String, String>()
                headerMap["Authorization"] =
                    "${authorizationToken.tokenType} ${authorizationToken.accessToken}"

                presenter.saveAddress(
                    this@CreateBookingAddressActivity,
                    paramMap, headerMap
                )
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this@CreateBookingAddressActivity)
        }
    }

    private fun chkAddressPermission(lat: Double, lng: Double) {
        if(NetworkAlertUtility.isInternetConnected(this)) {
            val authorizationToken =
                SessionManager.getAuthorizationToken(this@CreateBookingAddressActivity)

            if (authorizationToken != null) {
                val paramMap = HashMap<String, RequestBody>()
                paramMap["lc"] = AppLanguageSetting.getDefaultLanguageCode()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                paramMap["address_lat"] =
                    lat.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // This request names the longitude part "address_long", while saveAddress uses
                // "address_lng".
                paramMap["address_long"] =
                    lng.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

                val headerMap = HashMap<String, String>()
                headerMap["Authorization"] =
                    "${authorizationToken.tokenType} ${authorizationToken.accessToken}"

                presenter.chkAddressPermission(
                    this@CreateBookingAddressActivity,
                    paramMap, headerMap
                )
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this@CreateBookingAddressActivity)
        }
    }

    override fun getContext(): Context = this

    /**
     * model is not used; only isEnable decides between showing and dismissing the bar.
     */
    override fun enableLoadingBar(isEnable: Boolean, model: String?) {
        if (isEnable) loadProgressBar(this) else dismissProgressBar()
    }


    override fun onSavedAddressListSuccess(body: ResponseSavedAddress?) {
        if (body != null) {
            // Only the first page replaces the cached lists; later pages are appended to them.
            if (pageNumber == 1) {
                savedAddresses.clear()
                savedAddressIds.clear()
            }
            // total must be present in the response, or the !! throws.
            totalSavedAddressCount = body.total!!
            savedAddresses.addAll(body.savedAddresses)
            for (item in savedAddresses) {
                savedAddressIds.add(item!!.id)
            }
            updateAddressLists()
            // The flag is cleared only after the lists are refreshed, and only when a body
            // arrived.
            isLoading = false
        }
    }

    override fun onFavoriteUnFavoriteAddressSuccess(responseDefault: ResponseDefault?) {
        if (responseDefault != null) {
            for (i in 0 until savedAddresses.size) {
                if (savedAddresses[i]!!.id == selectedAddressId) {
                    selectedAddressPosition = i
                    break
                }
            }

            // selectedAddressPosition stays -1 when selectedAddressId is not in savedAddresses,
            // and this line then throws. The new status is the inverse of selectedFavStatus, so
            // that field must hold the status from before the request.
            savedAddresses[selectedAddressPosition]!!.favoriteStatus = !selectedFavStatus
            updateAddressLists()
            selectedAddressPosition = -1
            selectedAddressId = -1
        }
    }

    override fun onDeleteSavedAddressSuccess(selectedAddress: ResponseDefault?) {
        if (selectedAddress != null) {
            // The index from savedAddressIds is reused on savedAddresses, so both lists must hold
            // the same ids in the same order; an id that is not present gives -1 and removeAt
            // throws.
            val tempAddressId = savedAddressIds.indexOf(selectedAddressId)
            savedAddresses.removeAt(tempAddressId)
            savedAddressIds.removeAt(tempAddressId)
            updateAddressLists()
        }
    }


}
