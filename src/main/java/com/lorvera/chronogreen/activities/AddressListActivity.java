/*
 * Lets the user pick an address for a booking leg and returns it to the caller. The choices are
 * saved addresses split into favourite and recent lists, a Places search limited to France, a
 * point picked on MapViewActivity, or the device's last location. Saved addresses load page by
 * page through CreateBookingAddressPresenter, whose callbacks append to savedAddresses.
 * updateAddressLists then splits that list into the two lists behind the adapters. Star and delete
 * taps go out through the same send method and remember the row in selectedAddressId; the matching
 * success callback finds that row again by id before changing it.
 */
package com.lorvera.chronogreen.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.adapters.NewSavedAddressAdapter;
import com.lorvera.chronogreen.apiPresenter.CreateBookingAddressPresenter;
import com.lorvera.chronogreen.databinding.ActivityAddressListBinding;
import com.lorvera.chronogreen.interfaces.ICreateBookingAddressView;
import com.lorvera.chronogreen.models.ModelSavedAddress;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSavedAddress;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.models.chkAddressPermissionModel;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.Constants;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.gms.location.LocationServices;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Address search, started for a result. Extras in: address_type ("source", "destination",
 * "return") and address_count. RESULT_OK carries latitude and longitude, plus for a saved address
 * id, place_id, address, address_name, city and fav_status, or for a searched place
 * google_place_id, address, address_name and city. The current location and a map point return
 * the coordinates only.
 */
public class AddressListActivity extends BaseActivity implements ICreateBookingAddressView {

    /**
     * Request codes for the map screen and the location prompt, told apart in onActivityResult and
     * onRequestPermissionsResult.
     */
    private static final int MAP_REQUEST_CODE = 1004;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1005;

    private ActivityAddressListBinding binding;
    private CreateBookingAddressPresenter presenter;
    /**
     * Every row loaded so far, across pages, in server order; the only list the callbacks change,
     * since the favourite and recent lists are rebuilt from it.
     */
    private final ArrayList<ModelSavedAddress> savedAddresses = new ArrayList<>();
    /**
     * The adapters hold these same list objects, so updateAddressLists clears and refills them
     * rather than replacing them.
     */
    private final ArrayList<ModelSavedAddress> favoriteAddresses = new ArrayList<>();
    private final ArrayList<ModelSavedAddress> recentAddresses = new ArrayList<>();
    private NewSavedAddressAdapter favAdapter, recentAdapter;
    /**
     * pageNumber is the last page requested, starting at 1; totalCount is the server's total,
     * compared with savedAddresses.size() to tell whether another page exists.
     */
    private int pageNumber = 1, totalCount = 0;
    /**
     * True from sending a list request until its success or a non-slow error; it blocks a second
     * page request while one is out.
     */
    private boolean isLoading = false;
    // The row whose star or delete request is pending, and its star state when tapped
    private int selectedAddressId = -1;
    private boolean selectedFavStatus = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_list);
        presenter = new CreateBookingAddressPresenter();
        presenter.setView(this);

        String type = getIntent().getStringExtra("address_type");
        // Anything other than destination or return, including a missing extra, falls back to the
        // source title.
        String title = getString("destination".equals(type) ? R.string.text_address_destination
                : "return".equals(type) ? R.string.text_address_return : R.string.text_address_source);
        int count = getIntent().getIntExtra("address_count", 0);
        // A count above 1 is appended: destination with count 3 shows the destination title
        // followed by " 3", while 0 or 1 shows the title alone.
        binding.topAppBar.setTitle(count > 1 ? title + " " + count : title);
        binding.topAppBar.setNavigationOnClickListener(v -> finish());

        // Each adapter gets a RowClick bound to its own list, so a position from either adapter is
        // looked up in the list it came from.
        favAdapter = new NewSavedAddressAdapter(this, true, favoriteAddresses, new RowClick(favoriteAddresses));
        recentAdapter = new NewSavedAddressAdapter(this, true, recentAddresses, new RowClick(recentAddresses));
        binding.rvFavoriteAddress.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFavoriteAddress.setAdapter(favAdapter);
        binding.rvRecentAddress.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRecentAddress.setAdapter(recentAdapter);

        binding.tvAddress.setOnClickListener(v -> {
            // Fields requested from the Places widget; onActivityResult reads the id, name,
            // address and LatLng from the returned Place.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                    .setCountry("FR")
                    .build(this);
            startActivityForResult(intent, Constants.AUTOCOMPLETE_REQUEST_CODE);
        });
        // Whatever MapViewActivity returns with RESULT_OK is passed back to the caller unchanged.
        binding.llChooseOnMap.setOnClickListener(v -> startActivityForResult(new Intent(this, MapViewActivity.class), MAP_REQUEST_CODE));
        binding.llSelectCurrentLocation.setOnClickListener(v -> selectCurrentLocation());
        // Next page once the end of the list is reached
        binding.nsvAddressList.setOnScrollChangeListener((View.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            View last = binding.nsvAddressList.getChildAt(binding.nsvAddressList.getChildCount() - 1);
            // The bottom of the last child minus the visible bottom edge is 0 or less once
            // scrolled to the end. For example, a child bottom of 2000, a view height of 800 and a
            // scroll y of 1200 give 0. A page is asked for only while fewer rows than totalCount
            // are loaded and none is loading.
            if (last != null && last.getBottom() - (binding.nsvAddressList.getHeight() + y) <= 0
                    && totalCount > savedAddresses.size() && !isLoading) {
                // Raised before the request because getSavedAddresses sends the current
                // pageNumber.
                pageNumber++;
                getSavedAddresses();
                // Nothing was requested (offline or signed out): stay on the current page
                if (!isLoading) pageNumber--;
            }
        });
        // Hides both section headers and lists before the first page arrives.
        updateAddressLists();
        getSavedAddresses();
    }

    /**
     * Row callbacks from one adapter, resolving positions against the list passed in.
     */
    private class RowClick implements NewSavedAddressAdapter.OnItemClick {
        private final ArrayList<ModelSavedAddress> list;

        RowClick(ArrayList<ModelSavedAddress> list) {
            this.list = list;
        }

        @Override
        public void onItemSelected(int position, String address, String city) {
            // position indexes the list of the adapter that fired, not savedAddresses.
            ModelSavedAddress saved = list.get(position);
            Intent intent = coordinates(saved.getLatitude(), saved.getLongitude());
            intent.putExtra("id", saved.getId());
            intent.putExtra("place_id", saved.getGooglePlaceId());
            intent.putExtra("address", saved.getAddress());
            intent.putExtra("address_name", saved.getPlaceName() == null ? "" : saved.getPlaceName());
            // Falls back to the city the adapter supplies when the saved row has none.
            intent.putExtra("city", saved.getCity() == null || saved.getCity().isEmpty() ? city : saved.getCity());
            // Sent as an int, 1 for a favourite and 0 otherwise.
            intent.putExtra("fav_status", saved.isFavoriteStatus() ? 1 : 0);
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public void onStarClicked(int position, boolean isFavorite) {
            // Remembered for onFavoriteUnFavoriteAddressSuccess, which looks the row up by id
            // because the lists may be rebuilt before the reply.
            selectedAddressId = list.get(position).getId();
            selectedFavStatus = isFavorite;
            HashMap<String, RequestBody> params = params();
            params.put("address_id", part(String.valueOf(selectedAddressId)));
            // isFavorite is the state at the tap, so the request asks for the opposite: a starred
            // row sends 0.
            params.put("fav_status", part(isFavorite ? "0" : "1"));
            send(params, 1);
        }

        @Override
        public void onDeleteClicked(int position) {
            // Only the id is remembered; selectedFavStatus keeps its last value.
            selectedAddressId = list.get(position).getId();
            HashMap<String, RequestBody> params = params();
            params.put("address_id", part(String.valueOf(selectedAddressId)));
            send(params, 2);
        }
    }

    /**
     * Every form value goes as a text part with the multipart content type.
     */
    private static RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    /**
     * Base parameters of every request: the app language code under lc.
     */
    private HashMap<String, RequestBody> params() {
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("lc", part(AppLanguageSetting.getDefaultLanguageCode()));
        return params;
    }

    /**
     * Sends a saved-address request: 0 lists page pageNumber, 1 stars or unstars, 2 deletes.
     */
    private void send(HashMap<String, RequestBody> params, int request) {
        // When offline an alert is shown and isLoading is left unchanged; the scroll listener
        // reads that to undo its page increment.
        if (!NetworkAlertUtility.isInternetConnected(this)) {
            NetworkAlertUtility.showNetworkFailureAlert(this);
            return;
        }
        ResponseSocialLogin token = SessionManager.getAuthorizationToken(this);
        // Without a stored token nothing is sent and no message is shown.
        if (token == null) return;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", token.getTokenType() + " " + token.getAccessToken());
        if (request == 0) {
            // Set only for list requests, so star and delete requests never block paging.
            isLoading = true;
            presenter.getSavedAddresses(this, params, headers);
        } else if (request == 1) {
            presenter.favoriteUnFavoriteAddress(this, params, headers);
        } else {
            presenter.deleteSavedAddress(this, params, headers);
        }
    }

    private void getSavedAddresses() {
        HashMap<String, RequestBody> params = params();
        params.put("page_no", part(String.valueOf(pageNumber)));
        send(params, 0);
    }

    /**
     * Splits savedAddresses by favourite status, keeping their order, and hides each section's
     * header and list when it is empty.
     */
    private void updateAddressLists() {
        favoriteAddresses.clear();
        recentAddresses.clear();
        for (ModelSavedAddress address : savedAddresses) {
            (address.isFavoriteStatus() ? favoriteAddresses : recentAddresses).add(address);
        }
        int fav = favoriteAddresses.isEmpty() ? View.GONE : View.VISIBLE;
        int recent = recentAddresses.isEmpty() ? View.GONE : View.VISIBLE;
        binding.tvFavoriteAddress.setVisibility(fav);
        binding.rvFavoriteAddress.setVisibility(fav);
        binding.tvRecentAddress.setVisibility(recent);
        binding.rvRecentAddress.setVisibility(recent);
        favAdapter.notifyDataSetChanged();
        recentAdapter.notifyDataSetChanged();
    }

    /**
     * Linear search for the remembered id; -1 when no loaded row has it.
     */
    private int indexOfSelected() {
        for (int i = 0; i < savedAddresses.size(); i++) {
            if (savedAddresses.get(i).getId() == selectedAddressId) return i;
        }
        return -1;
    }

    /**
     * Starts every result intent with latitude and longitude as doubles.
     */
    private Intent coordinates(double latitude, double longitude) {
        Intent intent = new Intent();
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        return intent;
    }

    private void selectCurrentLocation() {
        // Without fine location, both location permissions are requested, and
        // onRequestPermissionsResult calls this method again once they are granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
            return;
        }
        // lastLocation is null without a recent fix: nothing is returned then.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, location -> {
            if (location != null) {
                setResult(RESULT_OK, coordinates(location.getLatitude(), location.getLongitude()));
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which is fine location in the order requested.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            selectCurrentLocation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search or map pick leaves this screen open.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == MAP_REQUEST_CODE) {
            setResult(RESULT_OK, data);
            finish();
        } else if (requestCode == Constants.AUTOCOMPLETE_REQUEST_CODE) {
            Place place = Autocomplete.getPlaceFromIntent(data);
            double latitude = place.getLatLng().latitude, longitude = place.getLatLng().longitude;
            Intent intent = coordinates(latitude, longitude);
            intent.putExtra("google_place_id", place.getId());
            intent.putExtra("address", place.getAddress());
            intent.putExtra("address_name", place.getName());
            // The city comes from reverse geocoding, run on this thread before finishing; it is
            // empty when nothing is found.
            intent.putExtra("city", getCity(latitude, longitude));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Returns the locality of the first geocoder match, or an empty string when there is no match,
     * no locality or an IOException.
     */
    private String getCity(double latitude, double longitude) {
        try {
            List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                return addresses.get(0).getLocality();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onSavedAddressListSuccess(ResponseSavedAddress response) {
        if (response == null) return;
        // Page 1 replaces the list; later pages append to it.
        if (pageNumber == 1) savedAddresses.clear();
        totalCount = response.getTotal();
        savedAddresses.addAll(response.getSavedAddresses());
        updateAddressLists();
        // Cleared only after the lists are rebuilt.
        isLoading = false;
    }

    @Override
    public void onFavoriteUnFavoriteAddressSuccess(ResponseDefault response) {
        // Looked up by id because the row may have moved between the two lists since the tap.
        int index = indexOfSelected();
        if (response != null && index != -1) {
            // The new state is the opposite of the one remembered at the tap.
            savedAddresses.get(index).setFavoriteStatus(!selectedFavStatus);
            updateAddressLists();
        }
        // Reset whether or not the row was found, so a late reply cannot match it again.
        selectedAddressId = -1;
    }

    @Override
    public void onDeleteSavedAddressSuccess(ResponseDefault response) {
        int index = indexOfSelected();
        if (response != null && index != -1) {
            savedAddresses.remove(index);
            // Kept in step with the removal so the paging check still compares against the
            // server's total.
            totalCount--;
            updateAddressLists();
        }
        selectedAddressId = -1;
    }

    @Override
    public void onSaveAddressSuccess(ResponseDefault response) {
    }

    @Override
    public void onChkAddressPermissionSuccess(chkAddressPermissionModel chkAddressPermissionModel) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void enableLoadingBar(boolean enable, String msg) {
        if (enable) loadProgressBar(this);
        else dismissProgressBar();
    }

    @Override
    public void onError(String msg) {
        // A failed page request leaves the page number where it was; after the slow-connection
        // notice the presenter is still retrying the same page
        if (!getString(R.string.text_internet_seems_slow).equals(msg)) {
            // Undoes the page increment only while a list request was pending; page 1 is never
            // lowered.
            if (isLoading && pageNumber > 1) pageNumber--;
            isLoading = false;
        }
        // The message is shown in every case, including the slow-connection notice.
        Utils.showErrorMessage(binding.getRoot(), msg);
    }

    @Override
    public void dialogAccountDeactivate(String msg) {
        // Clears the session, opens login without its popup and closes every activity of this
        // task.
        SessionManager.logoutUser(this);
        Intent loginIntent = new Intent(this, LoginActivity.class);
        loginIntent.putExtra("show_popup", false);
        startActivity(loginIntent);
        finishAffinity();
    }
}
