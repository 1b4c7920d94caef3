package com.lorvera.chronogreen.activities

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.media.MediaPlayer
import android.net.Uri
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.BookingImagesAdapter
import com.lorvera.chronogreen.adapters.TourDetailAddressAdapter
import com.lorvera.chronogreen.databinding.ActivityTourDetailBinding
import com.lorvera.chronogreen.enums.HandlingType
import com.lorvera.chronogreen.interfaces.ITourDetailView
import com.lorvera.chronogreen.models.ModelBookingAddress
import com.lorvera.chronogreen.models.ModelBookingDetail
import com.lorvera.chronogreen.models.ModelImage
import com.lorvera.chronogreen.models.ModelImageType
import com.lorvera.chronogreen.models.ModelMerchandise
import com.lorvera.chronogreen.sheets.HistoryPhotosBottomSheet
import com.lorvera.chronogreen.utils.CustomToastNotification
import com.lorvera.chronogreen.utils.glide.ImageLoadInView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Shows one booking's route, photos, costs, driver and statuses. It also handles audio playback
 * and mission rating.
 */
class TourDetailActivity : BaseActivity(), ITourDetailView {

    private lateinit var binding: ActivityTourDetailBinding

    /**
     * This must be non-null before setUpUi runs; every access in setUpUi asserts non-null.
     */
    var bookingDetail: ModelBookingDetail? = null

    private val addressList = ArrayList<ModelBookingAddress>()
    private val merchandiseList = ArrayList<ModelMerchandise>()

    private lateinit var addressAdapter: TourDetailAddressAdapter

    /**
     * These lists are cleared and refilled in place on each setUpUi, so the click handlers that
     * hold them always see the latest groups.
     */
    private val startImageTypes = ArrayList<ModelImageType>()
    private val endImageTypes = ArrayList<ModelImageType>()
    private val tempImageTypes = ArrayList<ModelImageType>()


    /**
     * The player and its flags live as long as the activity. isAudioPlaying records a play
     * request, and isMediaPlayerPrepared records that the stream is ready.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var isMediaPlayerPrepared = false
    private var isAudioPlaying = false
    private var isCompletionListenerSet = false

    /**
     * These hold the last values read from the rating bar and message field when the submit button
     * was pressed.
     */
    private var rating = 0f
    private var ratingMessage: String? = null

    private var rattingBottomSheetBehavior: BottomSheetBehavior<View>? = null

    // Fills the screen from the booking details: route, photos, costs, driver, statuses and rating controls.
    private fun setUpUi() {
        // bookingImages is null-checked before isNotEmpty; a null or empty list hides the
        // carousel.
        if (bookingDetail!!.bookingImages != null && bookingDetail!!.bookingImages.isNotEmpty()) {
            binding.rvBookingImages.visibility = View.VISIBLE
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvBookingImages.layoutManager = layoutManager
            val onItemClick = BookingImagesAdapter.OnItemClick { position ->
                val intent = Intent(context, ImageActivity::class.java)
                intent.putExtra(
                    "image",
                    bookingDetail!!.bookingImages[position].image
                )
                // The file name is the text after the last "/"; "a/b/photo.jpg" gives "photo.jpg".
                // With no "/", lastIndexOf returns -1 and the whole string is kept.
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


        addressAdapter = TourDetailAddressAdapter(
            this,
            addressList,
            merchandiseList,
            object : TourDetailAddressAdapter.OnItemClick {
                override fun onMerchandiseClicked(position: Int) {
                    startActivity(
                        Intent(activity, GoodsAddressActivity::class.java)
                    )
                }

                // The position is looked up in bookingDetail's address list, not in addressList
                // given to the adapter, so both lists must keep the same order and size.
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

        // The step count is the size of the booking's address list, not of addressList.
        binding.tvExchangeT.text =
            " Tournée  " + bookingDetail!!.bookingAddressList.size + " étapes"
        // An EXCHANGE booking type takes precedence over rideType; any unknown rideType hides the
        // badge.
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
        if (bookingDetail!!.startImages != null && bookingDetail!!.startImages.isNotEmpty())
            startImageTypes.add(ModelImageType("DÉPART", bookingDetail!!.startImages))

        if (bookingDetail!!.startOneImages != null && bookingDetail!!.startOneImages.isNotEmpty())
            startImageTypes.add(ModelImageType("ÉTAPE 1", bookingDetail!!.startOneImages))

        if (bookingDetail!!.startTwoImages != null && bookingDetail!!.startTwoImages.isNotEmpty())
            startImageTypes.add(ModelImageType("ÉTAPE 2", bookingDetail!!.startTwoImages))

        if (bookingDetail!!.startThreeImages != null && bookingDetail!!.startThreeImages.isNotEmpty())
            startImageTypes.add(ModelImageType("ÉTAPE 3", bookingDetail!!.startThreeImages))

        // The container and its divider are always shown or hidden together.
        if (startImageTypes.isNotEmpty()) {
            binding.llHistoryPhotos.visibility = View.VISIBLE
            binding.view14.visibility = View.VISIBLE
        } else {
            binding.llHistoryPhotos.visibility = View.GONE
            binding.view14.visibility = View.GONE
        }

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

        if (endImageTypes.isNotEmpty()) {
            binding.llEndImages.visibility = View.VISIBLE
            binding.view15.visibility = View.VISIBLE
        } else {
            binding.llEndImages.visibility = View.GONE
            binding.view15.visibility = View.GONE
        }


        //Temp Photos
        tempImageTypes.clear()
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

        // Each temperature photo is a single URL, wrapped in a one-item list so it fits
        // ModelImageType.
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

        // The temperature container is shown only if at least one temperature photo exists.
        if (tempImageTypes.isNotEmpty()) {
            binding.llTempImages.visibility = View.VISIBLE
            binding.view16.visibility = View.VISIBLE
        } else {
            binding.llTempImages.visibility = View.GONE
            binding.view16.visibility = View.GONE
        }



        ImageLoadInView.setVehicleImageUrl(
            binding.ivVehicleInfo,
            bookingDetail!!.selectedVehicle.imageThumbPic
        )


        // The sheets receive the field lists themselves, so a later refill of those lists changes
        // what a new sheet shows.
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


        binding.clRateMission.setOnClickListener {
            val intent = Intent(this, EvaluateRideActivity::class.java)
            this.startActivity(intent.putExtra("bookingId", bookingDetail!!.id))
        }

        val vehicleName = bookingDetail!!.selectedVehicle.title ?: ""
        var vehicleNumber = bookingDetail!!.vehicleDetails.vehicleNumber ?: ""
        // The name and number are combined only when both are present; otherwise whichever one
        // exists is used alone.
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
        // A driver id of -1 is treated throughout as no driver assigned, so no name is added.
        if (bookingDetail!!.driverDetails.id != -1) {
            vehicleNumber += " - ${bookingDetail!!.driverDetails.firstName}"

            if (bookingDetail!!.driverDetails.lastName != null)
                vehicleNumber += " ${bookingDetail!!.driverDetails.lastName}"
        }
        // The closing parenthesis is always appended after trimming. It pairs with the "(" opened
        // when both name and number exist. With driver data the text reads "name (number - first
        // last)".
        binding.tvVehicleName.text = vehicleNumber.trim { it <= ' ' } + ")"

        // The temperature range is shown only for cold vehicles, with the min and max values as
        // received.
        if (bookingDetail!!.isColdVehicle) {
            binding.llColdVehicle.visibility = View.VISIBLE
            binding.tvVehicleTemp.text =
                "Entre ${bookingDetail!!.minTemperature}° et ${bookingDetail!!.maxTemperature}°"
        } else binding.llColdVehicle.visibility = View.GONE

        val startDateTime = bookingDetail!!.startDateTime
        val endDateTime = bookingDetail!!.estimatedArrivalTime

        // Start times arrive as UTC with a 'T' separator. The zone is switched to the device
        // default after parsing, so the formatted text and the hour taken from it are local. For
        // example, 19:30 UTC on a UTC+2 device formats as "...T21:30:00", so startTime is 21.
        val inSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        inSDF.timeZone = TimeZone.getTimeZone("UTC")
        try {
            // Convert start date to local timezone
            val date = inSDF.parse(startDateTime)
            inSDF.timeZone = TimeZone.getDefault()
            var output = inSDF.format(date)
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

            // Only the local hour is compared, with no minutes. 19:59 counts as day and 20:00 as
            // night. 05:59 gives hour 5 and counts as night; 06:00 does not. Either end being at
            // night is enough to show the notice.
            if (startTime >= 20 || startTime < 6 || endTime >= 20 || endTime < 6)
                binding.tvNightCharges.visibility = View.VISIBLE
            else
                binding.tvNightCharges.visibility = View.GONE

            // This formatter keeps the device zone, so the label shows the local start. A parse or
            // split failure anywhere above jumps to the catch, which leaves the night notice and
            // this label untouched.
            val parsed = SimpleDateFormat(
                "E dd MMM yyyy '-' HH:mm",
                Locale.getDefault()
            ).format(date)

            binding.tvStartDateTime.text = parsed
        } catch (e: Exception) {
            e.printStackTrace()
        }

        updateStatus(bookingDetail!!.bookingStatus)
        val tollCost = bookingDetail!!.tollAmount
        val amountHt = bookingDetail!!.clientAmount
        val serviceCost = bookingDetail!!.operatingCost
        val paidAmount = bookingDetail!!.transporterAmount
        val operatingCost = bookingDetail!!.totalCost
        val transportCost = bookingDetail!!.operatingCost
        val manuCost = bookingDetail!!.handlingType
        val handlingCost = HandlingType.AGREED

        var cancellationCharge = bookingDetail!!.isCancelChargeApply
        var cancelCost = bookingDetail!!.cancelCharge

        if (bookingDetail!!.bookingStatus == "Canceled") {
            binding.llCancellationCost.visibility = View.VISIBLE
            // The result is cancelCharge only when isCancelChargeApply is true and startOneImages
            // is empty. Every other combination gives 0. The row itself is shown for any
            // "Canceled" booking, even when the amount is 0.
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

        // A zero amount hides the row; a nonzero amount leaves it as the layout declares it.
        if (paidAmount == 0.0f) binding.llPaidAmount.visibility = View.GONE

        if (serviceCost == 0.0f) binding.llServiceAmount.visibility = View.GONE
        val paidPrice = bookingDetail!!.transporterAmount

        // Amounts use the device locale, so 12.5 shows as "12,50€ ht" on a French device and
        // "12.50€ ht" on an English one.
        binding.tvPaidAmount.text = String.format(Locale.getDefault(), "%.2f", paidAmount) + "€ ht"

        binding.tvFraiService.text =
            String.format(Locale.getDefault(), "%.2f", serviceCost) + "€ ht"
        binding.tvTotalCost.text = String.format(Locale.getDefault(), "%.2f", amountHt) + "€ ht"
        // tvTransportCost shows totalCost and tvOperatingCost shows operatingCost, through the
        // local names above.
        binding.tvTransportCost.text =
            String.format(Locale.getDefault(), "%.2f", operatingCost) + "€ ht"
        binding.tvOperatingCost.text =
            String.format(Locale.getDefault(), "%.2f", transportCost) + "€ ht"
        // A null manutention title hides the handling cost row, whatever the price is.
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

        // The three double-crew views are toggled together on an exact 0.0 amount.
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
        // The toll row is hidden only on an exact 0.0 amount.
        binding.llTollCost.visibility = if (tollCost == 0.0f) View.GONE else View.VISIBLE

        binding.tvReferenceText.text =
            "${context.getString(R.string.text_mission_reference)} : #${bookingDetail!!.bookingNumber}"

        // A null driverDetails or an id of -1 hides the whole driver block.
        if (bookingDetail!!.driverDetails != null && bookingDetail!!.driverDetails.id != -1) {
            binding.tvDriverText.visibility = View.VISIBLE
            binding.llDriver.visibility = View.VISIBLE
            ImageLoadInView.setProfileSrcUrl(
                binding.ivDriver,
                bookingDetail!!.driverDetails.profilePic
            )
            binding.tvDriverName.text = "${bookingDetail!!.driverDetails.firstName.trim { it <= ' ' }} ${
                bookingDetail!!.driverDetails.lastName.trim { it <= ' ' }
            }"
            binding.tvVehicleInfo.text = bookingDetail!!.vehicleDetails.vehicleNumber

            if (bookingDetail!!.selectedVehicle.isGreen)
                binding.llGreenVehicle.visibility = View.VISIBLE
            else
                binding.llGreenVehicle.visibility = View.GONE

            // The call button is hidden for Refused, Canceled and Validated bookings and shown for
            // every other status.
            when (bookingDetail!!.bookingStatus) {
                "Refused", "Canceled", "Validated" -> binding.ivCallDriver.visibility = View.GONE
                else -> binding.ivCallDriver.visibility = View.VISIBLE
            }
        } else {
            binding.tvDriverText.visibility = View.GONE
            binding.llDriver.visibility = View.GONE
        }

        // A null or empty description is shown as "n/c".
        if (bookingDetail!!.description == null || bookingDetail!!.description.isEmpty())
            binding.tvBookingDescription.text = "n/c"
        else
            binding.tvBookingDescription.text = bookingDetail!!.description

        // A null or empty contract number is shown as "n/c".
        if (bookingDetail!!.contractNumber == null || bookingDetail!!.contractNumber.isEmpty())
            binding.tvContractNumber.text = "n/c"
        else
            binding.tvContractNumber.text = bookingDetail!!.contractNumber

        // The play control appears only when a sound file URL is present.
        if (bookingDetail!!.soundFile == null || bookingDetail!!.soundFile.isEmpty())
            binding.rlPlayStop.visibility = View.GONE
        else binding.rlPlayStop.visibility = View.VISIBLE

        // Any earlier player is released before a new one is built, so repeated setUpUi calls do
        // not keep several players holding the stream.
        if (bookingDetail!!.soundFile != null && bookingDetail!!.soundFile.isNotEmpty()) {
            mediaPlayer?.release()
            mediaPlayer = null
            mediaPlayer = MediaPlayer()

            // Only IOException from setDataSource is caught here. prepareAsync reports its
            // failures later, outside this try.
            try {
                mediaPlayer!!.setDataSource(bookingDetail!!.soundFile)

                // Preparation is asynchronous. Playback starts here only if isAudioPlaying was
                // already set, which happens when play was requested before the stream was ready.
                // Otherwise only the prepared flag is raised.
                mediaPlayer!!.setOnPreparedListener {
                    isMediaPlayerPrepared = true

                    if (isAudioPlaying) {
                        mediaPlayer!!.start()
                        // The completion listener is attached at most once per
                        // isCompletionListenerSet. It restores the play icon, hides the progress
                        // view and clears isAudioPlaying.
                        if (!isCompletionListenerSet) {
                            isCompletionListenerSet = true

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

        // Values outside the three handled types leave the handling badge as it was.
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

        // driverManutention controls the billing badge and policy text separately from
        // handlingType. Unknown values leave them unchanged.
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

            // A refusal hides the billing views but still sets the policy text.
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

        // The badge sums pdfList and rideDocuments, and either list may be null.
        // llRelatedDocuments is only ever made visible here. The count text is still set when it
        // is hidden at zero.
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

        // The report sheet is set up before the handling-request dialog may be shown below.
        setupReportBottomSheet()

        if (bookingDetail!!.handlingType == HandlingType.REQUESTED) {
            // The host context must be MainActivity or MyMissionActivity. Any other type fails the
            // second cast with ClassCastException.
            if (context as? MainActivity != null)
                (context as MainActivity).showHandlingRequestDialog(
                    bookingDetail!!.bookingNumber,
                    bookingDetail!!.id
                )
            else
                (context as MyMissionActivity).showHandlingRequestDialog(
                    bookingDetail!!.bookingNumber,
                    bookingDetail!!.id
                )
        }


        binding.textViewButton.setOnClickListener {
            rating = binding.ratingBar.rating
            ratingMessage = binding.etDescription.text.toString().trim()

            // Both a nonzero rating and a non-blank message are required before addRating runs.
            // The message is trimmed first, so spaces alone count as empty.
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

        binding.imageView.setOnClickListener {

            // rattingBottomSheetBehavior must be assigned before this click, or the non-null
            // assertion throws.
            rattingBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED

        }
        // Ratings fall into half-open bands: (0,1] one leaf, (1,2] two, (2,3] three, (3,4] four.
        // Everything else gets five, including 0; for example 2.5 shows three and 0 shows five.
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

}
