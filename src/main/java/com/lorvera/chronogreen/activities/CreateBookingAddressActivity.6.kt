package com.lorvera.chronogreen.activities

import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.databinding.ActivityCreateBookingAddressBinding
import com.lorvera.chronogreen.interfaces.ICreateBookingAddressView
import com.lorvera.chronogreen.models.ModelBookingAddress
import com.lorvera.chronogreen.utils.Utils
import com.lorvera.chronogreen.utils.routePicker.DirectionPointListener
import com.lorvera.chronogreen.utils.routePicker.GetPathFromLocation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONObject

class CreateBookingAddressActivity : BaseActivity(), ICreateBookingAddressView {

    var allAddresses = arrayListOf<ModelBookingAddress>()

    private lateinit var binding: ActivityCreateBookingAddressBinding
    private var googleMap: GoogleMap? = null

    private var startDate = ""

    private var startTime = ""

    private var estimatedTime = ""

    private var travelDistance: Long = 0

    var travelDistanceAlternate: Long = 0

    private var returnDistance: Long = 0

    var returnDistanceAlternate: Long = 0

    private var travelDuration: Long = 0

    var travelDurationAlternate: Long = 0

    private var minLat = 0.0

    private var maxLat = 0.0

    private var minLng = 0.0

    private var maxLng = 0.0

    private var polyline: Polyline? = null

    var jsonArray = JSONArray()

    var jsonArrayAlternate = JSONArray()

    /**
     * Rebuilds all markers from allAddresses and fits the camera to them. Clearing first removes
     * markers and any polyline left by an earlier call. An address whose type is not one of the
     * three known values gets the default marker icon.
     */
    private fun addAllMarkers() {
        googleMap?.clear()
        // Minimums start at the largest valid latitude and longitude, so the first address always
        // replaces them.
        minLat = 90.0
        maxLat = 0.0
        minLng = 180.0
        maxLng = 0.0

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
            // An anchor of (0.5, 0.5) centres the icon on the coordinate instead of placing its
            // bottom edge there.
            googleMap!!.addMarker(options)?.setAnchor(0.5f, 0.5f)
        }
        // The two opposite corners are enough to span the whole box of addresses, and 30 is the
        // padding in pixels.
        val builder = LatLngBounds.Builder()
        builder.include(LatLng(maxLat, minLng))
        builder.include(LatLng(minLat, maxLng))

        val bounds = builder.build()
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, 30)

        googleMap?.animateCamera(cu)
    }

    /**
     * Requests the route leg by leg and totals the distance and duration over the legs.
     * allAddresses must hold at least two entries, or reading index 1 throws.
     */
    private fun drawPath() {
        if (googleMap != null) {
            loadProgressBar(this)

            minLat = 90.0
            maxLat = 0.0
            minLng = 180.0
            maxLng = 0.0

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

            // Leftover markers are cleared here because setPathData adds markers again for each
            // leg.
            googleMap!!.clear()

            // The totals are reset before the first request, because setPathData and
            // onPathAlternate only add to them.
            travelDistance = 0
            travelDistanceAlternate = 0
            returnDistance = 0
            returnDistanceAlternate = 0

            travelDuration = 0
            travelDurationAlternate = 0

            // The Ref holders give the listener for later legs the same counter and endpoints.
            // count is the number of legs already requested.
            val count = Ref.IntRef()
            count.element = 1
            val source = Ref.ObjectRef<LatLng>()
            source.element =
                LatLng(allAddresses[0].addressLat, allAddresses[0].addressLng)
            val destination = Ref.ObjectRef<LatLng>()
            destination.element =
                LatLng(allAddresses[1].addressLat, allAddresses[1].addressLng)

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
                        // The raw response is kept even when no polyline comes back. A response
                        // that fails to parse is only logged and is left out of the array.
                        try {
                            val apiResponseObject = JSONObject(apiResponseString)
                            jsonArray.put(apiResponseObject)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        if (polyLine != null) {
                            setPathData(
                                allAddresses[0],
                                allAddresses[1],
                                distance,
                                time,
                                polyLine
                            )
                            // The ride distance and duration are stored on the first address, for
                            // the first leg only.
                            allAddresses[0].rideDistance = distance
                            allAddresses[0].estimatedDuration = time
                        }
                        // Request the next leg of the route
                        if (count.element < allAddresses.size - 1) {
                            // With 3 addresses this requests a second leg and count reaches 2,
                            // which stops further requests at this level.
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
                                DrawPathStepListener(this@CreateBookingAddressActivity, count, source, destination)
                            )
                        } else {
                            dismissProgressBar()
                        }
                    }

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
                        // When the leg ends at the return address, the alternate route's distance
                        // for that leg is also kept on its own.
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
     * Draws one leg and its two markers, adds the leg to the running totals, and refreshes the
     * arrival and duration labels.
     */
    fun setPathData(
        source: ModelBookingAddress,
        destination: ModelBookingAddress,
        distance: Long,
        time: Long,
        polyLine: PolylineOptions
    ) {
        showDateSelection()
        googleMap!!.uiSettings.setScrollGesturesEnabled(true)
        polyline = googleMap!!.addPolyline(polyLine)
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
        googleMap!!.addMarker(options)!!.setAnchor(0.5f, 0.5f)
        // The same MarkerOptions is reused here. If the destination type matches none of the three
        // values, it keeps the source's icon.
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
        travelDistance += distance
        travelDuration += time

        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // startDate and startTime must combine into "yyyy-MM-dd HH:mm:ss", otherwise parse throws.
        val formattedDate = formatter.parse("$startDate $startTime")
        // travelDuration is in seconds and the epoch time is in milliseconds, hence the factor of
        // 1000.
        val estimatedTimeValue = formattedDate!!.time + travelDuration * 1000

        estimatedTime = formatter.format(estimatedTimeValue)

        val formattedTimeNew = SimpleDateFormat("EEE dd MMMM 'à' HH'h'mm", Locale.getDefault())
        binding.tvEstimatedArrivalValue.text = formattedTimeNew.format(estimatedTimeValue)
        val distanceInKM = travelDistance / 1000.0f
        // For example, 5430 s is 90.5 min, which rounds to 91, giving hours 1 and mins 31.
        val durationInMIN = (travelDuration / 60.0f).roundToInt()
        val hours = durationInMIN / 60
        val mins = durationInMIN - hours * 60

        // For example, 12345 m is shown as "12.35 km".
        var strDistance = String.format(Locale.getDefault(), "%.2f", distanceInKM) + " km"

        // "%2d" pads one-digit minutes with a space, so 5 becomes " 5". Without whole hours the
        // text still starts with "0h".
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
}
