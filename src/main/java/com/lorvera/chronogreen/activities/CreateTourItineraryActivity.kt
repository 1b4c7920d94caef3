/*
 * Shows the tour's stops as a reorderable list and as routes on a map, lets the user choose a
 * departure time, then checks the stops and opens CreateTourVehicleActivity. The stop list is
 * loaded from SessionManager. Adapter callbacks and two activity-result handlers change it in
 * place, and most of these changes save it back to SessionManager. drawPath requests routes one
 * leg after another through GetPathFromLocation, adds up distance and duration, and keeps each raw
 * directions response in jsonArray. drawMapMarkers later redraws from those stored responses to
 * highlight the selected stop. Changing the departure time only recomputes the arrival time and
 * the night flag from the current totals; routes are not requested again.
 */
package com.lorvera.chronogreen.activities

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.CreateTourItineraryAdapter
import com.lorvera.chronogreen.databinding.ActivityCreateTourItineraryBinding
import com.lorvera.chronogreen.models.ModelBookingDetail
import com.lorvera.chronogreen.models.ModelContact
import com.lorvera.chronogreen.models.ModelTourAddress
import com.lorvera.chronogreen.sheets.SelectContactsBottomSheet
import com.lorvera.chronogreen.utils.CustomToastNotification
import com.lorvera.chronogreen.utils.SessionManager
import com.lorvera.chronogreen.utils.TourItemMoveCallback
import com.lorvera.chronogreen.utils.Utils
import com.lorvera.chronogreen.utils.routePicker.DirectionPointListener
import com.lorvera.chronogreen.utils.routePicker.GetPathFromLocation
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Implements StartDragListener so the adapter can hand a row's ViewHolder to requestDrag, which
 * starts the drag on the ItemTouchHelper built in setUpUi.
 */
class CreateTourItineraryActivity : BaseActivity(), TourItemMoveCallback.StartDragListener {
    private lateinit var binding: ActivityCreateTourItineraryBinding
    private var supportMapFragment: SupportMapFragment? = null
    private var googleMap: GoogleMap? = null
    private lateinit var selectedAddressList: ArrayList<ModelTourAddress>
    private lateinit var adapter:CreateTourItineraryAdapter
    private lateinit var touchHelper: ItemTouchHelper
    /**
     * Sum of the leg distances reported by onPath; setPathData divides it by 1000 for the km
     * label, so it is in metres. drawPath and drawMapMarkers reset it to 0 before their chains.
     */
    private var travelDistance: Long = 0
    /**
     * Sum of the distances reported by onPathAlternate. Only drawPath resets the two alternate
     * totals; drawMapMarkers leaves them as they are, so they keep the values from the last full
     * route request.
     */
    private var travelDistanceAlternate: Long = 0
    /**
     * Sum of leg durations. calculateEstimatedTime multiplies it by 1000 and adds it to a
     * millisecond timestamp, so it is in seconds.
     */
    private var travelDuration: Long = 0
    private var travelDurationAlternate: Long = 0
    /**
     * Bounding box of all stop coordinates. drawPath and drawMapMarkers start from inverted
     * extremes (min 90/180, max -90/-180), so the first stop always replaces them.
     */
    private var maxLat = 0.0
    private var maxLng:Double = 0.0
    private var minLat = 0.0
    private var minLng:Double = 0.0
     /**
      * Behaviours of the stop-summary sheet (clBottom) and the date-time picker sheet
      * (clDateTimeSelect). Both are set in setUpUi before setUpListeners dereferences them with
      * !!.
      */
     private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var bottomSheetBehaviorPicker: BottomSheetBehavior<View>? = null
    /**
     * Padding saved by onItemSelected when a drag starts and restored by onItemReleased when it
     * ends.
     */
    private var originalPaddingTop:Int = 0
    private var originalPaddingBottom :Int = 0
    /**
     * Padding captured once by the one-shot global layout listener. It is reused whenever the stop
     * sheet collapses, and kept apart from the drag padding above.
     */
    private var paddingTop:Int = 0
    private var paddingBottom :Int = 0
    /**
     * Index of the destination stop of the leg being processed. Leg n runs from stop n-1 to stop
     * n, so the chain starts at 1 and stops once it reaches the list size.
     */
    private var currentCount = 1
    /**
     * Read from the "start_time" extra. calculateEstimatedTime parses it with yyyy-MM-dd HH:mm and
     * also slices it by character position, so values set here and by the picker must keep that
     * layout.
     */
    private  var startDateTime: String? = ""
    /**
     * Estimated arrival in the same yyyy-MM-dd HH:mm layout. It is sent as the "estimated_time"
     * extra when Next succeeds.
     */
    private  var estimatedTime = ""
    /**
     * Set by onEditAddress just before AddressListActivity is launched, and read by every
     * address-result path to know which stop to overwrite. It stays -1 until the first edit.
     */
    private var currentAddressPosition: Int = -1
    private var bookingDetail: ModelBookingDetail? = null
    /**
     * Computed by calculateEstimatedTime and passed on as the "is_night" extra.
     */
    private var isNight: Boolean = false
    private var isEdit: Boolean = false
    /**
     * One parsed directions response per leg, appended in leg order by getPathData.
     * getMarkerPathData reads entry currentCount-1 back, and Next stores it as a string through
     * SessionManager. The alternate array is filled by onPathAlternate.
     */
    private var jsonArray = JSONArray()
    private var jsonArrayAlternate = JSONArray()
    /**
     * Indexes 0 of the loaded stop list with no check, so the list in SessionManager must hold at
     * least one stop when this screen opens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_tour_itinerary)
        selectedAddressList = SessionManager.getTourAddresses(this)
        // Makes the first stop the origin and the selected stop, then saves the list so that later
        // reloads from SessionManager (onUpdateOrder) see the same flags.
        selectedAddressList[0].addressType = "FromAddress"
        selectedAddressList[0].isSelectedAddress = true
        SessionManager.saveTourAddresses(this,selectedAddressList)
        startDateTime = intent.getStringExtra("start_time")
        if (intent.hasExtra("is_edit")) {
            isEdit = intent.getBooleanExtra("is_edit",false)
        }
        // The booking detail is loaded only in edit mode; setUpListeners reloads it under the same
        // condition.
        if (isEdit){
            bookingDetail = SessionManager.getBookingDetail(this)
        }
        System.out.println("checkEdit  $isEdit")
        // setUpUi must run first because setUpListeners uses supportMapFragment and the two sheet
        // behaviours that setUpUi assigns.
        setUpUi()
        setUpListeners()
    }

    private fun setUpUi() {
        supportMapFragment = supportFragmentManager.findFragmentById(R.id.mapViewCreateTour) as SupportMapFragment?
        bottomSheetBehavior = BottomSheetBehavior.from(binding.clBottom)
        // Both sheets start collapsed; tapping ivEditDateTime later expands the picker sheet.
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehaviorPicker = BottomSheetBehavior.from(binding.clDateTimeSelect)
        bottomSheetBehaviorPicker!!.state = BottomSheetBehavior.STATE_COLLAPSED
        // The adapter receives this same ArrayList instance, so in-place changes followed by
        // notify calls show up without a new adapter. The second argument is this activity acting
        // as the drag listener.
        adapter = CreateTourItineraryAdapter(
            this,
            selectedAddressList,
            this,
            object : CreateTourItineraryAdapter.OnItemClick {
                // Moves the selected flag from the first flagged stop to the tapped one, then
                // redraws with drawMapMarkers. That path reuses the stored responses, so no new
                // route is requested.
                override fun onAddressSelected(position: Int) {
                    var pos = -1
                    for (pos1 in selectedAddressList.indices) {
                        if (selectedAddressList[pos1].isSelectedAddress) {
                            pos = pos1
                            break
                        }
                    }
                    selectedAddressList[pos].isSelectedAddress = false
                    selectedAddressList[position].isSelectedAddress = true
                    drawMapMarkers()
                }

                // Called when a drag starts. It hides the map and both sheets so the list fills
                // the screen, and uses the value getPixelValue returns for 64 as the list's top
                // padding.
                override fun onItemSelected() {
                    originalPaddingTop = binding.rvAddressList.paddingTop
                    originalPaddingBottom = binding.rvAddressList.paddingBottom
                    val marginInPixels = getPixelValue(this@CreateTourItineraryActivity, 64)
                    binding.rvAddressList.setPadding(0, marginInPixels, 0, originalPaddingBottom)
                    binding.clBottom.visibility = View.GONE
                    binding.clDateTimeSelect.visibility = View.GONE
                    binding.mapViewCreateTour.visibility = View.GONE
                }

                // Called when a drag ends. It puts back the padding saved at drag start and shows
                // the map and sheets again.
                override fun onItemReleased() {
                    binding.rvAddressList.setPadding(0, originalPaddingTop, 0, originalPaddingBottom)
                    binding.clBottom.visibility = View.VISIBLE
                    binding.clDateTimeSelect.visibility = View.VISIBLE
                    binding.mapViewCreateTour.visibility = View.VISIBLE
                }

                override fun onEditContact(position: Int) {
                    openContactSelection(position)
                }

                // The position must be stored before launching, because the result callback gets
                // only coordinates and text and uses currentAddressPosition to choose the stop.
                override fun onEditAddress(position: Int) {
                    val intent = Intent(this@CreateTourItineraryActivity, AddressListActivity::class.java)
                    currentAddressPosition = position
                    addressActivityResultLauncher.launch(intent)
                }

                // Sends the stop's address text and its index. The result handler expects the
                // index back as the int extra "current_address".
                override fun onEditMerchandise(position: Int) {
                    val intent = Intent(this@CreateTourItineraryActivity, AddMerchandiseActivity::class.java)
                    intent.putExtra("current_address", selectedAddressList[position].address)
                    intent.putExtra("current_address_position",position)
                    merchandiseActivityResultLauncher.launch(intent)

                }

                // Replaces the contents of the in-memory list with the order stored in
                // SessionManager. Clearing and refilling the same instance keeps the adapter's
                // reference valid. drawPath then requests every leg again, because the consecutive
                // pairs may have changed.
                override fun onUpdateOrder() {
                    selectedAddressList.clear()
                    selectedAddressList.addAll(SessionManager.getTourAddresses(this@CreateTourItineraryActivity))
                    adapter.notifyDataSetChanged()
                    drawPath()
                }
            })
        binding.rvAddressList.layoutManager = LinearLayoutManager(this)
        // TourItemMoveCallback wraps the adapter to handle moves. The same touchHelper is used by
        // requestDrag to start drags from row handles.
        val callback: ItemTouchHelper.Callback = TourItemMoveCallback(adapter)
        touchHelper = ItemTouchHelper(callback)
        touchHelper!!.attachToRecyclerView(binding.rvAddressList)
        binding.rvAddressList.adapter = adapter
        // The departure label and the picker both start from startDateTime; setIsAmPm(false) puts
        // the picker in 24-hour mode.
        binding.tvDepartureValue.text = Utils.formatItineraryDeparture(startDateTime)
        binding.dateTimePicker.setIsAmPm(false)
        val calendarTime: Calendar = Calendar.getInstance()
        calendarTime.time = Utils.parseApiDateTime(startDateTime)
        binding.dateTimePicker.selectDate(calendarTime)

    }
    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed. registerForActivityResult requires this to happen before the activity reaches
     * STARTED.
     */
    private val merchandiseActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                data?.let {it->
                    val currentLocationPosition = it.getIntExtra("current_address", -1)
                     val pickupCount = data?.getIntExtra("pickup_count", 0)
                    val deliverCount = data?.getIntExtra("deliver_count", 0)
                    val deleteList: ArrayList<Int?>? = it.getIntegerArrayListExtra("delete_list")

                    if (currentLocationPosition != -1){
                       selectedAddressList[currentLocationPosition].pickupCount = pickupCount!!
                       selectedAddressList[currentLocationPosition].deliverCount = deliverCount!!
                        adapter.notifyItemChanged(currentLocationPosition)
                    }

                    // Each index in delete_list lowers that stop's deliverCount by one, and -1
                    // entries are skipped. For example, delete_list [2, 2] lowers stop 2 by two.
                    if ( deleteList!=null && deleteList.isNotEmpty())
                        for (position in deleteList){
                        if (position!=-1){
                            selectedAddressList[position!!].deliverCount -= 1
                            adapter.notifyItemChanged(position!!)
                        }
                    }
                    // Saves the list whenever RESULT_OK carries data, even if no field changed.
                    SessionManager.saveTourAddresses(this,selectedAddressList)
                }
            }
        }

    private fun setUpListeners() {
        // The first route is drawn here, because drawPath does nothing while googleMap is null.
        // The night style is applied before drawing.
        supportMapFragment!!.getMapAsync { googleMap ->
            this.googleMap = googleMap
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_night))
            drawPath()
        }
        binding.topAppBar.setNavigationOnClickListener {
            finish()
        }
        binding.llNeedHelp.setOnClickListener {
            val intent = Intent(this,AssistanceActivity::class.java)
            startActivity(intent)
        }
        // Opens the picker on tab 1. Selecting tab 0 instead resets the departure to now and
        // collapses the picker.
        binding.ivEditDateTime.setOnClickListener {
            binding.tlDateSelection.selectTab(binding.tlDateSelection.getTabAt(1))
            bottomSheetBehaviorPicker!!.state = BottomSheetBehavior.STATE_EXPANDED
        }

        if (isEdit) {
            bookingDetail = SessionManager.getBookingDetail(this)
            bookingDetail!!.bookingAddressList?.let { ArrayList(it) }
        }
        // Validates the stops and merchandise, then opens the vehicle step. Failing checks show a
        // toast and stay on this screen.
        binding.tvNext.setOnClickListener {
            var deliveryAddressNotAdded = false
            var emptyMerchandiseList = false
            // Any merchandise whose deliveryAddress is -1 has no drop-off stop, and this blocks
            // Next in both create and edit mode.
            for (merchandise in SessionManager.getMerchandiseList(this)){
                if (merchandise.deliveryAddress == -1){
                    deliveryAddressNotAdded = true
                    break
                }
            }
            // Checks every stop except the last for at least one pickup or one delivery. With
            // three stops, indices 0 and 1 are checked and index 2 is exempt.
            for (i in selectedAddressList.indices) {
                if (i==selectedAddressList.size-1)break
                if ((selectedAddressList[i].pickupCount < 1) && (selectedAddressList[i].deliverCount < 1)){
                    System.out.println(" printvalue  check ${selectedAddressList[i].pickupCount}     ${selectedAddressList[i].deliverCount}")
                    emptyMerchandiseList = true
                    break
                }
            }
            System.out.println(" printvalue  ${selectedAddressList.indices}")
            // In edit mode only the drop-off check applies; the empty-merchandise check is used
            // only when creating.
            if (isEdit) {
                if (deliveryAddressNotAdded) {
                    CustomToastNotification(
                        this,
                        "Merci de bien vouloir sélectionner une adresse de dépôt pour toutes les marchandises prises en charge durant la mission."
                    )
                }
                else {
                    // Totals and times go as extras. Both directions arrays are stored through
                    // SessionManager as JSON strings rather than carried in the intent.
                    val intent = Intent(this,CreateTourVehicleActivity::class.java)
                    intent.putExtra("start_date_time", startDateTime)
                    intent.putExtra("travel_duration", travelDuration)
                    intent.putExtra("travel_distance", travelDistance)
                    intent.putExtra("estimated_time", estimatedTime)
                    intent.putExtra("travel_distance_alternate",travelDistanceAlternate)
                    intent.putExtra("travel_duration_alternate",travelDurationAlternate)
                    SessionManager.setMapDirection(this@CreateTourItineraryActivity,jsonArray.toString())
                    SessionManager.setAlternateMapDirection(this@CreateTourItineraryActivity,
                        jsonArrayAlternate.toString()
                    )

                    intent.putExtra("is_night", isNight)
                    intent.putExtra("is_edit", isEdit)
                    startActivity(intent)

                }
            }else {
                // Create mode shows one message at a time, with the missing drop-off checked
                // before empty stops.
                if (deliveryAddressNotAdded) {
                    CustomToastNotification(
                        this,
                        "Merci de bien vouloir sélectionner une adresse de dépôt pour toutes les marchandises prises en charge durant la mission."
                    )
                }else if (emptyMerchandiseList) {
                    CustomToastNotification(
                        this,
                        "Merci de bien vouloir préciser pour chacune des adresses une marchandise à prendre en charge ou à déposer."
                    )
                } else {
                    // Same payload as the edit branch, including is_edit, which is false here.
                    val intent = Intent(this,CreateTourVehicleActivity::class.java)
                    intent.putExtra("start_date_time", startDateTime)
                    intent.putExtra("travel_duration", travelDuration)
                    intent.putExtra("travel_distance", travelDistance)
                    intent.putExtra("estimated_time", estimatedTime)
                    intent.putExtra("travel_distance_alternate",travelDistanceAlternate)
                    intent.putExtra("travel_duration_alternate",travelDurationAlternate)
                    SessionManager.setMapDirection(this@CreateTourItineraryActivity,jsonArray.toString())
                    SessionManager.setAlternateMapDirection(this@CreateTourItineraryActivity,
                        jsonArrayAlternate.toString()
                    )

                    intent.putExtra("is_night", isNight)
                    intent.putExtra("is_edit", isEdit)
                    startActivity(intent)
                }
            }

        }
        // Only collapses the picker; startDateTime has already been updated by the date-change
        // listener.
        binding.tvSave.setOnClickListener {
            bottomSheetBehaviorPicker!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Every picker change reformats startDateTime and recomputes arrival from the current
        // travelDuration. A null date is ignored.
        binding.dateTimePicker.addOnDateChangedListener{
            _,date ->
            if (date != null) {
                startDateTime = Utils.formatApiDateTime(date)
                binding.tvDepartureValue.text = Utils.formatItineraryDeparture(startDateTime)
                calculateEstimatedTime()

            }
        }
        // Tab 0 means departing now. The picker is re-synced to the same instant so both controls
        // agree, and the sheet closes.
        binding.tlDateSelection.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (binding.tlDateSelection.selectedTabPosition == 0) {
                    val date = Calendar.getInstance()
                    startDateTime = Utils.formatApiDateTime(date.time)
                    binding.tvDepartureValue.text = Utils.formatItineraryDeparture(startDateTime)
                    calculateEstimatedTime()
                    val calendarTime: Calendar = Calendar.getInstance()
                    calendarTime.time = Utils.parseApiDateTime(startDateTime)
                    binding.dateTimePicker.selectDate(calendarTime)
                    bottomSheetBehaviorPicker!!.state = BottomSheetBehavior.STATE_COLLAPSED
                }

            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // When the stop sheet is expanded, the list gets bottom padding equal to the sheet height
        // plus the value getPixelValue returns for 8, so its last rows can scroll above the sheet.
        // Collapsing restores the padding captured after the first layout.
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.rvAddressList.setPadding(0, paddingTop, 0, binding.clBottom.height + getPixelValue(this@CreateTourItineraryActivity,8)) // Add bottom padding

                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.rvAddressList.setPadding(0, paddingTop, 0, paddingBottom)
                    }
                    else -> {

                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // Removes itself on first call, so paddingTop and paddingBottom hold the list's padding
        // from the first completed layout only.
        binding.clMainItinerary.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.clMainItinerary.viewTreeObserver.removeOnGlobalLayoutListener(this)
                paddingTop = binding.rvAddressList.paddingTop
                paddingBottom =  binding.rvAddressList.paddingBottom
            }
        })

    }

    override fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
        touchHelper.startDrag(viewHolder)
    }
    /**
     * Handles three result shapes: a saved address (has "id"), a place with a "google_place_id",
     * or bare coordinates. Missing coordinates default to 0.0.
     */
    private val addressActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                var latitude: Double? = 0.0
                var longitude: Double? = 0.0
                var placeId: String? = null
                var address: String? = null
                var city: String? = null
                var autoId: Int? = null
                var favStatus: Int? = 0
                latitude = data?.getDoubleExtra("latitude",0.0) ?: 0.0
                longitude = data?.getDoubleExtra("longitude",0.0) ?: 0.0
                // A saved address already has its text and city, so it is applied without
                // geocoding; a null city becomes "".
                if (data != null && data.hasExtra("id")){
                    placeId = data.getStringExtra("place_id")
                    address = data.getStringExtra("address")
                    city = data.getStringExtra("city")
                    autoId = data.getIntExtra("id",-1)
                    favStatus = data.getIntExtra("fav_status",0)
                    if (city == null) city = ""
                    // The new address is compared only with adjacent stops: the previous stop for
                    // the last index, the next stop for index 0, and both otherwise. With four
                    // stops, editing index 2 compares it with 1 and 3. On a match a toast is shown
                    // and the list stays unchanged. A list of one stop is not checked.
                    if (selectedAddressList.size >1) {
                        if (currentAddressPosition == selectedAddressList.size - 1) {
                            if (address == selectedAddressList[currentAddressPosition - 1].address) {
                                val msg = this.getString(R.string.text_simultaneous_same_address_error)

                                CustomToastNotification(
                                    this,
                                    msg
                                )
                                return@registerForActivityResult
                            }
                        } else if (currentAddressPosition == 0) {
                            if (address == selectedAddressList[currentAddressPosition + 1].address) {

                                val msg = this.getString(R.string.text_simultaneous_same_address_error)
                                CustomToastNotification(
                                    this,
                                    msg
                                )
                                return@registerForActivityResult

                            }
                        } else {
                            if (address == selectedAddressList[currentAddressPosition + 1].address) {

                                val msg = this.getString(R.string.text_simultaneous_same_address_error)
                                CustomToastNotification(
                                    this,
                                    msg
                                )
                                return@registerForActivityResult
                            } else if (address == selectedAddressList[currentAddressPosition - 1].address) {

                                val msg = this.getString(R.string.text_simultaneous_same_address_error)
                                CustomToastNotification(
                                    this,
                                    msg
                                )
                                return@registerForActivityResult
                            }

                        }
                    }
                    // Writes the new address into the stop in place, refreshes the list, saves it
                    // and requests every route again.
                    selectedAddressList[currentAddressPosition].isAddressSelected = true
                    selectedAddressList[currentAddressPosition].address = address
                    selectedAddressList[currentAddressPosition].latitude = latitude!!
                    selectedAddressList[currentAddressPosition].longitude = longitude!!
                    selectedAddressList[currentAddressPosition].city = city
                    adapter.notifyDataSetChanged()
                    SessionManager.saveTourAddresses(this,selectedAddressList)
                    drawPath()
                }else if (data != null && data.hasExtra("google_place_id")){
                    placeId = data.getStringExtra("google_place_id")
                    address = data.getStringExtra("address")
                    city = data.getStringExtra("city")
                    if (placeId!=null && address != null) {
                        getAddressFromLatLng(latitude!!, longitude!!, placeId, address, city)
                    }else getAddressFromLatLng(latitude!!, longitude!!)
                }else getAddressFromLatLng(latitude!!, longitude!!)
            }
        }
    /**
     * A null contact from the sheet changes nothing. Otherwise the contact is stored on the stop
     * and the list is saved.
     */
    private fun openContactSelection(position: Int) {
        SelectContactsBottomSheet(
            this,
            "Contact expéditeur",
            supportFragmentManager
        ) { selectedContact: ModelContact?, _ ->
            selectedContact?.let {
                selectedAddressList[position].isContactSelected = true
                selectedAddressList[position].contact = it
                SessionManager.saveTourAddresses(this,selectedAddressList)
                adapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Full route recomputation: resets the bounding box, totals, both response arrays and
     * currentCount, then starts the getPathData chain. It is a no-op until the map is ready.
     */
    private fun drawPath() {
        if (googleMap!=null){
            // The progress bar is dismissed by getPathData, either when the chain passes the last
            // leg or when a leg returns no polyline.
            loadProgressBar(this)
            minLat = 90.0
            maxLat = -90.0

            minLng = 180.0
            maxLng = -180.0
            for (address in selectedAddressList) {
                if (minLat > address.latitude!!) {
                    minLat = address.latitude!!
                }
                if (maxLat < address.latitude!!) {
                    maxLat =  address.latitude!!
                }
                if (minLng > address.longitude!!) {
                    minLng =  address.longitude!!
                }
                if (maxLng < address.longitude!!) {
                    maxLng = address.longitude!!
                }
            }
            // Clearing the map removes all previous polylines and markers before the legs are
            // drawn again.
            googleMap!!.clear()
            travelDistance = 0
            travelDistanceAlternate = 0
            travelDuration = 0
            travelDurationAlternate = 0
            currentCount = 1
            jsonArray = JSONArray()
            jsonArrayAlternate = JSONArray()
            getPathData()
        }

    }

    // Requests the route of each consecutive address pair one after another
    private fun getPathData() {
        // Once currentCount reaches the list size, every leg has been drawn; the list, now
        // carrying per-leg distance and duration, is saved. A list with one stop goes straight to
        // this branch.
        if (currentCount < selectedAddressList.size) {
            val source = LatLng(selectedAddressList[currentCount-1].latitude!!,selectedAddressList[currentCount-1].longitude!!)
            val destination = LatLng(selectedAddressList[currentCount].latitude!!,selectedAddressList[currentCount].longitude!!)
            val getPathFromLocation = GetPathFromLocation(source, destination,object :
                DirectionPointListener {
                override fun onPath(
                    polyLine: PolylineOptions?,
                    distance: Long,
                    time: Long,
                    apiResponseString: String?,
                ) {
                    // A response that cannot be parsed is only printed and not added. Parsing
                    // happens before the null-polyline check, so a response is kept even for a
                    // failed leg.
                    try {

                        val jsonObject = JSONObject(apiResponseString)
                        jsonArray.put(jsonObject)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // On success, the leg's duration and distance are stored on its source stop,
                    // the leg is drawn, currentCount advances and the next request starts from
                    // this callback. Legs are therefore requested one at a time. A null polyline
                    // ends the chain after saving.
                    if (polyLine !=null) {

                        selectedAddressList[currentCount - 1].duration = time
                        selectedAddressList[currentCount - 1].distance = distance
                        adapter.notifyItemChanged(currentCount-1)
                        setPathData(
                            selectedAddressList[currentCount - 1],
                            selectedAddressList[currentCount],
                            distance,
                            time, polyLine)
                        currentCount += 1
                        getPathData()

                    } else {
                        SessionManager.saveTourAddresses(this@CreateTourItineraryActivity,selectedAddressList)
                        dismissProgressBar()
                    }
                }

                override fun onPathAlternate(
                    polyLine: PolylineOptions?,
                    distance: Long,
                    time: Long,
                    apiResponseString: String?,
                ) {
                    // Alternate routes only add to the alternate totals and response array; they
                    // never advance currentCount.
                    try {
                        val jsonObject = JSONObject(apiResponseString)
                        jsonArrayAlternate.put(jsonObject)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    travelDistanceAlternate += distance
                    travelDurationAlternate += time
                }
            })
        } else {
            SessionManager.saveTourAddresses(this,selectedAddressList)
            dismissProgressBar()
        }
    }

    /**
     * Draws one leg with its two end markers, adds the leg to the running totals and refreshes the
     * distance, duration and arrival labels.
     */
    private fun setPathData(
        source: ModelTourAddress,
        destination: ModelTourAddress,
        distance: Long,
        time: Long,
        polyLine: PolylineOptions,
    ) {
        googleMap!!.uiSettings.isScrollGesturesEnabled = true
        googleMap!!.addPolyline(polyLine)
        // (maxLat, minLng) and (minLat, maxLng) are opposite corners of the box, so the bounds
        // cover every stop. The camera fits them with 30 px padding after each leg.
        val bounds = LatLngBounds.Builder()
            bounds.include(LatLng(maxLat, minLng))
            bounds.include(LatLng(minLat,maxLng))
        val cu = CameraUpdateFactory.newLatLngBounds(bounds.build(), 30)
        // One MarkerOptions is reused for both ends. An addressType other than the two handled
        // keeps whatever icon was set last, or the default marker if none was set yet.
        val marker = MarkerOptions()

        val sourceMarker = Utils.getBitmapFromVectorDrawable(
            this,
            R.drawable.ic_map_marker_source
        )
        val destinationMarker = Utils.getBitmapFromVectorDrawable(
            this,
            R.drawable.ic_map_marker_destination
        )
        when (source.addressType) {
            "FromAddress" -> {
                marker.icon(BitmapDescriptorFactory.fromBitmap(sourceMarker))
            }
            "DestinationAddress" -> {
                marker.icon(BitmapDescriptorFactory.fromBitmap(destinationMarker))
            }
        }
        // Interior stops get two overlapping markers, one as the end of a leg and one as the start
        // of the next.
        marker.position(LatLng(source.latitude!!, source.longitude!!))
        val markerSource = googleMap!!.addMarker(marker)
        // Centres each icon on its coordinate instead of the default bottom-centre anchor.
        markerSource!!.setAnchor(0.5f, 0.5f)
        when (destination.addressType) {
            "FromAddress" -> {
                marker.icon(BitmapDescriptorFactory.fromBitmap(sourceMarker))
            }
            "DestinationAddress" -> {
                marker.icon(BitmapDescriptorFactory.fromBitmap(destinationMarker))
            }
        }
        marker.position(LatLng(destination.latitude!!, destination.longitude!!))
        val markerDestination = googleMap!!.addMarker(marker)
        markerDestination!!.setAnchor(0.5f, 0.5f)
        googleMap!!.animateCamera(cu)
        // The totals grow with each leg, so the labels and arrival time show the sum of the legs
        // drawn so far.
        travelDistance += distance
        travelDuration += time
        calculateEstimatedTime()
        // For example, a total of 12340 m is shown as "12.34 km".
        val parseDistance = String.format(
            Locale.getDefault(),
            "%.2f",
            (travelDistance/1000.0f)
        ) + " km"
        // Seconds are rounded to whole minutes, then split. For example, 4000 s gives 66.67,
        // rounded to 67, so hrs 1 and min 7, shown as "1h  7min" because %2d pads to two
        // characters. Under an hour only minutes are shown, such as " 5min".
        val duration = (travelDuration/60.0f).roundToInt()
        val hrs = duration/60
        val min = duration - (hrs * 60)

        val parseDuration = if (hrs>0) {
            "${hrs}h " + String.format(Locale.getDefault(), "%2d", min) + "min"
        } else {
            String.format(Locale.getDefault(), "%2d", min) + "min"
        }
        binding.tvDistance.text = parseDistance
        binding.tvDuration.text = parseDuration
    }
    // Also flags the trip as a night trip unless it starts and ends the same day between 6h and 20h
    private fun calculateEstimatedTime() {
        // Arrival equals the parsed start plus travelDuration in milliseconds. A startDateTime
        // that does not match the pattern makes parse throw.
        val dateFormatIn = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
         val millieSeconds: Long = dateFormatIn.parse(startDateTime).getTime() + (travelDuration* 1000)
        estimatedTime = dateFormatIn.format(millieSeconds)
        val dateFormatOut = SimpleDateFormat("EEE dd MMM yyyy '-' HH'h'mm", Locale.getDefault())
        val date = dateFormatOut.format(millieSeconds)
        binding.tvEstimatedArrivalValue.text = date

         // Fields are taken by position. Splitting on "-" gives year, month, then day and time,
         // whose first two characters are the day. The hour is the text from index 11 up to the
         // first colon.
         val startYear = startDateTime!!.split("-")[0]
         val startMonth = startDateTime!!.split("-")[1]
        val startDay = startDateTime!!.split("-")[2].substring(0,2)
        val estimatedYear = estimatedTime.split("-")[0]
        val estimatedMonth = estimatedTime.split("-")[1]
        val estimatedDay = estimatedTime.split("-")[2].substring(0,2)
        val startHourMin = startDateTime!!.split(":")[0].substring(11)
        val arrivalHourMin = estimatedTime.split(" ")[1].split(":")[0]
        val startHour = Integer.parseInt(startHourMin)
        val arrivalHour = Integer.parseInt(arrivalHourMin)

        // Day and hour are compared only at hour level, so 19:59 still counts as day. For example,
        // start 18:30 plus 7200 s gives 20:30; hour 20 lies outside 6..19, so isNight is true.
        // Start 08:00 plus 3600 s gives false.
        isNight = !((startYear == estimatedYear) && (startMonth == estimatedMonth)
                && (startDay == estimatedDay) && ((startHour in 6..19) && (arrivalHour in 6..19)))

    }
    /**
     * Reverse geocodes using only the first result. The city falls back from locality to
     * subLocality to adminArea, then to "".
     */
    private fun getAddressFromLatLng(latitude: Double, longitude: Double) {
            val geocoder = Geocoder(this@CreateTourItineraryActivity, Locale.getDefault())
            try {
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                // No result or an IOException leaves the stop unchanged and shows no message.
                if (!addresses.isNullOrEmpty()) {
                    val address = addresses[0].getAddressLine(0)
                    var city = addresses[0].locality
                    if (city.isNullOrEmpty()) {
                        city = addresses[0].subLocality
                    }
                    if (city.isNullOrEmpty()) {
                        city = addresses[0].adminArea
                    }
                    if (city == null) city = ""
                    // Same neighbour check as in the address result handler, applied here to the
                    // geocoded address line.
                    if (selectedAddressList.size >1) {
                        if (currentAddressPosition == selectedAddressList.size - 1) {
                            if (address == selectedAddressList[currentAddressPosition - 1].address) {
                                val msg = this.getString(R.string.text_simultaneous_same_address_error)

                                CustomToastNotification(
                                    this,
                                    msg
                                )
                                return
                            }
                        } else if (currentAddressPosition == 0) {
                            if (address == selectedAddressList[currentAddressPosition + 1].address) {

                                val msg = this.getString(R.string.text_simultaneous_same_address_error)
                                CustomToastNotification(
                                    this,
                                    msg
                                )
                                return
                            }
                        } else {
                            if (address == selectedAddressList[currentAddressPosition + 1].address) {

                                val msg = this.getString(R.string.text_simultaneous_same_address_error)
                                CustomToastNotification(
                                    this,
                                    msg
                                )
                                return
                            } else if (address == selectedAddressList[currentAddressPosition - 1].address) {

                                val msg = this.getString(R.string.text_simultaneous_same_address_error)
                                CustomToastNotification(
                                    this,
                                    msg
                                )
                                return
                            }

                        }
                    }
                    // Stores the geocoded text together with the coordinates that were passed in,
                    // then saves and redraws all routes.
                    selectedAddressList[currentAddressPosition].isAddressSelected = true
                    selectedAddressList[currentAddressPosition].address = address
                    selectedAddressList[currentAddressPosition].latitude = latitude
                    selectedAddressList[currentAddressPosition].longitude = longitude
                    selectedAddressList[currentAddressPosition].city = city
                    adapter.notifyDataSetChanged()
                    SessionManager.saveTourAddresses(this,selectedAddressList)
                    drawPath()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

    }
    /**
     * The address text comes from the caller and is kept as given. The geocoder is used only when
     * the city is null or empty, and only to fill in the city.
     */
    private fun getAddressFromLatLng(latitude: Double, longitude: Double, placeId: String, address: String, city: String?) {
        if (city.isNullOrEmpty()) {
            val geocoder = Geocoder(this@CreateTourItineraryActivity, Locale.getDefault())
            try {
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                if (!addresses.isNullOrEmpty()) {
                    // This local city shadows the parameter, which is known to be empty in this
                    // branch.
                    var city = addresses[0].locality
                    if (city.isNullOrEmpty()) {
                        city = addresses[0].subLocality
                    }
                    if (city.isNullOrEmpty()) {
                        city = addresses[0].adminArea
                    }
                    if (city == null) city = ""
                    if (selectedAddressList.size >1) {
                        if (currentAddressPosition == selectedAddressList.size - 1) {
                            if (address == selectedAddressList[currentAddressPosition - 1].address) {
                                val msg = this.getString(R.string.text_simultaneous_same_address_error)
                                CustomToastNotification(
                                    this,
                                    msg
                                )
                                return
                            }
                        } else if (currentAddressPosition == 0) {
                            if (address == selectedAddressList[currentAddressPosition + 1].address) {

                                val msg = this.getString(R.string.text_simultaneous_same_address_error)
                                CustomToastNotification(
                                    this,
                                    msg
                                )
                                return
                            }
                        } else {
                            if (address == selectedAddressList[currentAddressPosition + 1].address) {

                                val msg = this.getString(R.string.text_simultaneous_same_address_error)
                                CustomToastNotification(
                                    this,
                                    msg
                                )
                                return
                            } else if (address == selectedAddressList[currentAddressPosition - 1].address) {

                                val msg = this.getString(R.string.text_simultaneous_same_address_error)
                                CustomToastNotification(
                                    this,
                                    msg
                                )
                                return
                            }

                        }
                    }
                    // Applies the caller's address text with the geocoded city. If geocoding fails
                    // or finds nothing, the stop stays unchanged.
                    selectedAddressList[currentAddressPosition].isAddressSelected = true
                    selectedAddressList[currentAddressPosition].address = address
                    selectedAddressList[currentAddressPosition].latitude = latitude
                    selectedAddressList[currentAddressPosition].longitude = longitude
                    selectedAddressList[currentAddressPosition].city = city
                    adapter.notifyDataSetChanged()
                    SessionManager.saveTourAddresses(this,selectedAddressList)
                    drawPath()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }else {
            if (selectedAddressList.size >1) {
                if (currentAddressPosition == selectedAddressList.size - 1) {
                    if (address == selectedAddressList[currentAddressPosition - 1].address) {

                        val msg = this.getString(R.string.text_simultaneous_same_address_error)
                        CustomToastNotification(
                            this,
                            msg
                        )
                        return
                    }
                } else if (currentAddressPosition == 0) {
                    if (address == selectedAddressList[currentAddressPosition + 1].address) {

                        val msg = this.getString(R.string.text_simultaneous_same_address_error)
                        CustomToastNotification(
                            this,
                            msg
                        )
                        return
                    }
                } else {
                    if (address == selectedAddressList[currentAddressPosition + 1].address) {

                        val msg = this.getString(R.string.text_simultaneous_same_address_error)
                        CustomToastNotification(
                            this,
                            msg
                        )
                        return
                    } else if (address == selectedAddressList[currentAddressPosition - 1].address) {

                        val msg = this.getString(R.string.text_simultaneous_same_address_error)
                        CustomToastNotification(
                            this,
                            msg
                        )
                        return
                    }

                }
            }
            selectedAddressList[currentAddressPosition].isAddressSelected = true
            selectedAddressList[currentAddressPosition].address = address
            selectedAddressList[currentAddressPosition].latitude = latitude
            selectedAddressList[currentAddressPosition].longitude = longitude
            selectedAddressList[currentAddressPosition].city = city
            adapter.notifyDataSetChanged()
            SessionManager.saveTourAddresses(this,selectedAddressList)
            drawPath()
        }

    }
    /**
     * Redraws to highlight the selected stop from the responses in jsonArray. It resets
     * currentCount and the main totals, but not the arrays or the alternate totals.
     */
    private fun drawMapMarkers() {
        if (googleMap!=null){
            loadProgressBar(this)
            minLat = 90.0
            maxLat = -90.0

            minLng = 180.0
            maxLng = -180.0
            for (address in selectedAddressList) {
                if (minLat > address.latitude!!) {
                    minLat = address.latitude!!
                }
                if (maxLat < address.latitude!!) {
                    maxLat =  address.latitude!!
                }
                if (minLng > address.longitude!!) {
                    minLng =  address.longitude!!
                }
                if (maxLng < address.longitude!!) {
                    maxLng = address.longitude!!
                }
            }
            googleMap!!.clear()
            currentCount = 1
            travelDistance = 0
            travelDuration = 0
            getMarkerPathData()
        }

    }
    // Redraws the routes from the directions responses stored by getPathData
    private fun getMarkerPathData() {
        if (currentCount < selectedAddressList.size) {
            val source = LatLng(selectedAddressList[currentCount-1].latitude!!,selectedAddressList[currentCount-1].longitude!!)
            val destination = LatLng(selectedAddressList[currentCount].latitude!!,selectedAddressList[currentCount].longitude!!)
            // Leg currentCount-1 reads the response stored at the same index by getPathData, so
            // this depends on a completed drawPath with one stored entry per leg.
            val polylineArray: String = jsonArray[currentCount-1].toString()
            val getPathFromLocation = GetPathFromLocation(source, destination,polylineArray,object :
                DirectionPointListener {
                override fun onPath(
                    polyLine: PolylineOptions?,
                    distance: Long,
                    time: Long,
                    apiResponseString: String?,
                ) {
                    // Same chaining as getPathData: each successful leg starts the next, and a
                    // null polyline just hides the progress bar.
                    if (polyLine !=null) {
                        setMarkerPathData(selectedAddressList[currentCount - 1], selectedAddressList[currentCount], distance, time, polyLine)
                        currentCount += 1
                        getMarkerPathData()
                    } else {
                        dismissProgressBar()
                    }
                }

                // Alternate routes are ignored when redrawing.
                override fun onPathAlternate(
                    polyLine: PolylineOptions?,
                    distance: Long,
                    time: Long,
                    apiResponseString: String?,
                ) {
                }
            })
        } else {
            dismissProgressBar()
        }
    }
    /**
     * Like setPathData, but icons depend on the selection, and the camera zooms to the selected
     * stop instead of fitting all stops.
     */
    private fun setMarkerPathData(
        source: ModelTourAddress,
        destination: ModelTourAddress,
        distance: Long,
        time: Long,
        polyLine: PolylineOptions,
    ) {
        googleMap!!.uiSettings.isScrollGesturesEnabled = true
        googleMap!!.addPolyline(polyLine)
        val bounds = LatLngBounds.Builder()
        bounds.include(LatLng(maxLat, minLng))
        bounds.include(LatLng(minLat,maxLng))
        val cu = CameraUpdateFactory.newLatLngBounds(bounds.build(), 30)
        val marker = MarkerOptions()

        val sourceMarker = Utils.getBitmapFromVectorDrawable(
            this,
            R.drawable.ic_map_marker_source
        )
        val destinationMarker = Utils.getBitmapFromVectorDrawable(
            this,
            R.drawable.ic_map_marker_destination
        )

        // The selected stop gets the source icon, and the camera animates to it at zoom 15; any
        // other stop gets the destination icon. The MarkerOptions is reused for the second marker
        // below.
        if ((source.isSelectedAddress) ) {

                marker.icon(BitmapDescriptorFactory.fromBitmap(sourceMarker))
                val cu1: CameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        source.latitude!!,
                        source.longitude!!), 15f
                )
                googleMap?.animateCamera(cu1)

        } else {

                marker.icon(BitmapDescriptorFactory.fromBitmap(destinationMarker))

        }
        marker.position(LatLng(source.latitude!!, source.longitude!!))
        val markerSource = googleMap!!.addMarker(marker)
        markerSource!!.setAnchor(0.5f, 0.5f)
       if ((destination.isSelectedAddress) ) {

           marker.icon(BitmapDescriptorFactory.fromBitmap(sourceMarker))
           val cu1: CameraUpdate = CameraUpdateFactory.newLatLngZoom(
               LatLng(
                   destination.latitude!!,
                   destination.longitude!!), 15f
           )
           googleMap?.animateCamera(cu1)

       } else {

           marker.icon(BitmapDescriptorFactory.fromBitmap(destinationMarker))

       }
        marker.position(LatLng(destination.latitude!!, destination.longitude!!))
        val markerDestination = googleMap!!.addMarker(marker)
        markerDestination!!.setAnchor(0.5f, 0.5f)
        // Totals are rebuilt leg by leg from the stored responses, so after the chain finishes the
        // labels match the full route again.
        travelDistance += distance
        travelDuration += time
        calculateEstimatedTime()
        val parseDistance = String.format(
            Locale.getDefault(),
            "%.2f",
            (travelDistance/1000.0f)
        ) + " km"
        val duration = (travelDuration/60.0f).roundToInt()
        val hrs = duration/60
        val min = duration - (hrs * 60)

        val parseDuration = if (hrs>0) {
            "${hrs}h " + String.format(Locale.getDefault(), "%2d", min) + "min"
        } else {
            String.format(Locale.getDefault(), "%2d", min) + "min"
        }
        binding.tvDistance.text = parseDistance
        binding.tvDuration.text = parseDuration
    }
}
