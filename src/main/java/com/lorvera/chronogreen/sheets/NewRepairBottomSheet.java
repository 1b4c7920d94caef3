/*
 * Builds and shows a full-height bottom sheet where the user picks an address through the Places
 * autocomplete screen, optionally picks a contact, and continues to a second repair sheet. It also
 * hosts a "report a bug" dialog whose text is posted through NewRepairPresenter. The constructor
 * wires every control, asks for location permissions (which leads to loading the embedded map),
 * and then shows the sheet. The hosting activity pushes results back in through onLocationUpdate
 * and onImageGet, and the presenter reports back through the INewRepairView callbacks. The address
 * and contact fields are shared state that decides whether Continue does anything.
 */
package com.lorvera.chronogreen.sheets;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.LoginActivity;
import com.lorvera.chronogreen.activities.MainActivity;
import com.lorvera.chronogreen.apiPresenter.NewRepairPresenter;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetNewRepairBinding;
import com.lorvera.chronogreen.interfaces.INewRepairView;
import com.lorvera.chronogreen.models.ModelContact;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.lorvera.chronogreen.utils.WorkaroundMapFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewRepairBottomSheet implements INewRepairView {

    private final LayoutBottomSheetNewRepairBinding listBinding;
    private final Activity context;
    /**
     * -1 means no contact is chosen; it is set back to -1 whenever the contact-person switch is
     * turned on.
     */
    private int contactId = -1;
    private String contactName;
    private String address;
    protected GoogleMap googleMap;
    private SupportMapFragment supportMapFragment;
    private LatLng latLng;
    /**
     * Holds the trimmed bug-report text between the dialog's send button and sendMail, which reads
     * it from here rather than taking a parameter.
     */
    private String message = "";
    /**
     * Created only when Continue passes its checks; until then onImageGet has nowhere to forward
     * an image and ignores it.
     */
    private NewRepair02BottomSheet newRepair02BottomSheet;
    private NewRepairPresenter presenter;

    public NewRepairBottomSheet(Activity context, FragmentManager fragmentManager) {
        this.context = context;
        presenter = new NewRepairPresenter();
        presenter.setView(this);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_new_repair, null, false);

        // Dismissing also fires the dismiss listener set further down, which removes the map
        // fragment as well.
        listBinding.imageView.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            if (googleMap != null) {
                fragmentManager.beginTransaction().remove(supportMapFragment).commit();
            }
        });

        // The autocomplete result (request code 1003) is delivered to the hosting activity, not to
        // this sheet; onLocationUpdate is the entry point for writing the picked place in here.
        listBinding.editTextAddAddress.setOnClickListener(v -> {
            List<Place.Field> fields = Arrays.asList(
                    Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG
            );

            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(context);
            context.startActivityForResult(intent, 1003);
        });

        // The selection callback stores the contact's id and trimmed full name and shows the name
        // in the field, which lets Continue pass its contact check.
        listBinding.editTextChooseContact.setOnClickListener(v -> {
            new SelectContactsBottomSheet(context, "", fragmentManager, new ModelContact(),
                    (contact, position) -> {
                        contactId = contact.getId();
                        contactName = contact.getFullName().trim();
                        listBinding.editTextChooseContact.setText(contactName);
                    });
        });

        // Continue needs a non-empty address, which only onLocationUpdate sets, plus either the
        // switch checked or a chosen contact. For example, with an address set, the switch off and
        // no contact, the click does nothing. The next sheet receives this dialog's dismiss so it
        // can close this one.
        listBinding.textViewContinue.setOnClickListener(v -> {
            if (address == null || address.isEmpty()) {
                return;
            }
            if (listBinding.switchContactPerson.isChecked() || (contactName != null && !contactName.isEmpty())) {
                newRepair02BottomSheet = new NewRepair02BottomSheet(context, fragmentManager, bottomSheetDialog::dismiss);

            }

        });

        // Turning the switch on hides the contact field and clears any earlier choice, so a stale
        // contact can no longer satisfy the Continue check.
        listBinding.switchContactPerson.setOnCheckedChangeListener((buttonView, isChecked) -> {
            listBinding.editTextChooseContact.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            listBinding.view3.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            if (isChecked) {
                contactName = null;
                contactId = -1;
            }
        });

        listBinding.textView11.setOnClickListener(v -> bugDialog());

        // The map fragment is looked up by R.id.mapView in the given FragmentManager, so it must
        // already be attached there before this constructor runs.
        supportMapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.mapView);
        Dexter.withContext(context)
                .withPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        // The report is not inspected, so the map is requested once the check
                        // completes, whatever the user answered.
                        supportMapFragment.getMapAsync(googleMap -> {
                            NewRepairBottomSheet.this.googleMap = googleMap;
                            // When the fragment's listener fires, the scroll view asks its parents
                            // not to intercept the current touch stream, so map gestures reach the
                            // map.
                            WorkaroundMapFragment supportMapFragment1 = (WorkaroundMapFragment) fragmentManager.findFragmentById(R.id.mapView);
                            supportMapFragment1.setListener(() -> listBinding.scrollView.requestDisallowInterceptTouchEvent(true));
                        });
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Continues straight to the system prompt without showing any rationale
                        // first.
                        permissionToken.continuePermissionRequest();
                    }
                }).check();


        bottomSheetDialog.setContentView(listBinding.getRoot());
        Utils.setBottomsheetNonDraggable(context, bottomSheetDialog);
        Utils.setupFullHeight(context,bottomSheetDialog);

        // Both the cancel path and the dismiss path remove the map fragment from the manager when
        // the sheet closes.
        bottomSheetDialog.setOnCancelListener(dialog -> {
            if (supportMapFragment != null) {
                fragmentManager.beginTransaction().remove(supportMapFragment).commit();
            }
        });

        bottomSheetDialog.setOnDismissListener(dialog -> {
            if (supportMapFragment != null) {
                fragmentManager.beginTransaction().remove(supportMapFragment).commit();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Stores the address and coordinates that gate Continue, shows the address, and zooms the
     * camera to level 16 on the point. This needs googleMap, which is assigned only after the
     * permission check and getMapAsync have completed.
     */
    public void onLocationUpdate(String address, LatLng latLng) {
        this.address = address;
        this.latLng = latLng;

        listBinding.editTextAddAddress.setText(address);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
    }

    /**
     * Forwards a picked image to the second sheet, but only once Continue has created it.
     */
    public void onImageGet(Uri imageUri) {
        if (newRepair02BottomSheet != null) {
            newRepair02BottomSheet.onImageGet(imageUri);
        }
    }

    /**
     * The dialog cannot be cancelled by tapping outside; only its two buttons close it. Send is
     * enabled whenever the field is non-empty, but the text is trimmed before the check, so an
     * input of "   " enables the button (length 3) yet trims to "" and sends nothing.
     */
    private void bugDialog() {
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AlertDialogTheme).create();
        dialog.setTitle(context.getString(R.string.report_a_bug));
        dialog.setMessage(context.getString(R.string.help_us_improve_the_app_));
        dialog.setCancelable(false);
        View view = context.getLayoutInflater().inflate(R.layout.layout_edittext, null);
        dialog.setView(view);
        EditText input = view.findViewById(R.id.edt_comment);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.send), (dialog1, which) -> {
            message = input.getText().toString().trim();
            if (!message.isEmpty()) {
                Utils.hideSofthKeyboaard(context, input);
                dialog1.dismiss();
                sendMail();
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog1, which) -> {
            Utils.hideSofthKeyboaard(context, input);
            dialog1.dismiss();
        });
        input.requestFocus();
        // Forces the soft keyboard open, using the window token of textView11 because the dialog
        // is not shown yet.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(listBinding.textView11.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        dialog.show();

        // AlertDialog creates its buttons only in show(), so the layout changes below must come
        // after it.
        Button btnPositive = dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE);
        Button btnNegative = dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnPositive.getLayoutParams();
        // The same params object, weight 10, is given to both buttons so they share the row width
        // equally.
        layoutParams.weight = 10;
        btnPositive.setLayoutParams(layoutParams);
        btnNegative.setLayoutParams(layoutParams);
        // Send starts disabled; the watcher below turns it on once the field holds at least one
        // character.
        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).setEnabled(String.valueOf(s).length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Requires connectivity and a stored login. Without a login nothing is sent and nothing is
     * shown. The Authorization header joins token type and access token with a space, e.g. "Bearer
     * abc".
     */
    private void sendMail() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin loginData = SessionManager.getAuthorizationToken(context);
            if (loginData != null) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                params.put("message", RequestBody.create(MediaType.parse("multipart/form-data"), message));
                params.put("mail_for", RequestBody.create(MediaType.parse("multipart/form-data"), "Contact_Admin"));

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", loginData.getTokenType() + " " + loginData.getAccessToken());
                presenter.sendMail(context, params, headers);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    @Override
    public void onSendMailSuccess(ResponseDefault response) {
        // Shows the server's reply message as a toast; a null response shows nothing.
        if (response != null) {
            new CustomToastNotification(context, response.getMessage());
        }
    }

    /**
     * The cast requires this sheet to have been created from MainActivity; the msg argument is
     * unused.
     */
    @Override
    public void enableLoadingBar(boolean isEnable, String msg) {
        if (isEnable) {
            ((MainActivity) context).loadProgressBar(context);
        } else {
            ((MainActivity) context).dismissProgressBar();
        }
    }

    @Override
    public void onError(String msg) {
        new CustomToastNotification(context, msg);
    }

    /**
     * Clears the session, opens LoginActivity with show_popup set to false, and finishAffinity
     * closes this activity and those below it in the task, so Back cannot return to the signed-in
     * screens.
     */
    @Override
    public void dialogAccountDeactivate(String msg) {
        SessionManager.logoutUser(context);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("show_popup", false);
        context.startActivity(intent);
        context.finishAffinity();
    }

    @Override
    public Context getContext() {
        return context;
    }
}
