/*
 * Shows a full-height sheet listing FAQ entries and fills it from a FaqPresenter request. This
 * class is both the presenter's view callback and the adapter's item-click listener. The adapter
 * is bound to faqLists before the request is made, so a successful response refills that same list
 * in place and notifies the adapter. Loading feedback and account deactivation are passed on to
 * the host activity. The sheet's contact link opens ContactUsBottomSheet, and that sheet can open
 * this one again.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.LoginActivity;
import com.lorvera.chronogreen.activities.MainActivity;
import com.lorvera.chronogreen.activities.MyProfileActivity;
import com.lorvera.chronogreen.adapters.Faqs01ListAdapter;
import com.lorvera.chronogreen.apiPresenter.FaqPresenter;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetFaqsBinding;
import com.lorvera.chronogreen.interfaces.IFaqView;
import com.lorvera.chronogreen.models.ModelFaqList;
import com.lorvera.chronogreen.models.ResponseFaqList;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FaqsBottomSheet implements IFaqView, Faqs01ListAdapter.OnItemClick {

    private final LayoutBottomSheetFaqsBinding listBinding;
    /**
     * Owned by the adapter as its data source, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<ModelFaqList> faqLists = new ArrayList<>();
    private Faqs01ListAdapter faqListAdapter;
    private final Activity context;
    private FaqPresenter presenter;

    public FaqsBottomSheet(Activity context) {

        this.context = context;
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_faqs, null, false);

        listBinding.imageView.setOnClickListener(v -> dialog.dismiss());

        listBinding.textView10.setOnClickListener(v -> new ContactUsBottomSheet(context));

        // The presenter gets this object as its view before any request, so its callbacks land
        // here.
        presenter = new FaqPresenter();
        presenter.setView(this);

        faqListAdapter = new Faqs01ListAdapter(context, faqLists, this);
        listBinding.recyclerView.setAdapter(faqListAdapter);

        dialog.setContentView(listBinding.getRoot());
        Utils.setupFullHeight(context, dialog);
        dialog.show();

        // Called after show, so the sheet opens with an empty list that fills when the response
        // arrives.
        getFaqList();
    }

    private void getFaqList() {
        // When offline, the network alert is shown. When online but with no stored token, nothing
        // is sent and nothing is shown.
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin resLogin = SessionManager.getAuthorizationToken(context);
            if (resLogin != null) {
                HashMap<String, RequestBody> params = new HashMap<>();
                // Sends the language code and a fixed app id as multipart text parts.
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                params.put("app_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                HashMap<String, String> headers = new HashMap<>();
                // The header value is the token type and the access token joined by a space; for
                // example, type Bearer and token abc give "Bearer abc".
                headers.put("Authorization", resLogin.getTokenType() + " " + resLogin.getAccessToken());
                presenter.getFaqList(context, params, headers);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    @Override
    public void onFaqListSuccess(ResponseFaqList responseLogin) {
        // A null response leaves the current list unchanged.
        if (responseLogin != null) {
            faqLists.clear();
            faqLists.addAll(responseLogin.getFaqLists());
            faqListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onItemClick(int pos) {
    }

    @Override
    public void enableLoadingBar(boolean isEnable, String msg) {
        // Only MyProfileActivity and MainActivity hosts show a progress bar; from any other
        // activity, loading runs without one.
        if (context instanceof MyProfileActivity) {
            if (isEnable) {
                ((MyProfileActivity) context).loadProgressBar(context);
            } else {
                ((MyProfileActivity) context).dismissProgressBar();
            }
        } else if (context instanceof MainActivity) {
            if (isEnable) {
                ((MainActivity) context).loadProgressBar(context);
            } else {
                ((MainActivity) context).dismissProgressBar();
            }
        }
    }

    @Override
    public void dialogAccountDeactivate(String description) {
        // Clears the session and opens login with its popup turned off. finishAffinity then closes
        // this activity and those below it in the same task.
        SessionManager.logoutUser(context);
        Intent i = new Intent(context, LoginActivity.class);
        i.putExtra("show_popup", false);
        context.startActivity(i);
        context.finishAffinity();
    }

    @Override
    public Context getContext() {
        return context;
    }
}
