/*
 * Shows a completed or cancelled mission in a full-height bottom sheet. The header, icon and
 * status badge are styled from the TransportStatus passed in. A map fragment taken from the
 * caller's FragmentManager is loaded once location permissions have been checked. An inner
 * collapsible sheet expands when the status row is tapped. Because the map fragment belongs to
 * that FragmentManager, it is removed from it again on back press, cancel or dismiss.
 */
package com.lorvera.chronogreen.sheets;

import android.Manifest;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetHistoryTransportDetailsBinding;
import com.lorvera.chronogreen.enums.TransportStatus;
import com.lorvera.chronogreen.models.HistoryStatusModel;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryTransportDetailsBottomSheet {

    private final Activity context;
    private final LayoutBottomSheetHistoryTransportDetailsBinding listBinding;
    /**
     * Controls the inner history panel; it is set in setupHistoryBottomSheet and switches between
     * the collapsed and expanded states.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Looked up by R.id.mapView in the caller's FragmentManager, not created here; the cancel and
     * dismiss listeners check it for null before removing it.
     */
    private SupportMapFragment supportMapFragment;
    /**
     * Set only once the map has finished loading. The back button checks it to decide whether to
     * remove the map fragment.
     */
    protected GoogleMap googleMap;

    public HistoryTransportDetailsBottomSheet(Activity context, TransportStatus currentTransportStatus, FragmentManager fragmentManager) {
        this.context = context;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_history_transport_details, null, false);

        listBinding.imageViewback.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            // Calling dismiss above also runs the dismiss listener, which removes the fragment
            // whenever it is non-null, whether or not the map has loaded.
            if (googleMap != null) {
                fragmentManager.beginTransaction().remove(supportMapFragment).commit();
            }
        });

        listBinding.imThreeDots.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(context, view);
            popup.getMenuInflater().inflate(R.menu.popup_menu_mission_details, popup.getMenu());
            // Every menu item click is reported as handled by returning true.
            popup.setOnMenuItemClickListener(item -> {
                item.getItemId();
                return true;
            });
            popup.show();
        });

        listBinding.tvEvaluateMission.setOnClickListener(view -> {
            // The evaluation sheet is opened with null as its second argument.
            new EvaluateMissionBottomSheet(context, null);
        });

        // Only ANNULEE gets the cancelled styling and hides the top margin and the evaluate shadow
        // view. Every other status, not just a completed one, gets the validated styling.
        if (currentTransportStatus == TransportStatus.ANNULEE) {
            listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.colorFB4848));
            listBinding.tvMissionName.setText("Mission annulée");
            listBinding.imageViewStatusIcon.setImageResource(R.drawable.ic_exclamation__2_);
            listBinding.viewTopMargin.setVisibility(View.GONE);
            listBinding.shadowViewEvaluate.setVisibility(View.GONE);
            listBinding.textViewStatus.setText("ANNULÉE");
            listBinding.textViewStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_status_03));
            listBinding.textViewStatus.setTextColor(ContextCompat.getColor(context, R.color.colorD0021B));
            listBinding.textViewStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawable_dot_3_4_4, 0, 0, 0);
        } else {
            listBinding.llMission.setBackgroundColor(ContextCompat.getColor(context, R.color.color7ED321));
            listBinding.tvMissionName.setText("Mission validée");
            listBinding.imageViewStatusIcon.setImageResource(R.drawable.ic_checked__23_);
            listBinding.viewTopMargin.setVisibility(View.VISIBLE);
            listBinding.shadowViewEvaluate.setVisibility(View.VISIBLE);
            listBinding.textViewStatus.setText("TERMINÉE");
            listBinding.textViewStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_status_04));
            listBinding.textViewStatus.setTextColor(ContextCompat.getColor(context, R.color.color417505));
            listBinding.textViewStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawable_dot_4_4_4, 0, 0, 0);
        }

        /*********************************** Map View **************************************/
        supportMapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.mapView);
        // Dexter requests the three permissions. onPermissionsChecked runs once the request
        // finishes and does not inspect the report, so the map is loaded whether or not the
        // permissions were granted.
        Dexter.withActivity(context)
                .withPermissions(Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        supportMapFragment.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(@NonNull GoogleMap googleMap) {
                                // Assigned on the outer instance because the parameter shadows the
                                // field; from here on the back button removes the map fragment.
                                HistoryTransportDetailsBottomSheet.this.googleMap = googleMap;
                            }
                        });
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Continues straight to the system permission dialog without showing any
                        // rationale first.
                        permissionToken.continuePermissionRequest();
                    }
                }).check();


        // Uses only binding views, so it can run before the root view is placed in the dialog.
        setupHistoryBottomSheet();

        bottomSheetDialog.setContentView(listBinding.getRoot());
        Utils.setBottomsheetNonDraggable(context, bottomSheetDialog);
        Utils.setupFullHeight(context, bottomSheetDialog);

        // Cancel and dismiss both run the same removal, whether or not the map has loaded.
        bottomSheetDialog.setOnCancelListener(dialogInterface -> {
            if (supportMapFragment != null) {
                fragmentManager.beginTransaction().remove(supportMapFragment).commit();
            }
        });
        bottomSheetDialog.setOnDismissListener(dialogInterface -> {
            if (supportMapFragment != null) {
                fragmentManager.beginTransaction().remove(supportMapFragment).commit();
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * BottomSheetBehavior.from needs historyBottomSheet to be a direct child of a
     * CoordinatorLayout with a bottom-sheet behavior, otherwise it throws
     * IllegalArgumentException. The panel starts collapsed; ivBack1 collapses it and a tap on
     * llHistoryStatus expands it.
     */
    private void setupHistoryBottomSheet() {

        bottomSheetBehavior = BottomSheetBehavior.from(listBinding.historyBottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        listBinding.ivBack1.setOnClickListener(view -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED));

        // The same four fixed time and label entries as in HistoryStatusBottomSheet.
        List<HistoryStatusModel> historyStatusModelList = new ArrayList<>();
        historyStatusModelList.add(new HistoryStatusModel("16H01", "Prise en charge"));
        historyStatusModelList.add(new HistoryStatusModel("16H20", "Démarrage de la mission"));
        historyStatusModelList.add(new HistoryStatusModel("16H22", "Finalisation de la mission"));
        historyStatusModelList.add(new HistoryStatusModel("17H10", "Mission validée"));

        listBinding.llHistoryStatus.setOnClickListener(view -> {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }
}
