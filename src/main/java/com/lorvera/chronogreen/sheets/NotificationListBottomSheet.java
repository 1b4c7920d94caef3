/*
 * Shows a full-height bottom sheet listing the user's notifications, fetched one page at a time
 * through NotificationPresenter. The constructor shows the sheet and requests page 1. Scrolling to
 * the end requests the next page, and pull-to-refresh starts again from page 1. pageNumber,
 * totalCount, isLoading and notificationList are shared between the request builder, the scroll
 * listener and the presenter callbacks. A successful page replaces or extends the list and
 * advances pageNumber. Tapping an item opens either an admin-message dialog, reporting the
 * notification as opened, or a transport-details sheet, depending on the item's type.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.MainActivity;
import com.lorvera.chronogreen.adapters.NotificationsListAdapter;
import com.lorvera.chronogreen.apiPresenter.NotificationPresenter;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetNotificationListBinding;
import com.lorvera.chronogreen.interfaces.INotificationView;
import com.lorvera.chronogreen.models.ModelNotification;
import com.lorvera.chronogreen.models.ResponseNotificationList;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.models.chkAddressPermissionModel;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NotificationListBottomSheet implements INotificationView {

    private final Activity context;
    private final LayoutBottomSheetNotificationListBinding listBinding;
    private NotificationPresenter presenter;

    private NotificationsListAdapter adapter;
    /**
     * Page number of the next request. It starts at 1, grows by one after each successful page,
     * and refresh sets it back to 1.
     */
    private int pageNumber = 1;
    /**
     * Total count reported by the server; the scroll listener stops requesting pages once the list
     * holds this many items.
     */
    private int totalCount = 0;
    /**
     * Set just before a request and cleared in onNotificationListSuccess or when the presenter
     * hides its loading bar; pull-to-refresh does nothing while it is set.
     */
    private boolean isLoading = false;

    /**
     * Mutated in place and never reassigned: cleared only when page 1 arrives, then extended with
     * each page.
     */
    private ArrayList<ModelNotification> notificationList = new ArrayList<>();

    public NotificationListBottomSheet(Activity context, FragmentManager fragmentManager) {
        this.context = context;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_notification_list, null, false);

        presenter = new NotificationPresenter();
        presenter.setView(this);

        listBinding.imageViewback.setOnClickListener(v -> bottomSheetDialog.dismiss());

        // "adminNotify" closes the sheet, shows the title, message and url in MainActivity's
        // dialog, and reports the id as opened. "RequestForManutention" closes the sheet and opens
        // the details with flag true. Any other type opens the details with flag false and leaves
        // this sheet open underneath. Each details sheet is kept in a MainActivity field.
        adapter = new NotificationsListAdapter(context, notificationList, position -> {
            // Open notification
            if (notificationList.get(position).getNotifyType().equals("adminNotify")) {

                bottomSheetDialog.dismiss();
                ((MainActivity) context).dialogNotification(notificationList.get(position).getTitle(), notificationList.get(position).getMessage(), notificationList.get(position).getUrl());
                openNotification(notificationList.get(position).getNotificationId());

            } else {
                //forManutention
                if (notificationList.get(position).getNotifyType().equals("RequestForManutention")) {
                    bottomSheetDialog.dismiss();
                    ((MainActivity) context).upcomingTransportDetailsDetailsBottomSheet = new UpcomingTransportDetailsDetailsBottomSheet(context, notificationList.get(position).getBookingId(), true, fragmentManager);
                } else {
                    ((MainActivity) context).upcomingTransportDetailsDetailsBottomSheet = new UpcomingTransportDetailsDetailsBottomSheet(context, notificationList.get(position).getBookingId(), false, fragmentManager);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        listBinding.recyclerView.setLayoutManager(linearLayoutManager);
        listBinding.recyclerView.setAdapter(adapter);
        listBinding.recyclerView.addOnScrollListener(recyclerViewOnScrollListener(linearLayoutManager));

        // A refresh while a page is loading is ignored. The spinner is stopped at once either way,
        // because the shimmer or progress bar shows the loading state instead.
        listBinding.srlNotification.setOnRefreshListener(() -> {
            if (!isLoading) {
                pageNumber = 1;
                getNotificationList();
            }
            listBinding.srlNotification.setRefreshing(false);
        });

        bottomSheetDialog.setContentView(listBinding.getRoot());
        Utils.setBottomsheetNonDraggable(context, bottomSheetDialog);
        Utils.setupFullHeight(context,bottomSheetDialog);
        bottomSheetDialog.show();
        getNotificationList();
    }

    @Override
    public void onChkAddressPermissionSuccess(chkAddressPermissionModel response) {
        if (response != null) {
            // Only logs the server message; nothing in the sheet changes.
            Log.d("notification  ", response.getMessage());
        }
    }

    @Override
    public void enableLoadingBar(boolean isEnable, String msg) {
        // Later pages use the activity's progress bar so the loaded items stay visible; page 1
        // swaps the whole body for the shimmer placeholder.
        if (isEnable) {
            if (pageNumber > 1) {
                ((MainActivity) context).loadProgressBar(context);
            } else {
                listBinding.svShimmer.setVisibility(View.VISIBLE);
                listBinding.llMainBody.setVisibility(View.GONE);
            }
        } else {
            // Clearing isLoading here as well means a request that ends without
            // onNotificationListSuccess still lets paging and refresh run again.
            isLoading = false;
            ((MainActivity) context).dismissProgressBar();
            listBinding.svShimmer.setVisibility(View.GONE);
            listBinding.llMainBody.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onNotificationListSuccess(ResponseNotificationList response) {
        if (response != null) {
            // Page 1 clears the list first, so a refresh replaces the items instead of appending
            // duplicates. Example: a first page of 10 with total 25 leaves pageNumber at 2 and 10
            // < 25, so the next scroll to the end fetches page 2.
            if (pageNumber == 1) {
                notificationList.clear();
            }
            pageNumber++;
            totalCount = response.getTotal();
            notificationList.addAll(response.getNotificationList());
            adapter.notifyDataSetChanged();
            isLoading = false;
            listBinding.srlNotification.setRefreshing(false);
            // The empty-state view replaces the list only when no notifications exist at all after
            // this page.
            if (notificationList.isEmpty()) {
                listBinding.recyclerView.setVisibility(View.GONE);
                listBinding.llNoNotification.setVisibility(View.VISIBLE);
            } else {
                listBinding.recyclerView.setVisibility(View.VISIBLE);
                listBinding.llNoNotification.setVisibility(View.GONE);
            }

            ((MainActivity) context).getUnreadNotificationCount();
        }
    }

    private RecyclerView.OnScrollListener recyclerViewOnScrollListener(LinearLayoutManager linearLayoutManager) {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The end is reached when the visible count plus the first visible index covers
                // every item. For example, with 10 items, first visible 4 and 6 visible, 4 + 6 >=
                // 10 triggers a fetch.
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                if (notificationList.size() < totalCount && !isLoading && ((visibleItemCount + pastVisibleItems) >= totalItemCount)) {
                    // findFirstVisibleItemPosition returns -1 (NO_POSITION) while nothing is laid
                    // out, so this skips fetching in that state.
                    if (pastVisibleItems >= 0) {
                        getNotificationList();
                    }
                }
            }
        };
    }

    private void getNotificationList() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin loginData = SessionManager.getAuthorizationToken(context);
            if (loginData != null) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                params.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));
                params.put("page_no", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(pageNumber)));

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", loginData.getTokenType() + " " + loginData.getAccessToken());
                // Set only when a request actually goes out. The offline path shows an alert and
                // leaves it false, and a missing login sends nothing.
                isLoading = true;
                presenter.getNotificationList(context, params, headers);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * Tells the server which notification was opened; the reply comes back through
     * onChkAddressPermissionSuccess, which only logs it.
     */
    private void openNotification(Integer notificationId) {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin loginData = SessionManager.getAuthorizationToken(context);
            if (loginData != null) {
                HashMap<String, RequestBody> params = new HashMap<>();
                // Uses the RequestBody.create overload that takes content first and media type
                // second; the result is the same multipart field as in getNotificationList.
                params.put("lc", RequestBody.create(AppLanguageSetting.getDefaultLanguageCode(), MediaType.parse("multipart/form-data")));
                params.put("notification_id", RequestBody.create(notificationId.toString(), MediaType.parse("multipart/form-data")));

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", loginData.getTokenType() + " " + loginData.getAccessToken());

                presenter.openNotification(context, params, headers);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    @Override
    public void dialogAccountDeactivate(String msg) {

    }

    @Override
    public Context getContext() {
        return context;
    }
}
