/*
 * Shows the vehicle choices for a booking, prices each vehicle on the device from its distance
 * bands, and passes the chosen vehicle on to the goods step. onCreate reads the route and schedule
 * extras, builds the list and asks the presenter for the vehicle types. The presenter answers
 * through onVehicleTypeListSuccess, which writes costs into vehicleList and copies the priced
 * entries into tempVehicleList, the list the adapter shows. A tap records parentPosition and
 * childPosition. It then shows the green or cold notice, or goes straight to startNextActivity,
 * which reads those positions. If "do not show again" is ticked, a profile edit is sent first, and
 * onEditProfileSuccess resumes the flow.
 */
package com.lorvera.chronogreen.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.NewRequest02ListAdapter
import com.lorvera.chronogreen.apiPresenter.CreateBookingVehiclePresenter
import com.lorvera.chronogreen.databinding.ActivityCreateBookingVehicleBinding
import com.lorvera.chronogreen.interfaces.ICreateBookingVehicleView
import com.lorvera.chronogreen.models.ModelVehicle
import com.lorvera.chronogreen.models.ModelVehicleType
import com.lorvera.chronogreen.models.ResponseDefault
import com.lorvera.chronogreen.models.ResponseVehicleType
import com.lorvera.chronogreen.utils.AppLanguageSetting
import com.lorvera.chronogreen.utils.NetworkAlertUtility
import com.lorvera.chronogreen.utils.SessionManager
import com.lorvera.chronogreen.utils.CustomToastNotification
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Acts as the view for CreateBookingVehiclePresenter: requests go out through the presenter, and
 * results come back through the ICreateBookingVehicleView callbacks below.
 */
class CreateBookingVehicleActivity : BaseActivity(), ICreateBookingVehicleView {

    private lateinit var presenter: CreateBookingVehiclePresenter
    private lateinit var binding: ActivityCreateBookingVehicleBinding
    private var isEdit = false
    /**
     * Route distances, divided by 1000 before they are compared with the kmMin/kmMax bands. The
     * plain pair describes the route used when a type allows highways, and the Alternate pair the
     * route used otherwise. A value of 0 leaves that leg unpriced.
     */
    private var travelDistance: Long = 0
    private var travelDistanceAlternate: Long = 0
    private var returnDistance: Long = 0
    private var returnDistanceAlternate: Long = 0
    /**
     * Makes every price computation use pricePerKmNight and nightPackagePrice instead of the day
     * fields.
     */
    private var isNight = false
    /**
     * Stays -1 when the extra is absent; it is only forwarded to the next screen.
     */
    private var rideType: Int = -1
    /**
     * Full server list; its vehicles receive the computed rideCost and minRideCost, and filtering
     * never removes entries from it.
     */
    private val vehicleList: ArrayList<ModelVehicleType> = ArrayList()
    /**
     * The list the adapter shows. It holds copies of types with a positive minRideCost, each
     * keeping only vehicles with a positive cost. Adapter click indices refer to this list, not to
     * vehicleList.
     */
    private val tempVehicleList: ArrayList<ModelVehicleType> = ArrayList()
    private var adapter: NewRequest02ListAdapter? = null
    /**
     * Assigned only in startNextActivity, just before it is forwarded.
     */
    private var selectedVehicleId = -1
    private var startDate = ""
    private var startTime = ""
    private var estimatedTime = ""
    private var travelDuration: Long = 0
    private var travelDurationAlternate: Long = 0
    private var bookingType = ""
    private var mapDirections = ""
    private var mapDirectionsAlternate = ""
    /**
     * Set by the adapter click callback. Both stay -1 until a vehicle is tapped, and
     * startNextActivity indexes tempVehicleList with them, so it may only run after a tap.
     */
    private var parentPosition = -1
    private var childPosition = -1

    /**
     * All extras are read before the request is made, so the pricing in onVehicleTypeListSuccess
     * sees the route values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_booking_vehicle)
        presenter = CreateBookingVehiclePresenter()
        // The view must be attached before getVehicleList issues its request, because the
        // presenter reports back through it.
        presenter.setView(this)
        travelDistance = intent.getLongExtra("travel_distance", 0L)
        travelDistanceAlternate = intent.getLongExtra("travel_distance_alternate", 0L)
        returnDistance = intent.getLongExtra("return_distance", 0L)
        returnDistanceAlternate = intent.getLongExtra("return_distance_alternate", 0L)
        isNight = intent.getBooleanExtra("is_night", false)
        // Concatenating with "" turns a missing extra into the text "null" rather than a Kotlin
        // null, so these fields are never null.
        startDate = "" + intent.getStringExtra("start_date")
        startTime = "" + intent.getStringExtra("start_time")
        estimatedTime = "" + intent.getStringExtra("estimated_time")
        travelDuration = intent.getLongExtra("travel_duration", 0L)
        travelDurationAlternate = intent.getLongExtra("travel_duration_alternate", 0L)
        bookingType = "" + intent.getStringExtra("booking_type")
        mapDirections = "" + intent.getStringExtra("map_directions")
        mapDirectionsAlternate = "" + intent.getStringExtra("map_directions_alternate")
        rideType = intent.getIntExtra("ride_type", -1)
        isEdit = intent.getBooleanExtra("is_edit", false)
        setUpUi()
        getVehicleList()
    }

    /**
     * The adapter holds tempVehicleList by reference, so later refills of that list only need
     * notifyDataSetChanged.
     */
    private fun setUpUi() {
        // The callback receives the type index and the vehicle index within that type's
        // vehicleList, both counted in tempVehicleList.
        adapter = NewRequest02ListAdapter(this, tempVehicleList, { parentPos: Int, childPos: Int ->
            parentPosition = parentPos
            childPosition = childPos
            val isGreenVehicle =
                tempVehicleList[parentPos].vehicleList[childPos].isGreen
            val isColdVehicle =
                tempVehicleList[parentPos].vehicleList[childPos].isCold
            val user = SessionManager.getUserDetail(this)
            // Green is checked first, so a vehicle that is both green and cold shows only the
            // green notice. A notice appears only while the stored user still has the matching
            // display flag set. With no stored user, the flow moves straight to the next screen.
            if (isGreenVehicle && user != null && user.isGreenDisplay) {
                binding.clVehicleGreenDialog.visibility = View.VISIBLE
            } else if (isColdVehicle && user != null && user.isColdDisplay) {
                binding.clVehicleColdDialog.visibility = View.VISIBLE
            } else {
                startNextActivity()
            }
        })
        binding.rvVehicle.layoutManager = LinearLayoutManager(this)
        binding.rvVehicle.adapter = adapter

        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.llNeedHelp.setOnClickListener {
            startActivity(Intent(this, AssistanceActivity::class.java))
        }

        // With "do not show again" ticked, the server flag is cleared and navigation waits for
        // onEditProfileSuccess; otherwise the flow moves on at once.
        binding.tvIUnderstood.setOnClickListener {
            binding.clVehicleGreenDialog.visibility = View.GONE
            if (binding.scDoNotShowAgain.isChecked) {
                editProfile()
            } else {
                startNextActivity()
            }
        }
        // Works like the green notice, but clears is_cold_display instead.
        binding.tvIUnderstoodCold.setOnClickListener {
            binding.clVehicleColdDialog.visibility = View.GONE
            if (binding.scDoNotShowAgainCold.isChecked) {
                editProfileCold()
            } else {
                startNextActivity()
            }
        }
    }

    /**
     * Builds the hand-off to CreateBookingGoodsActivity from the tapped type and vehicle, so
     * parentPosition and childPosition must already be set.
     */
    private fun startNextActivity() {
        selectedVehicleId = tempVehicleList[parentPosition].vehicleList[childPosition].id
        val intent = Intent(this, CreateBookingGoodsActivity::class.java)
        intent.putExtra("is_edit", isEdit)
        intent.putExtra("start_date", startDate)
        intent.putExtra("start_time", startTime)
        intent.putExtra("estimated_time", estimatedTime)
        // Uses the same highway rule as the pricing, so the forwarded duration, distance and
        // directions belong to the route the cost was computed on.
        if (tempVehicleList[parentPosition].isAllowHighway) {
            intent.putExtra("travel_duration", this.travelDuration)
            intent.putExtra("travel_distance", this.travelDistance)
            intent.putExtra("map_directions", mapDirections)
        } else {
            intent.putExtra("travel_duration", this.travelDurationAlternate)
            intent.putExtra("travel_distance", this.travelDistanceAlternate)
            intent.putExtra("map_directions", mapDirectionsAlternate)
        }
        intent.putExtra("vehicle_id", selectedVehicleId)
        intent.putExtra(
            "vehicle_image",
            tempVehicleList[parentPosition].image
        )
        intent.putExtra(
            "type_of_vehicle",
            tempVehicleList[parentPosition].typeOfVehicle
        )
        intent.putExtra("ride_type", rideType)
        intent.putExtra(
            "is_vehicle_green",
            tempVehicleList[parentPosition].vehicleList[childPosition].isGreen
        )
        intent.putExtra(
            "is_vehicle_cold",
            tempVehicleList[parentPosition].vehicleList[childPosition].isCold
        )
        intent.putExtra(
            "vehicle_name",
            tempVehicleList[parentPosition].vehicleList[childPosition].title
        )
        // Carries the rideCost computed in onVehicleTypeListSuccess, which already includes the
        // halved return leg and the extra-stop surcharge.
        intent.putExtra(
            "total_cost",
            tempVehicleList[parentPosition].vehicleList[childPosition].rideCost
        )
        intent.putExtra(
            "is_weight",
            tempVehicleList[parentPosition].vehicleList[childPosition].isMaxWeight
        )
        intent.putExtra(
            "max_weight",
            tempVehicleList[parentPosition].vehicleList[childPosition].weightVal
        )
        intent.putExtra("booking_type", bookingType)
        startActivity(intent)
    }

    /**
     * Sends the language code as a multipart part and the stored token as "tokenType accessToken"
     * in the Authorization header; the result arrives in onVehicleTypeListSuccess. With no stored
     * token nothing is sent and no message is shown, and without a connection only the network
     * alert appears.
     */
    private fun getVehicleList() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            val auth = SessionManager.getAuthorizationToken(context)
            if (auth != null) {
                val params: HashMap<String, RequestBody> = HashMap()
                params["lc"] =
                    AppLanguageSetting.getDefaultLanguageCode().toRequestBody(
                        "multipart/form-data".toMediaTypeOrNull()
                    )
                val headers: HashMap<String, String> = HashMap()
                headers["Authorization"] =
                    auth.tokenType + " " + auth.accessToken
                presenter.getVehicleTypeList(context, params, headers)
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context)
        }
    }

    /**
     * Posts is_green_display = 0 with post_for editIsGreenDisplay. Navigation resumes only from
     * onEditProfileSuccess, so with no connection or no stored token the user stays on this screen
     * after closing the notice.
     */
    private fun editProfile() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            val auth = SessionManager.getAuthorizationToken(context)
            if (auth != null) {
                val params: HashMap<String, RequestBody> = HashMap()
                params["lc"] =
                    AppLanguageSetting.getDefaultLanguageCode().toRequestBody(
                        "multipart/form-data".toMediaTypeOrNull()
                    )
                params["post_for"] = "editIsGreenDisplay".toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
                params["is_green_display"] = "0".toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
                val headers: HashMap<String, String> = HashMap()
                headers["Authorization"] =
                    auth.tokenType + " " + auth.accessToken
                presenter.editProfile(context, params, headers)
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context)
        }
    }

    /**
     * Cold counterpart of editProfile. It uses the same presenter call, so its success also lands
     * in onEditProfileSuccess.
     */
    private fun editProfileCold() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            val auth = SessionManager.getAuthorizationToken(context)
            if (auth != null) {
                val params: HashMap<String, RequestBody> = HashMap()
                params["lc"] =
                    AppLanguageSetting.getDefaultLanguageCode().toRequestBody(
                        "multipart/form-data".toMediaTypeOrNull()
                    )
                params["post_for"] = "editIsColdDisplay".toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
                params["is_cold_display"] = "0".toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
                val headers: HashMap<String, String> = HashMap()
                headers["Authorization"] =
                    auth.tokenType + " " + auth.accessToken
                presenter.editProfile(context, params, headers)
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context)
        }
    }

    /**
     * Returns the activity itself, which the helper calls above use as their Context.
     */
    override fun getContext(): Context {
        return this
    }

    /**
     * Only the flag matters; message is not shown.
     */
    override fun enableLoadingBar(enable: Boolean, message: String?) {
        if (enable) {
            loadProgressBar(this)
        } else {
            dismissProgressBar()
        }
    }

    /**
     * A null reason is dropped without any feedback.
     */
    override fun onError(reason: String?) {
        reason?.let { CustomToastNotification(this, it) }
    }

    /**
     * Logs the user out and opens login with show_popup false. finishAffinity closes this task's
     * activities, so Back cannot return here; reason is not used.
     */
    override fun dialogAccountDeactivate(reason: String?) {
        SessionManager.logoutUser(context)
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("show_popup", false)
        startActivity(intent)
        finishAffinity()
    }

    /**
     * Prices every vehicle, records each type's cheapest positive price, then rebuilds
     * tempVehicleList. A null body leaves the lists and views unchanged.
     */
    override fun onVehicleTypeListSuccess(body: ResponseVehicleType?) {
        if (body != null) {
            vehicleList.clear()
            vehicleList.addAll(body.vehicleTypeList)
            val user = SessionManager.getUserDetail(context)
            for (i in vehicleList.indices) {
                // A value of 0 means no priced vehicle has been found yet for this type.
                var minRideCost = 0F
                // A type without a vehicle list keeps minRideCost 0 and is dropped during the
                // rebuild below.
                if (vehicleList[i].vehicleList != null) {
                    for (i1 in vehicleList[i].vehicleList.indices) {
                        var rideCostHighWay = 0F
                        var rideCostReturn = 0F
                        var rideCost = 0F
                        // Types that allow highways are priced on travelDistance and
                        // returnDistance, the others on the Alternate pair. Both branches fill
                        // rideCostHighWay and rideCostReturn in the same way.
                        if (vehicleList[i].isAllowHighway) {
                            if (travelDistance > 0) {
                                // Takes the first band in list order whose inclusive kmMin..kmMax
                                // range holds the distance in km and whose clientTypeId matches
                                // the user's; break stops there. Cost = per-km rate × (km − kmMin)
                                // + base price. Example: 25000 and 10000 give 15 km, and a 10–20
                                // band at 2 per km with dayPassPrice 30 gives 2 × 5 + 30 = 40. If
                                // no band matches, the cost stays 0.
                                for (j in vehicleList[i].vehicleList[i1].priceList.indices) {
                                    // The return distance is subtracted from the outbound distance
                                    // because the return leg is priced separately below.
                                    val totalDist =
                                        (travelDistance - returnDistance) / 1000.0f
                                    if (totalDist >= vehicleList[i].vehicleList[i1].priceList[j].kmMin &&
                                        totalDist <= vehicleList[i].vehicleList[i1].priceList[j].kmMax &&
                                        user.clientTypeId == vehicleList[i].vehicleList[i1].priceList[j].clientTypeId
                                    ) {
                                        if (isNight) {
                                            rideCost =
                                                vehicleList[i].vehicleList[i1].priceList[j].pricePerKmNight *
                                                        (totalDist - vehicleList[i].vehicleList[i1].priceList[j].kmMin) +
                                                        vehicleList[i].vehicleList[i1].priceList[j].nightPackagePrice
                                        } else {
                                            rideCost =
                                                vehicleList[i].vehicleList[i1].priceList[j].pricePerKmDay *
                                                        (totalDist - vehicleList[i].vehicleList[i1].priceList[j].kmMin) +
                                                        vehicleList[i].vehicleList[i1].priceList[j].dayPassPrice
                                        }
                                        break
                                    }
                                }
                            } else {
                                rideCost = 0F
                            }
                            rideCostHighWay = rideCost

                            rideCost = 0F
                            // Prices the return leg alone with the same band rule. When the
                            // distance is 0, rideCost stays at the 0 reset just above.
                            if (returnDistance > 0) {
                                for (j in vehicleList[i].vehicleList[i1].priceList.indices) {
                                    val totalDist2 = returnDistance / 1000.0f
                                    if (returnDistance / 1000.0f >= vehicleList[i].vehicleList[i1].priceList[j].kmMin &&
                                        returnDistance / 1000.0f <= vehicleList[i].vehicleList[i1].priceList[j].kmMax &&
                                        user.clientTypeId == vehicleList[i].vehicleList[i1].priceList[j].clientTypeId
                                    ) {
                                        if (isNight) {
                                            rideCost =
                                                vehicleList[i].vehicleList[i1].priceList[j].pricePerKmNight *
                                                        (totalDist2 - vehicleList[i].vehicleList[i1].priceList[j].kmMin) +
                                                        vehicleList[i].vehicleList[i1].priceList[j].nightPackagePrice
                                        } else {
                                            rideCost =
                                                vehicleList[i].vehicleList[i1].priceList[j].pricePerKmDay *
                                                        (totalDist2 - vehicleList[i].vehicleList[i1].priceList[j].kmMin) +
                                                        vehicleList[i].vehicleList[i1].priceList[j].dayPassPrice
                                        }
                                        break
                                    }
                                }
                            }
                            rideCostReturn = rideCost
                        } else {
                            if (travelDistanceAlternate > 0) {
                                // Same band search as the highway branch, using the alternate
                                // outbound distance minus the alternate return distance.
                                for (j in vehicleList[i].vehicleList[i1].priceList.indices) {
                                    val totalDist =
                                        (travelDistanceAlternate - returnDistanceAlternate) / 1000.0f
                                    if (totalDist >= vehicleList[i].vehicleList[i1].priceList[j].kmMin &&
                                        totalDist <= vehicleList[i].vehicleList[i1].priceList[j].kmMax &&
                                        user.clientTypeId == vehicleList[i].vehicleList[i1].priceList[j].clientTypeId
                                    ) {
                                        if (isNight) {
                                            rideCost =
                                                vehicleList[i].vehicleList[i1].priceList[j].pricePerKmNight *
                                                        (totalDist - vehicleList[i].vehicleList[i1].priceList[j].kmMin) +
                                                        vehicleList[i].vehicleList[i1].priceList[j].nightPackagePrice
                                        } else {
                                            rideCost =
                                                vehicleList[i].vehicleList[i1].priceList[j].pricePerKmDay *
                                                        (totalDist - vehicleList[i].vehicleList[i1].priceList[j].kmMin) +
                                                        vehicleList[i].vehicleList[i1].priceList[j].dayPassPrice
                                        }
                                        break
                                    }
                                }
                            } else {
                                rideCost = 0F
                            }
                            rideCostHighWay = rideCost

                            rideCost = 0F
                            // Alternate return leg, priced like the highway return leg.
                            if (returnDistanceAlternate > 0) {
                                for (j in vehicleList[i].vehicleList[i1].priceList.indices) {
                                    val totalDist2 = returnDistanceAlternate / 1000.0f
                                    if (returnDistanceAlternate / 1000.0f >= vehicleList[i].vehicleList[i1].priceList[j].kmMin &&
                                        returnDistanceAlternate / 1000.0f <= vehicleList[i].vehicleList[i1].priceList[j].kmMax &&
                                        user.clientTypeId == vehicleList[i].vehicleList[i1].priceList[j].clientTypeId
                                    ) {
                                        if (isNight) {
                                            rideCost =
                                                vehicleList[i].vehicleList[i1].priceList[j].pricePerKmNight *
                                                        (totalDist2 - vehicleList[i].vehicleList[i1].priceList[j].kmMin) +
                                                        vehicleList[i].vehicleList[i1].priceList[j].nightPackagePrice
                                        } else {
                                            rideCost =
                                                vehicleList[i].vehicleList[i1].priceList[j].pricePerKmDay *
                                                        (totalDist2 - vehicleList[i].vehicleList[i1].priceList[j].kmMin) +
                                                        vehicleList[i].vehicleList[i1].priceList[j].dayPassPrice
                                        }
                                        break
                                    }
                                }
                            }
                            rideCostReturn = rideCost
                        }
                        // Division binds before addition, so only the return cost is halved:
                        // outbound 40 and return 25 give 40 + 12.5 = 52.5.
                        rideCost = rideCostHighWay + rideCostReturn / 2

                        val clientPrice = SessionManager.getUserDetail(context).clientTypePrice
                        var pickupCount = 0
                        var destCount = 0
                        // Counts stops in the stored booking addresses; entries of any other
                        // addressType are ignored.
                        for (address in SessionManager.getBookingAddresses(context)) {
                            if (address.addressType == "FromAddress") {
                                pickupCount++
                            } else if (address.addressType == "DestinationAddress") {
                                destCount++
                            }
                        }
                        // Each pickup and destination beyond the first adds the client type price
                        if (rideCost > 0) {
                            rideCost += (clientPrice * ((pickupCount - 1) + (destCount - 1)).toFloat())
                        }

                        // Written onto the ModelVehicle object itself; that same object is later
                        // placed in tempVehicleList and read by startNextActivity.
                        vehicleList[i].vehicleList[i1].rideCost = rideCost
                        if (rideCost > 0F) {
                            // The first positive cost replaces the 0 placeholder; after that, only
                            // a smaller cost does.
                            if (minRideCost == 0F || rideCost < minRideCost) {
                                minRideCost = rideCost
                            }
                        }
                    }
                }
                vehicleList[i].minRideCost = minRideCost
            }
            // Builds fresh ModelVehicleType copies, so filtering does not shrink vehicleList; the
            // vehicles inside are shared, not copied.
            tempVehicleList.clear()
            for (i in vehicleList.indices) {
                val vehicleType = ModelVehicleType()
                vehicleType.id = vehicleList[i].id
                vehicleType.title = vehicleList[i].title
                vehicleType.image = vehicleList[i].image
                vehicleType.isAllowHighway = vehicleList[i].isAllowHighway
                vehicleType.minRideCost = vehicleList[i].minRideCost
                vehicleType.typeOfVehicle = vehicleList[i].typeOfVehicle
                vehicleType.isNewVehicle = vehicleList[i].isNewVehicle
                val vehicles: ArrayList<ModelVehicle> = ArrayList<ModelVehicle>()
                if (vehicleList[i].vehicleList != null) {
                    for (i1 in vehicleList[i].vehicleList.indices) {
                        // Keeps only priced vehicles, so the adapter never shows a zero price.
                        if (vehicleList[i].vehicleList[i1].rideCost > 0) {
                            vehicles.add(vehicleList[i].vehicleList[i1])
                        }
                    }
                }
                vehicleType.vehicleList = vehicles
                // Drops a type when none of its vehicles got a positive cost.
                if (vehicleType.minRideCost > 0F) {
                    tempVehicleList.add(vehicleType)
                }
            }
            // With nothing priced, the list is hidden and the no-price message is shown instead.
            if (tempVehicleList.isEmpty()) {
                binding.rvVehicle.visibility = View.GONE
                binding.tvNoPriceError.visibility = View.VISIBLE
            } else {
                binding.rvVehicle.visibility = View.VISIBLE
                binding.tvNoPriceError.visibility = View.GONE
                if (adapter != null) {
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Reached after either notice's profile edit succeeds. A null body leaves the user on this
     * screen.
     */
    override fun onEditProfileSuccess(body: ResponseDefault?) {
        if (body != null) {
            startNextActivity()
        }
    }

}
