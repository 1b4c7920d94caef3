package com.lorvera.chronogreen.activities

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.databinding.ActivityTourDetailBinding
import com.lorvera.chronogreen.interfaces.ITourDetailView
import com.lorvera.chronogreen.models.ModelBookingDetail
import com.lorvera.chronogreen.models.ModelOnBoardMember
import com.lorvera.chronogreen.models.ModelUserDocument
import com.lorvera.chronogreen.sheets.ContactUsBottomSheet
import com.lorvera.chronogreen.sheets.SelectContactsBottomSheet
import com.lorvera.chronogreen.utils.SessionManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import im.crisp.client.ChatActivity

class TourDetailActivity : BaseActivity(), ITourDetailView {

    private lateinit var binding: ActivityTourDetailBinding
    private var googleMap: GoogleMap? = null
    var bookingDetail: ModelBookingDetail? = null
    /**
     * Stays -1 until a booking id is assigned.
     */
    private var bookingId = -1

    private var supportMapFragment: SupportMapFragment? = null
    private var historyBottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var reportBottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * position indexes bookingAddressList and must be a valid index into it.
     */
    private fun openReturnContact(position: Int) {
        when(context) {
            is MainActivity -> {
                SelectContactsBottomSheet(
                    this, "Contact au retour", bookingId,
                    bookingDetail!!.bookingAddressList[position].id, (context as MainActivity).supportFragmentManager,
                    object : SelectContactsBottomSheet.OnContactSelect {
                        // Code 1 leaves the screen as it is. Any other code reloads the booking so
                        // the return contact shown is current.
                        override fun OnContactSelect(contactList: ArrayList<ModelOnBoardMember>, code: Int) {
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
                        override fun OnContactSelect(contactList: ArrayList<ModelOnBoardMember>, code: Int) {
                            if (code != 1) {
                                getBookingDetails()
                            }
                        }

                    })
            }
        }
    }

    private fun setupReportBottomSheet() {

        // Cancelling is offered only when the status is not Validated, Refused or Canceled.
        binding.tvCancelTheMission.visibility = if(bookingDetail!!.bookingStatus == "Validated" ||
            bookingDetail!!.bookingStatus == "Refused" ||
            bookingDetail!!.bookingStatus == "Canceled") View.GONE else View.VISIBLE

        binding.tvOpenHelpCenter.setOnClickListener {
            // Each action first collapses the report sheet, so it is not left expanded when the
            // user comes back.
            reportBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            val intent = Intent(context, AssistanceActivity::class.java)
            // Tab index 2 is the one AssistanceActivity opens on.
            intent.putExtra("selected_tab", 2)
            context.startActivity(intent)
        }

        binding.tvContactUsByChat.setOnClickListener {
            reportBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED

            val intent = Intent(context, ChatActivity::class.java)
            context.startActivity(intent)
        }

        binding.tvCancelTheMission.setOnClickListener {
            reportBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            showCancelBookingDialog()
        }

        binding.textViewReportProblem.setOnClickListener {
            // This row expands the sheet that contains the other report actions.
            reportBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setUpListeners() {
        // The map loads asynchronously, so booking details may not be loaded yet when it is ready.
        // drawPath only runs here if bookingDetail is already set.
        supportMapFragment!!.getMapAsync(OnMapReadyCallback { map ->
            googleMap = map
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
                                    "${bookingDetail!!.driverDetails.phone}",
                                    null
                                )
                            )
                        )
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        startActivity(
                            Intent(
                                Intent.ACTION_CALL,
                                Uri.fromParts(
                                    "tel",
                                    "${bookingDetail!!.driverDetails.phone}",
                                    null
                                )
                            )
                        )
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        p0: PermissionRequest?,
                        p1: PermissionToken?
                    ) {
                        // Continuing the token lets Dexter go on to the system permission prompt
                        // instead of leaving the request pending.
                        p1!!.continuePermissionRequest();
                    }

                }).check()
        }

        binding.llRelatedDocuments.setOnClickListener {
            // Booking PDFs are converted to ModelUserDocument with isDefault false. They come
            // first in the list, followed by rideDocuments as they are.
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

            // The list goes through SessionManager. The intent carries only the booking id and
            // status.
            SessionManager.saveDocumentList(this, docList)

            val intent = Intent(this, DocumentListActivity::class.java)
            intent.putExtra("booking_id", bookingId)
            intent.putExtra("booking_status", bookingDetail!!.bookingStatus)
            startActivity(intent)
        }

        binding.llHistoryStatus.setOnClickListener {
            historyBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            // Expanding the sheet alone is not enough; llHishtory has to be made visible as well.
            binding.llHishtory.visibility = View.VISIBLE
        }

        binding.tvMenu.setOnClickListener {
            val popupMenu = PopupMenu(context, it)
            popupMenu.menuInflater.inflate(R.menu.popup_menu_mission_details, popupMenu.menu)

            // Menu items are addressed by index, so these lines depend on the item order in
            // popup_menu_mission_details. Item 3 is never hidden here. Item 0 shows the booking
            // number, e.g. "#1234".
            popupMenu.menu.getItem(0).title = "#${bookingDetail!!.bookingNumber}"
            // Item 1 is shown only while the booking is Available or Assigned.
            popupMenu.menu.getItem(1).isVisible = bookingDetail!!.bookingStatus == "Available" || bookingDetail!!.bookingStatus == "Assigned"
            // Item 2 also needs an assigned driver. A driver id of -1 is treated as no driver.
            popupMenu.menu.getItem(2).isVisible = bookingDetail!!.bookingStatus != "Validated" && bookingDetail!!.bookingStatus != "Refused" && bookingDetail!!.bookingStatus != "Canceled" && bookingDetail!!.driverDetails != null && bookingDetail!!.driverDetails.id != -1
            // Item 4 follows the same status rule as tvCancelTheMission in setupReportBottomSheet.
            popupMenu.menu.getItem(4).isVisible = bookingDetail!!.bookingStatus != "Validated" && bookingDetail!!.bookingStatus != "Refused" && bookingDetail!!.bookingStatus != "Canceled"
            popupMenu.setOnMenuItemClickListener {
                if (it.itemId == R.id.action_edit_request) {
                    // The booking is handed to the edit screen through SessionManager. is_edit
                    // puts CreateTourAddressActivity in edit mode.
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
                                        "${bookingDetail!!.driverDetails.phone}",
                                        null
                                    )))
                            }

                            override fun onPermissionDenied(response: PermissionDeniedResponse) {
                                startActivity(
                                    Intent(
                                    Intent.ACTION_CALL,
                                    Uri.fromParts(
                                        "tel",
                                        "${bookingDetail!!.driverDetails.phone}",
                                        null
                                    )))
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                p0: PermissionRequest?,
                                p1: PermissionToken?
                            ) {
                                p1!!.continuePermissionRequest();
                            }

                        }).check()
                } else if (it.itemId == R.id.action_contact) {
                    ContactUsBottomSheet(this)
                } else if (it.itemId == R.id.action_cancel) {
                    showCancelBookingDialog()
                } else if (it.itemId == R.id.action_report) {
                    reportBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                }
                // Returning true marks every click as handled, including ids not matched above.
                true
            }

            popupMenu.show()
        }
    }

}
