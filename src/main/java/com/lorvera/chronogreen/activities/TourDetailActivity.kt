package com.lorvera.chronogreen.activities

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.TourDetailAddressAdapter
import com.lorvera.chronogreen.apiPresenter.TourDetailPresenter
import com.lorvera.chronogreen.databinding.ActivityTourDetailBinding
import com.lorvera.chronogreen.interfaces.ITourDetailView
import com.lorvera.chronogreen.models.ModelBookingAddress
import com.lorvera.chronogreen.models.ModelBookingDetail
import com.lorvera.chronogreen.models.ModelImageType
import com.lorvera.chronogreen.models.ModelMerchandise
import com.lorvera.chronogreen.utils.AppLanguageSetting
import com.lorvera.chronogreen.utils.NetworkAlertUtility
import com.lorvera.chronogreen.utils.SessionManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray

/**
 * Shows one booking's details and takes the presenter's results through ITourDetailView.
 */
class TourDetailActivity : BaseActivity(), ITourDetailView {

    private var reportBottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var rattingBottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var historyBottomSheetBehavior: BottomSheetBehavior<View>? = null

    private lateinit var binding:ActivityTourDetailBinding
    private lateinit var presenter:TourDetailPresenter
    private lateinit var  addressAdapter: TourDetailAddressAdapter

    /**
     * Stays at -1 when the launching intent gives no "booking_id".
     */
    private var bookingId = -1
    var bookingDetail: ModelBookingDetail?=null

    val canCall = true
    private var supportMapFragment: SupportMapFragment? = null
    private var googleMap: GoogleMap? = null
    private var fragmentManager: FragmentManager? = null
    private val addressList = ArrayList<ModelBookingAddress>()
    private val merchandiseList = ArrayList<ModelMerchandise>()
    private val startImageTypes = ArrayList<ModelImageType>()
    private val endImageTypes = ArrayList<ModelImageType>()
    private val tempImageTypes = ArrayList<ModelImageType>()
    private var jsonArray: JSONArray?= null
    private var currentCount = -1
    private var totalSources = -1
    private var totalDestinations = -1

    private var minLat = 0.0
    private var maxLat = 0.0
    private var minLng = 0.0
    private var maxLng = 0.0

    private var ratingMessage: String? = null
    private var rating: Float = 0f
    private var mediaPlayer: MediaPlayer? = null
    private var isMediaPlayerPrepared = false
    private var isAudioPlaying = false
    private var isCompletionListenerSet = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tour_detail)

        bookingId = intent.getIntExtra("booking_id", -1)
        presenter = TourDetailPresenter()
        presenter.setView(this)

        jsonArray = JSONArray()

        supportMapFragment =
            supportFragmentManager.findFragmentById(R.id.mapViewTourDetails) as SupportMapFragment?

        historyBottomSheetBehavior =  BottomSheetBehavior.from(binding.llStatusHistoryBottomSheet)
        // All three bottom sheets start collapsed.
        historyBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        reportBottomSheetBehavior =  BottomSheetBehavior.from(binding.llStatusHistoryBottomSheet1)
        reportBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        rattingBottomSheetBehavior =  BottomSheetBehavior.from(binding.llStatusHistoryBottomSheetRating)
        rattingBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        setUpListeners()
        loadProgressBar(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once in onCreate, so the booking details are fetched
        // again each time the screen returns to the foreground.
        getBookingDetails()
    }

    private fun getBookingDetails() {
        if (NetworkAlertUtility.isInternetConnected(getContext())) {
            val authUser = SessionManager.getAuthorizationToken(getContext())
            // With no stored authorization token, no request is sent and no alert is shown, so the
            // screen stays as it was.
            authUser?.let {
                val params = HashMap<String, RequestBody>()
                // Each field is sent as a multipart/form-data part, which is why the plain strings
                // are wrapped as RequestBody.
                params["lc"] = AppLanguageSetting.getDefaultLanguageCode()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // When the intent has no "booking_id" extra, this sends the string "-1".
                params["booking_id"] = bookingId.toString()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())

                val headers = HashMap<String, String>()
                // Joins the token type and the access token with one space, e.g. tokenType
                // "Bearer" and accessToken "abc" give "Bearer abc".
                headers["Authorization"] = it.tokenType + " "+ it.accessToken

                presenter.getBookingDetails(getContext(), params,headers)
            }
        }
        else {
            NetworkAlertUtility.showNetworkFailureAlert(getContext())
        }
    }

    /**
     * Repeats the booking id, presenter and history sheet setup from onCreate and replaces the
     * presenter instance. It also attaches the address list adapter to the RecyclerView.
     */
    private fun setUpUi1() {
        bookingId = intent.getIntExtra("booking_id", -1)
        presenter = TourDetailPresenter()
        presenter.setView(this)

        addressAdapter = TourDetailAddressAdapter(this, addressList, merchandiseList, AddressItemClick())
        binding.rvAddressList.layoutManager = LinearLayoutManager(this)
        binding.rvAddressList.adapter = addressAdapter

        supportMapFragment =
            supportFragmentManager.findFragmentById(R.id.mapViewTourDetails) as SupportMapFragment?
        historyBottomSheetBehavior =  BottomSheetBehavior.from(binding.llStatusHistoryBottomSheet)
        historyBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

    }

}
