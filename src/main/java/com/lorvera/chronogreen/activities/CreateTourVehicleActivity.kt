/*
 * Lets the user choose a vehicle for a tour booking, works out each vehicle's price on the device
 * from the route distance and the client type, and passes the choice on to the confirmation
 * screen. onCreate reads the route figures and the edit flag from the launching intent, builds the
 * list, and asks the presenter for vehicle types. The presenter then calls
 * onVehicleTypeListSuccess, which prices every vehicle, copies the priced ones into
 * tempVehicleList and refreshes the adapter. Tapping a vehicle stores its parent and child
 * positions; green vehicles may first show an explanatory panel, and dismissing it either
 * continues at once or sends a profile update whose success continues. startNextActivity indexes
 * tempVehicleList with the stored positions, so a row must have been tapped before it runs.
 */
package com.lorvera.chronogreen.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.NewRequest02ListAdapter
import com.lorvera.chronogreen.apiPresenter.CreateBookingVehiclePresenter
import com.lorvera.chronogreen.databinding.ActivityCreateTourVehicleBinding
import com.lorvera.chronogreen.interfaces.ICreateBookingVehicleView
import com.lorvera.chronogreen.models.ModelBookingDetail
import com.lorvera.chronogreen.models.ModelVehicle
import com.lorvera.chronogreen.models.ModelVehicleType
import com.lorvera.chronogreen.models.ResponseDefault
import com.lorvera.chronogreen.models.ResponseSocialLogin
import com.lorvera.chronogreen.models.ResponseVehicleType
import com.lorvera.chronogreen.utils.AppLanguageSetting
import com.lorvera.chronogreen.utils.NetworkAlertUtility
import com.lorvera.chronogreen.utils.SessionManager
import com.lorvera.chronogreen.utils.CustomToastNotification
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CreateTourVehicleActivity : BaseActivity(), ICreateBookingVehicleView {
    private lateinit var binding: ActivityCreateTourVehicleBinding
    private lateinit var presenter: CreateBookingVehiclePresenter
    private var adapter: NewRequest02ListAdapter? = null
    private var isEdit = false
    private var bookingDetail: ModelBookingDetail? = null
    /**
     * Both are forwarded unchanged to the confirmation screen.
     */
    private var startDateTime: String? = ""
    private var estimatedTime: String? = ""
    private var isNight = false
    /**
     * The pricing divides these by 1000 before comparing them with the km bands, so they hold
     * metres; the alternate pair is used for vehicle types that do not allow highways.
     */
    private var travelDistance: Long = 0
    private var travelDuration: Long = 0
    private var travelDistanceAlternate: Long = 0
    private var travelDurationAlternate: Long = 0
    /**
     * vehicleList keeps every type from the server with its computed costs, while tempVehicleList
     * keeps only priced entries and is the list the adapter renders.
     */
    private val vehicleList: ArrayList<ModelVehicleType> = ArrayList()
    /**
     * The adapter holds this exact list, so it is only ever cleared and refilled, never
     * reassigned.
     */
    private val tempVehicleList: ArrayList<ModelVehicleType> = ArrayList()
    /**
     * Both stay -1 until a row is tapped.
     */
    private var parentPosition = -1
    private var childPosition = -1
    private var selectedVehicleId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_create_tour_vehicle
        )

        presenter = CreateBookingVehiclePresenter()
        presenter.setView(this)

        // Without the extra, isEdit keeps its default of false.
        if (intent.hasExtra("is_edit")) {
            isEdit = intent.getBooleanExtra("is_edit", false)
        }

        // The booking being edited is read from the session only in edit mode.
        if (isEdit) {
            bookingDetail = SessionManager.getBookingDetail(this)
        }

        println("checkEdit  $isEdit")

        startDateTime = intent.getStringExtra("start_date_time")
        estimatedTime = intent.getStringExtra("estimated_time")
        // A missing extra defaults to 0, and a distance of 0 prices every vehicle at 0, which ends
        // in the no-price message.
        travelDistance = intent.getLongExtra("travel_distance", 0)
        travelDuration = intent.getLongExtra("travel_duration", 0)
        travelDistanceAlternate = intent.getLongExtra("travel_distance_alternate", 0)
        travelDurationAlternate = intent.getLongExtra("travel_duration_alternate", 0)
        isNight = intent.getBooleanExtra("is_night", false)

        // The adapter must exist before the request starts, because the success callback refreshes
        // it.
        setUpUi()
        getVehicleList()
    }

    private fun setUpUi() {
        adapter = NewRequest02ListAdapter(
            this,
            tempVehicleList,
        ) { parentPosition, childPosition ->
            this.parentPosition = parentPosition
            this.childPosition = childPosition
            // The panel appears only when the vehicle is green and the stored user still has
            // isGreenDisplay on; otherwise navigation happens straight away.
            val isGreen = tempVehicleList[parentPosition].vehicleList[childPosition].isGreen
            val userModel = SessionManager.getUserDetail(this)
            val isGreenDisplay = userModel?.isGreenDisplay ?: false
            if (isGreen && isGreenDisplay) {
                binding.clVehicleGreenDialog.visibility = VISIBLE
            } else {
                startNextActivity()
            }
        }
        binding.rvVehicle.layoutManager = LinearLayoutManager(this)
        binding.rvVehicle.adapter = adapter
        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.llNeedHelp.setOnClickListener {
            val assistanceIntent = Intent(this, AssistanceActivity::class.java)
            startActivity(assistanceIntent)
        }

        // If "do not show again" is checked, navigation waits for the profile update to succeed in
        // onEditProfileSuccess; otherwise it proceeds immediately.
        binding.tvIUnderstood.setOnClickListener {
            binding.clVehicleGreenDialog.visibility = GONE
            if (binding.scDoNotShowAgain.isChecked)
                editProfile()
            else
                startNextActivity()
        }

    }

    /**
     * Sends the language code as a multipart part and the token as a "type token" Authorization
     * header; with no stored token nothing is requested.
     */
    private fun getVehicleList() {
        if (NetworkAlertUtility.isInternetConnected(this)) {
            val token: ResponseSocialLogin? = SessionManager.getAuthorizationToken(this)
            if (token != null) {
                val params = HashMap<String, RequestBody>()
                params["lc"] =
                    AppLanguageSetting.getDefaultLanguageCode()!!
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())

                val headers = HashMap<String, String>()
                headers["Authorization"] = token.tokenType + " " + token.accessToken

                presenter.getVehicleTypeList(this, params, headers)
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    private fun editProfile() {
        if (NetworkAlertUtility.isInternetConnected(this)) {
            val token: ResponseSocialLogin? = SessionManager.getAuthorizationToken(this)
            if (token != null) {
                val params = HashMap<String, RequestBody>()
                params["lc"] =
                    AppLanguageSetting.getDefaultLanguageCode()!!
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // post_for names the profile field to change, and is_green_display 0 turns the
                // green panel off for later taps.
                params["post_for"] =
                    "editIsGreenDisplay".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["is_green_display"] =
                    "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())

                val headers = HashMap<String, String>()
                headers["Authorization"] = token.tokenType + " " + token.accessToken

                presenter.editProfile(this, params, headers)
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    private fun startNextActivity() {
        // The id is force-unwrapped, so a vehicle without an id throws here.
        selectedVehicleId = tempVehicleList[parentPosition].vehicleList[childPosition].id!!
        val confirmation = Intent(this, CreateTourConfirmationActivity::class.java)
        confirmation.putExtra("start_date_time", startDateTime)
        confirmation.putExtra("estimated_time", estimatedTime)
        // The same isAllowHighway test chooses the distance pair in pricing, so the forwarded
        // distance and duration match the distance that produced the cost.
        if (tempVehicleList[parentPosition].isAllowHighway) {
            confirmation.putExtra("travel_duration", travelDuration)
            confirmation.putExtra("travel_distance", travelDistance)
            confirmation.putExtra("map_directions", true)
        } else {
            confirmation.putExtra("travel_duration", travelDurationAlternate)
            confirmation.putExtra("travel_distance", travelDistanceAlternate)
            confirmation.putExtra("map_directions", false)
        }

        confirmation.putExtra("vehicle_id", selectedVehicleId)
        confirmation.putExtra("vehicle_image", tempVehicleList[parentPosition].image)
        confirmation.putExtra("type_of_vehicle", tempVehicleList[parentPosition].typeOfVehicle)
        confirmation.putExtra(
            "is_vehicle_green",
            tempVehicleList[parentPosition].vehicleList[childPosition].isGreen!!

        )
        confirmation.putExtra("is_edit", isEdit)
        confirmation.putExtra(
            "is_vehicle_cold",
            tempVehicleList[parentPosition].vehicleList[childPosition].isCold!!

        )
        confirmation.putExtra(
            "vehicle_name",
            tempVehicleList[parentPosition].vehicleList[childPosition].title
        )
        // This is the rideCost computed in onVehicleTypeListSuccess, not a server value.
        confirmation.putExtra(
            "total_cost",
            tempVehicleList[parentPosition].vehicleList[childPosition].rideCost
        )
        startActivity(confirmation)
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * The loader message is not shown; only the on/off state is used.
     */
    override fun enableLoadingBar(isEnable: Boolean, loaderMessage: String?) {
        if (isEnable) {
            loadProgressBar(this)
        } else {
            dismissProgressBar()
        }
    }

    /**
     * A null error shows nothing.
     */
    override fun onError(error: String?) {
        error?.let { CustomToastNotification(this, it) }
    }

    /**
     * The reason is ignored: the session is cleared, every activity in the task is finished and
     * the login screen opens with its popup turned off.
     */
    override fun dialogAccountDeactivate(reason: String?) {
        SessionManager.logoutUser(context)
        val i = Intent(context,LoginActivity::class.java)
        i.putExtra("show_popup", false)
        startActivity(i)
        finishAffinity()
    }

    /**
     * Each vehicle's cost is computed and stored on the model, and each type's minimum positive
     * cost is kept; these results decide what tempVehicleList shows.
     */
    override fun onVehicleTypeListSuccess(body: ResponseVehicleType?) {
        if (body != null) {
            this.vehicleList.clear()
            this.vehicleList.addAll(body.vehicleTypeList)
            val userModel = SessionManager.getUserDetail(this)
            for (k in vehicleList.indices) {
                val item = vehicleList[k]
                var minPrice: Float = 0F
                val listPrices = item.vehicleList
                if (listPrices != null) {
                    for (j in listPrices.indices) {
                        val priceItem = listPrices[j]
                        // Types that allow highways are priced on the main route and the others on
                        // the alternate route.
                        val kms =
                            if (item.isAllowHighway) travelDistance else travelDistanceAlternate
                        var rideCost: Float = 0F
                        if (kms > 0L) {
                            for (i in priceItem.priceList.indices) {
                                val listItem = priceItem.priceList[i]
                                // The first band whose inclusive km range contains the distance
                                // and whose client type matches wins. For example, 12500 m is 12.5
                                // km; with a band of 10 to 20 km, dayPassPrice 30 and
                                // pricePerKmDay 2, the day cost is 30 + (12.5 - 10) * 2 = 35.
                                if (kms / 1000F >= listItem.kmMin && kms / 1000F <= listItem.kmMax && userModel.clientTypeId == listItem.clientTypeId) {
                                    rideCost =
                                        if (isNight)
                                            listItem.nightPackagePrice + (kms / 1000F - listItem.kmMin) * listItem.pricePerKmNight
                                        else
                                            listItem.dayPassPrice + (kms / 1000F - listItem.kmMin) * listItem.pricePerKmDay
                                    // Because of the break, a distance on the shared edge of two
                                    // bands takes the earlier band.
                                    break
                                }
                            }

                        }
                        // Stored addresses of type FromAddress and DestinationAddress are counted
                        // to find extra stops.
                        val clientTypePrice = SessionManager.getUserDetail(this).clientTypePrice
                        val addresses = SessionManager.getTourAddresses(this)
                        var fromAddressCount = 0
                        var destinationAddressCount = 0
                        for (a in addresses) {
                            if (a.addressType == "FromAddress") {
                                fromAddressCount++
                            } else if (a.addressType == "DestinationAddress") {
                                destinationAddressCount++
                            }
                        }

                        // Every pickup or drop-off beyond the first one adds the client type surcharge
                        if (rideCost > 0)
                            // For example, with 2 pickups, 3 drop-offs and clientTypePrice 5, the
                            // surcharge is 5 * (1 + 2) = 15.
                            rideCost += clientTypePrice * ((fromAddressCount - 1) + (destinationAddressCount - 1))

                        // Writing the cost back onto the shared model lets both the adapter and
                        // startNextActivity read it.
                        priceItem.rideCost = rideCost
                        // minPrice 0 means no positive price has been seen yet, so the first
                        // positive cost becomes the minimum and zero costs are ignored.
                        if (rideCost > 0 && (minPrice == 0F || rideCost < minPrice)) {
                            minPrice = rideCost
                        }
                    }

                }
                vehicleList[k].minRideCost = minPrice

            }

            // The types are rebuilt rather than filtered in place, so vehicleList keeps the
            // unpriced vehicles while each copy keeps only vehicles with a positive cost.
            tempVehicleList.clear()
            for (i in vehicleList.indices) {
                val item = vehicleList[i]

                val modelVehicleType = ModelVehicleType()
                modelVehicleType.id = item.id
                modelVehicleType.title = item.title
                modelVehicleType.image = item.image
                modelVehicleType.minRideCost = item.minRideCost
                modelVehicleType.typeOfVehicle = item.typeOfVehicle
                modelVehicleType.setNewVehicle(item.isNewVehicle)
                modelVehicleType.isAllowHighway = item.isAllowHighway

                val tempArrayList: ArrayList<ModelVehicle> = ArrayList()
                if (item.vehicleList != null) {
                    for (j in item.vehicleList.indices) {
                        if (item.vehicleList[j].rideCost > 0)
                            tempArrayList.add(item.vehicleList[j])
                    }
                }

                modelVehicleType.vehicleList = tempArrayList

                // A type whose minimum stayed 0 has no priced vehicle and is left out, so every
                // listed type has at least one vehicle to tap.
                if (modelVehicleType.minRideCost > 0) {
                    tempVehicleList.add(modelVehicleType)
                }
            }

            // When nothing could be priced, the list is hidden and the no-price message is shown
            // instead.
            if (tempVehicleList.isEmpty()) {
                binding.rvVehicle.visibility = GONE
                binding.tvNoPriceError.visibility = VISIBLE
            } else {
                binding.rvVehicle.visibility = VISIBLE
                binding.tvNoPriceError.visibility = GONE
                // The whole list has been replaced, so the full data set is refreshed.
                if (adapter != null) adapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * The positions stored by the earlier tap are still set here, so the navigation uses the
     * vehicle the user chose.
     */
    override fun onEditProfileSuccess(body: ResponseDefault?) {
        if(body!=null){
            startNextActivity()
        }
    }
}
