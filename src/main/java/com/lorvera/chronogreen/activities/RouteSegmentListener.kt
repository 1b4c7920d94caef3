/*
 * Chains direction lookups along the activity's address list one leg at a time. Each onPath
 * callback records the leg just returned and, while the shared counter is below the list's last
 * index, starts the next GetPathFromLocation request with a new nested listener. Legs are fixed by
 * position: this listener handles the pair at indices 1 and 2, and each nested level moves one
 * index further until CreateBookingAddressPathListener takes over at 5 and 6. The counter and both
 * coordinate boxes are Ref holders shared by every level, so each step sees the progress made by
 * the one before. Raw responses go into jsonArray, alternate-route responses into
 * jsonArrayAlternate along with running alternate totals, and the progress bar is dismissed when
 * the counter stops the chain.
 */
package com.lorvera.chronogreen.activities

import com.lorvera.chronogreen.utils.routePicker.DirectionPointListener
import com.lorvera.chronogreen.utils.routePicker.GetPathFromLocation
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import kotlin.jvm.internal.Ref
import org.json.JSONObject

// Requests the route of each consecutive address pair in turn, storing the results on the activity
class RouteSegmentListener(
    private val activity: CreateBookingAddressActivity,
    private val currentCount: Ref.IntRef,
    private val sourceLatLng: Ref.ObjectRef<LatLng>,
    private val destinationLatLng: Ref.ObjectRef<LatLng>
) : DirectionPointListener {
    /**
     * Handles the leg from index 1 to index 2, and the chain advances whether or not this leg
     * produced a polyline.
     */
    override fun onPath(polyLine: PolylineOptions?, distance: Long, time: Long, apiResponseString: String?) {
        try {
            // A null or malformed response throws here and is caught and printed, which leaves
            // jsonArray one entry shorter while the rest of the callback still runs.
            val jsonObject = JSONObject(apiResponseString)
            activity.jsonArray.put(jsonObject)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        if (polyLine != null) {
            // The leg is fixed by position, with index 1 as the source and index 2 as the
            // destination whatever the counter holds.
            val sourceAddress = activity.allAddresses[1]
            val destinationAddress = activity.allAddresses[2]
            activity.setPathData(sourceAddress, destinationAddress, distance, time, polyLine)
            // The leg's distance and time are stored on its source address, so each address
            // carries the leg that leaves it.
            activity.allAddresses[1].rideDistance = distance
            activity.allAddresses[1].estimatedDuration = time
        }
        // The counter stops the chain at the last index. For example, with five addresses and a
        // counter of 2, 2 < 4, so it becomes 3 and the next leg is requested, while a counter of 4
        // falls through to dismissProgressBar.
        if (currentCount.element < activity.allAddresses.size - 1) {
            currentCount.element += 1
            // Every level writes into the same boxes it was given, so any holder of these refs
            // sees the pair most recently requested; both coordinates at indices 2 and 3 must be
            // non-null or the !! throws.
            sourceLatLng.element = LatLng(
                activity.allAddresses[2].addressLat!!,
                activity.allAddresses[2].addressLng!!
            )
            destinationLatLng.element = LatLng(
                activity.allAddresses[3].addressLat!!,
                activity.allAddresses[3].addressLng!!
            )
            // Requests the leg from index 2 to 3, and its listener repeats this level's pattern
            // shifted by one index.
            GetPathFromLocation(sourceLatLng.element!!, destinationLatLng.element!!,
                object : DirectionPointListener {
                    // Second level: it stores this leg's JSON and path data on address 2, then may
                    // request the leg from 3 to 4.
                    override fun onPath(polyLine: PolylineOptions?, distance: Long, time: Long, apiResponseString: String?) {
                        try {
                            val jsonObject = JSONObject(apiResponseString)
                            activity.jsonArray.put(jsonObject)
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }
                        if (polyLine != null) {
                            val sourceAddress = activity.allAddresses[2]
                            val destinationAddress = activity.allAddresses[3]
                            activity.setPathData(sourceAddress, destinationAddress, distance, time, polyLine)
                            activity.allAddresses[2].rideDistance = distance
                            activity.allAddresses[2].estimatedDuration = time
                        }
                        // This is the same stopping rule as the outer level, checked against a
                        // counter that has already been incremented once.
                        if (currentCount.element < activity.allAddresses.size - 1) {
                            currentCount.element += 1
                            sourceLatLng.element = LatLng(
                                activity.allAddresses[3].addressLat!!,
                                activity.allAddresses[3].addressLng!!
                            )
                            destinationLatLng.element = LatLng(
                                activity.allAddresses[4].addressLat!!,
                                activity.allAddresses[4].addressLng!!
                            )
                            // Requests the leg from index 3 to 4, which needs coordinates on
                            // address 4.
                            GetPathFromLocation(sourceLatLng.element!!, destinationLatLng.element!!,
                                object : DirectionPointListener {
                                    // Third level: it stores the leg from 3 to 4 on address 3,
                                    // then may request the leg from 4 to 5.
                                    override fun onPath(polyLine: PolylineOptions?, distance: Long, time: Long, apiResponseString: String?) {
                                        try {
                                            val jsonObject = JSONObject(apiResponseString)
                                            activity.jsonArray.put(jsonObject)
                                        } catch (ex: java.lang.Exception) {
                                            ex.printStackTrace()
                                        }
                                        if (polyLine != null) {
                                            val sourceAddress = activity.allAddresses[3]
                                            val destinationAddress = activity.allAddresses[4]
                                            activity.setPathData(sourceAddress, destinationAddress, distance, time, polyLine)
                                            activity.allAddresses[3].rideDistance = distance
                                            activity.allAddresses[3].estimatedDuration = time
                                        }
                                        // Each level raises the shared counter by one before its
                                        // request, so the chain always ends at whichever level
                                        // first sees the counter at the last index.
                                        if (currentCount.element < activity.allAddresses.size - 1) {
                                            currentCount.element += 1
                                            sourceLatLng.element = LatLng(
                                                activity.allAddresses[4].addressLat!!,
                                                activity.allAddresses[4].addressLng!!
                                            )
                                            destinationLatLng.element = LatLng(
                                                activity.allAddresses[5].addressLat!!,
                                                activity.allAddresses[5].addressLng!!
                                            )
                                            // Requests the leg from index 4 to 5.
                                            GetPathFromLocation(sourceLatLng.element!!, destinationLatLng.element!!,
                                                object : DirectionPointListener {
                                                    // Fourth level: it stores the leg from 4 to 5 on
                                                    // address 4, and past this point the indices are no
                                                    // longer written inline.
                                                    override fun onPath(polyLine: PolylineOptions?, distance: Long, time: Long, apiResponseString: String?) {
                                                        try {
                                                            val jsonObject = JSONObject(apiResponseString)
                                                            activity.jsonArray.put(jsonObject)
                                                        } catch (ex: java.lang.Exception) {
                                                            ex.printStackTrace()
                                                        }
                                                        if (polyLine != null) {
                                                            val sourceAddress = activity.allAddresses[4]
                                                            val destinationAddress = activity.allAddresses[5]
                                                            activity.setPathData(sourceAddress, destinationAddress, distance, time, polyLine)
                                                            activity.allAddresses[4].rideDistance = distance
                                                            activity.allAddresses[4].estimatedDuration = time
                                                        }
                                                        // If the counter still allows another leg, addresses
                                                        // 5 and 6 must both exist and hold coordinates.
                                                        if (currentCount.element < activity.allAddresses.size - 1) {
                                                            currentCount.element += 1
                                                            sourceLatLng.element = LatLng(
                                                                activity.allAddresses[5].addressLat!!,
                                                                activity.allAddresses[5].addressLng!!
                                                            )
                                                            destinationLatLng.element = LatLng(
                                                                activity.allAddresses[6].addressLat!!,
                                                                activity.allAddresses[6].addressLng!!
                                                            )
                                                            // From the pair at indices 5 and 6,
                                                            // CreateBookingAddressPathListener carries the chain on.
                                                            GetPathFromLocation(sourceLatLng.element!!, destinationLatLng.element!!,
                                                                CreateBookingAddressPathListener(activity, currentCount, sourceLatLng, destinationLatLng))
                                                        } else {
                                                            // Reached when four legs have been handled and the
                                                            // counter sits at the last index.
                                                            activity.dismissProgressBar()
                                                        }
                                                    }

                                                    // This is the alternate route of the leg from 4 to
                                                    // 5, and its destination's type decides whether the
                                                    // distance is also the alternate return distance.
                                                    override fun onPathAlternate(polyLine: PolylineOptions?, distance: Long, time: Long, apiResponseString: String?) {
                                                        try {
                                                            val jsonObjectAlternate = JSONObject(apiResponseString)
                                                            activity.jsonArrayAlternate.put(jsonObjectAlternate)
                                                        } catch (ex: java.lang.Exception) {
                                                            ex.printStackTrace()
                                                        }
                                                        // Only a leg ending at a return address sets
                                                        // returnDistanceAlternate, and it replaces the value
                                                        // rather than adding to it.
                                                        if (activity.allAddresses[5].addressType == "ReturnAddress") {
                                                            activity.returnDistanceAlternate = distance
                                                        }
                                                        // The alternate totals grow with every alternate leg
                                                        // reported, the return leg included.
                                                        activity.travelDistanceAlternate += distance
                                                        activity.travelDurationAlternate += time
                                                    }
                                                })
                                        } else {
                                            // Reached when three legs have been handled and the
                                            // counter sits at the last index.
                                            activity.dismissProgressBar()
                                        }
                                    }

                                    // This is the alternate route of the leg from 3 to 4, handled
                                    // like the other levels.
                                    override fun onPathAlternate(polyLine: PolylineOptions?, distance: Long, time: Long, apiResponseString: String?) {
                                        try {
                                            val jsonObjectAlternate = JSONObject(apiResponseString)
                                            activity.jsonArrayAlternate.put(jsonObjectAlternate)
                                        } catch (ex: java.lang.Exception) {
                                            ex.printStackTrace()
                                        }
                                        // Address 4, the destination of this leg, is the one
                                        // checked.
                                        if (activity.allAddresses[4].addressType == "ReturnAddress") {
                                            activity.returnDistanceAlternate = distance
                                        }
                                        activity.travelDistanceAlternate += distance
                                        activity.travelDurationAlternate += time
                                    }
                                })
                        } else {
                            // Reached when two legs have been handled and the counter sits at the
                            // last index.
                            activity.dismissProgressBar()
                        }
                    }

                    // This is the alternate route of the leg from 2 to 3.
                    override fun onPathAlternate(polyLine: PolylineOptions?, distance: Long, time: Long, apiResponseString: String?) {
                        try {
                            val jsonObjectAlternate = JSONObject(apiResponseString)
                            activity.jsonArrayAlternate.put(jsonObjectAlternate)
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }
                        // Address 3, the destination of this leg, is the one checked.
                        if (activity.allAddresses[3].addressType == "ReturnAddress") {
                            activity.returnDistanceAlternate = distance
                        }
                        activity.travelDistanceAlternate += distance
                        activity.travelDurationAlternate += time
                    }
                })
        } else {
            // Reached when the counter is already at the last index after the first leg, so no
            // further request is made.
            activity.dismissProgressBar()
        }
    }

    /**
     * This is the alternate route of the first leg, from index 1 to 2. It never touches the
     * counter, so only onPath moves the chain forward.
     */
    override fun onPathAlternate(polyLine: PolylineOptions?, distance: Long, time: Long, apiResponseString: String?) {
        try {
            val jsonObjectAlternate = JSONObject(apiResponseString)
            activity.jsonArrayAlternate.put(jsonObjectAlternate)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        // Address 2, the destination of this leg, is the one checked for ReturnAddress.
        if (activity.allAddresses[2].addressType == "ReturnAddress") {
            activity.returnDistanceAlternate = distance
        }
        // These sums include this leg even when it is the return leg recorded just above.
        activity.travelDistanceAlternate += distance
        activity.travelDurationAlternate += time
    }
}
