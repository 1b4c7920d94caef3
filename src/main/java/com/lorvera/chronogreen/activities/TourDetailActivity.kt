/*
 * Shows one booking's full details and keeps them in step with the server through
 * TourDetailPresenter. Each onResume sends a details request. The answer comes back through
 * onBookingDetailSuccess, which counts the source and destination stops, fills every view in
 * setUpUi, and then copies the addresses and goods into shared lists in setUpData. The route is
 * drawn one leg at a time once both the map and the addresses exist, and the direction data is
 * uploaded after each leg. Cancelling, rating, calling the driver and saving directions each send
 * multipart requests with the stored auth header; a successful cancellation reloads the details.
 */
package com.lorvera.chronogreen.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.BookingImagesAdapter
import com.lorvera.chronogreen.adapters.HistoryStatusListAdapter
import com.lorvera.chronogreen.adapters.TourDetailAddressAdapter
import com.lorvera.chronogreen.apiPresenter.TourDetailPresenter
import com.lorvera.chronogreen.databinding.ActivityTourDetailBinding
import com.lorvera.chronogreen.enums.HandlingType
import com.lorvera.chronogreen.interfaces.ITourDetailView
import com.lorvera.chronogreen.models.ModelBookingAddress
import com.lorvera.chronogreen.models.ModelBookingDetail
import com.lorvera.chronogreen.models.ModelContact
import com.lorvera.chronogreen.models.ModelImage
import com.lorvera.chronogreen.models.ModelImageType
import com.lorvera.chronogreen.models.ModelMerchandise
import com.lorvera.chronogreen.models.ModelUserDocument
import com.lorvera.chronogreen.models.ResponseBookingDetails
import com.lorvera.chronogreen.models.ResponseDefault
import com.lorvera.chronogreen.sheets.ContactUsBottomSheet
import com.lorvera.chronogreen.sheets.HistoryPhotosBottomSheet
import com.lorvera.chronogreen.sheets.SelectContactsBottomSheet
import com.lorvera.chronogreen.utils.AppLanguageSetting
import com.lorvera.chronogreen.utils.CustomToastNotification
import com.lorvera.chronogreen.utils.NetworkAlertUtility
import com.lorvera.chronogreen.utils.SessionManager
import com.lorvera.chronogreen.utils.Utils
import com.lorvera.chronogreen.utils.glide.ImageLoadInView
import com.lorvera.chronogreen.utils.routePicker.DirectionPointListener
import com.lorvera.chronogreen.utils.routePicker.GetPathFromLocation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import im.crisp.client.ChatActivity
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shows one booking's details and takes the presenter's results through ITourDetailView.
 *
 * Shows one booking's route, photos, costs, driver and statuses. It also handles audio playback
 * and mission rating.
 */
class TourDetailActivity : BaseActivity(), ITourDetailView {

    /**
     * Bound in onCreate to the history, report and rating sheets, and each starts collapsed. Click
     * handlers later expand or collapse them with !!, so the binding in onCreate must happen
     * before any of those listeners can run.
     */
    private var reportBottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var rattingBottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var historyBottomSheetBehavior: BottomSheetBehavior<View>? = null

    private lateinit var binding:ActivityTourDetailBinding
    /**
     * Created in onCreate and given this activity as its view. Every request method below goes
     * through it, and its results come back through the ITourDetailView overrides near the end of
     * the class.
     */
    private lateinit var presenter:TourDetailPresenter
    /**
     * Built in setUpUi on every load. setUpData calls notifyDataSetChanged on it, so setUpUi must
     * run first, or the lateinit access throws.
     */
    private lateinit var  addressAdapter: TourDetailAddressAdapter

    /**
     * Read from the "booking_id" extra. It stays -1 when the extra is missing, and that -1 is then
     * sent as the booking_id text in every request below.
     */
    private var bookingId = -1
    /**
     * Null until the first onBookingDetailSuccess. Nearly every click handler dereferences it with
     * !!, so those handlers assume the details have loaded before the user taps.
     */
    var bookingDetail: ModelBookingDetail?=null

    val canCall = true
    private var supportMapFragment: SupportMapFragment? = null
    private var googleMap: GoogleMap? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * Mirrors bookingDetail.bookingAddressList after setUpData. The address adapter and the route
     * drawing both read this same list. It is cleared and refilled rather than replaced, so the
     * adapter's reference stays valid.
     */
    private val addressList = ArrayList<ModelBookingAddress>()
    /**
     * Mirrors the booking's goodsList. It is cleared and refilled in setUpData for the same reason
     * as addressList, because the address adapter holds this list too.
     */
    private val merchandiseList = ArrayList<ModelMerchandise>()
    /**
     * The three photo groups are fields because the photo click listeners read them at tap time.
     * setUpUi clears and refills them, so after a reload the listeners that are already set show
     * the new contents.
     */
    private val startImageTypes = ArrayList<ModelImageType>()
    private val endImageTypes = ArrayList<ModelImageType>()
    private val tempImageTypes = ArrayList<ModelImageType>()
    /**
     * Holds one directions response per route leg, at index leg - 1. drawPath resets it, seeding
     * it from stored directionData when that parses, and editBookingDirection sends it as
     * map_directions.
     */
    private var jsonArray: JSONArray?= null
    /**
     * The index in addressList of the current leg's destination. drawPath sets it to 1, and each
     * successful leg adds one until it reaches the list size.
     */
    private var currentCount = -1
    /**
     * Counts of FromAddress and DestinationAddress entries, both -1 before the first load.
     * onBookingDetailSuccess sets them before setUpUi, and updateStatus uses them to pick the
     * next-stop text in the ReadyToGo states.
     */
    private var totalSources = -1
    private var totalDestinations = -1

    /**
     * Bounding box of every address, recomputed in drawPath and read by setPathData to frame the
     * camera.
     */
    private var minLat = 0.0
    private var maxLat = 0.0
    private var minLng = 0.0
    private var maxLng = 0.0

    /**
     * Captured from the rating bar and the text field when the submit button passes its checks,
     * then sent by addRating.
     */
    private var ratingMessage: String? = null
    private var rating: Float = 0f
    /**
     * One player per loaded sound file. setUpUi releases it and makes a new one on each reload,
     * and onDestroy releases the last one.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * True only after prepareAsync has finished for the current player. Start, pause and seek are
     * called only while it is set, because a player that is still preparing cannot take them.
     */
    private var isMediaPlayerPrepared = false
    /**
     * Records that the user wants playback, even before the player is prepared. This lets
     * onPrepared start the audio late. It also decides whether the next tap on rlPlayStop stops or
     * plays.
     */
    private var isAudioPlaying = false
    /**
     * Keeps the completion listener from being set twice on the same player. It is reset to false
     * whenever a new player is created.
     */
    private var isCompletionListenerSet = false

    /**
     * Sets up only views and listeners. The data request is left to onResume, which follows
     * onCreate, so the first load happens there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tour_detail)

        bookingId = intent.getIntExtra("booking_id", -1)
        presenter = TourDetailPresenter()
        presenter.setView(this)

        // An empty array, so jsonArray is not null before any route is drawn. drawPath replaces it
        // on each draw.
        jsonArray = JSONArray()

        // The map fragment comes from the layout. setUpListeners calls getMapAsync on it with !!,
        // so this lookup must succeed before setUpListeners runs.
        supportMapFragment =
            supportFragmentManager.findFragmentById(R.id.mapViewTourDetails) as SupportMapFragment?

        historyBottomSheetBehavior =  BottomSheetBehavior.from(binding.llStatusHistoryBottomSheet)
        historyBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        reportBottomSheetBehavior =  BottomSheetBehavior.from(binding.llStatusHistoryBottomSheet1)
        reportBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        rattingBottomSheetBehavior =  BottomSheetBehavior.from(binding.llStatusHistoryBottomSheetRating)
        rattingBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        // Listeners are attached before any data exists. The progress bar shown next stays up
        // until enableLoadingBar(false) is called or getPathData dismisses it at the end of the
        // route chain.
        setUpListeners()
        loadProgressBar(this)
    }

    /**
     * Reloads on every resume, so coming back from the edit, evaluation, documents or chat screens
     * shows fresh data. Each reload rebuilds the whole UI, the audio player and the route.
     */
    override fun onResume() {
        super.onResume()
        getBookingDetails()
    }

    /**
     * Releasing the native player before super frees its resources. Setting the field to null
     * keeps later code from touching a released player.
     */
    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    /**
     * Sends the language code and the booking id as multipart text parts, with the auth header,
     * and the answer arrives in onBookingDetailSuccess. With no connection it only shows the
     * network alert. With no stored token it sends nothing.
     */
    private fun getBookingDetails() {
        if (NetworkAlertUtility.isInternetConnected(getContext())) {
            val authUser = SessionManager.getAuthorizationToken(getContext())
            authUser?.let {
                val params = HashMap<String, RequestBody>()
                params["lc"] = AppLanguageSetting.getDefaultLanguageCode()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["booking_id"] = bookingId.toString()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())

                val headers = HashMap<String, String>()
                // The header value is tokenType, one space, then accessToken. For example, a
                // tokenType of "Bearer" gives "Bearer " followed by the token.
                headers["Authorization"] = it.tokenType + " "+ it.accessToken

                presenter.getBookingDetails(getContext(), params,headers)
            }
        }
        else {
            NetworkAlertUtility.showNetworkFailureAlert(getContext())
        }
    }

    /**
     * Repeats part of onCreate. It re-reads the booking id, swaps in a new presenter bound to this
     * view, attaches a new address adapter over the same shared lists, and collapses the history
     * sheet again. Later requests go through the new presenter.
     */
    private fun repeatSetUpWithAddressList() {
        bookingId = intent.getIntExtra("booking_id", -1)
        presenter = TourDetailPresenter()
        presenter.setView(this)

        addressAdapter = TourDetailAddressAdapter(this, addressList, merchandiseList, TourDetailAddressItemClick())
        binding.rvAddressList.layoutManager = LinearLayoutManager(this)
        binding.rvAddressList.adapter = addressAdapter

        supportMapFragment =
            supportFragmentManager.findFragmentById(R.id.mapViewTourDetails) as SupportMapFragment?
        historyBottomSheetBehavior =  BottomSheetBehavior.from(binding.llStatusHistoryBottomSheet)
        historyBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

    }

    // Fills the screen from the booking details: route, photos, costs, driver, statuses and rating controls.
    private fun setUpUi() {
        // The horizontal photo strip is shown only when bookingImages is non-null and non-empty;
        // otherwise it is hidden.
        if (bookingDetail!!.bookingImages != null && bookingDetail!!.bookingImages.isNotEmpty()) {
            binding.rvBookingImages.visibility = View.VISIBLE
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvBookingImages.layoutManager = layoutManager
            // A tap opens ImageActivity with the image path and the file name cut after the last
            // "/". For example, "folder/a1.jpg" gives "a1.jpg". A path with no "/" gives
            // lastIndexOf -1, so substring(0) keeps the whole string.
            val onItemClick = BookingImagesAdapter.OnItemClick { position ->
                val intent = Intent(context, ImageActivity::class.java)
                intent.putExtra(
                    "image",
                    bookingDetail!!.bookingImages[position].image
                )
                intent.putExtra(
                    "image_name",
                    bookingDetail!!.bookingImages[position].image.substring(
                        bookingDetail!!.bookingImages[position].image.lastIndexOf("/") + 1
                    )
                )
                context.startActivity(intent)
            }
            val bookingImagesAdapter =
                BookingImagesAdapter(context, bookingDetail!!.bookingImages, onItemClick)
            binding.rvBookingImages.adapter = bookingImagesAdapter
        } else binding.rvBookingImages.visibility = View.GONE


        // A new adapter is built on every load over the shared addressList and merchandiseList.
        // setUpData fills those lists afterwards and notifies this adapter.
        addressAdapter = TourDetailAddressAdapter(
            this,
            addressList,
            merchandiseList,
            object : TourDetailAddressAdapter.OnItemClick {
                // The goods click ignores the position and opens GoodsAddressActivity without any
                // extras.
                override fun onMerchandiseClicked(position: Int) {
                    startActivity(
                        Intent(activity, GoodsAddressActivity::class.java)
                    )
                }

                // Opens a maps view intent with the booking address as the query text. The
                // position indexes bookingDetail.bookingAddressList, which addressList mirrors
                // once setUpData has run.
                override fun onMapClicked(position: Int) {
                    val bookingAddress =
                        bookingDetail!!.bookingAddressList[position].bookingAddress

                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?q=$bookingAddress")
                    )
                    startActivity(intent)
                }
            }
        )
        binding.rvAddressList.layoutManager = LinearLayoutManager(this)
        binding.rvAddressList.adapter = addressAdapter

        // The step count is the size of the address list. For example, 3 addresses give " Tournée
        // 3 étapes".
        binding.tvExchangeT.text =
            " Tournée  " + bookingDetail!!.bookingAddressList.size + " étapes"
        // A bookingType of "EXCHANGE" takes priority over rideType. Otherwise only the three known
        // ride types show the badge, each with its own label, and any other value hides the row.
        if (bookingDetail!!.bookingType == "EXCHANGE") {
            binding.llExchange.visibility = View.VISIBLE
            binding.ivExchange.setImageResource(R.drawable.ic_exchange)
            binding.ivExchange.imageTintList =
                ColorStateList.valueOf(context.getColor(R.color.color_5CAB72))
            binding.tvExchange.text = " Échange"
            binding.tvExchange.setTextColor(context.getColor(R.color.color_5CAB72))
        } else {
            when (bookingDetail!!.rideType) {
                "Transfer" -> {
                    binding.llExchange.visibility = View.VISIBLE
                    binding.ivExchange.setImageResource(R.drawable.ic_box_ride_type)
                    binding.ivExchange.imageTintList =
                        ColorStateList.valueOf(context.getColor(R.color.color_000000))
                    binding.tvExchange.text = " Transfert"
                    binding.tvExchange.setTextColor(context.getColor(R.color.color_000000))
                }
                "Delivery" -> {
                    binding.llExchange.visibility = View.VISIBLE
                    binding.ivExchange.setImageResource(R.drawable.ic_box_ride_type)
                    binding.ivExchange.imageTintList =
                        ColorStateList.valueOf(context.getColor(R.color.color_000000))
                    binding.tvExchange.text = " Livraison"
                    binding.tvExchange.setTextColor(context.getColor(R.color.color_000000))
                }
                "Recovery" -> {
                    binding.llExchange.visibility = View.VISIBLE
                    binding.ivExchange.setImageResource(R.drawable.ic_box_ride_type)
                    binding.ivExchange.imageTintList =
                        ColorStateList.valueOf(context.getColor(R.color.color_000000))
                    binding.tvExchange.text = " Récupération"
                    binding.tvExchange.setTextColor(context.getColor(R.color.color_000000))
                }
                else -> binding.llExchange.visibility = View.GONE
            }
        }

        // History Photos
        startImageTypes.clear()
        // Each non-empty start photo list becomes one labelled group, in the fixed order start,
        // step 1, step 2, step 3. Null or empty lists are skipped, so no label points at an empty
        // group.
        if (bookingDetail!!.startImages != null && bookingDetail!!.startImages.isNotEmpty())
            startImageTypes.add(ModelImageType("DÉPART", bookingDetail!!.startImages))

        if (bookingDetail!!.startOneImages != null && bookingDetail!!.startOneImages.isNotEmpty())
            startImageTypes.add(ModelImageType("ÉTAPE 1", bookingDetail!!.startOneImages))

        if (bookingDetail!!.startTwoImages != null && bookingDetail!!.startTwoImages.isNotEmpty())
            startImageTypes.add(ModelImageType("ÉTAPE 2", bookingDetail!!.startTwoImages))

        if (bookingDetail!!.startThreeImages != null && bookingDetail!!.startThreeImages.isNotEmpty())
            startImageTypes.add(ModelImageType("ÉTAPE 3", bookingDetail!!.startThreeImages))

        // The start photos row and its divider view14 are shown together, and only when at least
        // one start group exists.
        if (startImageTypes.isNotEmpty()) {
            binding.llHistoryPhotos.visibility = View.VISIBLE
            binding.view14.visibility = View.VISIBLE
        } else {
            binding.llHistoryPhotos.visibility = View.GONE
            binding.view14.visibility = View.GONE
        }

        // The end groups follow the same rule as the start groups. They are the destinations in
        // order, then the return after an exchange, each added only when its list has photos.
        endImageTypes.clear()
        if (bookingDetail!!.destinationImages != null && bookingDetail!!.destinationImages.isNotEmpty())
            endImageTypes.add(ModelImageType("DESTINATION", bookingDetail!!.destinationImages))

        if (bookingDetail!!.destinationOneImages != null && bookingDetail!!.destinationOneImages.isNotEmpty())
            endImageTypes.add(ModelImageType("1E DESTINATION", bookingDetail!!.destinationOneImages))

        if (bookingDetail!!.destinationTwoImages != null && bookingDetail!!.destinationTwoImages.isNotEmpty())
            endImageTypes.add(ModelImageType("2E DESTINATION", bookingDetail!!.destinationTwoImages))

        if (bookingDetail!!.destinationThreeImages != null && bookingDetail!!.destinationThreeImages.isNotEmpty())
            endImageTypes.add(ModelImageType("3E DESTINATION", bookingDetail!!.destinationThreeImages))

        if (bookingDetail!!.returnImages != null && bookingDetail!!.returnImages.isNotEmpty())
            endImageTypes.add(ModelImageType("RETOUR APRÈS ÉCHANGE", bookingDetail!!.returnImages))

        // The end photos row and its divider view15 are shown or hidden together, based on whether
        // any end group exists.
        if (endImageTypes.isNotEmpty()) {
            binding.llEndImages.visibility = View.VISIBLE
            binding.view15.visibility = View.VISIBLE
        } else {
            binding.llEndImages.visibility = View.GONE
            binding.view15.visibility = View.GONE
        }


        //Temp Photos
        tempImageTypes.clear()
        // tempPointImages becomes a single entry through its toString() form. Each temperature
        // field below is one string wrapped in a one-element list, which gives every temperature
        // group exactly one image.
        if (bookingDetail!!.tempPointImages != null && bookingDetail!!.tempPointImages.isNotEmpty()) {
            val departImage = ModelImage()
            departImage.image = bookingDetail!!.tempPointImages.toString()
            val departImageListModel: ArrayList<ModelImage> = ArrayList()
            departImageListModel.add(departImage)
            tempImageTypes.add(
                ModelImageType(
                    "DÉPART", departImageListModel
                )
            )
        }

        // Each remaining temperature photo is added only when its string is neither null nor
        // empty. The order of these checks sets the order of the groups: start steps 1 to 5, then
        // destinations 1 to 5, then the exchange return.
        if (!bookingDetail!!.temperatureSourceImageOne.isNullOrEmpty()) {
            val departImage = ModelImage()
            departImage.image = bookingDetail!!.temperatureSourceImageOne
            val departImageListModel: ArrayList<ModelImage> = ArrayList()
            departImageListModel.add(departImage)
            tempImageTypes.add(
                ModelImageType(
                    "ÉTAPE 1", departImageListModel
                )
            )
        }

        if (!bookingDetail!!.temperatureSourceImageTwo.isNullOrEmpty()) {
            val departImage = ModelImage()
            departImage.image = bookingDetail!!.temperatureSourceImageTwo
            val departImageListModel: ArrayList<ModelImage> = ArrayList()
            departImageListModel.add(departImage)
            tempImageTypes.add(
                ModelImageType(
                    "ÉTAPE 2", departImageListModel
                )
            )
        }

        if (!bookingDetail!!.temperatureSourceImageThree.isNullOrEmpty()) {
            val departImage = ModelImage()
            departImage.image = bookingDetail!!.temperatureSourceImageThree
            val departImageListModel: ArrayList<ModelImage> = ArrayList()
            departImageListModel.add(departImage)
            tempImageTypes.add(
                ModelImageType(
                    "ÉTAPE 3", departImageListModel
                )
            )
        }


        if (!bookingDetail!!.temperatureSourceImageFour.isNullOrEmpty()) {
            val departImage = ModelImage()
            departImage.image = bookingDetail!!.temperatureSourceImageFour
            val departImageListModel: ArrayList<ModelImage> = ArrayList()
            departImageListModel.add(departImage)
            tempImageTypes.add(
                ModelImageType(
                    "ÉTAPE 4", departImageListModel
                )
            )
        }

        if (!bookingDetail!!.temperatureSourceImageFive.isNullOrEmpty()) {
            val departImage = ModelImage()
            departImage.image = bookingDetail!!.temperatureSourceImageFive
            val departImageListModel: ArrayList<ModelImage> = ArrayList()
            departImageListModel.add(departImage)
            tempImageTypes.add(
                ModelImageType(
                    "ÉTAPE 5", departImageListModel
                )
            )
        }

        if (!bookingDetail!!.temperatureDestinationImageOne.isNullOrEmpty()) {
            val departImage = ModelImage()
            departImage.image = bookingDetail!!.temperatureDestinationImageOne
            val departImageListModel: ArrayList<ModelImage> = ArrayList()
            departImageListModel.add(departImage)
            tempImageTypes.add(
                ModelImageType(
                    "DESTINATION", departImageListModel
                )
            )
        }

        if (!bookingDetail!!.temperatureDestinationImageTwo.isNullOrEmpty()) {
            val departImage = ModelImage()
            departImage.image = bookingDetail!!.temperatureDestinationImageTwo
            val departImageListModel: ArrayList<ModelImage> = ArrayList()
            departImageListModel.add(departImage)
            tempImageTypes.add(
                ModelImageType(
                    "2E DESTINATION", departImageListModel
                )
            )
        }

        if (!bookingDetail!!.temperatureDestinationImageThree.isNullOrEmpty()) {
            val departImage = ModelImage()
            departImage.image = bookingDetail!!.temperatureDestinationImageThree
            val departImageListModel: ArrayList<ModelImage> = ArrayList()
            departImageListModel.add(departImage)
            tempImageTypes.add(
                ModelImageType(
                    "3E DESTINATION", departImageListModel
                )
            )
        }

        if (!bookingDetail!!.temperatureDestinationImageFour.isNullOrEmpty()) {
            val departImage = ModelImage()
            departImage.image = bookingDetail!!.temperatureDestinationImageFour
            val departImageListModel: ArrayList<ModelImage> = ArrayList()
            departImageListModel.add(departImage)
            tempImageTypes.add(
                ModelImageType(
                    "4E DESTINATION", departImageListModel
                )
            )
        }

        if (!bookingDetail!!.temperatureDestinationImageFive.isNullOrEmpty()) {
            val departImage = ModelImage()
            departImage.image = bookingDetail!!.temperatureDestinationImageFive
            val departImageListModel: ArrayList<ModelImage> = ArrayList()
            departImageListModel.add(departImage)
            tempImageTypes.add(
                ModelImageType(
                    "5E DESTINATION", departImageListModel
                )
            )
        }

        if (!bookingDetail!!.temperatureExchangeImage.isNullOrEmpty()) {
            val departImage = ModelImage()
            departImage.image = bookingDetail!!.temperatureExchangeImage
            val departImageListModel: ArrayList<ModelImage> = ArrayList()
            departImageListModel.add(departImage)
            tempImageTypes.add(
                ModelImageType(
                    "RETOUR APRÈS ÉCHANGE", departImageListModel
                )
            )
        }

        // The temperature row and its divider view16 appear only when at least one temperature
        // group was added.
        if (tempImageTypes.isNotEmpty()) {
            binding.llTempImages.visibility = View.VISIBLE
            binding.view16.visibility = View.VISIBLE
        } else {
            binding.llTempImages.visibility = View.GONE
            binding.view16.visibility = View.GONE
        }



        // Loads the selected vehicle's thumbnail through the project's image loader into the
        // vehicle image view.
        ImageLoadInView.setVehicleImageUrl(
            binding.ivVehicleInfo,
            bookingDetail!!.selectedVehicle.imageThumbPic
        )


        // Each tap builds a new HistoryPhotosBottomSheet from the field's contents at that moment.
        // The second argument passes 1, 2 or 3 for the start, end and temperature groups.
        binding.llHistoryPhotos.setOnClickListener {
            HistoryPhotosBottomSheet(this, 1, startImageTypes)
        }

        binding.llEndImages.setOnClickListener {
            HistoryPhotosBottomSheet(this, 2, endImageTypes)
        }

        binding.llTempImages.setOnClickListener {
            HistoryPhotosBottomSheet(this, 3, tempImageTypes)
        }
        println("printData "+tempImageTypes+"   "+endImageTypes+"  "+startImageTypes)


        // Opens EvaluateRideActivity with the booking id under "bookingId". Because onResume
        // reloads, the row's visibility is worked out again when the user comes back.
        binding.clRateMission.setOnClickListener {
            val intent = Intent(this, EvaluateRideActivity::class.java)
            this.startActivity(intent.putExtra("bookingId", bookingDetail!!.id))
        }

        // A null name or number falls back to "". For example, with no name, number "X1", driver
        // first name "A" and a null last name, the text is "X1 - A". There is no parenthesis,
        // because hasBothNames is false.
        val vehicleName = bookingDetail!!.selectedVehicle.title ?: ""
        var vehicleNumber = bookingDetail!!.vehicleDetails.vehicleNumber ?: ""
        val hasBothNames = vehicleName.isNotEmpty() && vehicleNumber.isNotEmpty()
        vehicleNumber = when {
            vehicleName.isEmpty() -> {
                vehicleNumber
            }
            vehicleNumber.isEmpty() -> {
                vehicleName
            }
            else -> {
                "$vehicleName ($vehicleNumber"
            }
        }
        // The driver's names are appended only when driverDetails.id is not -1. The last name is
        // added only when it is not null.
        if (bookingDetail!!.driverDetails.id != -1) {
            vehicleNumber += " - ${bookingDetail!!.driverDetails.firstName}"

            if (bookingDetail!!.driverDetails.lastName != null)
                vehicleNumber += " ${bookingDetail!!.driverDetails.lastName}"
        }
        // The closing parenthesis is appended after trimming only when both name and number exist.
        // It pairs with the "(" opened in that case. With driver data the text reads "name (number
        // - first last)".
        binding.tvVehicleName.text = vehicleNumber.trim { it <= ' ' } + if (hasBothNames) ")" else ""

        // The temperature range row appears only for cold vehicles, showing the minimum and
        // maximum temperatures with degree signs.
        if (bookingDetail!!.isColdVehicle) {
            binding.llColdVehicle.visibility = View.VISIBLE
            binding.tvVehicleTemp.text =
                "Entre ${bookingDetail!!.minTemperature}° et ${bookingDetail!!.maxTemperature}°"
        } else binding.llColdVehicle.visibility = View.GONE

        // startDateTime is read as UTC in the "yyyy-MM-dd'T'HH:mm:ss" pattern and then reformatted
        // in the device zone, so the hour taken after "T" is local. For example, 19:30 UTC on a
        // device one hour ahead gives hour 20.
        val startDateTime = bookingDetail!!.startDateTime
        val endDateTime = bookingDetail!!.estimatedArrivalTime

        val inSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        inSDF.timeZone = TimeZone.getTimeZone("UTC")
        try {
            // Convert start date to local timezone
            val date = inSDF.parse(startDateTime)
            inSDF.timeZone = TimeZone.getDefault()
            var output = inSDF.format(date)
            // Splitting on "T" and then on ":" isolates the hour text. dropLastWhile removes empty
            // trailing pieces before indexing, and index 1 must exist or the catch below is
            // reached.
            val startDTSplit = output.split(Regex("T")).dropLastWhile { it.isEmpty() }.toTypedArray()
            val startTimeSplit = startDTSplit[1].split(Regex(":")).dropLastWhile { it.isEmpty() }.toTypedArray()
            val startTime = Integer.parseInt(startTimeSplit[0])

            // Convert end date to local timezone
            val convertedEDT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .also { it.timeZone = TimeZone.getTimeZone("UTC") }
            val endDate = convertedEDT.parse(endDateTime)
            convertedEDT.timeZone = TimeZone.getDefault()
            output = convertedEDT.format(endDate)
            val endDTSplit = output.split(Regex(" ")).dropLastWhile { it.isEmpty() }.toTypedArray()
            val endTimeSplit = endDTSplit[1].split(Regex(":")).dropLastWhile { it.isEmpty() }.toTypedArray()
            val endTime = Integer.parseInt(endTimeSplit[0])

            // The night charge note shows when either local hour is 20 or later or earlier than 6.
            // For example, start 14 and arrival 21 show it, while start 6 and arrival 19 hide it.
            if (startTime >= 20 || startTime < 6 || endTime >= 20 || endTime < 6)
                binding.tvNightCharges.visibility = View.VISIBLE
            else
                binding.tvNightCharges.visibility = View.GONE

            // Formats the parsed start date with a short weekday, day, month, year and time. The
            // new formatter uses the default zone, so the shown time is local.
            val parsed = SimpleDateFormat(
                "E dd MMM yyyy '-' HH:mm",
                Locale.getDefault()
            ).format(date)

            binding.tvStartDateTime.text = parsed
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // updateStatus reads totalSources and totalDestinations. onBookingDetailSuccess sets both
        // before it calls setUpUi, so the ReadyToGo texts see counts for this booking.
        updateStatus(bookingDetail!!.bookingStatus)
        // The local names do not match their fields. operatingCost holds totalCost and
        // transportCost holds operatingCost. So below, tvTransportCost shows totalCost,
        // tvOperatingCost shows operatingCost, tvTotalCost shows clientAmount, and both
        // tvPaidAmount and tvAmountPaid show transporterAmount.
        val tollCost = bookingDetail!!.tollAmount
        val amountHt = bookingDetail!!.clientAmount
        val serviceCost = bookingDetail!!.operatingCost
        val paidAmount = bookingDetail!!.transporterAmount
        val operatingCost = bookingDetail!!.totalCost
        val transportCost = bookingDetail!!.operatingCost
        val manuCost = bookingDetail!!.handlingType
        val handlingCost = HandlingType.AGREED

        // For a Canceled booking, the nested choice comes down to this: cancelCharge when
        // isCancelChargeApply is true and startOneImages is empty, else 0. For example, flag true
        // with no step-1 photos and cancelCharge 25.0 shows 25.00, while flag true with photos, or
        // flag false, shows 0.00. For any other status the row is hidden.
        var cancellationCharge = bookingDetail!!.isCancelChargeApply
        var cancelCost = bookingDetail!!.cancelCharge

        if (bookingDetail!!.bookingStatus == "Canceled") {
            binding.llCancellationCost.visibility = View.VISIBLE
            cancelCost =
                if (cancellationCharge || bookingDetail!!.startOneImages.isNotEmpty())
                    if (cancellationCharge)
                        if (bookingDetail!!.startOneImages.isEmpty())
                            bookingDetail!!.cancelCharge
                        else
                            0.0f
                    else
                        0.0f
                else
                    0.0f
        } else binding.llCancellationCost.visibility = View.GONE

        // A zero paid or service amount hides its row. These rows are never made visible here, so
        // otherwise they keep their visibility from the layout.
        if (paidAmount == 0.0f) binding.llPaidAmount.visibility = View.GONE

        if (serviceCost == 0.0f) binding.llServiceAmount.visibility = View.GONE
        val paidPrice = bookingDetail!!.transporterAmount

        // Amounts use "%.2f" in the device locale followed by "€ ht". For example, 12.5 shows as
        // "12,50€ ht" under a French locale and "12.50€ ht" under an English one.
        binding.tvPaidAmount.text = String.format(Locale.getDefault(), "%.2f", paidAmount) + "€ ht"

        binding.tvFraiService.text =
            String.format(Locale.getDefault(), "%.2f", serviceCost) + "€ ht"
        binding.tvTotalCost.text = String.format(Locale.getDefault(), "%.2f", amountHt) + "€ ht"
        binding.tvTransportCost.text =
            String.format(Locale.getDefault(), "%.2f", operatingCost) + "€ ht"
        binding.tvOperatingCost.text =
            String.format(Locale.getDefault(), "%.2f", transportCost) + "€ ht"
        // The handling cost row and both handling titles are filled only when manutentionData has
        // a title. Its price is formatted like the other amounts.
        if (bookingDetail!!.manutentionData.title != null) {
            binding.llHandlingCost.visibility = View.VISIBLE
            binding.tvHandlingCost.text = String.format(
                Locale.getDefault(),
                "%.2f",
                bookingDetail!!.manutentionData.price
            ) + "€ ht"
            binding.tvManutenation.text = bookingDetail!!.manutentionData.title

            binding.tvManutenationTitle.text = bookingDetail!!.manutentionData.title
        } else {
            binding.llHandlingCost.visibility = View.GONE
        }

        // A double-crew amount of exactly 0 hides its three related views; any other value shows
        // them with the formatted amount.
        if (bookingDetail!!.doubleCrewAmount == 0.0f) {
            binding.llDouble.visibility = View.GONE
            binding.llDoubleLay.visibility = View.GONE
            binding.ivTex2.visibility = View.GONE
        } else {
            binding.llDouble.visibility = View.VISIBLE
            binding.llDoubleLay.visibility = View.VISIBLE
            binding.ivTex2.visibility = View.VISIBLE
            binding.tvDoubleCost.text = String.format(
                Locale.getDefault(),
                "%.2f",
                bookingDetail!!.doubleCrewAmount
            ) + "€ ht"
        }


        binding.tvTollCost.text =
            String.format(Locale.getDefault(), "%.2f", tollCost) + "€ ht"
        binding.tvCancellationCost.text =
            String.format(Locale.getDefault(), "%.2f", cancelCost) + "€ ht"
        binding.tvAmountPaid.text = String.format(Locale.getDefault(), "%.2f", paidPrice) + "€ ht"
        // The toll row is hidden only when the toll is exactly 0.0. Its text is still set before
        // that check.
        binding.llTollCost.visibility = if (tollCost == 0.0f) View.GONE else View.VISIBLE

        binding.tvReferenceText.text =
            "${context.getString(R.string.text_mission_reference)} : #${bookingDetail!!.bookingNumber}"

        // The driver block appears only when a driver is attached, meaning an id other than -1. A
        // null last name gives an empty part, so the name text then ends in a space.
        if (bookingDetail!!.driverDetails != null && bookingDetail!!.driverDetails.id != -1) {
            binding.tvDriverText.visibility = View.VISIBLE
            binding.llDriver.visibility = View.VISIBLE
            ImageLoadInView.setProfileSrcUrl(
                binding.ivDriver,
                bookingDetail!!.driverDetails.profilePic
            )
            binding.tvDriverName.text = "${bookingDetail!!.driverDetails.firstName.trim { it <= ' ' }} ${
                bookingDetail!!.driverDetails.lastName?.trim { it <= ' ' }.orEmpty()
            }"
            binding.tvVehicleInfo.text = bookingDetail!!.vehicleDetails.vehicleNumber

            if (bookingDetail!!.selectedVehicle.isGreen)
                binding.llGreenVehicle.visibility = View.VISIBLE
            else
                binding.llGreenVehicle.visibility = View.GONE

            // The call icon is hidden once the booking is refused, cancelled or validated. This
            // follows the same status rule as the popup's call item in setUpListeners.
            when (bookingDetail!!.bookingStatus) {
                "Refused", "Canceled", "Validated" -> binding.ivCallDriver.visibility = View.GONE
                else -> binding.ivCallDriver.visibility = View.VISIBLE
            }
        } else {
            binding.tvDriverText.visibility = View.GONE
            binding.llDriver.visibility = View.GONE
        }

        // A null or empty description or contract number shows "n/c" instead of blank text.
        if (bookingDetail!!.description == null || bookingDetail!!.description.isEmpty())
            binding.tvBookingDescription.text = "n/c"
        else
            binding.tvBookingDescription.text = bookingDetail!!.description

        if (bookingDetail!!.contractNumber == null || bookingDetail!!.contractNumber.isEmpty())
            binding.tvContractNumber.text = "n/c"
        else
            binding.tvContractNumber.text = bookingDetail!!.contractNumber

        // The play control is shown only when the booking has a sound file.
        if (bookingDetail!!.soundFile == null || bookingDetail!!.soundFile.isEmpty())
            binding.rlPlayStop.visibility = View.GONE
        else binding.rlPlayStop.visibility = View.VISIBLE

        // Each load releases any previous player and prepares a new one from the sound file
        // asynchronously. Both flags are reset because they describe the old player.
        // isAudioPlaying is not reset, so a reload during playback makes the new player start as
        // soon as it is prepared.
        if (bookingDetail!!.soundFile != null && bookingDetail!!.soundFile.isNotEmpty()) {
            mediaPlayer?.release()
            mediaPlayer = null
            mediaPlayer = MediaPlayer()
            isMediaPlayerPrepared = false
            isCompletionListenerSet = false

            try {
                mediaPlayer!!.setDataSource(bookingDetail!!.soundFile)

                // Runs when preparation ends. If the user pressed play earlier, playback starts
                // now and the completion listener is set once. Otherwise the rlPlayStop handler
                // starts playback on the next tap.
                mediaPlayer!!.setOnPreparedListener {
                    isMediaPlayerPrepared = true

                    if (isAudioPlaying) {
                        mediaPlayer!!.start()
                        if (!isCompletionListenerSet) {
                            isCompletionListenerSet = true

                            // When playback ends, this restores the idle state: it stops the
                            // spinner, shows the play icon and clears isAudioPlaying, so the next
                            // tap plays again.
                            mediaPlayer!!.setOnCompletionListener {
                                binding.progressView.clearAnimation()
                                binding.progressView.visibility = View.GONE
                                binding.ivPlayStop.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.ic_baseline_play_arrow_24
                                    )
                                )
                                isAudioPlaying = false
                            }
                        }
                    }
                }

                mediaPlayer!!.prepareAsync()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Sets the handling badge's text, colour and background from handlingType. Values other
        // than the three known ones leave the badge as it was.
        when (bookingDetail!!.handlingType) {
            HandlingType.AGREED -> {
                binding.tvHandlingStatus.text = "INCLUSE"
                binding.tvHandlingStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.color_7ED321)
                )
                binding.tvHandlingStatus.setBackgroundResource(R.drawable.bg_handling_status_agreed)
            }

            HandlingType.DISAGREED -> {
                binding.tvHandlingStatus.text = "NON PRÉVUE"
                binding.tvHandlingStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.color_D0021B)
                )
                binding.tvHandlingStatus.setBackgroundResource(R.drawable.bg_handling_status_disagreed)
            }

            HandlingType.REQUESTED -> {
                binding.tvHandlingStatus.text = "DEMANDÉE"
                binding.tvHandlingStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.color_F5A623)
                )
                binding.tvHandlingStatus.setBackgroundResource(R.drawable.bg_handling_status_requested)
            }
            else -> {}
        }

        // driverManutention controls the billing badge, the visibility of the billing rows and the
        // policy text. The text is built as HTML so its first part is bold. For DISAGREED the text
        // is still set even though its rows are hidden.
        when (bookingDetail!!.driverManutention) {
            HandlingType.AGREED -> {
                binding.tvBillingStatus.text = "INCLUSE"
                binding.tvBillingStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.color_7ED321)
                )
                binding.tvBillingStatus.setBackgroundResource(R.drawable.bg_handling_status_agreed)

                val str =
                    "<b>${context.getString(R.string.award_wetting_time_bold_accept)}</b> ${
                        context.getString(R.string.award_wetting_time_normal_accept)
                    }"

                binding.tvBillingPolicyText.text = Html.fromHtml(str)

                binding.llBilling.visibility = View.VISIBLE
                binding.ivTex1.visibility = View.VISIBLE
                binding.llBillingPolicy.visibility = View.VISIBLE
            }

            HandlingType.DISAGREED -> {
                binding.tvBillingStatus.text = "NON PRÉVUE"
                binding.tvBillingStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.color_D0021B)
                )
                binding.tvBillingStatus.setBackgroundResource(R.drawable.bg_handling_status_disagreed)
                binding.llBilling.visibility = View.GONE
                binding.ivTex1.visibility = View.GONE
                binding.llBillingPolicy.visibility = View.GONE

                val str =
                    "<b>${context.getString(R.string.driver_refuse_bold)}</b> ${context.getString(
                        R.string.driver_refuse_normal
                    )}"

                binding.tvBillingPolicyText.text = Html.fromHtml(str)
            }

            HandlingType.REQUESTED -> {
                binding.tvBillingStatus.text = "DEMANDÉE"
                binding.tvBillingStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.color_F5A623)
                )
                binding.tvBillingStatus.setBackgroundResource(R.drawable.bg_handling_status_requested)
                binding.llBilling.visibility = View.VISIBLE
                binding.ivTex1.visibility = View.VISIBLE
                binding.llBillingPolicy.visibility = View.VISIBLE

                val str =
                    "<b>${context.getString(R.string.driver_wetting_time_bold_request)}</b> ${
                        context.getString(R.string.driver_wetting_time_normal_request)
                    }"

                binding.tvBillingPolicyText.text = Html.fromHtml(str)
            }
            else -> {}
        }

        // The badge counts pdfList plus rideDocuments. For example, 2 PDFs and 1 ride document
        // give 3. The documents row is only ever made visible here, and the badge is hidden when
        // the count is 0.
        var documentCount = 0
        bookingDetail!!.pdfList?.let {
            if (it.isNotEmpty()) {
                binding.llRelatedDocuments.visibility = View.VISIBLE
                documentCount += it.size
            }
        }
        bookingDetail!!.rideDocuments?.let {
            if (it.isNotEmpty()) {
                binding.llRelatedDocuments.visibility = View.VISIBLE
                documentCount += it.size
            }
        }
        if (documentCount == 0)
            binding.tvDocumentCount.visibility = View.GONE
        binding.tvDocumentCount.text = documentCount.toString()

        // Updates the cancel option and the sheet listeners for the current status.
        // onBookingDetailSuccess calls it again after setUpUi.
        setupReportBottomSheet()

        if (bookingDetail!!.handlingType == HandlingType.REQUESTED) {
            // Only a MainActivity or MyMissionActivity host shows the dialog; this screen's own
            // context is neither, and the request then reaches the client by its notification.
            if (context as? MainActivity != null)
                (context as MainActivity).showHandlingRequestDialog(
                    bookingDetail!!.bookingNumber,
                    bookingDetail!!.id
                )
            else
                (context as? MyMissionActivity)?.showHandlingRequestDialog(
                    bookingDetail!!.bookingNumber,
                    bookingDetail!!.id
                )
        }


        // Checks run in order. A zero rating shows one toast, then an empty trimmed message shows
        // another, and only when both are filled is addRating called. For example, 3 leaves and
        // "ok" send the request.
        binding.textViewButton.setOnClickListener {
            rating = binding.ratingBar.rating
            ratingMessage = binding.etDescription.text.toString().trim()

            if(rating == 0f) {
                CustomToastNotification(context, "Merci bien vouloir sélectionner une note pour évaluer votre mission.")
            }else{

                if(ratingMessage!!.isEmpty()){

                    CustomToastNotification(context, "Merci de bien vouloir évaluer la mission en quelques mots.")
                }else{
                    addRating()
                }
            }

        }

        // The close icon only collapses the rating sheet. Any rating or text already entered stays
        // in the views.
        binding.imageView.setOnClickListener {

            rattingBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED

        }
        // Picks the leaf image by half-open ranges (0,1], (1,2], (2,3] and (3,4]. Anything else,
        // including 0 and values above 4, shows the five-leaf image. For example, 2.5 gives three
        // leaves and 4.5 gives five.
        binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (rating > 0 && rating <= 1) {
                binding.ivLeaf.setImageResource(R.drawable.ic_leaf_rating_one)
            } else if (rating > 1 && rating <= 2) {
                binding.ivLeaf.setImageResource(R.drawable.ic_leaf_rating_two)
            } else if (rating > 2 && rating <= 3) {
                binding.ivLeaf.setImageResource(R.drawable.ic_leaf_rating_three)
            } else if (rating > 3 && rating <= 4) {
                binding.ivLeaf.setImageResource(R.drawable.ic_leaf_rating_four)
            } else {
                binding.ivLeaf.setImageResource(R.drawable.ic_leaf_rating_five)
            }

        }


        }

    // Sets the mission colours, icon, texts and badge for each booking state.
    private fun updateStatus(bookingStatus: String) {

        // A status that matches no branch changes nothing, so the views keep the look from the
        // previous load or from the layout.
        when(bookingStatus) {

            "Available" -> {
                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_85C5CF))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_clock__10_))
                binding.clRateMission.visibility = View.GONE
                binding.tvMissionName.text = "Mission disponible"
                binding.tvBookingStatus.text = "Mission disponible"
                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_85C5CF)
                binding.textViewStatus.text = "DISPONIBLE"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_available)
                binding.shadowView2.visibility = View.GONE

            }

            "Assigned" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_67539F))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_clock__10_))
                binding.clRateMission.visibility = View.GONE
                binding.tvMissionName.text = "Mission acceptée"
                binding.tvBookingStatus.text = "Mission acceptée"
                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_67539F)
                binding.textViewStatus.text = "ACCEPTÉE"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_assigned)
                binding.shadowView2.visibility = View.GONE

            }
            "Started" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE
                binding.tvMissionName.text = "Le chauffeur a démarré la mission"
                binding.tvBookingStatus.text = "Le chauffeur a démarré la mission"
                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }
            "Validated" -> {

                //When booking status is validated and customer rating status is false then display rate mission view.
                if (!bookingDetail!!.isRatingStatus)
                    binding.clRateMission.visibility = View.VISIBLE
                else
                    binding.clRateMission.visibility = View.GONE

                // Unlike the other branches, Validated leaves llMission's colour, the status icon
                // and tvMissionName as they were. It is the only branch that shows shadowView2.
                binding.tvBookingStatus.text = "Mission validée"
                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_5E9458)
                binding.textViewStatus.text = "VALIDÉE"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_completed)
                binding.shadowView2.visibility = View.VISIBLE

            }
            "Canceled" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_723233))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_exclamation__2_))
                binding.clRateMission.visibility = View.GONE
                binding.tvMissionName.text = "Mission annulée"
                binding.tvBookingStatus.text = "Mission annulée"
                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_723233)
                binding.textViewStatus.text = "ANNULÉE"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_rejected)
                binding.shadowView2.visibility = View.GONE

            }

            "Refused" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_723233))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_exclamation__2_))
                binding.clRateMission.visibility = View.GONE
                binding.tvMissionName.text = "Mission contestée"
                binding.tvBookingStatus.text = "Mission contestée"
                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_723233)
                binding.textViewStatus.text = "CONTESTÉE"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_rejected)
                binding.shadowView2.visibility = View.GONE

            }

            "ArrivedStartPoint1" -> {

                // All start-point and end-point arrival states share the ongoing colour, the
                // delivery icon and the "EN COURS" badge. Only the text naming the stop differs.
                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE
                binding.tvMissionName.text = "Le chauffeur est arrivé au point de départ"
                binding.tvBookingStatus.text = "Le chauffeur est arrivé au point de départ"
                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }

            "ArrivedStartPoint2" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE
                binding.tvMissionName.text = "Le chauffeur est arrivé à l'étape 2"
                binding.tvBookingStatus.text = "Le chauffeur est arrivé à l'étape 2"
                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }

            "ArrivedStartPoint3" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE
                binding.tvMissionName.text = "Le chauffeur est arrivé à l'étape 3"
                binding.tvBookingStatus.text = "Le chauffeur est arrivé à l'étape 3"
                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }

            "ArrivedStartPoint4" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE
                binding.tvMissionName.text = "Le chauffeur est arrivé à l'étape 4"
                binding.tvBookingStatus.text = "Le chauffeur est arrivé à l'étape 4"
                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }

            "ArrivedStartPoint5" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE
                binding.tvMissionName.text = "Le chauffeur est arrivé à l'étape 5"
                binding.tvBookingStatus.text = "Le chauffeur est arrivé à l'étape 5"
                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }

            "ArrivedEndPoint1" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE
                binding.tvMissionName.text = "Le chauffeur est arrivé à destination 1"
                binding.tvBookingStatus.text = "Le chauffeur est arrivé à destination 1"
                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }

            "ArrivedEndPoint2" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE
                binding.tvMissionName.text = "Le chauffeur est arrivé à destination 2"
                binding.tvBookingStatus.text = "Le chauffeur est arrivé à destination 2"
                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }

            "ArrivedEndPoint3" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE
                binding.tvMissionName.text = "Le chauffeur est arrivé à destination 3"
                binding.tvBookingStatus.text = "Le chauffeur est arrivé à destination 3"
                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }

            "ArrivedEndPoint4" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE
                binding.tvMissionName.text = "Le chauffeur est arrivé à destination 4"
                binding.tvBookingStatus.text = "Le chauffeur est arrivé à destination 4"
                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }

            "ArrivedEndPoint5" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE
                binding.tvMissionName.text = "Le chauffeur est arrivé à destination 5"
                binding.tvBookingStatus.text = "Le chauffeur est arrivé à destination 5"
                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }


            "ArrivedEndPointExchange" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE
                binding.tvMissionName.text = "Le chauffeur est arrivé à l'adresse de retour"
                binding.tvBookingStatus.text = "Le chauffeur est arrivé à l'adresse de retour"
                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }

            "ReadyToGo1" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE

                // When leaving start step N, the next stop is destination 1 if there are at most N
                // source addresses, and step N + 1 otherwise. For example, with totalSources 2,
                // ReadyToGo1 names step 2 and ReadyToGo2 names destination 1.
                if(totalSources <= 1){
                    binding.tvMissionName.text = "Le chauffeur se rend vers la destination 1"
                    binding.tvBookingStatus.text = "Le chauffeur se rend vers la destination 1"
                } else {
                    binding.tvMissionName.text = "Le chauffeur se rend à l'étape 2"
                    binding.tvBookingStatus.text = "Le chauffeur se rend à l'étape 2"
                }

                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }

            "ReadyToGo2" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE

                if(totalSources <= 2){
                    binding.tvMissionName.text = "Le chauffeur se rend vers la destination 1"
                    binding.tvBookingStatus.text = "Le chauffeur se rend vers la destination 1"
                } else {
                    binding.tvMissionName.text = "Le chauffeur se rend à l'étape 3"
                    binding.tvBookingStatus.text = "Le chauffeur se rend à l'étape 3"
                }

                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }

            "ReadyToGo3" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE

                if(totalSources <= 3){
                    binding.tvMissionName.text = "Le chauffeur se rend vers la destination 1"
                    binding.tvBookingStatus.text = "Le chauffeur se rend vers la destination 1"
                } else {
                    binding.tvMissionName.text = "Le chauffeur se rend à l'étape 4"
                    binding.tvBookingStatus.text = "Le chauffeur se rend à l'étape 4"
                }

                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }

            "ReadyToGo4" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE

                if(totalSources <= 4){
                    binding.tvMissionName.text = "Le chauffeur se rend vers la destination 1"
                    binding.tvBookingStatus.text = "Le chauffeur se rend vers la destination 1"
                } else {
                    binding.tvMissionName.text = "Le chauffeur se rend à l'étape 5"
                    binding.tvBookingStatus.text = "Le chauffeur se rend à l'étape 5"
                }

                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }

            "ReadyToGo5" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE
                // Step 5 is the last start step these texts handle, so leaving it always names
                // destination 1.
                binding.tvMissionName.text = "Le chauffeur se rend vers la destination 1"
                binding.tvBookingStatus.text = "Le chauffeur se rend vers la destination 1"
                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }

            "ReadyToGoEndPoint1" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE

                // When leaving destination N, the next stop is the return address if there are at
                // most N destinations, and destination N + 1 otherwise. For example,
                // totalDestinations 1 with ReadyToGoEndPoint1 gives the return address text.
                if(totalDestinations <= 1){
                    binding.tvMissionName.text = "Le chauffeur se dirige vers l'adresse de retour"
                    binding.tvBookingStatus.text = "Le chauffeur se dirige vers l'adresse de retour"
                } else {
                    binding.tvMissionName.text = "Le chauffeur se rend vers la destination 2"
                    binding.tvBookingStatus.text = "Le chauffeur se rend vers la destination 2"
                }

                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }

            "ReadyToGoEndPoint2" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE

                if(totalDestinations <= 2){
                    binding.tvMissionName.text = "Le chauffeur se dirige vers l'adresse de retour"
                    binding.tvBookingStatus.text = "Le chauffeur se dirige vers l'adresse de retour"
                } else {
                    binding.tvMissionName.text = "Le chauffeur se rend vers la destination 3"
                    binding.tvBookingStatus.text = "Le chauffeur se rend vers la destination 3"
                }

                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }

            "ReadyToGoEndPoint3" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE

                if(totalDestinations <= 3){
                    binding.tvMissionName.text = "Le chauffeur se dirige vers l'adresse de retour"
                    binding.tvBookingStatus.text = "Le chauffeur se dirige vers l'adresse de retour"
                } else {
                    binding.tvMissionName.text = "Le chauffeur se rend vers la destination 4"
                    binding.tvBookingStatus.text = "Le chauffeur se rend vers la destination 4"
                }

                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }

            "ReadyToGoEndPoint4" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE

                if(totalDestinations <= 4){
                    binding.tvMissionName.text = "Le chauffeur se dirige vers l'adresse de retour"
                    binding.tvBookingStatus.text = "Le chauffeur se dirige vers l'adresse de retour"
                } else {
                    binding.tvMissionName.text = "Le chauffeur se rend vers la destination 5"
                    binding.tvBookingStatus.text = "Le chauffeur se rend vers la destination 5"
                }

                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }

            "ReadyToGoEndPoint5" -> {

                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_C1B050))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_delivery_))
                binding.clRateMission.visibility = View.GONE
                // Destination 5 is the last one these texts handle, so leaving it always names the
                // return address.
                binding.tvMissionName.text = "Le chauffeur se dirige vers l'adresse de retour"
                binding.tvBookingStatus.text = "Le chauffeur se dirige vers l'adresse de retour"
                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }

        }

    }

    /**
     * Opens the contact picker titled "Contact au retour" for the address at position, using the
     * host's fragment manager. A result code other than 1 reloads the booking details.
     */
    private fun openReturnContact(position: Int) {
        when(context) {
            is MainActivity -> {
                SelectContactsBottomSheet(
                    this, "Contact au retour", bookingId,
                    bookingDetail!!.bookingAddressList[position].id, (context as MainActivity).supportFragmentManager,
                    object : SelectContactsBottomSheet.OnContactSelect {
                        override fun onContactSelect(contact: ModelContact, code: Int) {
                            if (code != 1) {
                                getBookingDetails()
                            }
                        }

                    })
            }
            is MyMissionActivity -> {
                SelectContactsBottomSheet(
                    this, "Contact au retour", bookingId,
                    bookingDetail!!.bookingAddressList[position].id, (context as MyMissionActivity).supportFragmentManager,
                    object : SelectContactsBottomSheet.OnContactSelect {
                        override fun onContactSelect(contact: ModelContact, code: Int) {
                            if (code != 1) {
                                getBookingDetails()
                            }
                        }

                    })
            }
        }
    }

    /**
     * Hides the cancel option once the booking is validated, refused or cancelled. Every option
     * collapses the report sheet before it acts, and the report-problem text expands the sheet.
     */
    private fun setupReportBottomSheet() {

        binding.tvCancelTheMission.visibility = if(bookingDetail!!.bookingStatus == "Validated" ||
            bookingDetail!!.bookingStatus == "Refused" ||
            bookingDetail!!.bookingStatus == "Canceled") View.GONE else View.VISIBLE

        // Opens AssistanceActivity with "selected_tab" set to 2.
        binding.tvOpenHelpCenter.setOnClickListener {
            reportBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            val intent = Intent(context, AssistanceActivity::class.java)
            intent.putExtra("selected_tab", 2)
            context.startActivity(intent)
        }

        // Opens the chat library's ChatActivity with no extras, after collapsing the sheet.
        binding.tvContactUsByChat.setOnClickListener {
            reportBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED

            val intent = Intent(context, ChatActivity::class.java)
            context.startActivity(intent)
        }

        // Cancelling from the report sheet uses the same confirmation dialog as the popup menu
        // item.
        binding.tvCancelTheMission.setOnClickListener {
            reportBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            showCancelBookingDialog()
        }

        binding.textViewReportProblem.setOnClickListener {
            reportBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setUpListeners() {
        // The map can be ready before or after the details arrive. This callback draws the route
        // if the details already exist, and setUpData draws it if the map already exists, so
        // whichever comes second starts the drawing.
        supportMapFragment!!.getMapAsync(OnMapReadyCallback { map ->
            googleMap = map
            // Applies the night style from a raw JSON resource to the map as soon as it is ready.
            googleMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this/* Activity context */,
                    R.raw.map_style_night/* style id */
                )
            )
            if (bookingDetail != null) {
                drawPath()
            }
        })

        binding.topAppBar.setNavigationOnClickListener { finish() }

        // With CALL_PHONE granted, the call is placed directly with ACTION_CALL. When the
        // permission is denied, it falls back to ACTION_DIAL, which only opens the dialer with the
        // number filled in. The number is driverDetails.mobile alone, without countryCode, unlike
        // callDriver.
        binding.ivCallDriver.setOnClickListener {
            Dexter.withContext(context)
                .withPermission(Manifest.permission.CALL_PHONE)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        startActivity(
                            Intent(
                                Intent.ACTION_CALL,
                                Uri.fromParts(
                                    "tel",
                                    "${bookingDetail!!.driverDetails.mobile}",
                                    null
                                )
                            )
                        )
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.fromParts(
                                    "tel",
                                    "${bookingDetail!!.driverDetails.mobile}",
                                    null
                                )
                            )
                        )
                    }

                    // continuePermissionRequest tells Dexter to go on to the system permission
                    // prompt, without showing a rationale of its own.
                    override fun onPermissionRationaleShouldBeShown(
                        permissionRequest: PermissionRequest?,
                        permissionToken: PermissionToken?
                    ) {
                        permissionToken!!.continuePermissionRequest();
                    }

                }).check()
        }

        // Builds one list. Each pdfList entry is copied into a ModelUserDocument with isDefault
        // false, then every rideDocuments entry is added as it is. The list is stored with
        // SessionManager before DocumentListActivity opens, and that activity's intent carries
        // only the booking id and status.
        binding.llRelatedDocuments.setOnClickListener {
            var docList = ArrayList<ModelUserDocument>()
            for(i in 0 until bookingDetail!!.pdfList.size) {
                val document = ModelUserDocument()
                document.id = bookingDetail!!.pdfList[i].id
                document.title = bookingDetail!!.pdfList[i].title
                document.created = bookingDetail!!.pdfList[i].created
                document.pdfUrl = bookingDetail!!.pdfList[i].pdfUrl
                document.isDefault = false

                docList.add(document)
            }
            for (i in 0 until bookingDetail!!.rideDocuments.size) {
                docList.add(bookingDetail!!.rideDocuments[i])
            }

            SessionManager.saveDocumentList(this, docList)

            val intent = Intent(this, DocumentListActivity::class.java)
            intent.putExtra("booking_id", bookingId)
            intent.putExtra("booking_status", bookingDetail!!.bookingStatus)
            startActivity(intent)
        }

        // Stopping resets the UI first. It then pauses and seeks to 0 only if the player is
        // prepared, so the next play starts from the beginning. The player is kept, not released.
        binding.rlPlayStop.setOnClickListener {
            if (isAudioPlaying) {
                binding.progressView.clearAnimation()
                binding.progressView.visibility = View.GONE
                binding.ivPlayStop.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_play_arrow_24))
                isAudioPlaying = false

                if (isMediaPlayerPrepared) {
                    mediaPlayer!!.pause()
                    mediaPlayer!!.seekTo(0)
                }
            } else {
                // Starting shows the spinner with a linear endless rotation and the stop icon
                // straight away. If the player is not prepared yet, isAudioPlaying lets onPrepared
                // start it later.
                binding.progressView.visibility = View.VISIBLE
                binding.progressView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_infinity).apply { interpolator = LinearInterpolator() })
                isAudioPlaying = true
                binding.ivPlayStop.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_stop_24))

                if (isMediaPlayerPrepared) {
                    mediaPlayer!!.start()

                    if (!isCompletionListenerSet) {
                        isCompletionListenerSet = true
                        mediaPlayer!!.setOnCompletionListener {
                            binding.progressView.clearAnimation()
                            binding.progressView.visibility = View.GONE
                            binding.ivPlayStop.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_play_arrow_24))
                            isAudioPlaying = false
                        }
                    }
                }
            }
        }

        // Expands the status history sheet and makes its content layout visible.
        binding.llHistoryStatus.setOnClickListener {
            historyBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            binding.llHishtory.visibility = View.VISIBLE
        }

        // Menu items are reached by position. Item 0 takes the booking number as its title. Item 1
        // shows only for Available or Assigned. Item 2 needs an unfinished booking with a driver.
        // Item 4 needs an unfinished booking. Item 3 keeps its default from the menu. The order in
        // the menu resource must therefore match these indexes.
        binding.tvMenu.setOnClickListener {
            val popupMenu = PopupMenu(context, it)
            popupMenu.menuInflater.inflate(R.menu.popup_menu_mission_details, popupMenu.menu)

            popupMenu.menu.getItem(0).title = "#${bookingDetail!!.bookingNumber}"
            popupMenu.menu.getItem(1).isVisible = bookingDetail!!.bookingStatus == "Available" || bookingDetail!!.bookingStatus == "Assigned"
            popupMenu.menu.getItem(2).isVisible = bookingDetail!!.bookingStatus != "Validated" && bookingDetail!!.bookingStatus != "Refused" && bookingDetail!!.bookingStatus != "Canceled" && bookingDetail!!.driverDetails != null && bookingDetail!!.driverDetails.id != -1
            popupMenu.menu.getItem(4).isVisible = bookingDetail!!.bookingStatus != "Validated" && bookingDetail!!.bookingStatus != "Refused" && bookingDetail!!.bookingStatus != "Canceled"
            popupMenu.setOnMenuItemClickListener {
                // Editing stores the whole booking with SessionManager and opens
                // CreateTourAddressActivity with "is_edit" true. No booking id extra is passed.
                if (it.itemId == R.id.action_edit_request) {
                    SessionManager.setBookingDetail(context, bookingDetail)

                    val intent = Intent(context, CreateTourAddressActivity::class.java)
                    intent.putExtra("is_edit", true)
                    startActivity(intent)
                } else if (it.itemId == R.id.action_call_driver) {
                    Dexter.withContext(context)
                        .withPermission(Manifest.permission.CALL_PHONE)
                        .withListener(object : PermissionListener {
                            override fun onPermissionGranted(response: PermissionGrantedResponse) {
                                startActivity(
                                    Intent(
                                    Intent.ACTION_CALL,
                                    Uri.fromParts(
                                        "tel",
                                        "${bookingDetail!!.driverDetails.mobile}",
                                        null
                                    )))
                            }

                            override fun onPermissionDenied(response: PermissionDeniedResponse) {
                                startActivity(
                                    Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.fromParts(
                                        "tel",
                                        "${bookingDetail!!.driverDetails.mobile}",
                                        null
                                    )))
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissionRequest: PermissionRequest?,
                                permissionToken: PermissionToken?
                            ) {
                                permissionToken!!.continuePermissionRequest();
                            }

                        }).check()
                } else if (it.itemId == R.id.action_contact) {
                    ContactUsBottomSheet(this)
                } else if (it.itemId == R.id.action_cancel) {
                    showCancelBookingDialog()
                } else if (it.itemId == R.id.action_report) {
                    reportBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                }
                // Returning true marks every click as handled, including ids that match none of
                // the branches.
                true
            }

            popupMenu.show()
        }
    }

    /**
     * The message depends on the status. Available gets the request-cancel text, and Assigned or
     * Started get the free-cancellation text. ArrivedStartPoint1 without step-1 photos gets the
     * fee text, while ArrivedStartPoint1 with photos, or any other status, gets the full-price
     * text. Every confirm button dismisses the dialog and then calls manageBookingStatus.
     */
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
                if ((this.bookingDetail!!.startOneImages == null || this.bookingDetail!!.startOneImages.isEmpty())) {
                    // The fee comes from the stored settings and is cut to a whole number by
                    // toInt() before it replaces the #CANCEL_CHARGE# marker. For example, 25.9
                    // shows as 25.
                    val cancelCharge = SessionManager.getSettingData(getContext()).cancelCharge
                    builder.setTitle("Annuler la mission")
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

        // The dialog cannot be cancelled from outside, so only the two buttons close it. The
        // negative button only dismisses.
        builder.setCancelable(false)
        builder.setNegativeButton(R.string.text_cancel_blue) { dialog, _ ->
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.show()
    }

    /* ******************** update data *********************** */
    private fun setUpData() {
        // Sets the title to "#" plus the booking number and refills the shared address and goods
        // lists. It redraws the route if the map is ready, notifies the address adapter, and
        // builds a new history adapter whose item click does nothing. The last count argument is
        // the address count minus one; for example, 4 addresses pass 3.
        if (bookingDetail != null){
            binding.topAppBar.title = "#"+bookingDetail!!.bookingNumber

            addressList.clear()
            addressList.addAll(bookingDetail!!.bookingAddressList)

            // The route is drawn only after addressList is refilled, because drawPath and
            // getPathData read that list.
            if (googleMap != null){
                drawPath()
            }

            merchandiseList.clear()
            merchandiseList.addAll(bookingDetail!!.goodsList)
            // The adapter is notified only after both shared lists are refilled, so it sees
            // addresses and goods from the same booking.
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

        // Without a map nothing happens here. The map-ready callback in setUpListeners calls this
        // again once the map exists.
        if (googleMap != null){

            // The starting values are the opposite extremes, so the first address sets all four
            // bounds. For example, a single address at (10.0, 20.0) gives min and max equal on
            // both axes.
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

            // Clearing removes the polylines and markers from any earlier draw before the legs are
            // drawn again.
            googleMap!!.clear()
            // The first leg runs from addressList[0] to addressList[1].
            currentCount = 1
            jsonArray = JSONArray()
            try {
                // An existing direction array is parsed first; each leg's response then
                // replaces that leg's entry in onPath.
                if (bookingDetail!!.directionData != null && bookingDetail!!.directionData.isNotEmpty()){
                    jsonArray = JSONArray(bookingDetail!!.directionData)
                }
            }catch (_: Exception){}

            // If directionData fails to parse, the catch keeps the fresh empty array. getPathData
            // then requests each leg from the start.
            getPathData()
        }
    }

    /**
     * Requests one leg at a time, from addressList[currentCount - 1] to addressList[currentCount].
     * Each successful answer draws that leg and moves on to the next. For example, 3 addresses
     * give legs 0→1 and 1→2, then currentCount 3 stops the chain and dismisses the progress bar.
     * With 0 or 1 address it dismisses at once.
     */
    private fun getPathData() {
        try {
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
                            // Stores this leg's response at index currentCount - 1, replacing any
                            // entry seeded from directionData. JSONArray.put with an index past
                            // the end pads the gap with nulls.
                            val jsonObject = JSONObject(apiResponseString)
                            jsonArray!!.put(currentCount - 1, jsonObject)

                            // A null polyline stops the chain and hides the progress bar. This
                            // leg's JSON is already stored, but no upload follows.
                            if (polyLine != null) {
                                setPathData(
                                    addressList[currentCount - 1],
                                    addressList[currentCount],
                                    distance,
                                    time,
                                    polyLine
                                )
                                // The next leg is requested before this leg's array is uploaded.
                                // editBookingDirection runs once per successful leg and sends the
                                // array as it stands at that moment, so n addresses lead to up to
                                // n - 1 uploads.
                                ++currentCount
                                getPathData()
                                editBookingDirection()
                            }else{
                                dismissProgressBar()
                            }
                        }

                        // Alternate routes are ignored, so only onPath can advance the chain.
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
            // Any exception while building the request ends the chain with the progress bar
            // hidden.
            e.printStackTrace()
            dismissProgressBar()
        }
    }

    /**
     * Adds the leg's polyline and two markers, then animates the camera to the whole bounding box
     * with 30 px padding. Every leg animates to the same box, because the bounds come from all the
     * addresses, not from this leg.
     */
    private fun setPathData(
        source: ModelBookingAddress,
        destination: ModelBookingAddress,
        distance: Long,
        time: Long,
        polyLine: PolylineOptions
    ) {
        googleMap!!.uiSettings.isScrollGesturesEnabled = true
        googleMap!!.addPolyline(polyLine)

        // The two opposite corners (maxLat, minLng) and (minLat, maxLng) together enclose every
        // address.
        val bounds = LatLngBounds.Builder().also {
            it.include(LatLng(maxLat, minLng))
            it.include(LatLng(minLat, maxLng))
        }.build()

        val cu = CameraUpdateFactory.newLatLngBounds(bounds, 30)
        // One MarkerOptions is reused for both markers, and its icon is picked by addressType. A
        // type that matches neither branch keeps the icon set before it: the default icon for the
        // source, and the source's icon for the destination. An address in the middle of the route
        // gets one marker from each leg beside it, at the same spot.
        val options = MarkerOptions()

        val markerImgSource = Utils.getBitmapFromVectorDrawable(this,R.drawable.ic_map_marker_source)
        val markerImgDest = Utils.getBitmapFromVectorDrawable(this,R.drawable.ic_map_marker_destination)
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
        // Anchors each marker icon at its centre, so the icon's middle sits on the coordinate.
        marker!!.setAnchor(0.5f, 0.5f)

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

    /**
     * Error reasons from the presenter are ignored here.
     */
    override fun onError(reason: String?) {
    }

    /**
     * Returns the activity itself, so every use of context in this class refers to this activity.
     */
    override fun getContext(): Context = this

    /**
     * Lets the presenter show or hide the shared progress bar around its requests.
     */
    override fun enableLoadingBar(enable: Boolean, message: String?) {
        if (enable) loadProgressBar(this)
        else dismissProgressBar()
    }

    /**
     * Logs the user out and opens LoginActivity with "show_popup" false. finishAffinity then
     * finishes this activity and those below it in the task, so back cannot return here.
     */
    override fun dialogAccountDeactivate(reason: String?) {
        SessionManager.logoutUser(this)
        val intent = Intent(this, LoginActivity::class.java).apply {
            putExtra("show_popup", false)
        }
        startActivity(intent)
        finishAffinity()
    }

    /**
     * On a non-null body it opens SuccessRateActivity and collapses the rating sheet. A null body
     * does nothing.
     */
    override fun onAddRatingSuccess(body: ResponseDefault?) {
        if (body != null){
            startActivity(Intent(this, SuccessRateActivity::class.java))
            this.rattingBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * The counts come first because updateStatus reads them inside setUpUi. setUpUi must run
     * before setUpData because setUpData notifies the adapter that setUpUi creates. For example,
     * the types From, From, Destination give totalSources 2 and totalDestinations 1. Other types
     * count in neither.
     */
    override fun onBookingDetailSuccess(response: ResponseBookingDetails?) {
        if (response != null){
            this.bookingDetail = response.bookingDetail
            totalSources = 0
            totalDestinations = 0
            for (locationItem in this.bookingDetail!!.bookingAddressList){
                if (locationItem.addressType == "FromAddress") {
                    totalSources++
                }else if (locationItem.addressType == "DestinationAddress") {
                    totalDestinations++
                }
            }
            setUpUi()
            setUpData()
            setupReportBottomSheet()
            SessionManager.setBookingDetail(this, this.bookingDetail)
        }
    }

    /**
     * Asks the server to set the status to Canceled and sends the current status with it.
     * cancel_charge_apply is "1" only for ArrivedStartPoint1 with no step-1 photos, which matches
     * the fee dialog; every other case sends "0". On success, onManageBookingStatusSuccess reloads
     * the details.
     */
    private fun manageBookingStatus() {
        if (NetworkAlertUtility.isInternetConnected(this@TourDetailActivity)) {
            val token = SessionManager.getAuthorizationToken(this@TourDetailActivity)
            if (token != null){
                val params = hashMapOf<String, RequestBody>()
                params["lc"] = AppLanguageSetting.getDefaultLanguageCode().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["booking_id"] = bookingId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["booking_status"] = "Canceled".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["current_status"] = bookingDetail!!.bookingStatus!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())

                if (bookingDetail!!.bookingStatus == "ArrivedStartPoint1" && bookingDetail!!.startOneImages != null && !bookingDetail!!.startOneImages.isNullOrEmpty()){
                    params["cancel_charge_apply"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }else if (bookingDetail!!.bookingStatus == "ArrivedStartPoint1" && (bookingDetail!!.startOneImages == null || bookingDetail!!.startOneImages.isNullOrEmpty())){
                    params["cancel_charge_apply"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }else{
                    params["cancel_charge_apply"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }

                val headers = hashMapOf<String, String>()
                headers["Authorization"] = "${token.tokenType} ${token.accessToken}"
                presenter.manageBookingStatus(this@TourDetailActivity, params, headers)
            }
        } else{
            NetworkAlertUtility.showNetworkFailureAlert(this@TourDetailActivity)
        }
    }

    /**
     * Sends the rating's float text, so 4 leaves become "4.0", along with the trimmed message.
     * Both were checked as non-empty before this is called.
     */
    fun addRating(){
        if (NetworkAlertUtility.isInternetConnected(this@TourDetailActivity)) {
            val token = SessionManager.getAuthorizationToken(this@TourDetailActivity)
            if (token != null){
                val params = hashMapOf<String, RequestBody>()

                params["lc"] = AppLanguageSetting.getDefaultLanguageCode().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["booking_id"] = bookingId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["rating"] = this.rating.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["description"] = this.ratingMessage.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

                val headers = hashMapOf<String, String>()
                headers["Authorization"] = "${token.tokenType} ${token.accessToken}"
                presenter.addRating(this@TourDetailActivity, params, headers)
            }
        } else{
            NetworkAlertUtility.showNetworkFailureAlert(this@TourDetailActivity)
        }
    }

    /**
     * Sends countryCode followed by mobile as receiver_phone, together with the booking and driver
     * ids, through presenter.makeCall. onMakeCallSuccess makes no change to the UI.
     */
    internal fun callDriver() {
        val mobile = bookingDetail!!.driverDetails.countryCode+bookingDetail!!.driverDetails.mobile
        if (NetworkAlertUtility.isInternetConnected(this)) {
            val token = SessionManager.getAuthorizationToken(this)
            if (token != null){
                val params = hashMapOf<String, RequestBody>()
                params["lc"] = AppLanguageSetting.getDefaultLanguageCode().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["booking_id"] = bookingId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["driver_id"] = bookingDetail!!.driverDetails.id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["receiver_phone"] = mobile.toRequestBody("multipart/form-data".toMediaTypeOrNull())

                val headers = hashMapOf<String, String>()
                headers["Authorization"] = "${token.tokenType} ${token.accessToken}"
                presenter.makeCall(this, params, headers)
            }
        } else{
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * These results need no change to the UI on this screen.
     */
    override fun onHandlingRequestSuccess(body: ResponseDefault?) {
    }

    override fun onMakeCallSuccess(body: ResponseDefault?) {
    }

    override fun onSaveContactSuccess(body: ResponseDefault?) {
    }

    override fun onSendMailSuccess(body: ResponseDefault?) {
    }

    override fun onEditBookingDirectionSuccess(body: ResponseDefault?) {

    }

    /**
     * A non-null body reloads the details, so the cancelled status and charges are shown.
     */
    override fun onManageBookingStatusSuccess(body: ResponseDefault?) {
        if (body != null){
            getBookingDetails()
        }
    }

    /**
     * Uploads jsonArray as text, along with the app version and the booking id. It is called from
     * onPath after each successful leg, and its success callback does nothing.
     */
    fun editBookingDirection() {
        if (NetworkAlertUtility.isInternetConnected(this)) {
            val token = SessionManager.getAuthorizationToken(this)
            if (token != null){
                val params = hashMapOf<String, RequestBody>()
                params["lc"] = AppLanguageSetting.getDefaultLanguageCode().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["app_version"] = Utils.getAppVersionName(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["booking_id"] = bookingId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                params["map_directions"] = jsonArray.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

                val headers = hashMapOf<String, String>()
                headers["Authorization"] = "${token.tokenType} ${token.accessToken}"
                presenter.editBookingDirection(this, params, headers)
            }
        } else{
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }
}
