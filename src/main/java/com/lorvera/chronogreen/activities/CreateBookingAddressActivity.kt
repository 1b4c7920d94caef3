package com.lorvera.chronogreen.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.CreateBookingAddressListAdapter
import com.lorvera.chronogreen.adapters.NewSavedAddressAdapter
import com.lorvera.chronogreen.apiPresenter.CreateBookingAddressPresenter
import com.lorvera.chronogreen.databinding.ActivityCreateBookingAddressBinding
import com.lorvera.chronogreen.interfaces.ICreateBookingAddressView
import com.lorvera.chronogreen.models.ModelAdvertisement
import com.lorvera.chronogreen.models.ModelBookingAddress
import com.lorvera.chronogreen.models.ModelBookingDetail
import com.lorvera.chronogreen.models.ModelSavedAddress
import com.lorvera.chronogreen.models.ModelUserDetail
import com.lorvera.chronogreen.sheets.SelectContactsBottomSheet
import com.lorvera.chronogreen.utils.SessionManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Polyline
import java.util.Random
import org.json.JSONArray

class CreateBookingAddressActivity : BaseActivity(), ICreateBookingAddressView {

    /**
     * Lazy because setContentView needs the activity's window, which does not exist yet when
     * properties are initialised; the first access inflates the layout and sets it as the content
     * view.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityCreateBookingAddressBinding>(
            this,
            R.layout.activity_create_booking_address
        )
    }

    private var isLoading = false

    private var bookingDetail: ModelBookingDetail? = null
    private var userDetail: ModelUserDetail? = null

    private var isEdit = false
    private var bookingType = ""

    private lateinit var presenter: CreateBookingAddressPresenter

    private var selectContactsBottomSheet: SelectContactsBottomSheet? = null
    private var allAddressAdapter: CreateBookingAddressListAdapter? = null
    private var favAdapter: NewSavedAddressAdapter? = null
    private var recentAdapter: NewSavedAddressAdapter? = null

    private var currentSources = 1
    private var currentDestination = 0
    private var currentReturn = 0

    private var currentSelectedSource = 0
    private var currentSelectedDestination = -1
    private var currentSelectedReturn = -1

    private var isNight: Boolean = false

    private var selectedAddressId = -1
    private var selectedAddressPosition = -1

    private var pageNumber: Int = 1
    private var totalSavedAddressCount: Int = 0
    private var totalSelectedAddress: Int = 0

    private var startDate = ""
    private var startTime = ""
    private var estimatedTime = ""

    private val savedAddressIds = ArrayList<Int>()
    private val savedAddresses = ArrayList<ModelSavedAddress>()
    private val favoriteAddresses = ArrayList<ModelSavedAddress>()
    private val recentAddresses = ArrayList<ModelSavedAddress>()

    internal var currentLatitude: Double = 0.0
    internal var currentLongitude: Double = 0.0

    private var selectedFavStatus = false

    private var allAddressList = ArrayList<ModelBookingAddress>()

    var jsonArray = JSONArray()
    var jsonArrayAlternate = JSONArray()

    private var travelDistance = 0L
    private var returnDistance = 0L

    var travelDistanceAlternate = 0L
    var returnDistanceAlternate = 0L

    private var travelDuration = 0L

    var travelDurationAlternate = 0L

    private var minLat = 0.0
    private var maxLat = 0.0

    private var minLng = 0.0
    private var maxLng = 0.0

    private var googleMap: GoogleMap? = null
    private var screenHeight = 0

    private var toolbarHeight = 0

    var allAddresses: ArrayList<ModelBookingAddress> = ArrayList()

    private var polyline: Polyline? = null

    private var checkPermission = ""

    private var clickPosition = -1

    private var supportMapFragment: SupportMapFragment? = null

    private var isOnceCalled = false
    internal lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Registered in a property initialiser because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The callback only runs after onCreate, so `results` is already initialised even
                // though it is declared below.
                results = result
                val data: Intent? = result.data
                // If there is no data, or an extra is missing, the coordinate falls back to 0.0,
                // so a result without coordinates reaches the check as (0.0, 0.0).
                val latitude: Double? = data?.getDoubleExtra("latitude", 0.0)
                val longitude: Double? = data?.getDoubleExtra("longitude", 0.0)
                val lat = latitude ?: 0.0
                val lng = longitude ?: 0.0
                // Tags the check below as coming from the launched screen's result.
                checkPermission = "resultData"
                chkAddressPermission(lat, lng)
            }
        }
    private var results: ActivityResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touches the lazy binding so the layout is set before setUpUi runs.
        binding
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // getBooleanExtra already defaults to false, so isEdit stays false when the extra is
        // absent.
        if (intent.hasExtra("is_edit")) isEdit = intent.getBooleanExtra("is_edit", false)
        if (intent.hasExtra("booking_type")) {
            bookingType = intent.getStringExtra("booking_type").toString()
        } else {
            // Without a "booking_type" extra, a booking detail must already be in the session, or
            // the `!!` below throws.
            bookingDetail = SessionManager.getBookingDetail(this)
            bookingType = bookingDetail!!.bookingType
        }

        presenter = CreateBookingAddressPresenter()
        presenter.setView(this)

        userDetail = SessionManager.getUserDetail(this)

        // Every entry to this screen starts with an empty document list.
        SessionManager.saveDocumentList(this, ArrayList())

        /*   ########################################## ADVERTISEMENTS CALL #################################################   */
        val adList = SessionManager.getAdvertisementList(getContext())
        val filteredAdList = ArrayList<ModelAdvertisement>()
        // A null list from the session means no advertisement is shown.
        if (adList != null) {
            for (i in 0 until adList.size) {
                val advertisementData = adList[i]
                // Only "ADD" bookings use the "showOnRideCreate" tag; every other booking type
                // uses the exchange tag.
                if (bookingType == "ADD") {
                    if (advertisementData.displayTags.contains("showOnRideCreate")) {
                        filteredAdList.add(advertisementData)
                    }
                } else {
                    if (advertisementData.displayTags.contains("showOnExchangeRideCreate")) {
                        filteredAdList.add(advertisementData)
                    }
                }
            }
        }
        // Checked because nextInt(0) throws; with several matches, one is picked uniformly at
        // random, e.g. size 3 gives index 0, 1 or 2.
        if (filteredAdList.isNotEmpty()) {
            val random = Random()
            val randomIndex = random.nextInt(filteredAdList.size)
            val advertisementIntent = Intent(
                getContext(),
                AdvertisementActivity::class.java
            )
            advertisementIntent.putExtra("type", filteredAdList[randomIndex].adType)
            advertisementIntent.putExtra("video", filteredAdList[randomIndex].video)
            advertisementIntent.putExtra("image", filteredAdList[randomIndex].androidFullWidthImage)
            advertisementIntent.putExtra("url", filteredAdList[randomIndex].url)
            // Started before setUpUi, so the advertisement opens above this screen while it keeps
            // setting up.
            getContext().startActivity(advertisementIntent)
        }

        /*   ########################################## ADVERTISEMENTS CALL #################################################   */
        setUpUi()
        getSavedAddresses()
    }

}
