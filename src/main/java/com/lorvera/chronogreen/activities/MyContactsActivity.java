/*
 * Shows the signed-in user's saved contacts, loaded from the server, with a delayed local search,
 * an edit/delete menu on each row, and bottom sheets for adding or importing contacts. onCreate
 * binds the layout, attaches the presenter, may open an advertisement, and then requests the list.
 * The presenter answers through the IMyContactView callbacks: onContactListSuccess,
 * onDeleteSuccess, onError and enableLoadingBar. contactList holds the full server result.
 * displayList is the list given to the adapter, and it is cleared and refilled in place before
 * each notifyDataSetChanged. Layout listeners set the list's padding from the header heights and
 * lift the add-contact sheet's bottom bar above the soft keyboard.
 */
package com.lorvera.chronogreen.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.adapters.MyContactsListAdapter;
import com.lorvera.chronogreen.apiPresenter.MyContactPresenter;
import com.lorvera.chronogreen.databinding.ActivityMyContactsBinding;
import com.lorvera.chronogreen.databinding.AddContactBottomSheetBinding;
import com.lorvera.chronogreen.interfaces.IMyContactView;
import com.lorvera.chronogreen.models.ModelAdvertisement;
import com.lorvera.chronogreen.models.ModelContact;
import com.lorvera.chronogreen.models.ResponseContactList;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.sheets.AddNewContactBottomSheet;
import com.lorvera.chronogreen.sheets.ImportContactsBottomSheet;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the presenter's view and as the single click listener for the back, clear-search and
 * three add buttons.
 */
public class MyContactsActivity extends BaseActivity implements IMyContactView, View.OnClickListener {

    public ActivityMyContactsBinding binding;

    private MyContactPresenter presenter;
    private MyContactsListAdapter adapter;
    public AddNewContactBottomSheet addNewContactBottomSheet;

    /**
     * Search debounce time in milliseconds; it is used both as the post delay and in the staleness
     * check of input_finish_checker.
     */
    private final long delay = 1000;
    /**
     * Time of the most recent search edit, set in afterTextChanged; a delayed check compares
     * against it to tell whether typing has stopped.
     */
    private long last_text_edit = 0;
    private String searchKeyword = "";

    /**
     * Full copy of the last server response; searching filters from this list and never changes
     * it.
     */
    private ArrayList<ModelContact> contactList = new ArrayList<>();
    /**
     * Rows currently shown, either all of contactList or the matches for searchKeyword.
     */
    private ArrayList<ModelContact> displayList = new ArrayList<>();

    private Handler handler = new Handler();
    /**
     * Every edit posts this runnable again without removing earlier posts, so stale runs must do
     * nothing. Example: edits at t=0 and t=400; the run at 1000 tests 1000 > 400+990 and fails,
     * while the run at 1400 passes 1400 > 1390. The 10 ms allowance lets a run that fires exactly
     * on time still pass.
     */
    private Runnable input_finish_checker = () -> {
        if (System.currentTimeMillis() > (last_text_edit + delay - 10)) {
            searchKeyword = binding.etSearch.getText().toString().trim();

            // An empty keyword restores the whole list directly instead of running the filter.
            if (searchKeyword.isEmpty()) {

                displayList.clear();
                displayList.addAll(contactList);
                adapter.notifyDataSetChanged();

                if (displayList.isEmpty()) {
                    binding.llNoData.setVisibility(View.VISIBLE);
                    // The empty-state wording depends on the mode: in search mode it reports no
                    // matches and hides the title and add link, otherwise it invites the user to
                    // add a contact.
                    if (binding.clSearchView.getVisibility() == View.VISIBLE) {
                        binding.tvEmptyTitle.setVisibility(View.INVISIBLE);
                        binding.textViewAddContact.setVisibility(View.INVISIBLE);
                        binding.tvEmptyMessage.setText("Aucun contact ne correspond à votre recherche.");
                    } else {
                        binding.tvEmptyTitle.setVisibility(View.VISIBLE);
                        binding.textViewAddContact.setVisibility(View.VISIBLE);
                        binding.tvEmptyMessage.setText("Pour votre prochaine demande de livraison, vous pouvez ajouter un contact.");
                    }
                } else {
                    binding.llNoData.setVisibility(View.GONE);
                }
            } else {
                searchContactList();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_contacts);

        presenter = new MyContactPresenter();
        // The view must be attached before any request, because the presenter reports results back
        // through it.
        presenter.setView(this);

        setUpUi();

        // This one-shot listener removes itself on first layout, when heights become known. It
        // offsets the list by the header height plus a small gap at the top and by the bottom
        // bar's height.
        binding.getRoot().getRootView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.getRoot().getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        int topView = binding.llTopView.getHeight();
                        int extraViewSpace = getPixelValue(MyContactsActivity.this, 4);

                        int bottomView = binding.clBottom.getHeight();

                        binding.recyclerView.setPadding(0, topView + extraViewSpace, 0, bottomView);
                    }
                });

        // Keeps only advertisements tagged "showOnMyContact" and opens one of them in
        // AdvertisementActivity before the list loads. Example: with 3 matches, nextInt(3) returns
        // 0, 1 or 2, so each is picked with equal chance.
        ArrayList<ModelAdvertisement> list = SessionManager.getAdvertisementList(MyContactsActivity.this);

        ArrayList<ModelAdvertisement> displayTagList = new ArrayList<>();

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ModelAdvertisement advertisement = list.get(i);
                if (advertisement.getDisplayTags().contains("showOnMyContact")) {
                    displayTagList.add(advertisement);
                }
            }
        }

        if (!displayTagList.isEmpty()) {
            Random random = new Random();
            int random_number = random.nextInt(displayTagList.size());
            Intent i = new Intent(MyContactsActivity.this, AdvertisementActivity.class);
            i.putExtra("type", displayTagList.get(random_number).getAdType());
            i.putExtra("video", displayTagList.get(random_number).getVideo());
            i.putExtra("image", displayTagList.get(random_number).getAndroidFullWidthImage());
            i.putExtra("url", displayTagList.get(random_number).getUrl());
            startActivity(i);
        }

        // Loads the contacts after the ad is launched; results arrive asynchronously in
        // onContactListSuccess.
        getContactList();

        // Runs on every layout pass. The keyboard counts as open when the hidden part of the
        // screen exceeds 15% of the root height. Example: root 2000 px with visible bottom at 1200
        // gives 800 > 300, so it is open.
        binding.clMyContact.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visibleRect = new Rect();
                binding.clMyContact.getWindowVisibleDisplayFrame(visibleRect);
                int totalHeight = binding.clMyContact.getRootView().getHeight();
                int keypadHeight = totalHeight - visibleRect.bottom;

                if (keypadHeight > totalHeight * 0.15) { // Keyboard is visible
                    // isKeyboardShowing limits margin changes to open/close transitions rather
                    // than to every layout pass.
                    if (!isKeyboardShowing) {
                        isKeyboardShowing = true;

                        // The sheet's bottom bar is lifted only when the sheet holds at most one
                        // number, by the keyboard height minus getPixelValue(…, 32). On close, the
                        // margin is reset whatever the count.
                        if (addNewContactBottomSheet != null && addNewContactBottomSheet.contactNumberList.size() <= 1) {
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) addNewContactBottomSheet.listBinding.clBottom.getLayoutParams();
                            params.setMargins(0, 0, 0, keypadHeight - getPixelValue(MyContactsActivity.this, 32));
                            addNewContactBottomSheet.listBinding.clBottom.setLayoutParams(params);
                        }
                    }
                } else { // Keyboard is hidden
                    if (isKeyboardShowing) {
                        isKeyboardShowing = false;

                        if (addNewContactBottomSheet != null) {
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) addNewContactBottomSheet.listBinding.clBottom.getLayoutParams();
                            params.setMargins(0, 0, 0, 0);
                            addNewContactBottomSheet.listBinding.clBottom.setLayoutParams(params);
                        }
                    }
                }
            }
        });

    }

    private boolean isKeyboardShowing = false;

    private void setUpUi() {

        // onItemClick does nothing; only the three-dots menu acts on a row.
        adapter = new MyContactsListAdapter(this, displayList, new MyContactsListAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onThreeDotsClick(int position, View view) {

                PopupMenu popup = new PopupMenu(MyContactsActivity.this, view);
                popup.getMenuInflater().inflate(R.menu.popup_menu_my_contacts, popup.getMenu());
                popup.setOnMenuItemClickListener(item -> {

                    if (item.getItemId() == R.id.action_delete) {
                        // The position indexes displayList, so while a search is active, delete
                        // and edit act on the filtered row the user tapped.
                        showDeleteContactPopup(displayList.get(position).getId());
                    } else if (item.getItemId() == R.id.action_edit) {
                        ModelContact modelContact = displayList.get(position);
                        // Editing opens the sheet prefilled with the contact's data. The sheet is
                        // stored in the field so that the keyboard listener can move its bottom
                        // bar.
                        addNewContactBottomSheet = new AddNewContactBottomSheet(MyContactsActivity.this, modelContact.getId(), modelContact.getFullName(), modelContact.getCompanyName(), modelContact.getContactNumberList(), getSupportFragmentManager());
                    }
                    return true;
                });

                popup.show();

            }
        });
        binding.recyclerView.setAdapter(adapter);

        binding.imageView.setOnClickListener(this);
        binding.ivClearSearch.setOnClickListener(this);
        binding.imageViewAdd.setOnClickListener(this);
        binding.textViewAddContact.setOnClickListener(this);
        binding.textViewNext.setOnClickListener(this);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon appears only while the field has text.
                binding.ivClearSearch.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);

                last_text_edit = System.currentTimeMillis();
                // Each change starts a fresh one-second wait; the timestamp check in
                // input_finish_checker discards the earlier ones.
                handler.postDelayed(input_finish_checker, delay);
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returning false lets the default editor action still run after the keyboard is
                // hidden.
                Utils.hideSofthKeyboaard(MyContactsActivity.this, binding.etSearch);
                return false;
            }
        });

        // Switches the header to the search bar. Padding is recomputed after 200 ms so that the
        // newly visible search view has a measured height.
        binding.ivSearch.setOnClickListener(view -> {
            binding.llMainView.setVisibility(View.GONE);
            binding.clSearchView.setVisibility(View.VISIBLE);
            binding.ivClearSearch.setVisibility(View.GONE);

            new Handler().postDelayed(() -> {

                int topView = binding.clSearchView.getHeight();
                int extraViewSpace = getPixelValue(MyContactsActivity.this, 4);

                int bottomView = binding.clBottom.getHeight();

                binding.recyclerView.setPadding(0, topView + extraViewSpace, 0, bottomView);

            }, 200);

            binding.etSearch.requestFocus();
            Utils.showSofthKeyboaard(this, binding.etSearch);
        });

        binding.ivBack.setOnClickListener(view -> {
            binding.llMainView.setVisibility(View.VISIBLE);
            binding.clSearchView.setVisibility(View.GONE);

            // Clearing the text goes through the TextWatcher, so the full list comes back after
            // the debounce.
            binding.etSearch.setText("");

            new Handler().postDelayed(() -> {

                int topView = binding.llTopView.getHeight();
                int extraViewSpace = getPixelValue(MyContactsActivity.this, 4);

                int bottomView = binding.clBottom.getHeight();

                binding.recyclerView.setPadding(0, topView + extraViewSpace, 0, bottomView);
                binding.recyclerView.scrollToPosition(0);

            }, 200);
            // The padding is restored from llTopView on the same 200 ms delay, and the list
            // scrolls back to the top.
            Utils.hideSofthKeyboaard(MyContactsActivity.this, binding.etSearch);
        });
    }

    /**
     * The dialog cannot be dismissed by tapping outside; only the confirm button calls
     * deleteContact with the id captured when the menu was used.
     */
    private void showDeleteContactPopup(int contactId) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Supprimer un contact");
        String message = "Êtes-vous certains de vouloir supprimer ce contact ? Cette action est irréversible.";
        builder.setMessage(message);
        builder.setPositiveButton(R.string.text_confirm_red, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                deleteContact(contactId);
            }
        });
        builder.setNegativeButton(R.string.text_cancel_blue, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Requires both connectivity and a stored token; if the token is missing, nothing is sent and
     * no message is shown. The Authorization header joins type and token with a space, e.g.
     * "Bearer xyz". The language code goes as the multipart part "lc".
     */
    public void getContactList() {

        if (NetworkAlertUtility.isInternetConnected(this)) {
            ResponseSocialLogin responseSocialLogin = SessionManager.getAuthorizationToken(this);

            if (responseSocialLogin != null) {

                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Authorization", responseSocialLogin.getTokenType() + " " + responseSocialLogin.getAccessToken());

                // Clearing the search first means the debounced checker later restores the
                // unfiltered list rather than keeping an old filter.
                binding.etSearch.setText("");
                presenter.getContactList(this, map, hashMap);
            }

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * A contact matches when its label contains the keyword, ignoring case. The label is the
     * company name if the full name is blank, otherwise "fullName - companyName". Failing that, it
     * matches when any country code plus phone contains the keyword exactly. Example: code "33"
     * and phone "612345678" give "33612345678", which matches "336".
     */
    private void searchContactList() {
        displayList.clear();

        for (ModelContact model : contactList) {

            String fullName = model.getFullName().trim().isEmpty() ? model.getCompanyName().trim() : model.getFullName().trim().concat(" - ").concat(model.getCompanyName().trim());

            if (fullName.toLowerCase().contains(searchKeyword.toLowerCase())) {
                displayList.add(model);
            } else {
                for (int i = 0; i < model.getContactNumberList().size(); i++) {
                    String number = model.getContactNumberList().get(i).getCountryCode().concat(model.getContactNumberList().get(i).getPhone());
                    if (number.contains(searchKeyword)) {
                        displayList.add(model);
                        // The break stops a contact with several matching numbers from being added
                        // more than once.
                        break;
                    }
                }
            }
        }

        // The adapter is refreshed before the empty state is chosen, so an empty result clears the
        // old rows.
        adapter.notifyDataSetChanged();

        if (displayList.isEmpty()) {
            binding.llNoData.setVisibility(View.VISIBLE);
            if (binding.clSearchView.getVisibility() == View.VISIBLE) {
                binding.tvEmptyTitle.setVisibility(View.INVISIBLE);
                binding.textViewAddContact.setVisibility(View.INVISIBLE);
                binding.tvEmptyMessage.setText("Aucun contact ne correspond à votre recherche.");
            } else {
                binding.tvEmptyTitle.setVisibility(View.VISIBLE);
                binding.textViewAddContact.setVisibility(View.VISIBLE);
                binding.tvEmptyMessage.setText("Pour votre prochaine demande de livraison, vous pouvez ajouter un contact.");
            }
        } else {
            binding.llNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the same "lc" part and Authorization header as getContactList, plus the contact id as
     * text. A successful reply comes back in onDeleteSuccess, which reloads the list.
     */
    private void deleteContact(int contactId) {

        if (NetworkAlertUtility.isInternetConnected(this)) {
            ResponseSocialLogin responseSocialLogin = SessionManager.getAuthorizationToken(this);

            if (responseSocialLogin != null) {

                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                map.put("contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(contactId)));

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("Authorization", responseSocialLogin.getTokenType() + " " + responseSocialLogin.getAccessToken());

                presenter.deleteContact(this, map, hashMap);
            }

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Offers two choices. A new contact opens AddNewContactBottomSheet, kept in the field for the
     * keyboard listener. Import opens ImportContactsBottomSheet without keeping a reference.
     * Either choice closes this chooser.
     */
    private void showAddContactBottomSheet() {
        BottomSheetDialog dialogSheet = new BottomSheetDialog(this, R.style.AppBottomSheetDialogThemeDark);
        // This local binding shadows the activity's field, so the listeners here refer only to the
        // chooser's views.
        AddContactBottomSheetBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.add_contact_bottom_sheet, null, false);
        binding.tvNewContact.setOnClickListener(view -> {
            addNewContactBottomSheet = new AddNewContactBottomSheet(MyContactsActivity.this, getSupportFragmentManager());
            dialogSheet.dismiss();
        });
        binding.tvImportFromDirectory.setOnClickListener(view -> {
            new ImportContactsBottomSheet(MyContactsActivity.this, getSupportFragmentManager());
            dialogSheet.dismiss();
        });

        dialogSheet.setContentView(binding.getRoot());
        dialogSheet.show();
    }


    /**
     * The add icon, the empty-state link and textViewNext all open the same chooser sheet.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imageView) {
            onBackPressed();
        } else if (view.getId() == R.id.ivClearSearch) {
            binding.etSearch.setText("");
        } else if (view.getId() == R.id.imageViewAdd) {
            showAddContactBottomSheet();
        } else if (view.getId() == R.id.textViewAddContact) {
            showAddContactBottomSheet();
        } else if (view.getId() == R.id.textViewNext) {
            showAddContactBottomSheet();
        }
    }

    /**
     * A null response is ignored and leaves the current list in place. Otherwise both lists are
     * replaced and any search filter is dropped. Unlike the search path, this also hides
     * constraintLayout when there are no contacts.
     */
    @Override
    public void onContactListSuccess(ResponseContactList responseContactList) {
        if (responseContactList != null) {

            contactList.clear();
            contactList.addAll(responseContactList.getContactList());

            displayList.clear();
            displayList.addAll(contactList);
            adapter.notifyDataSetChanged();


            if (displayList.isEmpty()) {
                binding.llNoData.setVisibility(View.VISIBLE);
                binding.constraintLayout.setVisibility(View.GONE);
                if (binding.clSearchView.getVisibility() == View.VISIBLE) {
                    binding.tvEmptyTitle.setVisibility(View.INVISIBLE);
                    binding.textViewAddContact.setVisibility(View.INVISIBLE);
                    binding.tvEmptyMessage.setText("Aucun contact ne correspond à votre recherche.");
                } else {
                    binding.tvEmptyTitle.setVisibility(View.VISIBLE);
                    binding.textViewAddContact.setVisibility(View.VISIBLE);
                    binding.tvEmptyMessage.setText("Pour votre prochaine demande de livraison, vous pouvez ajouter un contact.");
                }
            } else {
                binding.llNoData.setVisibility(View.GONE);
                binding.constraintLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Reloads from the server rather than removing the row locally, so the list reflects the
     * server after a deletion.
     */
    @Override
    public void onDeleteSuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {
            getContactList();
        }
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Logs the user out and opens LoginActivity with show_popup set to false. finishAffinity then
     * closes this activity and those below it in the task, so Back cannot return here.
     */
    @Override
    public void dialogAccountDeactivate(String message) {
        SessionManager.logoutUser(this);
        Intent i = new Intent(this, LoginActivity.class);
        i.putExtra("show_popup", false);
        startActivity(i);
        finishAffinity();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The shimmer view serves as the loading indicator and is shown or hidden as the presenter
     * requests.
     */
    @Override
    public void enableLoadingBar(boolean isShow, String message) {
        if (isShow) {
            binding.svShimmer.setVisibility(View.VISIBLE);
        } else {
            binding.svShimmer.setVisibility(View.GONE);
        }
    }
}
