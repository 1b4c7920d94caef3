/*
 * Runs the address and schedule step of creating a booking, including edits of a stored one. Picks
 * come from the favourite or recent lists, the address or map screens through resultLauncher, or
 * the current location. Each pick is written into allAddressList at the slot named by
 * currentSelectedSource, currentSelectedDestination or currentSelectedReturn. List and screen
 * picks first wait for the server's answer to chkAddressPermission, which
 * onChkAddressPermissionSuccess routes by checkPermission. After a fill, the selection advances,
 * missing destination or return rows are appended, and the map shows markers or route legs that
 * add up distance and duration. showDateSelection and setDateTimeFields then decide what is shown,
 * and tvNext passes everything on.
 */
package com.lorvera.chronogreen.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.lorvera.chronogreen.models.ResponseDefault
import com.lorvera.chronogreen.models.ResponseSavedAddress
import com.lorvera.chronogreen.models.ResponseSocialLogin
import com.lorvera.chronogreen.models.chkAddressPermissionModel
import com.lorvera.chronogreen.sheets.SelectContactsBottomSheet
import com.lorvera.chronogreen.utils.AppLanguageSetting
import com.lorvera.chronogreen.utils.Constants
import com.lorvera.chronogreen.utils.CustomItemAnimator
import com.lorvera.chronogreen.utils.CustomToastNotification
import com.lorvera.chronogreen.utils.NetworkAlertUtility
import com.lorvera.chronogreen.utils.SessionManager
import com.lorvera.chronogreen.utils.Utils
import com.lorvera.chronogreen.utils.WorkaroundMapFragment
import com.lorvera.chronogreen.utils.routePicker.DirectionPointListener
import com.lorvera.chronogreen.utils.routePicker.GetPathFromLocation
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Lets the user fill an ordered list of booking addresses: source slots first, then destination
 * slots, then one return slot. In allAddressList, sources sit at 0 until currentSources - 1,
 * destination d at currentSources + d, and the return at currentSources + currentDestination. For
 * example, with 2 sources and 1 destination, the destination is at index 2 and the return at index
 * 3.
 *
 * Address-then-schedule step of booking creation: shows the date/time section only once the
 * expected number of addresses is selected.
 */
class CreateBookingAddressActivity : BaseActivity(), ICreateBookingAddressView {

    /**
     * Lazy, so the first read (forced at the start of onCreate) inflates the layout and installs
     * it as the content view. Every later access reuses that one binding object, so views must not
     * be read before that first touch.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityCreateBookingAddressBinding>(
            this,
            R.layout.activity_create_booking_address
        )
    }

    /**
     * True from the moment a saved-address page is requested until onSavedAddressListSuccess or
     * onError clears it. The scroll listener refuses to ask for another page while it is set, so
     * one page is in flight at a time.
     */
    private var isLoading = false

    /**
     * Read from SessionManager when no booking_type extra arrives, and again in edit mode, where
     * its bookingAddressList seeds the rows. Code that dereferences it with !! expects the session
     * to hold a booking in those cases.
     */
    private var bookingDetail: ModelBookingDetail? = null
    private lateinit var userDetail: ModelUserDetail

    /**
     * Taken from the is_edit extra. When true, setUpUi rebuilds the rows from the stored booking
     * instead of starting with one empty source row, and the flag is forwarded to the vehicle
     * screen unchanged.
     */
    private var isEdit = false
    /**
     * "ADD" keeps the booking to sources and destinations and uses the showOnRideCreate
     * advertisement tag; any other value adds a return row after the last destination and uses
     * showOnExchangeRideCreate. "EXCHANGE" is also tested by name where a fifth destination is
     * filled.
     */
    private var bookingType = ""

    private lateinit var presenter: CreateBookingAddressPresenter

    /**
     * The most recently opened contact sheet, kept so the global layout listener can clear focus
     * from its input fields once the keyboard has gone away.
     */
    private var selectContactsBottomSheet: SelectContactsBottomSheet? = null
    private lateinit var allAddressAdapter: CreateBookingAddressListAdapter
    private lateinit var favAdapter: NewSavedAddressAdapter
    private lateinit var recentAdapter: NewSavedAddressAdapter

    /**
     * Row counts per group inside allAddressList. currentSources starts at 1 because a new booking
     * opens with a single empty source row; currentDestination becomes 1 when the first source is
     * filled; currentReturn is only ever 0 or 1. Every index computed from these must stay in step
     * with the list.
     */
    private var currentSources = 1
    private var currentDestination = 0
    private var currentReturn = 0

    /**
     * Group index (not list index) of the slot the next picked address fills, or -1. Fill paths
     * test source first, then destination, then return, so the first one that is not -1 wins. The
     * source starts at 0 so the very first pick lands in the first row.
     */
    private var currentSelectedSource = 0
    private var currentSelectedDestination = -1
    private var currentSelectedReturn = -1

    /**
     * Worked out by setDateTimeFields from the departure and arrival hours and sent to the vehicle
     * screen as is_night.
     */
    private var isNight: Boolean = false

    /**
     * Id of the saved address whose star or delete button was tapped. The success callbacks search
     * savedAddresses or savedAddressIds for it again to find where it sits, then reset it to -1.
     */
    private var selectedAddressId = -1
    private var selectedAddressPosition = -1

    /**
     * Page of saved addresses to request next. Page 1 makes onSavedAddressListSuccess replace both
     * lists instead of appending to them.
     */
    private var pageNumber: Int = 1
    /**
     * Total count reported by the server; the scroll listener asks for another page only while
     * savedAddresses holds fewer entries than this.
     */
    private var totalSavedAddressCount: Int = 0
    /**
     * Number of rows with isAddressSelected, recomputed from scratch each time showDateSelection
     * runs.
     */
    private var totalSelectedAddress: Int = 0

    /**
     * Departure as a "yyyy-MM-dd" date string and an "HH:mm:ss" time string. An empty startDate
     * means no departure has been set yet, which the date section replaces with now plus 20
     * minutes when it first appears.
     */
    private var startDate = ""
    private var startTime = ""
    /**
     * Arrival as "yyyy-MM-dd HH:mm:ss": the departure plus travelDuration seconds.
     */
    private var estimatedTime = ""

    /**
     * Kept in the same order as savedAddresses, so the index of an id here is the index of that
     * address there. onDeleteSavedAddressSuccess relies on this to remove the matching entries
     * from both lists at once.
     */
    private val savedAddressIds = ArrayList<Int>()
    /**
     * Every saved address loaded so far across all pages. updateAddressLists splits it by
     * favourite flag into favoriteAddresses and recentAddresses, which are the lists the two
     * adapters were built on.
     */
    private val savedAddresses = ArrayList<ModelSavedAddress>()
    private val favoriteAddresses = ArrayList<ModelSavedAddress>()
    private val recentAddresses = ArrayList<ModelSavedAddress>()

    /**
     * Last known device position. Both at 0.0 means nothing was read, and the map then starts on
     * fixed fallback coordinates instead.
     */
    internal var currentLatitude: Double = 0.0
    internal var currentLongitude: Double = 0.0

    /**
     * Star state the adapter reported for the address being toggled; changeFavoriteStatus sends
     * its opposite and the success callback stores its opposite.
     */
    private var selectedFavStatus = false

    /**
     * Every slot row, filled or still empty, in slot order. The row adapter and the contact sheets
     * index into it directly, so inserting or removing rows must be matched by the group counts
     * above.
     */
    private var allAddressList = ArrayList<ModelBookingAddress>()

    /**
     * Raw route responses, one JSON object per leg in the order the callbacks arrive; tvNext
     * serializes them into the map_directions extras for the next screen.
     */
    var jsonArray = JSONArray()
    var jsonArrayAlternate = JSONArray()

    /**
     * Route totals in metres, summed leg by leg. returnDistance holds only the length of the leg
     * that ends at the return row.
     */
    private var travelDistance = 0L
    private var returnDistance = 0L

    /**
     * The same totals for the alternate routes, summed by onPathAlternate in drawPath.
     */
    var travelDistanceAlternate = 0L
    var returnDistanceAlternate = 0L

    /**
     * Route duration in seconds: setDateTimeFields multiplies it by 1000 to add it to the
     * departure time, and setPathData divides it by 60 for the minutes shown.
     */
    private var travelDuration = 0L

    var travelDurationAlternate = 0L

    /**
     * Bounding box of allAddresses, rebuilt by addAllMarkers and drawPath and read by setPathData
     * to frame the camera.
     */
    private var minLat = 0.0
    private var maxLat = 0.0

    private var minLng = 0.0
    private var maxLng = 0.0

    /**
     * Null until getMapAsync delivers the map; drawPath returns without doing anything while it is
     * still null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Filled by setCollapsingViewHeight on the first layout pass.
     */
    private var screenHeight = 0

    /**
     * Read from the app bar after layout by setCollapsingViewHeight.
     */
    private var toolbarHeight = 0

    /**
     * Selected rows most recently sent to the map. Fill paths build a fresh selected list and
     * compare it with this one using list equality, redrawing only when they differ.
     */
    var allAddresses: ArrayList<ModelBookingAddress> = ArrayList()

    /**
     * Route line most recently added by setPathData.
     */
    private var polyline: Polyline? = null

    /**
     * Names the pick waiting for the server's address check: "resultData",
     * "favoriteAddressAdapter" or "recentAddressAdapter". onChkAddressPermissionSuccess dispatches
     * on it, so it must be set before chkAddressPermission is called, and a later pick overwrites
     * it.
     */
    private var checkPermission = ""

    /**
     * Adapter position of the tapped saved address, held until the address check answers.
     */
    private var clickPosition = -1

    private var supportMapFragment: SupportMapFragment? = null

    /**
     * Lets the global layout listener size the map section on its first run only.
     */
    private var isOnceCalled = false
    internal lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Receives results from both AddressListActivity and MapViewActivity. A successful result is
     * not applied straight away: it is stored in results, its coordinates go to the server check,
     * and only a positive answer passes it on to resultData.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Stored before the check is sent, because the lateinit results is read when the
                // answer arrives.
                results = result
                val data: Intent? = result.data
                // Without a data Intent these calls give null, which the elvis operators below
                // turn into 0.0.
                val latitude: Double? = data?.getDoubleExtra("latitude", 0.0)
                val longitude: Double? = data?.getDoubleExtra("longitude", 0.0)
                val lat = latitude ?: 0.0
                val lng = longitude ?: 0.0
                checkPermission = "resultData"
                chkAddressPermission(lat, lng)
            }
        }

    /**
     * Latest successful launcher result; read only from onChkAddressPermissionSuccess, so it has a
     * value only once a result has come back.
     */
    private lateinit var results : ActivityResult

    /**
     * Reads the edit flag and booking type, sets up the presenter, clears the stored document
     * list, may open one advertisement screen, then builds the UI and requests the first page of
     * saved addresses. setUpUi has to run before that request, because the success callback
     * notifies adapters created there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching binding runs the lazy setContentView now, before any view lookup, including the
        // findFragmentById call for the map in setUpUi.
        binding
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Stays false when the extra is absent.
        if (intent.hasExtra("is_edit")) isEdit = intent.getBooleanExtra("is_edit", false)
        // Without a booking_type extra the type is taken from the booking stored in the session,
        // which is expected to exist in that case.
        if (intent.hasExtra("booking_type")) {
            bookingType = intent.getStringExtra("booking_type").toString()
        } else {
            bookingDetail = SessionManager.getBookingDetail(this)
            bookingType = bookingDetail!!.bookingType
        }

        presenter = CreateBookingAddressPresenter()
        presenter.setView(this)

        // Read in setUpUi and in the Next click for isCategorization.
        userDetail = SessionManager.getUserDetail(this)

        // Each visit to this screen starts with an empty stored document list.
        SessionManager.saveDocumentList(this, ArrayList())

        /*   ########################################## ADVERTISEMENTS CALL #################################################   */
        val adList = SessionManager.getAdvertisementList(getContext())
        // Collects the advertisements tagged for this booking type; at most one is then opened on
        // top of this screen.
        val filteredAdList = ArrayList<ModelAdvertisement>()
        if (adList != null) {
            for (i in 0 until adList.size) {
                val advertisementData = adList[i]
                // ADD bookings look for the showOnRideCreate tag, every other type for
                // showOnExchangeRideCreate.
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
        if (filteredAdList.isNotEmpty()) {
            val random = Random()
            // nextInt(size) returns 0 to size - 1, so every filtered ad can be picked; with three
            // ads the index is 0, 1 or 2.
            val randomIndex = random.nextInt(filteredAdList.size)
            val advertisementIntent = Intent(
                getContext(),
                AdvertisementActivity::class.java
            )
            // The chosen ad's type, video, full-width image and url travel as extras to
            // AdvertisementActivity.
            advertisementIntent.putExtra("type", filteredAdList[randomIndex].adType)
            advertisementIntent.putExtra("video", filteredAdList[randomIndex].video)
            advertisementIntent.putExtra("image", filteredAdList[randomIndex].androidFullWidthImage)
            advertisementIntent.putExtra("url", filteredAdList[randomIndex].url)
            getContext().startActivity(advertisementIntent)
        }

        /*   ########################################## ADVERTISEMENTS CALL #################################################   */
        setUpUi()
        // Requests page 1, since pageNumber starts at 1.
        getSavedAddresses()
    }

    /**
     * Creates the three adapters and their click handling, starts location reading and map setup,
     * wires the buttons, the schedule pickers and scroll paging, and finally seeds allAddressList
     * either from the stored booking or with a single empty source row.
     */
    private fun setUpUi() {
        // A tap on a saved address does not fill a slot directly: checkPermission and
        // clickPosition are recorded and chkAddressPermission asks the server first. Star and
        // delete taps go straight to their own requests.
        favAdapter =
            NewSavedAddressAdapter(this, true, favoriteAddresses, object : NewSavedAddressAdapter.OnItemClick {
                override fun onStarClicked(position: Int, status: Boolean) {
                    // Positions given by this adapter refer to favoriteAddresses, so the id is
                    // read from that list.
                    selectedAddressId = favoriteAddresses[position].id
                    selectedFavStatus = status
                    changeFavoriteStatus()
                }

                override fun onDeleteClicked(position: Int) {
                    selectedAddressId = favoriteAddresses[position].id
                    deleteSavedAddress()
                }

                override fun onItemSelected(position: Int, address: String, city: String) {
                    checkPermission = "favoriteAddressAdapter"
                    clickPosition = position
                    chkAddressPermission(
                        favoriteAddresses[position].latitude,
                        favoriteAddresses[position].longitude,
                    )
                }
            })
        // Same wiring as the favourites adapter, reading from recentAddresses; the two adapters
        // differ in the Boolean passed as the second argument.
        recentAdapter =
            NewSavedAddressAdapter(this, false, recentAddresses, object : NewSavedAddressAdapter.OnItemClick {
                override fun onStarClicked(position: Int, status: Boolean) {
                    selectedAddressId = recentAddresses[position].id
                    selectedFavStatus = status
                    changeFavoriteStatus()
                }

                override fun onDeleteClicked(position: Int) {
                    selectedAddressId = recentAddresses[position].id
                    deleteSavedAddress()
                }

                override fun onItemSelected(position: Int, address: String, city: String) {
                    checkPermission = "recentAddressAdapter"
                    clickPosition = position
                    chkAddressPermission(
                        recentAddresses[position].latitude,
                        recentAddresses[position].longitude
                    )
                }
            })
        // Each list gets its own vertical LinearLayoutManager.
        binding.rvFavoriteAddress.layoutManager = LinearLayoutManager(this)
        binding.rvFavoriteAddress.adapter = favAdapter
        binding.rvRecentAddress.layoutManager = LinearLayoutManager(this)
        binding.rvRecentAddress.adapter = recentAdapter

        // The ride type tabs appear only for ADD bookings of categorized users; the Next click
        // tests the same condition before sending the tab position, and sends -1 otherwise.
        if (bookingType == "ADD" && userDetail.isCategorization) binding.tlRideType.visibility =
            View.VISIBLE else binding.tlRideType.visibility = View.GONE

        // The row adapter calls back with list positions; each handler converts them into group
        // indexes with currentSources where needed.
        allAddressAdapter =
            CreateBookingAddressListAdapter(this, allAddressList, object : CreateBookingAddressListAdapter.OnItemClick {
                // Inserting right after the tapped row keeps every source row ahead of every
                // destination row, and the counters are updated so index maths stays valid.
                // Example: [F, D] with a tap on F gives [F, F, D], currentSources 2, and the
                // destination moves to index 2.
                override fun onAddAddressClicked(position: Int) {
                    if (allAddressList[position].addressType == "FromAddress") {
                        currentSources++
                        allAddressList.add(
                            position + 1,
                            ModelBookingAddress("FromAddress")
                        )
                        // The adapter keeps its own copy of the count and is told each time it
                        // changes.
                        allAddressAdapter.updateSourceAddressCount(currentSources)
                    } else {
                        currentDestination++
                        allAddressList.add(
                            position + 1,
                            ModelBookingAddress("DestinationAddress")
                        )
                        allAddressAdapter.updateDestinationAddressCount(currentDestination)
                    }
                    // A new empty row can turn a complete booking incomplete again, so the visible
                    // section is chosen afresh.
                    showDateSelection()
                    allAddressAdapter.notifyDataSetChanged()
                }

                override fun onRemoveAddressClicked(position: Int) {
                    // Removal is refused when it would leave the same address twice in a row
                    var isValid = true
                    // Compares the rows at position - 1 and position + 1, which become neighbours
                    // after removal; the last row is not checked because it has no row after it.
                    if ((allAddressList.size > position + 1) && (allAddressList[position - 1].bookingAddress == allAddressList[position + 1].bookingAddress)) isValid =
                        false
                    if (allAddressList[position].addressType == "FromAddress") {
                        if (isValid) {
                            // The counter drops before removal, so currentSources + index still
                            // points at the destination rows afterwards.
                            currentSources--
                            allAddressList.removeAt(position)
                            allAddressAdapter.updateSourceAddressCount(currentSources)

                            // The map is rebuilt from the rows still selected, but only when at
                            // least two remain and they differ from what is drawn; with one or
                            // none left, the previous drawing stays.
                            val list: ArrayList<ModelBookingAddress> = arrayListOf()
                            for (item in allAddressList) {
                                if (item.isAddressSelected) list.add(item)
                            }
                            if (list.size > 1 && allAddresses != list) {
                                allAddresses = list
                                drawPath()
                            }
                            allAddressAdapter.notifyDataSetChanged()
                        } else {
                            CustomToastNotification(
                                this@CreateBookingAddressActivity,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                        }
                    } else {
                        if (isValid) {
                            // Same as the source case, with the destination counter and adapter
                            // count.
                            currentDestination--
                            allAddressList.removeAt(position)
                            allAddressAdapter.updateDestinationAddressCount(currentDestination)

                            val list: ArrayList<ModelBookingAddress> = arrayListOf()
                            for (item in allAddressList) {
                                if (item.isAddressSelected) list.add(item)
                            }
                            if (list.size > 1 && allAddresses != list) {
                                allAddresses = list
                                drawPath()
                            }
                            allAddressAdapter.notifyDataSetChanged()
                        } else {
                            CustomToastNotification(
                                this@CreateBookingAddressActivity,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                        }
                    }
                }

                // Records which slot the next result fills, clears the other two selections, and
                // tells the address screen the slot's type and its 1-based number within its
                // group.
                override fun onAddressClicked(position: Int) {
                    val intent = Intent(
                        this@CreateBookingAddressActivity,
                        AddressListActivity::class.java
                    )
                    if (allAddressList[position].addressType == "FromAddress") {
                        currentSelectedDestination = -1
                        currentSelectedReturn = -1
                        intent.putExtra("address_type", "source")
                        intent.putExtra(
                            "address_count", position + 1
                        )
                        // A source's group index equals its list position.
                        currentSelectedSource = position
                    } else if (allAddressList[position].addressType == "DestinationAddress") {
                        currentSelectedSource = -1
                        currentSelectedReturn = -1
                        intent.putExtra("address_type", "destination")
                        intent.putExtra(
                            "address_count", position - currentSources + 1
                        )
                        // Destination number within its group: with 2 sources, list position 3 is
                        // destination 2 and is stored as currentSelectedDestination 1.
                        currentSelectedDestination = position - currentSources
                    } else {
                        currentSelectedSource = -1
                        currentSelectedDestination = -1
                        intent.putExtra("address_type", "return")
                        // There is only one return row, so its number is always 1 and its group
                        // index 0.
                        intent.putExtra("address_count", 1)
                        currentSelectedReturn = 0
                    }

                    // The answer comes back through resultLauncher and the address check.
                    resultLauncher.launch(intent)
                }

                // The source and destination sheets receive group indexes and add currentSources
                // back when a contact is chosen; the return sheet finds its row from the counts.
                override fun onContactClicked(position: Int) {
                    if (allAddressList[position].addressType == "FromAddress") {
                        openSourceContact(position)
                    } else if (allAddressList[position].addressType == "DestinationAddress") {
                        openDestinationContact(position - currentSources)
                    } else openReturnContact()
                }
            }).apply {
                // Gives the adapter the destination count before its first bind, 0 for a new
                // booking.
                updateDestinationAddressCount(currentDestination)
            }
        binding.rvAllAddresses.layoutManager = LinearLayoutManager(this)
        binding.rvAllAddresses.itemAnimator = CustomItemAnimator()
        binding.rvAllAddresses.adapter = allAddressAdapter

        // The map fragment comes from the layout; getMapAsync further down relies on it being
        // there.
        supportMapFragment =
            supportFragmentManager.findFragmentById(R.id.mapViewCreateBooking) as SupportMapFragment?
        Dexter.withContext(context).withPermissions(
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).withListener(object : MultiplePermissionsListener {
            @SuppressLint("MissingPermission")
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                // The last location, when one exists, is stored for the map's starting camera; a
                // null location is ignored and the fallback stays in effect.
                fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                    if (location == null) return@addOnSuccessListener
                    currentLatitude = location.latitude
                    currentLongitude = location.longitude
                }
            }

            // Continues straight to the system prompt without showing an explanation first.
            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest>,
                token: PermissionToken
            ) {
                token.continuePermissionRequest()
            }
        }).check()
        // The map is set up once, when it is first delivered: padding keeps the map's own controls
        // clear of the top and bottom, the night style is loaded from a raw resource, and the dark
        // overlay is hidden once the camera settles.
        if (googleMap == null) {
            supportMapFragment!!.getMapAsync {
                googleMap = it
                // Padding of 56 at the top and 8 at the bottom, converted by getPixelValue.
                googleMap?.setPadding(
                    0,
                    getPixelValue(context, 56),
                    0,
                    getPixelValue(context, 8)
                )
                googleMap?.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        context,
                        R.raw.map_style_night
                    )
                )
                googleMap!!.setOnCameraIdleListener {
                    binding.viewDark.visibility = View.GONE
                }
                // Fixed fallback centre, replaced by the device position only if one has already
                // been stored when the map arrives.
                var location = LatLng(48.8566, 2.3522)
                if (currentLatitude != 0.0 && currentLongitude != 0.0) location = LatLng(
                    currentLatitude, currentLongitude
                )
                // Zoom level 14 on that point.
                val cu = CameraUpdateFactory.newLatLngZoom(location, 14f)
                googleMap!!.animateCamera(cu)

                val mapFragment = supportFragmentManager
                    .findFragmentById(R.id.mapViewCreateBooking) as WorkaroundMapFragment?
                if (mapFragment != null) {
                    // While the map is touched, the enclosing scroll view is told not to intercept
                    // events, so drags pan the map rather than scroll the page.
                    mapFragment.setListener {
                        binding.nsvCreateBooking.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
        // Runs on every layout pass of the main layout: the map height is set on the first pass
        // only, and the keyboard check below runs every time.
        binding.mlCreateBookingAddress.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener@{
            if (!isOnceCalled) {
                isOnceCalled = true
                setCollapsingViewHeight()
            }
            // Once the keyboard is hidden, clear focus from the contact sheet's input fields
            val r = Rect()
            binding.root.getWindowVisibleDisplayFrame(r)
            val heightDiff: Int = binding.root.rootView.height.minus(r.bottom)
            // A gap of more than 200 px between the root view's height and the visible frame's
            // bottom is taken as an open keyboard, so focus is left alone.
            if (heightDiff > 200) return@onGlobalLayoutListener
            if (selectContactsBottomSheet != null && selectContactsBottomSheet?.dialog?.isShowing == true) {
                selectContactsBottomSheet?.listBinding?.etEnterprise?.clearFocus()
                selectContactsBottomSheet?.listBinding?.etUserName?.clearFocus()
            }
        })
        binding.topAppBar.setNavigationOnClickListener { onBackPressed() }
        binding.llNeedHelp.setOnClickListener {
            startActivity(Intent(this, AssistanceActivity::class.java))
        }
        // Writes the device's last location into the selected slot.
        binding.llSelectCurrentLocation.setOnClickListener {
            Dexter.withContext(context).withPermissions(
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).withListener(object : MultiplePermissionsListener {
                @SuppressLint("MissingPermission")
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // The permission result can arrive after the screen has started finishing, so
                    // nothing is touched then; without location permission there is no location.
                    if (isFinishing || !report.areAllPermissionsGranted()) return
                    // The reading goes into the selected slot as coordinates with an empty
                    // address, and getAddressName then fills in the address text from the
                    // geocoder. All three selections are cleared afterwards, so the next pick has
                    // no target until a row is tapped.
                    fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                        if (location == null) {
                            showSettingsDialog()
                            return@addOnSuccessListener
                        }
                        // Source rows are indexed directly, destination rows add currentSources,
                        // and the return row sits after all destinations.
                        if (currentSelectedSource != -1) {
                            allAddressList[currentSelectedSource].addressLat =
                                location.latitude
                            allAddressList[currentSelectedSource].bookingAddress = ""
                            allAddressList[currentSelectedSource].addressLng =
                                location.longitude
                            getAddressName(
                                LatLng(location.latitude, location.longitude),
                                "FromAddress",
                                currentSelectedSource
                            )
                            currentSelectedSource = -1
                            currentSelectedDestination = -1
                            currentSelectedReturn = -1
                        } else if (currentSelectedDestination != -1) {
                            // Example: 2 sources and destination 1 selected gives row 3.
                            allAddressList[currentSources + currentSelectedDestination].addressLat =
                                location.latitude
                            allAddressList[currentSources + currentSelectedDestination].bookingAddress =
                                ""
                            allAddressList[currentSources + currentSelectedDestination].addressLng =
                                location.longitude
                            getAddressName(
                                LatLng(location.latitude, location.longitude),
                                "DestinationAddress",
                                currentSelectedDestination
                            )
                            currentSelectedSource = -1
                            currentSelectedDestination = -1
                            currentSelectedReturn = -1
                        } else if (currentSelectedReturn != -1) {
                            // For the return, getAddressName derives the row from the counts, not
                            // from the index argument.
                            allAddressList[currentSources + currentDestination].addressLat =
                                location.latitude
                            allAddressList[currentSources + currentDestination].bookingAddress = ""
                            allAddressList[currentSources + currentDestination].addressLng =
                                location.longitude
                            getAddressName(
                                LatLng(location.latitude, location.longitude),
                                allAddressList[currentSources + currentDestination].addressType,
                                currentSelectedReturn
                            )
                            currentSelectedSource = -1
                            currentSelectedDestination = -1
                            currentSelectedReturn = -1
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            }).check()
        }
        binding.llChooseOnMap.setOnClickListener {
            // Map picks come back through the same launcher and address check as list-screen
            // picks.
            resultLauncher.launch(Intent(this, MapViewActivity::class.java))
        }
        // Default schedule: departure now plus 20 minutes (1000 * 60 * 20 = 1,200,000 ms),
        // formatted and split at the space into startDate and startTime.
        binding.rbDefault.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.rbCustom.isChecked = false
                binding.tvDefaultDateTime.visibility = View.VISIBLE
                binding.tvCustomDateTime.visibility = View.INVISIBLE
                val localTime = System.currentTimeMillis() + (1000 * 60 * 20)
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val res = sdf.format(Date(localTime)).split(" ".toRegex()).toTypedArray()
                startDate = res[0]
                startTime = res[1]
                // Refreshes the texts and night flag for the new departure.
                setDateTimeFields()
            }
        }
        // Custom schedule: opens the date picker, which chains into the time picker; cancelling
        // the date picker re-checks rbDefault, whose listener resets the departure to the default.
        binding.rbCustom.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.rbDefault.isChecked = false
                binding.tvCustomDateTime.visibility = View.VISIBLE
                binding.tvDefaultDateTime.visibility = View.INVISIBLE
                showDatePicker()
            }
        }
        // Tapping the custom text opens the pickers again to change the chosen date and time.
        binding.tvCustomDateTime.setOnClickListener { showDatePicker() }
        // Blocked with a message while Constants.CHECK_DISTANCE is set. Otherwise route totals,
        // schedule, night flag, booking type and route JSON travel as extras, and the rows
        // themselves go into SessionManager.
        binding.tvNext.setOnClickListener {

            if (Constants.CHECK_DISTANCE) {
                CustomToastNotification(this, resources.getString(R.string.allow_route_message))
            } else {
                val intent = Intent(this, CreateBookingVehicleActivity::class.java)
                // Distances in metres and durations in seconds, main and alternate routes alike.
                intent.putExtra("travel_distance", travelDistance)
                intent.putExtra("travel_distance_alternate", travelDistanceAlternate)
                intent.putExtra("return_distance", returnDistance)
                intent.putExtra("return_distance_alternate", returnDistanceAlternate)
                intent.putExtra("travel_duration", travelDuration)
                intent.putExtra("travel_duration_alternate", travelDurationAlternate)
                intent.putExtra("is_night", isNight)
                intent.putExtra("start_date", startDate)
                intent.putExtra("start_time", startTime)

                Log.e(
                    "TAG",
                    "showClickDateTime  startDate $startDate  startTime $startTime"
                )
                intent.putExtra("estimated_time", estimatedTime)
                intent.putExtra("booking_type", bookingType)
                intent.putExtra("is_edit", isEdit)
                // The JSON arrays collected leg by leg in drawPath, serialized as strings.
                intent.putExtra("map_directions", jsonArray.toString())
                intent.putExtra("map_directions_alternate", jsonArrayAlternate.toString())
                if (bookingType == "ADD" && userDetail.isCategorization) intent.putExtra(
                    "ride_type", binding.tlRideType.selectedTabPosition
                ) else intent.putExtra("ride_type", -1)
                // The whole row list is stored, including contacts chosen through the sheets.
                SessionManager.saveBookingAddresses(this, allAddressList)
                startActivity(intent)
            }
        }
        // Paging runs only while the saved-address section is visible.
        binding.nsvCreateBooking.viewTreeObserver.addOnScrollChangedListener {
            if (binding.llSelectAddress.visibility == View.VISIBLE) {
                // Zero means the scroll has reached the bottom of the last child.
                // The next page is requested only if more saved addresses remain and no load is
                // running.
                if (binding.nsvCreateBooking.getChildAt(binding.nsvCreateBooking.childCount - 1).bottom - (binding.nsvCreateBooking.height + binding.nsvCreateBooking.scrollY) <= 0) {
                    if (totalSavedAddressCount > savedAddresses.size && !isLoading) {
                        pageNumber++
                        getSavedAddresses()
                        // Nothing was requested (offline or signed out): stay on the current page
                        if (!isLoading) pageNumber--
                    }
                }
            }
        }
        // Edit mode copies each stored address into a fresh, already selected row, appending them
        // one by one and updating the group counts as it goes.
        if (isEdit) {
            bookingDetail = SessionManager.getBookingDetail(this)
            var isPathPosted = false
            // Iterates over a copy of the stored list.
            for (item in ArrayList(bookingDetail!!.bookingAddressList)) {
                val model = ModelBookingAddress()
                model.addressType = item.addressType
                model.isAddressSelected = true
                model.bookingAddress = item.bookingAddress
                model.addressLat = item.addressLat
                model.addressLng = item.addressLng
                model.addressCity = item.addressCity
                model.placeName = item.placeName
                model.placeId = item.placeId
                allAddressList.add(model)
                // The selected list is rebuilt after each appended row, so by the end of the loop
                // allAddresses holds every stored address.
                val list: ArrayList<ModelBookingAddress> = arrayListOf()
                for (x in allAddressList) {
                    if (x.isAddressSelected) list.add(x)
                }
                if (list.size > 1) {
                    if (allAddresses != list) {
                        allAddresses = list
                        // Only one drawPath is posted. It runs 3 s later and reads allAddresses
                        // then, so it draws the full list rather than the two rows present when it
                        // was posted; by then getMapAsync has had time to deliver the map that
                        // drawPath needs.
                        if (!isPathPosted) {
                            isPathPosted = true
                            Handler(Looper.getMainLooper()).postDelayed({
                                drawPath()
                            }, 3000)
                        }
                    }
                } else {
                    // While only one stored address has been added, markers are posted after 2 s
                    // instead of a route.
                    if (allAddresses != list) {
                        allAddresses = list
                        Handler(Looper.getMainLooper()).postDelayed({
                            addAllMarkers()
                        }, 2000)
                    }
                    showDateSelection()
                }
                if (item.addressType == "FromAddress") {
                    // Recounted from the list rather than incremented, then passed to the adapter.
                    currentSources = allAddressList.count { it.addressType == "FromAddress" }
                    allAddressAdapter.updateSourceAddressCount(currentSources)
                } else if (item.addressType == "ReturnAddress") {
                    currentReturn = 1
                } else {
                    // Any type other than FromAddress and ReturnAddress is counted as a
                    // destination.
                    currentDestination++
                    allAddressAdapter.updateDestinationAddressCount(currentDestination)
                }
            }
            // One refresh after all rows are in.
            allAddressAdapter.notifyDataSetChanged()
        } else {
            // New booking: a single empty source row, which currentSelectedSource 0 already points
            // at.
            allAddressList.add(ModelBookingAddress("FromAddress"))
            allAddressAdapter.updateSourceAddressCount(currentSources)
        }
    }

    /**
     * Opens a contact sheet for the source row at this list position; the chosen contact's id,
     * name, SMS flag and full details are copied onto that row. A null contact leaves the row as
     * it was.
     */
    private fun openSourceContact(position: Int) {
        selectContactsBottomSheet = SelectContactsBottomSheet(this, "Contact expéditeur", supportFragmentManager) { contactDetails, position2 ->
            contactDetails?.let {
                allAddressList[position].isContactSelected = true
                allAddressList[position].contactDetails = contactDetails
                allAddressList[position].contactId =  contactDetails.id
                // Shown as name and company joined by " - ", each trimmed: "Name " and " Co" give
                // "Name - Co".
                allAddressList[position].contactName =  contactDetails.fullName.trim() + " - " + contactDetails.companyName.trim()
                allAddressList[position].followBySms =  contactDetails.isEnableSMS
                allAddressAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Takes the destination's group index; the row is found by adding currentSources at the time
     * the contact is chosen.
     */
    private fun openDestinationContact(position: Int) {
        selectContactsBottomSheet = SelectContactsBottomSheet(this, "Contact destinataire", supportFragmentManager) { contactDetails, position2 ->
            contactDetails?.let {
                allAddressList[currentSources + position].isContactSelected = true
                allAddressList[currentSources + position].contactDetails = contactDetails
                allAddressList[currentSources + position].contactId =  contactDetails.id
                allAddressList[currentSources + position].contactName =  contactDetails.fullName.trim() + " - " + contactDetails.companyName.trim()
                allAddressList[currentSources + position].followBySms =  contactDetails.isEnableSMS
                allAddressAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Targets the row just after all destinations, where the return row sits once it exists.
     */
    private fun openReturnContact() {
        selectContactsBottomSheet = SelectContactsBottomSheet(this, "Contact au retour", supportFragmentManager) { contactDetails, position ->
            contactDetails?.let {
                allAddressList[currentDestination + currentSources].isContactSelected = true
                allAddressList[currentDestination + currentSources].contactDetails = contactDetails
                allAddressList[currentDestination + currentSources].contactId =  contactDetails.id
                allAddressList[currentDestination + currentSources].contactName =  contactDetails.fullName.trim() + " - " + contactDetails.companyName.trim()
                allAddressList[currentDestination + currentSources].followBySms =  contactDetails.isEnableSMS
                allAddressAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Shown when the server reports that a picked address may not be used; no slot is changed, and
     * the dialog closes only through its tvValidate button.
     */
    private fun showCustomDialog(){
        val customDialog = Dialog(this, R.style.TransparentDialog)
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.error_bottom_sheet, null)
        customDialog.setContentView(dialogView)
        customDialog.setCancelable(false) // Optional: make dialog non-cancelable
        val tvValidate = dialogView.findViewById<Button>(R.id.tvValidate)
        // Set OnClickListener for the button to dismiss the dialog
        tvValidate.setOnClickListener {
            customDialog.dismiss()
        }
        // Show the dialog
        customDialog.show()
    }

    /**
     * Shown when no location can be read; opens the app's settings page, where the location
     * permission can be granted by hand.
     */
    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        builder.setMessage(R.string.msg_location_permission)
        builder.setPositiveButton(R.string.btn_allow_setting) { dialog, _ ->
            dialog.cancel()
            // The package URI opens this app's own details page.
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }
        builder.setNegativeButton(R.string.txt_letter) { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    /**
     * Requests the current pageNumber of saved addresses as multipart form fields, with the
     * authorization header built from the stored token. Offline, an alert is shown and nothing is
     * sent; without a stored token nothing is sent and isLoading stays as it was.
     */
    private fun getSavedAddresses() {
        if (!NetworkAlertUtility.isInternetConnected(this)) {
            NetworkAlertUtility.showNetworkFailureAlert(this)
            return
        }
        val authorizationData: ResponseSocialLogin? = SessionManager.getAuthorizationToken(this)
        if (authorizationData != null) {
            val dataPart: HashMap<String, RequestBody> = HashMap()
            // The language code goes with every request in this screen.
            dataPart["lc"] = AppLanguageSetting.getDefaultLanguageCode().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            dataPart["page_no"] = pageNumber.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

            val apiHeaders: HashMap<String, String> = HashMap()
            apiHeaders["Authorization"] = "${authorizationData.tokenType} ${authorizationData.accessToken}"
            // Set before the call so the scroll listener cannot queue a second page meanwhile;
            // onSavedAddressListSuccess or onError clears it.
            isLoading = true
            presenter.getSavedAddresses(this, dataPart, apiHeaders)
        }
    }

    /**
     * Asks the server to flip the favourite flag of selectedAddressId. selectedFavStatus is taken
     * as the state before the tap: true sends 0 and false sends 1, and the success callback stores
     * the opposite of it.
     */
    private fun changeFavoriteStatus() {
        if (!NetworkAlertUtility.isInternetConnected(this)) {
            NetworkAlertUtility.showNetworkFailureAlert(this)
            return
        }
        val authorizationData: ResponseSocialLogin? = SessionManager.getAuthorizationToken(this)
        if (authorizationData != null) {
            val dataPart: HashMap<String, RequestBody> = HashMap()
            dataPart["lc"] = AppLanguageSetting.getDefaultLanguageCode().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            dataPart["address_id"] = selectedAddressId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            if (selectedFavStatus){
                dataPart["fav_status"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            } else{
                dataPart["fav_status"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            val apiHeaders: HashMap<String, String> = HashMap()
            apiHeaders["Authorization"] = "${authorizationData.tokenType} ${authorizationData.accessToken}"
            presenter.favoriteUnFavoriteAddress(this, dataPart, apiHeaders)
        }
    }

    /**
     * Asks the server to delete selectedAddressId; the local lists change only in
     * onDeleteSavedAddressSuccess.
     */
    private fun deleteSavedAddress() {
        if (!NetworkAlertUtility.isInternetConnected(this)) {
            NetworkAlertUtility.showNetworkFailureAlert(this)
            return
        }
        val authorizationData: ResponseSocialLogin? = SessionManager.getAuthorizationToken(this)
        if (authorizationData != null) {
            val dataPart: HashMap<String, RequestBody> = HashMap()
            dataPart["lc"] = AppLanguageSetting.getDefaultLanguageCode().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            dataPart["address_id"] = selectedAddressId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

            val apiHeaders: HashMap<String, String> = HashMap()
            apiHeaders["Authorization"] = "${authorizationData.tokenType} ${authorizationData.accessToken}"
            presenter.deleteSavedAddress(this, dataPart, apiHeaders)
        }
    }

    /**
     * Rebuilds both displayed lists from savedAddresses by favourite flag, keeping load order, and
     * hides each header and its list when that group is empty.
     */
    private fun updateAddressLists() {
        favoriteAddresses.clear()
        recentAddresses.clear()

        for (address in savedAddresses) {
            if (address.isFavoriteStatus) {
                favoriteAddresses.add(address)
            } else {
                recentAddresses.add(address)
            }
        }

        if (favoriteAddresses.isEmpty()) {
            binding.tvFavoriteAddress.visibility = View.GONE
            binding.rvFavoriteAddress.visibility = View.GONE
        } else {
            binding.tvFavoriteAddress.visibility = View.VISIBLE
            binding.rvFavoriteAddress.visibility = View.VISIBLE
        }

        if (recentAddresses.isEmpty()) {
            binding.tvRecentAddress.visibility = View.GONE
            binding.rvRecentAddress.visibility = View.GONE
        } else {
            binding.tvRecentAddress.visibility = View.VISIBLE
            binding.rvRecentAddress.visibility = View.VISIBLE
        }

        // Both adapters hold these same list objects, so a full refresh is enough.
        favAdapter.notifyDataSetChanged()
        recentAdapter.notifyDataSetChanged()
    }

    // Resolves a position into an address and places it into the selected source,
    // destination or return slot, then refreshes the list and the map.
    internal fun getAddressFromLatLng(latitude: Double, longitude: Double) {
        // The geocoder is called on the calling thread; an IOException leaves every slot
        // unchanged.
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            // Only the first match is used; an empty or null result changes nothing.
            val addresses: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
            if (!addresses.isNullOrEmpty()) {
                val addressResponse: String = addresses[0].getAddressLine(0)
                var cityResponse: String? = addresses[0].locality

                // City falls back from locality to subLocality to adminArea, then to an empty
                // string.
                if (cityResponse.isNullOrEmpty()) {
                    cityResponse = addresses[0].subLocality
                }
                if (cityResponse.isNullOrEmpty()) {
                    cityResponse = addresses[0].adminArea
                }
                if (cityResponse == null) {
                    cityResponse = ""
                }

                val placeNameResponse: String? = addresses[0].featureName
                if (currentSelectedSource != -1) {
                    // Before writing, the address is compared with the rows just before and after
                    // the slot; a match shows a toast and returns. Slot 0 has no row before it,
                    // and the last row has no row after it.
                    if (currentSelectedSource == 0) {
                        if (allAddressList.size > 1) {
                            if (addressResponse == allAddressList[currentSelectedSource + 1].bookingAddress) {
                                CustomToastNotification(
                                    this,
                                    getString(R.string.text_simultaneous_same_address_error)
                                )
                                return
                            }
                        }
                    } else {
                        if (addressResponse == allAddressList[currentSelectedSource - 1].bookingAddress ||
                            (allAddressList.size > (currentSelectedSource + 1) && addressResponse == allAddressList[currentSelectedSource + 1].bookingAddress)) {
                            CustomToastNotification(
                                this,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                            return
                        }
                    }
                    // The slot gets a new row object, so only the fields set here are on it.
                    val modelBookingAddress = ModelBookingAddress("FromAddress")
                    modelBookingAddress.isAddressSelected = true
                    modelBookingAddress.bookingAddress = addressResponse
                    modelBookingAddress.addressLat = latitude
                    modelBookingAddress.addressLng = longitude
                    modelBookingAddress.addressCity = cityResponse
                    modelBookingAddress.placeName = placeNameResponse
                    allAddressList[currentSelectedSource] = modelBookingAddress
                    LatLng(latitude, longitude)
                    // Advances the selection: source k moves to source k + 1 while more sources
                    // exist, otherwise to destination 0, and a booking without destinations gets
                    // its first destination row appended. Example: with 2 sources, filling source
                    // 0 selects source 1, and filling source 1 selects destination 0. Indexes
                    // above 4 match no branch.
                    when (currentSelectedSource) {
                        0 -> {
                            if (currentSources > 1) {
                                currentSelectedSource = 1
                            } else {
                                currentSelectedSource = -1
                                currentSelectedDestination = 0
                            }
                            if (currentDestination == 0) {
                                currentDestination = 1
                                allAddressList.add(ModelBookingAddress("DestinationAddress"))
                            }
                        }
                        1 -> {
                            if (currentSources > 2) {
                                currentSelectedSource = 2
                            } else {
                                currentSelectedSource = -1
                                currentSelectedDestination = 0
                            }
                            if (currentDestination == 0) {
                                currentDestination = 1
                                allAddressList.add(ModelBookingAddress("DestinationAddress"))
                            }
                        }
                        2 -> {
                            if (currentSources > 3) {
                                currentSelectedSource = 3
                            } else {
                                currentSelectedSource = -1
                                currentSelectedDestination = 0
                            }
                            if (currentDestination == 0) {
                                currentDestination = 1
                                allAddressList.add(ModelBookingAddress("DestinationAddress"))
                            }
                        }
                        3 -> {
                            if (currentSources > 4) {
                                currentSelectedSource = 4
                            } else {
                                currentSelectedSource = -1
                                currentSelectedDestination = 0
                            }
                            if (currentDestination == 0) {
                                currentDestination = 1
                                allAddressList.add(ModelBookingAddress("DestinationAddress"))
                            }
                        }
                        4 -> {
                            currentSelectedSource = -1
                            currentSelectedDestination = 0
                            if (currentDestination == 0) {
                                currentDestination = 1
                                allAddressList.add(ModelBookingAddress("DestinationAddress"))
                            }
                        }
                    }
                    // Passed after any appended destination so the adapter sees the final count.
                    allAddressAdapter.updateDestinationAddressCount(currentDestination)
                    allAddressAdapter.notifyDataSetChanged()

                    // With one selected row the map gets markers and the section is chosen here;
                    // with two or more a route is drawn, and setPathData chooses the section as
                    // each leg arrives.
                    val tempAddressList = ArrayList<ModelBookingAddress>()
                    for (address in allAddressList) {
                        if (address.isAddressSelected) {
                            tempAddressList.add(address)
                        }
                    }
                    if (tempAddressList.size <= 1) {
                        if (allAddresses != tempAddressList) {
                            allAddresses = tempAddressList
                            addAllMarkers()
                        }
                        showDateSelection()
                    } else {
                        if (allAddresses != tempAddressList) {
                            allAddresses = tempAddressList
                            drawPath()
                        }
                    }
                } else if (currentSelectedDestination != -1) {
                    // For destination 0 the row before it is the last source, since index
                    // currentSources - 1 belongs to the source group.
                    if (addressResponse == allAddressList[currentSources + (currentSelectedDestination - 1)].bookingAddress ||
                        (allAddressList.size > (currentSources + currentSelectedDestination + 1) && addressResponse == allAddressList[currentSources + (currentSelectedDestination + 1)].bookingAddress)) {
                        CustomToastNotification(
                            this,
                            getString(R.string.text_simultaneous_same_address_error)
                        )
                        return
                    }
                    val modelBookingAddress = ModelBookingAddress("DestinationAddress")
                    modelBookingAddress.isAddressSelected = true
                    modelBookingAddress.bookingAddress = addressResponse
                    modelBookingAddress.addressLat = latitude
                    modelBookingAddress.addressLng = longitude
                    modelBookingAddress.addressCity = cityResponse
                    modelBookingAddress.placeName = placeNameResponse
                    allAddressList[currentSources + currentSelectedDestination] = modelBookingAddress
                    LatLng(latitude, longitude)
                    // For ADD the selection moves to the next destination or ends at -1. For other
                    // types, after the last destination the return slot is selected and
                    // showReturnAddress appends its row, and currentReturn becomes 1 either way.
                    // Example, non-ADD with 2 destinations: filling destination 0 selects
                    // destination 1, and filling destination 1 selects the return.
                    when (currentSelectedDestination) {
                        0 -> {
                            if (bookingType == "ADD") {
                                currentSelectedDestination = if (currentDestination > 1) 1 else -1
                            } else {
                                if (currentDestination > 1) {
                                    currentSelectedDestination = 1
                                } else {
                                    currentSelectedDestination = -1
                                    currentSelectedReturn = 0
                                    showReturnAddress()
                                }
                                if (currentReturn == 0) {
                                    currentReturn = 1
                                }
                            }
                        }
                        1 -> {
                            if (bookingType == "ADD") {
                                currentSelectedDestination = if (currentDestination > 2) 2 else -1
                            } else {
                                if (currentDestination > 2) {
                                    currentSelectedDestination = 2
                                } else {
                                    currentSelectedDestination = -1
                                    currentSelectedReturn = 0
                                    showReturnAddress()
                                }
                                if (currentReturn == 0) {
                                    currentReturn = 1
                                }
                            }
                        }
                        2 -> {
                            if (bookingType == "ADD") {
                                currentSelectedDestination = if (currentDestination > 3) 3 else -1
                            } else {
                                if (currentDestination > 3) {
                                    currentSelectedDestination = 3
                                } else {
                                    currentSelectedDestination = -1
                                    currentSelectedReturn = 0
                                    showReturnAddress()
                                }
                                if (currentReturn == 0) {
                                    currentReturn = 1
                                }
                            }
                        }
                        3 -> {
                            if (bookingType == "ADD") {
                                currentSelectedDestination = if (currentDestination > 4) 4 else -1
                            } else {
                                if (currentDestination > 4) {
                                    currentSelectedDestination = 4
                                } else {
                                    currentSelectedDestination = -1
                                    currentSelectedReturn = 0
                                    showReturnAddress()
                                }
                                if (currentReturn == 0) {
                                    currentReturn = 1
                                }
                            }
                        }
                        // Destination 4 is the highest index handled; only EXCHANGE then moves to
                        // the return slot, other types end the selection.
                        4 -> {
                            currentSelectedDestination = -1
                            if (bookingType == "EXCHANGE") {
                                currentSelectedReturn = 0
                                showReturnAddress()
                                if (currentReturn == 0) {
                                    currentReturn = 1
                                }
                            }
                        }
                    }

                    allAddressAdapter.notifyDataSetChanged()

                    val tempAddressList = ArrayList<ModelBookingAddress>()
                    for (address in allAddressList) {
                        if (address.isAddressSelected) {
                            tempAddressList.add(address)
                        }
                    }
                    if (tempAddressList.size <= 1) {
                        if (allAddresses != tempAddressList) {
                            allAddresses = tempAddressList
                            addAllMarkers()
                        }
                        showDateSelection()
                    } else {
                        if (allAddresses != tempAddressList) {
                            allAddresses = tempAddressList
                            drawPath()
                        }
                    }
                } else if (currentSelectedReturn != -1) {
                    // The return row has only one neighbour, the last destination, to compare
                    // with.
                    if (addressResponse != allAddressList[currentSources + currentDestination - 1].bookingAddress) {
                        val modelBookingAddress = ModelBookingAddress("ReturnAddress")
                        modelBookingAddress.isAddressSelected = true
                        modelBookingAddress.bookingAddress = addressResponse
                        modelBookingAddress.addressLat = latitude
                        modelBookingAddress.addressLng = longitude
                        modelBookingAddress.addressCity = cityResponse
                        modelBookingAddress.placeName = placeNameResponse
                        allAddressList[currentSources + currentDestination] = modelBookingAddress
                        LatLng(latitude, longitude)

                        allAddressAdapter.notifyDataSetChanged()
                        val tempAddressList = ArrayList<ModelBookingAddress>()
                        for (address in allAddressList) {
                            if (address.isAddressSelected) {
                                tempAddressList.add(address)
                            }
                        }
                        if (tempAddressList.size <= 1) {
                            if (allAddresses != tempAddressList) {
                                allAddresses = tempAddressList
                                addAllMarkers()
                            }
                            showDateSelection()
                        } else {
                            if (allAddresses != tempAddressList) {
                                allAddresses = tempAddressList
                                drawPath()
                            }
                        }
                    } else {
                        CustomToastNotification(
                            this,
                            getString(R.string.text_simultaneous_same_address_error)
                        )
                    }
                }
            }
        } catch (ex: IOException) {
            // Only printed; no slot, selection or map state has changed by this point.
            ex.printStackTrace()
        }
    }

    // Places a chosen address into the current from, destination or return slot,
    // resolving the city (and the place name) with the geocoder when no city is given.
    private fun getAddressFromLatLng(
        latitude: Double,
        longitude: Double,
        placeId: String,
        address: String,
        addressCity1: String?,
        addresName: String?
    ) {
        // A given city skips geocoding. With an empty or null city the geocoder supplies it and,
        // when the place name is empty, its feature name; no match or an IOException returns
        // without touching any slot.
        var addressCity: String = addressCity1 ?: ""
        var placeName = addresName
        if (addressCity.isEmpty()) {
            val geocoder = Geocoder(this, Locale.getDefault())
            try {
                val addresses: List<Address>? = geocoder.getFromLocation(
                    latitude, longitude, 1
                )
                if (addresses.isNullOrEmpty()) {
                    return
                }
                addressCity = if (!addresses[0].locality.isNullOrEmpty()) { // fall back to sub-locality, then admin area, when locality is missing
                    addresses[0].locality
                } else if (!addresses[0].subLocality.isNullOrEmpty()) {
                    addresses[0].subLocality
                } else if (addresses[0].adminArea != null) {
                    addresses[0].adminArea
                } else {
                    ""
                }

                // use the feature name when no place name was given
                if (placeName!! == "") {
                    placeName = addresses[0].featureName
                }

            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
        }

        // Same neighbour rule as the other fill paths, written out per source index; slot 0 checks
        // only the row after it.
        if (currentSelectedSource != -1) {
            when (currentSelectedSource) {
                0 -> {
                    if (allAddressList.size > 1) {
                        if (address == allAddressList[currentSelectedSource + 1].bookingAddress) {
                            CustomToastNotification(
                                this,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                            return
                        }
                    }
                }
                1 -> {
                    if (address == allAddressList[currentSelectedSource - 1].bookingAddress) {
                        CustomToastNotification(
                            this,
                            getString(R.string.text_simultaneous_same_address_error)
                        )
                        return
                    } else if (allAddressList.size > currentSelectedSource + 1) {
                        if (address == allAddressList[currentSelectedSource + 1].bookingAddress) {
                            CustomToastNotification(
                                this,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                            return
                        }
                    }
                }
                2 -> {
                    if (address == allAddressList[currentSelectedSource - 1].bookingAddress) {
                        CustomToastNotification(
                            this,
                            getString(R.string.text_simultaneous_same_address_error)
                        )
                        return
                    } else if (allAddressList.size > currentSelectedSource + 1) {
                        if (address == allAddressList[currentSelectedSource + 1].bookingAddress) {
                            CustomToastNotification(
                                this,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                            return
                        }
                    }
                }
                3 -> {
                    if (address == allAddressList[currentSelectedSource - 1].bookingAddress) {
                        CustomToastNotification(
                            this,
                            getString(R.string.text_simultaneous_same_address_error)
                        )
                        return
                    } else if (allAddressList.size > currentSelectedSource + 1) {
                        if (address == allAddressList[currentSelectedSource + 1].bookingAddress) {
                            CustomToastNotification(
                                this,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                            return
                        }
                    }
                }
                else -> {
                    if (address == allAddressList[currentSelectedSource - 1].bookingAddress) {
                        CustomToastNotification(
                            this,
                            getString(R.string.text_simultaneous_same_address_error)
                        )
                        return
                    } else if (allAddressList.size > currentSelectedSource + 1) {
                        if (address == allAddressList[currentSelectedSource + 1].bookingAddress) {
                            CustomToastNotification(
                                this,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                            return
                        }
                    }
                }
            }
            // The address is saved on the server as a new entry (no address_id, fav_status 0)
            // before the slot is filled; the reply is not awaited.
            saveAddress(
                placeId,
                address,
                addressCity,
                latitude,
                longitude,
                placeName!!
            )
            // As in the other paths, a new row object replaces the slot's placeholder.
            val addressForm = ModelBookingAddress("FromAddress")
            addressForm.apply {
                isAddressSelected = true
                bookingAddress = address
                addressLat = latitude
                addressLng = longitude
                this.addressCity = addressCity
                this.placeName = placeName
            }
            allAddressList[currentSelectedSource] = addressForm
            // Advances from source k to source k + 1, or to destination 0 when no more sources
            // exist, appending a destination row if there is none.
            when (currentSelectedSource) {
                0 -> {
                    if (currentSources > 1) {
                        currentSelectedSource = 1
                    } else {
                        currentSelectedSource = -1
                        currentSelectedDestination = 0
                    }
                    if (currentDestination == 0) {
                        currentDestination = 1
                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                    }
                }
                1 -> {
                    if (currentSources > 2) {
                        currentSelectedSource = 2
                    } else {
                        currentSelectedSource = -1
                        currentSelectedDestination = 0
                    }
                    if (currentDestination == 0) {
                        currentDestination = 1
                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                    }
                }
                2 -> {
                    if (currentSources > 3) {
                        currentSelectedSource = 3
                    } else {
                        currentSelectedSource = -1
                        currentSelectedDestination = 0
                    }
                    if (currentDestination == 0) {
                        currentDestination = 1
                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                    }
                }
                3 -> {
                    if (currentSources > 4) {
                        currentSelectedSource = 4
                    } else {
                        currentSelectedSource = -1
                        currentSelectedDestination = 0
                    }
                    if (currentDestination == 0) {
                        currentDestination = 1
                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                    }
                }
                4 -> {
                    currentSelectedSource = -1
                    currentSelectedDestination = 0
                    if (currentDestination == 0) {
                        currentDestination = 1
                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                    }
                }
            }
            // The adapter count is updated after any appended destination row.
            allAddressAdapter.updateDestinationAddressCount(currentDestination)
            allAddressAdapter.notifyDataSetChanged()

            val tempList = ArrayList<ModelBookingAddress>()
            for (addressList in allAddressList) {
                if (addressList.isAddressSelected) {
                    tempList.add(addressList)
                }
            }
            // Same map update as the other paths: a route for two or more selected rows, markers
            // plus a section check otherwise.
            if (tempList.size > 1) {
                if (allAddresses != tempList) {
                    allAddresses = tempList
                    drawPath()
                }
            } else {
                if (allAddresses != tempList) {
                    allAddresses = tempList
                    addAllMarkers()
                }
                showDateSelection()
            }
        } else if (currentSelectedDestination != -1) {
            // Compared with the row before it (the last source when this is destination 0) and,
            // when present, with the row after it.
            if (address == allAddressList[currentSources + currentSelectedDestination - 1].bookingAddress) {
                CustomToastNotification(
                    this,
                    getString(R.string.text_simultaneous_same_address_error)
                )
                return
            } else if (allAddressList.size > currentSources + currentSelectedDestination + 1) {
                if (address ==
                    allAddressList[currentSources + currentSelectedDestination + 1].bookingAddress
                ) {
                    CustomToastNotification(
                        this,
                        getString(R.string.text_simultaneous_same_address_error)
                    )
                    return
                }
            }
            saveAddress(
                placeId,
                address,
                addressCity,
                latitude,
                longitude,
                addresName!!
            )
            val addressForm = ModelBookingAddress("DestinationAddress")
            addressForm.apply {
                isAddressSelected = true
                bookingAddress = address
                addressLat = latitude
                addressLng = longitude
                this.addressCity = addressCity
                this.placeName = placeName!!
            }
            allAddressList[currentSources + currentSelectedDestination] = addressForm
            // ADD ends the selection after its last destination; other types move to the return
            // slot and append its row through showReturnAddress.
            when (currentSelectedDestination) {
                0 -> {
                    if (bookingType == "ADD")
                        currentSelectedDestination =
                            if (currentDestination > 1) {
                                1
                            } else -1
                    else {
                        if (currentDestination > 1) {
                            currentSelectedDestination = 1
                        } else {
                            currentSelectedDestination = -1
                            currentSelectedReturn = 0
                            showReturnAddress()
                        }
                        if (currentReturn == 0) {
                            currentReturn = 1
                        }
                    }
                }
                1 -> {
                    if (bookingType == "ADD")
                        currentSelectedDestination =
                            if (currentDestination > 2) {
                                2
                            } else -1
                    else {
                        if (currentDestination > 2) {
                            currentSelectedDestination = 2
                        } else {
                            currentSelectedDestination = -1
                            currentSelectedReturn = 0
                            showReturnAddress()
                        }
                        if (currentReturn == 0) {
                            currentReturn = 1
                        }
                    }
                }
                2 -> {
                    if (bookingType == "ADD")
                        currentSelectedDestination =
                            if (currentDestination > 3) {
                                3
                            } else -1
                    else {
                        if (currentDestination > 3) {
                            currentSelectedDestination = 3
                        } else {
                            currentSelectedDestination = -1
                            currentSelectedReturn = 0
                            showReturnAddress()
                        }
                        if (currentReturn == 0) {
                            currentReturn = 1
                        }
                    }
                }
                3 -> {
                    if (bookingType == "ADD")
                        currentSelectedDestination =
                            if (currentDestination > 4) {
                                4
                            } else -1
                    else {
                        if (currentDestination > 4) {
                            currentSelectedDestination = 4
                        } else {
                            currentSelectedDestination = -1
                            currentSelectedReturn = 0
                            showReturnAddress()
                        }
                        if (currentReturn == 0) {
                            currentReturn = 1
                        }
                    }
                }
                4 -> {
                    currentSelectedDestination = -1
                    if (bookingType == "EXCHANGE") {
                        currentSelectedReturn = 0
                        showReturnAddress()
                        if (currentReturn == 0) {
                            currentReturn = 1
                        }
                    }
                }
            }
            allAddressAdapter.notifyDataSetChanged()

            val tempList = ArrayList<ModelBookingAddress>()
            for (addressList in allAddressList) {
                if (addressList.isAddressSelected) {
                    tempList.add(addressList)
                }
            }
            if (tempList.size > 1) {
                if (allAddresses != tempList) {
                    allAddresses = tempList
                    drawPath()
                }
            } else {
                if (allAddresses != tempList) {
                    allAddresses = tempList
                    addAllMarkers()
                }
                showDateSelection()
            }
        } else if (currentSelectedReturn != -1) {
            // For the return, only the last destination is compared.
            if (address == allAddressList[currentSources + currentDestination - 1].bookingAddress) {
                CustomToastNotification(
                    this,
                    getString(R.string.text_simultaneous_same_address_error)
                )
                return
            }
            saveAddress(
                placeId,
                address,
                addressCity,
                latitude,
                longitude,
                placeName!!
            )
            val addressForm = ModelBookingAddress("ReturnAddress")
            addressForm.apply {
                isAddressSelected = true
                bookingAddress = address
                addressLat = latitude
                addressLng = longitude
                this.addressCity = addressCity
                this.placeName = placeName
            }
            // The return row sits at currentSources + currentDestination, right after the
            // destinations.
            allAddressList[currentSources + currentDestination] = addressForm
            allAddressAdapter.notifyDataSetChanged()

            val tempList = ArrayList<ModelBookingAddress>()
            for (addressList in allAddressList) {
                if (addressList.isAddressSelected) {
                    tempList.add(addressList)
                }
            }
            if (tempList.size > 1) {
                if (allAddresses != tempList) {
                    allAddresses = tempList
                    drawPath()
                }
            } else {
                if (allAddresses != tempList) {
                    allAddresses = tempList
                    addAllMarkers()
                }
                showDateSelection()
            }
        }
    }

    /**
     * Completes the row that the current location was written to (index within its address type
     * group) with the geocoded address, then refreshes the list and the map like the other fill
     * paths. A neighbour with the same address is refused, as everywhere in this list.
     */
    private fun getAddressName(latLng: LatLng, addressType: String, index: Int) {
        // A geocoder IOException is treated like an empty result.
        val addresses: List<Address>? = try {
            Geocoder(this, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        if (addresses.isNullOrEmpty()) return
        // Maps the group index to a list index; with 2 sources, destination index 1 is row 3, and
        // the return is always row currentSources + currentDestination.
        val position = when (addressType) {
            "FromAddress" -> index
            "DestinationAddress" -> currentSources + index
            else -> currentSources + currentDestination
        }
        val address = addresses[0].getAddressLine(0)
        // position > 0 keeps the first source from being compared with a row before it.
        if ((position > 0 && address == allAddressList[position - 1].bookingAddress) ||
            (allAddressList.size > position + 1 && address == allAddressList[position + 1].bookingAddress)) {
            CustomToastNotification(this, getString(R.string.text_simultaneous_same_address_error))
            return
        }
        // Unlike the other fill paths the existing row is updated in place, so fields already on
        // it, such as a chosen contact, stay.
        val row = allAddressList[position]
        row.isAddressSelected = true
        row.bookingAddress = address
        // Same city fallback order as in getAddressFromLatLng.
        row.addressCity = if (!addresses[0].locality.isNullOrEmpty()) addresses[0].locality
            else if (!addresses[0].subLocality.isNullOrEmpty()) addresses[0].subLocality
            else addresses[0].adminArea ?: ""
        row.placeName = addresses[0].featureName
        // Filling a source while no destination exists appends the first destination row; filling
        // the last destination of a non-ADD booking appends the return row. Selections are not
        // moved here; the caller clears them.
        if (addressType == "FromAddress" && currentDestination == 0) {
            currentDestination = 1
            allAddressList.add(ModelBookingAddress("DestinationAddress"))
            allAddressAdapter.updateDestinationAddressCount(currentDestination)
        } else if (addressType == "DestinationAddress" && bookingType != "ADD" && index == currentDestination - 1) {
            showReturnAddress()
        }
        allAddressAdapter.notifyDataSetChanged()
        // The row changed in place, so the map is redrawn even when the same rows are selected.
        allAddresses = ArrayList(allAddressList.filter { it.isAddressSelected })
        // Two or more selected rows draw a route; otherwise markers are placed and the section is
        // chosen directly.
        if (allAddresses.size > 1) drawPath() else {
            addAllMarkers()
            showDateSelection()
        }
    }

    /**
     * Clears the map, drops one marker per row in allAddresses, and moves the camera to the box
     * around them with 30 px of padding.
     */
    private fun addAllMarkers() {
        googleMap?.clear()
        // Starting values are the opposite extremes, so the first address sets both ends of each
        // range.
        minLat = 90.0
        maxLat = -90.0
        minLng = 180.0
        maxLng = -180.0

        for (tempAddress in allAddresses) {
            if (minLat > tempAddress.addressLat) minLat =
                tempAddress.addressLat
            if (maxLat < tempAddress.addressLat) maxLat =
                tempAddress.addressLat
            if (minLng > tempAddress.addressLng) minLng =
                tempAddress.addressLng
            if (maxLng < tempAddress.addressLng) maxLng =
                tempAddress.addressLng

            val tempLatLng = LatLng(tempAddress.addressLat, tempAddress.addressLng)
            val options = MarkerOptions()
            val mIconDarkGreen =
                Utils.getBitmapFromVectorDrawable(context, R.drawable.ic_map_marker_dark)
            val mIconLightGreen =
                Utils.getBitmapFromVectorDrawable(context, R.drawable.ic_map_marker_light)
            val mIconDarkGrey =
                Utils.getBitmapFromVectorDrawable(context, R.drawable.ic_map_marker_gray)
            // Light marker for sources, dark for destinations, grey for the return.
            when (tempAddress.addressType) {
                "FromAddress" -> options.icon(BitmapDescriptorFactory.fromBitmap(mIconLightGreen))
                "ReturnAddress" -> options.icon(
                    BitmapDescriptorFactory.fromBitmap(
                        mIconDarkGrey
                    )
                )
                "DestinationAddress" -> options.icon(BitmapDescriptorFactory.fromBitmap(mIconDarkGreen))
            }
            options.position(tempLatLng)
            // Anchor 0.5, 0.5 centres the icon on the point.
            googleMap!!.addMarker(options)?.setAnchor(0.5f, 0.5f)
        }
        // The north-west (maxLat, minLng) and south-east (minLat, maxLng) corners are enough to
        // bound every marker.
        val builder = LatLngBounds.Builder()
        builder.include(LatLng(maxLat, minLng))
        builder.include(LatLng(minLat, maxLng))

        val bounds = builder.build()
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, 30)

        googleMap?.animateCamera(cu)
    }

    /**
     * Requests the route for allAddresses leg by leg, starting from row 0 to row 1. Totals and the
     * JSON arrays are reset first because setPathData and onPathAlternate only ever add to them.
     * Each leg's callback may request the next one; the progress bar is closed here when no
     * further leg remains.
     */
    private fun drawPath() {
        if (googleMap != null) {
            // The progress bar stays up while legs load.
            loadProgressBar(this)

            minLat = 90.0
            maxLat = -90.0
            minLng = 180.0
            maxLng = -180.0

            for (tempAddress in allAddresses) {
                if (minLat > tempAddress.addressLat) minLat =
                    tempAddress.addressLat
                if (maxLat < tempAddress.addressLat) maxLat =
                    tempAddress.addressLat
                if (minLng > tempAddress.addressLng) minLng =
                    tempAddress.addressLng
                if (maxLng < tempAddress.addressLng) maxLng =
                    tempAddress.addressLng
            }

            // Old markers and lines are removed before the new legs are drawn.
            googleMap!!.clear()

            travelDistance = 0
            travelDistanceAlternate = 0
            returnDistance = 0
            returnDistanceAlternate = 0

            travelDuration = 0
            travelDurationAlternate = 0

            // Ref holders give the listeners shared mutable state: count is the number of legs
            // requested so far, source and destination are the current leg's ends. They are handed
            // to RouteSegmentListener for the later legs.
            val count = Ref.IntRef()
            count.element = 1
            val source = Ref.ObjectRef<LatLng>()
            source.element =
                LatLng(allAddresses[0].addressLat, allAddresses[0].addressLng)
            val destination = Ref.ObjectRef<LatLng>()
            destination.element =
                LatLng(allAddresses[1].addressLat, allAddresses[1].addressLng)

            // Fresh arrays, so a redraw does not keep responses from the previous route.
            jsonArray = JSONArray()
            jsonArrayAlternate = JSONArray()

            GetPathFromLocation(
                source.element, destination.element,
                object : DirectionPointListener {
                    override fun onPath(
                        polyLine: PolylineOptions?,
                        distance: Long,
                        time: Long,
                        apiResponseString: String
                    ) {
                        // A response that is not valid JSON is skipped, but the leg is still
                        // processed.
                        try {
                            val apiResponseObject = JSONObject(apiResponseString)
                            jsonArray.put(apiResponseObject)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Without a polyline the leg is neither drawn nor added to the totals, but
                        // the next leg is still requested.
                        if (polyLine != null) {
                            setPathData(
                                allAddresses[0],
                                allAddresses[1],
                                distance,
                                time,
                                polyLine
                            )
                            // The first row keeps its leg's distance and time.
                            allAddresses[0].rideDistance = distance
                            allAddresses[0].estimatedDuration = time
                        }
                        // Request the next leg of the route
                        if (count.element < allAddresses.size - 1) {
                            // More legs remain while count < size - 1. Example with 3 rows: 1 < 2,
                            // so the leg from row 1 to row 2 is requested and count becomes 2.
                            count.element++
                            source.element = LatLng(
                                allAddresses[1].addressLat, allAddresses[1].addressLng
                            )
                            destination.element = LatLng(
                                allAddresses[2].addressLat, allAddresses[2].addressLng
                            )
                            GetPathFromLocation(
                                source.element,
                                destination.element,
                                RouteSegmentListener(this@CreateBookingAddressActivity, count, source, destination)
                            )
                        } else {
                            // Two rows only: this was the last leg.
                            dismissProgressBar()
                        }
                    }

                    // Alternate routes are not drawn; they only add to their own totals and JSON
                    // array.
                    override fun onPathAlternate(
                        polyLine: PolylineOptions?,
                        distance: Long,
                        time: Long,
                        apiResponseString: String
                    ) {
                        try {
                            val apiResponseObject = JSONObject(apiResponseString)
                            jsonArrayAlternate.put(apiResponseObject)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Counts as the return distance when the leg ends at a return row.
                        if (allAddresses[1].addressType == "ReturnAddress") {
                            returnDistanceAlternate = distance
                        }
                        travelDistanceAlternate += distance
                        travelDurationAlternate += time
                    }
                }
            )
        }
    }

    /**
     * Draws one leg and its two end markers, frames the whole route, adds the leg to the totals
     * and refreshes the arrival and duration texts. It is called once per leg, so the totals and
     * texts grow as legs arrive.
     */
    fun setPathData(
        source: ModelBookingAddress,
        destination: ModelBookingAddress,
        distance: Long,
        time: Long,
        polyLine: PolylineOptions
    ) {
        // Runs before this leg's time is added, so any arrival text it writes through
        // setDateTimeFields is replaced by the block below.
        showDateSelection()
        googleMap!!.uiSettings.setScrollGesturesEnabled(true)
        polyline = googleMap!!.addPolyline(polyLine)
        // Frames the box computed in drawPath over every row, not just this leg.
        val builder = LatLngBounds.Builder()
        builder.include(LatLng(maxLat, minLng))
        builder.include(LatLng(minLat, maxLng))

        val bounds = builder.build()
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, 30)

        val options = MarkerOptions()
        val mIconDarkGreen =
            Utils.getBitmapFromVectorDrawable(context, R.drawable.ic_map_marker_dark)
        val mIconLightGreen =
            Utils.getBitmapFromVectorDrawable(context, R.drawable.ic_map_marker_light)
        val mIconDarkGrey =
            Utils.getBitmapFromVectorDrawable(context, R.drawable.ic_map_marker_gray)

        when (source.addressType) {
            "FromAddress" -> options.icon(BitmapDescriptorFactory.fromBitmap(mIconLightGreen))
            "ReturnAddress" -> options.icon(
                BitmapDescriptorFactory.fromBitmap(
                    mIconDarkGrey
                )
            )
            "DestinationAddress" -> options.icon(BitmapDescriptorFactory.fromBitmap(mIconDarkGreen))
        }
        options.position(LatLng(source.addressLat, source.addressLng))
        // The same MarkerOptions is reused for the second marker with a new icon and position.
        googleMap!!.addMarker(options)!!.setAnchor(0.5f, 0.5f)
        when (destination.addressType) {
            "FromAddress" -> options.icon(BitmapDescriptorFactory.fromBitmap(mIconLightGreen))
            "ReturnAddress" -> options.icon(
                BitmapDescriptorFactory.fromBitmap(
                    mIconDarkGrey
                )
            )
            "DestinationAddress" -> options.icon(BitmapDescriptorFactory.fromBitmap(mIconDarkGreen))
        }
        options.position(LatLng(destination.addressLat, destination.addressLng))
        googleMap!!.addMarker(options)!!.setAnchor(0.5f, 0.5f)

        googleMap!!.animateCamera(cu)

        if (destination.addressType == "ReturnAddress") {
            returnDistance = distance
        }
        // Totals are cumulative across legs; drawPath resets them.
        travelDistance += distance
        travelDuration += time

        // The date is only set once every address is chosen (an exchange's return comes last).
        if (startDate.isNotEmpty()) {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val formattedDate = formatter.parse("$startDate $startTime")
        // travelDuration is in seconds, so ×1000 gives milliseconds. Example: a 09:00 departure
        // with 5400 s of travel gives an arrival at 10:30.
        val estimatedTimeValue = formattedDate!!.time + travelDuration * 1000

        estimatedTime = formatter.format(estimatedTimeValue)

        // The same long format setDateTimeFields uses for its departure and arrival texts.
        val formattedTimeNew = SimpleDateFormat("EEE dd MMMM 'à' HH'h'mm", Locale.getDefault())
        binding.tvEstimatedArrivalValue.text = formattedTimeNew.format(estimatedTimeValue)
        }
        val distanceInKM = travelDistance / 1000.0f
        // Seconds to rounded minutes, then hours and the remaining minutes. Example: 5430 s is
        // 90.5 min, rounded to 91, so 1h 31min; with 12340 m the text reads "1h 31min (12.34 km)",
        // using the locale's decimal separator.
        val durationInMIN = (travelDuration / 60.0f).roundToInt()
        val hours = durationInMIN / 60
        val mins = durationInMIN - hours * 60

        var strDistance = String.format(Locale.getDefault(), "%.2f", distanceInKM) + " km"

        // %2d pads to two characters, so 5 minutes with no whole hour shows as "0h  5min".
        strDistance = if (hours > 0) {
            "${hours}h ${String.format(
                Locale.getDefault(),
                "%2d",
                mins
            )}min ($strDistance)"

        } else {

            "${0}h ${String.format(

                Locale.getDefault(),

                "%2d",

                mins

            )}min ($strDistance)"

        }

        binding.tvEstimatedDurationValue.text = strDistance

    }

    /**
     * Shows the schedule section without checking the row count, with the same default departure
     * as showDateSelection, then refreshes the date texts.
     */
    private fun showDateSectionEdit() {
        binding.llSelectAddress.visibility = View.GONE
        binding.llSelectDateTime.visibility = View.VISIBLE
        binding.llButtonNext.visibility = View.VISIBLE
        binding.tvMissingAddresses.visibility = View.GONE
        if(startDate.isEmpty()){
            val calendar: Calendar = Calendar.getInstance()
            val millisTime = calendar.timeInMillis
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // Default to 20 minutes from now
            val currentDateAndTime: String = sdf.format(millisTime + 20*60*1000)

            startDate = currentDateAndTime.split(" ").toTypedArray()[0]
            startTime = currentDateAndTime.split(" ").toTypedArray()[1]
        }
        setDateTimeFields()

        println("sdfhkjdsjsdd   $totalSelectedAddress  data")
    }

    /**
     * Picks one of three states from the filled row count: every required row filled shows the
     * date and time section with the Next button; the last row filled but an earlier one empty
     * shows the missing-addresses notice; otherwise the saved-address picker stays visible. ADD
     * requires sources plus destinations, other types also currentReturn.
     */
    private fun showDateSelection() {
        totalSelectedAddress = 0
        for (item in allAddressList) {
            if (item.isAddressSelected) {
                totalSelectedAddress++
            }
        }
        if (bookingType == "ADD") {
            if (totalSelectedAddress == currentSources + currentDestination) {
                binding.llSelectAddress.visibility = View.GONE
                binding.llSelectDateTime.visibility = View.VISIBLE
                binding.llButtonNext.visibility = View.VISIBLE
                binding.tvMissingAddresses.visibility = View.GONE
                // A departure already chosen is kept; only an empty one gets now plus 20 minutes.
                if(startDate.isEmpty()){
                    val calendar: Calendar = Calendar.getInstance()
                    val millisTime = calendar.timeInMillis
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val currentDateAndTime: String = sdf.format(millisTime + 20*60*1000)

                    startDate = currentDateAndTime.split(" ").toTypedArray()[0]
                    startTime = currentDateAndTime.split(" ").toTypedArray()[1]

                    Log.e("TAG", "showDateSelectionDateTime " + " startDate " + startDate + "  startTime " + startTime)
                }
                setDateTimeFields()
            } else if (allAddressList[allAddressList.size - 1].isAddressSelected) {
                binding.llSelectAddress.visibility = View.GONE
                binding.llSelectDateTime.visibility = View.GONE
                binding.llButtonNext.visibility = View.GONE
                binding.tvMissingAddresses.visibility = View.VISIBLE
            } else {
                binding.llSelectAddress.visibility = View.VISIBLE
                binding.llSelectDateTime.visibility = View.GONE
                binding.llButtonNext.visibility = View.GONE
                binding.tvMissingAddresses.visibility = View.GONE
                // When exactly one row is missing and the last row is empty, that last destination
                // becomes the selected slot. Example: 2 sources, 2 destinations, 3 filled:
                // currentSelectedDestination becomes 1.
                if (totalSelectedAddress == currentSources + currentDestination - 1) {
                    currentSelectedDestination = currentDestination - 1
                }
            }

        } else {
            // Example for a non-ADD booking with 1 source, 1 destination and a return row: all 3
            // must be filled.
            if (totalSelectedAddress == currentSources + currentDestination + currentReturn) {
                binding.llSelectAddress.visibility = View.GONE
                binding.llSelectDateTime.visibility = View.VISIBLE
                binding.llButtonNext.visibility = View.VISIBLE
                binding.tvMissingAddresses.visibility = View.GONE
                if(startDate.isEmpty()){
                    val calendar: Calendar = Calendar.getInstance()
                    val millisTime = calendar.timeInMillis
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val currentDateAndTime: String = sdf.format(millisTime + 20*60*1000)

                    startDate = currentDateAndTime.split(" ").toTypedArray()[0]
                    startTime = currentDateAndTime.split(" ").toTypedArray()[1]

                }
                setDateTimeFields()
            } else if (allAddressList[allAddressList.size - 1].isAddressSelected) {
                binding.llSelectAddress.visibility = View.GONE
                binding.llSelectDateTime.visibility = View.GONE
                binding.llButtonNext.visibility = View.GONE
                binding.tvMissingAddresses.visibility = View.VISIBLE
            } else {
                binding.llSelectAddress.visibility = View.VISIBLE
                binding.llSelectDateTime.visibility = View.GONE
                binding.llButtonNext.visibility = View.GONE
                binding.tvMissingAddresses.visibility = View.GONE
            }
        }
        println(
            "sdfhkjdsjsdd   $totalSelectedAddress   ${currentSources + currentDestination + currentReturn}     ${currentSources + currentDestination}"
        )
    }

    /**
     * Opens a date picker on today, with today as the earliest allowed date; the pick becomes
     * startDate as "yyyy-MM-dd" and the time picker follows.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog.newInstance(
            { view, selectedYear, selectedMonth, selectedDay ->
                var day = selectedDay.toString()
                if (selectedDay < 10) {
                    day = "0$selectedDay"
                }
                var startMonth = ""
                // The picker's month starts at 0, so 2 becomes "03"; days and months below 10 get
                // a leading zero.
                if (selectedMonth + 1 < 10) {
                    startMonth = "0" + (selectedMonth + 1)
                } else {
                    startMonth = "" + (selectedMonth + 1)

                }
                startDate = "$selectedYear-$startMonth-$day"
                showTimePicker()

            },
            year,
            month,
            day
        )
        datePickerDialog.accentColor = ContextCompat.getColor(this,R.color.color_42E2B8)
        datePickerDialog.setOkColor(ContextCompat.getColor(this,R.color.color_42E2B8))
        datePickerDialog.setCancelColor(ContextCompat.getColor(this,R.color.color_42E2B8))
        datePickerDialog.minDate = calendar
        // Cancelling falls back to the default schedule through rbDefault's listener.
        datePickerDialog.setOnCancelListener {
            binding.rbDefault.isChecked = true
        }
        datePickerDialog.show(supportFragmentManager, "DatePickerDialog")
    }

    /**
     * Opens a 24-hour time picker set to the current time and stores the result in startTime,
     * never earlier than now plus 20 minutes.
     */
    private fun showTimePicker() {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        val timePickerDialog = TimePickerDialog.newInstance(
            { view, selectedHour, selectedMinute, second ->

                var calendarNew: Calendar = Calendar.getInstance()
                calendarNew.add(Calendar.MINUTE,20)
                var y: Int = calendarNew.get(Calendar.YEAR) // Get the calendar's year
                var m: Int = calendarNew.get(Calendar.MONTH) + 1 // Month value starts from 0
                var d: Int = calendarNew.get(Calendar.DAY_OF_MONTH) // Get day of the month
                var hh: Int = calendarNew.get(Calendar.HOUR_OF_DAY) // Get hour in 24 hour format
                var mm: Int = calendarNew.get(Calendar.MINUTE) // Get minutes
                val startYear = startDate.split("-")[0].toInt()
                val startMonth = startDate.split("-")[1].toInt()
                val startDay = startDate.split("-")[2].toInt()
                // The picked date and time are compared with now+20 minutes as one instant. When
                // now+20 minutes is at or past the picked moment, that time is used; otherwise
                // the picked hour and minute are kept.
                val pickedCalendar = Calendar.getInstance()
                pickedCalendar.set(startYear, startMonth - 1, startDay, selectedHour, selectedMinute, 0)
                pickedCalendar.set(Calendar.MILLISECOND, 0)
                if (!pickedCalendar.after(calendarNew)) {
                    // Example: at 10:50 the floor is 11:10; picking 11:00 today stores "11:10:00",
                    // while picking 11:15 keeps "11:15:00". The date part stays as picked.
                    var hourStr = "$hh"
                    var minutesStr = "$mm"
                    if (hh < 10) {
                        hourStr = "0$hh"
                    }
                    if (mm < 10) {
                        minutesStr = "0$mm"
                    }
                    startTime = "$hourStr:$minutesStr:00"
                    setDateTimeFields()

                } else {
                    var hourStr = "$selectedHour"
                    var minutesStr = "$selectedMinute"
                    if (selectedHour < 10) {
                        hourStr = "0$selectedHour"
                    }
                    if (selectedMinute < 10) {
                        minutesStr = "0$selectedMinute"
                    }
                    startTime = "$hourStr:$minutesStr:00"
                    setDateTimeFields()
                }
            },
            hour,
            minute,
            true
        )
        timePickerDialog.accentColor = ContextCompat.getColor(this,R.color.color_42E2B8)
        timePickerDialog.setOkColor(ContextCompat.getColor(this,R.color.color_42E2B8))
        timePickerDialog.setCancelColor(ContextCompat.getColor(this,R.color.color_42E2B8))
        // Steps of 1 hour, 15 minutes and 60 seconds, so minutes are offered in quarter hours.
        timePickerDialog.setTimeInterval(1, 15, 60)
        timePickerDialog.show(supportFragmentManager, "TimePickerDialog")
    }

    /**
     * Turns startDate and startTime into the departure, arrival and night flag. Both strings must
     * be set and in "yyyy-MM-dd" / "HH:mm:ss" form for the parse to succeed.
     */
    private fun setDateTimeFields() {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = inputFormat.parse("$startDate $startTime")!!
        val departure = date.time
        // Arrival adds travelDuration seconds; before any route leg has arrived it equals the
        // departure.
        val arrival = departure + travelDuration * 1000
        estimatedTime = inputFormat.format(arrival)

        if (binding.rbDefault.isChecked) {
            // A departure today is shown as a time only: "14:05:00" becomes "14h05h00", whose
            // first five characters are "14h05".
            val dateTime = startTime.replace(":", "h").substring(0, 5)
            binding.tvDefaultDateTime.text =
                if (startDate == SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())) "Aujourd’hui à $dateTime"
                else SimpleDateFormat("dd MMMM 'à' HH'h'mm", Locale.getDefault()).format(date)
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
        // Departure and arrival in the long format.
        binding.tvScheduledDepartureValue.text = outputFormat.format(date)
        binding.tvEstimatedArrivalValue.text = outputFormat.format(arrival)

        // Splitting at "-" gives the year, month and day of startDate; for estimatedTime the third
        // piece also carries the time, so only its first two characters, the day, are compared.
        val checkStartDate = startDate.split("-")
        val checkStartDay = checkStartDate[0]
        val checkStartMonth = checkStartDate[1]
        val checkStartYear = checkStartDate[2]
        val checkEstimatedDate = estimatedTime.split("-")
        val checkEstimatedDay = checkEstimatedDate[0]
        val checkEstimatedMonth = checkEstimatedDate[1]
        val checkEstimatedYear = checkEstimatedDate[2].substring(0, 2)

        // Night trip: arrival on another day, or departure/arrival hour outside 6h-19h
        if (checkStartDay == checkEstimatedDay && checkStartMonth == checkEstimatedMonth && checkStartYear == checkEstimatedYear) {
            val checkStartHour = startTime.split(":")[0].toInt()
            val validEstimatedTime = estimatedTime.split(" ")[1]
            val checkEstimatedHour = validEstimatedTime.split(":")[0].toInt()
            // Hours 6 to 19 inclusive count as day. Example: 08:00 to 09:30 is day; 19:30 to 20:05
            // is night because the arrival hour is 20.
            isNight =
                !(checkStartHour in 6..19 && checkEstimatedHour in 6..19)
        } else {
            isNight = true
        }

        Log.e("IS_NIGHT", isNight.toString() + "")
    }

    /**
     * Selects the return slot and appends its row only when the list does not already end with
     * one, so repeated calls leave a single return row.
     */
    private fun showReturnAddress() {
        currentReturn = 1
        currentSelectedReturn = 0

        if (allAddressList[allAddressList.size - 1]!!.addressType != ("ReturnAddress")) {
            allAddressList.add(ModelBookingAddress("ReturnAddress"))

        }
    }

    /**
     * Sizes the map section to three fifths of the screen height, 1200 px on a 2000 px screen, and
     * asks for another layout 100 ms later.
     */
    private fun setCollapsingViewHeight() {
        val displayMetrics = android.util.DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels

        val layoutParams = binding.clMapView.layoutParams
        layoutParams.height = screenHeight * 3 / 5
        binding.clMapView.layoutParams = layoutParams

        // The app bar has its height only after layout, which is why this runs from the layout
        // listener.
        toolbarHeight = binding.appBarLayout.height

        Handler(Looper.getMainLooper()).postDelayed({
            binding.clMapView.requestLayout()
        }, 100)
    }

    /**
     * Sends a picked saved address back to the server with its id and the given favourite flag: 1
     * from the favourite list, 0 from the recent list, or the fav_status extra of a screen result.
     * Offline shows an alert; without a token nothing is sent.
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
     * Variant for an address not yet saved: no address_id is sent and fav_status is always 0.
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

    /**
     * Sends the picked coordinates to the server, which answers in onChkAddressPermissionSuccess
     * whether the address may be used. The longitude goes as address_long here, not address_lng as
     * in saveAddress. Offline or without a token no answer comes, so the pick is not applied.
     */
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
     * Only the flag matters: true shows the progress bar, false hides it.
     */
    override fun enableLoadingBar(isEnable: Boolean, model: String?) {
        if (isEnable) loadProgressBar(this) else dismissProgressBar()
    }

    /**
     * Page 1 replaces both lists and later pages append, keeping savedAddressIds aligned with
     * savedAddresses; isLoading is cleared last, after the lists are redrawn.
     */
    override fun onSavedAddressListSuccess(body: ResponseSavedAddress?) {
        if (body != null) {
            if (pageNumber == 1) {
                savedAddresses.clear()
                savedAddressIds.clear()
            }
            // The total decides whether the scroll listener asks for another page.
            totalSavedAddressCount = body.total!!
            savedAddresses.addAll(body.savedAddresses)
            for (item in body.savedAddresses) {
                savedAddressIds.add(item!!.id)
            }
            updateAddressLists()
            isLoading = false
        }
    }

    /**
     * Finds the toggled address by id in savedAddresses, stores the new flag and regroups the
     * lists, so a starred recent address moves to the favourites. The selection fields go back to
     * -1.
     */
    override fun onFavoriteUnFavoriteAddressSuccess(responseDefault: ResponseDefault?) {
        if (responseDefault != null) {
            for (i in 0 until savedAddresses.size) {
                if (savedAddresses[i]!!.id == selectedAddressId) {
                    selectedAddressPosition = i
                    break
                }
            }

            savedAddresses[selectedAddressPosition]!!.isFavoriteStatus = !selectedFavStatus
            updateAddressLists()
            selectedAddressPosition = -1
            selectedAddressId = -1
        }
    }

    /**
     * Removes the deleted address from both parallel lists at the index of its id, then redraws
     * both groups.
     */
    override fun onDeleteSavedAddressSuccess(selectedAddress: ResponseDefault?) {
        if (selectedAddress != null) {
            val tempAddressId = savedAddressIds.indexOf(selectedAddressId)
            savedAddresses.removeAt(tempAddressId)
            savedAddressIds.removeAt(tempAddressId)
            updateAddressLists()
        }
    }

    // from ChAddressPermission
    override fun onChkAddressPermissionSuccess(body: chkAddressPermissionModel?) {

        // A null body does nothing. On a match the waiting pick is finished: a launcher result
        // goes to resultData, a list tap to favoriteAddressAdapter or recentAddressAdapter with
        // the stored clickPosition. Without a match the custom dialog appears and no slot changes.
        if (body != null) {
            if (body.address_match){
                when(checkPermission){
                    "resultData"->{
                        resultData(results)

                        println("printData 23   ${results.resultCode}")
                    }
                    "favoriteAddressAdapter"->{
                        favoriteAddressAdapter(clickPosition)
                        println("printData 25   ${clickPosition}")
                    }
                    "recentAddressAdapter"->{
                        recentAddressAdapter(clickPosition)
                        println("printData 24   ${clickPosition}")

                    }

                }
            }
            else{
                showCustomDialog()
            }

        }
    }

    /**
     * Fills the selected slot with favoriteAddresses[position] after the server check, first
     * re-saving it with its id and favourite flag 1. Neighbour rule, selection advance and map
     * update follow the other fill paths; unlike the geocoded paths it also copies the Google
     * place id.
     */
    fun favoriteAddressAdapter(position: Int){
        if (currentSelectedSource != -1) {
            // Slot 0 checks the row after it; other source slots check the row before and, when
            // present, the row after.
            if ((allAddressList.size > 1 && currentSelectedSource == 0 && favoriteAddresses[position].address == allAddressList[currentSelectedSource + 1].bookingAddress)
                || (currentSelectedSource != 0 && favoriteAddresses[position].address == allAddressList[currentSelectedSource - 1].bookingAddress)
                || (currentSelectedSource != 0 && allAddressList.size > currentSelectedSource + 1 && favoriteAddresses[position].address == allAddressList[currentSelectedSource + 1].bookingAddress)) {
                CustomToastNotification(
                    this,
                    getString(R.string.text_simultaneous_same_address_error)
                )
            } else {
                saveAddress(
                    favoriteAddresses[position].googlePlaceId,
                    favoriteAddresses[position].address,
                    favoriteAddresses[position].city,
                    favoriteAddresses[position].latitude,
                    favoriteAddresses[position].longitude,
                    favoriteAddresses[position].id,
                    1,
                    favoriteAddresses[position].placeName
                )

                val bookingAddress = ModelBookingAddress("FromAddress")
                bookingAddress.isAddressSelected = true
                bookingAddress.bookingAddress = favoriteAddresses[position].address
                bookingAddress.addressLat = favoriteAddresses[position].latitude
                bookingAddress.addressLng = favoriteAddresses[position].longitude
                bookingAddress.addressCity = favoriteAddresses[position].city
                bookingAddress.placeName = favoriteAddresses[position].placeName
                bookingAddress.placeId = favoriteAddresses[position].googlePlaceId.toString()

                // Put the address into the selected slot of the list
                allAddressList[currentSelectedSource] = bookingAddress

                // Source k moves to source k + 1 while more exist, otherwise to destination 0,
                // appending a destination row if none exists; indexes above 4 leave the selection
                // as it was.
                when (currentSelectedSource) {
                    0 -> {
                        if (currentSources > 1) {
                            currentSelectedSource = 1
                        } else {
                            currentSelectedSource = -1
                            currentSelectedDestination = 0
                        }

                        // Add Destination
                        if (currentDestination == 0) {
                            currentDestination = 1
                            allAddressList.add(ModelBookingAddress("DestinationAddress"))
                        }
                    }

                    1 -> {
                        if (currentSources > 2) {
                            currentSelectedSource = 2
                        } else {
                            currentSelectedSource = -1
                            currentSelectedDestination = 0
                        }

                        // Add Destination
                        if (currentDestination == 0) {
                            currentDestination = 1
                            allAddressList.add(ModelBookingAddress("DestinationAddress"))
                        }
                    }

                    2 -> {
                        if (currentSources > 3) {
                            currentSelectedSource = 3
                        } else {
                            currentSelectedSource = -1
                            currentSelectedDestination = 0
                        }

                        // Add Destination
                        if (currentDestination == 0) {
                            currentDestination = 1
                            allAddressList.add(ModelBookingAddress("DestinationAddress"))
                        }
                    }

                    3 -> {
                        if (currentSources > 4) {
                            currentSelectedSource = 4
                        } else {
                            currentSelectedSource = -1
                            currentSelectedDestination = 0
                        }

                        // Add Destination
                        if (currentDestination == 0) {
                            currentDestination = 1
                            allAddressList.add(ModelBookingAddress("DestinationAddress"))
                        }
                    }

                    4 -> {
                        currentSelectedSource = -1
                        currentSelectedDestination = 0

                        // Add Destination
                        if (currentDestination == 0) {
                            currentDestination = 1
                            allAddressList.add(ModelBookingAddress("DestinationAddress"))
                        }
                    }
                }

                // Updated Destination Address Count
                allAddressAdapter.updateDestinationAddressCount(currentDestination)

                allAddressAdapter.notifyDataSetChanged()

                val selectedAddressList: ArrayList<ModelBookingAddress> = ArrayList()
                for (address in allAddressList) {
                    if (address.isAddressSelected) {
                        selectedAddressList.add(address)
                    }
                }

                // Markers and a section check for a single row; a route for more.
                if (selectedAddressList.size <= 1) {
                    if (allAddresses != selectedAddressList) {
                        allAddresses = selectedAddressList
                        addAllMarkers()
                    }
                    showDateSelection()
                } else {
                    if (allAddresses != selectedAddressList) {
                        allAddresses = selectedAddressList
                        drawPath()
                    }
                }
            }
        } else if  (currentSelectedDestination != -1) {
            // Destination 0 is compared with the last source row, which sits just before it.
            if ((favoriteAddresses[position].address == allAddressList[currentSources + currentSelectedDestination - 1].bookingAddress)
                || (allAddressList.size > currentSources + currentSelectedDestination + 1 && favoriteAddresses[position].address == allAddressList[currentSources + currentSelectedDestination + 1].bookingAddress)) {
                CustomToastNotification(
                    this,
                    getString(R.string.text_simultaneous_same_address_error)
                )
            } else {
                saveAddress(
                    favoriteAddresses[position].googlePlaceId,
                    favoriteAddresses[position].address,
                    favoriteAddresses[position].city,
                    favoriteAddresses[position].latitude,
                    favoriteAddresses[position].longitude,
                    favoriteAddresses[position].id,
                    1,
                    favoriteAddresses[position].placeName
                )

                val bookingAddress = ModelBookingAddress("DestinationAddress")
                bookingAddress.isAddressSelected = true
                bookingAddress.bookingAddress = favoriteAddresses[position].address
                bookingAddress.addressLat = favoriteAddresses[position].latitude
                bookingAddress.addressLng = favoriteAddresses[position].longitude
                bookingAddress.addressCity = favoriteAddresses[position].city
                bookingAddress.placeName = favoriteAddresses[position].placeName
                bookingAddress.placeId = favoriteAddresses[position].googlePlaceId.toString()

                // Put the address into the selected slot of the list
                allAddressList[currentSources + currentSelectedDestination] = bookingAddress

                val latLng = LatLng(favoriteAddresses[position].latitude, favoriteAddresses[position].longitude)


                // ADD ends the selection after its last destination; other types move on to the
                // return slot once the last destination is filled.
                when (currentSelectedDestination) {
                    0 -> {
                        if (bookingType == "ADD") {
                            currentSelectedDestination = if (currentDestination > 1) {
                                1
                            } else {
                                -1
                            }
                        } else {
                            if (currentDestination > 1) {
                                currentSelectedDestination = 1
                            } else {
                                currentSelectedDestination = -1

                                // Add Return
                                currentSelectedReturn = 0
                                showReturnAddress()
                            }

                            // Add Return
                            if (currentReturn == 0) {
                                currentReturn = 1
                            }
                        }
                    }

                    1 -> {
                        if (bookingType == "ADD") {
                            currentSelectedDestination = if (currentDestination > 2) {
                                2
                            } else {
                                -1
                            }
                        } else {
                            if (currentDestination > 2) {
                                currentSelectedDestination = 2
                            } else {
                                currentSelectedDestination = -1

                                // Add Return
                                currentSelectedReturn = 0
                                showReturnAddress()
                            }

                            // Add Return
                            if (currentReturn == 0) {
                                currentReturn = 1
                            }
                        }
                    }

                    2 -> {
                        if (bookingType == "ADD") {
                            currentSelectedDestination = if (currentDestination > 3) {
                                3
                            } else {
                                -1
                            }
                        } else {
                            if (currentDestination > 3) {
                                currentSelectedDestination = 3
                            } else {
                                currentSelectedDestination = -1

                                // Add Return
                                currentSelectedReturn = 0
                                showReturnAddress()
                            }

                            // Add Return
                            if (currentReturn == 0) {
                                currentReturn = 1
                            }
                        }
                    }

                    3 -> {
                        if (bookingType == "ADD") {
                            currentSelectedDestination = if (currentDestination > 4) {
                                4
                            } else {
                                -1
                            }
                        } else {
                            if (currentDestination > 4) {
                                currentSelectedDestination = 4
                            } else {
                                currentSelectedDestination = -1

                                // Add Return
                                currentSelectedReturn = 0
                                showReturnAddress()
                            }

                            // Add Return
                            if (currentReturn == 0) {
                                currentReturn = 1
                            }
                        }

                    }

                    4 -> {
                        currentSelectedDestination = -1
                        if (bookingType == "EXCHANGE") {
                            // Add Return
                            currentSelectedReturn = 0
                            showReturnAddress()
                            if (currentReturn == 0) {
                                currentReturn = 1
                            }
                        }
                    }
                }

                allAddressAdapter.notifyDataSetChanged()

                val selectedAddressList: ArrayList<ModelBookingAddress> = ArrayList()
                for (address in allAddressList) {
                    if (address.isAddressSelected) {
                        selectedAddressList.add(address)
                    }
                }

                if (selectedAddressList.size <= 1) {
                    if (allAddresses != selectedAddressList) {
                        allAddresses = selectedAddressList
                        addAllMarkers()
                    }
                    showDateSelection()
                } else {
                    if (allAddresses != selectedAddressList) {
                        allAddresses = selectedAddressList
                        drawPath()
                    }
                }
            }
        } else if (currentSelectedReturn != -1) {
            // The return is compared only with the last destination.
            if (favoriteAddresses[position].address != allAddressList[currentSources + currentDestination - 1].bookingAddress) {
                saveAddress(
                    favoriteAddresses[position].googlePlaceId,
                    favoriteAddresses[position].address,
                    favoriteAddresses[position].city,
                    favoriteAddresses[position].latitude,
                    favoriteAddresses[position].longitude,
                    favoriteAddresses[position].id,
                    1,
                    favoriteAddresses[position].placeName
                )

                val bookingAddress = ModelBookingAddress("ReturnAddress")
                bookingAddress.isAddressSelected = true
                bookingAddress.bookingAddress = favoriteAddresses[position].address
                bookingAddress.addressLat = favoriteAddresses[position].latitude
                bookingAddress.addressLng = favoriteAddresses[position].longitude
                bookingAddress.addressCity = favoriteAddresses[position].city
                bookingAddress.placeName = favoriteAddresses[position].placeName
                bookingAddress.placeId = favoriteAddresses[position].googlePlaceId.toString()

                // Put the address into the return slot of the list
                allAddressList[currentSources + currentDestination] = bookingAddress

                val latLng = LatLng(favoriteAddresses[position].latitude, favoriteAddresses[position].longitude)


                allAddressAdapter.notifyDataSetChanged()

                val selectedAddressList: ArrayList<ModelBookingAddress> = ArrayList()
                for (address in allAddressList) {
                    if (address.isAddressSelected) {
                        selectedAddressList.add(address)
                    }
                }

                if (selectedAddressList.size <= 1) {
                    if (allAddresses != selectedAddressList) {
                        allAddresses = selectedAddressList
                        addAllMarkers()
                    }
                    showDateSelection()
                } else {
                    if (allAddresses != selectedAddressList) {
                        allAddresses = selectedAddressList
                        drawPath()
                    }
                }
            } else {
                CustomToastNotification(
                    this,
                    getString(R.string.text_simultaneous_same_address_error)
                )
            }
        }
    }

    /**
     * Recent-list counterpart of favoriteAddressAdapter: same checks, advance and map update, but
     * the address is re-saved with favourite flag 0. When no slot is selected, nothing happens.
     */
    fun recentAddressAdapter(position: Int) {
        if (currentSelectedSource != -1) {
            if (currentSelectedSource == 0) {
                if (allAddressList.size > 1 && recentAddresses[position].address == allAddressList[currentSelectedSource + 1].bookingAddress) {
                    CustomToastNotification(
                        this,
                        getString(R.string.text_simultaneous_same_address_error)
                    )
                } else {
                    saveAddress(
                        recentAddresses[position].googlePlaceId, recentAddresses[position].address,
                        recentAddresses[position].city, recentAddresses[position].latitude,
                        recentAddresses[position].longitude, recentAddresses[position].id, 0, recentAddresses[position].placeName
                    )
                    val addAddress = ModelBookingAddress("FromAddress")
                    addAddress.isAddressSelected = true
                    addAddress.bookingAddress = recentAddresses[position].address
                    addAddress.addressLat = recentAddresses[position].latitude
                    addAddress.addressLng = recentAddresses[position].longitude
                    addAddress.addressCity = recentAddresses[position].city
                    addAddress.placeName = recentAddresses[position].placeName
                    addAddress.placeId = recentAddresses[position].googlePlaceId.toString()
                    allAddressList[currentSelectedSource] = addAddress
                    LatLng(
                        recentAddresses[position].latitude, recentAddresses[position].longitude
                    )
                    // run only groups the when block; the scope is unchanged.
                    run {
                        when (currentSelectedSource) {
                            0 -> {
                                if (currentSources > 1) {
                                    currentSelectedSource = 1
                                } else {
                                    currentSelectedSource = -1
                                    currentSelectedDestination = 0
                                }
                                if (currentDestination == 0) {
                                    currentDestination += 1
                                    allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                }
                            }

                            1 -> {
                                if (currentSources > 2) {
                                    currentSelectedSource = 2
                                } else {
                                    currentSelectedSource = -1
                                    currentSelectedDestination = 0
                                }
                                if (currentDestination == 0) {
                                    currentDestination += 1
                                    allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                }
                            }

                            2 -> {
                                if (currentSources > 3) {
                                    currentSelectedSource = 3
                                } else {
                                    currentSelectedSource = -1
                                    currentSelectedDestination = 0
                                }
                                if (currentDestination == 0) {
                                    currentDestination += 1
                                    allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                }
                            }

                            3 -> {
                                if (currentSources > 4) {
                                    currentSelectedSource = 4
                                } else {
                                    currentSelectedSource = -1
                                    currentSelectedDestination = 0
                                }
                                if (currentDestination == 0) {
                                    currentDestination += 1
                                    allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                }
                            }

                            4 -> {
                                currentSelectedSource = -1
                                currentSelectedDestination = 0
                                if (currentDestination == 0) {
                                    currentDestination += 1
                                    allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                }
                            }
                        }
                    }
                    allAddressAdapter.updateDestinationAddressCount(currentDestination)
                    allAddressAdapter.notifyDataSetChanged()
                    val newAddressListSelected = ArrayList<ModelBookingAddress>()
                    for (item in allAddressList) {
                        if (item.isAddressSelected) {
                            newAddressListSelected.add(item)
                        }
                    }
                    if (newAddressListSelected.size <= 1) {
                        if (allAddresses != newAddressListSelected) {
                            allAddresses = newAddressListSelected
                            addAllMarkers()
                        }
                        showDateSelection()
                    } else {
                        if (allAddresses != newAddressListSelected) {
                            allAddresses = newAddressListSelected
                            drawPath()
                        }
                    }
                }
            } else {
                // For source slots after the first, the row before is always compared, the row
                // after only when it exists.
                if (recentAddresses[position].address == allAddressList[currentSelectedSource - 1].bookingAddress || allAddressList.size > currentSelectedSource + 1 && recentAddresses[position].address == allAddressList[currentSelectedSource + 1].bookingAddress) {
                    CustomToastNotification(
                        this,
                        getString(R.string.text_simultaneous_same_address_error)
                    )
                } else {
                    saveAddress(
                        recentAddresses[position].googlePlaceId, recentAddresses[position].address,
                        recentAddresses[position].city, recentAddresses[position].latitude,
                        recentAddresses[position].longitude, recentAddresses[position].id, 0, recentAddresses[position].placeName
                    )
                    val addAddress = ModelBookingAddress("FromAddress")
                    addAddress.isAddressSelected = true
                    addAddress.bookingAddress = recentAddresses[position].address
                    addAddress.addressLat = recentAddresses[position].latitude
                    addAddress.addressLng = recentAddresses[position].longitude
                    addAddress.addressCity = recentAddresses[position].city
                    addAddress.placeName = recentAddresses[position].placeName
                    addAddress.placeId = recentAddresses[position].googlePlaceId.toString()
                    allAddressList[currentSelectedSource] = addAddress
                    LatLng(
                        recentAddresses[position].latitude, recentAddresses[position].longitude
                    )
                    run {
                        when (currentSelectedSource) {
                            0 -> {
                                if (currentSources > 1) {
                                    currentSelectedSource = 1
                                } else {
                                    currentSelectedSource = -1
                                    currentSelectedDestination = 0
                                }
                                if (currentDestination == 0) {
                                    currentDestination += 1
                                    allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                }
                            }

                            1 -> {
                                if (currentSources > 2) {
                                    currentSelectedSource = 2
                                } else {
                                    currentSelectedSource = -1
                                    currentSelectedDestination = 0
                                }
                                if (currentDestination == 0) {
                                    currentDestination += 1
                                    allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                }
                            }

                            2 -> {
                                if (currentSources > 3) {
                                    currentSelectedSource = 3
                                } else {
                                    currentSelectedSource = -1
                                    currentSelectedDestination = 0
                                }
                                if (currentDestination == 0) {
                                    currentDestination += 1
                                    allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                }
                            }

                            3 -> {
                                if (currentSources > 4) {
                                    currentSelectedSource = 4
                                } else {
                                    currentSelectedSource = -1
                                    currentSelectedDestination = 0
                                }
                                if (currentDestination == 0) {
                                    currentDestination += 1
                                    allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                }
                            }

                            4 -> {
                                currentSelectedSource = -1
                                currentSelectedDestination = 0
                                if (currentDestination == 0) {
                                    currentDestination += 1
                                    allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                }
                            }
                        }
                    }
                    allAddressAdapter.updateDestinationAddressCount(currentDestination)
                    allAddressAdapter.notifyDataSetChanged()
                    val newAddressListSelected = ArrayList<ModelBookingAddress>()
                    for (item in allAddressList) {
                        if (item.isAddressSelected) {
                            newAddressListSelected.add(item)
                        }
                    }
                    if (newAddressListSelected.size <= 1) {
                        if (allAddresses != newAddressListSelected) {
                            allAddresses = newAddressListSelected
                            addAllMarkers()
                        }
                        showDateSelection()
                    } else {
                        if (allAddresses != newAddressListSelected) {
                            allAddresses = newAddressListSelected
                            drawPath()
                        }
                    }
                }
            }
        } else if (currentSelectedDestination != -1) {
            if (recentAddresses[position].address == allAddressList[currentSources + currentSelectedDestination - 1].bookingAddress || allAddressList.size > currentSources + currentSelectedDestination + 1 && recentAddresses[position].address == allAddressList[currentSources + currentSelectedDestination + 1].bookingAddress) {
                CustomToastNotification(this, getString(R.string.text_simultaneous_same_address_error))
            } else {
                saveAddress(
                    recentAddresses[position].googlePlaceId, recentAddresses[position].address,
                    recentAddresses[position].city, recentAddresses[position].latitude,
                    recentAddresses[position].longitude, recentAddresses[position].id, 0, recentAddresses[position].placeName)
                val addAddress = ModelBookingAddress("DestinationAddress")
                addAddress.isAddressSelected = true
                addAddress.bookingAddress = recentAddresses[position].address
                addAddress.addressLat = recentAddresses[position].latitude
                addAddress.addressLng = recentAddresses[position].longitude
                addAddress.addressCity = recentAddresses[position].city
                addAddress.placeName = recentAddresses[position].placeName
                addAddress.placeId = recentAddresses[position].googlePlaceId.toString()
                allAddressList[currentSources + currentSelectedDestination] = addAddress
                LatLng(recentAddresses[position].latitude, recentAddresses[position].longitude)
                // For ADD the selection ends after the last destination; for other types the
                // return slot follows and its row is appended.
                run {
                    when (currentSelectedDestination) {
                        0 -> {
                            if (bookingType == "ADD") {
                                currentSelectedDestination = if (currentDestination > 1) 1 else -1
                            } else {
                                if (currentDestination > 1) {
                                    currentSelectedDestination = 1
                                } else {
                                    currentSelectedDestination = -1
                                    currentSelectedReturn = 0
                                    showReturnAddress()
                                }
                                if (currentReturn == 0) {
                                    currentReturn += 1
                                }
                            }
                        }

                        1 -> {
                            if (bookingType == "ADD") {
                                currentSelectedDestination = if (currentDestination > 2) 2 else -1
                            } else {
                                if (currentDestination > 2) {
                                    currentSelectedDestination = 2
                                } else {
                                    currentSelectedDestination = -1
                                    currentSelectedReturn = 0
                                    showReturnAddress()
                                }
                                if (currentReturn == 0) {
                                    currentReturn += 1
                                }
                            }
                        }

                        2 -> {
                            if (bookingType == "ADD") {
                                currentSelectedDestination = if (currentDestination > 3) 3 else -1
                            } else {
                                if (currentDestination > 3) {
                                    currentSelectedDestination = 3
                                } else {
                                    currentSelectedDestination = -1
                                    currentSelectedReturn = 0
                                    showReturnAddress()
                                }
                                if (currentReturn == 0) {
                                    currentReturn += 1
                                }
                            }
                        }

                        3 -> {
                            if (bookingType == "ADD") {
                                currentSelectedDestination = if (currentDestination > 4) 4 else -1
                            } else {
                                if (currentDestination > 4) {
                                    currentSelectedDestination = 4
                                } else {
                                    currentSelectedDestination = -1
                                    currentSelectedReturn = 0
                                    showReturnAddress()
                                }
                                if (currentReturn == 0) {
                                    currentReturn += 1
                                }
                            }
                        }

                        4 -> {
                            currentSelectedDestination = -1
                            if (bookingType == "EXCHANGE") {
                                currentSelectedReturn = 0
                                showReturnAddress()
                                if (currentReturn == 0) {
                                    currentReturn += 1
                                }
                            }
                        }
                    }
                }
                allAddressAdapter.notifyDataSetChanged()
                val newAddressListSelected = ArrayList<ModelBookingAddress>()
                for (item in allAddressList) {
                    if (item.isAddressSelected) {
                        newAddressListSelected.add(item)
                    }
                }
                if (newAddressListSelected.size <= 1) {
                    if (allAddresses != newAddressListSelected) {
                        allAddresses = newAddressListSelected
                        addAllMarkers()
                    }
                    showDateSelection()
                } else {
                    if (allAddresses != newAddressListSelected) {
                        allAddresses = newAddressListSelected
                        drawPath()
                    }
                }
            }
        } else {
            if (currentSelectedReturn != -1) {
                // Only the last destination is compared with the return.
                if (recentAddresses[position].address != allAddressList[currentSources + currentDestination - 1].bookingAddress) {
                    saveAddress(
                        recentAddresses[position].googlePlaceId, recentAddresses[position].address,
                        recentAddresses[position].city, recentAddresses[position].latitude,
                        recentAddresses[position].longitude, recentAddresses[position].id, 0, recentAddresses[position].placeName)
                    val addAddress = ModelBookingAddress("ReturnAddress")
                    addAddress.isAddressSelected = true
                    addAddress.bookingAddress = recentAddresses[position].address
                    addAddress.addressLat = recentAddresses[position].latitude
                    addAddress.addressLng = recentAddresses[position].longitude
                    addAddress.addressCity = recentAddresses[position].city
                    addAddress.placeName = recentAddresses[position].placeName
                    addAddress.placeId = recentAddresses[position].googlePlaceId.toString()
                    allAddressList[currentSources + currentDestination] = addAddress
                    LatLng(recentAddresses[position].latitude, recentAddresses[position].longitude)
                    allAddressAdapter.notifyDataSetChanged()
                    val newAddressListSelected = ArrayList<ModelBookingAddress>()
                    for (item in allAddressList) {
                        if (item.isAddressSelected) {
                            newAddressListSelected.add(item)
                        }
                    }
                    if (newAddressListSelected.size <= 1) {
                        if (allAddresses != newAddressListSelected) {
                            allAddresses = newAddressListSelected
                            addAllMarkers()
                        }
                        showDateSelection()
                    } else {
                        if (allAddresses != newAddressListSelected) {
                            allAddresses = newAddressListSelected
                            drawPath()
                        }
                    }
                } else {
                    CustomToastNotification(
                        this,
                        getString(R.string.text_simultaneous_same_address_error)
                    )
                }
            }
        }
    }

    /**
     * Applies a result from the address list or map screen once the server check has passed.
     * Results carrying an id are saved addresses and fill the slot directly; results with a
     * google_place_id go to the six-argument getAddressFromLatLng; any other result is resolved
     * from its coordinates alone.
     */
    fun resultData(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            // Missing coordinates become 0.0.
            val latitude: Double = data?.getDoubleExtra("latitude",0.00) ?: 0.0
            val longitude: Double = data?.getDoubleExtra("longitude",0.00) ?: 0.0

            if (data != null && data.hasExtra("id")) {
                val placeId = data.getStringExtra("place_id")
                val address:String? = data.getStringExtra("address")
                // Missing place name or city become empty strings.
                val placeName = if(data.hasExtra("address_name")) data.getStringExtra("address_name").toString() else ""
                val city = if(data.hasExtra("city")) data.getStringExtra("city").toString() else ""
                val id = data.getIntExtra("id", -1)
                val favStatus = data.getIntExtra("fav_status", 0)
                // Fails when no address was returned
                try {
                    address!!.contains(placeName)
                } catch (e: Exception) {
                    address!!
                }
                println("skjhdfskj    "+placeName+"  print  "+address)
                if (currentSelectedSource != -1){
                    if (currentSelectedSource == 0) {
                        if (allAddressList.size > 1 && address == allAddressList[currentSelectedSource + 1].bookingAddress)
                            CustomToastNotification(
                                this@CreateBookingAddressActivity,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                        else {
                            // The address is re-saved only when both place id and address are
                            // present; the slot is filled either way.
                            if (placeId != null && address != null)
                                saveAddress(placeId, address, city, latitude, longitude,id,favStatus,placeName)
                            val bookingAddressObj = ModelBookingAddress("FromAddress")
                            bookingAddressObj.isAddressSelected = true
                            bookingAddressObj.bookingAddress = address
                            bookingAddressObj.addressLat = latitude
                            bookingAddressObj.addressLng = longitude
                            bookingAddressObj.addressCity = city
                            bookingAddressObj.placeName = placeName
                            bookingAddressObj.placeId = placeId
                            allAddressList[currentSelectedSource] = bookingAddressObj
                            // Source advance as elsewhere: the next source while one exists, else
                            // destination 0, appending the first destination row.
                            when (currentSelectedSource) {
                                0 -> {
                                    if(currentSources > 1)
                                        currentSelectedSource = 1
                                    else {
                                        currentSelectedSource = -1
                                        currentSelectedDestination = 0
                                    }
                                    if (currentDestination == 0) {
                                        currentDestination = 1
                                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                    }
                                }
                                1 -> {
                                    if(currentSources > 2)
                                        currentSelectedSource = 2
                                    else {
                                        currentSelectedSource = -1
                                        currentSelectedDestination = 0
                                    }
                                    if (currentDestination == 0) {
                                        currentDestination = 1
                                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                    }
                                }
                                2 -> {
                                    if(currentSources > 3)
                                        currentSelectedSource = 3
                                    else {
                                        currentSelectedSource = -1
                                        currentSelectedDestination = 0
                                    }
                                    if (currentDestination == 0) {
                                        currentDestination = 1
                                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                    }
                                }
                                3 -> {
                                    if(currentSources > 4)
                                        currentSelectedSource = 4
                                    else {
                                        currentSelectedSource = -1
                                        currentSelectedDestination = 0
                                    }
                                    if (currentDestination == 0) {
                                        currentDestination = 1
                                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                    }
                                }
                                4 -> {
                                    currentSelectedSource = -1
                                    currentSelectedDestination = 0
                                    if (currentDestination == 0) {
                                        currentDestination = 1
                                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                    }
                                }
                            }
                            allAddressAdapter.updateDestinationAddressCount(currentDestination)
                            allAddressAdapter.notifyDataSetChanged()
                            val bookingList = ArrayList<ModelBookingAddress>()
                            for (addressData in allAddressList) {
                                if (addressData.isAddressSelected)
                                    bookingList.add(addressData)
                            }

                            // One selected row places markers and chooses the section; more rows
                            // draw the route when the selection changed.
                            if (bookingList.size <= 1) {
                                if (allAddresses != bookingList) {
                                    allAddresses = bookingList
                                    addAllMarkers()
                                }
                                showDateSelection()
                            } else if (allAddresses != bookingList) {
                                allAddresses = bookingList
                                drawPath()
                            }
                        }
                    } else {
                        if (address == allAddressList[currentSelectedSource-1].bookingAddress || allAddressList.size > (currentSelectedSource + 1) && address == allAddressList[currentSelectedSource + 1].bookingAddress)
                            CustomToastNotification(
                                this@CreateBookingAddressActivity,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                        else {
                            if (placeId != null && address != null)
                                saveAddress(placeId, address, city, latitude, longitude,id,favStatus,placeName)
                            val bookingAddressObj = ModelBookingAddress("FromAddress")
                            bookingAddressObj.isAddressSelected = true
                            bookingAddressObj.bookingAddress = address
                            bookingAddressObj.addressLat = latitude
                            bookingAddressObj.addressLng = longitude
                            bookingAddressObj.addressCity = city
                            bookingAddressObj.placeName = placeName
                            bookingAddressObj.placeId = placeId
                            allAddressList[currentSelectedSource] = bookingAddressObj
                            when (currentSelectedSource) {
                                0 -> {
                                    if(currentSources > 1)
                                        currentSelectedSource = 1
                                    else {
                                        currentSelectedSource = -1
                                        currentSelectedDestination = 0
                                    }
                                    if (currentDestination == 0) {
                                        currentDestination = 1
                                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                    }

                                }
                                1 -> {
                                    if(currentSources > 2)
                                        currentSelectedSource = 2
                                    else {
                                        currentSelectedSource = -1
                                        currentSelectedDestination = 0
                                    }
                                    if (currentDestination == 0) {
                                        currentDestination = 1
                                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                    }
                                }
                                2 -> {
                                    if(currentSources > 3)
                                        currentSelectedSource = 3
                                    else {
                                        currentSelectedSource = -1
                                        currentSelectedDestination = 0
                                    }
                                    if (currentDestination == 0) {
                                        currentDestination = 1
                                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                    }
                                }
                                3 -> {
                                    if(currentSources > 4)
                                        currentSelectedSource = 4
                                    else {
                                        currentSelectedSource = -1
                                        currentSelectedDestination = 0
                                    }
                                    if (currentDestination == 0) {
                                        currentDestination = 1
                                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                    }
                                }
                                4 -> {
                                    currentSelectedSource = -1
                                    currentSelectedDestination = 0
                                    if (currentDestination == 0) {
                                        currentDestination = 1
                                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                    }
                                }
                            }
                            allAddressAdapter.updateDestinationAddressCount(currentDestination)
                            allAddressAdapter.notifyDataSetChanged()
                            val bookingList = ArrayList<ModelBookingAddress>()
                            for (addressData in allAddressList) {
                                if (addressData.isAddressSelected)
                                    bookingList.add(addressData)
                            }

                            if (bookingList.size <= 1) {
                                if (allAddresses != bookingList) {
                                    allAddresses = bookingList
                                    addAllMarkers()
                                }
                                showDateSelection()
                            } else if (allAddresses != bookingList) {
                                allAddresses = bookingList
                                drawPath()
                            }
                        }
                    }
                } else if (currentSelectedDestination != -1){
                    // Destination slot: compared with the row before (the last source for
                    // destination 0) and with the row after, if present.
                    if (address == allAddressList[currentSelectedDestination+currentSources-1].bookingAddress || allAddressList.size > (currentSelectedDestination + currentSources + 1) && address == allAddressList[currentSelectedDestination + currentSources + 1].bookingAddress)
                        CustomToastNotification(
                            this@CreateBookingAddressActivity,
                            getString(R.string.text_simultaneous_same_address_error)
                        )
                    else {
                        if (placeId != null && address != null)
                            saveAddress(placeId, address, city, latitude, longitude,id,favStatus,placeName)
                        val bookingAddressObj = ModelBookingAddress("DestinationAddress")
                        bookingAddressObj.isAddressSelected = true
                        bookingAddressObj.bookingAddress = address
                        bookingAddressObj.addressLat = latitude
                        bookingAddressObj.addressLng = longitude
                        bookingAddressObj.addressCity = city
                        bookingAddressObj.placeName = placeName
                        bookingAddressObj.placeId = placeId
                        allAddressList[currentSources + currentSelectedDestination] = bookingAddressObj
                        // ADD ends the selection after the last destination; other types continue
                        // to the return slot.
                        when (currentSelectedDestination) {
                            0 -> {
                                if (bookingType == "ADD") {
                                    if (currentDestination > 1)
                                        currentSelectedDestination = 1
                                    else
                                        currentSelectedDestination = -1
                                }
                                else {
                                    if (currentDestination > 1)
                                        currentSelectedDestination = 1
                                    else {
                                        currentSelectedDestination =  -1
                                        currentSelectedReturn =  0
                                        showReturnAddress()
                                    }
                                    if (currentReturn == 0) {
                                        currentReturn = 1
                                    }
                                }
                            }
                            1 -> {
                                if (bookingType == "ADD") {
                                    if (currentDestination > 2)
                                        currentSelectedDestination = 2
                                    else
                                        currentSelectedDestination = -1
                                }
                                else {
                                    if (currentDestination > 2)
                                        currentSelectedDestination = 2
                                    else {
                                        currentSelectedDestination =  -1
                                        currentSelectedReturn =  0
                                        showReturnAddress()
                                    }
                                    if (currentReturn == 0) {
                                        currentReturn = 1
                                    }
                                }
                            }
                            2 -> {
                                if (bookingType == "ADD") {
                                    if (currentDestination > 3)
                                        currentSelectedDestination = 3
                                    else
                                        currentSelectedDestination = -1
                                }
                                else {
                                    if (currentDestination > 3)
                                        currentSelectedDestination = 3
                                    else {
                                        currentSelectedDestination =  -1
                                        currentSelectedReturn =  0
                                        showReturnAddress()
                                    }
                                    if (currentReturn == 0) {
                                        currentReturn = 1
                                    }
                                }
                            }
                            3 -> {
                                if (bookingType == "ADD") {
                                    if (currentDestination > 4)
                                        currentSelectedDestination = 4
                                    else
                                        currentSelectedDestination = -1
                                }
                                else {
                                    if (currentDestination > 4)
                                        currentSelectedDestination = 4
                                    else {
                                        currentSelectedDestination =  -1
                                        currentSelectedReturn =  0
                                        showReturnAddress()
                                    }
                                    if (currentReturn == 0) {
                                        currentReturn = 1
                                    }
                                }
                            }
                            4 -> {
                                currentSelectedDestination = -1
                                if (bookingType == "EXCHANGE") {
                                    currentSelectedReturn =  0
                                    showReturnAddress()
                                    if (currentReturn == 0) {
                                        currentReturn = 1
                                    }
                                }
                            }
                        }
                        allAddressAdapter.notifyDataSetChanged()
                        val bookingList = ArrayList<ModelBookingAddress>()

                        for (addressData in allAddressList) {
                            if (addressData.isAddressSelected)
                                bookingList.add(addressData)
                        }

                        if (bookingList.size <= 1) {
                            if (allAddresses != bookingList) {
                                allAddresses = bookingList
                                addAllMarkers()
                            }
                            showDateSelection()
                        } else if (allAddresses != bookingList) {
                            allAddresses = bookingList
                            drawPath()
                        }
                    }
                }
                else if (currentSelectedReturn != -1){
                    // The return row is compared only with the last destination; a match shows the
                    // toast.
                    if (address != allAddressList[currentSources+currentDestination-1].bookingAddress) {
                        if (placeId != null && address != null)
                            saveAddress(placeId, address, city, latitude, longitude,id,favStatus,placeName)
                        val bookingAddressObj = ModelBookingAddress("ReturnAddress")
                        bookingAddressObj.isAddressSelected = true
                        bookingAddressObj.bookingAddress = address
                        bookingAddressObj.addressLat = latitude
                        bookingAddressObj.addressLng = longitude
                        bookingAddressObj.addressCity = city
                        bookingAddressObj.placeName = placeName
                        bookingAddressObj.placeId = placeId
                        allAddressList[currentSources + currentDestination] = bookingAddressObj
                        allAddressAdapter.notifyDataSetChanged()
                        val bookingList = ArrayList<ModelBookingAddress>()

                        for (addressData in allAddressList) {
                            if (addressData.isAddressSelected)
                                bookingList.add(addressData)
                        }

                        if (bookingList.size <= 1) {
                            if (allAddresses != bookingList) {
                                allAddresses = bookingList
                                addAllMarkers()
                            }
                            showDateSelection()
                        } else if (allAddresses != bookingList) {
                            allAddresses = bookingList
                            drawPath()
                        }
                    } else
                        CustomToastNotification(this@CreateBookingAddressActivity, getString(R.string.text_simultaneous_same_address_error))
                }
            }
            else if (data != null && data.hasExtra("google_place_id")){
                val googlePlaceId = data.getStringExtra("google_place_id")
                val address:String? = data.getStringExtra("address")
                val placeName = if(data.hasExtra("address_name")) data.getStringExtra("address_name").toString() else ""
                // Fails when no address was returned
                try {
                    address!!.contains(placeName)
                } catch (e: Exception) {
                    address!!
                }
                println("skjhdfskj else   "+placeName+"  print  "+address)
                val city = if(data.hasExtra("city")) data.getStringExtra("city").toString() else ""
                // With both place id and address present the six-argument overload is used;
                // otherwise the address is geocoded from the coordinates.
                if (googlePlaceId != null && address != null)
                    getAddressFromLatLng(latitude, longitude,googlePlaceId,address,city,placeName)
                else
                    getAddressFromLatLng(latitude, longitude)
            }
            else
                getAddressFromLatLng(latitude, longitude)
        }
    }

    /**
     * Replies to saveAddress change nothing here: the slot was already filled before the request
     * went out.
     */
    override fun onSaveAddressSuccess(body: ResponseDefault) {}

    /**
     * Deactivation notices produce no feedback on this screen.
     */
    override fun onError(reason: String) {
        // A failed page request leaves the page number where it was; after the slow-connection
        // notice the presenter is still retrying the same page
        if (reason != getString(R.string.text_internet_seems_slow)) {
            if (isLoading && pageNumber > 1) pageNumber--
            isLoading = false
        }
        // Every reason, the slow-connection notice included, is shown as a toast.
        CustomToastNotification(this, reason)
    }

    override fun dialogAccountDeactivate(reason: String) {}
}
