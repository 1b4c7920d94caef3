/*
 * Shows a full-height bottom sheet listing the user's contacts, fetched through
 * MyContactPresenter, with a delayed local search, a per-row popup menu to delete a contact, and a
 * chooser sheet opened by the add buttons. The constructor builds and shows the dialog, may launch
 * a randomly picked advertisement tagged for this screen, then requests the list. The sheet
 * registers itself as the presenter's view, and the IMyContactView callbacks below refresh the
 * lists, show errors and toggle the loading bar. contactList keeps the last fetched contacts while
 * displayList, the list handed to the adapter, holds what is shown; search and reset only rebuild
 * displayList from contactList. A successful delete fetches the list again.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.AdvertisementActivity;
import com.lorvera.chronogreen.activities.BaseActivity;
import com.lorvera.chronogreen.activities.LoginActivity;
import com.lorvera.chronogreen.activities.MainActivity;
import com.lorvera.chronogreen.adapters.MyContactsListAdapter;
import com.lorvera.chronogreen.apiPresenter.MyContactPresenter;
import com.lorvera.chronogreen.databinding.AddContactBottomSheetBinding;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetMyContactsBinding;
import com.lorvera.chronogreen.interfaces.IMyContactView;
import com.lorvera.chronogreen.models.ModelAdvertisement;
import com.lorvera.chronogreen.models.ModelContact;
import com.lorvera.chronogreen.models.ResponseContactList;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyContactsBottomSheet implements IMyContactView, View.OnClickListener {

    private final Activity context;
    private MyContactsListAdapter adapter;
    private MyContactPresenter presenter;
    private BottomSheetDialog dialog;
    private LayoutBottomSheetMyContactsBinding listBinding;
    /**
     * Debounce window in milliseconds: a search runs only once this long has passed since the last
     * edit.
     */
    private final long delay = 1000; // 1 second after user stops typing
    /**
     * Time in milliseconds of the most recent search-text edit; input_finish_checker compares it
     * with the clock to skip stale runs.
     */
    private long last_text_edit = 0;
    private String searchKeyword = "";
    /**
     * displayList is never reassigned in this class, only cleared and refilled, so the adapter
     * built in the constructor keeps working on the same list object; contactList is the
     * unfiltered source that every filter and reset starts from.
     */
    private ArrayList<ModelContact> contactList = new ArrayList<>(), displayList = new ArrayList<>();
    public AddNewContactBottomSheet addNewContactBottomSheet;
    private FragmentManager fragmentManager;

    public MyContactsBottomSheet(Activity context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;


        dialog = new BottomSheetDialog(context,
                R.style.AppBottomSheetDialogTheme);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        listBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_bottom_sheet_my_contacts, null, false);

        presenter = new MyContactPresenter();
        // Registering this sheet as the view lets the presenter report list, delete, error and
        // loading results to the callbacks further down.
        presenter.setView(this);

        adapter = new MyContactsListAdapter(context, displayList, new MyContactsListAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onThreeDotsClick(int position, View view) {
                PopupMenu popup = new PopupMenu(context, view);
                popup.getMenuInflater().inflate(R.menu.popup_menu_my_contacts, popup.getMenu());
                popup.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.action_edit:
                            ModelContact model = displayList.get(position);
                            break;
                        case R.id.action_delete:
                            // The id is read from displayList, the filtered list the user sees, so
                            // the position matches the tapped row even while a search is active.
                            showDeleteContactPopup(displayList.get(position).getId());
                            break;
                        default:
                            break;
                    }
                    return true;
                });
                popup.show();
            }

        });
        listBinding.recyclerView.setAdapter(adapter);
        listBinding.imageView.setOnClickListener(this);//dialogue close button
        listBinding.ivClearSearch.setOnClickListener(this);//Search input clear button
        listBinding.imageViewAdd.setOnClickListener(this);//Add contact button
        listBinding.textViewAddContact.setOnClickListener(this);//Add contact button on no data found screen
        listBinding.textViewNext.setOnClickListener(this);

        // handler and input_finish_checker are field initializers, so they already exist when this
        // constructor body runs, even though they are declared further down.
        listBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                /*Show clear search input button while text input*/
                listBinding.ivClearSearch.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Each keystroke stamps the time and posts a check one delay later; only the check
                // that still finds no newer edit does any work.
                last_text_edit = System.currentTimeMillis();
                //if user typed something start handler
                handler.postDelayed(input_finish_checker, delay);
            }
        });

        //Handle search keyboard search button click action
        listBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Utils.hideSofthKeyboaard(context, listBinding.etSearch);
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs after the keyboard is hidden.
                return false;
            }
        });

        // Opening search swaps the top bar for the search bar and starts with the clear button
        // hidden, because the field is empty at that point.
        listBinding.ivSearch.setOnClickListener(view -> {
            listBinding.llMainView.setVisibility(View.GONE);
            listBinding.clSearchView.setVisibility(View.VISIBLE);
            listBinding.ivClearSearch.setVisibility(View.GONE);

            // The 200 ms wait gives the newly shown search bar a layout pass, so getHeight returns
            // its real size rather than 0; the list's top padding becomes that height plus an
            // 8-unit spacing from getPixelValue, and its bottom padding the height of clBottom.
            new Handler().postDelayed(() -> {
                int height = listBinding.clSearchView.getHeight();
                int padding = BaseActivity.getPixelValue(context, 8);
                int fullHeight = listBinding.clBottom.getHeight();
                listBinding.recyclerView.setPadding(0, height + padding, 0, fullHeight);
            }, 200);

            listBinding.etSearch.requestFocus();
            Utils.showSofthKeyboaard(context, listBinding.etSearch);
        });
        listBinding.ivBack.setOnClickListener(view -> {
            listBinding.llMainView.setVisibility(View.VISIBLE);
            listBinding.clSearchView.setVisibility(View.GONE);
            // Clearing the text fires the TextWatcher, which after the debounce restores the full
            // list in displayList.
            listBinding.etSearch.setText("");

            // Same delayed padding as above, but measured from the top bar that is visible again;
            // the list also scrolls back to its first row.
            new Handler().postDelayed(() -> {
                int height = listBinding.llTopView.getHeight();
                int fullHeight = listBinding.clBottom.getHeight();
                int padding = BaseActivity.getPixelValue(context, 8);
                listBinding.recyclerView.setPadding(0, height + padding, 0, fullHeight);
                listBinding.recyclerView.scrollToPosition(0);
            }, 200);

            Utils.hideSofthKeyboaard(context, listBinding.etSearch);
        });

        dialog.setContentView(listBinding.getRoot());
        Utils.setupFullHeight(context, dialog);
        // Heights are read in the show listener because the views have been laid out by the time
        // the dialog is shown.
        dialog.setOnShowListener(dialogInterface -> {
            /*Set padding content top*/
            int height = listBinding.llTopView.getHeight();
            int fullHeight = listBinding.clBottom.getHeight();
            int padding = BaseActivity.getPixelValue(context, 8);
            listBinding.recyclerView.setPadding(0, height + padding, 0, fullHeight);
        });

        dialog.show();

        // Only advertisements whose display tags contain "showOnMyContact" qualify; a null stored
        // list is treated as empty, and with no match no advertisement activity starts.
        ArrayList<ModelAdvertisement> advertisementList = SessionManager.getAdvertisementList(context);
        ArrayList<ModelAdvertisement> advertisementListToDisplay = new ArrayList<>();
        if (advertisementList != null) {
            for (int i = 0; i < advertisementList.size(); i++) {
                ModelAdvertisement obj = advertisementList.get(i);
                if (obj.getDisplayTags().contains("showOnMyContact")) {
                    advertisementListToDisplay.add(obj);
                }
            }
        }

        if (!advertisementListToDisplay.isEmpty()) {
            /*Show a random advertisement tagged for the contacts screen*/
            Random r = new Random();
            // nextInt(size) picks uniformly from 0 to size-1, e.g. 0, 1 or 2 when three
            // advertisements qualify; that one entry supplies all four extras.
            int randomItem = r.nextInt(advertisementListToDisplay.size());
            Intent intent = new Intent(context, AdvertisementActivity.class);
            intent.putExtra("type", advertisementListToDisplay.get(randomItem).getAdType());
            intent.putExtra("video", advertisementListToDisplay.get(randomItem).getVideo());
            intent.putExtra("image", advertisementListToDisplay.get(randomItem).getAndroidFullWidthImage());
            intent.putExtra("url", advertisementListToDisplay.get(randomItem).getUrl());
            context.startActivity(intent);
        }

        // The fetch runs after the dialog is already shown, so the sheet stays on screen while the
        // list loads.
        getContactList();
    }

    private void showDeleteContactPopup(int id) {
        /*show popup*/
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The dialog cannot be dismissed by back or an outside tap, so the user must choose
        // confirm or cancel.
        builder.setCancelable(false);
        builder.setTitle("Supprimer un contact");
        builder.setMessage("Êtes-vous certains de vouloir supprimer ce contact ? Cette action est irréversible.");
        builder.setPositiveButton(R.string.text_confirm_red, new DialogInterface.OnClickListener() {
            // The click parameter is named id2 so that deleteContact still receives the captured
            // contact id and not the button value Android passes in.
            public void onClick(DialogInterface dialog, int id2) {
                dialog.dismiss();
                deleteContact(id);
            }
        });
        builder.setNegativeButton(R.string.text_cancel_blue, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Without a network connection it shows an alert and stops; without a stored login token it
     * sends nothing at all.
     */
    public void getContactList() {
        if (!NetworkAlertUtility.isInternetConnected(context)) {
            NetworkAlertUtility.showNetworkFailureAlert(context);
            return;
        }

        ResponseSocialLogin loginData = SessionManager.getAuthorizationToken(context);
        if (loginData != null) {
            HashMap<String, RequestBody> bodyParam = new HashMap<>();
            // Sends the app's default language code as the multipart field "lc".
            bodyParam.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

            HashMap<String, String> headerParam = new HashMap<>();
            // The header value joins token type and access token with one space, e.g. type
            // "Bearer" and token "abc" give "Bearer abc".
            headerParam.put("Authorization", loginData.getTokenType() + " " + loginData.getAccessToken());

            // Clearing the search field first means the refreshed list is not shown through an old
            // keyword.
            listBinding.etSearch.setText("");

            presenter.getContactList(context, bodyParam, headerParam);
        }
    }

    private void deleteContact(int id) {
        if (!NetworkAlertUtility.isInternetConnected(context)) {
            NetworkAlertUtility.showNetworkFailureAlert(context);
            return;
        }

        ResponseSocialLogin loginData = SessionManager.getAuthorizationToken(context);
        if (loginData != null) {
            HashMap<String, RequestBody> bodyParam = new HashMap<>();
            bodyParam.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            // Same request shape as getContactList, plus the contact id sent as text in the
            // "contact_id" field.
            bodyParam.put("contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(id)));

            HashMap<String, String> headerParam = new HashMap<>();
            headerParam.put("Authorization", loginData.getTokenType() + " " + loginData.getAccessToken());

            presenter.deleteContact(context, bodyParam, headerParam);
        }
    }

    private void showAddContactBottomSheet() {
        // This local dialog shadows the field, so dismissing it closes only the chooser and leaves
        // the contact list open.
        BottomSheetDialog dialog = new BottomSheetDialog(context,
                R.style.AppBottomSheetDialogTheme);
        AddContactBottomSheetBinding binding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.add_contact_bottom_sheet, null, false);
        binding.tvNewContact.setOnClickListener(view -> {
            dialog.dismiss();
        });
        binding.tvImportFromDirectory.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.setContentView(binding.getRoot());
        dialog.show();

    }

    @Override
    public void onContactListSuccess(ResponseContactList responseObj) {
        // A null response leaves both lists and the current view state unchanged.
        if (responseObj != null) {
            contactList.clear();
            contactList.addAll(responseObj.getContactList());

            displayList.clear();
            displayList.addAll(contactList);

            adapter.notifyDataSetChanged();

            // When the list is empty, the message depends on whether search is open: with search
            // open the title and add button become INVISIBLE, keeping their space, and the text
            // says no contact matches the search; otherwise they are shown with a suggestion to
            // add a contact for the next delivery request.
            if (displayList.isEmpty()) {
                listBinding.llNoData.setVisibility(View.VISIBLE);
                listBinding.constraintLayout.setVisibility(View.GONE);

                /*if no data found result for search*/
                if (listBinding.clSearchView.getVisibility() == View.VISIBLE) {
                    listBinding.tvEmptyTitle.setVisibility(View.INVISIBLE);
                    listBinding.textViewAddContact.setVisibility(View.INVISIBLE);
                    listBinding.tvEmptyMessage.setText("Aucun contact ne correspond à votre recherche.");
                } else {
                    listBinding.tvEmptyTitle.setVisibility(View.VISIBLE);
                    listBinding.textViewAddContact.setVisibility(View.VISIBLE);
                    listBinding.tvEmptyMessage.setText("Pour votre prochaine demande de livraison, vous pouvez ajouter un contact.");
                }
            } else {
                listBinding.llNoData.setVisibility(View.GONE);
                listBinding.constraintLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDeleteSuccess(ResponseDefault responseObj) {
        if (responseObj != null) {
            // Rather than removing the row locally, the whole list is fetched again after a
            // successful delete.
            getContactList();
        }
    }

    @Override
    public void onError(String message) {
        new CustomToastNotification(context, message);
    }

    @Override
    public void enableLoadingBar(boolean isVisible, String message) {
        // The host Activity must be a MainActivity for these casts to succeed; the progress bar
        // belongs to that activity, not to this sheet.
        if (isVisible)
            ((MainActivity) context).loadProgressBar(context);
        else
            ((MainActivity) context).dismissProgressBar();
    }


    @Override
    public void dialogAccountDeactivate(String message) {
        // Logs out the stored session, opens login with "show_popup" set to false, and
        // finishAffinity closes the host activity and those below it in its task.
        SessionManager.logoutUser(context);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("show_popup", false);
        context.startActivity(intent);
        context.finishAffinity();
    }

    @Override
    public Context getContext() {
        return context;
    }

    /*Handle text change on the input keyword*/
    private Handler handler = new Handler();
    /**
     * The 10 ms margin lets a check that fires slightly early still count; e.g. edits at t=0 and
     * t=600 post checks for t=1000 and t=1600, the first fails 1000 > 1590 and does nothing, the
     * second passes 1600 > 1590 and runs once.
     */
    private Runnable input_finish_checker = () -> {
        if (System.currentTimeMillis() > (last_text_edit + delay - 10)) {
            searchKeyword = listBinding.etSearch.getText().toString().trim();
            // A keyword that is blank after trimming resets to the full list instead of filtering,
            // so clearing the field restores every contact.
            if (!searchKeyword.isEmpty()) {
                /*filter the loaded contacts locally*/
                searchContactList();
            } else {
                /*Clear search input while reset to default state*/
                displayList.clear();
                displayList.addAll(contactList);
                adapter.notifyDataSetChanged();

                if (displayList.isEmpty()) {
                    listBinding.llNoData.setVisibility(View.VISIBLE);

                    /*if no data found result for search*/
                    if (listBinding.clSearchView.getVisibility() == View.VISIBLE) {
                        listBinding.tvEmptyTitle.setVisibility(View.INVISIBLE);
                        listBinding.textViewAddContact.setVisibility(View.INVISIBLE);
                        listBinding.tvEmptyMessage.setText("Aucun contact ne correspond à votre recherche.");
                    } else {
                        listBinding.tvEmptyTitle.setVisibility(View.VISIBLE);
                        listBinding.textViewAddContact.setVisibility(View.VISIBLE);
                        listBinding.tvEmptyMessage.setText("Pour votre prochaine demande de livraison, vous pouvez ajouter un contact.");
                    }
                } else {
                    listBinding.llNoData.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Filtering is local only: it reads contactList and rebuilds displayList without any network
     * request.
     */
    private void searchContactList() {
        displayList.clear();//clear list on serach view and reload from new list item
        for (ModelContact modelContact : contactList) {
            // The matched name is the company name alone when the full name is blank, otherwise
            // "Full Name - Company"; the name match ignores case.
            String contantName = modelContact.getFullName().trim().isEmpty() ? modelContact.getCompanyName().trim() : modelContact.getFullName().trim().concat(" - ").concat(modelContact.getCompanyName().trim());
            if (contantName.toLowerCase().contains(searchKeyword.toLowerCase())) {
                displayList.add(modelContact);
            } else {
                //search by contact number
                for (int i = 0; i < modelContact.getContactNumberList().size(); i++) {
                    // Country code and phone are joined with no separator, e.g. "+33" and
                    // "612345678" give "+33612345678", which matches the keyword "3361"; this
                    // check is case-sensitive and a keyword containing spaces never matches.
                    String contantNumberString = modelContact.getContactNumberList().get(i).getCountryCode() + modelContact.getContactNumberList().get(i).getPhone();
                    if (contantNumberString.contains(searchKeyword)) {
                        displayList.add(modelContact);
                        // Stopping at the first matching number keeps a contact with several
                        // matching numbers from being added more than once.
                        break;
                    }
                }
            }
        }

        adapter.notifyDataSetChanged();

        // Same empty-state rules as after a fetch, except that constraintLayout visibility is not
        // changed here.
        if (displayList.isEmpty()) {
            listBinding.llNoData.setVisibility(View.VISIBLE);

            /*if no data found result for search*/
            if (listBinding.clSearchView.getVisibility() == View.VISIBLE) {
                listBinding.tvEmptyTitle.setVisibility(View.INVISIBLE);
                listBinding.textViewAddContact.setVisibility(View.INVISIBLE);
                listBinding.tvEmptyMessage.setText("Aucun contact ne correspond à votre recherche.");
            } else {
                listBinding.tvEmptyTitle.setVisibility(View.VISIBLE);
                listBinding.textViewAddContact.setVisibility(View.VISIBLE);
                listBinding.tvEmptyMessage.setText("Pour votre prochaine demande de livraison, vous pouvez ajouter un contact.");
            }

        } else {
            listBinding.llNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imageView) {
            dialog.dismiss();
        } else if (view.getId() == R.id.ivClearSearch) {
            // Clearing the text goes through the TextWatcher, so the full list returns after the
            // debounce delay rather than at once.
            listBinding.etSearch.setText("");
        } else if (view.getId() == R.id.imageViewAdd) {
            // The top add icon, the add link on the empty screen and textViewNext all open the
            // same chooser sheet.
            showAddContactBottomSheet();
        } else if (view.getId() == R.id.textViewAddContact) {
            showAddContactBottomSheet();
        } else if (view.getId() == R.id.textViewNext) {
            showAddContactBottomSheet();
        }
    }
}
