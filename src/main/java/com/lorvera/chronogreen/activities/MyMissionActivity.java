/*
 * Shows the user's bookings in a paged list with two tabs, upcoming and history, plus a search box
 * that waits for typing to pause before searching. getBookingList builds a multipart request from
 * listFor, searchKeyword and pageNo and hands it to MyTransportPresenter. The presenter answers
 * through onBookingListSuccess, onError and enableLoadingBar, which fill displayList, the list the
 * adapter shares. The isLoading and reloadPending flags allow only one list request at a time and
 * hold back a tab change until the running request ends. The activity also crops and uploads an
 * image for addNewMerchantBottomSheet through onButtonClicked, onActivityResult and uploadImage,
 * and answers a driver's handling request with accept or refuse.
 */
package com.lorvera.chronogreen.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.CustomBottomSheetDialog;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.adapters.MyMissionListAdapter;
import com.lorvera.chronogreen.apiPresenter.MyTransportPresenter;
import com.lorvera.chronogreen.databinding.ActivityMyMissionBinding;
import com.lorvera.chronogreen.interfaces.IMyTransportView;
import com.lorvera.chronogreen.models.ModelAdvertisement;
import com.lorvera.chronogreen.models.ModelBookingDetail;
import com.lorvera.chronogreen.models.ResponseBookingList;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.models.ResponseUploadImage;
import com.lorvera.chronogreen.sheets.AddNewMerchantBottomSheet;
import com.lorvera.chronogreen.sheets.HistoryMerchandiseBottomSheet;
import com.lorvera.chronogreen.sheets.UpcomingTransportDetailsDetailsBottomSheet;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.FileUtil;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.yalantis.ucrop.UCrop;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter callbacks arrive here through IMyTransportView, and onButtonClicked receives clicks by
 * view id through BottmsheetListener.
 */
public class MyMissionActivity extends BaseActivity implements IMyTransportView, CustomBottomSheetDialog.BottmsheetListener {

    private ActivityMyMissionBinding binding;
    private MyTransportPresenter presenter;
    private MyMissionListAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is always changed in place and then
     * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing the
     * old one.
     */
    private ArrayList<ModelBookingDetail> displayList = new ArrayList<>();
    /**
     * True from the moment a list request is sent until its success, or until an error other than
     * the slow-connection notice; the scroll listener and the tab listener both check it.
     */
    private boolean isLoading = false;
    // Set when the tab changes while a request is in flight; that request's answer is dropped.
    private boolean reloadPending = false;
    /**
     * Lets the header padding be set on the first layout pass only, although the layout listener
     * keeps running on every pass.
     */
    private boolean isFirstTime = true;
    /**
     * Time of the last keystroke in the search box; together with delay it decides whether a
     * posted search check may run.
     */
    private long lastTextEdit = 0;
    private long delay = 1000;
    /**
     * Next page to request: it starts at 1, goes up after each successful page, and returns to 1
     * on a tab change or a new search. It also chooses shimmer or progress dialog in
     * enableLoadingBar.
     */
    private int pageNo = 1;
    /**
     * Total record count the server reported for the current tab; more pages load only while
     * displayList holds fewer items than this.
     */
    private int totalCount = 0;
    /**
     * Either "upcoming" or "history"; it is sent as list_for and also picks which half of the
     * response is read.
     */
    private String listFor = "upcoming";
    private String searchKeyword = "";
    /**
     * Created without a looper argument, so it posts to the thread that built the activity, and
     * the search checks run there.
     */
    private Handler handler = new Handler();
    public HistoryMerchandiseBottomSheet historyMerchandiseBottomSheet;
    public UpcomingTransportDetailsDetailsBottomSheet upcomingTransportDetailsDetailsBottomSheet;
    public AddNewMerchantBottomSheet addNewMerchantBottomSheet;
    /**
     * When set, bookingListener is attached to this reference only between onResume and onPause.
     */
    public DatabaseReference bookingReference;
    public ValueEventListener bookingListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MyMissionActivity.this, R.layout.activity_my_mission);
        presenter = new MyTransportPresenter();
        // The view is set before any request is made, so the presenter's callbacks always have a
        // target.
        presenter.setView(this);
        setUpUi();

        // The header sits over the list, so on the first layout the list's top padding is set to
        // the header's height, which keeps the first row visible beneath it; the bottom padding
        // uses getPixelValue for 32.
        binding.getRoot().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isFirstTime) {
                    isFirstTime = false;
                    int height = binding.linearLayout.getHeight();
                    int pixel = BaseActivity.getPixelValue(MyMissionActivity.this, 32);
                    binding.recyclerView.setPadding(0, height,0,pixel);
                }
                Rect r = new Rect();
                binding.getRoot().getWindowVisibleDisplayFrame(r);
                int screenHeight = binding.getRoot().getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;


                // A height of 200 or less counts as closed, and the name and weight fields of an
                // open add-merchant sheet then lose focus.
                if (keypadHeight <= 200) {
                    // keyboard is closed
                    if (addNewMerchantBottomSheet != null) {
                        addNewMerchantBottomSheet.listBinding.etName.clearFocus();
                        addNewMerchantBottomSheet.listBinding.etWeight.clearFocus();
                    }
                }
            }
        });

        // Only ads whose display tags contain showOnMyRide are candidates; with none, no ad is
        // shown.
        ArrayList<ModelAdvertisement> advertisementList = SessionManager.getAdvertisementList(this);
        ArrayList<ModelAdvertisement> showOnHomeScreenList = new ArrayList<>();

        if (advertisementList != null){
            for (int i=0;i<advertisementList.size();i++){
                ModelAdvertisement model = advertisementList.get(i);
                if (model.getDisplayTags().contains("showOnMyRide")){
                    showOnHomeScreenList.add(model);
                }
            }
        }
        if (!showOnHomeScreenList.isEmpty()){
            // One candidate is picked at random, for example nextInt(3) yields 0 to 2 for three
            // matches, and its type, video, image and url go to AdvertisementActivity before the
            // first page is requested.
            Random random = new Random();
            int randomIndex = random.nextInt(showOnHomeScreenList.size());
            Intent intent = new Intent(MyMissionActivity.this, AdvertisementActivity.class);
            intent.putExtra("type",showOnHomeScreenList.get(randomIndex).getAdType());
            intent.putExtra("video",showOnHomeScreenList.get(randomIndex).getVideo());
            intent.putExtra("image",showOnHomeScreenList.get(randomIndex).getAndroidFullWidthImage());
            intent.putExtra("url",showOnHomeScreenList.get(randomIndex).getUrl());
            startActivity(intent);
        }

        // First load: the upcoming tab, page 1, with an empty search keyword.
        getBookingList();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bookingReference != null){
            bookingReference.addValueEventListener(bookingListener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (bookingReference != null){
            bookingReference.removeEventListener(bookingListener);
        }
    }

    private void setUpUi() {
        binding.ivClearSearch.setVisibility(View.GONE);
        // TOUR bookings open TourDetailActivity with their id. Other bookings get a detail sheet
        // kept in a field, so onHandlingRequestSuccess can refresh that same sheet later.
        adapter = new MyMissionListAdapter(MyMissionActivity.this, getSupportFragmentManager(), displayList, new MyMissionListAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                if (displayList.get(position).getBookingType().equals("TOUR")){
                    Intent intent_tour = new Intent(MyMissionActivity.this, TourDetailActivity.class);
                    intent_tour.putExtra("booking_id", displayList.get(position).getId());
                    startActivity(intent_tour);
                } else {
                    upcomingTransportDetailsDetailsBottomSheet = new UpcomingTransportDetailsDetailsBottomSheet(MyMissionActivity.this, displayList.get(position).getId(), false, getSupportFragmentManager());
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyMissionActivity.this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: 10 items loaded out of a total of 25, first visible position 4 and 6
                // rows visible gives 4 + 6 = 10, which reaches the item count of 10, so page 2 is
                // requested; a first position of -1 means nothing is laid out.
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                if (displayList.size() < totalCount && !isLoading) {
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0) {
                        getBookingList();
                    }
                }
            }
        });


        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The list is emptied and the page reset before the new request, so the tab's
                // first answer starts from nothing; the search keyword is kept across tabs.
                displayList.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                if (tab.getPosition() == 0) {
                    listFor = "upcoming";
                } else {
                    listFor = "history";
                }


                // If a request is already running, only the flag is set; onBookingListSuccess or
                // onError then sends the request for the new tab.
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

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the box has text.
                if (editable.toString().isEmpty()){
                    binding.ivClearSearch.setVisibility(View.GONE);
                } else {
                    binding.ivClearSearch.setVisibility(View.VISIBLE);
                }
                // Each keystroke posts its own check; earlier checks still run but fail the time
                // test. Example: keys at t=0 and t=600; the check at 1000 finds 1000 not greater
                // than 1590 and does nothing, and the check at 1600 searches.
                lastTextEdit = System.currentTimeMillis();
                handler.postDelayed(inputFinishChecker, delay);
            }
        });

        binding.ivClearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text fires afterTextChanged, so the list reloads with an empty
                // keyword after the delay.
                binding.etSearch.setText("");
            }
        });

        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enters search mode; after 200 ms, once the search bar has a height, the list's
                // top padding becomes that height plus 8 from getPixelValue.
                binding.llMainView.setVisibility(View.GONE);
                binding.clSearchView.setVisibility(View.VISIBLE);
                binding.ivClearSearch.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int height = binding.clSearchView.getHeight();
                        int pixel = BaseActivity.getPixelValue(MyMissionActivity.this, 8);
                        int pixelBottom = BaseActivity.getPixelValue(MyMissionActivity.this, 32);
                        binding.recyclerView.setPadding(0, height+pixel,0,pixelBottom);
                    }
                }, 200);
                binding.etSearch.requestFocus();
                Utils.showSofthKeyboaard(MyMissionActivity.this, binding.etSearch);
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llMainView.setVisibility(View.VISIBLE);
                binding.clSearchView.setVisibility(View.GONE);
                // Clearing the text here also schedules a reload with an empty keyword through the
                // text watcher; after 200 ms the header padding is restored and the list scrolls
                // to the top.
                binding.etSearch.setText("");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int height = binding.linearLayout.getHeight();
                        int pixelBottom = BaseActivity.getPixelValue(MyMissionActivity.this, 32);
                        binding.recyclerView.setPadding(0, height,0,pixelBottom);
                        binding.recyclerView.scrollToPosition(0);
                    }
                }, 200);

                Utils.hideSofthKeyboaard(MyMissionActivity.this, binding.etSearch);
            }
        });
    }

    // Runs the search once typing has paused for the delay
    private Runnable inputFinishChecker = new Runnable() {
        public void run() {
            // The 10 ms slack lets the check posted by the latest keystroke pass even if it runs
            // slightly early; the test is now > lastTextEdit + 990.
            if (System.currentTimeMillis() > (lastTextEdit + delay - 10)) {
                searchKeyword = binding.etSearch.getText().toString().trim();
                // displayList is not cleared here; with pageNo back at 1, onBookingListSuccess
                // replaces the list when the answer arrives.
                pageNo = 1;
                getBookingList();
            }
        }
    };


    /**
     * Without a connection only the network alert is shown, and without a saved session nothing
     * happens; in both cases isLoading stays unchanged.
     */
    private void getBookingList(){
        if (NetworkAlertUtility.isInternetConnected(this)){
            ResponseSocialLogin session = SessionManager.getAuthorizationToken(this);
            if (session != null) {

                HashMap<String, RequestBody> params = new HashMap<>();
                // Every field is sent as a multipart form-data part; lc carries the app's default
                // language code.
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"),
                        AppLanguageSetting.getDefaultLanguageCode()));
                params.put("list_for", RequestBody.create(MediaType.parse("multipart/form-data")
                        , listFor));
                params.put("search_keyword", RequestBody.create(MediaType.parse("multipart/form-data")
                        , searchKeyword));
                params.put("page_no", RequestBody.create(MediaType.parse("multipart/form-data")
                        , String.valueOf(pageNo)));

                HashMap<String, String> headers = new HashMap<>();
                // The header value is the token type, one space, then the access token, for
                // example "Bearer abc".
                headers.put("Authorization", session.getTokenType() + " " + session.getAccessToken());

                // Set before the call so the scroll listener cannot start a second request for the
                // same page. It is cleared when the request completes or fails.
                isLoading = true;
                presenter.getBookingList(MyMissionActivity.this, params, headers);

            }

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }

    }

    private void uploadImage(){
        if (NetworkAlertUtility.isInternetConnected(this)){
            ResponseSocialLogin session = SessionManager.getAuthorizationToken(this);
            if (session != null) {

                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"),
                        AppLanguageSetting.getDefaultLanguageCode()));
                // If no image is held, body stays null and the request is still sent with only the
                // language field; if compression throws, nothing is sent.
                MultipartBody.Part body = null;
                // If no image is held, body stays null and the request is still sent with only the
                // language field; if compression throws, nothing is sent.
                if (captureMediaFile != null){
                    try {
                        File profileFile = FileUtil.from(MyMissionActivity.this,captureMediaFile);
                        Compressor compressor = new Compressor(MyMissionActivity.this);
                        // The quality is set to 100 and the compressed file becomes the "image"
                        // part, named with that file's name.
                        compressor.setQuality(100);
                        File compressImageFile = compressor.compressToFile(profileFile);
                        RequestBody fbody = RequestBody.create(MediaType.parse("image/*"), compressImageFile);
                        body = MultipartBody.Part.createFormData("image", FileUtil.getFileName(MyMissionActivity.this,
                                Uri.fromFile(compressImageFile)),fbody);

                    } catch (IOException e){
                        e.printStackTrace();
                        return;
                    }
                }

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", session.getTokenType() + " " + session.getAccessToken());

                presenter.uploadImage(MyMissionActivity.this, params, body, headers);

            }

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }

    }


    /**
     * The dialog cannot be cancelled, so the user must pick a button: accept sends status "2" and
     * refuse sends "3" for the given booking id.
     */
    public void showHandlingRequestDialog(String bookingUid, int bookingId){
        AlertDialog.Builder builder = new AlertDialog.Builder(MyMissionActivity.this);
        builder.setCancelable(false);
        builder.setTitle("Demande de manutention");
        String description = "Le chauffeur de votre mission #" + bookingUid + " a demandé l’ajout d’une manutention.\n" +
                "\n" +
                "Cela entrainera une augmentation du prix de la mission de 10€.";
        builder.setMessage(description);
        builder.setPositiveButton(R.string.text_accept_the_request_blue, (dialog, which) -> {
            dialog.dismiss();
            handlingRequest(bookingId, "2");
        });
        builder.setNegativeButton(R.string.text_refuse_the_request_red, (dialog, which) -> {
            dialog.dismiss();
            handlingRequest(bookingId, "3");
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Posts booking_id and manutention with the language code; a success answer makes
     * onHandlingRequestSuccess reload the open detail sheet.
     */
    private void handlingRequest(int bookingId, String status){
        if (NetworkAlertUtility.isInternetConnected(this)){
            ResponseSocialLogin session = SessionManager.getAuthorizationToken(this);
            if (session != null) {

                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"),
                        AppLanguageSetting.getDefaultLanguageCode()));
                params.put("booking_id",RequestBody.create(MediaType.parse("multipart/form-data")
                        ,String.valueOf(bookingId)));
                params.put("manutention", RequestBody.create(MediaType.parse("multipart/form-data")
                        ,status));


                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", session.getTokenType() + " " + session.getAccessToken());

                presenter.handlingRequest(MyMissionActivity.this, params, headers);

            }

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }

    }

    @Override
    public void onBookingListSuccess(ResponseBookingList response) {
        // This answer belongs to the previous tab; fetch page 1 of the current one instead.
        if (reloadPending) {
            // This answer belongs to the previous tab; fetch page 1 of the current one instead.
            reloadPending = false;
            isLoading = false;
            getBookingList();
            return;
        }
        if (response != null) {
            // Page 1 replaces the list, so a new search or tab never mixes with the items shown
            // before.
            if (pageNo == 1) {
                displayList.clear();
            }
            // Raised only after a success: when page 1 arrives, the next scroll asks for page 2.
            pageNo++;
            // listFor is read when the answer arrives, not when it was asked for; reloadPending
            // covers a tab change made while the request was running.
            if (listFor.equals("upcoming")){
                displayList.addAll(response.getBookingList().getUpcomingBookingList());
                totalCount = response.getBookingList().getUpcomingTotalRecord();
            } else {
                displayList.addAll(response.getBookingList().getHistoryBookingList());
                totalCount = response.getBookingList().getHistoryTotalRecord();
            }
            // The empty view and the list are shown alternately, depending on whether any items
            // are held after this page.
            if (displayList.isEmpty()){
                binding.llEmptyView.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.llEmptyView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
        isLoading = false;
    }

    @Override
    public void onUploadImageSuccess(ResponseUploadImage response) {
        // The server's image name is stored on the add-merchant sheet, if one exists, and nothing
        // else is done with the response.
        if (response != null && addNewMerchantBottomSheet != null){
            addNewMerchantBottomSheet.imageName = response.getImageName();
        }
    }

    @Override
    public void onHandlingRequestSuccess(ResponseDefault response) {
        if (response != null) {
            // A handling answer reloads the detail sheet kept from the last non-tour row click.
            upcomingTransportDetailsDetailsBottomSheet.getBookingDetails();
        }
    }

    @Override
    public void onError(String message) {
        // After the slow-connection notice the presenter retries, so the request is still in flight.
        if (!getString(R.string.text_internet_seems_slow).equals(message)) {
            isLoading = false;
            if (reloadPending) {
                reloadPending = false;
                getBookingList();
            }
        }
    }

    @Override
    public void enableLoadingBar(boolean show,String progressFor) {
        // While pageNo is 1 the shimmer placeholder shows; later pages use the progress dialog
        // instead.
        if (pageNo == 1) {
            if (show) {
                binding.svShimmer.setVisibility(View.VISIBLE);
            } else {

                binding.svShimmer.setVisibility(View.GONE);
                dismissProgressBar();
            }
        } else {
            if (show) {
                loadProgressBar(MyMissionActivity.this);
            } else {
                dismissProgressBar();
            }
        }
    }

    @Override
    public Context getContext() {
        return MyMissionActivity.this;
    }
    @Override
    public void dialogAccountDeactivate(String message) {
        SessionManager.logoutUser(MyMissionActivity.this);
        Intent intent = new Intent(MyMissionActivity.this, LoginActivity.class);
        intent.putExtra("show_popup",false);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onButtonClicked(View view) {
        int id = view.getId();
        // Only the llCamera and llGallery ids have an action; any other id is ignored.
        if (id == R.id.llCamera) {
            openCamera();
        } else if (id == R.id.llGallery) {
            openGallery();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished crop becomes captureMediaFile. If the add-merchant sheet exists, the image is
        // previewed, the delete icon shown, the uri stored and the upload started; without the
        // sheet only the uri is kept.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            final Uri resultUri = UCrop.getOutput(data);

            captureMediaFile = resultUri;
            if (addNewMerchantBottomSheet != null) {
                ImageLoadInView.setMerchandiseImageUri(addNewMerchantBottomSheet.listBinding.ivMerchandiseImage, captureMediaFile);
                addNewMerchantBottomSheet.listBinding.ivDeleteImage.setVisibility(View.VISIBLE);
                addNewMerchantBottomSheet.imageUri = captureMediaFile;
                uploadImage();
            }
        }
        // The 10001 result reuses the captureMediaFile already held and sends it to UCrop with a
        // 468:582 aspect ratio, writing into a new cache file named with the current time; the
        // crop comes back as REQUEST_CROP.
        if ((requestCode == 10001) && (resultCode == Activity.RESULT_OK)) {
            try {
                getContentResolver().notifyChange(captureMediaFile, null);
                String fName = "profile" + System.currentTimeMillis()+".png";
                File fCropedImage = new File(getCacheDir(),fName);

                UCrop.of(captureMediaFile , Uri.fromFile(fCropedImage))
                        .withAspectRatio(468, 582)
                        .withOptions(Utils.getOptions(MyMissionActivity.this))
                        .start(MyMissionActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ((requestCode == 10002) && (resultCode == Activity.RESULT_OK)) {

            // The 10002 result takes the uri from the returned intent and crops it the same way as
            // the 10001 branch.
            captureMediaFile = data.getData();
            String fName = "profile" + System.currentTimeMillis()+".png";

            File fCropedImage = new File(getCacheDir(),fName);

            UCrop.of(captureMediaFile , Uri.fromFile(fCropedImage))
                    .withAspectRatio(468, 582)
                    .withOptions(Utils.getOptions(MyMissionActivity.this))
                    .start(MyMissionActivity.this);

        }
    }
}
