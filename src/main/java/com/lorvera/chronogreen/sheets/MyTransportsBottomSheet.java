/*
 * Shows the user's transport bookings in a full-height bottom sheet, with upcoming and history
 * tabs, a debounced search box and page-by-page loading as the list scrolls to its end. The
 * constructor builds and shows the dialog, may launch one randomly chosen advertisement, and
 * requests page 1. getBookingList sends the current tab, keyword and page to MyTransportPresenter,
 * which answers through the IMyTransportView callbacks below. pageNo, totalCount, isLoading and
 * reloadPending are shared by the scroll listener, tab listener, search debounce and callbacks,
 * and together decide when a request may start and whether its answer is kept.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.AdvertisementActivity;
import com.lorvera.chronogreen.activities.BaseActivity;
import com.lorvera.chronogreen.activities.LoginActivity;
import com.lorvera.chronogreen.activities.MainActivity;
import com.lorvera.chronogreen.adapters.MyMissionListAdapter;
import com.lorvera.chronogreen.apiPresenter.MyTransportPresenter;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetMyTransportsBinding;
import com.lorvera.chronogreen.interfaces.IMyTransportView;
import com.lorvera.chronogreen.models.ModelAdvertisement;
import com.lorvera.chronogreen.models.ModelBookingDetail;
import com.lorvera.chronogreen.models.ResponseBookingList;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.models.ResponseUploadImage;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyTransportsBottomSheet implements IMyTransportView {

    /**
     * Quiet period in milliseconds the search box must stay unchanged before a search request is
     * made.
     */
    private final long delay = 1000;
    private final Activity context;
    private LayoutBottomSheetMyTransportsBinding listBinding;
    private MyTransportPresenter presenter;
    private boolean isLoading = false;
    // Set when the tab changes while a request is in flight; that request's answer is dropped.
    private boolean reloadPending = false;
    /**
     * Time of the latest search edit from System.currentTimeMillis, read by input_finish_checker
     * to tell whether newer typing happened.
     */
    private long last_text_edit = 0;
    private Handler handler;
    private Runnable input_finish_checker;
    /**
     * pageNo is the next page to request and only grows after a non-null answer; totalCount is the
     * record count the server reported for the current tab, and paging stops once displayList
     * reaches it.
     */
    private int pageNo = 1, totalCount = 0;
    /**
     * listFor is sent as list_for and also picks which half of the response is read: upcoming for
     * tab 0, history otherwise.
     */
    private String listFor = "upcoming", searchKeyword = "";
    private MyMissionListAdapter adapter;
    /**
     * The same list instance is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private ArrayList<ModelBookingDetail> displayList = new ArrayList<>();

    public MyTransportsBottomSheet(Activity context, FragmentManager manager) {
        handler = new Handler();
        // Every edit posts this check, so several may be queued; each searches only if about the
        // full delay (990 ms or more) has passed since the latest edit. Example: edits at 0 and
        // 500 ms post checks for 1000 and 1500; the first sees 1000 not past 1490 and does
        // nothing, the second searches.
        input_finish_checker = () -> {
            if (System.currentTimeMillis() > (last_text_edit + delay - 10)) {
                searchKeyword = listBinding.etSearch.getText().toString().trim();
                // Restarting at page 1 makes onBookingListSuccess clear the old results when the
                // answer arrives.
                pageNo = 1;
                getBookingList();
            }
        };
        this.context = context;
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_my_transports, null, false);
        presenter = new MyTransportPresenter();
        presenter.setView(this);
        // Setup Click Listene
        listBinding.imageView.setOnClickListener(view -> dialog.dismiss());
        listBinding.ivClearSearch.setVisibility(View.GONE);
        listBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                listBinding.ivClearSearch.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
                last_text_edit = System.currentTimeMillis();
                handler.postDelayed(input_finish_checker, delay);
            }
        });
        // Clearing the text goes through the TextWatcher too, so an empty-keyword search follows
        // after the delay.
        listBinding.ivClearSearch.setOnClickListener(view -> listBinding.etSearch.setText(""));
        listBinding.ivSearch.setOnClickListener(view -> {
            listBinding.llMainView.setVisibility(View.GONE);
            listBinding.clSearchView.setVisibility(View.VISIBLE);
            listBinding.ivClearSearch.setVisibility(View.GONE);
            // The delay lets the newly shown search header be laid out so its height is known; the
            // list is then padded so its first row sits below the header plus a margin.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    final int headerHeight = listBinding.clSearchView.getHeight();
                    final int margin = BaseActivity.getPixelValue(context, 8);
                    final int padding = BaseActivity.getPixelValue(context, 32);
                    listBinding.recyclerView.setPadding(0, headerHeight + margin, 0, padding);
                }
            }, 200);
            listBinding.etSearch.requestFocus();
            Utils.showSofthKeyboaard(context, listBinding.etSearch);
        });
        listBinding.ivBack.setOnClickListener(view -> {
            listBinding.llMainView.setVisibility(View.VISIBLE);
            listBinding.clSearchView.setVisibility(View.GONE);
            // Setting empty text fires the watcher, which reloads the list without a keyword.
            listBinding.etSearch.setText("");
            new Handler().postDelayed(() -> {
                final int headerHeight = listBinding.linearLayout.getHeight();
                final int padding = BaseActivity.getPixelValue(context, 32);
                listBinding.recyclerView.setPadding(0, headerHeight, 0, padding);
                listBinding.recyclerView.scrollToPosition(0);
            }, 200);
            Utils.hideSofthKeyboaard(context, listBinding.etSearch);
        });
        // Opening details stores the new sheet on MainActivity, so the context passed in must be a
        // MainActivity.
        adapter = new MyMissionListAdapter(context, manager, displayList, position -> {
            ((MainActivity) context).upcomingTransportDetailsDetailsBottomSheet = new UpcomingTransportDetailsDetailsBottomSheet(context, displayList.get(position).getId(),
                    false, manager);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        listBinding.recyclerView.setLayoutManager(linearLayoutManager);
        listBinding.recyclerView.setAdapter(adapter);
        listBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                // Loads the next page only when the server has more records, no request is
                // running, and the last visible row has reached the end of the adapter. Example:
                // 10 rows loaded, totalCount 25, 6 rows visible from position 4 gives 4 + 6 >= 10,
                // so page 2 is requested.
                if (displayList.size() < totalCount && !isLoading) {
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // findFirstVisibleItemPosition returns -1 when no row is visible, which
                        // this check excludes.
                        if (pastVisibleItems >= 0) {
                            getBookingList();
                        }
                    }
                }
            }
        });
        listBinding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The list is emptied at once so the old tab's rows are not shown while the new
                // tab loads.
                displayList.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                if (tab.getPosition() == 0) {
                    listFor = "upcoming";
                } else {
                    listFor = "history";
                }
                // A request already in flight carries the old tab; flagging reloadPending makes
                // its answer or error start a fresh page-1 request for the new tab instead of a
                // second parallel request.
                if (isLoading) {
                    reloadPending = true;
                } else {
                    getBookingList();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        dialog.setContentView(listBinding.getRoot());
        Utils.setupFullHeight(context, dialog);
        // Pads the list by the header height once the dialog is shown and the header has been
        // measured, so rows start below it.
        dialog.setOnShowListener(dialogInterface -> {
            final int headerHeight = listBinding.linearLayout.getHeight();
            final int padding = BaseActivity.getPixelValue(context, 32);
            listBinding.recyclerView.setPadding(0, headerHeight, 0, padding);
        });
        // Clearing MainActivity's reference on dismiss lets it see that this sheet is gone.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                ((MainActivity) context).myTransportsBottomSheet = null;
            }
        });
        dialog.show();
        // Only ads tagged showOnMyRide qualify; when several do, one is picked at random and
        // opened before the first list request is sent.
        ArrayList<ModelAdvertisement> list = SessionManager.getAdvertisementList(context);
        ArrayList<ModelAdvertisement> displayadList = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ModelAdvertisement ad = list.get(i);
                if (ad.getDisplayTags().contains("showOnMyRide")) {
                    displayadList.add(ad);
                }
            }
        }
        if (!displayadList.isEmpty()) {
            Random r = new Random();
            int pos = r.nextInt(displayadList.size());
            Intent i = new Intent(context, AdvertisementActivity.class);
            i.putExtra("type", displayadList.get(pos).getAdType());
            i.putExtra("video", displayadList.get(pos).getVideo());
            i.putExtra("image", displayadList.get(pos).getAndroidFullWidthImage());
            i.putExtra("url", displayadList.get(pos).getUrl());
            context.startActivity(i);
        }
        // First request: upcoming tab, empty keyword, page 1.
        getBookingList();
    }

    /**
     * Does nothing when no token is stored. Shows an alert when offline. isLoading stays true
     * until onBookingListSuccess receives a non-null response or onError runs.
     */
    private void getBookingList() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin obj = SessionManager.getAuthorizationToken(context);
            if (obj != null) {
                HashMap<String, RequestBody> hashMap = new HashMap<>();
                hashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                hashMap.put("list_for", RequestBody.create(MediaType.parse("multipart/form-data"), listFor));
                hashMap.put("search_keyword", RequestBody.create(MediaType.parse("multipart/form-data"), searchKeyword));
                hashMap.put("page_no", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(pageNo)));
                HashMap<String, String> header = new HashMap<>();
                // The header value is the stored token type and access token joined by a space.
                header.put("Authorization", obj.getTokenType() + " " + obj.getAccessToken());
                // Set before calling the presenter so the scroll and tab listeners treat the
                // request as running from this point.
                isLoading = true;
                presenter.getBookingList(context, hashMap, header);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    public void setImageUri(Uri uri) {

    }

    @Override
    public void onError(String message) {
        // After the slow-connection notice the presenter retries, so the request is still in flight.
        if (!context.getString(R.string.text_internet_seems_slow).equals(message)) {
            // Any other error ends the request; a pending tab change is then served by a new
            // request instead of showing the error.
            isLoading = false;
            if (reloadPending) {
                reloadPending = false;
                getBookingList();
                return;
            }
        }
        // Also reached for the slow-connection notice, in which case isLoading stays true.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBookingListSuccess(ResponseBookingList response) {
        if (reloadPending) {
            // This answer belongs to the previous tab; fetch page 1 of the current one instead.
            reloadPending = false;
            isLoading = false;
            getBookingList();
            return;
        }
        if (response != null) {
            // Page 1 means a new tab or search, so old rows are replaced rather than appended.
            if (pageNo == 1) {
                displayList.clear();
            }
            // Advanced before adding rows so the next scroll-triggered request asks for the
            // following page.
            pageNo++;
            if (listFor.equals("upcoming")) {
                displayList.addAll(response.getBookingList().getUpcomingBookingList());
                totalCount = response.getBookingList().getUpcomingTotalRecord();
            } else {
                displayList.addAll(response.getBookingList().getHistoryBookingList());
                totalCount = response.getBookingList().getHistoryTotalRecord();
            }
            // Shows the empty view when the tab and keyword return no rows at all.
            if (displayList.isEmpty()) {
                listBinding.llEmptyView.setVisibility(View.VISIBLE);
                listBinding.recyclerView.setVisibility(View.GONE);
            } else {
                listBinding.llEmptyView.setVisibility(View.GONE);
                listBinding.recyclerView.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
            isLoading = false;
        }
    }

    @Override
    public void onHandlingRequestSuccess(ResponseDefault response) {

    }

    @Override
    public void enableLoadingBar(boolean enable, String message) {
        // Shows or hides the progress overlay as the callback asks.
        if (enable) {
            listBinding.rlProgress.setVisibility(View.VISIBLE);
        } else {
            listBinding.rlProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        // Clears the stored session, opens the login screen without its popup, and finishes this
        // activity together with those below it in the task that share its affinity.
        SessionManager.logoutUser(context);
        Intent i = new Intent(context, LoginActivity.class);
        i.putExtra("show_popup", false);
        context.startActivity(i);
        context.finishAffinity();
    }

    @Override
    public void onUploadImageSuccess(ResponseUploadImage response) {

    }

    @Override
    public Context getContext() {
        // Returns the activity passed to the constructor.
        return context;
    }
}
