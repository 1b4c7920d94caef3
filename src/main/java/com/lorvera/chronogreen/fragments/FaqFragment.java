/*
 * Fetches the FAQ list from the server and shows it in a recycler view inside AssistanceActivity.
 * onCreate creates the presenter and registers this fragment as its view. onCreateView then
 * attaches an adapter over faqLists and starts the request, and the presenter answers through the
 * IFaqView callbacks. The adapter holds faqLists itself, so results are copied into that list
 * instead of replacing it. Loading state is shown by casting the host, so the fragment must be
 * hosted by AssistanceActivity.
 */
package com.lorvera.chronogreen.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.AssistanceActivity;
import com.lorvera.chronogreen.activities.LoginActivity;
import com.lorvera.chronogreen.adapters.Faqs01ListAdapter;
import com.lorvera.chronogreen.apiPresenter.FaqPresenter;
import com.lorvera.chronogreen.databinding.FragmentFaqBinding;
import com.lorvera.chronogreen.interfaces.IFaqView;
import com.lorvera.chronogreen.models.ModelFaqList;
import com.lorvera.chronogreen.models.ResponseFaqList;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.CustomToastNotification;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Display information about assistance.
 */
public class FaqFragment extends Fragment implements IFaqView {

    private Activity activity;
    private Context context;
    private FaqPresenter presenter;
    /**
     * The adapter keeps this exact instance, so the list is filled in place and never reassigned.
     */
    private ArrayList<ModelFaqList> faqLists = new ArrayList<>();
    private FragmentFaqBinding binding;
    private Faqs01ListAdapter faqListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        activity = getActivity();
        presenter = new FaqPresenter();
        presenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq, container, false);

        faqListAdapter = new Faqs01ListAdapter(context, faqLists, new Faqs01ListAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {

            }
        });
        binding.recyclerView.setAdapter(faqListAdapter);

        // Runs each time the view is created, so returning to this fragment fetches the list
        // again.
        getFaqList();
        return binding.getRoot();
    }

    private void getFaqList() {
        // With no connection, a network alert is shown. With a connection but no stored token,
        // nothing is sent and the list stays as it was.
        if(NetworkAlertUtility.isInternetConnected(context)){
            ResponseSocialLogin userLogin = SessionManager.getAuthorizationToken(context);
            if(userLogin != null){
                HashMap<String, RequestBody> map = new HashMap<>();
                // Both form fields are sent as multipart parts: lc is the app's default language
                // code and app_id is the fixed value "1".
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                map.put("app_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                HashMap<String, String> headerMap = new HashMap<>();
                // Joins the token type and the access token with a single space; for example, type
                // "Bearer" and token "abc" give "Bearer abc".
                headerMap.put("Authorization", userLogin.getTokenType() + " " + userLogin.getAccessToken());
                presenter.getFaqList(context, map, headerMap);
            }
        }else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    @Override
    public void onError(String error) {
        new CustomToastNotification(context, error);
    }

    @Override
    public void onFaqListSuccess(ResponseFaqList responseData) {
        // A null response leaves the current rows on screen. Otherwise the list contents are
        // replaced and every row is redrawn.
        if(responseData != null){
            faqLists.clear();
            faqLists.addAll(responseData.getFaqLists());
            faqListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void enableLoadingBar(boolean isLoading, String msg) {
        // The cast throws ClassCastException if the fragment sits in any activity other than
        // AssistanceActivity.
        if(isLoading){
            ((AssistanceActivity) activity).loadProgressBar(context);
        }else {
            ((AssistanceActivity) activity).dismissProgressBar();
        }
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        // Clears the session, then opens login with show_popup set to false. finishAffinity closes
        // this activity and those below it in the task, so the Back button cannot return to the
        // FAQ.
        SessionManager.logoutUser(context);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("show_popup", false);
        startActivity(intent);
        activity.finishAffinity();
    }
}
