/*
 * Shows the final summary of a booking that is being created or edited, and sends it to the
 * server. onCreate reads the trip, vehicle and price data from the launching Intent, and the
 * addresses, handling option and documents from SessionManager. It serialises the addresses once
 * into a shared JSONArray, then calls getTollPrice before setUpUi. getTollPrice converts the start
 * and arrival times to UTC in place and asks the presenter for the toll; setUpUi renders the
 * screen from those converted fields and wires the buttons. The presenter answers through the
 * ICreateBookingSummaryView callbacks, where onTollPriceSuccess stores the toll and recomputes the
 * total, and the confirm or edit callback moves on to the next screen.
 */
package com.lorvera.chronogreen.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.BookingAddressListAdapter
import com.lorvera.chronogreen.apiPresenter.CreateBookingSummaryPresenter
import com.lorvera.chronogreen.databinding.ActivityCreateBookingSummaryBinding
import com.lorvera.chronogreen.interfaces.ICreateBookingSummaryView
import com.lorvera.chronogreen.models.ModelBookingAddress
import com.lorvera.chronogreen.models.ModelBookingDetail
import com.lorvera.chronogreen.models.ResponseConfirmBooking
import com.lorvera.chronogreen.models.ResponseDefault
import com.lorvera.chronogreen.models.ResponseSettingData
import com.lorvera.chronogreen.models.ResponseSocialLogin
import com.lorvera.chronogreen.utils.AppLanguageSetting
import com.lorvera.chronogreen.utils.FileUtil
import com.lorvera.chronogreen.utils.NetworkAlertUtility
import com.lorvera.chronogreen.utils.SessionManager
import com.lorvera.chronogreen.utils.glide.ImageLoadInView
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the view for CreateBookingSummaryPresenter: every network call goes through presenter
 * and comes back through the override methods at the end of the class.
 */
class CreateBookingSummaryActivity : BaseActivity(), ICreateBookingSummaryView {
	
	/**
	 * Read from the "is_edit" extra; decides whether the create button runs editBooking or
	 * confirmBooking.
	 */
	private var isEdit: Boolean = false
	
	/**
	 * Start date, start time and estimatedTime arrive as device-local text and are rewritten to
	 * UTC by getTollPrice; setUpUi parses those UTC values, and both submit methods send them.
	 */
	private var startDate: String = ""
	private var startTime: String = ""
	private var estimatedTime: String = ""
	/**
	 * Sent to the server as received; setUpUi reads travelDuration as seconds.
	 */
	private var travelDuration: Long = 0
	private var travelDistance: Long = 0
	private var vehicleName: String = ""
	private var isVehicleGreen: Boolean = false
	private var isVehicleCold: Boolean = false
	private var vehicleImage: String = ""
	private var typeOfVehicle: String = ""
	/**
	 * Stays -1 when the extra is missing, and that -1 is then sent as vehicle_type_id.
	 */
	private var vehicleId: Int = -1
	/**
	 * Transport price alone; the displayed total adds handling, double crew and toll on top of it.
	 */
	private var totalCost: Float = 0f
	/**
	 * manutenationPrice and manutenationId are filled in setUpUi from the session manutention; an
	 * id of 0 makes the forms send an empty manutention_id.
	 */
	private var manutenationPrice: Float = 0f
	/**
	 * Double-crew amount parsed from the session usDetail text; the forms send it only when
	 * isHandling is true.
	 */
	private var doublePrice: Float = 0f
	private var manutenationId: Int = 0
	/**
	 * Zero until onTollPriceSuccess stores the server's total toll; the submit forms send whatever
	 * value it holds when the button is tapped.
	 */
	private var tollAmount: Float = 0f
	private var minTemp: Int = 0
	private var maxTemp: Int = 0
	/**
	 * True when a second crew member was chosen; it switches the double-crew row on and selects
	 * the total formula that includes the double-crew amount.
	 */
	private var isHandling: Boolean = false
	private var bookingType: String = ""
	private var description: String = ""
	private var merchandise: String = ""
	private var mapDirections: String = ""
	private var contractNumber: String = ""
	/**
	 * Kept nullable so that null means no audio file and no sound_file part in the form.
	 */
	private var filePath: String? = null
	private var allAddresses: java.util.ArrayList<ModelBookingAddress> = java.util.ArrayList()
	private var googlePlaceIdList: ArrayList<String> = arrayListOf()
	/**
	 * -1 hides the ride-type row; 0, 1 and 2 pick both the label shown and the ride_type value
	 * sent.
	 */
	private var rideType: Int = -1
	lateinit private var binding: ActivityCreateBookingSummaryBinding
	lateinit private var presenter: CreateBookingSummaryPresenter

	/**
	 * Only editBooking reads it, to fill the booking_id field.
	 */
	private var bookingDetail: ModelBookingDetail? = null
	/**
	 * Filled once in onCreate and reused unchanged as the booking_address field by the toll
	 * request and both submit forms.
	 */
	private val jsonArray: JSONArray = JSONArray()
	/**
	 * Every extra is read before any other step runs, because setUpUi and the requests work only
	 * from the fields. A missing string extra gives null, and toString turns that into the text
	 * "null" rather than an empty string.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(
			this@CreateBookingSummaryActivity,
			R.layout.activity_create_booking_summary
		)
		bookingDetail = SessionManager.getBookingDetail(this@CreateBookingSummaryActivity)
		startDate = intent.getStringExtra("start_date").toString()
		startTime = intent.getStringExtra("start_time").toString()
		estimatedTime = intent.getStringExtra("estimated_time").toString()
		travelDuration = intent.getLongExtra("travel_duration", 0)
		travelDistance = intent.getLongExtra("travel_distance", 0)
		vehicleName = intent.getStringExtra("vehicle_name").toString()
		isVehicleGreen = intent.getBooleanExtra("is_vehicle_green", false)
		isVehicleCold = intent.getBooleanExtra("is_vehicle_cold", false)
		vehicleImage = intent.getStringExtra("vehicle_image").toString()
		typeOfVehicle = intent.getStringExtra("type_of_vehicle").toString()
		vehicleId = intent.getIntExtra("vehicle_id", -1)
		totalCost = intent.getFloatExtra("total_cost", 0.0f)
		minTemp = intent.getIntExtra("temp_min", 0)
		maxTemp = intent.getIntExtra("temp_max", 0)
		isHandling = intent.getBooleanExtra("handling", false)
		bookingType = intent.getStringExtra("booking_type").toString()
		description = intent.getStringExtra("description").toString()
		merchandise = intent.getStringExtra("merchandise").toString()
		mapDirections = intent.getStringExtra("map_directions").toString()
		contractNumber = intent.getStringExtra("contract_number").toString()
		filePath = intent.getStringExtra("file_path")
		// Booking detail and addresses come from SessionManager rather than from the Intent, so
		// they reflect whatever the session holds when this screen opens.
		allAddresses = SessionManager.getBookingAddresses(this@CreateBookingSummaryActivity)
		rideType = intent.getIntExtra("ride_type", -1)
		isEdit = intent.getBooleanExtra("is_edit", false)
		presenter = CreateBookingSummaryPresenter()
		presenter!!.setView(this@CreateBookingSummaryActivity)
		// A rideType outside 0 to 2 keeps the row visible with its layout text, because the when
		// has no else branch.
		if (rideType == -1) {
			binding!!.llRideType.visibility = View.GONE
		} else {
			binding!!.llRideType.visibility = View.VISIBLE
			when (rideType) {
				0 -> binding!!.tvRideType.text = "Livraison"
				1 -> binding!!.tvRideType.text = "Récupération"
				2 -> binding!!.tvRideType.text = "Transfert"
			}
		}
		Log.e("TAG", "onCreate: ")
		// Each address becomes one JSON object. contact_id and is_booking_contact are added only
		// when contactId is not -1, and follow_by_sms is sent as 1 or 0. A JSONException drops
		// that address from the array, and the loop moves on to the next one.
		for (address in allAddresses) {
			val jsonObject = JSONObject()
			try {
				jsonObject.put("booking_address", address.bookingAddress)
				jsonObject.put("place_name", address.placeName)
				jsonObject.put("address_city", address.addressCity)
				jsonObject.put("address_lat", address.addressLat)
				jsonObject.put("address_lng", address.addressLng)
				jsonObject.put("ride_distance", address.rideDistance)
				jsonObject.put("estimated_duration", address.estimatedDuration)
				jsonObject.put("follow_by_sms", if (address.followBySms) 1 else 0)
				if (address.contactId != -1) {
					jsonObject.put("contact_id", address.contactId)
					if (address.isBookingContact) jsonObject.put("is_booking_contact", "1") else jsonObject.put(
						"is_booking_contact",
						"0"
					)
				}
				jsonObject.put("address_type", address.addressType)
				jsonObject.put("google_place_id", address.placeId)
				jsonArray!!.put(jsonObject)
			} catch (e: JSONException) {
				e.printStackTrace()
			}
		}
		binding!!.tvDurationTitle.setOnClickListener {
			println("dataprint Add  ${convertListToString(googlePlaceIdList)}")
		}
		// getTollPrice has to run before setUpUi: it rewrites startDate, startTime and
		// estimatedTime to UTC, and setUpUi parses them as UTC and formats them back into the
		// device zone.
		getTollPrice()
		setUpUi()
	}

	/**
	 * Joins with commas and no spaces, so a list of "a" and "b" gives "a,b" and an empty list
	 * gives "".
	 */
	fun convertListToString(integerList: List<String>): String {
		return integerList.joinToString(",")
	}

	/**
	 * Fills every view from the fields and the session data, computes the first displayed total
	 * and attaches the click listeners.
	 */
	private fun setUpUi() {

		// The pattern with seconds is tried first. After a successful getTollPrice the start time
		// is HH:mm, so that parse throws and the catch retries without seconds. The catch also
		// replaces parser, so estimatedTime below is parsed with whichever pattern matched the
		// start time.
		var parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
		parser.timeZone = TimeZone.getTimeZone("UTC")
		var departureDate: Date? = null
		departureDate = try {
			parser.parse("$startDate $startTime")
		} catch (e: Exception) {
			parser = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
			parser.timeZone = TimeZone.getTimeZone("UTC")
			parser.parse("$startDate $startTime")
		}
		val etaDate = parser.parse(estimatedTime)
		// Both formatters use the device zone, so a UTC start of 08:30 shows as 09h30 on a device
		// one hour ahead of UTC.
		var formatter = SimpleDateFormat("EEEE dd MMM yyyy '·' HH'h'mm", Locale.getDefault())
		formatter.timeZone = TimeZone.getDefault()
		binding!!.tvStartDateTime.text = formatter.format(departureDate)
		formatter = SimpleDateFormat("dd MMMM 'à' HH'h'mm", Locale.getDefault())
		formatter.timeZone = TimeZone.getDefault()
		binding!!.tvEstimatedArrival.text = formatter.format(etaDate)
		// travelDuration is in seconds
		val totalMinutes = travelDuration / 60
		// Example: 5400 seconds gives 90 minutes, then 1 hour and 90 - 60 = 30 minutes, shown as
		// "1h 30min".
		val hours = totalMinutes / 60
		val minutes = totalMinutes - 60 * hours
		binding!!.tvDuration.text = "${hours}h ${minutes}min"
		// Limits the vehicle name to the screen width minus getPixelValue(context, 104), so it
		// cannot be wider than that remaining space.
		val displayMetrics = DisplayMetrics()
		this@CreateBookingSummaryActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
		val width = displayMetrics.widthPixels
		binding!!.tvVehicleName.maxWidth = width - getPixelValue(context, 104)
		ImageLoadInView.setVehicleImageUrl(binding!!.ivSelectedVehicle, vehicleImage)
		binding!!.tvVehicleName.text = vehicleName

		if (isVehicleGreen) {
			binding!!.ivGreenVehicle.visibility = View.VISIBLE
		} else {
			binding!!.ivGreenVehicle.visibility = View.GONE
		}
		// The temperature range appears only for cold vehicles; minTemp 2 and maxTemp 8 give
		// "Entre 2° et 8°".
		if (!isVehicleCold) {
			binding!!.tvVehicleTemp.visibility = View.GONE
			binding!!.ivColdVehicle.visibility = View.GONE
		} else {
			binding!!.ivColdVehicle.visibility = View.VISIBLE
			binding!!.tvVehicleTemp.visibility = View.VISIBLE
			binding!!.tvVehicleTemp.text = "Entre " + minTemp + "° et " + maxTemp + "°"
		}

		val manutention = SessionManager.getManutention(this@CreateBookingSummaryActivity)
		val usDetail = SessionManager.getUsDetail(this@CreateBookingSummaryActivity)
		// A zero manutention price counts as "no handling", so id 0 is kept. The catch covers a
		// null manutention and resets both its values to 0. The double-crew amount is read on its
		// own: with no second crew member usDetail is empty (or unset) and counts as 0.
		try {
			if (manutention!!.price != 0.0.toFloat()) {
				manutenationPrice = manutention.price
				manutenationId = manutention.id
			} else {
				manutenationPrice = 0.0.toFloat()
				manutenationId = 0
			}
		} catch (e: java.lang.Exception) {
			manutenationPrice = 0.0.toFloat()
			manutenationId = 0
		}
		// Example: usDetail "25.5" gives 25.5, while null, "" or non-numeric text gives 0.
		doublePrice = usDetail?.toFloatOrNull() ?: 0.0.toFloat()
		// This second pass over the same manutention handles display. A non-empty title shows the
		// row and an empty one hides it; a zero price hides the amount and the title. A null
		// manutention throws at the !!, and the catch hides all three views.
		try {
			if (manutention!!.title.isNotEmpty()) {
				binding!!.tvHandlingTitle.text = manutention.title
				binding!!.llManutention.visibility = View.VISIBLE
			} else {
				binding!!.tvHandlingTitle.text = "Manutention"
				binding!!.llManutention.visibility = View.GONE
			}
			if (manutention!!.price != 0.0.toFloat()) {
				manutenationPrice = manutention.price
				binding!!.tvHandling.text =
					String.format(Locale.getDefault(), "%.2f", manutenationPrice) + "€ ht"
			} else {
				binding!!.tvHandling.text =
					String.format(Locale.getDefault(), "%.2f", 0.0.toFloat()) + "€ ht"
				manutenationPrice = 0.0.toFloat()
				binding!!.tvHandling.visibility = View.GONE
				binding!!.tvHandlingTitle.visibility = View.GONE
			}
		} catch (e: java.lang.Exception) {
			binding!!.llManutention.visibility = View.GONE
			binding!!.tvHandling.visibility = View.GONE
			binding!!.tvHandlingTitle.visibility = View.GONE
		}
		// Two decimals in the default locale, so 100 becomes 100.00 or 100,00 depending on the
		// locale's decimal mark.
		binding!!.tvCostOfTransport.text =
			String.format(Locale.getDefault(), "%.2f", totalCost) + "€ ht"
		// With handling, the total also adds the double-crew amount: totalCost 100, usDetail "20",
		// manutention 15 and no toll yet give 135.00. If reading or converting the amount throws,
		// the catch hides the double-crew views, and tvTotalCost keeps its layout text until
		// onTollPriceSuccess sets it.
		if (isHandling) {
			try {
				val usPrice = SessionManager.getUsDetail(this@CreateBookingSummaryActivity)
				binding!!.tvDoubleTitle.visibility = View.VISIBLE
				binding!!.tvPrice.visibility = View.VISIBLE
				binding!!.llDouble.visibility = View.VISIBLE
				binding!!.tvTotalCost.text =
					String.format(Locale.getDefault(), "%.2f", totalCost + usPrice.toFloat() + manutenationPrice + tollAmount) + "€ ht"
				binding!!.tvPrice.text =
					String.format(Locale.getDefault(), "%.2f", usPrice.toFloat()) + "€ ht"

			} catch (e: java.lang.Exception) {
				binding!!.llDouble.visibility = View.GONE
				binding!!.tvDoubleTitle.visibility = View.GONE
				binding!!.tvPrice.visibility = View.GONE
			}
		} else {
			// Without handling, the total is totalCost + manutenationPrice + tollAmount and the
			// double-crew views are hidden. tollAmount is whatever it holds at this moment;
			// onTollPriceSuccess rewrites the total once the toll is known.
			binding!!.llDouble.visibility = View.GONE
			binding!!.tvTotalCost.text =
				String.format(
					Locale.getDefault(),
					"%.2f",
					totalCost + manutenationPrice + tollAmount
				) + "€ ht"

			binding!!.tvPrice.text = String.format(Locale.getDefault(), "%.2f", 0.0.toFloat()) + "€ ht"
			binding!!.tvDoubleTitle.visibility = View.GONE
			binding!!.tvPrice.visibility = View.GONE
		}
		// Lists the session addresses that were read in onCreate.
		val mAdapter = BookingAddressListAdapter(
			this@CreateBookingSummaryActivity,
			2,
			allAddresses,
			null
		)
		binding!!.rvAddresses.layoutManager = LinearLayoutManager(this@CreateBookingSummaryActivity)
		binding!!.rvAddresses.itemAnimator = DefaultItemAnimator()
		binding!!.rvAddresses.adapter = mAdapter
		setUpLink()
		binding!!.topAppBar.setNavigationOnClickListener {
			onBackPressed()
		}
		binding!!.llNeedHelp.setOnClickListener {
			startActivity(
				Intent(
					this@CreateBookingSummaryActivity, AssistanceActivity::class.java
				)
			)
		}
		// The same button creates or updates the booking, depending on isEdit.
		binding!!.tvCreateBooking.setOnClickListener {
			if (isEdit) editBooking() else confirmBooking()
		}
		binding!!.tvDropTheRequest.setOnClickListener { showDropRequestDialog() }
	}

	/**
	 * The positive choice opens MainActivity and calls finishAffinity, closing this screen and the
	 * activities below it in the task; the negative choice only closes the dialog.
	 */
	private fun showDropRequestDialog() {
		val builder = AlertDialog.Builder(this@CreateBookingSummaryActivity, R.style.AlertDialogTheme)
		builder.setTitle("Abandonner la demande")
		builder.setMessage("Êtes-vous certain de vouloir annuler votre demande et retourner à l’accueil de l’app.")
		builder.setNegativeButton("Poursuivre la demande") { dialog, which ->
			dialog?.dismiss()
		}
		builder.setPositiveButton("Abandonner") { dialog, which ->
			dialog?.dismiss()
			startActivity(
				Intent(
					this@CreateBookingSummaryActivity,
					MainActivity::class.java
				)
			)
			finishAffinity()
		}
		val alertDialog = builder.create()
		alertDialog.show()
	}

	/**
	 * Does nothing when no authorization token is stored; without a connection it only shows the
	 * network alert. Each field goes as a multipart/form-data text part, and the token goes in the
	 * Authorization header.
	 */
	private fun confirmBooking() {
		if (NetworkAlertUtility.isInternetConnected(this@CreateBookingSummaryActivity)) {
			val authorizationToken: ResponseSocialLogin? =
				SessionManager.getAuthorizationToken(this@CreateBookingSummaryActivity)
			if (authorizationToken != null) {
				val requestBodyMap = HashMap<String, RequestBody>()
				// getDefaultLanguageCode is asserted non-null, so a null there throws before the
				// request is built.
				requestBodyMap["lc"] = RequestBody.create(
					"multipart/form-data".toMediaTypeOrNull(),
					AppLanguageSetting.getDefaultLanguageCode()!!
				)
				requestBodyMap["booking_type"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), bookingType)
				requestBodyMap["total_cost"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), totalCost.toString())
				requestBodyMap["toll_amount"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), tollAmount.toString())
				requestBodyMap["vehicle_type_id"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), vehicleId.toString())
				requestBodyMap["start_date"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), startDate)
				requestBodyMap["start_time"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), startTime)
				Log.e(
					"TAG",
					"confirmBookingDateTimeCG start_date $startDate   start_time $startTime"
				)
				requestBodyMap["description"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), description)
				requestBodyMap["distance"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), travelDistance.toString())
				requestBodyMap["estimated_duration"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), travelDuration.toString())
				requestBodyMap["estimated_arrival_time"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), estimatedTime)
				requestBodyMap["goods"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), merchandise)
				if (isVehicleCold) {
					requestBodyMap["is_vehicle_cold"] =
						RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "1")
				} else {
					requestBodyMap["is_vehicle_cold"] =
						RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "0")
				}
				requestBodyMap["min_temperature"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), minTemp.toString())
				requestBodyMap["max_temperature"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), maxTemp.toString())
				// An id of 0 sends an empty manutention_id instead of leaving the field out;
				// manutention itself is always sent as the fixed text "4".
				if (manutenationId != 0) {
					requestBodyMap["manutention_id"] =
						RequestBody.create("multipart/form-data".toMediaTypeOrNull(), manutenationId.toString())
				} else {
					requestBodyMap["manutention_id"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "")
				}
				requestBodyMap["manutention"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "4")
				// Without handling, double_crew_amount is sent as an empty string; with handling,
				// doublePrice is sent as text, such as "25.5".
				if (isHandling) {
					requestBodyMap["double_crew_amount"] =
						RequestBody.create("multipart/form-data".toMediaTypeOrNull(), doublePrice.toString())
				} else {
					requestBodyMap["double_crew_amount"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "")
				}
				// For rideType -1, or any value outside 0 to 2, no ride_type part is added.
				when (rideType) {
					0 -> requestBodyMap["ride_type"] =
						RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "Delivery")
					1 -> requestBodyMap["ride_type"] =
						RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "Recovery")
					2 -> requestBodyMap["ride_type"] =
						RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "Transfer")
				}
				requestBodyMap["booking_address"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), jsonArray!!.toString())
				requestBodyMap["map_directions"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), mapDirections)
				requestBodyMap["contract_number"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), contractNumber)
				// Joins the document ids with commas and trims the trailing one: ids 3 and 7 build
				// "3,7," and then "3,7". A null or empty list sends "".
				val documentList =
					SessionManager.getDocumentList(this@CreateBookingSummaryActivity!!)
				var docIds = ""
				if (documentList != null && documentList.isNotEmpty()) {
					for (model in documentList) {
						docIds = docIds + model.id + ","
					}
				}
				if (docIds.endsWith(",")) {
					docIds = docIds.substring(0, docIds.length - 1)
				}
				requestBodyMap["doucment_ids"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), docIds)
				var body: MultipartBody.Part? = null
				if (filePath != null) {
					try {
						val audioFile = File(filePath!!)
						val uri = Uri.fromFile(audioFile)
						val file = FileUtil.from(context, uri)
						body = MultipartBody.Part.createFormData(
							"sound_file",
							file.name,
							file.asRequestBody("audio/*".toMediaTypeOrNull())
						)
					} catch (e: IOException) {
						e.printStackTrace()
					}
				}
				val headerMap = HashMap<String, String>()
				// The header value is the token type and the access token joined by one space.
				headerMap["Authorization"] =
					authorizationToken.tokenType + " " + authorizationToken.accessToken
				presenter!!.confirmBooking(
					this@CreateBookingSummaryActivity,
					requestBodyMap,
					body,
					headerMap
				)
			}
		} else {
			NetworkAlertUtility.showNetworkFailureAlert(this@CreateBookingSummaryActivity)
		}
	}

	/**
	 * Builds the same form as confirmBooking plus booking_id, then calls presenter.editBooking;
	 * success comes back in onEditBookingSuccess.
	 */
	private fun editBooking() {
		if (NetworkAlertUtility.isInternetConnected(this@CreateBookingSummaryActivity)) {
			val authorizationToken: ResponseSocialLogin? =
				SessionManager.getAuthorizationToken(this@CreateBookingSummaryActivity)
			if (authorizationToken != null) {
				val requestBodyMap = HashMap<String, RequestBody>()
				requestBodyMap["lc"] = RequestBody.create(
					"multipart/form-data".toMediaTypeOrNull(),
					AppLanguageSetting.getDefaultLanguageCode()!!
				)
				requestBodyMap["booking_type"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), bookingType)
				// bookingDetail comes from SessionManager in onCreate; if it is null, the !!
				// throws here.
				requestBodyMap["booking_id"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), bookingDetail!!.id.toString())
				requestBodyMap["total_cost"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), totalCost.toString())
				requestBodyMap["toll_amount"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), tollAmount.toString())
				requestBodyMap["vehicle_type_id"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), vehicleId.toString())
				requestBodyMap["start_date"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), startDate)
				requestBodyMap["start_time"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), startTime)
				Log.e(
					"TAG",
					"confirmBookingDateTimeCG start_date $startDate   start_time $startTime"
				)
				requestBodyMap["description"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), description)
				requestBodyMap["distance"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), travelDistance.toString())
				requestBodyMap["estimated_duration"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), travelDuration.toString())
				requestBodyMap["estimated_arrival_time"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), estimatedTime)
				requestBodyMap["goods"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), merchandise)
				if (isVehicleCold) {
					requestBodyMap["is_vehicle_cold"] =
						RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "1")
				} else {
					requestBodyMap["is_vehicle_cold"] =
						RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "0")
				}
				requestBodyMap["min_temperature"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), minTemp.toString())
				requestBodyMap["max_temperature"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), maxTemp.toString())
				if (manutenationId != 0) {
					requestBodyMap["manutention_id"] =
						RequestBody.create("multipart/form-data".toMediaTypeOrNull(), manutenationId.toString())
				} else {
					requestBodyMap["manutention_id"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "")
				}
				requestBodyMap["manutention"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "4")
				if (isHandling) {
					requestBodyMap["double_crew_amount"] =
						RequestBody.create("multipart/form-data".toMediaTypeOrNull(), doublePrice.toString())
				} else {
					requestBodyMap["double_crew_amount"] = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "")
				}
				when (rideType) {
					0 -> requestBodyMap["ride_type"] =
						RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "Delivery")
					1 -> requestBodyMap["ride_type"] =
						RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "Recovery")
					2 -> requestBodyMap["ride_type"] =
						RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "Transfer")
				}
				requestBodyMap["booking_address"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), jsonArray!!.toString())
				requestBodyMap["map_directions"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), mapDirections)
				requestBodyMap["contract_number"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), contractNumber)
				val documentList =
					SessionManager.getDocumentList(this@CreateBookingSummaryActivity!!)
				var docIds = ""
				if (documentList != null && documentList.isNotEmpty()) {
					for (model in documentList) {
						docIds = docIds + model.id + ","
					}
				}
				if (docIds.endsWith(",")) {
					docIds = docIds.substring(0, docIds.length - 1)
				}
				requestBodyMap["doucment_ids"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), docIds)
				var body: MultipartBody.Part? = null
				if (filePath != null) {
					try {
						val audioFile = File(filePath!!)
						val uri = Uri.fromFile(audioFile)
						val file = FileUtil.from(context, uri)
						body = MultipartBody.Part.createFormData(
							"sound_file",
							file.name,
							file.asRequestBody("audio/*".toMediaTypeOrNull())
						)
					} catch (e: IOException) {
						e.printStackTrace()
					}
				}
				val headerMap = HashMap<String, String>()
				headerMap["Authorization"] =
					authorizationToken.tokenType + " " + authorizationToken.accessToken
				presenter!!.editBooking(
					this@CreateBookingSummaryActivity,
					requestBodyMap,
					body,
					headerMap
				)
			}
		} else {
			NetworkAlertUtility.showNetworkFailureAlert(this@CreateBookingSummaryActivity)
		}
	}


	/**
	 * Rewrites startDate, startTime and estimatedTime from device-local time to UTC, then asks the
	 * presenter for the toll of the route; the result arrives in onTollPriceSuccess.
	 */
	private fun getTollPrice() {
		try {
			// Convert local start and arrival times to UTC
			val startDateTime = SimpleDateFormat(
				"yyyy-MM-dd'T'HH:mm",
				Locale.getDefault()
			).parse("${startDate}T$startTime")!!

			// The parsed instant is formatted in UTC and split on "T" to get the new date and
			// time. On a device one hour ahead of UTC, a 09:30 start becomes 08:30, and a start
			// just after midnight also moves startDate back one day.
			val str =
				SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault()).apply {
					timeZone = TimeZone.getTimeZone("UTC")
				}
					.format(
						startDateTime!!
					)
			startDate = str.split("T".toRegex()).toTypedArray()[0]
			startTime = str.split("T".toRegex()).toTypedArray()[1]


			// estimatedTime must already be in yyyy-MM-dd HH:mm form; it is parsed in the device
			// zone and replaced by the same instant written in UTC.
			val etaDate = SimpleDateFormat(
				"yyyy-MM-dd HH:mm",
				Locale.getDefault()
			).parse(estimatedTime)
			estimatedTime =
				SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).apply {
					timeZone = TimeZone.getTimeZone("UTC")
				}
					.format(
						etaDate!!
					)
		} catch (e: java.lang.Exception) {
			// If a parse fails, the fields already converted keep their UTC values, the rest keep
			// their original text, and the toll request below is still sent.
			e.printStackTrace()
			dismissProgressBar()
		}
		if (NetworkAlertUtility.isInternetConnected(this@CreateBookingSummaryActivity)) {
			val authorizationToken: ResponseSocialLogin? =
				SessionManager.getAuthorizationToken(this@CreateBookingSummaryActivity)
			if (authorizationToken != null) {
				// Only route data is sent: booking type, distance, duration, arrival time, vehicle
				// type and the address JSON.
				val requestBodyMap = HashMap<String, RequestBody>()
				requestBodyMap["lc"] = RequestBody.create(
					"multipart/form-data".toMediaTypeOrNull(),
					AppLanguageSetting.getDefaultLanguageCode()!!
				)
				requestBodyMap["booking_type"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), bookingType!!)
				requestBodyMap["distance"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), travelDistance.toString())
				requestBodyMap["estimated_duration"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), travelDuration.toString())
				requestBodyMap["estimated_arrival_time"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), estimatedTime)
				requestBodyMap["type_of_vehicle"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), typeOfVehicle)
				requestBodyMap["booking_address"] =
					RequestBody.create("multipart/form-data".toMediaTypeOrNull(), jsonArray!!.toString())
				val headerMap = HashMap<String, String>()
				headerMap["Authorization"] =
					authorizationToken.tokenType + " " + authorizationToken.accessToken
				presenter!!.getTollPrice(this@CreateBookingSummaryActivity, requestBodyMap, headerMap)
			}
		} else {
			NetworkAlertUtility.showNetworkFailureAlert(this@CreateBookingSummaryActivity)
		}
	}

	/**
	 * Makes spanText clickable inside the legal sentence, opening the WebView screen with the
	 * terms URL from the setting data. The span starts at the first occurrence of spanText, so the
	 * legal text has to contain it.
	 */
	private fun setUpLink() {
		val wholetext = getString(R.string.text_confirm_booking_legal_text)
		val spanText = getString(R.string.text_confirm_booking_legal_span)
		val settingData: ResponseSettingData? = SessionManager.getSettingData(this@CreateBookingSummaryActivity)
		val startIndexOfLink = wholetext.indexOf(spanText)
		val ss1: SpannableString = SpannableString(wholetext).apply {
			setSpan(object : ClickableSpan() {
				override fun onClick(widget: View) {
					// settingData is read when the screen is set up, but it is dereferenced only
					// when the link is tapped.
					startActivity(
						Intent(
							this@CreateBookingSummaryActivity,
							WebView::class.java
						)
							.putExtra("PARAM_WEBVIEW_TITLE", spanText)
							.putExtra("PARAM_WEBVIEW_URL", settingData!!.termsAndConditions)
					)
				}

				// Draws the link in the accent colour and the medium font, without an underline.
				override fun updateDrawState(ds: TextPaint) {
					super.updateDrawState(ds)
					ds.color = ContextCompat.getColor(
						this@CreateBookingSummaryActivity,
						R.color.color_42E2B8
					)
					ds.typeface = ResourcesCompat.getFont(
						this@CreateBookingSummaryActivity,
						R.font.sf_pro_text_medium
					)
					ds.isUnderlineText = false
				}
			}, startIndexOfLink, startIndexOfLink + spanText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
		}
		binding!!.tvLegal.text = ss1
		// A transparent highlight removes the coloured box that LinkMovementMethod draws while the
		// link is pressed.
		binding!!.tvLegal.highlightColor = ContextCompat.getColor(context, R.color.transparent)
		binding!!.tvLegal.movementMethod = LinkMovementMethod.getInstance()
	}

	/**
	 * Returns the activity itself; the click handlers and the FileUtil calls reach it through
	 * context.
	 */
	override fun getContext(): Context {
		return this@CreateBookingSummaryActivity
	}

	/**
	 * The message is ignored; the presenter only toggles the base-class progress bar through this
	 * method.
	 */
	override fun enableLoadingBar(enable: Boolean, message: String?) {
		if (enable) loadProgressBar(this@CreateBookingSummaryActivity) else dismissProgressBar()
	}

	/**
	 * Errors reported by the presenter produce no change on this screen.
	 */
	override fun onError(response: String?) {}

	/**
	 * Logs the user out and opens the login screen with show_popup set to false; finishAffinity
	 * clears the rest of the task, so Back cannot return here.
	 */
	override fun dialogAccountDeactivate(message: String?) {
		SessionManager.logoutUser(context)
		val intent = Intent(context, LoginActivity::class.java)
		intent.putExtra("show_popup", false)
		startActivity(intent)
		finishAffinity()
	}

	/**
	 * A null body leaves the user on this screen; otherwise the new booking id goes to the success
	 * screen and the task below is cleared.
	 */
	override fun onConfirmBookingSuccess(body: ResponseConfirmBooking?) {
		if (body != null) {
			val intent = Intent(this@CreateBookingSummaryActivity, CreateBookingSuccessActivity::class.java)
			intent.putExtra("booking_id", body.bookingDetail.bookingId)
			startActivity(intent)
			finishAffinity()
		}
	}

	/**
	 * After an edit, the user goes straight to MainActivity with the booking id.
	 */
	override fun onEditBookingSuccess(body: ResponseConfirmBooking?) {
		if (body != null) {
			val intent = Intent(this@CreateBookingSummaryActivity, MainActivity::class.java)
			intent.putExtra("booking_id", body.bookingDetail.bookingId)
			startActivity(intent)
			finishAffinity()
		}
	}

	/**
	 * Stores the toll and, when it is above zero, shows the toll views and recomputes the total
	 * setUpUi used, now with the toll, so 135 plus a 12.40 toll gives 147.40. A zero toll hides
	 * the toll views and leaves the total from setUpUi unchanged. Here a missing or non-numeric
	 * usDetail counts as 0 instead of throwing.
	 */
	override fun onTollPriceSuccess(body: ResponseDefault?) {
		if (body != null) {
			tollAmount = body.totalTollAmount.toFloat()
			if (tollAmount > 0.0f) {
				binding!!.tvTollTitle.visibility = View.VISIBLE
				binding!!.tvToll.visibility = View.VISIBLE
				binding!!.clTollMessage.visibility = View.VISIBLE
				val usPrice = SessionManager.getUsDetail(this@CreateBookingSummaryActivity)

				binding!!.tvToll.text =
					String.format(Locale.getDefault(), "%.2f", tollAmount) + "€ ht"
				if (isHandling) {
					binding!!.tvTotalCost.text =
						String.format(Locale.getDefault(), "%.2f", totalCost + (usPrice?.toFloatOrNull() ?: 0f) + manutenationPrice + tollAmount) + "€ ht"
				} else {
					binding!!.tvTotalCost.text =
						String.format(
							Locale.getDefault(),
							"%.2f",
							totalCost + manutenationPrice + tollAmount
						) + "€ ht"
				}
			} else {
				binding!!.tvTollTitle.visibility = View.GONE
				binding!!.tvToll.visibility = View.GONE
				binding!!.clTollMessage.visibility = View.GONE
			}
		}
	}
}
