/*
 * Shows a booking's goods in a full-height bottom sheet and lets the user add, edit or delete
 * goods through a presenter. The constructor copies the booking's goods into merchandiseList,
 * binds them to the adapter, and opens an AddNewMerchantBottomSheet when a row or the add button
 * is tapped. That sheet's callbacks build multipart fields and an Authorization header and call
 * the presenter. The presenter answers through the IHistoryMerchandiseView callbacks, which update
 * merchandiseList and the adapter in place. When the dialog is dismissed, the details sheet passed
 * in is asked to reload its booking.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.MainActivity;
import com.lorvera.chronogreen.activities.MyMissionActivity;
import com.lorvera.chronogreen.adapters.HistoryMerchantsListAdapter;
import com.lorvera.chronogreen.apiPresenter.HistoryMerchandisePresenter;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetHistoryMerchandiseBinding;
import com.lorvera.chronogreen.interfaces.IHistoryMerchandiseView;
import com.lorvera.chronogreen.models.ModelBookingDetail;
import com.lorvera.chronogreen.models.ModelMerchandise;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseGoodsAdded;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HistoryMerchandiseBottomSheet implements IHistoryMerchandiseView {

    private final Activity context;
    private ModelBookingDetail bookingDetail;
    /**
     * Public so callers holding this sheet can reach its views directly.
     */
    public final LayoutBottomSheetHistoryMerchandiseBinding listBinding;
    private HistoryMerchandisePresenter presenter;
    private HistoryMerchantsListAdapter adapter;
    /**
     * Index of the row being deleted, or -1 before any delete. The delete callback writes it
     * before calling deleteMerchandise, and both that method and onGoodsDeleteSuccess read the
     * same index.
     */
    private int deletePosition = -1;
    /**
     * The adapter receives this same list instance, so each change made here followed by a notify
     * call is reflected in the rows.
     */
    private ArrayList<ModelMerchandise> merchandiseList = new ArrayList<>();

    public HistoryMerchandiseBottomSheet(Activity context, ModelBookingDetail bookingDetail, FragmentManager fragmentManager, UpcomingTransportDetailsDetailsBottomSheet detailsBottomSheet) {
        this.context = context;
        this.bookingDetail = bookingDetail;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);

        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_history_merchandise, null, false);

        listBinding.imageViewback.setOnClickListener(view -> {
            // The sheet will not close while the list is empty; it shows the toast instead. A
            // dismiss here also runs the dismiss listener set further down.
            if (merchandiseList.isEmpty()) {
                new CustomToastNotification(context, "Veuillez préciser la nature de la marchandise à transporter.");
            } else {
                bottomSheetDialog.dismiss();
            }
        });

        presenter = new HistoryMerchandisePresenter();
        presenter.setView(this);

        boolean isAlllowAddGoods = false;

        // Only the exact, case-sensitive status "Available" shows the bottom add bar and passes
        // true to the adapter. Any other status hides the bar and passes false.
        if (bookingDetail.getBookingStatus().equals("Available")) {
            listBinding.clBottom.setVisibility(View.VISIBLE);
            isAlllowAddGoods = true;
        } else
            listBinding.clBottom.setVisibility(View.GONE);

        // addAll copies the element references into a new list, so later adds and removes here
        // leave the list returned by getGoodsList unchanged.
        merchandiseList.addAll(bookingDetail.getGoodsList());
        adapter = new HistoryMerchantsListAdapter(context, isAlllowAddGoods, fragmentManager, merchandiseList, position -> {

            // A tapped row opens the edit sheet for that item and stores it on the host activity.
            // Any context that is not a MainActivity is cast to MyMissionActivity.
            if (context instanceof MainActivity) {
                ((MainActivity) context).addNewMerchantBottomSheet = new AddNewMerchantBottomSheet(context, fragmentManager, merchandiseList.get(position), new AddNewMerchantBottomSheet.AddMerchandiseClickListener() {
                    @Override
                    public void addClicked(ModelMerchandise merchandise) {
                        // A null result means no edit is sent.
                        if (merchandise != null)
                            editMerchandise(merchandise);
                    }

                    @Override
                    public void onDeleteClicked() {
                        // The position must be stored before deleteMerchandise runs, because that
                        // method reads the goods id at this index and the success callback removes
                        // the same index.
                        deletePosition = position;
                        deleteMerchandise();
                    }
                });
            } else {
                ((MyMissionActivity) context).addNewMerchantBottomSheet = new AddNewMerchantBottomSheet(context, fragmentManager, merchandiseList.get(position), new AddNewMerchantBottomSheet.AddMerchandiseClickListener() {
                    @Override
                    public void addClicked(ModelMerchandise merchandise) {
                        if (merchandise != null)
                            editMerchandise(merchandise);
                    }

                    @Override
                    public void onDeleteClicked() {
                        deletePosition = position;
                        deleteMerchandise();
                    }
                });
            }
        });
        listBinding.recyclerView.setAdapter(adapter);

        // Shows the empty-state text in place of the list when the booking has no goods.
        if (merchandiseList.isEmpty()) {
            listBinding.recyclerView.setVisibility(View.GONE);
            listBinding.tvEmptyGoods.setVisibility(View.VISIBLE);
        } else {
            listBinding.recyclerView.setVisibility(View.VISIBLE);
            listBinding.tvEmptyGoods.setVisibility(View.GONE);
        }

        listBinding.textViewContinue.setOnClickListener(view -> {
            // Opens a blank add sheet whose add callback posts the new item. A delete chosen from
            // this sheet does nothing.
            AddNewMerchantBottomSheet addSheet = new AddNewMerchantBottomSheet(context, false, 0, fragmentManager, new AddNewMerchantBottomSheet.AddMerchandiseClickListener() {
                @Override
                public void addClicked(ModelMerchandise merchandise) {
                    addMerchandise(merchandise);
                }

                @Override
                public void onDeleteClicked() {

                }
            });
            // Unlike the row-tap path, a context that is neither activity type simply does not
            // store the sheet.
            if (context instanceof MainActivity)
                ((MainActivity) context).addNewMerchantBottomSheet = addSheet;
            else if (context instanceof MyMissionActivity)
                ((MyMissionActivity) context).addNewMerchantBottomSheet = addSheet;
        });

        bottomSheetDialog.setContentView(listBinding.getRoot());
        Utils.setBottomsheetNonDraggable(context, bottomSheetDialog);
        Utils.setupFullHeight(context, bottomSheetDialog);
        // Every dismissal, including the one from the back button, makes the details sheet fetch
        // the booking again when one was given.
        bottomSheetDialog.setOnDismissListener(dialogInterface -> {
            if (detailsBottomSheet != null)
                detailsBottomSheet.getBookingDetails();
        });
        bottomSheetDialog.show();
    }

    /**
     * Sends a delete only when the device is online and a stored token exists. With no token it
     * does nothing, and when offline it shows the network alert. It passes the MediaType first to
     * RequestBody.create, which is the reverse of the add and edit methods; both overloads build a
     * body from the string.
     */
    private void deleteMerchandise() {

        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin socialLogin = SessionManager.getAuthorizationToken(context);
            if (socialLogin != null) {
                HashMap<String, RequestBody> data = new HashMap<>();
                data.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                data.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bookingDetail.getId())));
                // The goods id is read from the list at deletePosition, so this position must
                // still be valid when the request is built.
                data.put("goods_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(merchandiseList.get(this.deletePosition).getId())));

                HashMap<String, String> headers = new HashMap<>();
                // The value is the token type and access token joined by a space, for example
                // "Bearer abc123".
                headers.put("Authorization", socialLogin.getTokenType() + " " + socialLogin.getAccessToken());
                presenter.deleteBookingGoods(context, data, headers);
            }
        } else
            NetworkAlertUtility.showNetworkFailureAlert(context);

    }

    /**
     * Posts a new item with its name, quantity, weight and image name. It follows the same online
     * and token checks as deleteMerchandise. Unlike an edit, it always sends image_name.
     */
    private void addMerchandise(ModelMerchandise merchandise) {

        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin socialLogin = SessionManager.getAuthorizationToken(context);
            if (socialLogin != null) {
                HashMap<String, RequestBody> data = new HashMap<>();
                data.put("lc", RequestBody.create(AppLanguageSetting.getDefaultLanguageCode(), MediaType.parse("multipart/form-data")));
                data.put("booking_id", RequestBody.create(String.valueOf(bookingDetail.getId()), MediaType.parse("multipart/form-data")));

                data.put("name", RequestBody.create(merchandise.getName(), MediaType.parse("multipart/form-data")));
                data.put("quantity", RequestBody.create(merchandise.getQuantity(), MediaType.parse("multipart/form-data")));
                data.put("weight", RequestBody.create(merchandise.getWeight(), MediaType.parse("multipart/form-data")));
                data.put("image_name", RequestBody.create(merchandise.getImageName(), MediaType.parse("multipart/form-data")));

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", socialLogin.getTokenType() + " " + socialLogin.getAccessToken());
                presenter.addBookingGoods(context, data, headers);
            }
        } else
            NetworkAlertUtility.showNetworkFailureAlert(context);
    }

    /**
     * Posts the edited item, including its id, with the same online and token checks as the other
     * requests.
     */
    private void editMerchandise(ModelMerchandise merchandise) {

        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin socialLogin = SessionManager.getAuthorizationToken(context);
            if (socialLogin != null) {
                HashMap<String, RequestBody> data = new HashMap<>();
                data.put("lc", RequestBody.create(AppLanguageSetting.getDefaultLanguageCode(), MediaType.parse("multipart/form-data")));
                data.put("booking_id", RequestBody.create(String.valueOf(bookingDetail.getId()), MediaType.parse("multipart/form-data")));
                data.put("id", RequestBody.create(String.valueOf(merchandise.getId()), MediaType.parse("multipart/form-data")));

                data.put("name", RequestBody.create(merchandise.getName(), MediaType.parse("multipart/form-data")));
                data.put("quantity", RequestBody.create(merchandise.getQuantity(), MediaType.parse("multipart/form-data")));
                data.put("weight", RequestBody.create(merchandise.getWeight(), MediaType.parse("multipart/form-data")));

                // Handles three image cases. If a new image was picked (image URI set), its name
                // is sent. If the image was removed, an empty image_name is sent. Otherwise the
                // field is left out of the request.
                if (merchandise.getImageUri() != null)
                    data.put("image_name", RequestBody.create(merchandise.getImageName(), MediaType.parse("multipart/form-data")));
                else if (merchandise.isDeleted()) {
                    data.put("image_name", RequestBody.create("", MediaType.parse("multipart/form-data")));
                }

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", socialLogin.getTokenType() + " " + socialLogin.getAccessToken());
                presenter.editBookingGoods(context, data, headers);
            }
        } else
            NetworkAlertUtility.showNetworkFailureAlert(context);

    }

    /**
     * A null response leaves the list unchanged. On success the stored row is removed and the
     * whole list is refreshed, because every later index shifts down by one.
     */
    @Override
    public void onGoodsDeleteSuccess(ResponseDefault response) {
        if (response != null) {
            merchandiseList.remove(deletePosition);
            adapter.notifyDataSetChanged();

            if (merchandiseList.isEmpty()) {
                listBinding.recyclerView.setVisibility(View.GONE);
                listBinding.tvEmptyGoods.setVisibility(View.VISIBLE);
            } else {
                listBinding.recyclerView.setVisibility(View.VISIBLE);
                listBinding.tvEmptyGoods.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onGoodsAddedSuccess(ResponseGoodsAdded responseGoodsAdded) {
        if (responseGoodsAdded != null) {
            // Adds the item returned by the server rather than the one sent, so the row carries
            // the server's id. After an add the list is never empty, so the visibility check
            // always takes the else branch.
            merchandiseList.add(responseGoodsAdded.getMerchandise());
            adapter.notifyDataSetChanged();

            if (merchandiseList.isEmpty()) {
                listBinding.recyclerView.setVisibility(View.GONE);
                listBinding.tvEmptyGoods.setVisibility(View.VISIBLE);
            } else {
                listBinding.recyclerView.setVisibility(View.VISIBLE);
                listBinding.tvEmptyGoods.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onGoodsEditSuccess(ResponseGoodsAdded responseGoodsAdded) {
        if (responseGoodsAdded != null) {

            // Replaces the first row whose id matches the returned item's id and refreshes only
            // that row. If no row matches, nothing changes.
            for (int i = 0; i < merchandiseList.size(); i++) {
                if (responseGoodsAdded.getMerchandise().getId() == merchandiseList.get(i).getId()) {
                    merchandiseList.set(i, responseGoodsAdded.getMerchandise());
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Forwards the presenter's loading state to the host activity's progress bar. The loading text
     * is not used, and any other activity type shows nothing.
     */
    @Override
    public void enableLoadingBar(boolean isDisplay, String loadingText) {
        if (context instanceof MainActivity) {
            if (isDisplay)
                ((MainActivity) context).loadProgressBar(context);
            else
                ((MainActivity) context).dismissProgressBar();
        } else if (context instanceof MyMissionActivity) {
            if (isDisplay)
                ((MyMissionActivity) context).loadProgressBar(context);
            else
                ((MyMissionActivity) context).dismissProgressBar();
        }
    }

    @Override
    public void dialogAccountDeactivate(String message) {
    }

    @Override
    public void onError(String error) {
    }

    /**
     * Gives the presenter the activity passed in.
     */
    @Override
    public Context getContext() {
        return context;
    }
}
