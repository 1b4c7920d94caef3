/*
 * Shows one booking's stops on a map and in a horizontal card list, keeps the two in step, and
 * offers the booking's actions from a popup menu. The booking is read from SessionManager in
 * onCreate. Once the map is ready, drawPath either replays the booking's stored direction data or
 * requests each leg between consecutive stops, and draws a polyline and two tagged markers per
 * leg. Scrolling the cards moves the camera to the fully visible stop, retitles the toolbar and
 * rebuilds that stop's goods list, while tapping a marker scrolls the cards to its stop. Saving
 * directions, cancelling, reloading and calling go through TourDetailPresenter, which answers
 * through the ITourDetailView overrides at the end.
 */
package com.lorvera.chronogreen.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.GoodAddressListAdapter
import com.lorvera.chronogreen.adapters.GoodMarchandListAdapter
import com.lorvera.chronogreen.apiPresenter.TourDetailPresenter
import com.lorvera.chronogreen.databinding.ActivityGoodsAddressBinding
import com.lorvera.chronogreen.interfaces.ITourDetailView
import com.lorvera.chronogreen.models.ModelBookingAddress
import com.lorvera.chronogreen.models.ModelBookingDetail
import com.lorvera.chronogreen.models.ModelMerchandise
import com.lorvera.chronogreen.models.ResponseBookingDetails
import com.lorvera.chronogreen.models.ResponseDefault
import com.lorvera.chronogreen.sheets.ContactUsBottomSheet
import com.lorvera.chronogreen.sheets.TwilioCallBottomSheet
import com.lorvera.chronogreen.utils.AppLanguageSetting
import com.lorvera.chronogreen.utils.CustomToastNotification
import com.lorvera.chronogreen.utils.NetworkAlertUtility
import com.lorvera.chronogreen.utils.SessionManager
import com.lorvera.chronogreen.utils.SnapHelperOneByOne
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
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the presenter's view: onCreate hands this activity to TourDetailPresenter, and the
 * presenter reports loading state, errors and results through the overrides below.
 */
class GoodsAddressActivity : BaseActivity(), ITourDetailView {
    internal lateinit var binding: ActivityGoodsAddressBinding
    /**
     * Loaded from SessionManager in onCreate and replaced by onBookingDetailSuccess after a
     * reload. The title, the menu's visibility rules, the cancel dialog and every request body
     * read from it.
     */
    internal lateinit var bookingDetail: ModelBookingDetail
    private lateinit var presenter: TourDetailPresenter

    /**
     * Null until the map callback in onCreate runs. drawPath does nothing while it is null, and
     * the scroll listener's camera move sits in a try, so an early scroll still updates the title
     * and goods.
     */
    private var googleMap: GoogleMap? = null

    private var travelDistance: Long = 0
    private var travelDuration: Long = 0
    /**
     * Index of the destination of the leg being drawn, which runs from addressList[currentCount -
     * 1] to addressList[currentCount]. drawPath resets it to 1 and each drawn leg adds one, so
     * with 4 stops legs end at 1, 2 and 3 and the chain stops on reaching 4.
     */
    private var currentCount = 1

    /**
     * Bounding box of all stops. drawPath fills it before any leg is drawn, and setPathData fits
     * the camera to it.
     */
    private var minLat: Double = 0.0
    private var maxLat: Double = 0.0
    private var minLng: Double = 0.0
    private var maxLng: Double = 0.0

    private var supportMapFragment: SupportMapFragment? = null
    /**
     * Direction responses, one per leg in stop order. It is either parsed from the booking's
     * stored directionData or built up leg by leg in getPathData, and its JSON text is what
     * editBookingDirection sends.
     */
    private var jsonArray = JSONArray()

    /**
     * Collapsed in setUpUi. The report sheet below is the only one the menu opens, through its
     * report item.
     */
    private var historyBottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var reportBottomSheetBehavior: BottomSheetBehavior<View>? = null

    private lateinit var adapter: GoodAddressListAdapter
    internal val canCall = true
    private var jsonArrayAlternate = JSONArray()

    /**
     * Every good of the booking, copied in setUpUi. update filters it per stop into
     * merchandiseList1, which backs the lower list.
     */
    private val merchandiseList = ArrayList<ModelMerchandise>()
    private lateinit var adapter1: GoodMarchandListAdapter
    private val merchandiseList1 = ArrayList<ModelMerchandise>()

    /**
     * Stops in booking order. The card list, the map legs, the scroll listener and the marker
     * lookup all index into this one list, so a position here is the step number minus one.
     */
    internal val addressList = ArrayList<ModelBookingAddress>()


    /**
     * Order matters here. The presenter needs its view before any request, the booking must be
     * loaded before the map callback calls drawPath, and the MapView must receive onCreate before
     * getMapAsync.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goods_address)

        // The binding inflates the layout and becomes the content view. Every view below is
        // reached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_address)
        presenter = TourDetailPresenter()
        presenter.setView(this)

        // addressList is filled from the stored booking so the adapter and the map work on the
        // same list.
        bookingDetail = SessionManager.getBookingDetail(this)
        addressList.clear()
        addressList.addAll(bookingDetail.bookingAddressList)

        // MapView needs each activity lifecycle event forwarded; the overrides from onStart to
        // onLowMemory pass on the rest.
        binding.mapViewCreateTour.onCreate(savedInstanceState)
        // Runs once the map is ready. It styles the map, draws the route and installs the marker
        // tap handler.
        binding.mapViewCreateTour.getMapAsync { googleMap ->
            this.googleMap = googleMap
            googleMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this@GoodsAddressActivity, R.raw.map_style_night
                )
            )
            // Called here rather than at the end of onCreate, because drawPath returns at once
            // while googleMap is null.
            drawPath()
            this.googleMap!!.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                override fun onMarkerClick(marker: Marker): Boolean {
                    // The marker tag holds the id of its address
                    val id = marker.tag.toString().toInt()

                    // Each marker gets its tag in setPathData from an address id. The cast assumes
                    // the layout manager set in setUpUi is a LinearLayoutManager.
                    val layoutManager =
                        binding.rvAddressList.layoutManager as LinearLayoutManager?
                    val firstItemPosition =
                        layoutManager!!.findFirstCompletelyVisibleItemPosition()
                    // indexOfFirst gives -1 when no stop has this id. That equals
                    // RecyclerView.NO_POSITION, so the checks below treat an unknown id like a
                    // missing card.
                    val position = addressList.indexOfFirst { it.id == id }
                    // When a card is fully visible, the list scrolls only if the tapped stop is
                    // found and differs from that card. For example, with card 0 visible, tapping
                    // stop 2 scrolls to 2, while tapping stop 0 leaves the list still.
                    if ((firstItemPosition != RecyclerView.NO_POSITION)) {
                        if ((position != RecyclerView.NO_POSITION) && (position == firstItemPosition) || (position == RecyclerView.NO_POSITION)) {
                        } else if ((position != RecyclerView.NO_POSITION)) {
                            binding.rvAddressList.scrollToPosition(position)
                        }
                    } else {
                        // No card is fully visible, as during a swipe, so any found stop is
                        // scrolled to.
                        if ((position != RecyclerView.NO_POSITION)) {
                            binding.rvAddressList.scrollToPosition(position)
                        }
                    }
                    // Returning true consumes the tap, so the map's default marker behaviour of
                    // centring and opening an info window does not run.
                    return true
                }
            })
        }

        jsonArray = JSONArray()

        setUpUi()
        setUpListeners()
    }

    /**
     * Builds everything that depends on bookingDetail. It runs from onCreate and again after a
     * reload in onBookingDetailSuccess, so each step replaces what an earlier run set instead of
     * adding to it.
     */
    private fun setUpUi() {
        merchandiseList.clear()
        merchandiseList.addAll(bookingDetail.goodsList)
        // For example, booking 1234 with 3 stops starts as "#1234 (Étape 1 · 3)". The scroll
        // listener later rewrites the step number.
        binding.topAppBar.title =
            "#" + bookingDetail.bookingNumber + " (Étape 1 · " + bookingDetail.bookingAddressList.size + ")"

        historyBottomSheetBehavior =
            BottomSheetBehavior.from(binding.llStatusHistoryBottomSheet)
        historyBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED

        reportBottomSheetBehavior = BottomSheetBehavior.from(binding.llStatusHistoryBottomSheet1)
        reportBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED

        adapter = GoodAddressListAdapter(this, addressList, object : GoodAddressListAdapter.OnItemClick {
            override fun onItemClick(position: Int) {
                // The address text becomes the q query of a maps URL. ACTION_VIEW lets the system
                // choose the app that opens it.
                var routeAddress = bookingDetail.bookingAddressList[position].bookingAddress

                // Open the address in Google Maps
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?q=$routeAddress")
                    )
                startActivity(intent)
            }

            override fun onCallClick(position : Int) {
                // CALL_PHONE is requested through Dexter before any call. With Twilio enabled in
                // the settings, the call is requested from the server and a bottom sheet is shown.
                // Otherwise the driver's mobile number is dialled through Utils.callToNumber.
                Dexter.withContext(getActivity())
                    .withPermission(Manifest.permission.CALL_PHONE)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                            if (SessionManager.getSettingData(getActivity()).isCallWithTwilio) {
                                if (canCall) {
                                    callDriver()
                                    TwilioCallBottomSheet(getActivity())
                                } else {
                                    CustomToastNotification(getActivity(), "Répondez à l'appel entrant vers votre mobile (numéro renseigné sur votre compte) pour joindre votre correspondant.")
                                }
                            } else {
                                Utils.callToNumber(getActivity(), bookingDetail.driverDetails.mobile)
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(permissionRequest: PermissionRequest, permissionToken: PermissionToken) {
                            // Continuing without a custom explanation lets the system permission
                            // dialog show again.
                            permissionToken.continuePermissionRequest()
                        }

                        // On denial nothing happens and no call is made.
                        override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {

                        }
                    }).check()
            }
        })


        // Keeps the map and title on the card that is fully on screen. For example, settling on
        // the third card gives position 2. That zooms the camera to that stop at level 14, titles
        // the bar "Étape 3 · N" and shows the goods for position 2.
        binding.rvAddressList.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val layoutManager = binding.rvAddressList.layoutManager as LinearLayoutManager?
            val firstItemPosition = layoutManager!!.findFirstCompletelyVisibleItemPosition()
            // While no card is fully visible, as mid-swipe, the position is NO_POSITION and this
            // event is skipped. A later scroll event updates the screen.
            if (firstItemPosition != RecyclerView.NO_POSITION) {
                val lat = addressList[firstItemPosition].addressLat
                val lng = addressList[firstItemPosition].addressLng
                val latLng = LatLng(lat, lng)

                // Before the map is ready, googleMap!! throws. Catching it here keeps the title
                // and goods updating.
                try {
                    val cameraUpdateFactory: CameraUpdate =
                        CameraUpdateFactory.newLatLngZoom(latLng, 14f)
                    googleMap!!.animateCamera(cameraUpdateFactory)
                } catch (e: Exception) {
                }

                binding.topAppBar.setTitle("#" + bookingDetail.bookingNumber + " ( Étape " + (firstItemPosition + 1) + " · " + bookingDetail.bookingAddressList.size + " )")
                this@GoodsAddressActivity.update(firstItemPosition)
            }
        }

        // The scroll listener and the marker handler both cast to LinearLayoutManager, so this
        // must stay a LinearLayoutManager. On a rerun it replaces the earlier one.
        binding.rvAddressList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        binding.rvAddressList.adapter = adapter
        // Snaps the horizontal list so one address card sits at a time, which is what makes the
        // first fully visible position meaningful.
        // setUpUi runs again on each refresh: the earlier helper's fling listener is released first.
        binding.rvAddressList.onFlingListener = null
        val snapHelperStart = SnapHelperOneByOne()
        snapHelperStart.attachToRecyclerView(binding.rvAddressList)
    }


    /**
     * Rebuilds the goods rows for one stop index. A good becomes a pickup row (pickupAddress set
     * to 1) when its pickupAddress equals the index, and a delivery row (pickupAddress set to 0)
     * when its deliveryAddress equals it. A good matching both becomes two rows. For example,
     * index 1 and a good with pickup 1, delivery 2 gives one row marked 1. The copies keep only
     * name, quantity and weight.
     */
    private fun update(firstItemPosition: Int) {
        merchandiseList1.clear()
        for (merchandise in merchandiseList) {
            if (firstItemPosition == merchandise.pickupAddress) {
                val merchandise1 = ModelMerchandise()
                merchandise1.name = merchandise.name
                merchandise1.quantity = merchandise.quantity
                merchandise1.weight = merchandise.weight
                merchandise1.pickupAddress = 1
                merchandiseList1.add(merchandise1)
            }
            if (firstItemPosition == merchandise.deliveryAddress) {
                val merchandise1 = ModelMerchandise()
                merchandise1.name = merchandise.name
                merchandise1.quantity = merchandise.quantity
                merchandise1.weight = merchandise.weight
                merchandise1.pickupAddress = 0
                merchandiseList1.add(merchandise1)
            }
        }

        // A new adapter and layout manager are made on every call. The adapter is attached in a
        // post, so the swap happens after the current scroll callback has returned.
        adapter1 = GoodMarchandListAdapter(this@GoodsAddressActivity, merchandiseList1)
        binding.rvMarchandList.layoutManager =
            LinearLayoutManager(this@GoodsAddressActivity, LinearLayoutManager.VERTICAL, false)
        binding.rvMarchandList.post { binding.rvMarchandList.adapter = adapter1 }

        adapter1.notifyDataSetChanged()
    }

    /**
     * Back navigation finishes the screen. The popup menu is built on every tap from the current
     * bookingDetail, so its items follow the latest status after a reload.
     */
    private fun setUpListeners() {
        binding.topAppBar.setNavigationOnClickListener { finish() }
        binding.tvMenu.setOnClickListener { view ->
            val menu = PopupMenu(context, view)
            menu.menuInflater.inflate(R.menu.popup_menu_mission_details, menu.menu)

            // Items are addressed by position in popup_menu_mission_details, so reordering that
            // resource changes which item each line controls. Item 0 shows the booking number, and
            // item 3 is left as inflated.
            menu.menu.getItem(0).title = "#" + bookingDetail.bookingNumber
            // Item 1 is shown only while the booking is Available or Assigned.
            menu.menu.getItem(1).isVisible =
                bookingDetail.bookingStatus == "Available" || bookingDetail.bookingStatus == "Assigned"
            // Item 2 needs a driver (driverDetails not null and an id other than -1) and a status
            // other than Validated, Refused or Canceled.
            menu.menu.getItem(2).isVisible =
                (bookingDetail.bookingStatus != "Validated" && bookingDetail.bookingStatus != "Refused" && bookingDetail.bookingStatus != "Canceled" && (bookingDetail.driverDetails != null && bookingDetail.driverDetails.id != -1))
            // Item 4 uses the same status rule as item 2 without the driver check.
            menu.menu.getItem(4).isVisible =
                (bookingDetail.bookingStatus != "Validated" && bookingDetail.bookingStatus != "Refused" && bookingDetail.bookingStatus != "Canceled")

            // Dispatches by item id, not position. Returning true marks every item as handled,
            // including ones that match no branch.
            menu.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.action_edit_request) {
                    // The booking reaches the edit screen through SessionManager, as it reached
                    // this one. Only the is_edit flag travels in the intent.
                    SessionManager.setBookingDetail(context, bookingDetail)

                    val intent = Intent(context, CreateTourAddressActivity::class.java)
                    intent.putExtra("is_edit", true)
                    startActivity(intent)
                } else if (item.itemId == R.id.action_call_driver) {
                    // Same permission and call flow as the card's call button, started from the
                    // menu.
                    Dexter.withContext(context).withPermission(Manifest.permission.CALL_PHONE).withListener(object : PermissionListener {
                        override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                            if (SessionManager.getSettingData(context).isCallWithTwilio) {
                                if (canCall) {
                                    callDriver()
                                    TwilioCallBottomSheet(this@GoodsAddressActivity)
                                } else {
                                    CustomToastNotification(context, "Répondez à l'appel entrant vers votre mobile (numéro renseigné sur votre compte) pour joindre votre correspondant.")
                                }
                            } else {
                                Utils.callToNumber(this@GoodsAddressActivity, bookingDetail.driverDetails.mobile)
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(permissionRequest: PermissionRequest, permissionToken: PermissionToken) {
                            permissionToken.continuePermissionRequest()
                        }

                        override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {}
                    }).check()
                } else if (item.itemId == R.id.action_contact) {
                    ContactUsBottomSheet(this@GoodsAddressActivity)
                } else if (item.itemId == R.id.action_cancel) {
                    showCancelBookingDialog()
                } else if (item.itemId == R.id.action_report) {
                    // The report sheet starts collapsed in setUpUi and is expanded only from here.
                    reportBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                }
                true
            }
            menu.show()
        }
    }


    /**
     * Fits the route box, clears the map and draws every leg. The box starts inverted so the first
     * stop sets both ends. For example, stops at latitude 48.8 and 45.7 give minLat 45.7 and
     * maxLat 48.8. With no stops the box stays inverted, and no leg is drawn because both leg
     * methods need currentCount < size.
     */
    private fun drawPath() {
        if (googleMap != null) {
            minLat = 90.0
            maxLat = -90.0
            minLng = 180.0
            maxLng = -180.0
            for (addressModel in addressList) {
                if (minLat > addressModel.addressLat) {
                    minLat = addressModel.addressLat
                }
                if (maxLat < addressModel.addressLat) {
                    maxLat = addressModel.addressLat
                }
                if (minLng > addressModel.addressLng) {
                    minLng = addressModel.addressLng
                }
                if (maxLng < addressModel.addressLng) {
                    maxLng = addressModel.addressLng
                }
            }
            // Clearing removes polylines and markers from any earlier drawing before the legs are
            // drawn again from the first one.
            googleMap!!.clear()
            currentCount = 1

            jsonArray = JSONArray()
            try {
                // If directionData cannot be parsed, the exception is swallowed and jsonArray
                // stays empty.
                if (bookingDetail.getDirectionData() != null && bookingDetail.directionData.length > 0) {
                    jsonArray = JSONArray(bookingDetail.directionData)
                }
            } catch (e: Exception) {
            }
            // Stored directions are replayed only when there is at least one entry and at least
            // one per leg. For example, 4 stops need 3 entries. Otherwise the array is emptied and
            // getPathData requests every leg again, refilling it.
            if (jsonArray.length() > 0 && jsonArray.length() >= addressList.size - 1) {
                getMarkerPathData()
            } else {
                jsonArray = JSONArray()
                getPathData()
            }
        }
    }

    /**
     * Draws legs one at a time by chaining. Each onPath with a polyline draws its leg, adds one to
     * currentCount and calls getPathData for the next leg. Then editBookingDirection sends the
     * array as it stands at that moment. The array is sent once for each leg drawn, not once at
     * the end.
     */
    private fun getPathData() {
        try {
            // currentCount reaching size means every leg is drawn, or there was at most one stop.
            // Either way the progress bar is dismissed.
            if (currentCount < addressList.size) {
                val from = LatLng(
                    addressList[currentCount - 1].addressLat,
                    addressList[currentCount - 1].addressLng
                )
                val to =
                    LatLng(addressList[currentCount].addressLat, addressList[currentCount].addressLng)
                GetPathFromLocation(from, to, object : DirectionPointListener {
                    override fun onPath(
                        polyLine: PolylineOptions?,
                        distance: Long,
                        time: Long,
                        apiResponseString: String?
                    ) {
                        // The response is stored before the polyline check, so a leg without a
                        // polyline still leaves its entry in the array.
                        val jsonObject = JSONObject(apiResponseString)
                        // The raw response is appended to the array, which holds the legs
                        // fetched so far.
                        jsonArray.put(jsonObject)

                        // A null polyline ends the chain. The progress bar is dismissed, later
                        // legs are not requested and nothing is sent.
                        if (polyLine != null) {
                            val addressModelSource = addressList[currentCount - 1]
                            val addressModelDestination = addressList[currentCount]
                            setPathData(addressModelSource, addressModelDestination, distance, time, polyLine)
                            currentCount++
                            getPathData()
                            editBookingDirection()
                        } else {
                            dismissProgressBar()
                        }
                    }

                    // Alternate routes are ignored. Only onPath draws and stores legs.
                    override fun onPathAlternate(
                        polyLine: PolylineOptions?,
                        distance: Long,
                        time: Long,
                        apiResponseString: String?
                    ) {
                    }
                })
            } else {
                dismissProgressBar()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            dismissProgressBar()
        }
    }


    /**
     * Draws one leg: its polyline, a marker at each end and a camera move to the whole route's
     * box. Each marker is tagged with its address id for onMarkerClick. A stop shared by two legs
     * gets a marker from each. distance and time are not used here.
     */
    private fun setPathData(
        addressModelSource: ModelBookingAddress, addressModelDestination: ModelBookingAddress,
        distance: Long, time: Long, polylineOptions: PolylineOptions
    ) {

        googleMap!!.uiSettings.setScrollGesturesEnabled(true)
        googleMap!!.addPolyline(polylineOptions)

        // The corners are (maxLat, minLng) and (minLat, maxLng), the north-west and south-east
        // corners. The camera therefore frames every stop with 30 px padding, not just this leg,
        // and each leg moves it to the same box.
        val builder = LatLngBounds.Builder()
        builder.include(LatLng(maxLat, minLng))
        builder.include(LatLng(minLat, maxLng))
        val bounds = builder.build()

        val cameraUpdatePoint: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 30)

        // One MarkerOptions serves both markers, with icon and position set again before the
        // second addMarker. A destination whose type is neither FromAddress nor DestinationAddress
        // keeps the icon set for the source marker. A source of neither type keeps the default
        // icon.
        val markerOptions = MarkerOptions()
        val sourceMarkerView = Utils.getBitmapFromVectorDrawable(this, R.drawable.ic_map_marker_source)
        val destinationMarkerView = Utils.getBitmapFromVectorDrawable(this, R.drawable.ic_map_marker_destination)

        if (addressModelSource.addressType == "FromAddress") {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(sourceMarkerView))
        } else if (addressModelSource.addressType == "DestinationAddress") {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(destinationMarkerView))
        }

        markerOptions.position(LatLng(addressModelSource.addressLat, addressModelSource.addressLng))
        val marker = googleMap!!.addMarker(markerOptions)
        // Anchoring at 0.5, 0.5 centres the icon on the stop instead of the default bottom-centre.
        marker!!.setAnchor(0.5f, 0.5f)
        marker.tag = addressModelSource.id

        if (addressModelDestination.addressType == "FromAddress") {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(sourceMarkerView))
        } else if (addressModelDestination.addressType == "DestinationAddress") {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(destinationMarkerView))
        }

        markerOptions.position(
            LatLng(
                addressModelDestination.addressLat,
                addressModelDestination.addressLng
            )
        )
        val marker1 = googleMap!!.addMarker(markerOptions)
        marker1!!.setAnchor(0.5f, 0.5f)
        marker1.tag = addressModelDestination.id

        googleMap!!.animateCamera(cameraUpdatePoint)
    }

    /**
     * Sends the collected directions as map_directions, the JSON text of jsonArray, for this
     * booking. drawPath replays a booking's directionData through getMarkerPathData when it has an
     * entry for every leg.
     */
    fun editBookingDirection() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            val token = SessionManager.getAuthorizationToken(context)
            // Without a stored token, nothing is sent and no alert is shown.
            if (token != null) {
                val multipartParams = HashMap<String, RequestBody>()
                multipartParams["lc"] = AppLanguageSetting.getDefaultLanguageCode().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                multipartParams["app_version"] = Utils.getAppVersionName(this@GoodsAddressActivity).toRequestBody("multipart/form-data".toMediaTypeOrNull())
                multipartParams["booking_id"] = bookingDetail.bookingId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                multipartParams["map_directions"] = jsonArray.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

                val headers = HashMap<String, String>()
                // The header value is the token type, a space and the access token. The other
                // requests in this class build it the same way.
                headers["Authorization"] = token.tokenType + " " + token.accessToken
                presenter.editBookingDirection(context, multipartParams, headers)
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context)
        }
    }

    /**
     * Same chaining as getPathData, but each leg's stored response is passed to
     * GetPathFromLocation. Nothing is added to jsonArray or sent. A null polyline ends the chain
     * with no further call.
     */
    private fun getMarkerPathData() {
        if (currentCount < addressList.size) {
            val from = LatLng(
                addressList[currentCount - 1].addressLat,
                addressList[currentCount - 1].addressLng
            )
            val to =
                LatLng(addressList[currentCount].addressLat, addressList[currentCount].addressLng)

            // Entry currentCount - 1 is the leg from stop currentCount - 1 to stop currentCount.
            // For example, currentCount 2 reads entry 1 for stop 1 to stop 2. Entries past size -
            // 1 are never read.
            val jsonObject = jsonArray[currentCount - 1]

            GetPathFromLocation(from, to, jsonObject.toString(), object : DirectionPointListener {
                override fun onPath(
                    polyLine: PolylineOptions?,
                    distance: Long,
                    time: Long,
                    apiResponseString: String?
                ) {
                    if (polyLine != null) {
                        val addressModelSource = addressList[currentCount - 1]
                        val addressModelDestination = addressList[currentCount]
                        setPathData(addressModelSource, addressModelDestination, distance, time, polyLine)
                        currentCount++
                        getMarkerPathData()
                    }
                }

                override fun onPathAlternate(
                    polyLine: PolylineOptions?,
                    distance: Long,
                    time: Long,
                    apiResponseString: String?
                ) {}
            })
        } else {
            dismissProgressBar()
        }
    }

    /**
     * Each lifecycle override calls super first and then forwards the same event to the MapView.
     */
    override fun onStart() {
        super.onStart()
        binding.mapViewCreateTour.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapViewCreateTour.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapViewCreateTour.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapViewCreateTour.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapViewCreateTour.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapViewCreateTour.onLowMemory()
    }

    /**
     * Picks the title and message by status. Every confirm button runs manageBookingStatus, and
     * the cancel button or dismissal does nothing. In the ArrivedStartPoint1 case, start images
     * decide between quoting the full price and quoting a fee. manageBookingStatus applies the
     * same rule when it sets cancel_charge_apply.
     */
    private fun showCancelBookingDialog() {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        when (bookingDetail.bookingStatus) {
            "Available" -> {
                builder.setTitle("Annuler la demande")
                builder.setMessage("Êtes-vous certains de vouloir annuler votre demande de mission ? Les transporteurs ne pourront plus l’accepter.")
                builder.setPositiveButton(R.string.text_cancel_the_request_red) { dialog, which ->
                    dialog.dismiss()
                    manageBookingStatus()
                }
            }

            "ArrivedStartPoint1" -> {
                if (bookingDetail.startOneImages != null && !bookingDetail.startOneImages.isEmpty()) {
                    builder.setTitle("Annuler la mission")
                    builder.setMessage("Êtes-vous certains de vouloir annuler la mission en cours ? Le montant total de la course vous sera facturé.")
                    builder.setPositiveButton(R.string.text_cancel_the_mission_red) { dialog, which ->
                        dialog.dismiss()
                        manageBookingStatus()
                    }
                } else {
                    // With no start images, the fee comes from the stored settings. It is
                    // converted to Int and put in place of #CANCEL_CHARGE# in the message.
                    val data = SessionManager.getSettingData(context)
                    val charge: Int = data.cancelCharge.toInt()
                    builder.setTitle("Annuler la mission")
                    builder.setMessage("Êtes-vous certains de vouloir annuler la mission en cours ? Des frais d’annulation d’un montant de #CANCEL_CHARGE#€ht vous seront facturés.".replace("#CANCEL_CHARGE#", charge.toString()))
                    builder.setPositiveButton(R.string.text_cancel_the_mission_red) { dialog, which ->
                        dialog.dismiss()
                        manageBookingStatus()
                    }
                }
            }

            "Assigned", "Started" -> {
                builder.setTitle("Annuler la mission")
                builder.setMessage("Êtes-vous certains de vouloir annuler la mission en cours ? L’annulation est gratuite avant l’arrivée du chauffeur sur le lieu de prise en charge de la marchandise.")
                builder.setPositiveButton(R.string.text_cancel_the_mission_red) { dialog, which ->
                    dialog.dismiss()
                    manageBookingStatus()
                }
            }

            else -> {
                builder.setTitle("Annuler la mission")
                builder.setMessage("Êtes-vous certains de vouloir annuler la mission en cours ? Le montant total de la course vous sera facturé.")
                builder.setPositiveButton(R.string.text_cancel_the_mission_red) { dialog, which ->
                    dialog.dismiss()
                    manageBookingStatus()
                }
            }
        }

        // The dialog cannot be dismissed by back or an outside tap, so only its two buttons close
        // it.
        builder.setCancelable(false)
        builder.setNegativeButton(R.string.text_cancel_blue) { dialog, which -> dialog.dismiss() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Requests the Canceled status and sends the current status with it. cancel_charge_apply is
     * "1" only for ArrivedStartPoint1 without start images, which is the case where the dialog
     * quoted a fee; it is "0" otherwise. On success, onManageBookingStatusSuccess reloads the
     * booking.
     */
    private fun manageBookingStatus() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            val token = SessionManager.getAuthorizationToken(context)
            if (token != null) {
                val multipartParams = HashMap<String, RequestBody>()
                multipartParams["lc"] = AppLanguageSetting.getDefaultLanguageCode().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                multipartParams["booking_id"] = bookingDetail.bookingId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                multipartParams["booking_status"] = "Canceled".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                multipartParams["current_status"] = bookingDetail.bookingStatus.toRequestBody("multipart/form-data".toMediaTypeOrNull())

                if ("ArrivedStartPoint1" == bookingDetail.bookingStatus) {
                    if (bookingDetail.startOneImages != null && !bookingDetail.startOneImages.isEmpty()) {
                        multipartParams["cancel_charge_apply"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    } else {
                        multipartParams["cancel_charge_apply"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    }
                } else {
                    multipartParams["cancel_charge_apply"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }

                val headers = HashMap<String, String>()
                headers["Authorization"] = token.tokenType + " " + token.accessToken
                presenter.manageBookingStatus(context, multipartParams, headers)
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context)
        }
    }

    /**
     * Reloads the booking. The result arrives in onBookingDetailSuccess, which refreshes the
     * screen and the stored copy.
     */
    private fun getBookingDetails() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            val token = SessionManager.getAuthorizationToken(context)
            if (token != null) {
                val multipartParams = HashMap<String, RequestBody>()
                multipartParams["lc"] = AppLanguageSetting.getDefaultLanguageCode().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                multipartParams["booking_id"] = bookingDetail.bookingId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                val headers = HashMap<String, String>()
                headers["Authorization"] = token.tokenType + " " + token.accessToken
                presenter.getBookingDetails(context, multipartParams, headers)
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context)
        }
    }

    /**
     * The receiver phone is the country code followed directly by the mobile number, with no
     * separator. Both come from bookingDetail.driverDetails.
     */
    internal fun callDriver() {

        val driverMobileNumber = bookingDetail.driverDetails.countryCode + bookingDetail.driverDetails.mobile

        if (NetworkAlertUtility.isInternetConnected(context)) {
            val token = SessionManager.getAuthorizationToken(context)
            if (token != null) {
                val multipartParams = HashMap<String, RequestBody>()
                multipartParams["lc"] = AppLanguageSetting.getDefaultLanguageCode().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                multipartParams["booking_id"] = bookingDetail.bookingId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                multipartParams["driver_id"] = bookingDetail.driverDetails.id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                multipartParams["receiver_phone"] = driverMobileNumber.toRequestBody("multipart/form-data".toMediaTypeOrNull())

                val headers = HashMap<String, String>()
                headers["Authorization"] = token.tokenType + " " + token.accessToken
                presenter.makeCall(context, multipartParams, headers)
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context)
        }
    }

    /**
     * Every bare context in this class resolves to this override, so it is the activity itself.
     */
    override fun getContext(): Context {
        return this@GoodsAddressActivity
    }

    /**
     * Maps the presenter's loading flag onto the progress helpers from BaseActivity.
     */
    override fun enableLoadingBar(enable: Boolean, message: String?) {
        if (enable) {
            loadProgressBar(this)
        } else {
            dismissProgressBar()
        }
    }

    /**
     * Logs the user out and opens LoginActivity with show_popup false. finishAffinity closes this
     * activity and those below it in the task, so back does not return here.
     */
    override fun dialogAccountDeactivate(message: String?) {
        SessionManager.logoutUser(this)
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("show_popup", false)
        startActivity(intent)
        finishAffinity()
    }

    override fun onError(message: String?) {
    }

    /**
     * Replaces the booking, reruns setUpUi for the title, adapters and bottom sheets, and saves
     * the new booking to the session for other screens.
     */
    override fun onBookingDetailSuccess(response: ResponseBookingDetails?) {
        if (response != null) {
            bookingDetail = response.bookingDetail
            setUpUi()

            SessionManager.setBookingDetail(context, bookingDetail)
        }
    }


    override fun onEditBookingDirectionSuccess(response: ResponseDefault?) {
    }

    override fun onMakeCallSuccess(response: ResponseDefault?) {
    }

    override fun onHandlingRequestSuccess(response: ResponseDefault?) {
    }

    /**
     * After a successful status change the booking is fetched again, so the status and the menu's
     * visibility rules reflect the cancellation.
     */
    override fun onManageBookingStatusSuccess(response: ResponseDefault?) {
        if (response != null) {
            getBookingDetails()
        }
    }

    override fun onAddRatingSuccess(response: ResponseDefault?) {
    }

    override fun onSendMailSuccess(response: ResponseDefault?) {
    }

    override fun onSaveContactSuccess(response: ResponseDefault?) {
    }
}
