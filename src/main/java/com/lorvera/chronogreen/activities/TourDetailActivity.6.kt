package com.lorvera.chronogreen.activities

import android.content.Context
import android.content.Intent
import android.view.View
import com.lorvera.chronogreen.apiPresenter.TourDetailPresenter
import com.lorvera.chronogreen.interfaces.ITourDetailView
import com.lorvera.chronogreen.models.ModelBookingDetail
import com.lorvera.chronogreen.models.ResponseBookingDetails
import com.lorvera.chronogreen.models.ResponseDefault
import com.lorvera.chronogreen.utils.AppLanguageSetting
import com.lorvera.chronogreen.utils.NetworkAlertUtility
import com.lorvera.chronogreen.utils.SessionManager
import com.lorvera.chronogreen.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray

class TourDetailActivity : BaseActivity(), ITourDetailView {

    /**
     * Stays -1 until assigned, and is then sent as "-1".
     */
    private var bookingId = -1

    private var totalSources: Int = -1
    private var totalDestinations: Int = -1

    var bookingDetail: ModelBookingDetail? = null
    private var rattingBottomSheetBehavior: BottomSheetBehavior<View>? = null
    var rating = 0f
    var ratingMessage: String? = null

    private lateinit var presenter:TourDetailPresenter
    private var jsonArray: JSONArray? = null

    /**
     * Errors reported by the presenter are ignored here.
     */
    override fun onError(reason: String?) {
    }

    override fun getContext(): Context = this

    override fun enableLoadingBar(enable: Boolean, message: String?) {
        if (enable) loadProgressBar(this)
        else dismissProgressBar()
    }

    /**
     * Clears the session and every activity in the task, so back navigation cannot return to
     * booking screens.
     */
    override fun dialogAccountDeactivate(reason: String?) {
        SessionManager.logoutUser(this)
        val intent = Intent(this, LoginActivity::class.java).apply {
            putExtra("show_popup", false)
        }
        startActivity(intent)
        finishAffinity()
    }

    override fun onAddRatingSuccess(body: ResponseDefault?) {
        if (body != null){
            startActivity(Intent(this, SuccessRateActivity::class.java))
            // The sheet behaviour must already exist, or this throws.
            this.rattingBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onBookingDetailSuccess(response: ResponseBookingDetails?) {
        if (response != null){
            // The new detail is stored before the setup calls run and before it is saved to the
            // session.
            this.bookingDetail = response.bookingDetail
            setUpUi()
            setUpData()
            setupReportBottomSheet()
            SessionManager.setBookingDetail(this, this.bookingDetail)
            totalDestinations = 0
            // Address types other than FromAddress and DestinationAddress are not counted.
            for (locationItem in this.bookingDetail!!.bookingAddressList){
                if (locationItem.addressType == "FromAddress") {
                    totalSources++
                }else if (locationItem.addressType == "DestinationAddress") {
                    totalDestinations++
                }
            }
        }
    }

    private fun manageBookingStatus() {
        // When offline, an alert is shown. When there is no saved token, nothing is sent and the
        // user sees nothing.
        if (NetworkAlertUtility.isInternetConnected(this@TourDetailActivity)) {
            val token = SessionManager.getAuthorizationToken(this@TourDetailActivity)
            if (token != null){
                val params = mutableMapOf<String, RequestBody>()
                // Each field is a separate text part whose name is the map key.
                params["lc"] = AppLanguageSetting.getDefaultLanguageCode().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["booking_id"] = bookingId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["booking_status"] = "Canceled".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // Throws if bookingDetail or its bookingStatus is still null, so this must run
                // only after a booking detail has loaded.
                params["current_status"] = bookingDetail!!.bookingStatus!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())

                // cancel_charge_apply is "1" only when the status is ArrivedStartPoint1 and there
                // are no start-one images (null or empty). Every other case sends "0".
                if (bookingDetail!!.bookingStatus == "ArrivedStartPoint1" && bookingDetail!!.startOneImages != null && !bookingDetail!!.startOneImages.isNullOrEmpty()){
                    params["cancel_charge_apply"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }else if (bookingDetail!!.bookingStatus == "ArrivedStartPoint1" && (bookingDetail!!.startOneImages == null || bookingDetail!!.startOneImages.isNullOrEmpty())){
                    params["cancel_charge_apply"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }else{
                    params["cancel_charge_apply"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }

                val headers = mutableMapOf<String, String>()
                // The header value is the token type, a space, then the access token, e.g. a type
                // of "Bearer" with token "abc" gives "Bearer abc".
                headers["Authorization"] = "${token.tokenType} ${token.accessToken}"
                presenter.manageBookingStatus(this@TourDetailActivity, params, headers)
            }
        } else{
            NetworkAlertUtility.showNetworkFailureAlert(this@TourDetailActivity)
        }
    }

    fun addRating(){
        if (NetworkAlertUtility.isInternetConnected(this@TourDetailActivity)) {
            val token = SessionManager.getAuthorizationToken(this@TourDetailActivity)
            if (token != null){
                val params = mutableMapOf<String, RequestBody>()

                params["lc"] = AppLanguageSetting.getDefaultLanguageCode().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["booking_id"] = bookingId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // The float is sent in Kotlin's text form, e.g. 4.5f gives "4.5" and 0f gives
                // "0.0".
                params["rating"] = this.rating.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // A null ratingMessage is sent as the text "null", because toString() is called on
                // the nullable value.
                params["description"] = this.ratingMessage.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

                val headers = mutableMapOf<String, String>()
                headers["Authorization"] = "${token.tokenType} ${token.accessToken}"
                presenter.addRating(this@TourDetailActivity, params, headers)
            }
        } else{
            NetworkAlertUtility.showNetworkFailureAlert(this@TourDetailActivity)
        }
    }

    internal fun callDriver() {
        // Country code and number are joined with no separator, e.g. "+1" and "5550100" give
        // "+15550100". This runs before the connectivity check, so a missing bookingDetail throws
        // even when offline.
        val mobile = bookingDetail!!.driverDetails.countryCode+bookingDetail!!.driverDetails.mobile
        if (NetworkAlertUtility.isInternetConnected(this)) {
            val token = SessionManager.getAuthorizationToken(this)
            if (token != null){
                val params = mutableMapOf<String, RequestBody>()
                params["lc"] = AppLanguageSetting.getDefaultLanguageCode().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["booking_id"] = bookingId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["driver_id"] = bookingDetail!!.driverDetails.id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["receiver_phone"] = mobile.toRequestBody("multipart/form-data".toMediaTypeOrNull())

                val headers = mutableMapOf<String, String>()
                headers["Authorization"] = "${token.tokenType} ${token.accessToken}"
                presenter.makeCall(this, params, headers)
            }
        } else{
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }


    override fun onHandlingRequestSuccess(body: ResponseDefault?) {
    }

    override fun onMakeCallSuccess(body: ResponseDefault?) {
    }

    override fun onSaveContactSuccess(body: ResponseDefault?) {
    }

    override fun onSendMailSuccess(body: ResponseDefault?) {
    }

    override fun onEditBookingDirectionSuccess(body: ResponseDefault?) {

    }

    /**
     * Reloads the booking after a status change so the screen shows the new status.
     */
    override fun onManageBookingStatusSuccess(body: ResponseDefault?) {
        if (body != null){
            getBookingDetails()
        }
    }

    fun editBookingDirection() {
        if (NetworkAlertUtility.isInternetConnected(this)) {
            val token = SessionManager.getAuthorizationToken(this)
            if (token != null){
                val params = mutableMapOf<String, RequestBody>()
                params["lc"] = AppLanguageSetting.getDefaultLanguageCode().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["app_version"] = Utils.getAppVersionName(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["booking_id"] = bookingId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // If jsonArray is null, the part carries the text "null".
                params["map_directions"] = jsonArray.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

                val headers = mutableMapOf<String, String>()
                headers["Authorization"] = "${token.tokenType} ${token.accessToken}"
                presenter.editBookingDirection(this, params, headers)
            }
        } else{
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

}
