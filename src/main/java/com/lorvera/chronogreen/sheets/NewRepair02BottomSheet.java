/*
 * Shows a full-height bottom sheet for a repair step, where the user attaches images and sees an
 * address. Tapping the add-image area requests camera permission, plus storage permissions below
 * API 33, through Dexter, and then starts an image chooser on the hosting activity with request
 * code 200. A picked image is added only when the host passes its Uri to onImageGet, which appends
 * it to listUri, the list the adapter displays. Continue closes the sheet and notifies
 * onSheetClose, while the back icon only closes it.
 */
package com.lorvera.chronogreen.sheets;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.adapters.NewRepair02ListAdapter;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetNewRepair02Binding;
import com.lorvera.chronogreen.interfaces.OnSheetClose;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class NewRepair02BottomSheet {
    private final LayoutBottomSheetNewRepair02Binding listBinding;
    private final Activity context;
    /**
     * Shared with the adapter, so it is changed in place and the adapter notified afterwards.
     */
    private List<Uri> listUri;

    public NewRepair02BottomSheet(Activity context, FragmentManager childFragmentManager, OnSheetClose onSheetClose) {
        this.context = context;
        listUri = new ArrayList<>();
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        listBinding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_new_repair_02, null, false);

        // Hides the keyboard first; unlike Continue, this does not call onSheetClose.
        listBinding.imageView.setOnClickListener(v -> {
            Utils.hideSofthKeyboaard(context, listBinding.getRoot());
            dialog.dismiss();
        });

        listBinding.textViewContinue.setOnClickListener(v -> {
            dialog.dismiss();
            onSheetClose.onSheetClose();
        });

        listBinding.linearLayoutAddImage.setOnClickListener(v -> {
            requestCameraPermission();
        });

        listBinding.recyclerView.setAdapter(new NewRepair02ListAdapter(context, listUri, new NewRepair02ListAdapter.OnItemClick() {
            @Override
            public void onRemoveClick(int pos) {
                // If the position is out of range, remove throws and the exception is caught,
                // leaving the list unchanged.
                try {
                    listUri.remove(pos);
                    listBinding.recyclerView.getAdapter().notifyDataSetChanged();
                } catch (Exception e) {

                }
            }

            @Override
            public void onItemClick(int pos) {

            }
        }));

        // Both tab layouts start on their first tab.
        listBinding.tablayout.selectTab(listBinding.tablayout.getTabAt(0));
        listBinding.tablayout01.selectTab(listBinding.tablayout01.getTabAt(0));

        dialog.setContentView(listBinding.getRoot());
        Utils.setBottomsheetNonDraggable(context, dialog);
        Utils.setupFullHeight(context, dialog);
        dialog.show();

    }

    private void requestCameraPermission() {
        Utils.hideSofthKeyboaard(context, listBinding.editTextAddAddress);
        // The picker opens only if camera and, on platform versions that still grant them, both
        // storage permissions are all granted; otherwise nothing happens.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // onSameThread makes Dexter deliver the listener callbacks on the calling thread.
        Dexter.withActivity(context)
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            Intent pickImageIntent = Utils.getPickImageChooserIntent(context);
                            // The result arrives in the activity's onActivityResult with request
                            // code 200, not in this sheet.
                            context.startActivityForResult(pickImageIntent, 200);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                        // The request continues without showing a rationale, so the system prompt
                        // appears again.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(error -> {
        })
                .onSameThread()
                .check();
    }

    /**
     * Appends in arrival order. If the adapter is not set yet, the exception is caught, but the
     * Uri may already be in the list.
     */
    public void onImageGet(Uri realPathFromURI) {
        try {
            listUri.add(realPathFromURI);
            listBinding.recyclerView.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {

        }

    }

    /**
     * Only the title is shown in the address field.
     */
    public void onLocationUpdate(String title, LatLng latLng) {
        listBinding.editTextAddAddress.setText(title);
    }
}
