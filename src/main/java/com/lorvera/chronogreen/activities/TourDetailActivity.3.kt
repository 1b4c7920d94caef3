package com.lorvera.chronogreen.activities

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.databinding.ActivityTourDetailBinding
import com.lorvera.chronogreen.interfaces.ITourDetailView
import com.lorvera.chronogreen.models.ModelBookingDetail

/**
 * Detail screen for a single booking. Its header, status pill, badge and rating panel are all
 * driven by the booking status string in updateStatus.
 */
class TourDetailActivity : BaseActivity(), ITourDetailView {

    /**
     * Assigned before updateStatus runs. Reading it while still unassigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTourDetailBinding
    /**
     * Must be non-null before updateStatus is called with "Validated". That branch reads
     * isRatingStatus through `!!` and throws a NullPointerException on null. The other states
     * never read it.
     */
    var bookingDetail: ModelBookingDetail? = null
    /**
     * Stays -1 until a source count is stored. The ReadyToGoN branches test `totalSources <= N`,
     * and -1 passes every one of those tests, so an unset count always produces the "destination
     * 1" wording.
     */
    private var totalSources: Int = -1
    /**
     * Starts at -1 like totalSources. The ReadyToGoEndPointN branches test `totalDestinations <=
     * N`, and -1 passes all of them, so an unset count always produces the return-address wording.
     */
    private var totalDestinations: Int = -1

    // Sets the mission colours, icon, texts and badge for each booking state.
    private fun updateStatus(bookingStatus: String) {

        // Matching is exact and case-sensitive. There is no else branch, so an unlisted status, or
        // different casing, leaves every view exactly as the previous call or the layout left it.
        when(bookingStatus) {

            "Available" -> {
                binding.llMission.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_85C5CF))
                binding.imageViewStatusIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_clock__10_))
                // Every state except "Validated" hides the rating panel. This keeps a panel shown
                // for an earlier validated booking from staying visible when the status changes.
                binding.clRateMission.visibility = View.GONE
                // tvMissionName and tvBookingStatus get the same text in each branch that sets
                // both. A wording change has to be made in both lines to keep them in step.
                binding.tvMissionName.text = "Mission disponible"
                binding.tvBookingStatus.text = "Mission disponible"
                // The tint reuses the colour given to llMission above, so the status pill matches
                // the mission header.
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
                // "EN COURS" with the ongoing badge is shared by "Started" and every Arrived and
                // ReadyToGo state. Only the header text tells these states apart.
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

                // Unlike every other state, this branch leaves llMission, imageViewStatusIcon and
                // tvMissionName untouched. They keep whatever the layout or an earlier call set,
                // and only tvBookingStatus and the badge change.
                binding.tvBookingStatus.text = "Mission validée"
                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_5E9458)
                binding.textViewStatus.text = "VALIDÉE"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_completed)
                // This is the only state that shows shadowView2. Every other branch hides it, so
                // moving to and from "Validated" toggles it.
                binding.shadowView2.visibility = View.VISIBLE

            }
            "Canceled" -> {

                // "Canceled" and "Refused" use the same colour, icon and rejected badge. Only the
                // wording differs between them.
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

                // Stop 1 is called the starting point, while stops 2 to 5 are called "étape N".
                // This matches the ReadyToGo branches, which send the driver on to "étape 2" after
                // stop 1.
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

                // This is the arrival that follows the return-address leg announced by the
                // ReadyToGoEndPoint branches.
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

                // Stop 1 has just been left. With more than one source the driver heads to stop 2;
                // otherwise the sources are done and the next leg is destination 1. With
                // totalSources = 3, "ReadyToGo1" gives "étape 2". With totalSources = 1, it gives
                // "destination 1".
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

                // Same rule, one stop later. With totalSources = 3, 3 <= 2 fails, so the text is
                // "étape 3". With totalSources = 2, the sources are exhausted, so the text is
                // "destination 1".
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

                // With totalSources = 3, 3 <= 3 holds, so leaving stop 3 leads to "destination 1".
                // With totalSources = 4 or 5, the text is "étape 4".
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

                // Only totalSources = 5 reaches the "étape 5" wording here. Any count of 4 or
                // less, including the unset -1, leads to "destination 1".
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
                // No count check is made here. Stop 5 is the last source any branch names, so
                // leaving it always leads to destination 1.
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

                // Mirrors the source rule for destinations. With totalDestinations = 2, leaving
                // destination 1 gives "destination 2". With totalDestinations = 1, the next leg is
                // the return address.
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

                // With totalDestinations = 2, 2 <= 2 holds, so leaving destination 2 gives the
                // return-address text. With 3 or more, the text is "destination 3".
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

                // With totalDestinations = 3, leaving destination 3 gives the return-address text.
                // With 4 or 5, the text is "destination 4".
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

                // Only totalDestinations = 5 gives "destination 5" here. Any count of 4 or less,
                // including the unset -1, gives the return-address text.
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
                // No count check is made here. Destination 5 is the last destination any branch
                // names, so the next leg is always the return address.
                binding.tvMissionName.text = "Le chauffeur se dirige vers l'adresse de retour"
                binding.tvBookingStatus.text = "Le chauffeur se dirige vers l'adresse de retour"
                binding.tvBookingStatus.backgroundTintList = AppCompatResources.getColorStateList(getContext(), R.color.color_C1B050)
                binding.textViewStatus.text = "EN COURS"
                binding.textViewStatus.setBackgroundResource(R.drawable.bg_booking_status_ongoing)
                binding.shadowView2.visibility = View.GONE

            }

        }

    }


}
