/*
 * State shared between the request steps lives in NewRequestBottomSheet: its address lists, return
 * address, SMS choice and route totals. This fragment reads and writes those fields directly
 * instead of keeping copies. A pick starts in openAddressSheet, which records the target index;
 * the chosen address comes back through selectAddress or onActivityResult, and both end in
 * setAddress, which stores it in the sheet and calls updateData to redraw. updateData returns
 * early until onCreateView has made the binding, and the complete page draws its route only after
 * getMapAsync supplies the map. The bug-report dialog sends its message through
 * NewRequest01Presenter, which was given this fragment as its view.
 */
package com.lorvera.chronogreen.fragments;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.BaseActivity;
import com.lorvera.chronogreen.adapters.BookingAddressListAdapter;
import com.lorvera.chronogreen.apiPresenter.NewRequest01Presenter;
import com.lorvera.chronogreen.databinding.FragmentNewRequest01Binding;
import com.lorvera.chronogreen.enums.AddressType;
import com.lorvera.chronogreen.interfaces.INewRequest01View;
import com.lorvera.chronogreen.interfaces.OnNextClick;
import com.lorvera.chronogreen.models.ModelBookingAddress;
import com.lorvera.chronogreen.models.ModelSavedAddress;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.sheets.NewAddressBottomSheet;
import com.lorvera.chronogreen.sheets.NewRequestBottomSheet;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.Constants;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.routePicker.DirectionPointListener;
import com.lorvera.chronogreen.utils.routePicker.GetPathFromLocation;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Address steps of NewRequestBottomSheet. FROM_ADDRESS and TO_ADDRESS pages hold up to three
 * pickups or destinations, RETURN_ADDRESS the return after an exchange; COMPLETE_ADDRESS lists
 * them all with the route, its distance and duration. Addresses are picked in NewAddressBottomSheet
 * (saved ones, or a place search whose result comes back here with AUTOCOMPLETE_REQUEST_CODE).
 */
public class NewRequest01Fragment extends Fragment implements INewRequest01View {

    /**
     * Every branch below reads this type; onBackPressed restores it from pageType.
     */
    public AddressType addressType;
    public FragmentNewRequest01Binding binding;
    // Last route leg drawn; null until a route is drawn
    public Polyline polyline;
    /**
     * Keeps the type given to the constructor, so onBackPressed can put addressType back to it.
     */
    private AddressType pageType;
    private NewRequestBottomSheet newRequestBottomSheet;
    private Activity context;
    private OnNextClick onNextClick;
    private NewRequest01Presenter presenter;
    private NewAddressBottomSheet newAddressBottomSheet;
    private GoogleMap googleMap;
    // Index, in this page's list, of the address being picked
    private int editPosition = 0;
    // Route results of an older drawPath call are dropped
    private int pathRequest = 0;

    /**
     * Leaves addressType and newRequestBottomSheet null, so updateData returns at its first check.
     */
    public NewRequest01Fragment() {
        // Required empty public constructor
    }

    public NewRequest01Fragment(AddressType addressType, NewRequestBottomSheet newRequestBottomSheet) {
        this.addressType = addressType;
        this.pageType = addressType;
        this.newRequestBottomSheet = newRequestBottomSheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_request01, container, false);
        context = getActivity();
        // The presenter is set up before setUpUI so that it exists before any click listener can
        // call sendMail.
        presenter = new NewRequest01Presenter();
        presenter.setView(this);
        setUpUI();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the sheet's lists on every resume, because other steps may have changed them in
        // the meantime.
        updateData();
    }

    private void setUpUI() {
        // For example, on FROM_ADDRESS only hsvAddresses and the add-address field show, and the
        // route views stay hidden.
        boolean complete = addressType == AddressType.COMPLETE_ADDRESS;
        binding.hsvAddresses.setVisibility(addressType == AddressType.FROM_ADDRESS ? View.VISIBLE : View.GONE);
        binding.hsvDestinationAddresses.setVisibility(addressType == AddressType.TO_ADDRESS ? View.VISIBLE : View.GONE);
        binding.cvExchangeInfo.setVisibility(addressType == AddressType.RETURN_ADDRESS ? View.VISIBLE : View.GONE);
        binding.editTextAddAddress.setVisibility(complete ? View.GONE : View.VISIBLE);
        for (View view : new View[]{binding.constraintLayout, binding.rvBookingAddress, binding.roundCornerLayout, binding.tvTravelDistance, binding.tvTravelDuration, binding.llReceiveSMS}) {
            view.setVisibility(complete ? View.VISIBLE : View.GONE);
        }

        binding.llAddressOne.setOnClickListener(v -> openAddressSheet(0));
        binding.llAddressTwo.setOnClickListener(v -> openAddressSheet(1));
        binding.llAddressThree.setOnClickListener(v -> openAddressSheet(2));
        binding.llDestinationOne.setOnClickListener(v -> openAddressSheet(0));
        binding.llDestinationTwo.setOnClickListener(v -> openAddressSheet(1));
        binding.llDestinationThree.setOnClickListener(v -> openAddressSheet(2));
        // Opening at index size makes setAddress append; with two pickups, the position is 2 and a
        // third one is added.
        binding.llAddNewAddress.setOnClickListener(v -> openAddressSheet(pageAddresses().size()));
        binding.llAddNewDestination.setOnClickListener(v -> openAddressSheet(pageAddresses().size()));
        // Without focus the field opens no keyboard, and a click opens the address sheet instead.
        binding.editTextAddAddress.setFocusable(false);
        // The return page always uses 0, which setAddress ignores for that type. On the other
        // pages the field is visible only with an empty list (see updateData), so the position is
        // 0 and the pick is appended.
        binding.editTextAddAddress.setOnClickListener(v -> openAddressSheet(Math.min(pageAddresses().size(), addressType == AddressType.RETURN_ADDRESS ? 0 : 2)));
        // Only rows two and three have delete buttons, so the first pickup or destination can be
        // replaced but not removed here.
        binding.ivDeleteAddressTwo.setOnClickListener(v -> removeAddress(1));
        binding.ivDeleteAddressThree.setOnClickListener(v -> removeAddress(2));
        binding.ivDeleteDestinationTwo.setOnClickListener(v -> removeAddress(1));
        binding.ivDeleteDestinationThree.setOnClickListener(v -> removeAddress(2));
        binding.textViewEditFrom.setOnClickListener(v -> newRequestBottomSheet.goToStep(1));
        binding.textViewEditTo.setOnClickListener(v -> newRequestBottomSheet.goToStep(2));
        // setAddress copies this value into the followBySms flag of each address picked
        // afterwards.
        binding.scReceiveSMS.setOnCheckedChangeListener((b, checked) -> newRequestBottomSheet.receiveSMS = checked);
        binding.textView11.setOnClickListener(v -> bugDialog());
        binding.textViewContinue.setOnClickListener(v -> {
            // A pickup and a destination are needed; the return address is optional.
            boolean needsAddress = addressType == AddressType.FROM_ADDRESS || addressType == AddressType.TO_ADDRESS;
            // Nothing happens if no listener was set through setlistener.
            if ((!needsAddress || !pageAddresses().isEmpty()) && onNextClick != null) {
                onNextClick.onNextClick();
            }
        });

        // The map exists only on the summary page; until its callback stores googleMap, drawPath
        // returns without drawing.
        if (complete) {
            binding.rvBookingAddress.setLayoutManager(new LinearLayoutManager(context));
            SupportMapFragment mapFragment = new SupportMapFragment();
            getChildFragmentManager().beginTransaction().replace(binding.roundCornerLayout.getId(), mapFragment).commit();
            // The callback calls updateData again so that the route is drawn as soon as the map is
            // ready.
            mapFragment.getMapAsync(map -> {
                googleMap = map;
                updateData();
            });
        }
    }

    /**
     * The addresses this page edits: pickups, destinations, or the return address once chosen.
     */
    private ArrayList<ModelBookingAddress> pageAddresses() {
        // The sheet's own list is returned, so add, set and remove through this method change the
        // sheet directly.
        if (addressType == AddressType.FROM_ADDRESS) return newRequestBottomSheet.bookingAddressList;
        if (addressType == AddressType.TO_ADDRESS) return newRequestBottomSheet.destinationAddressList;
        // For the return and summary pages this is a new list, so removing from it does not reach
        // the sheet; setAddress writes the return address separately.
        ArrayList<ModelBookingAddress> list = new ArrayList<>();
        if (newRequestBottomSheet.returnBookingAddress.isAddressSelected()) list.add(newRequestBottomSheet.returnBookingAddress);
        return list;
    }

    private void openAddressSheet(int position) {
        // Read later by setAddress, when the pick comes back from the sheet or from the place
        // search.
        editPosition = position;
        // The reference is kept so that onActivityResult can hand a searched place to this sheet.
        newAddressBottomSheet = new NewAddressBottomSheet(context, this);
    }

    private void removeAddress(int position) {
        // Out-of-range positions are ignored. Removing index 1 of three moves the third address to
        // index 1.
        if (position < pageAddresses().size()) {
            pageAddresses().remove(position);
            updateData();
        }
    }

    /**
     * A saved address picked in NewAddressBottomSheet.
     */
    public void selectAddress(ModelSavedAddress savedAddress) {
        setAddress(savedAddress.getAddress(), savedAddress.getCity(), savedAddress.getPlaceName(), savedAddress.getGooglePlaceId(),
                savedAddress.getLatitude(), savedAddress.getLongitude());
    }

    private void setAddress(String address, String city, String placeName, String placeId, double latitude, double longitude) {
        // These type strings are matched again in updateData's adapter callback and in drawPath's
        // return-leg test.
        String type = addressType == AddressType.FROM_ADDRESS ? "FromAddress"
                : addressType == AddressType.TO_ADDRESS ? "DestinationAddress" : "ReturnAddress";
        ModelBookingAddress bookingAddress = new ModelBookingAddress(type);
        bookingAddress.setBookingAddress(address);
        // A null city or place name is stored as an empty string; the address text and place id
        // are kept as given.
        bookingAddress.setAddressCity(city == null ? "" : city);
        bookingAddress.setPlaceName(placeName == null ? "" : placeName);
        bookingAddress.setPlaceId(placeId);
        bookingAddress.setAddressLat(latitude);
        bookingAddress.setAddressLng(longitude);
        bookingAddress.setFollowBySms(newRequestBottomSheet.receiveSMS);
        bookingAddress.setAddressSelected(true);
        // The return step holds a single address that is replaced outright. Elsewhere, with one
        // address, editPosition 0 replaces it and editPosition 1 appends a second.
        if (addressType == AddressType.RETURN_ADDRESS) {
            newRequestBottomSheet.returnBookingAddress = bookingAddress;
        } else if (editPosition < pageAddresses().size()) {
            pageAddresses().set(editPosition, bookingAddress);
        } else {
            pageAddresses().add(bookingAddress);
        }
        updateData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed searches, and results for other request codes, leave all state
        // unchanged.
        if (requestCode == Constants.AUTOCOMPLETE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            Place place = Autocomplete.getPlaceFromIntent(data);
            LatLng latLng = place.getLatLng();
            String city = "";
            try {
                // Reverse geocoding takes the locality of the first match; the city stays empty
                // when there is no match, no locality, or an IOException.
                List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1);
                if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                    city = addresses.get(0).getLocality();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The place is added to the saved addresses, and the sheet closes.
            if (newAddressBottomSheet != null) {
                newAddressBottomSheet.saveAddress(place.getId(), place.getAddress(), city, latLng.latitude, latLng.longitude);
            }
            // The searched place goes through the same setAddress path as a saved address, using
            // the name from Autocomplete as its place name.
            setAddress(place.getAddress(), city, place.getName(), place.getId(), latLng.latitude, latLng.longitude);
        }
    }

    /**
     * Shows the sheet's current addresses; the complete-address page also redraws the route.
     */
    public void updateData() {
        // Guards calls that arrive before onCreateView, or on a fragment made with the empty
        // constructor.
        if (binding == null || newRequestBottomSheet == null) return;
        if (addressType == AddressType.COMPLETE_ADDRESS) {
            // The order is pickups, then destinations, then the return address; it sets the list
            // order, the route legs, and which addresses count as first and last.
            ArrayList<ModelBookingAddress> all = new ArrayList<>(newRequestBottomSheet.bookingAddressList);
            all.addAll(newRequestBottomSheet.destinationAddressList);
            if (newRequestBottomSheet.returnBookingAddress.isAddressSelected()) all.add(newRequestBottomSheet.returnBookingAddress);
            // The adapter is rebuilt on each call. A row click maps its type to step 1, 2 or 3 of
            // the sheet.
            binding.rvBookingAddress.setAdapter(new BookingAddressListAdapter(context, 1, all, (type, position) ->
                    newRequestBottomSheet.goToStep("FromAddress".equals(type) ? 1 : "DestinationAddress".equals(type) ? 2 : 3)));
            // With no addresses, the title and subtitle views keep whatever text they had before.
            if (!all.isEmpty()) {
                binding.textViewTitle.setText(all.get(0).getAddressCity());
                binding.textViewSubTitle.setText(all.get(0).getBookingAddress());
                binding.textViewTitle01.setText(all.get(all.size() - 1).getAddressCity());
                binding.textViewSubTitle01.setText(all.get(all.size() - 1).getBookingAddress());
            }
            binding.scReceiveSMS.setChecked(newRequestBottomSheet.receiveSMS);
            newRequestBottomSheet.drawPathOnMap();
        } else if (addressType == AddressType.RETURN_ADDRESS) {
            binding.editTextAddAddress.setText(newRequestBottomSheet.returnBookingAddress.getBookingAddress());
        } else {
            ArrayList<ModelBookingAddress> list = pageAddresses();
            boolean from = addressType == AddressType.FROM_ADDRESS;
            View[] rows = from ? new View[]{binding.llAddressOne, binding.llAddressTwo, binding.llAddressThree}
                    : new View[]{binding.llDestinationOne, binding.llDestinationTwo, binding.llDestinationThree};
            TextView[] texts = from ? new TextView[]{binding.tvAddressOne, binding.tvAddressTwo, binding.tvAddressThree}
                    : new TextView[]{binding.tvDestinationOne, binding.tvDestinationTwo, binding.tvDestinationThree};
            // Each page has three fixed rows; rows past the list size are hidden and cleared. With
            // two addresses, rows one and two show and row three is hidden.
            for (int i = 0; i < 3; i++) {
                rows[i].setVisibility(i < list.size() ? View.VISIBLE : View.GONE);
                texts[i].setText(i < list.size() ? list.get(i).getBookingAddress() : "");
            }
            (from ? binding.llAddNewAddress : binding.llAddNewDestination).setVisibility(!list.isEmpty() && list.size() < 3 ? View.VISIBLE : View.GONE);
            binding.editTextAddAddress.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Draws the route through the addresses in order, one directions request a leg, and sums the
     * legs into the sheet's travel distance (m) and duration (s); a leg ending at the return
     * address also counts as return distance.
     */
    public void drawPath(ArrayList<ModelBookingAddress> addresses) {
        // A route needs the map and at least two points.
        if (googleMap == null || addresses.size() < 2) return;
        // Each call takes a new number; a later call raises pathRequest, so the check in onPath
        // drops this call's results.
        int request = ++pathRequest;
        // Markers, polylines and the three totals are reset before the legs add up again.
        googleMap.clear();
        polyline = null;
        newRequestBottomSheet.travelDistance = 0;
        newRequestBottomSheet.travelDuration = 0;
        newRequestBottomSheet.returnDistance = 0;
        for (ModelBookingAddress address : addresses) {
            googleMap.addMarker(new MarkerOptions().position(new LatLng(address.getAddressLat(), address.getAddressLng())));
        }
        ModelBookingAddress first = addresses.get(0);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(first.getAddressLat(), first.getAddressLng()), 10f));
        // n addresses give n−1 legs; pickup, destination and return give two, the second of which
        // is a return leg.
        for (int i = 0; i < addresses.size() - 1; i++) {
            ModelBookingAddress from = addresses.get(i), to = addresses.get(i + 1);
            boolean returnLeg = "ReturnAddress".equals(to.getAddressType());
            new GetPathFromLocation(new LatLng(from.getAddressLat(), from.getAddressLng()), new LatLng(to.getAddressLat(), to.getAddressLng()), new DirectionPointListener() {
                @Override
                public void onPath(PolylineOptions polyLine, long distance, long time, String apiResponseString) {
                    if (request != pathRequest || googleMap == null) return;
                    polyline = googleMap.addPolyline(polyLine);
                    // The totals are sums, so they come out the same in whatever order the legs
                    // arrive.
                    newRequestBottomSheet.travelDistance += distance;
                    newRequestBottomSheet.travelDuration += time;
                    if (returnLeg) newRequestBottomSheet.returnDistance += distance;
                    // Metres are shown as kilometres with one decimal; the French locale gives a
                    // comma, so 12345 m shows as "12,3 km".
                    binding.tvTravelDistance.setText(String.format(Locale.FRANCE, "%.1f km", newRequestBottomSheet.travelDistance / 1000f));
                    // Seconds are cut down to whole minutes; 5430 s gives 90 minutes and shows as
                    // "1h30".
                    long minutes = newRequestBottomSheet.travelDuration / 60;
                    binding.tvTravelDuration.setText(String.format(Locale.FRANCE, "%dh%02d", minutes / 60, minutes % 60));
                }

                @Override
                public void onPathAlternate(PolylineOptions polyLine, long distance, long time, String apiResponseString) {
                }
            });
        }
    }

    /**
     * Back on the first page: the page returns to its own address type.
     */
    public void onBackPressed() {
        addressType = pageType;
        updateData();
    }

    public void setlistener(OnNextClick onNextClick) {
        this.onNextClick = onNextClick;
    }

    private void bugDialog() {
        // The dialog's text field comes from layout_edittext; its trimmed text is passed to
        // sendMail when Send is pressed.
        View view = context.getLayoutInflater().inflate(R.layout.layout_edittext, null);
        EditText input = view.findViewById(R.id.edt_comment);
        new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(R.string.report_a_bug)
                .setMessage(R.string.help_us_improve_the_app_)
                .setView(view)
                .setPositiveButton(R.string.send, (dialog, which) -> sendMail(input.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void sendMail(String message) {
        // An empty message sends nothing. Without a connection, a network alert shows instead, and
        // without a stored login the call returns silently.
        if (message.isEmpty()) return;
        if (!NetworkAlertUtility.isInternetConnected(context)) {
            NetworkAlertUtility.showNetworkFailureAlert(context);
            return;
        }
        ResponseSocialLogin loginData = SessionManager.getAuthorizationToken(context);
        if (loginData == null) return;
        HashMap<String, RequestBody> params = new HashMap<>();
        // The language code, the message and the mail_for value go out as multipart form parts.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        params.put("message", RequestBody.create(MediaType.parse("multipart/form-data"), message));
        params.put("mail_for", RequestBody.create(MediaType.parse("multipart/form-data"), "Contact_Admin"));
        HashMap<String, String> headers = new HashMap<>();
        // The header is the token type and the access token joined by one space.
        headers.put("Authorization", loginData.getTokenType() + " " + loginData.getAccessToken());
        presenter.sendMail(context, params, headers);
    }

    @Override
    public void onSendMailSuccess(ResponseDefault response) {
        // A null response shows no toast.
        if (response != null) {
            new CustomToastNotification(context, response.getMessage());
        }
    }

    @Override
    public void enableLoadingBar(boolean enable, String msg) {
        // The host activity must be a BaseActivity, or these casts fail.
        if (enable) {
            ((BaseActivity) context).loadProgressBar(context);
        } else {
            ((BaseActivity) context).dismissProgressBar();
        }
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void dialogAccountDeactivate(String msg) {
    }
}
