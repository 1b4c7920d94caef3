/*
 * Builds the ordered list of stops for a tour and hands it to CreateTourItineraryActivity together
 * with a start time. Stops come from the saved favorite and recent addresses, the device's last
 * location, a map pick, or an address search screen. Every path except the device location first
 * sends the coordinates to the server through chkAddressPermission. The reply in
 * onChkAddressPermissionSuccess then replays the pending choice, using checkPermission,
 * clickPosition and results. Each accepted address fills the row at currentAddressPosition in
 * selectedAddressList, which normally ends with one empty row for the next input. In edit mode the
 * rows, goods and start time are rebuilt from the booking stored in SessionManager after a short
 * delay.
 */
package com.lorvera.chronogreen.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.CreateTourAddressListAdapter
import com.lorvera.chronogreen.adapters.NewSavedAddressAdapter
import com.lorvera.chronogreen.apiPresenter.CreateBookingAddressPresenter
import com.lorvera.chronogreen.databinding.ActivityCreateTourAddressBinding
import com.lorvera.chronogreen.interfaces.ICreateBookingAddressView
import com.lorvera.chronogreen.models.ModelBookingDetail
import com.lorvera.chronogreen.models.ModelContact
import com.lorvera.chronogreen.models.ModelMerchandise
import com.lorvera.chronogreen.models.ModelSavedAddress
import com.lorvera.chronogreen.models.ModelTourAddress
import com.lorvera.chronogreen.models.ResponseDefault
import com.lorvera.chronogreen.models.ResponseSavedAddress
import com.lorvera.chronogreen.models.chkAddressPermissionModel
import com.lorvera.chronogreen.sheets.SelectContactsBottomSheet
import com.lorvera.chronogreen.utils.AppLanguageSetting
import com.lorvera.chronogreen.utils.CustomToastNotification
import com.lorvera.chronogreen.utils.NetworkAlertUtility
import com.lorvera.chronogreen.utils.SessionManager
import com.lorvera.chronogreen.utils.Utils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.tabs.TabLayout
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Implements ICreateBookingAddressView so the presenter can report back through
 * onSavedAddressListSuccess, onChkAddressPermissionSuccess, onFavoriteUnFavoriteAddressSuccess,
 * onDeleteSavedAddressSuccess and onError. Every server call is asynchronous, so shared fields
 * such as selectedAddressId and checkPermission carry the context from the request to its reply.
 */
@Suppress("DEPRECATION", "unused")
class CreateTourAddressActivity : BaseActivity(), ICreateBookingAddressView {

    private lateinit var binding: ActivityCreateTourAddressBinding
    /**
     * Created and bound to this view in setUpUi, which runs before getSavedAddresses. A request
     * sent before setView would have no view to answer to.
     */
    private lateinit var presenter: CreateBookingAddressPresenter
    /**
     * Holds the last OK result from the map or address screen while the server checks its
     * coordinates. It is read only when checkPermission is "resultData" or "resultDataAddress",
     * and both launchers assign it just before setting those tags.
     */
    private lateinit var results: ActivityResult
    private lateinit var recentAdapter: NewSavedAddressAdapter
    private lateinit var favAdapter: NewSavedAddressAdapter
    private lateinit var addressListAdapter: CreateTourAddressListAdapter
    /**
     * Kept so onDestroy can dismiss the sheet's dialog if it is still showing.
     */
    private var selectContactsBottomSheet: SelectContactsBottomSheet? = null
    /**
     * True from the moment getSavedAddresses sends a request until onSavedAddressListSuccess
     * receives a body or onError clears it. The scroll listener uses it to avoid requesting pages
     * twice, and to tell whether a request was sent at all.
     */
    private var isLoading: Boolean = false
    /**
     * Favorite state of the saved address at the moment its star was tapped. changeFavoriteStatus
     * sends the opposite value, and the success callback stores the opposite into the local entry.
     */
    private var selectedFavStatus: Boolean = false
    private var isEdit: Boolean = false
    /**
     * One-based page of saved addresses to request. A successful page 1 replaces the accumulated
     * lists, and any later page is appended to them.
     */
    private var pageNumber = 1
    /**
     * Total number of saved addresses reported by the server. The scroll listener keeps paging
     * while this is larger than savedAddresses.size.
     */
    private var totalSavedAddressCount = 0
    /**
     * Id of the saved address targeted by a star or delete tap, or -1 when none is pending. Both
     * request builders and both success callbacks read it, so a second tap before the reply
     * replaces the target.
     */
    private var selectedAddressId: Int = -1
    /**
     * Start of the tour in the format produced by Utils.formatApiDateTime. It is set to "now" in
     * setUpUi, by the date picker, by tab 0, or from the booking in edit mode, and it is sent as
     * the "start_time" extra.
     */
    private var startDateTime: String = ""
    private var bookingDetail: ModelBookingDetail? = null

    /**
     * Kept parallel to savedAddresses: index i in one list refers to the same address as index i
     * in the other. onDeleteSavedAddressSuccess depends on this when it finds the index by id and
     * removes that index from both lists.
     */
    private val savedAddressIds = arrayListOf<Int>()
    /**
     * Every page of saved addresses received so far, in server order. favoriteAddresses and
     * recentAddresses are rebuilt from it.
     */
    private val savedAddresses = arrayListOf<ModelSavedAddress>()
    /**
     * These two lists are the same objects the saved-address adapters were built with.
     * updateAddressLists therefore clears and refills them in place instead of assigning new
     * lists.
     */
    private val favoriteAddresses = arrayListOf<ModelSavedAddress>()
    private val recentAddresses = arrayListOf<ModelSavedAddress>()
    /**
     * The tour rows in visiting order, shared by reference with addressListAdapter. Filled rows
     * have isAddressSelected set. The code appends an empty row after the last filled one, so for
     * example two stops are usually held as three rows.
     */
    private val selectedAddressList = arrayListOf<ModelTourAddress>()
    /**
     * Tag for the action that onChkAddressPermissionSuccess runs once the server accepts the
     * coordinates: "resultData", "resultDataAddress", "recentAddressAdapter" or
     * "favoriteAddressAdapter".
     */
    private var checkPermission: String = ""
    /**
     * Index into favoriteAddresses or recentAddresses for a pending saved-address choice. It is
     * read only when the server check comes back.
     */
    private var clickPosition: Int = -1
    private var editPosition: Int = -1
    private var editActualPosition: Int = -1
    /**
     * Main-looper handler used for the delayed work in onResume and for the delayed edit-mode load
     * posted from setUpListeners.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by onPause and by the map and address launchers. onResume reloads rows from
     * SessionManager only while this is false, and resets it to false otherwise. This keeps the
     * in-memory rows when the user comes back from another screen.
     */
    private var fromMerchandise = false
    private var merchandisePickup = 0
    lateinit var fusedLocationClient: FusedLocationProviderClient

    private val handler1 = Handler(Looper.getMainLooper())
    /**
     * Index of the row that the next chosen address is written into. After a successful fill it
     * moves to the last row, which is normally the trailing empty one.
     */
    private var currentAddressPosition: Int = 0
    /**
     * Goods of the booking being edited. It is written to SessionManager by the delayed edit-mode
     * load.
     */
    private var merchandiseList: ArrayList<ModelMerchandise>? = null
    private val pickupMerchandiseList: ArrayList<ModelMerchandise> = ArrayList()
    private val deliveryMerchandiseList: ArrayList<ModelMerchandise> = ArrayList()

    /**
     * Order matters here. isEdit must be known before setUpUi, which skips the start label in edit
     * mode, and before setUpListeners, whose delayed task loads the booking rows.
     * getSavedAddresses then asks for page 1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_tour_address)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // When the extra is absent, isEdit stays false and the screen starts a new tour.
        if (intent.hasExtra("is_edit")) {
            isEdit = intent.getBooleanExtra("is_edit", false)
        }

        // In edit mode the booking must already be stored in SessionManager; bookingDetail!! and
        // goodsList are read without a fallback.
        if (isEdit) {
            bookingDetail = SessionManager.getBookingDetail(this)
            merchandiseList = bookingDetail!!.goodsList
            println("dataPrintBooking   ${bookingDetail!!.bookingAddressList.size}    $isEdit")
        }

        setUpUi()
        setUpListeners()
        getSavedAddresses()
    }

    /**
     * Both branches post their work 2000 ms later. Posted from the first resume, this runs after
     * the 1500 ms edit-mode load from setUpListeners, so the edit rows exist before the trailing
     * empty row is added.
     */
    override fun onResume() {
        super.onResume()

        // Edit mode never reloads rows from SessionManager here; the rows come from the booking
        // load in setUpListeners.
        if (isEdit) {
            handler.postDelayed({
                if (!fromMerchandise) {
                    println("dataPrint   12 check ed  ${selectedAddressList.size}   $fromMerchandise")
                } else {
                    fromMerchandise = false
                }
                // Guarantees a trailing empty row. It adds one when the list is empty or when its
                // last row is already filled.
                if (selectedAddressList.isEmpty()
                    || selectedAddressList[selectedAddressList.size - 1].isAddressSelected
                ) {
                    selectedAddressList.add(ModelTourAddress())
                    println("dataPrint ed   ${selectedAddressList.size}   ${selectedAddressList[selectedAddressList.size - 1].isAddressSelected}")
                }
                addressListAdapter.notifyDataSetChanged()
            }, 2000)
        } else {
            // Outside edit mode the saved tour rows are reloaded on a resume that had no onPause
            // beforehand, such as the first one after onCreate. Any later resume only clears the
            // flag.
            handler.postDelayed({
                if (!fromMerchandise) {
                    selectedAddressList.clear()
                    selectedAddressList.addAll(SessionManager.getTourAddresses(this))
                    // Points at the trailing empty row if there is one, else one past the end,
                    // where the block below appends it. Example: 3 rows with an empty last row
                    // give 2; 3 filled rows give 3, and the appended row then sits at index 3. An
                    // empty list gives 0.
                    currentAddressPosition = selectedAddressList.size - (if (selectedAddressList.lastOrNull()?.isAddressSelected == false) 1 else 0)
                    addressListAdapter.updateCurrentAddress(currentAddressPosition)
                    println("dataPrint   12 check  ${selectedAddressList.size}   $fromMerchandise")
                } else {
                    fromMerchandise = false
                }
                if (selectedAddressList.isEmpty()
                    || selectedAddressList[selectedAddressList.size - 1].isAddressSelected
                ) {
                    selectedAddressList.add(ModelTourAddress())
                    println("dataPrint    ${selectedAddressList.size}   ${selectedAddressList[selectedAddressList.size - 1].isAddressSelected}")
                }
                addressListAdapter.notifyDataSetChanged()
            }, 2000)
        }
    }

    /**
     * Every pause sets the flag, including leaving for a screen started by this activity. The next
     * delayed onResume task therefore keeps the rows in memory instead of replacing them from the
     * session.
     */
    override fun onPause() {
        super.onPause()
        fromMerchandise = true

    }

    /**
     * Dismisses the contact sheet's dialog if it is still open when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        selectContactsBottomSheet?.let {
            if (it.dialog.isShowing)
                it.dialog.dismiss()
        }
    }

    /**
     * Back never finishes directly. It asks first through showDropRequestDialog, and the toolbar's
     * navigation icon goes through the same path.
     */
    override fun onBackPressed() {
        showDropRequestDialog()
    }

    /**
     * Builds the three adapters over the field lists and wires their callbacks, then sets the
     * start time to now and syncs the date picker with it.
     */
    private fun setUpUi() {
        presenter = CreateBookingAddressPresenter()
        presenter.setView(this)

        // A saved-address tap on either list records the tag and position, then asks the server
        // about the coordinates. The row is filled later in onChkAddressPermissionSuccess, not
        // here.
        favAdapter = NewSavedAddressAdapter(
            this,
            true,
            favoriteAddresses,
            object : NewSavedAddressAdapter.OnItemClick {
                override fun onStarClicked(position: Int, status: Boolean) {
                    selectedAddressId =
                        favoriteAddresses[position].id
                    selectedFavStatus = status
                    changeFavoriteStatus()
                }

                override fun onDeleteClicked(position: Int) {
                    selectedAddressId =
                        favoriteAddresses[position].id
                    deleteSavedAddress()
                }

                // address and city from the adapter are not used; the fill step reads everything
                // from favoriteAddresses[position] when the reply arrives.
                override fun onItemSelected(
                    position: Int,
                    address: String,
                    city: String
                ) {
                    checkPermission = "favoriteAddressAdapter"
                    clickPosition = position
                    chkAddressPermission(
                        favoriteAddresses[position].latitude,
                        favoriteAddresses[position].longitude
                    )
                }

            })

        // Mirrors favAdapter over recentAddresses, with the tag "recentAddressAdapter".
        recentAdapter = NewSavedAddressAdapter(
            this,
            true,
            recentAddresses,
            object : NewSavedAddressAdapter.OnItemClick {
                override fun onStarClicked(position: Int, status: Boolean) {
                    selectedAddressId = recentAddresses[position].id
                    selectedFavStatus = status
                    changeFavoriteStatus()
                }

                override fun onDeleteClicked(position: Int) {
                    selectedAddressId = recentAddresses[position].id
                    deleteSavedAddress()
                }

                override fun onItemSelected(
                    position: Int,
                    address: String,
                    city: String
                ) {
                    checkPermission = "recentAddressAdapter"
                    clickPosition = position
                    chkAddressPermission(
                        recentAddresses[position].latitude,
                        recentAddresses[position].longitude
                    )
                }
            })

        // The adapter works on selectedAddressList itself, so every change to that list here must
        // be followed by a notify call.
        addressListAdapter = CreateTourAddressListAdapter(
            this,
            selectedAddressList,
            object : CreateTourAddressListAdapter.OnItemClick {
                // Removing a row must not leave two equal addresses next to each other. The code
                // compares the rows on both sides of the removed one.
                override fun onRemoveAddressClicked(position: Int) {
                    // When the last row is removed, an empty row is appended first so that
                    // position + 1 exists. Example: rows [A, B, empty], removing index 2 appends a
                    // new empty row and then removes index 2, so the length stays at 3.
                    if (position == selectedAddressList.size - 1) {
                        selectedAddressList.add(ModelTourAddress())
                    }

                    // The comparison applies only when the following row is filled. Example: rows
                    // [A, B, A, empty], removing index 1 finds A on both sides and shows the toast
                    // without removing anything.
                    if (selectedAddressList[position + 1].isAddressSelected) {
                        if (selectedAddressList[position - 1].address == selectedAddressList[position + 1].address) {
                            CustomToastNotification(
                                this@CreateTourAddressActivity,
                                this@CreateTourAddressActivity.getString(R.string.text_simultaneous_same_address_error)
                            )
                        } else {
                            selectedAddressList.removeAt(position)
                            // Keeps currentAddressPosition from going below 0 as the list shrinks.
                            if (currentAddressPosition > 0)
                                currentAddressPosition -= 1
                            addressListAdapter.notifyItemRemoved(position)
                        }
                    } else {
                        selectedAddressList.removeAt(position)
                        if (currentAddressPosition > 0)
                            currentAddressPosition -= 1
                        addressListAdapter.notifyItemRemoved(position)
                    }


                }

                // Records which row the chosen address will fill before opening the list.
                // addressActivityResultLauncher then passes the coordinates through the server
                // check.
                override fun onAddressClicked(position: Int) {
                    val intent = Intent(
                        this@CreateTourAddressActivity,
                        AddressListActivity::class.java
                    )
                    currentAddressPosition = position
                    addressActivityResultLauncher.launch(intent)
                }

                override fun onContactClicked(position: Int) {
                    openContactSelection(position)
                }

                // Moves a filled row to index 0; taps on an empty row are ignored.
                // currentAddressPosition is not adjusted.
                override fun onFlagClicked(position: Int) {

                    val tempModel = selectedAddressList[position]
                    if (tempModel.isAddressSelected) {
                        selectedAddressList.removeAt(position)
                        selectedAddressList.add(0, tempModel)
                        addressListAdapter.notifyDataSetChanged()
                    }

                }

                // The row's address text and index go to the goods screen.
                // merchandiseActivityResultLauncher expects the index back as an int extra named
                // "current_address".
                override fun onMerchandiseClicked(position: Int) {
                    val intent = Intent(
                        this@CreateTourAddressActivity,
                        AddMerchandiseActivity::class.java
                    )

                    intent.putExtra(
                        "current_address",
                        selectedAddressList[position].address
                    )
                    intent.putExtra("current_address_position", position)
                    merchandiseActivityResultLauncher.launch(intent)
                }
            }
        )

        binding.apply {
            rvFavoriteAddress.layoutManager = LinearLayoutManager(this@CreateTourAddressActivity)
            rvFavoriteAddress.adapter = favAdapter

            rvRecentAddress.layoutManager = LinearLayoutManager(this@CreateTourAddressActivity)
            rvRecentAddress.adapter = recentAdapter

            rvAllAddresses.layoutManager = LinearLayoutManager(this@CreateTourAddressActivity)
            rvAllAddresses.adapter = addressListAdapter
        }

        // Starts the tour at the current time. The string goes through Utils.formatApiDateTime and
        // is parsed back below, so the picker shows exactly what startDateTime holds.
        val calendar = Calendar.getInstance()

        startDateTime = Utils.formatApiDateTime(calendar.time)
        // In edit mode the label is filled later from the booking's start time, not from now.
        if (!isEdit) {
            binding.tvStartDateTime.text = Utils.formatTourStart(startDateTime)
        }
        println("printDateStart 2  $startDateTime  time  ${calendar.time}  ")

        // Sets the picker to 24-hour mode and preselects the current start.
        binding.dateTimePicker.setIsAmPm(false)
        val defaultDate = Calendar.getInstance()
        defaultDate.time = Utils.parseApiDateTime(startDateTime)
        binding.dateTimePicker.selectDate(defaultDate)
    }

    /**
     * Wires navigation, the location, map and time controls, and the scroll paging. It also posts
     * the edit-mode load and sets the generate button, which validates and saves the rows.
     */
    private fun setUpListeners() {
        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.llNeedHelp.setOnClickListener {
            startActivity(
                Intent(
                    this@CreateTourAddressActivity,
                    AssistanceActivity::class.java
                )
            )
        }

        // Asks for location permissions through Dexter. When all are granted, it reads the last
        // known fix and geocodes it into the current row with an empty placeId. A null fix, which
        // happens when the device has no cached location, does nothing.
        binding.llSelectCurrentLocation.setOnClickListener {
            Dexter.withContext(context)
                .withPermissions(
                    Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .withListener(object : MultiplePermissionsListener {
                    // Fills the current row with the device's last known location
                    @SuppressLint("MissingPermission")
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report != null && report.areAllPermissionsGranted()) {
                            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                                if (location != null) {
                                    getAddressFromLatLng(location.latitude, location.longitude, "")
                                }
                            }
                        }
                    }

                    // Continues the request so the system prompt is shown again without a custom
                    // explanation.
                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        token?.continuePermissionRequest()
                    }
                })
                .check()
        }

        // The map screen's result comes back through mapActivityResultLauncher and is checked by
        // the server before any row is changed.
        binding.llChooseOnMap.setOnClickListener {
            val intent = Intent(
                this@CreateTourAddressActivity,
                MapViewActivity::class.java
            )
            mapActivityResultLauncher.launch(intent)
        }

        // Tab 1 stands for a chosen time. Selecting it here and showing the picker panel lets the
        // user edit the start.
        binding.ivEditStartTime.setOnClickListener {
            binding.tlDateSelection.selectTab(binding.tlDateSelection.getTabAt(1))
            binding.clDateTimeSelect.visibility = View.VISIBLE
            binding.clDateTimeNext.visibility = View.GONE
        }

        // Only closes the picker panel. The picked value was already copied into startDateTime by
        // the date listener.
        binding.tvSave.setOnClickListener {
            binding.clDateTimeNext.visibility = View.VISIBLE
            binding.clDateTimeSelect.visibility = View.GONE
        }

        // Every picker change updates startDateTime and the label together, so whatever is visible
        // is what gets sent.
        binding.dateTimePicker.addOnDateChangedListener { _, date ->
            date?.let {
                startDateTime = Utils.formatApiDateTime(it)
                binding.tvStartDateTime.text =
                    Utils.formatTourStart(startDateTime)
                println(
                    "printDateStart 1  $startDateTime  time  $it} text  ${binding.tvStartDateTime.text} "
                )
            }
        }

        // Selecting tab 0 resets the start to now, moves the picker to match, and closes the
        // panel. Tab 1 has no handler here; ivEditStartTime opens the panel.
        binding.tlDateSelection.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (binding.tlDateSelection.selectedTabPosition == 0) {
                    val calendar = Calendar.getInstance()
                    startDateTime = Utils.formatApiDateTime(calendar.time)
                    binding.tvStartDateTime.text =
                        Utils.formatTourStart(startDateTime)

                    val defaultDate = Calendar.getInstance()
                    defaultDate.time = Utils.parseApiDateTime(startDateTime)
                    binding.dateTimePicker.selectDate(defaultDate)

                    binding.clDateTimeNext.visibility = View.VISIBLE
                    binding.clDateTimeSelect.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.nsvCreateTourAddress.viewTreeObserver.addOnScrollChangedListener {
            // The distance from the bottom of the scroll content to the bottom of the viewport.
            // Example: last child bottom 2400, view height 800, scrollY 1600 gives 0, which counts
            // as the end of the list.
            val diff =
                binding.nsvCreateTourAddress.getChildAt(binding.nsvCreateTourAddress.childCount - 1).bottom - (binding.nsvCreateTourAddress.height + binding.nsvCreateTourAddress.scrollY)

            // Asks for the next page only at the bottom, only while the server reports more
            // addresses than are loaded, and only when no page request is still pending.
            if (diff <= 0 && totalSavedAddressCount > savedAddresses.size && !isLoading) {
                pageNumber++
                getSavedAddresses()
                // Nothing was requested (offline or signed out): stay on the current page
                if (!isLoading) pageNumber--
            }
        }

        // Edit-mode load, delayed 1500 ms. It runs before the 2000 ms task that onResume posts,
        // which then appends the trailing empty row.
        handler.postDelayed({
            if (isEdit) {
                selectedAddressList.clear()
                bookingDetail = SessionManager.getBookingDetail(this@CreateTourAddressActivity)
                // Rebuilds every booking address as a filled row, copying type, text, coordinates,
                // city, place name and placeId.
                val addressList = ArrayList(bookingDetail!!.bookingAddressList)
                for (bookingAddress in addressList) {
                    val tempModel = ModelTourAddress()
                    tempModel.addressType = bookingAddress.addressType
                    tempModel.isAddressSelected = true
                    tempModel.address = bookingAddress.bookingAddress
                    tempModel.latitude = bookingAddress.addressLat
                    tempModel.longitude = bookingAddress.addressLng
                    tempModel.city = bookingAddress.addressCity
                    tempModel.placeName = bookingAddress.placeName
                    tempModel.placeId = bookingAddress.placeId
                    selectedAddressList.add(tempModel)
                    // After each add this points one past the last row. Example: three booking
                    // addresses end at 3, the index of the empty row that onResume appends later.
                    currentAddressPosition = selectedAddressList.size
                    addressListAdapter.updateCurrentAddress(currentAddressPosition)
                    addressListAdapter.notifyDataSetChanged()
                }

                // merchandise
                println("dataPrintBooking    ${merchandiseList!!.size}")

                // Stores the booking's goods so the goods screen and the generate button read the
                // same list from the session.
                SessionManager.saveMerchandiseList(
                    this@CreateTourAddressActivity,
                    merchandiseList!!
                )

                // The start is parsed as UTC and then formatted in the device time zone. Example:
                // 08:00 UTC is read as 10:00 on a device at UTC+2. If either this string or the
                // arrival time fails to parse, the catch skips the rest of the block, so
                // startDateTime keeps the "now" value from setUpUi and the label is not set here.
                val activeDate = bookingDetail!!.startDateTime
                val estimatedArrvTime = bookingDetail!!.estimatedArrivalTime
                val defaultFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                // The parser reads the string as UTC. Switching the zone before format below turns
                // the same instant into local wall time.
                defaultFormat.timeZone = TimeZone.getTimeZone("UTC")
                try {
                    val date = defaultFormat.parse(activeDate)
                    defaultFormat.timeZone = TimeZone.getDefault()
                    val date1 = defaultFormat.format(date!!)
                    val dateTimeSplit = date1.split("T".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val dateTimeArray =
                        dateTimeSplit[1].split(":".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    val startHour = dateTimeArray[0].toInt()
                    // The arrival time uses a space between date and time instead of 'T'. It is
                    // parsed the same way, and it sits before the lines that apply the start.
                    val arrvDefaultFormat =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    arrvDefaultFormat.timeZone = TimeZone.getTimeZone("UTC")
                    val arrvDate = arrvDefaultFormat.parse(estimatedArrvTime)
                    arrvDefaultFormat.timeZone = TimeZone.getDefault()
                    val newDateTime = arrvDefaultFormat.format(arrvDate!!)
                    val arrvDateSplit =
                        newDateTime.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    val arrvTimeArray =
                        arrvDateSplit[1].split(":".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    val arrvHour = arrvTimeArray[0].toInt()
                    // The label shows the start as weekday, day, month, year and local time
                    // separated by a dash.
                    val finalDate = SimpleDateFormat(
                        "E dd MMM yyyy '-' HH:mm",
                        Locale.getDefault()
                    ).format(date)
                    // The label and startDateTime, which is later passed on as start_time, both
                    // come from the booking.
                    startDateTime = Utils.formatApiDateTime(date)
                    binding.tvStartDateTime.text = finalDate
                } catch (e: Exception) {
                }

                val allMerchandiseList1 =
                    SessionManager.getMerchandiseList(
                        this@CreateTourAddressActivity
                    )

                println(
                    "dataPrintBooking   ${pickupMerchandiseList.size}   ${selectedAddressList.size}   $isEdit  "
                )
                // Shows the bottom area, which holds the generate button, once the booking rows
                // are in place.
                binding.clBottom.visibility = View.VISIBLE
                addressListAdapter.notifyDataSetChanged()
            }
        }, 1500)

        // Validates the number of stops, drops the trailing empty row, saves the rows to
        // SessionManager and opens the itinerary with start_time and is_edit.
        binding.tvGenerateItinerary.setOnClickListener {

            val merchandiseList =
                SessionManager.getMerchandiseList(this@CreateTourAddressActivity)
            var isDeliveryAddress: Boolean = false
            for (obj in merchandiseList) {
                if (obj.deliveryAddress == -1) {
                    isDeliveryAddress = true
                    break
                }
            }

            var flag: Boolean = false
            for (i in 0 until selectedAddressList.size) {
                if (i < selectedAddressList.size - 1 && selectedAddressList[i].pickupCount < 1 && selectedAddressList[i].deliverCount < 1) {
                    flag = true
                    break
                }
            }

            println("listCheckSize  ${selectedAddressList.size}")

            if (isEdit) {
                // In edit mode the filled rows are counted, since the trailing empty row may not
                // be there yet.
                if (selectedAddressList.count { it.isAddressSelected } < 2) {
                    CustomToastNotification(
                        this@CreateTourAddressActivity,
                        "Merci de bien vouloir ajouter au moins 2 adresses pour votre tournée."
                    )
                } else {
                    // Removes the trailing empty row so only filled rows are saved. onResume adds
                    // a new empty row when the user returns.
                    if (!selectedAddressList[selectedAddressList.size - 1].isAddressSelected) {
                        selectedAddressList.removeAt(selectedAddressList.size - 1)
                    }

                    SessionManager.saveTourAddresses(
                        this@CreateTourAddressActivity,
                        selectedAddressList
                    )

                    val intent =
                        Intent(
                            this@CreateTourAddressActivity,
                            CreateTourItineraryActivity::class.java
                        )
                    // startDateTime holds the booking's start, or the value from the picker or
                    // the "now" tab.
                    intent.putExtra("start_time", startDateTime)
                    intent.putExtra("is_edit", isEdit)
                    startActivity(intent)
                }
            } else {
                // Outside edit mode the list still holds the trailing empty row, so a size of 3
                // means two filled stops plus the empty slot.
                if (selectedAddressList.size < 3) {
                    CustomToastNotification(
                        this@CreateTourAddressActivity,
                        "Merci de bien vouloir ajouter au moins 2 adresses pour votre tournée."
                    )
                } else {
                    // Same as in edit mode: the empty slot is dropped before saving. The following
                    // resume restores it, because the flag set by onPause prevents a reload from
                    // the session.
                    if (!selectedAddressList[selectedAddressList.size - 1].isAddressSelected) {
                        selectedAddressList.removeAt(selectedAddressList.size - 1)
                    }

                    SessionManager.saveTourAddresses(
                        this@CreateTourAddressActivity,
                        selectedAddressList
                    )

                    val intent =
                        Intent(
                            this@CreateTourAddressActivity,
                            CreateTourItineraryActivity::class.java
                        )
                    intent.putExtra("start_time", startDateTime)
                    intent.putExtra("is_edit", isEdit)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires. The flag is set even
     * on cancel, so the next resume keeps the rows in memory.
     */
    private val mapActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            fromMerchandise = true
            // Missing coordinates default to 0.0. The result is kept in results and replayed by
            // resultData only after the server approves the coordinates.
            if (result.resultCode == Activity.RESULT_OK) {
                results = result
                val data = result.data
                val latitude =
                    data?.getDoubleExtra("latitude", 0.0) ?: 0.0
                val longitude =
                    data?.getDoubleExtra("longitude", 0.0) ?: 0.0

                checkPermission = "resultData"
                chkAddressPermission(latitude, longitude)

            }
        }

    /**
     * Same flow as the map launcher for the address screen opened from a row. Here the tag is
     * "resultDataAddress", and the row index was set in onAddressClicked.
     */
    private val addressActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            fromMerchandise = true
            if (result.resultCode == Activity.RESULT_OK) {
                results = result
                val data = result.data
                val latitude =
                    data?.getDoubleExtra("latitude", 0.0) ?: 0.0
                val longitude =
                    data?.getDoubleExtra("longitude", 0.0) ?: 0.0

                checkPermission = "resultDataAddress"
                chkAddressPermission(latitude, longitude)
            }
        }

    /**
     * Unlike the other launchers, this one sets the flag only on RESULT_OK. It writes the goods
     * counts back into the rows and stores the rows in SessionManager.
     */
    private val merchandiseActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                fromMerchandise = true
                val data = result.data
                if (data != null) {
                    val currentAddress = data.getIntExtra("current_address", -1)
                    val pickupCount = data.getIntExtra("pickup_count", 0)
                    val deliveryCount = data.getIntExtra("deliver_count", 0)
                    val deleteList = data.getIntegerArrayListExtra("delete_list")

                    // "current_address" carries the row index that was sent as
                    // "current_address_position", or -1 when there is no row to update.
                    if (currentAddress != -1) {
                        selectedAddressList[currentAddress].pickupCount = pickupCount
                        selectedAddressList[currentAddress].deliverCount = deliveryCount
                        addressListAdapter.notifyItemChanged(currentAddress)
                    }

                    // Each listed row loses one delivery; entries equal to -1 are skipped.
                    // Example: a list [2, -1, 2] lowers row 2's deliverCount by 2.
                    if (!deleteList.isNullOrEmpty()) {
                        for (position in deleteList) {
                            if (position != -1) {
                                selectedAddressList[position].deliverCount -= 1
                                addressListAdapter.notifyItemChanged(position)
                            }
                        }
                    }

                    // Saves the updated counts so they survive a reload from the session.
                    SessionManager.saveTourAddresses(
                        this@CreateTourAddressActivity,
                        selectedAddressList
                    )
                }
            }
        }

    /**
     * Reverse-geocodes the coordinates with the device Geocoder and writes the first match into
     * the row at currentAddressPosition. City falls back from locality to subLocality to
     * adminArea, then to an empty string. Only IOException is caught, and a null or empty result
     * list leaves the rows untouched.
     */
    internal fun getAddressFromLatLng(latitude: Double, longitude: Double, placeId: String?) {
        val geocoder = Geocoder(this, Locale.getDefault())

        try {
            // Asks the Geocoder for at most one match for the coordinates.
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)

            if (!addresses.isNullOrEmpty()) {
                val address = addresses[0].getAddressLine(0)
                var city = addresses[0].locality
                if (city == null || city.isEmpty()) {
                    city = addresses[0].subLocality
                }

                if (city == null || city.isEmpty()) {
                    city = addresses[0].adminArea
                }
                if (city == null) city = ""

                var placeName = addresses[0].featureName

                // The neighbour check applies only when there are at least two rows. The last row
                // is compared with the one before it, row 0 with the one after it, and any other
                // row with both. Example: rows [A, B, empty] with current index 2 and a geocoded B
                // shows the toast and writes nothing.
                if (selectedAddressList.size > 1) {
                    if (currentAddressPosition == selectedAddressList.size - 1) {
                        if (address == selectedAddressList[currentAddressPosition - 1].address) {
                            CustomToastNotification(
                                this@CreateTourAddressActivity,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                            return
                        }
                    } else {
                        if (currentAddressPosition == 0) {
                            if (address == selectedAddressList[currentAddressPosition + 1].address) {
                                CustomToastNotification(
                                    this@CreateTourAddressActivity,
                                    getString(R.string.text_simultaneous_same_address_error)
                                )
                                return
                            }
                        } else {
                            if (address == selectedAddressList[currentAddressPosition + 1].address ||
                                address == selectedAddressList[currentAddressPosition - 1].address
                            ) {
                                CustomToastNotification(
                                    this@CreateTourAddressActivity,
                                    getString(R.string.text_simultaneous_same_address_error)
                                )
                                return
                            }
                        }
                    }
                }


                // Fills the chosen row; the place name comes from the geocoder's featureName.
                selectedAddressList[currentAddressPosition].isAddressSelected = true
                selectedAddressList[currentAddressPosition].address = address
                selectedAddressList[currentAddressPosition].latitude = latitude
                selectedAddressList[currentAddressPosition].longitude = longitude
                selectedAddressList[currentAddressPosition].city = city
                selectedAddressList[currentAddressPosition].placeName = placeName
                selectedAddressList[currentAddressPosition].placeId = placeId

                // If the filled row was the last one, a new empty row is appended and becomes
                // current. Otherwise current jumps to the existing last row. Example: 4 rows with
                // index 1 just filled move current to 3.
                if (selectedAddressList.size == currentAddressPosition + 1) {
                    selectedAddressList.add(ModelTourAddress())
                    currentAddressPosition = selectedAddressList.size - 1
                    addressListAdapter.updateCurrentAddress(currentAddressPosition)
                } else {
                    currentAddressPosition = selectedAddressList.size - 1
                }

                // Shows the bottom area and redraws every row, since both the filled row and the
                // current row may have changed.
                binding.clBottom.visibility = View.VISIBLE
                addressListAdapter.notifyDataSetChanged()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Used when the picker returned an address and a place id. The given address text is always
     * stored as is. With a non-empty city nothing is geocoded; otherwise the Geocoder supplies the
     * city and, when placeName is "", the place name.
     */
    private fun getAddressFromLatLng(
        latitude: Double,
        longitude: Double,
        placeId: String?,
        address: String?,
        city: String?,
        placeName: String?
    ) {
        // A caller-supplied city lets the row be filled without a Geocoder call. The neighbour
        // rules and the step to the next row match the other fill paths.
        if (city != null && city.isNotEmpty()) {

            if (selectedAddressList.size > 1) {
                if (currentAddressPosition == selectedAddressList.size - 1) {
                    if (address == selectedAddressList[currentAddressPosition - 1].address) {
                        CustomToastNotification(
                            this@CreateTourAddressActivity,
                            getString(R.string.text_simultaneous_same_address_error)
                        )
                        return
                    }
                } else {
                    if (currentAddressPosition == 0) {
                        if (address == selectedAddressList[currentAddressPosition + 1].address) {
                            CustomToastNotification(
                                this@CreateTourAddressActivity,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                            return
                        }
                    } else {
                        if (address == selectedAddressList[currentAddressPosition + 1].address ||
                            address == selectedAddressList[currentAddressPosition - 1].address
                        ) {
                            CustomToastNotification(
                                this@CreateTourAddressActivity,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                            return
                        }
                    }
                }
            }

            selectedAddressList[currentAddressPosition].isAddressSelected = true
            selectedAddressList[currentAddressPosition].address = address
            selectedAddressList[currentAddressPosition].latitude = latitude
            selectedAddressList[currentAddressPosition].longitude = longitude
            selectedAddressList[currentAddressPosition].city = city
            selectedAddressList[currentAddressPosition].placeName = placeName
            selectedAddressList[currentAddressPosition].placeId = placeId

            if (selectedAddressList.size == currentAddressPosition + 1) {
                selectedAddressList.add(ModelTourAddress())
                currentAddressPosition = selectedAddressList.size - 1
                addressListAdapter.updateCurrentAddress(currentAddressPosition)
            } else {
                currentAddressPosition = selectedAddressList.size - 1
            }

            binding.clBottom.visibility = View.VISIBLE
            addressListAdapter.notifyDataSetChanged()
        } else {
            // Without a city the Geocoder is still needed. Only its city and featureName are used;
            // the row keeps the caller's address text.
            val geocoder = Geocoder(this, Locale.getDefault())

            try {
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)

                if (!addresses.isNullOrEmpty()) {
                    var city = addresses[0].locality
                    if (city == null || city.isEmpty()) {
                        city = addresses[0].subLocality
                    }

                    if (city == null || city.isEmpty()) {
                        city = addresses[0].adminArea
                    }
                    if (city == null) city = ""

                    // An empty place name from the caller falls back to the geocoder's
                    // featureName. Any other value is kept.
                    var placeName1 = if (placeName.equals("")) {
                        addresses[0].featureName
                    } else {
                        placeName!!
                    }

                    if (selectedAddressList.size > 1) {
                        if (currentAddressPosition == selectedAddressList.size - 1) {
                            if (address == selectedAddressList[currentAddressPosition - 1].address) {
                                CustomToastNotification(
                                    this@CreateTourAddressActivity,
                                    getString(R.string.text_simultaneous_same_address_error)
                                )
                                return
                            }
                        } else {
                            if (currentAddressPosition == 0) {
                                if (address == selectedAddressList[currentAddressPosition + 1].address) {
                                    CustomToastNotification(
                                        this@CreateTourAddressActivity,
                                        getString(R.string.text_simultaneous_same_address_error)
                                    )
                                    return
                                }
                            } else {
                                if (address == selectedAddressList[currentAddressPosition + 1].address ||
                                    address == selectedAddressList[currentAddressPosition - 1].address
                                ) {
                                    CustomToastNotification(
                                        this@CreateTourAddressActivity,
                                        getString(R.string.text_simultaneous_same_address_error)
                                    )
                                    return
                                }
                            }
                        }
                    }

                    selectedAddressList[currentAddressPosition].isAddressSelected = true
                    selectedAddressList[currentAddressPosition].address = address
                    selectedAddressList[currentAddressPosition].latitude = latitude
                    selectedAddressList[currentAddressPosition].longitude = longitude
                    selectedAddressList[currentAddressPosition].city = city
                    selectedAddressList[currentAddressPosition].placeName = placeName1
                    selectedAddressList[currentAddressPosition].placeId = placeId

                    if (selectedAddressList.size == currentAddressPosition + 1) {
                        selectedAddressList.add(ModelTourAddress())
                        currentAddressPosition = selectedAddressList.size - 1
                        addressListAdapter.updateCurrentAddress(currentAddressPosition)
                    } else {
                        currentAddressPosition = selectedAddressList.size - 1
                    }

                    binding.clBottom.visibility = View.VISIBLE
                    addressListAdapter.notifyDataSetChanged()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Posts lc, address_lat and address_long as multipart fields to the presenter. The reply
     * arrives in onChkAddressPermissionSuccess, which runs the action named by checkPermission.
     * When offline, a network alert is shown instead; when signed out, nothing is sent and the
     * pending choice is dropped.
     */
    private fun chkAddressPermission(lat: Double, lang: Double) {
        if (NetworkAlertUtility.isInternetConnected(context))
            run {
                val authorizationToken =
                    SessionManager.getAuthorizationToken(this@CreateTourAddressActivity)
                if (authorizationToken != null) {
                    // Each field is a form-data request body. Multipart requests carry their
                    // parameters this way.
                    val data: HashMap<String, RequestBody> = HashMap()
                    val lc = AppLanguageSetting.getDefaultLanguageCode()
                    data["lc"] = lc.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    data["address_lat"] = lat.toString()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    data["address_long"] = lang.toString()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())

                    // The header joins tokenType and accessToken with one space, the same way as
                    // every other request in this class.
                    val headers: HashMap<String, String> = HashMap()
                    headers["Authorization"] =
                        authorizationToken.tokenType + " " + authorizationToken.accessToken

                    presenter.chkAddressPermission(context, data, headers)
                }
            }
        else NetworkAlertUtility.showNetworkFailureAlert(context)
    }

    /**
     * Requests page pageNumber of saved addresses. isLoading is cleared in
     * onSavedAddressListSuccess when a body arrives, or in onError, which keeps the scroll
     * listener from asking for more pages in the meantime.
     */
    private fun getSavedAddresses() {
        if (NetworkAlertUtility.isInternetConnected(context))
            run {
                val authorizationToken =
                    SessionManager.getAuthorizationToken(this@CreateTourAddressActivity)
                if (authorizationToken != null) {
                    val data: HashMap<String, RequestBody> = HashMap()
                    val lc = AppLanguageSetting.getDefaultLanguageCode()
                    data["lc"] = lc.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    data["page_no"] = pageNumber.toString()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())

                    val headers: HashMap<String, String> = HashMap()
                    headers["Authorization"] =
                        authorizationToken.tokenType + " " + authorizationToken.accessToken

                    // Set only when the request is actually handed to the presenter. The scroll
                    // listener checks it right after calling this method to see whether a page was
                    // requested.
                    isLoading = true
                    presenter.getSavedAddresses(context, data, headers)
                }
            }
        else NetworkAlertUtility.showNetworkFailureAlert(context)
    }

    /**
     * Deletes the saved address whose id is in selectedAddressId. On success,
     * onDeleteSavedAddressSuccess removes it from the local lists.
     */
    private fun deleteSavedAddress() {
        if (NetworkAlertUtility.isInternetConnected(context))
            run {
                val authorizationToken =
                    SessionManager.getAuthorizationToken(this@CreateTourAddressActivity)
                if (authorizationToken != null) {
                    val data: HashMap<String, RequestBody> = HashMap()
                    val lc = AppLanguageSetting.getDefaultLanguageCode()
                    data["lc"] = lc.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    data["address_id"] = selectedAddressId.toString()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())

                    val headers: HashMap<String, String> = HashMap()
                    headers["Authorization"] =
                        authorizationToken.tokenType + " " + authorizationToken.accessToken

                    presenter.deleteSavedAddress(context, data, headers)
                }
            }
        else NetworkAlertUtility.showNetworkFailureAlert(context)
    }

    /**
     * Splits savedAddresses by favorite flag into the two adapter lists, hides each header and
     * list when its part is empty, and redraws both.
     */
    private fun updateAddressLists() {
        favoriteAddresses.clear()
        recentAddresses.clear()
        for (l: ModelSavedAddress in savedAddresses) {
            if (l.isFavoriteStatus) {
                favoriteAddresses.add(l)
            } else {
                recentAddresses.add(l)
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

        favAdapter.notifyDataSetChanged()
        recentAdapter.notifyDataSetChanged()
    }

    /**
     * Toggles the favorite flag of selectedAddressId on the server. The result is applied locally
     * only in onFavoriteUnFavoriteAddressSuccess.
     */
    private fun changeFavoriteStatus() {
        if (NetworkAlertUtility.isInternetConnected(context))
            run {
                val authorizationToken =
                    SessionManager.getAuthorizationToken(this@CreateTourAddressActivity)
                if (authorizationToken != null) {
                    val data: HashMap<String, RequestBody> = HashMap()
                    val lc = AppLanguageSetting.getDefaultLanguageCode()
                    data["lc"] = lc.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    data["address_id"] = selectedAddressId.toString()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    // fav_status is the opposite of the current state: an address that is a
                    // favorite (true) is sent "0", any other is sent "1".
                    if (selectedFavStatus) {
                        data["fav_status"] =
                            "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    } else {
                        data["fav_status"] =
                            "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    }

                    val headers: HashMap<String, String> = HashMap()
                    headers["Authorization"] =
                        authorizationToken.tokenType + " " + authorizationToken.accessToken

                    presenter.favoriteUnFavoriteAddress(context, data, headers)
                }
            }
        else NetworkAlertUtility.showNetworkFailureAlert(context)
    }

    /**
     * The presenter receives this activity as its Context.
     */
    override fun getContext(): Context {
        return this
    }

    /**
     * Shows or hides the shared progress bar from the base activity. The error argument is not
     * used.
     */
    override fun enableLoadingBar(enable: Boolean, error: String?) {
        if (enable)
            loadProgressBar(this)
        else dismissProgressBar()
    }

    /**
     * A full-screen dialog shown when the server rejects the coordinates. It cannot be cancelled
     * with back or an outside tap; only tvValidate closes it.
     */
    private fun showCustomDialog() {
        val dialog = Dialog(this, R.style.TransparentDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.error_bottom_sheet, null)
        dialog.setContentView(dialogView)

        dialog.setCancelable(false)

        val tvValidate = dialogView.findViewById<View>(R.id.tvValidate)
        tvValidate.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * A null body changes nothing, not even isLoading.
     */
    override fun onSavedAddressListSuccess(body: ResponseSavedAddress?) {
        if (body != null) {
            // Page 1 starts fresh, so a reload does not duplicate entries. Later pages are
            // appended and their ids are added to the parallel id list in the same order.
            if (pageNumber == 1) {
                savedAddresses.clear()
                savedAddressIds.clear()
            }
            totalSavedAddressCount = body.total
            savedAddresses.addAll(body.savedAddresses)
            for (address: ModelSavedAddress in body.savedAddresses) {
                savedAddressIds.add(address.id)
            }
            updateAddressLists()
            isLoading = false
        }
    }

    /**
     * Finds the entry by selectedAddressId, stores the toggled flag locally, rebuilds both lists,
     * and clears the pending id.
     */
    override fun onFavoriteUnFavoriteAddressSuccess(body: ResponseDefault?) {
        if (body != null) {
            var index = -1;
            for (i in savedAddresses.indices) {
                if (savedAddresses[i].id == selectedAddressId) {
                    index = i
                    break
                }
            }
            // Stores the opposite of the state at tap time, matching the fav_status value that was
            // sent.
            savedAddresses[index].isFavoriteStatus = !selectedFavStatus
            updateAddressLists()
            selectedAddressId = -1
        }
    }

    /**
     * The entry's index is found in the parallel id list and removed from both lists at that same
     * index, which keeps them aligned.
     */
    override fun onDeleteSavedAddressSuccess(body: ResponseDefault?) {
        if (body != null) {
            val index = savedAddressIds.indexOf(selectedAddressId)
            savedAddresses.removeAt(index)
            savedAddressIds.removeAt(index)
            updateAddressLists()
        }
    }

    /**
     * Runs the action recorded before the request. results and clickPosition are read now, so a
     * newer choice made before the reply replaces the older one. When address_match is false the
     * pending choice is dropped and the rejection dialog is shown.
     */
    override fun onChkAddressPermissionSuccess(body: chkAddressPermissionModel?) {
        if (body != null) {
            if (body.address_match) {
                if (checkPermission == "resultData") {
                    resultData(results)
                    println("printData 22   ${results.resultCode}")
                } else if (checkPermission == "resultDataAddress") {
                    resultDataAddress(results)
                    println("printData 23   ${results.resultCode}")
                } else if (checkPermission == "recentAddressAdapter") {
                    recentAddressAdapter(clickPosition)
                    println("printData 24   $clickPosition")
                } else if (checkPermission == "favoriteAddressAdapter") {
                    favoriteAddressAdapter(clickPosition)
                    println("printData 25   $clickPosition")
                }
            } else {
                showCustomDialog()
            }
        }
    }

    /**
     * Copies favoriteAddresses[position] into the current row under the same neighbour rules as
     * the geocoding paths. googlePlaceId becomes the row's placeId. With one row or none there are
     * no neighbours to compare.
     */
    fun favoriteAddressAdapter(position: Int) {
        // Each branch copies the same fields and ends the same way: an empty row is appended if
        // the filled row was last, and then current moves to the last row.
        if (selectedAddressList.size > 1) {
            if (currentAddressPosition == selectedAddressList.size - 1) {
                if (favoriteAddresses[position].address == selectedAddressList[currentAddressPosition - 1].address) {
                    CustomToastNotification(
                        this@CreateTourAddressActivity,
                        getString(R.string.text_simultaneous_same_address_error)
                    )
                } else {

                    selectedAddressList[currentAddressPosition].isAddressSelected = true
                    selectedAddressList[currentAddressPosition].address =
                        favoriteAddresses[position].address
                    selectedAddressList[currentAddressPosition].latitude =
                        favoriteAddresses[position].latitude
                    selectedAddressList[currentAddressPosition].longitude =
                        favoriteAddresses[position].longitude
                    selectedAddressList[currentAddressPosition].city =
                        favoriteAddresses[position].city
                    selectedAddressList[currentAddressPosition].placeName =
                        favoriteAddresses[position].placeName
                    selectedAddressList[currentAddressPosition].placeId =
                        favoriteAddresses[position].googlePlaceId
                    if (selectedAddressList.size == currentAddressPosition + 1) {
                        selectedAddressList.add(ModelTourAddress())
                        currentAddressPosition = selectedAddressList.size - 1
                        addressListAdapter.updateCurrentAddress(currentAddressPosition)
                    } else {
                        currentAddressPosition = selectedAddressList.size - 1
                    }
                    binding.clBottom.visibility = View.VISIBLE
                    addressListAdapter.notifyDataSetChanged()
                }
            } else {
                if (currentAddressPosition == 0) {
                    if (favoriteAddresses[position].address == selectedAddressList[currentAddressPosition + 1].address) {
                        CustomToastNotification(
                            this@CreateTourAddressActivity,
                            getString(R.string.text_simultaneous_same_address_error)
                        )
                    } else {

                        selectedAddressList[currentAddressPosition].isAddressSelected = true
                        selectedAddressList[currentAddressPosition].address =
                            favoriteAddresses[position].address
                        selectedAddressList[currentAddressPosition].latitude =
                            favoriteAddresses[position].latitude
                        selectedAddressList[currentAddressPosition].longitude =
                            favoriteAddresses[position].longitude
                        selectedAddressList[currentAddressPosition].city =
                            favoriteAddresses[position].city
                        selectedAddressList[currentAddressPosition].placeName =
                            favoriteAddresses[position].placeName
                        selectedAddressList[currentAddressPosition].placeId =
                            favoriteAddresses[position].googlePlaceId
                        if (selectedAddressList.size == currentAddressPosition + 1) {
                            selectedAddressList.add(ModelTourAddress())
                            currentAddressPosition = selectedAddressList.size - 1
                            addressListAdapter.updateCurrentAddress(currentAddressPosition)
                        } else {
                            currentAddressPosition = selectedAddressList.size - 1
                        }
                        binding.clBottom.visibility = View.VISIBLE
                        addressListAdapter.notifyDataSetChanged()
                    }
                } else {
                    if (favoriteAddresses[position].address == selectedAddressList[currentAddressPosition + 1].address ||
                        favoriteAddresses[position].address == selectedAddressList[currentAddressPosition - 1].address
                    ) {
                        CustomToastNotification(
                            this@CreateTourAddressActivity,
                            getString(R.string.text_simultaneous_same_address_error)
                        )
                    } else {

                        selectedAddressList[currentAddressPosition].isAddressSelected = true
                        selectedAddressList[currentAddressPosition].address =
                            favoriteAddresses[position].address
                        selectedAddressList[currentAddressPosition].latitude =
                            favoriteAddresses[position].latitude
                        selectedAddressList[currentAddressPosition].longitude =
                            favoriteAddresses[position].longitude
                        selectedAddressList[currentAddressPosition].city =
                            favoriteAddresses[position].city
                        selectedAddressList[currentAddressPosition].placeName =
                            favoriteAddresses[position].placeName
                        selectedAddressList[currentAddressPosition].placeId =
                            favoriteAddresses[position].googlePlaceId
                        if (selectedAddressList.size == currentAddressPosition + 1) {
                            selectedAddressList.add(ModelTourAddress())
                            currentAddressPosition = selectedAddressList.size - 1
                            addressListAdapter.updateCurrentAddress(currentAddressPosition)
                        } else {
                            currentAddressPosition = selectedAddressList.size - 1
                        }
                        binding.clBottom.visibility = View.VISIBLE
                        addressListAdapter.notifyDataSetChanged()
                    }
                }
            }
        } else {
            // A single row has no neighbours, so it is filled without any comparison.
            selectedAddressList[currentAddressPosition].isAddressSelected = true
            selectedAddressList[currentAddressPosition].address =
                favoriteAddresses[position].address
            selectedAddressList[currentAddressPosition].latitude =
                favoriteAddresses[position].latitude
            selectedAddressList[currentAddressPosition].longitude =
                favoriteAddresses[position].longitude
            selectedAddressList[currentAddressPosition].city =
                favoriteAddresses[position].city
            selectedAddressList[currentAddressPosition].placeName =
                favoriteAddresses[position].placeName
            selectedAddressList[currentAddressPosition].placeId =
                favoriteAddresses[position].googlePlaceId
            if (selectedAddressList.size == currentAddressPosition + 1) {
                selectedAddressList.add(ModelTourAddress())
                currentAddressPosition = selectedAddressList.size - 1
                addressListAdapter.updateCurrentAddress(currentAddressPosition)
            } else {
                currentAddressPosition = selectedAddressList.size - 1
            }
            binding.clBottom.visibility = View.VISIBLE
            addressListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Same fill as favoriteAddressAdapter, reading from recentAddresses instead.
     */
    fun recentAddressAdapter(position: Int) {
        if (selectedAddressList.size > 1) {
            if (currentAddressPosition == selectedAddressList.size - 1) {
                if (recentAddresses[position].address == selectedAddressList[currentAddressPosition - 1].address) {
                    CustomToastNotification(
                        this@CreateTourAddressActivity,
                        getString(R.string.text_simultaneous_same_address_error)
                    )
                } else {

                    selectedAddressList[currentAddressPosition].isAddressSelected = true
                    selectedAddressList[currentAddressPosition].address =
                        recentAddresses[position].address
                    selectedAddressList[currentAddressPosition].latitude =
                        recentAddresses[position].latitude
                    selectedAddressList[currentAddressPosition].longitude =
                        recentAddresses[position].longitude
                    selectedAddressList[currentAddressPosition].city =
                        recentAddresses[position].city
                    selectedAddressList[currentAddressPosition].placeName =
                        recentAddresses[position].placeName
                    selectedAddressList[currentAddressPosition].placeName =
                        recentAddresses[position].placeName
                    selectedAddressList[currentAddressPosition].placeId =
                        recentAddresses[position].googlePlaceId
                    if (selectedAddressList.size == currentAddressPosition + 1) {
                        selectedAddressList.add(ModelTourAddress())
                        currentAddressPosition = selectedAddressList.size - 1
                        addressListAdapter.updateCurrentAddress(currentAddressPosition)
                    } else {
                        currentAddressPosition = selectedAddressList.size - 1
                    }
                    binding.clBottom.visibility = View.VISIBLE
                    addressListAdapter.notifyDataSetChanged()
                }
            } else {
                if (currentAddressPosition == 0) {
                    if (recentAddresses[position].address == selectedAddressList[currentAddressPosition + 1].address) {
                        CustomToastNotification(
                            this@CreateTourAddressActivity,
                            getString(R.string.text_simultaneous_same_address_error)
                        )
                    } else {

                        selectedAddressList[currentAddressPosition].isAddressSelected = true
                        selectedAddressList[currentAddressPosition].address =
                            recentAddresses[position].address
                        selectedAddressList[currentAddressPosition].latitude =
                            recentAddresses[position].latitude
                        selectedAddressList[currentAddressPosition].longitude =
                            recentAddresses[position].longitude
                        selectedAddressList[currentAddressPosition].city =
                            recentAddresses[position].city
                        selectedAddressList[currentAddressPosition].placeName =
                            recentAddresses[position].placeName
                        selectedAddressList[currentAddressPosition].placeName =
                            recentAddresses[position].placeName
                        selectedAddressList[currentAddressPosition].placeId =
                            recentAddresses[position].googlePlaceId
                        if (selectedAddressList.size == currentAddressPosition + 1) {
                            selectedAddressList.add(ModelTourAddress())
                            currentAddressPosition = selectedAddressList.size - 1
                            addressListAdapter.updateCurrentAddress(currentAddressPosition)
                        } else {
                            currentAddressPosition = selectedAddressList.size - 1
                        }
                        binding.clBottom.visibility = View.VISIBLE
                        addressListAdapter.notifyDataSetChanged()
                    }
                } else {
                    if (recentAddresses[position].address == selectedAddressList[currentAddressPosition + 1].address ||
                        recentAddresses[position].address == selectedAddressList[currentAddressPosition - 1].address
                    ) {
                        CustomToastNotification(
                            this@CreateTourAddressActivity,
                            getString(R.string.text_simultaneous_same_address_error)
                        )
                    } else {
                        selectedAddressList[currentAddressPosition].isAddressSelected = true
                        selectedAddressList[currentAddressPosition].address =
                            recentAddresses[position].address
                        selectedAddressList[currentAddressPosition].latitude =
                            recentAddresses[position].latitude
                        selectedAddressList[currentAddressPosition].longitude =
                            recentAddresses[position].longitude
                        selectedAddressList[currentAddressPosition].city =
                            recentAddresses[position].city
                        selectedAddressList[currentAddressPosition].placeName =
                            recentAddresses[position].placeName
                        selectedAddressList[currentAddressPosition].placeName =
                            recentAddresses[position].placeName
                        selectedAddressList[currentAddressPosition].placeId =
                            recentAddresses[position].googlePlaceId
                        if (selectedAddressList.size == currentAddressPosition + 1) {
                            selectedAddressList.add(ModelTourAddress())
                            currentAddressPosition = selectedAddressList.size - 1
                            addressListAdapter.updateCurrentAddress(currentAddressPosition)
                        } else {
                            currentAddressPosition = selectedAddressList.size - 1
                        }
                        binding.clBottom.visibility = View.VISIBLE
                        addressListAdapter.notifyDataSetChanged()
                    }
                }
            }
        } else {
            selectedAddressList[currentAddressPosition].isAddressSelected = true
            selectedAddressList[currentAddressPosition].address =
                recentAddresses[position].address
            selectedAddressList[currentAddressPosition].latitude =
                recentAddresses[position].latitude
            selectedAddressList[currentAddressPosition].longitude =
                recentAddresses[position].longitude
            selectedAddressList[currentAddressPosition].city =
                recentAddresses[position].city
            selectedAddressList[currentAddressPosition].placeName =
                recentAddresses[position].placeName
            selectedAddressList[currentAddressPosition].placeName =
                recentAddresses[position].placeName
            selectedAddressList[currentAddressPosition].placeId =
                recentAddresses[position].googlePlaceId
            if (selectedAddressList.size == currentAddressPosition + 1) {
                selectedAddressList.add(ModelTourAddress())
                currentAddressPosition = selectedAddressList.size - 1
                addressListAdapter.updateCurrentAddress(currentAddressPosition)
            } else {
                currentAddressPosition = selectedAddressList.size - 1
            }
            binding.clBottom.visibility = View.VISIBLE
            addressListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Replays an approved map result. When "id" is present, the map returned a saved address whose
     * text, city and name are used directly. When "google_place_id" is present, one of the
     * overloads of getAddressFromLatLng is used. Otherwise the coordinates are only geocoded.
     */
    fun resultData(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val latitude =
                data?.getDoubleExtra("latitude", 0.0) ?: 0.0
            val longitude =
                data?.getDoubleExtra("longitude", 0.0) ?: 0.0

            // The "id" branch does not call the Geocoder: the address text, the city (or "" when
            // the extra is missing) and address_name go into the row as given.
            if (data != null && data.hasExtra("id")) {
                val placeId = data.getStringExtra("place_id")
                val finalAddress = data.getStringExtra("address")
                var city = ""
                if (data.hasExtra("city")) {
                    city = data.getStringExtra("city").toString()
                }
                val addressId = data.getIntExtra("id", -1)
                val placeName = data.getStringExtra("address_name")

                var temPlaceName = try {
                    if (finalAddress!!.contains(placeName!!)) {
                        finalAddress
                    } else {
                        finalAddress!!
                    }
                } catch (e: Exception) {
                    finalAddress!!
                }

                val favStatus = data.getIntExtra("fav_status", 0)

                // The same neighbour check as the other fill paths, run on the returned address
                // text.
                if (selectedAddressList.size > 1) {
                    if (currentAddressPosition == selectedAddressList.size - 1) {
                        if (finalAddress == selectedAddressList[currentAddressPosition - 1].address) {
                            CustomToastNotification(
                                this@CreateTourAddressActivity,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                            return
                        }
                    } else {
                        if (currentAddressPosition == 0) {
                            if (finalAddress == selectedAddressList[currentAddressPosition + 1].address) {
                                CustomToastNotification(
                                    this@CreateTourAddressActivity,
                                    getString(R.string.text_simultaneous_same_address_error)
                                )
                                return
                            }
                        } else {
                            if (finalAddress == selectedAddressList[currentAddressPosition + 1].address ||
                                finalAddress == selectedAddressList[currentAddressPosition - 1].address
                            ) {
                                CustomToastNotification(
                                    this@CreateTourAddressActivity,
                                    getString(R.string.text_simultaneous_same_address_error)
                                )
                                return
                            }
                        }
                    }
                }

                selectedAddressList[currentAddressPosition].isAddressSelected = true
                selectedAddressList[currentAddressPosition].address = finalAddress
                selectedAddressList[currentAddressPosition].latitude = latitude
                selectedAddressList[currentAddressPosition].longitude = longitude
                selectedAddressList[currentAddressPosition].city = city
                selectedAddressList[currentAddressPosition].placeName = placeName

                // Moves to the next empty row, appending one if the filled row was last.
                if (selectedAddressList.size == currentAddressPosition + 1) {
                    selectedAddressList.add(ModelTourAddress())
                    currentAddressPosition = selectedAddressList.size - 1
                    addressListAdapter.updateCurrentAddress(currentAddressPosition)
                } else {
                    currentAddressPosition = selectedAddressList.size - 1
                }

                binding.clBottom.visibility = View.VISIBLE
                addressListAdapter.notifyDataSetChanged()

            } else if (data != null && data.hasExtra("google_place_id")) {
                // With both the place id and the address present, the caller's text is kept and
                // geocoding is needed only when no city was returned. If either is missing, the
                // coordinates are fully geocoded, keeping whatever place id there is.
                val placeId = data.getStringExtra("google_place_id")
                val address = data.getStringExtra("address")
                val placeName = data.getStringExtra("address_name")

                var temPlaceName = try {
                    if (address!!.contains(placeName!!)) {
                        address
                    } else {
                        address!!
                    }
                } catch (e: Exception) {
                    address!!
                }

                println("skjhdfskj    $placeName  print  $address")

                val city = data.getStringExtra("city")
                if (placeId != null && address != null) {
                    getAddressFromLatLng(latitude, longitude, placeId, address, city, placeName)
                } else {
                    getAddressFromLatLng(latitude, longitude, placeId)
                }
            } else {
                // No known extras: reverse-geocodes the coordinates and stores "" as the placeId.
                getAddressFromLatLng(latitude, longitude, "")
            }
        }
    }

    /**
     * Replays an approved result from the address list opened by a row tap. It has the same three
     * cases as resultData; the "id" branch also stores place_id in the row.
     */
    fun resultDataAddress(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val latitude =
                data?.getDoubleExtra("latitude", 0.0) ?: 0.0
            val longitude =
                data?.getDoubleExtra("longitude", 0.0) ?: 0.0

            // A saved address chosen from the list fills the row as returned, with city set to ""
            // when absent.
            if (data != null && data.hasExtra("id")) {
                val placeId = data.getStringExtra("place_id")
                val address = data.getStringExtra("address")
                var city = ""
                if (data.hasExtra("city")) {
                    city = data.getStringExtra("city").toString()
                }
                val addressId = data.getIntExtra("id", -1)

                val favStatus = data.getIntExtra("fav_status", 0)

                val placeName = data.getStringExtra("address_name")
                var temPlaceName = try {
                    if (address!!.contains(placeName!!)) {
                        address
                    } else {
                        address!!
                    }
                } catch (e: Exception) {
                    address!!
                }

                if (selectedAddressList.size > 1) {
                    if (currentAddressPosition == selectedAddressList.size - 1) {
                        if (address == selectedAddressList[currentAddressPosition - 1].address) {
                            CustomToastNotification(
                                this@CreateTourAddressActivity,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                            return
                        }
                    } else {
                        if (currentAddressPosition == 0) {
                            if (address == selectedAddressList[currentAddressPosition + 1].address) {
                                CustomToastNotification(
                                    this@CreateTourAddressActivity,
                                    getString(R.string.text_simultaneous_same_address_error)
                                )
                                return
                            }
                        } else {
                            if (address == selectedAddressList[currentAddressPosition + 1].address ||
                                address == selectedAddressList[currentAddressPosition - 1].address
                            ) {
                                CustomToastNotification(
                                    this@CreateTourAddressActivity,
                                    getString(R.string.text_simultaneous_same_address_error)
                                )
                                return
                            }
                        }
                    }
                }

                selectedAddressList[currentAddressPosition].isAddressSelected = true
                selectedAddressList[currentAddressPosition].address = address
                selectedAddressList[currentAddressPosition].latitude = latitude
                selectedAddressList[currentAddressPosition].longitude = longitude
                selectedAddressList[currentAddressPosition].city = city
                selectedAddressList[currentAddressPosition].placeName = placeName
                selectedAddressList[currentAddressPosition].placeId = placeId

                if (selectedAddressList.size == currentAddressPosition + 1) {
                    selectedAddressList.add(ModelTourAddress())
                    currentAddressPosition = selectedAddressList.size - 1
                    addressListAdapter.updateCurrentAddress(currentAddressPosition)
                } else {
                    currentAddressPosition = selectedAddressList.size - 1
                }

                binding.clBottom.visibility = View.VISIBLE
                addressListAdapter.notifyDataSetChanged()
            } else if (data != null && data.hasExtra("google_place_id")) {
                val placeId = data.getStringExtra("google_place_id")
                val address = data.getStringExtra("address")
                var city = ""
                if (data.hasExtra("city")) {
                    city = data.getStringExtra("city").toString()
                }
                val placeName = data.getStringExtra("address_name")
                val temPlaceName = try {
                    if (address!!.contains(placeName!!)) {
                        address
                    } else {
                        address!!
                    }
                } catch (e: Exception) {
                    address!!
                }

                if (placeId != null && address != null) {
                    getAddressFromLatLng(latitude, longitude, placeId, address, city, placeName)
                } else {
                    getAddressFromLatLng(latitude, longitude, placeId)
                }
            } else {
                getAddressFromLatLng(latitude, longitude, "")
            }
        }
    }

    /**
     * Builds the contact sheet for one row. The chosen contact is stored on the row that was
     * tapped; the position passed to the callback is not used.
     */
    private fun openContactSelection(addressPosition: Int) {
        selectContactsBottomSheet = SelectContactsBottomSheet(
            this@CreateTourAddressActivity,
            "Contact expéditeur",
            supportFragmentManager
        ) { contact: ModelContact?, position: Int ->
            run {
                // A null contact leaves the row unchanged.
                if (contact != null) {
                    selectedAddressList[addressPosition].isContactSelected = true
                    selectedAddressList[addressPosition].contact = contact
                    addressListAdapter.notifyDataSetChanged()
                }
            }
            Unit
        }

    }

    /**
     * Confirms leaving the screen. "Poursuivre" only closes the dialog; "Abandonner" clears the
     * in-memory rows and finishes. Nothing in SessionManager is changed here.
     */
    private fun showDropRequestDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alertDialogBuilder.setTitle("Abandonner la demande")
        alertDialogBuilder.setMessage("Êtes-vous certain de vouloir annuler votre demande et retourner à l’accueil de l’app.")
        alertDialogBuilder.setNegativeButton(
            "Poursuivre la demande"
        ) { dialog, _ -> dialog?.dismiss() }
        alertDialogBuilder.setPositiveButton(
            "Abandonner"
        ) { dialog, _ ->
            selectedAddressList.clear()
            dialog?.dismiss()
            finish()
        }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Every non-null reason is shown as a toast, including the slow-connection notice.
     */
    override fun onError(reason: String?) {
        // A failed page request leaves the page number where it was; after the slow-connection
        // notice the presenter is still retrying the same page
        if (reason != getString(R.string.text_internet_seems_slow)) {
            if (isLoading && pageNumber > 1) pageNumber--
            isLoading = false
        }
        reason?.let { CustomToastNotification(this, it) }
    }

    override fun onSaveAddressSuccess(body: ResponseDefault?) {

    }

    override fun dialogAccountDeactivate(reason: String?) {

    }
}
