package com.lorvera.chronogreen.activities

import androidx.appcompat.app.AlertDialog
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.HistoryStatusListAdapter
import com.lorvera.chronogreen.adapters.TourDetailAddressAdapter
import com.lorvera.chronogreen.databinding.ActivityTourDetailBinding
import com.lorvera.chronogreen.interfaces.ITourDetailView
import com.lorvera.chronogreen.models.ModelBookingAddress
import com.lorvera.chronogreen.models.ModelBookingDetail
import com.lorvera.chronogreen.models.ModelMerchandise
import com.lorvera.chronogreen.utils.SessionManager
import com.lorvera.chronogreen.utils.Utils
import com.lorvera.chronogreen.utils.routePicker.DirectionPointListener
import com.lorvera.chronogreen.utils.routePicker.GetPathFromLocation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import org.json.JSONArray
import org.json.JSONObject

class TourDetailActivity : BaseActivity(), ITourDetailView {

    private lateinit var binding : ActivityTourDetailBinding
    var bookingDetail : ModelBookingDetail ?= null
    private val merchandiseList: ArrayList<ModelMerchandise> = ArrayList()
    private val addressList: ArrayList<ModelBookingAddress> = ArrayList()
    private lateinit var addressAdapter : TourDetailAddressAdapter
    private var googleMap: GoogleMap? = null
    private var minLat = 0.0
    private var maxLat = 0.0
    private var minLng = 0.0
    private var maxLng = 0.0
    private var currentCount = -1
    private var jsonArray : JSONArray?=null

    private fun showCancelBookingDialog() {

        val builder = AlertDialog.Builder(getContext(),R.style.AlertDialogTheme)
        when(bookingDetail!!.bookingStatus){
            "Available" ->{
                builder.setTitle("Annuler la demande")
                builder.setMessage("Êtes-vous certains de vouloir annuler votre demande de mission ? Les transporteurs ne pourront plus l’accepter.")
                builder.setPositiveButton(R.string.text_cancel_the_request_red) { dialog, _ ->
                    dialog.dismiss()
                    manageBookingStatus()
                }
            }
            "Assigned","Started" ->{
                builder.setTitle("Annuler la mission")
                builder.setMessage("Êtes-vous certains de vouloir annuler la mission en cours ? L’annulation est gratuite avant l’arrivée du chauffeur sur le lieu de prise en charge de la marchandise.")
                builder.setPositiveButton(R.string.text_cancel_the_mission_red) { dialog, _ ->
                    dialog.dismiss()
                    manageBookingStatus()
                }
            }
            "ArrivedStartPoint1" ->{
                // Cancelling after arrival costs only the cancel charge while no start-point
                // images exist; once they exist the full fare applies.
                if ((this.bookingDetail!!.startOneImages == null || this.bookingDetail!!.startOneImages.isEmpty())) {
                    val cancelCharge = SessionManager.getSettingData(getContext()).cancelCharge
                    builder.setTitle("Annuler la mission")
                    // toInt() drops the fraction, so a charge of 12.9 is shown as 12.
                    builder.setMessage("Êtes-vous certains de vouloir annuler la mission en cours ? Des frais d’annulation d’un montant de #CANCEL_CHARGE#€ht vous seront facturés.".replace("#CANCEL_CHARGE#", cancelCharge.toInt().toString()))
                    builder.setPositiveButton(R.string.text_cancel_the_mission_red) { dialog, _ ->
                        dialog.dismiss()
                        manageBookingStatus()

                    }
                }else{
                    builder.setTitle("Annuler la mission")
                    builder.setMessage("Êtes-vous certains de vouloir annuler la mission en cours ? Le montant total de la course vous sera facturé.")
                    builder.setPositiveButton(R.string.text_cancel_the_mission_red) { dialog, _ ->
                        dialog.dismiss()
                        manageBookingStatus()
                    }
                }
            }
            else ->{
                builder.setTitle("Annuler la mission")
                builder.setMessage("Êtes-vous certains de vouloir annuler la mission en cours ? Le montant total de la course vous sera facturé.")
                builder.setPositiveButton(R.string.text_cancel_the_mission_red) { dialog, _ ->
                    dialog.dismiss()
                    manageBookingStatus()
                }
            }
        }

        // Only the two buttons can close the dialog; back presses and outside taps are ignored.
        builder.setCancelable(false)
        builder.setNegativeButton(R.string.text_cancel_blue) { dialog, _ ->
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.show()
    }


    /* ******************** update data *********************** */

    private fun setUpData() {
        if (bookingDetail != null){
            binding.topAppBar.title = "#"+bookingDetail!!.bookingNumber

            addressList.clear()
            // The address list is refilled before drawPath, which reads it.
            addressList.addAll(bookingDetail!!.bookingAddressList)

            // Without a map the route is not drawn here.
            if (googleMap != null){
                drawPath()
            }

            merchandiseList.clear()
            merchandiseList.addAll(bookingDetail!!.goodsList)
            addressAdapter.notifyDataSetChanged()

            binding.rvHistoryStatus.adapter = HistoryStatusListAdapter(
                this@TourDetailActivity,
                bookingDetail!!.bookingHistories,
                1,
                addressList.size - 1,
                object : HistoryStatusListAdapter.OnItemClick {
                    override fun onItemClick(position: Int) {
                    }
                }
            )
        }
    }

    /* ******************** get route path data *********************** */

    private fun drawPath() {

        if (googleMap != null){

            // The extremes start inverted so the first address always replaces them; with an empty
            // address list they stay inverted.
            minLat = 90.0
            maxLat = -90.0
            minLng = 180.0
            maxLng = -180.0

            for (i in addressList){

                if (minLat > i.addressLat){
                    minLat = i.addressLat
                }

                if (maxLat < i.addressLat){
                    maxLat = i.addressLat
                }

                if (minLng > i.addressLng){
                    minLng = i.addressLng
                }

                if (maxLng < i.addressLng){
                    maxLng = i.addressLng
                }
            }

            // Removes the polylines and markers of an earlier draw so a redraw does not stack on
            // top of them.
            googleMap!!.clear()
            // Each leg joins addressList[currentCount - 1] to addressList[currentCount], so the
            // count starts at 1. With three addresses the legs are 0→1 and 1→2, and the chain
            // stops once the count reaches 3.
            currentCount = 1
            try {
                // An existing direction array is parsed first; each leg's response is then
                // appended to it in onPath.
                if (bookingDetail!!.directionData != null && bookingDetail!!.directionData.isNotEmpty()){
                    jsonArray = JSONArray(bookingDetail!!.directionData)
                }
            }catch (_: Exception){}

            getPathData()
        }
    }

    private fun getPathData() {
        try {
            // With zero or one address there is no leg to request, so only the progress bar is
            // dismissed.
            if (currentCount < addressList.size) {
                val source =
                    LatLng(
                        addressList[currentCount - 1].addressLat,
                        addressList[currentCount - 1].addressLng
                    )
                val destination =
                    LatLng(
                        addressList[currentCount].addressLat,
                        addressList[currentCount].addressLng
                    )
                GetPathFromLocation(
                    source,
                    destination,
                    object : DirectionPointListener {
                        override fun onPath(
                            polyLine: PolylineOptions?,
                            distance: Long,
                            time: Long,
                            apiResponseString: String?
                        ) {
                            // The raw response is kept even when no polyline comes back.
                            val jsonObject = JSONObject(apiResponseString)
                            jsonArray!!.put(jsonObject)

                            if (polyLine != null) {
                                // setPathData runs before the increment because it reads both ends
                                // of the current leg through currentCount.
                                setPathData(
                                    addressList[currentCount - 1],
                                    addressList[currentCount],
                                    distance,
                                    time,
                                    polyLine
                                )
                                ++currentCount
                                // Legs are requested one after another: the next request starts
                                // only after this one answered with a polyline.
                                getPathData()
                                editBookingDirection()
                            }else{
                                // A missing polyline ends the chain, so the remaining legs are not
                                // drawn.
                                dismissProgressBar()
                            }
                        }

                        override fun onPathAlternate(
                            polyLine: PolylineOptions?,
                            distance: Long,
                            time: Long,
                            apiResponseString: String?
                        ) {

                        }
                    }
                )
            } else {
                dismissProgressBar()
            }
        }catch (e: Exception){
            e.printStackTrace()
            dismissProgressBar()
        }
    }

    private fun setPathData(
        source: ModelBookingAddress,
        destination: ModelBookingAddress,
        distance: Long,
        time: Long,
        polyLine: PolylineOptions
    ) {
        googleMap!!.uiSettings.isScrollGesturesEnabled = true
        googleMap!!.addPolyline(polyLine)

        // The bounds span every address gathered in drawPath, not only this leg, so each leg moves
        // the camera to the same full-route view.
        val bounds = LatLngBounds.Builder().also {
            it.include(LatLng(maxLat, minLng))
            it.include(LatLng(minLat, maxLng))
        }.build()

        // The 30 is the padding in pixels kept between the bounds and the map edge.
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, 30)
        val options = MarkerOptions()

        val markerImgSource = Utils.getBitmapFromVectorDrawable(this,R.drawable.ic_map_marker_source)
        val markerImgDest = Utils.getBitmapFromVectorDrawable(this,R.drawable.ic_map_marker_destination)
        // Only these two types set an icon; any other type keeps the default marker.
        when (source.addressType) {
            "FromAddress" -> {
                options.icon(BitmapDescriptorFactory.fromBitmap(markerImgSource))
            }
            "DestinationAddress" -> {
                options.icon(BitmapDescriptorFactory.fromBitmap(markerImgDest))
            }
        }

        options.position(LatLng(source.addressLat, source.addressLng))
        val marker = googleMap!!.addMarker(options)
        // Centres the marker image on the point instead of resting its bottom edge there.
        marker!!.setAnchor(0.5f, 0.5f)

        // The same MarkerOptions is reused, so a destination of another type keeps the icon chosen
        // for the source. A middle address gets one marker as the end of one leg and another as
        // the start of the next.
        when (destination.addressType) {
            "FromAddress" -> {
                options.icon(BitmapDescriptorFactory.fromBitmap(markerImgSource))
            }
            "DestinationAddress" -> {
                options.icon(BitmapDescriptorFactory.fromBitmap(markerImgDest))
            }
        }

        options.position(LatLng(destination.addressLat, destination.addressLng))
        val marker1 = googleMap!!.addMarker(options)
        marker1!!.setAnchor(0.5f, 0.5f)

        googleMap!!.animateCamera(cu)
    }
}
