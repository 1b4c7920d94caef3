/*
 * Chains route lookups over consecutive stop pairs in the booking activity's address list and
 * writes each result back into that activity. Each onPath call stores the raw response in
 * activity.jsonArray. When a polyline came back, it also draws the leg through setPathData and
 * records distance and time on the leg's start address. It then raises the shared counter and
 * issues the next leg's request with a new nested listener. The chain stops and calls
 * dismissProgressBar when the counter check fails or when the 9->10 leg answers, while each
 * onPathAlternate call appends to jsonArrayAlternate and adds to the activity's alternate distance
 * and duration totals. The count and the two coordinate holders are Ref boxes, so writes here
 * change the same objects the constructing code passed in.
 */
package com.lorvera.chronogreen.activities

import com.lorvera.chronogreen.utils.routePicker.DirectionPointListener
import com.lorvera.chronogreen.utils.routePicker.GetPathFromLocation
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import kotlin.jvm.internal.Ref
import org.json.JSONObject

// Requests the route legs 5->6 through 9->10 one after another, each response starting the next request.
class CreateBookingAddressPathListener(
    private val activity: CreateBookingAddressActivity,
    private val currentCount: Ref.IntRef,
    private val sourceLatLng: Ref.ObjectRef<LatLng>,
    private val destinationLatLng: Ref.ObjectRef<LatLng>
) : DirectionPointListener {

    /**
     * Handles the answer for leg 5->6. JSON storage, drawing and the counter check run in that
     * order, so the raw response is kept even when no polyline came back, and the next leg is
     * requested either way.
     */
    override fun onPath(
        polyLine: PolylineOptions?,
        distance: Long,
        time: Long,
        apiResponseString: String?
    ) {
        // A response that cannot be parsed as a JSON object makes the constructor throw; the stack
        // trace is printed, nothing is added to jsonArray, and the chain carries on.
        try {
            val responseObj = JSONObject(apiResponseString)
            // jsonArray is shared by every level of the chain, and each leg is requested only from
            // inside the previous onPath, so its entries follow leg order, one per parsed
            // response.
            activity.jsonArray.put(responseObj)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // With a null polyline the leg is not drawn, and address 5 keeps whatever rideDistance and
        // estimatedDuration it had before, but the counter check below still advances the chain.
        polyLine?.let {
            // Every allAddresses entry read here must be non-null. Otherwise !! throws a
            // NullPointerException that leaves onPath before the next leg is requested or the
            // progress bar is dismissed.
            activity.setPathData(activity.allAddresses[5]!!, activity.allAddresses[6]!!, distance, time, it)
            // A leg's distance and time are stored on its starting address, so address 5 carries
            // the 5->6 figures.
            activity.allAddresses[5]!!.rideDistance = distance
            activity.allAddresses[5]!!.estimatedDuration = time
        }

        // The check uses only currentCount and allAddresses.size, while the indices of the next
        // leg are fixed by the nesting level. For example, with eight addresses the limit is 7: a
        // count of 6 passes, becomes 7 and asks for 6->7, and that leg's own check then fails and
        // dismisses the progress bar.
        if (currentCount.element < activity.allAddresses.size - 1) {
            // The count is raised before the request. Because currentCount is a Ref box, the new
            // value is what the nested listener and the constructing code both see.
            currentCount.element++
            sourceLatLng.element = LatLng(activity.allAddresses[6]!!.addressLat, activity.allAddresses[6]!!.addressLng)
            // The source and destination boxes are overwritten with each leg's endpoints, so once
            // the chain stops they hold the last pair requested.
            destinationLatLng.element = LatLng(activity.allAddresses[7]!!.addressLat, activity.allAddresses[7]!!.addressLng)

            // GetPathFromLocation receives the listener for leg 6->7 as an anonymous object, which
            // captures activity and the three Ref boxes from this instance.
            GetPathFromLocation(
                sourceLatLng.element,
                destinationLatLng.element,
                object : DirectionPointListener {
                    // Leg 6->7: results are written to address 6, and the next leg uses addresses
                    // 7 and 8.
                    override fun onPath(
                        polyLine: PolylineOptions?,
                        distance: Long,
                        time: Long,
                        apiResponseString: String?
                    ) {
                        // Parse failures are handled as in the outer handler: they are printed and
                        // skipped, and the chain is not stopped.
                        try {
                            val responseObj = JSONObject(apiResponseString)
                            activity.jsonArray.put(responseObj)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        polyLine?.let {
                            // setPathData is given both endpoint addresses of the leg together
                            // with its distance, time and polyline.
                            activity.setPathData(activity.allAddresses[6]!!, activity.allAddresses[7]!!, distance, time, it)
                            activity.allAddresses[6]!!.rideDistance = distance
                            activity.allAddresses[6]!!.estimatedDuration = time
                        }

                        // If this check fails, the chain ends here and dismissProgressBar runs in
                        // the matching else branch, so each level has its own exit.
                        if (currentCount.element < activity.allAddresses.size - 1) {
                            currentCount.element++
                            sourceLatLng.element = LatLng(activity.allAddresses[7]!!.addressLat, activity.allAddresses[7]!!.addressLng)
                            destinationLatLng.element = LatLng(activity.allAddresses[8]!!.addressLat, activity.allAddresses[8]!!.addressLng)

                            GetPathFromLocation(
                                sourceLatLng.element,
                                destinationLatLng.element,
                                object : DirectionPointListener {
                                    // Leg 7->8: results are written to address 7, and its success
                                    // path requests 8->9.
                                    override fun onPath(
                                        polyLine: PolylineOptions?,
                                        distance: Long,
                                        time: Long,
                                        apiResponseString: String?
                                    ) {
                                        try {
                                            val responseObj = JSONObject(apiResponseString)
                                            activity.jsonArray.put(responseObj)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }

                                        polyLine?.let {
                                            // Same drawing step one index higher; a null polyline
                                            // again skips both the drawing and the per-address
                                            // figures.
                                            activity.setPathData(activity.allAddresses[7]!!, activity.allAddresses[8]!!, distance, time, it)
                                            activity.allAddresses[7]!!.rideDistance = distance
                                            activity.allAddresses[7]!!.estimatedDuration = time
                                        }

                                        // By this check the count has already been raised twice by
                                        // this chain, at the 5->6 and 6->7 levels.
                                        if (currentCount.element < activity.allAddresses.size - 1) {
                                            currentCount.element++
                                            sourceLatLng.element = LatLng(activity.allAddresses[8]!!.addressLat, activity.allAddresses[8]!!.addressLng)
                                            destinationLatLng.element = LatLng(activity.allAddresses[9]!!.addressLat, activity.allAddresses[9]!!.addressLng)

                                            GetPathFromLocation(
                                                sourceLatLng.element,
                                                destinationLatLng.element,
                                                object : DirectionPointListener {
                                                    // Leg 8->9: results are written to address 8.
                                                    override fun onPath(
                                                        polyLine: PolylineOptions?,
                                                        distance: Long,
                                                        time: Long,
                                                        apiResponseString: String?
                                                    ) {
                                                        try {
                                                            val responseObj = JSONObject(apiResponseString)
                                                            activity.jsonArray.put(responseObj)
                                                        } catch (e: Exception) {
                                                            e.printStackTrace()
                                                        }

                                                        polyLine?.let {
                                                            activity.setPathData(activity.allAddresses[8]!!, activity.allAddresses[9]!!, distance, time, it)
                                                            activity.allAddresses[8]!!.rideDistance = distance
                                                            activity.allAddresses[8]!!.estimatedDuration = time
                                                        }

                                                        // Passing here raises the count a fourth time and
                                                        // requests the final leg, 9->10, whose handler makes
                                                        // no further check.
                                                        if (currentCount.element < activity.allAddresses.size - 1) {
                                                            currentCount.element++
                                                            sourceLatLng.element = LatLng(activity.allAddresses[9]!!.addressLat, activity.allAddresses[9]!!.addressLng)
                                                            destinationLatLng.element = LatLng(activity.allAddresses[10]!!.addressLat, activity.allAddresses[10]!!.addressLng)

                                                            GetPathFromLocation(
                                                                sourceLatLng.element,
                                                                destinationLatLng.element,
                                                                object : DirectionPointListener {
                                                                    // Last handler: it reads allAddresses[10] but
                                                                    // neither tests nor raises currentCount, so the
                                                                    // chain always ends after 9->10 even if the list
                                                                    // holds more addresses.
                                                                    override fun onPath(
                                                                        polyLine: PolylineOptions?,
                                                                        distance: Long,
                                                                        time: Long,
                                                                        apiResponseString: String?
                                                                    ) {
                                                                        try {
                                                                            val responseObj = JSONObject(apiResponseString)
                                                                            activity.jsonArray.put(responseObj)
                                                                        } catch (e: Exception) {
                                                                            e.printStackTrace()
                                                                        }

                                                                        polyLine?.let {
                                                                            activity.setPathData(activity.allAddresses[9]!!, activity.allAddresses[10]!!, distance, time, it)
                                                                            activity.allAddresses[9]!!.rideDistance = distance
                                                                            activity.allAddresses[9]!!.estimatedDuration = time
                                                                        }

                                                                        // The progress bar is dismissed unconditionally
                                                                        // here, even when the response did not parse or
                                                                        // carried no polyline.
                                                                        activity.dismissProgressBar()
                                                                    }

                                                                    // Alternate route for leg 9->10. It is recorded only
                                                                    // in the separate alternate array and totals; it
                                                                    // draws nothing and does not affect the chain.
                                                                    override fun onPathAlternate(
                                                                        polyLine: PolylineOptions?,
                                                                        distance: Long,
                                                                        time: Long,
                                                                        apiResponseString: String?
                                                                    ) {
                                                                        try {
                                                                            val responseObj = JSONObject(apiResponseString)
                                                                            activity.jsonArrayAlternate.put(responseObj)
                                                                        } catch (e: Exception) {
                                                                            e.printStackTrace()
                                                                        }
                                                                        // The leg's destination, not its start, decides
                                                                        // whether this distance counts as the return
                                                                        // distance.
                                                                        val toAddress = activity.allAddresses[10]!!
                                                                        // returnDistanceAlternate is assigned rather than
                                                                        // added, so if several legs end at a ReturnAddress,
                                                                        // the last alternate response to arrive wins.
                                                                        if (toAddress.addressType == "ReturnAddress") activity.returnDistanceAlternate = distance
                                                                        // These totals add up across every alternate
                                                                        // response and are not reset in this class, so a
                                                                        // repeated run adds onto the previous sums.
                                                                        activity.travelDistanceAlternate += distance
                                                                        activity.travelDurationAlternate += time
                                                                    }
                                                                }
                                                            )
                                                        } else {
                                                            activity.dismissProgressBar()
                                                        }
                                                    }

                                                    // Alternate answer for leg 8->9, with address 9
                                                    // checked as its destination.
                                                    override fun onPathAlternate(
                                                        polyLine: PolylineOptions?,
                                                        distance: Long,
                                                        time: Long,
                                                        apiResponseString: String?
                                                    ) {
                                                        try {
                                                            val responseObj = JSONObject(apiResponseString)
                                                            activity.jsonArrayAlternate.put(responseObj)
                                                        } catch (e: Exception) {
                                                            e.printStackTrace()
                                                        }
                                                        val toAddress = activity.allAddresses[9]!!
                                                        // The string comparison is exact and case-sensitive,
                                                        // so only an addressType equal to "ReturnAddress"
                                                        // sets the return distance.
                                                        if (toAddress.addressType == "ReturnAddress") activity.returnDistanceAlternate = distance
                                                        activity.travelDistanceAlternate += distance
                                                        activity.travelDurationAlternate += time
                                                    }
                                                }
                                            )
                                        } else {
                                            // This else ends the chain after leg 7->8, once the
                                            // count has reached the last index.
                                            activity.dismissProgressBar()
                                        }
                                    }

                                    // Alternate answer for leg 7->8, with address 8 as its
                                    // destination.
                                    override fun onPathAlternate(
                                        polyLine: PolylineOptions?,
                                        distance: Long,
                                        time: Long,
                                        apiResponseString: String?
                                    ) {
                                        try {
                                            val responseObj = JSONObject(apiResponseString)
                                            activity.jsonArrayAlternate.put(responseObj)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        val toAddress = activity.allAddresses[8]!!
                                        if (toAddress.addressType == "ReturnAddress") activity.returnDistanceAlternate = distance
                                        // The alternate distance is added to the travel total even
                                        // when it was also stored as the return distance.
                                        activity.travelDistanceAlternate += distance
                                        activity.travelDurationAlternate += time
                                    }
                                }
                            )
                        } else {
                            // This else ends the chain after leg 6->7.
                            activity.dismissProgressBar()
                        }
                    }

                    // Alternate answer for leg 6->7, with address 7 as its destination.
                    override fun onPathAlternate(
                        polyLine: PolylineOptions?,
                        distance: Long,
                        time: Long,
                        apiResponseString: String?
                    ) {
                        try {
                            val responseObj = JSONObject(apiResponseString)
                            activity.jsonArrayAlternate.put(responseObj)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val toAddress = activity.allAddresses[7]!!
                        // A response that failed to parse still updates the alternate totals,
                        // because the distance and time arrive as separate arguments.
                        if (toAddress.addressType == "ReturnAddress") activity.returnDistanceAlternate = distance
                        activity.travelDistanceAlternate += distance
                        activity.travelDurationAlternate += time
                    }
                }
            )
        } else {
            // The chain ends after the first leg when the count is already at the last index.
            activity.dismissProgressBar()
        }
    }

    /**
     * Alternate answer for the first leg, 5->6. Unlike onPath, it ignores polyLine and keeps no
     * per-address figures, only the activity-wide alternate values.
     */
    override fun onPathAlternate(
        polyLine: PolylineOptions?,
        distance: Long,
        time: Long,
        apiResponseString: String?
    ) {
        try {
            val jsonObject = JSONObject(apiResponseString)
            activity.jsonArrayAlternate.put(jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Address 6 is the destination of the first leg, so it decides whether this leg's
        // alternate distance is the return distance.
        val toAddress = activity.allAddresses[6]!!
        if (toAddress.addressType == "ReturnAddress") activity.returnDistanceAlternate = distance
        activity.travelDistanceAlternate += distance
        // Durations follow the same rule as distances: they are added for every alternate leg,
        // whether or not its destination is a return address.
        activity.travelDurationAlternate += time
    }
}
