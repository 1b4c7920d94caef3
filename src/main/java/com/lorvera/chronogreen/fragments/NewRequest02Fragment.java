/*
 * Second step of a new-request flow shown inside NewRequestBottomSheet: it lists vehicle types
 * fetched from the server and, on a tap, opens a VehicleListBottomSheet with that type's vehicles.
 * The two-argument constructor is the only one that sets newRequestBottomSheet, and the scroll
 * listener uses that sheet to raise or flatten the header. setUpUI runs from onCreateView: it
 * creates the presenter, adapter and scroll listener, then requests the type list. Results arrive
 * through the INewRequestView callbacks. onNextClick is stored for other code and is set through
 * setlistener or directly.
 */
package com.lorvera.chronogreen.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.BaseActivity;
import com.lorvera.chronogreen.activities.LoginActivity;
import com.lorvera.chronogreen.adapters.NewRequest02ListAdapter;
import com.lorvera.chronogreen.apiPresenter.NewRequestPresenter;
import com.lorvera.chronogreen.databinding.FragmentNewRequest02Binding;
import com.lorvera.chronogreen.interfaces.INewRequestView;
import com.lorvera.chronogreen.interfaces.OnNextClick;
import com.lorvera.chronogreen.models.ModelVehicle;
import com.lorvera.chronogreen.models.ModelVehicleType;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.models.ResponseVehicleList;
import com.lorvera.chronogreen.models.ResponseVehicleType;
import com.lorvera.chronogreen.sheets.NewRequestBottomSheet;
import com.lorvera.chronogreen.sheets.VehicleListBottomSheet;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A simple {@link Fragment} subclass.
 */
public class NewRequest02Fragment extends Fragment implements INewRequestView {

    /**
     * Typed as Activity because dialogAccountDeactivate calls finishAffinity on it; the value is
     * replaced with getActivity in onCreateView.
     */
    private Activity context;
    public  OnNextClick onNextClick;
    private FragmentNewRequest02Binding binding;
    private NewRequest02ListAdapter adapter;
    private NewRequestPresenter presenter;
    private ArrayList<ModelVehicleType> vehicleList = new ArrayList<>();
    public NewRequestBottomSheet newRequestBottomSheet;

    /**
     * Leaves context and newRequestBottomSheet unset; onCreateView assigns context afterward, but
     * nothing here assigns the sheet.
     */
    public NewRequest02Fragment() {
        // Required empty public constructor
    }

    public NewRequest02Fragment(Activity context, NewRequestBottomSheet newRequestBottomSheet) {
        this.context = context;
        this.newRequestBottomSheet = newRequestBottomSheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_new_request02, container, false));
        // Replaces the constructor's activity with the current host, so every later call uses the
        // activity that is actually attached.
        context = getActivity();

        setUpUI();

        return binding.getRoot();
    }

    private void setUpUI() {

        presenter = new NewRequestPresenter();
        presenter.setView(this);

        adapter = new NewRequest02ListAdapter(context, vehicleList, new NewRequest02ListAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position, int childPosition) {
                // Only position is used to find the type in vehicleList, the list the adapter
                // shares; childPosition is ignored. A null or empty vehicle list shows the
                // no-price snackbar instead of a sheet.
                ArrayList<ModelVehicle> vehicleArrayList = vehicleList.get(position).getVehicleList();
                if(vehicleArrayList != null && !vehicleArrayList.isEmpty()){
                    // The new sheet receives this fragment, the type title and its vehicles. The
                    // instance is not stored, so constructing it is the only step taken here.
                    new VehicleListBottomSheet(context, NewRequest02Fragment.this, vehicleList.get(position).getTitle(), vehicleArrayList);
                }else {
                    Snackbar.make(context, binding.recyclerView, context.getString(R.string.text_no_price_error), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);

        binding.nsvNewRequestTwo.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the very top (scrollY 0) the header has no elevation. Any other offset, such
                // as 1 after a small scroll, applies the value from
                // BaseActivity.getPixelValue(context, 8). This needs newRequestBottomSheet to have
                // been set by the two-argument constructor.
                if(scrollY == 0){
                    newRequestBottomSheet.listBinding.relHeader.setElevation(0);
                }else {
                    newRequestBottomSheet.listBinding.relHeader.setElevation(BaseActivity.getPixelValue(context, 8));
                }
            }
        });

        getVehicleList();
    }

    private void getVehicleList() {
        // Same request pattern as the FAQ screen, but only the language code is sent as a form
        // field. No alert appears when the token is missing.
        if(NetworkAlertUtility.isInternetConnected(context)){
            ResponseSocialLogin userLogin = SessionManager.getAuthorizationToken(context);
            if(userLogin != null){
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", userLogin.getTokenType() + " " + userLogin.getAccessToken());
                presenter.getVehicleTypeList(context, map, headerMap);
            }
        }else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    @Override
    public void onVehicleTypeListSuccess(ResponseVehicleType responseData) {
        // A null response keeps the current types. Otherwise the shared list is refilled in place
        // and the adapter redraws every row.
        if(responseData != null){
            vehicleList.clear();
            vehicleList.addAll(responseData.getVehicleTypeList());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Vehicles for each type already arrive nested inside the type list, and the item click reads
     * them from there.
     */
    @Override
    public void onVehicleListSuccess(ResponseVehicleList responseData) {

    }

    @Override
    public void dialogAccountDeactivate(String message) {
        // Clears the session and opens login with show_popup set to false. finishAffinity on the
        // host then closes the activities below it in the task.
        SessionManager.logoutUser(context);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("show_popup", false);
        startActivity(intent);
        context.finishAffinity();
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void enableLoadingBar(boolean isLoading, String msg) {

    }

    /**
     * Replaces any listener set earlier, including one assigned directly to the public field.
     */
    public void setlistener(OnNextClick onNextClick) {
        this.onNextClick = onNextClick;
    }
}
