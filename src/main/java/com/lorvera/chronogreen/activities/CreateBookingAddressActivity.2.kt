package com.lorvera.chronogreen.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.CreateBookingAddressListAdapter
import com.lorvera.chronogreen.adapters.NewSavedAddressAdapter
import com.lorvera.chronogreen.databinding.ActivityCreateBookingAddressBinding
import com.lorvera.chronogreen.interfaces.ICreateBookingAddressView
import com.lorvera.chronogreen.models.ModelBookingAddress
import com.lorvera.chronogreen.models.ModelBookingDetail
import com.lorvera.chronogreen.models.ModelSavedAddress
import com.lorvera.chronogreen.models.ModelUserDetail
import com.lorvera.chronogreen.sheets.SelectContactsBottomSheet
import com.lorvera.chronogreen.utils.Constants
import com.lorvera.chronogreen.utils.CustomItemAnimator
import com.lorvera.chronogreen.utils.CustomToastNotification
import com.lorvera.chronogreen.utils.SessionManager
import com.lorvera.chronogreen.utils.WorkaroundMapFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import org.json.JSONArray

class CreateBookingAddressActivity : BaseActivity(), ICreateBookingAddressView {
    private lateinit var binding: ActivityCreateBookingAddressBinding

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    var currentLatitude = 0.0
    var currentLongitude = 0.0

    /**
     * Starts at 1 to match the single FromAddress row added for a new booking.
     */
    private var currentSources = 1
    /**
     * Starts at 0 because a new booking has no destination rows yet.
     */
    private var currentDestination = 0
    /**
     * Starts at 0 so the first source row is the target until another row is tapped. -1 means no
     * row is selected.
     */
    private var currentSelectedSource = 0
    private var currentSelectedDestination = -1
    private var currentSelectedReturn = -1
    private var selectedAddressId = -1
    private var selectedFavStatus = false
    private var pageNumber = 1
    private var totalSavedAddressCount = 0
    private var startDate = ""
    private var startTime = ""
    private var estimatedTime = ""
    private var bookingType = ""
    private var travelDistance: Long = 0
    var travelDistanceAlternate: Long = 0
    private var returnDistance: Long = 0
    var returnDistanceAlternate: Long = 0
    private var travelDuration: Long = 0
    var travelDurationAlternate: Long = 0
    private var isNight = false
    private var isLoading = false
    private var isEdit = false

    private var checkPermission = ""
    private var clickPosition = -1

    private var supportMapFragment: SupportMapFragment? = null
    private var googleMap: GoogleMap? = null
    lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var userDetail: ModelUserDetail
    private var bookingDetail: ModelBookingDetail? = null
    private lateinit var allAddressAdapter: CreateBookingAddressListAdapter
    private lateinit var favAdapter: NewSavedAddressAdapter
    private lateinit var recentAdapter: NewSavedAddressAdapter
    private val savedAddresses = ArrayList<ModelSavedAddress>()
    private val favoriteAddresses = ArrayList<ModelSavedAddress>()
    private val recentAddresses = ArrayList<ModelSavedAddress>()
    private var allAddressList = ArrayList<ModelBookingAddress>()
    var allAddresses = ArrayList<ModelBookingAddress>()

    var jsonArray: JSONArray = JSONArray()
    var jsonArrayAlternate: JSONArray = JSONArray()
    private var isOnceCalled = false

    private var selectContactsBottomSheet: SelectContactsBottomSheet? = null

    /**
     * Builds the address lists, the map and the listeners, then fills the address rows. The
     * adapters must exist before the edit-mode loading below, which calls them.
     */
    private fun setUpUi() {
        favAdapter =
            NewSavedAddressAdapter(this, true, favoriteAddresses, object : NewSavedAddressAdapter.OnItemClick {
                override fun onStarClicked(position: Int, status: Boolean) {
                    // Star and delete act on the address id, not the list position.
                    selectedAddressId = favoriteAddresses[position].id
                    selectedFavStatus = status
                    changeFavoriteStatus()
                }

                override fun onDeleteClicked(position: Int) {
                    selectedAddressId = favoriteAddresses[position].id
                    deleteSavedAddress()
                }

                override fun onItemSelected(position: Int, address: String, city: String) {
                    // Records which list and row were tapped before the permission check runs.
                    checkPermission = "favoriteAddressAdapter"
                    clickPosition = position
                    chkAddressPermission(
                        favoriteAddresses[position].latitude,
                        favoriteAddresses[position].longitude,
                    )
                }
            })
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
        binding.rvFavoriteAddress.layoutManager = LinearLayoutManager(this)
        binding.rvFavoriteAddress.adapter = favAdapter
        binding.rvRecentAddress.layoutManager = LinearLayoutManager(this)
        binding.rvRecentAddress.adapter = recentAdapter

        // Ride-type tabs appear only for a new booking by a user with categorization.
        if (bookingType == "ADD" && userDetail.isCategorization) binding.tlRideType.visibility =
            View.VISIBLE else binding.tlRideType.visibility = View.GONE

        allAddressAdapter =
            CreateBookingAddressListAdapter(this, allAddressList, object : CreateBookingAddressListAdapter.OnItemClick {
                override fun onAddAddressClicked(position: Int) {
                    // The new row goes right after the tapped one, so sources stay ahead of
                    // destinations in the list.
                    if (allAddressList[position].addressType == "FromAddress") {
                        currentSources++
                        allAddressList.add(
                            position + 1,
                            ModelBookingAddress("FromAddress")
                        )
                        allAddressAdapter.updateSourceAddressCount(currentSources)
                    } else {
                        currentDestination++
                        allAddressList.add(
                            position + 1,
                            ModelBookingAddress("DestinationAddress")
                        )
                        allAddressAdapter.updateDestinationAddressCount(currentDestination)
                    }
                    showDateSelection()
                    allAddressAdapter.notifyDataSetChanged()
                }

                override fun onRemoveAddressClicked(position: Int) {
                    // Removal is refused when it would leave the same address twice in a row
                    var isValid = true
                    // Only checked when a row exists after this one. It compares the neighbours on
                    // either side, which would become adjacent once this row is removed.
                    if ((allAddressList.size > position + 1) && (allAddressList[position - 1].bookingAddress == allAddressList[position + 1].bookingAddress)) isValid =
                        false
                    if (allAddressList[position].addressType == "FromAddress") {
                        if (isValid) {
                            currentSources--
                            allAddressList.removeAt(position)
                            allAddressAdapter.updateSourceAddressCount(currentSources)

                            val list: ArrayList<ModelBookingAddress> = arrayListOf()
                            for (item in allAddressList) {
                                if (item.isAddressSelected) list.add(item)
                            }
                            // The path is redrawn only when at least two addresses are selected
                            // and the selection differs from the one last drawn.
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

                override fun onAddressClicked(position: Int) {
                    val intent = Intent(
                        this@CreateBookingAddressActivity,
                        AddressListActivity::class.java
                    )
                    if (allAddressList[position].addressType == "FromAddress") {
                        // Only one of the three selected indices is kept non -1. It tells the
                        // current-location handler which row to fill.
                        currentSelectedDestination = -1
                        currentSelectedReturn = -1
                        intent.putExtra("address_type", "source")
                        intent.putExtra(
                            "address_count", position + 1
                        )
                        currentSelectedSource = position
                    } else if (allAddressList[position].addressType == "DestinationAddress") {
                        currentSelectedSource = -1
                        currentSelectedReturn = -1
                        intent.putExtra("address_type", "destination")
                        intent.putExtra(
                            "address_count", position - currentSources + 1
                        )
                        // This is the destination's 0-based index among destinations, so add
                        // currentSources back to reach its row in allAddressList.
                        currentSelectedDestination = position - currentSources
                    } else {
                        currentSelectedSource = -1
                        currentSelectedDestination = -1
                        intent.putExtra("address_type", "return")
                        intent.putExtra("address_count", 1)
                        // There is a single return row, so its index is always 0 and its count is
                        // always 1.
                        currentSelectedReturn = 0
                    }

                    resultLauncher.launch(intent)
                }

                override fun onContactClicked(position: Int) {
                    if (allAddressList[position].addressType == "FromAddress") {
                        openSourceContact(position)
                    } else if (allAddressList[position].addressType == "DestinationAddress") {
                        openDestinationContact(position - currentSources)
                    } else openReturnContact()
                }
            }).apply {
                // The destination count is set before the adapter is attached to the list.
                updateDestinationAddressCount(currentDestination)
            }
        binding.rvAllAddresses.layoutManager = LinearLayoutManager(this)
        binding.rvAllAddresses.itemAnimator = CustomItemAnimator()
        binding.rvAllAddresses.adapter = allAddressAdapter

        supportMapFragment =
            supportFragmentManager.findFragmentById(R.id.mapViewCreateBooking) as SupportMapFragment?
        Dexter.withContext(context).withPermissions(
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).withListener(object : MultiplePermissionsListener {
            @SuppressLint("MissingPermission")
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                // The last location may be null, in which case the previous coordinates are kept.
                // It can arrive after the map is ready, so the camera may start at the fallback
                // point.
                fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                    if (location == null) return@addOnSuccessListener
                    currentLatitude = location.latitude
                    currentLongitude = location.longitude
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest>,
                token: PermissionToken
            ) {
                token.continuePermissionRequest()
            }
        }).check()
        if (googleMap == null) {
            // This throws if the layout has no map fragment with this id.
            supportMapFragment!!.getMapAsync {
                googleMap = it
                // The padding keeps the camera centre and map controls clear of 56 at the top and
                // 8 at the bottom, converted through getPixelValue.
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
                // The dark overlay stays until the first camera move settles.
                googleMap!!.setOnCameraIdleListener {
                    binding.viewDark.visibility = View.GONE
                }
                var location = LatLng(48.8566, 2.3522)
                // 0.0 in either coordinate is treated as "no location yet", so the fallback point
                // is used.
                if (currentLatitude != 0.0 && currentLongitude != 0.0) location = LatLng(
                    currentLatitude, currentLongitude
                )
                val cu = CameraUpdateFactory.newLatLngZoom(location, 14f)
                googleMap!!.animateCamera(cu)

                // The same fragment, cast to WorkaroundMapFragment. Its listener stops the scroll
                // view from intercepting touches so the map can be dragged.
                val mapFragment = supportFragmentManager
                    .findFragmentById(R.id.mapViewCreateBooking) as WorkaroundMapFragment?
                if (mapFragment != null) {
                    mapFragment.setListener {
                        binding.nsvCreateBooking.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
        binding.mlCreateBookingAddress.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener@{
            // The collapsing height is set on the first layout only; the listener keeps firing on
            // later layouts.
            if (!isOnceCalled) {
                isOnceCalled = true
                setCollapsingViewHeight()
            }
            // Once the keyboard is hidden, clear focus from the contact sheet's input fields
            val r = Rect()
            binding.root.getWindowVisibleDisplayFrame(r)
            // The window is shorter than the root view by the keyboard's height. More than 200
            // pixels is taken to mean the keyboard is still open.
            val heightDiff: Int = binding.root.rootView.height.minus(r.bottom)
            if (heightDiff > 200) return@onGlobalLayoutListener
            // Runs only once the keyboard is closed, so the contact sheet's fields lose focus
            // without reopening it.
            if (selectContactsBottomSheet != null && selectContactsBottomSheet?.dialog?.isShowing == true) {
                selectContactsBottomSheet?.listBinding?.etEnterprise?.clearFocus()
                selectContactsBottomSheet?.listBinding?.etUserName?.clearFocus()
            }
        })
        binding.topAppBar.setNavigationOnClickListener { onBackPressed() }
        binding.llNeedHelp.setOnClickListener {
            startActivity(Intent(this, AssistanceActivity::class.java))
        }
        binding.llSelectCurrentLocation.setOnClickListener {
            Dexter.withContext(context).withPermissions(
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).withListener(object : MultiplePermissionsListener {
                @SuppressLint("MissingPermission")
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // The permission result can arrive after the screen has started finishing, so
                    // nothing is touched then.
                    if (isFinishing) return
                    fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                        if (location == null) {
                            // A null last location means no fix is available yet. The settings
                            // dialog is shown instead of filling the row.
                            showSettingsDialog()
                            return@addOnSuccessListener
                        }
                        // The current location goes into whichever row was opened last. All three
                        // selections are then reset to -1 so a later tap does not overwrite that
                        // row again.
                        if (currentSelectedSource != -1) {
                            allAddressList[currentSelectedSource].addressLat =
                                location.latitude.toString()
                            // The address text is blanked until getAddressName supplies a name for
                            // the new coordinates.
                            allAddressList[currentSelectedSource].bookingAddress = ""
                            allAddressList[currentSelectedSource].addressLng =
                                location.longitude.toString()
                            getAddressName(
                                LatLng(location.latitude, location.longitude),
                                "FromAddress",
                                currentSelectedSource
                            )
                            currentSelectedSource = -1
                            currentSelectedDestination = -1
                            currentSelectedReturn = -1
                        } else if (currentSelectedDestination != -1) {
                            // Destination rows follow the source rows, so the destination's own
                            // index is offset by currentSources.
                            allAddressList[currentSources + currentSelectedDestination].addressLat =
                                location.latitude.toString()
                            allAddressList[currentSources + currentSelectedDestination].bookingAddress =
                                ""
                            allAddressList[currentSources + currentSelectedDestination].addressLng =
                                location.longitude.toString()
                            getAddressName(
                                LatLng(location.latitude, location.longitude),
                                "DestinationAddress",
                                currentSelectedDestination
                            )
                            currentSelectedSource = -1
                            currentSelectedDestination = -1
                            currentSelectedReturn = -1
                        } else if (currentSelectedReturn != -1) {
                            // The return row sits right after all source and destination rows, at
                            // index currentSources + currentDestination. Example: 1 source and 2
                            // destinations put it at index 3.
                            allAddressList[currentSources + currentDestination].addressLat =
                                location.latitude.toString()
                            allAddressList[currentSources + currentDestination].bookingAddress = ""
                            allAddressList[currentSources + currentDestination].addressLng =
                                location.longitude.toString()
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
            resultLauncher.launch(Intent(this, MapViewActivity::class.java))
        }
        binding.rbDefault.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.rbCustom.isChecked = false
                binding.tvDefaultDateTime.visibility = View.VISIBLE
                binding.tvCustomDateTime.visibility = View.INVISIBLE
                // The default start is now plus 20 minutes: 1000 × 60 × 20 = 1,200,000 ms.
                val localTime = System.currentTimeMillis() + (1000 * 60 * 20)
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                // Splitting "yyyy-MM-dd HH:mm:ss" on the space gives the date as the first part
                // and the time as the second.
                val res = sdf.format(Date(localTime)).split(" ".toRegex()).toTypedArray()
                startDate = res[0]
                startTime = res[1]
                setDateTimeFields()
            }
        }
        binding.rbCustom.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.rbDefault.isChecked = false
                binding.tvCustomDateTime.visibility = View.VISIBLE
                binding.tvDefaultDateTime.visibility = View.INVISIBLE
                showDatePicker()
            }
        }
        binding.tvCustomDateTime.setOnClickListener { showDatePicker() }
        binding.tvNext.setOnClickListener {

            // While this flag is set, moving on to vehicle selection is blocked and the route
            // message is shown.
            if (Constants.CHECK_DISTANCE) {
                CustomToastNotification(this, resources.getString(R.string.allow_route_message))
            } else {
                val intent = Intent(this, CreateBookingVehicleActivity::class.java)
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
                intent.putExtra("map_directions", jsonArray.toString())
                intent.putExtra("map_directions_alternate", jsonArrayAlternate.toString())
                // -1 is sent when the ride-type tabs are hidden, the same condition as the
                // visibility check in setUpUi.
                if (bookingType == "ADD" && userDetail.isCategorization) intent.putExtra(
                    "ride_type", binding.tlRideType.selectedTabPosition
                ) else intent.putExtra("ride_type", -1)
                // The address rows are stored in the session before the next screen starts.
                SessionManager.saveBookingAddresses(this, allAddressList)
                startActivity(intent)
            }
        }
        binding.nsvCreateBooking.viewTreeObserver.addOnScrollChangedListener {
            if (binding.llSelectAddress.visibility == View.VISIBLE) {
                // A negative value means the scroll has reached past the bottom of the last child.
                // The next page is requested only if more saved addresses remain and no load is
                // running.
                if (binding.nsvCreateBooking.getChildAt(binding.nsvCreateBooking.childCount - 1).bottom - (binding.nsvCreateBooking.height + binding.nsvCreateBooking.scrollY) < 0) {
                    if (totalSavedAddressCount > savedAddresses.size && !isLoading) {
                        // The page number is advanced before the request so getSavedAddresses
                        // fetches the following page.
                        pageNumber++
                        getSavedAddresses()
                    }
                }
            }
        }
        // In edit mode the rows come from the stored booking; otherwise one empty source row is
        // added.
        if (isEdit) {
            bookingDetail = SessionManager.getBookingDetail(this)
            // The stored booking's addresses are copied into fresh models marked as selected. The
            // stored list itself is not reused as allAddressList.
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
                val list: ArrayList<ModelBookingAddress> = arrayListOf()
                for (x in allAddressList) {
                    if (x.isAddressSelected) list.add(x)
                }
                if (list.size > 1) {
                    if (allAddresses != list) {
                        allAddresses = list
                        // This is deferred because the map from getMapAsync above is delivered
                        // asynchronously. A fixed wait of 3000 ms is used for a path and 2000 ms
                        // for markers.
                        Handler(Looper.getMainLooper()).postDelayed({
                            drawPath()
                        }, 3000)
                    }
                } else {
                    if (allAddresses != list) {
                        allAddresses = list
                        Handler(Looper.getMainLooper()).postDelayed({
                            addAllMarkers()
                        }, 2000)
                    }
                    // With fewer than two selected addresses there is no route, so only markers
                    // are shown along with the date selection.
                    showDateSelection()
                }
                if (item.addressType == "FromAddress") allAddressAdapter.updateSourceAddressCount(
                    currentSources
                ) else {
                    // In edit mode the destination count is built up one loaded row at a time.
                    currentDestination++
                    allAddressAdapter.updateDestinationAddressCount(currentDestination)
                }
            }
            // A single refresh after all rows are loaded, rather than one per row.
            allAddressAdapter.notifyDataSetChanged()
        } else {
            allAddressList.add(ModelBookingAddress("FromAddress"))
            allAddressAdapter.updateSourceAddressCount(currentSources)
        }
    }

}
