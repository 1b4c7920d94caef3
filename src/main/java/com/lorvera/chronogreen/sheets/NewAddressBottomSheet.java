/*
 * Shows a full-height bottom sheet listing the user's saved addresses, loaded page by page from
 * NewAddressPresenter into a RecyclerView adapter. The constructor builds and shows the dialog,
 * and showing it requests the first page. Scrolling near the end of the list requests the next
 * page while fewer than the server's total are loaded. A row's star or delete tap stores the row's
 * position in shared fields and sends a request; the matching success callback then applies the
 * change locally, resorts the list and resets those fields. Picking a row hands the address to the
 * request fragment, and tapping the address field opens Places autocomplete through that fragment.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.BaseActivity;
import com.lorvera.chronogreen.activities.MainActivity;
import com.lorvera.chronogreen.adapters.SavedAddressAdapter;
import com.lorvera.chronogreen.apiPresenter.NewAddressPresenter;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetNewAddressBinding;
import com.lorvera.chronogreen.fragments.NewRequest01Fragment;
import com.lorvera.chronogreen.interfaces.INewAddressView;
import com.lorvera.chronogreen.models.ModelSavedAddress;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSavedAddress;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.Constants;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the presenter's view: each request method builds multipart form fields plus an
 * Authorization header, and the presenter answers through the INewAddressView callbacks below.
 */
public class NewAddressBottomSheet implements INewAddressView {
    private Activity activity;
    public BottomSheetDialog bottomSheetDialog;
    private LayoutBottomSheetNewAddressBinding binding;
    private NewAddressPresenter presenter;
    /**
     * This is the same list instance the adapter was built with, so it is changed in place and the
     * adapter notified, never replaced.
     */
    private ArrayList<ModelSavedAddress> savedAddresses = new ArrayList<>();
    private SavedAddressAdapter adapter;
    /**
     * Google place ids of the loaded addresses; saveAddress checks it to avoid posting a place
     * that is already saved.
     */
    private ArrayList<String> savedAddressIdList = new ArrayList<>();
    /**
     * Row index of the pending favorite or delete request, -1 when none is pending; the success
     * callbacks read it because they receive only the response.
     */
    private int selectedAddressPosition = -1;
    /**
     * pageNumber is the next page to request, starting at 1 and advanced after each successful
     * list response; totalCount is the server's reported total and stops paging.
     */
    private int pageNumber = 1, totalCount = 0;
    /**
     * favStatus carries the requested star state from the click to its success callback; isLoading
     * blocks a second page request while one is in flight.
     */
    private boolean favStatus = false, isLoading = false;

    public NewAddressBottomSheet(Activity activity, NewRequest01Fragment newRequestFragment) {
        this.activity = activity;
        bottomSheetDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_bottom_sheet_new_address, null, false);
        presenter = new NewAddressPresenter();
        presenter.setView(this);
        Places.initialize(activity, "YOUR_PLACES_API_KEY");
        adapter = new SavedAddressAdapter(activity, savedAddresses, new SavedAddressAdapter.OnItemClick() {
            @Override
            public void onStarClicked(int position, boolean status) {
                selectedAddressPosition = position;
                favStatus = status;
                favoriteUnfavoriteAddress();
            }

            @Override
            public void onDeleteClicked(int position) {
                selectedAddressPosition = position;
                deleteSavedAddress();
            }

            @Override
            public void onItemSelected(int position) {
                // The sheet closes right after handing the chosen address to the fragment.
                newRequestFragment.selectAddress(savedAddresses.get(position));
                bottomSheetDialog.dismiss();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.rvSavedAddresses.setLayoutManager(layoutManager);
        binding.rvSavedAddresses.setItemAnimator(new DefaultItemAnimator());
        binding.rvSavedAddresses.setAdapter(adapter);

        binding.ivBack.setOnClickListener(v -> bottomSheetDialog.dismiss());
        binding.tvAddress.setOnClickListener(v -> {
            // Limits the returned Place to these fields, and setCountry below restricts
            // suggestions to France.
            List<Place.Field> fields = Arrays.asList(
                    Place.Field.ID,
                    Place.Field.NAME,
                    Place.Field.ADDRESS,
                    Place.Field.LAT_LNG,
                    Place.Field.ADDRESS_COMPONENTS);

            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY,
                    fields)
                    .setCountry("FR")
                    .build(activity);
            // Started from the fragment, so the result with AUTOCOMPLETE_REQUEST_CODE goes to that
            // fragment, not to this sheet.
            newRequestFragment.startActivityForResult(intent, Constants.AUTOCOMPLETE_REQUEST_CODE);
        });
        // The list sits inside a NestedScrollView, so the header elevation and the paging check
        // both run on that view's scroll events.
        binding.nsvAddressList.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int scrollY, int i2, int i3) {
                if (scrollY == 0){
                    binding.llTop.setElevation(0);
                } else {
                    binding.llTop.setElevation(BaseActivity.getPixelValue(activity, 8));
                }
                // Example: with 20 of totalCount 45 loaded and the layout reporting 20 children
                // starting at position 0, 0 + 20 >= 20, so the next page is requested; once 45 are
                // loaded the size check stops further requests.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Without the isLoading check, repeated scroll events would send several requests
                // for the same page.
                if (savedAddresses.size() < totalCount && !isLoading) {
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                        getSavedAddresses();
                    }
                }
            }
        });

        bottomSheetDialog.setContentView(binding.getRoot());
        Utils.setBottomsheetNonDraggable(activity, bottomSheetDialog);
        Utils.setupFullHeight(activity, bottomSheetDialog);
        // The first page is requested only once the dialog is actually on screen.
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                getSavedAddresses();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Called with a picked place: if its place id is already loaded, the sheet just closes;
     * otherwise the place is posted as a non-favorite (fav_status "0"), and onSaveAddressSuccess
     * closes the sheet.
     */
    public void saveAddress(String placeId, String address, String city, double lat, double lng) {
        if (!savedAddressIdList.contains(placeId)) {
            if (NetworkAlertUtility.isInternetConnected(activity)) {
                // With no stored session the method returns without a request or a message.
                ResponseSocialLogin profile = SessionManager.getAuthorizationToken(activity);
                if (profile != null) {
                    HashMap<String, RequestBody> params = new HashMap<>();
                    params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                    params.put("google_place_id", RequestBody.create(MediaType.parse("multipart/form-data"), placeId));
                    params.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), address));
                    params.put("address_lat", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(lat)));
                    params.put("address_lng", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(lng)));
                    params.put("address_city", RequestBody.create(MediaType.parse("multipart/form-data"), city));
                    params.put("fav_status", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
                    HashMap<String, String> headers = new HashMap<>();
                    // The header value is the token type, a space, then the access token; the
                    // other request methods build it the same way.
                    headers.put("Authorization", profile.getTokenType() + " " + profile.getAccessToken());
                    presenter.saveAddress(activity, params, headers);
                }
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        } else {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * Requests page pageNumber. isLoading is set before the call and cleared in
     * onSavedAddressListSuccess, or in enableLoadingBar when the progress bar is hidden.
     */
    private void getSavedAddresses() {
        if (NetworkAlertUtility.isInternetConnected(activity)) {
            ResponseSocialLogin profile = SessionManager.getAuthorizationToken(activity);
            if (profile != null) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                params.put("page_no", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(pageNumber)));
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", profile.getTokenType() + " " + profile.getAccessToken());
                isLoading = true;
                presenter.getSavedAddresses(activity, params, headers);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * Sends fav_status "1" to star or "0" to unstar the row at selectedAddressPosition; the local
     * row changes only in onFavoriteUnfavoriteAddressSuccess.
     */
    private void favoriteUnfavoriteAddress() {
        if (NetworkAlertUtility.isInternetConnected(activity)) {
            ResponseSocialLogin profile = SessionManager.getAuthorizationToken(activity);
            if (profile != null) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                params.put("address_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(savedAddresses.get(selectedAddressPosition).getId())));
                if (favStatus) {
                    params.put("fav_status", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                } else {
                    params.put("fav_status", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
                }
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", profile.getTokenType() + " " + profile.getAccessToken());
                presenter.favoriteUnfavoriteAddress(activity, params, headers);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * Deletes the row at selectedAddressPosition on the server; the local list is changed only in
     * onDeleteSavedAddressSuccess.
     */
    private void deleteSavedAddress() {
        if (NetworkAlertUtility.isInternetConnected(activity)) {
            ResponseSocialLogin profile = SessionManager.getAuthorizationToken(activity);
            if (profile != null) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                params.put("address_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(savedAddresses.get(selectedAddressPosition).getId())));
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", profile.getTokenType() + " " + profile.getAccessToken());
                presenter.deleteSavedAddress(activity, params, headers);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * Sorts favorites first, because comparing o2 to o1 puts true before false, and
     * Collections.sort keeps server order within each group. Then it sets showTitle on the first
     * row and on each row whose status differs from the row above. Example: statuses [false, true,
     * false, true] sort to [true, true, false, false], and the titles become [true, false, true,
     * false].
     */
    private void formatList() {
        Collections.sort(savedAddresses, (o1, o2) -> o2.isFavoriteStatus().compareTo(o1.isFavoriteStatus()));
        for (int i = 0; i < savedAddresses.size(); i++) {
            if (i == 0) {
                savedAddresses.get(i).setShowTitle(true);
            } else {
                savedAddresses.get(i).setShowTitle(!(savedAddresses.get(i).isFavoriteStatus() == savedAddresses.get(i - 1).isFavoriteStatus()));
            }
        }
    }

    @Override
    public void onSaveAddressSuccess(ResponseDefault defaultResponse) {
        if (defaultResponse != null) {
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    public void onSavedAddressListSuccess(ResponseSavedAddress responseSavedAddress) {
        if (responseSavedAddress != null) {
            // A page-1 response replaces both lists; later pages append to them.
            if (pageNumber == 1) {
                savedAddresses.clear();
                savedAddressIdList.clear();
            }
            pageNumber++;
            totalCount = responseSavedAddress.getTotal();
            savedAddresses.addAll(responseSavedAddress.getSavedAddresses());
            // Records the place ids for the duplicate check in saveAddress.
            for (ModelSavedAddress address : savedAddresses) {
                savedAddressIdList.add(address.getGooglePlaceId());
            }
            // An empty list opens the autocomplete picker at once, just as tapping the address
            // field does.
            if (savedAddresses.isEmpty()) {
                binding.tvAddress.callOnClick();
            } else {
                formatList();
                adapter.notifyDataSetChanged();
            }
            isLoading = false;
        }
    }

    @Override
    public void onFavoriteUnfavoriteAddressSuccess(ResponseDefault defaultResponse) {
        if (defaultResponse != null) {
            // The confirmed status is applied and the list resorted, so the row can move into the
            // other group; the pending fields are then reset.
            savedAddresses.get(selectedAddressPosition).setFavoriteStatus(favStatus);
            formatList();
            adapter.notifyDataSetChanged();
            selectedAddressPosition = -1;
            favStatus = false;
        }
    }

    @Override
    public void onDeleteSavedAddressSuccess(ResponseDefault defaultResponse) {
        if (defaultResponse != null) {
            // Removes the row, then every copy of its place id, so the same place can be saved
            // again.
            savedAddressIdList.removeAll(Collections.singleton(savedAddresses.remove(selectedAddressPosition).getGooglePlaceId()));
            formatList();
            adapter.notifyDataSetChanged();
            selectedAddressPosition = -1;
        }
    }

    @Override
    public void enableLoadingBar(boolean enable, String loadingText) {
        // Requires the sheet to be created with a MainActivity, since both branches cast to it.
        // Hiding the bar also clears isLoading, so a failed page request does not block paging.
        if (enable) {
            ((MainActivity) activity).loadProgressBar(activity);
        } else {
            isLoading = false;
            ((MainActivity) activity).dismissProgressBar();
        }
    }

    /**
     * Errors only show a short toast; any pending position and star state stay as they were.
     */
    @Override
    public void onError(String error) {
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void dialogAccountDeactivate(String msg) {

    }
}
