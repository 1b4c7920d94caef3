/*
 * Shows a full-height bottom sheet that picks a contact for a booking or tour address, either from
 * the user's saved contacts or by typing one in a quick-add form. Each constructor builds the same
 * layout, wires its listeners, opens the dialog and starts a contact-list fetch through
 * SelectContactPresenter, which reports back through the ISelectContactView callbacks further
 * down. A tap on a listed contact, or a successful save of a typed-in contact, ends in one call to
 * the OnContactSelect callback with a source code of 0, 1 or 2, after which the sheet dismisses
 * itself. Text fields and switches write into shared fields (fullName, companyName, saveContact,
 * contactNumberList) that saveContact() later reads to build the request and that
 * onSaveContactSuccess() reads again to build the returned contact. The search box filters
 * contactList into displayList after a one-second pause in typing.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.CreateBookingAddressActivity;
import com.lorvera.chronogreen.activities.CreateTourAddressActivity;
import com.lorvera.chronogreen.activities.LoginActivity;
import com.lorvera.chronogreen.adapters.MobileNumberAdapter;
import com.lorvera.chronogreen.adapters.SelectContactsListAdapter;
import com.lorvera.chronogreen.apiPresenter.SelectContactPresenter;
import com.lorvera.chronogreen.databinding.AddContactBottomSheetBinding;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetSelectContactsBinding;
import com.lorvera.chronogreen.interfaces.ISelectContactView;
import com.lorvera.chronogreen.models.ModelContact;
import com.lorvera.chronogreen.models.ModelMobileNumber;
import com.lorvera.chronogreen.models.ResponseContactList;
import com.lorvera.chronogreen.models.ResponseDefault;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * View side of the contact-selection screen: SelectContactPresenter is given this object and calls
 * its ISelectContactView methods with loading state, errors and server responses.
 */
public class SelectContactsBottomSheet implements ISelectContactView {
    /**
     * Kept as an Activity rather than a plain Context because enableLoadingBar checks its concrete
     * type and dialogAccountDeactivate calls finishAffinity on it.
     */
    private final Activity context;
    /**
     * The main sheet; dismissed after a contact is handed back or when the close icon is tapped.
     */
    public BottomSheetDialog dialog;
    /**
     * Receives the chosen or newly saved contact; each path that calls it then dismisses the
     * sheet.
     */
    private OnContactSelect onContactSelect;
    /**
     * Binding for the whole sheet; field widgets here are read at Next time and again in
     * onSaveContactSuccess for the SMS switch.
     */
    public LayoutBottomSheetSelectContactsBinding listBinding;
    private SelectContactPresenter presenter;
    private FragmentManager fragmentManager;
    /**
     * -1 means no booking; saveContact() then leaves the booking_id part out of the request.
     */
    private int bookingId;
    /**
     * -1 means no address; saveContact() then leaves the address_id part out of the request.
     */
    private int addressId;

    /**
     * Edits the rows of contactNumberList in place, so both share one list and saveContact() sees
     * what the user typed.
     */
    public MobileNumberAdapter contactNumberAdapter;
    /**
     * 1 is the quick-add form, 2 is the saved-contacts list; the Next button branches on it.
     */
    public int selectedTab = 1;
    /**
     * Phone rows of the quick-add form; every constructor puts at least one row here before the
     * adapter is built, so the form never starts with zero rows unless a passed contact has none.
     */
    public ArrayList<ModelMobileNumber> contactNumberList = new ArrayList<>();

    private SelectContactsListAdapter adapter;
    /**
     * Full server list, kept intact so a cleared search can restore everything.
     */
    private ArrayList<ModelContact> contactList = new ArrayList<>(); //for search
    /**
     * The list the adapter renders; it is always cleared and refilled in place because the adapter
     * holds this exact reference, and assigning a new list would leave the adapter showing the old
     * one.
     */
    private ArrayList<ModelContact> displayList = new ArrayList<>();

    /**
     * True when the user chose to keep the contact in their directory; saveContact() sends the
     * opposite as is_booking_contact.
     */
    private boolean saveContact = false;

    /**
     * Debounce window in milliseconds for the search box.
     */
    private final long delay = 1000;
    /**
     * Time of the latest search keystroke; input_finish_checker compares against it to drop stale
     * runs.
     */
    private long last_text_edit = 0;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds this
     * sheet.
     */
    private Handler handler = new Handler();
    private String searchKeyword = "";

    /**
     * Trimmed text of the name and company fields, set on Next and reused when the save succeeds.
     */
    private String fullName = "", companyName = "";

    /**
     * Plain picker with no booking or address: tapping a saved contact opens
     * SelectedContactBottomSheet to choose SMS, then returns the contact with source 0.
     */
    public SelectContactsBottomSheet(Activity context, String bottomSheetTitle, FragmentManager fragmentManager, OnContactSelect onContactSelect) {
        // -1 marks both ids as absent for saveContact().
        bookingId = -1;
        addressId = -1;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.onContactSelect = onContactSelect;

        dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        // Inflated with a null parent because the root is handed to the dialog with setContentView
        // below.
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_select_contacts, null, false);
        listBinding.textView2.setText(bottomSheetTitle);
        // The presenter must be created and bound before getContactList() runs at the end of the
        // constructor, since that call goes straight to it.
        presenter = new SelectContactPresenter();
        presenter.setView(this);

        // Starts the quick-add form with one empty phone row.
        contactNumberList.add(new ModelMobileNumber());
        contactNumberAdapter = new MobileNumberAdapter(context, contactNumberList, fragmentManager, this);
        listBinding.rlMobileNumber.setAdapter(contactNumberAdapter);
        // Adds another empty phone row: the keyboard is hidden first, the flag asks the adapter to
        // open it on the new row, and the insert is reported at size - 1, e.g. index 1 when the
        // list grows from one row to two.
        listBinding.llAddNewNumber.setOnClickListener(view -> {
            ((InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(listBinding.etEnterprise.getWindowToken(), 0);
            contactNumberList.add(new ModelMobileNumber());
            contactNumberAdapter.showKeyboard = true;
            contactNumberAdapter.notifyItemInserted(contactNumberList.size() - 1);
        });
        // Close icon: hides the keyboard tied to the search box, then dismisses without calling
        // the callback.
        listBinding.imageView.setOnClickListener(view -> {
            Utils.hideSofthKeyboaard(this.context, listBinding.etSearch);
            dialog.dismiss();
        });
        // Next button. On the saved-contacts tab it offers ways to add a contact; on the quick-add
        // tab it re-reads both fields, requires a company name, then requires every phone row to
        // pass checkMobileNumbers() before sending the save request.
        listBinding.textViewNext.setOnClickListener(view -> {

            if (selectedTab == 2) {
                showAddContactBottomSheet();

            } else {
                fullName = listBinding.etUserName.getText().toString().trim();
                companyName = listBinding.etEnterprise.getText().toString().trim();
                // Company is required; the name is optional, matching its hint text.
                if (companyName.isEmpty())
                    Utils.showErrorMessage(listBinding.getRoot(), "Veuillez ajouter le nom de l’entreprise du client.");
                else if (checkMobileNumbers()) {
                    saveContact();
                }
            }
        });

        // Switches to the saved-contacts tab: shows search and list, hides the form and bottom
        // bar.
        listBinding.tvMyContacts.setOnClickListener(view -> {
            selectedTab = 2;
            listBinding.tvMyContacts.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
            listBinding.tvQuickAdd.setTextColor(ContextCompat.getColor(context, R.color.color_8AA6A2));
            listBinding.tvQuickAdd.setBackground(null);
            listBinding.tvMyContacts.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_contact_selected));
            listBinding.clSearch.setVisibility(View.VISIBLE);
            listBinding.recyclerView.setVisibility(View.VISIBLE);
            listBinding.nsvAddNewContact.setVisibility(View.GONE);
            listBinding.clBottom.setVisibility(View.GONE);
        });

        // Switches back to the quick-add tab: hides search and list, shows the form and bottom
        // bar.
        listBinding.tvQuickAdd.setOnClickListener(view -> {
            selectedTab = 1;
            listBinding.tvQuickAdd.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
            listBinding.tvMyContacts.setTextColor(ContextCompat.getColor(context, R.color.color_8AA6A2));
            listBinding.tvMyContacts.setBackground(null);
            listBinding.tvQuickAdd.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_contact_selected));
            listBinding.clSearch.setVisibility(View.GONE);
            listBinding.recyclerView.setVisibility(View.GONE);
            listBinding.nsvAddNewContact.setVisibility(View.VISIBLE);
            listBinding.clBottom.setVisibility(View.VISIBLE);
        });

        // Opens the import sheet with this object passed in; the instance is not kept here.
        listBinding.tvImportContact.setOnClickListener(view -> {
            ImportContactsBottomSheet importContactsBottomSheet = new ImportContactsBottomSheet(context, this, fragmentManager);
        });

        // The switch may only turn on when a name exists. When it is refused, setChecked(false)
        // fires this listener again with isChecked false, and that second call is what leaves
        // saveContact false.
        listBinding.scSaveContact.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked && fullName.isEmpty()) {
                Utils.showErrorMessage(listBinding.getRoot(), "Veuillez ajouter le nom du contact pour l’enregistrer dans votre répertoire.");
                listBinding.scSaveContact.setChecked(false);
            } else saveContact = isChecked;
        });

        // Tapping the row flips the switch, which runs the switch listener above with its name
        // check.
        listBinding.clSaveContact.setOnClickListener(view -> {
            listBinding.scSaveContact.setChecked(!listBinding.scSaveContact.isChecked());
        });

        listBinding.clEnableSMS.setOnClickListener(view -> {
            listBinding.scEnableSMS.setChecked(!listBinding.scEnableSMS.isChecked());
        });

        // Search box debounce: each edit records its time and schedules input_finish_checker one
        // second later.
        listBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing "ab" posts two runs; only the run from the last edit finds the pause long
                // enough to filter.
                last_text_edit = System.currentTimeMillis();
                handler.postDelayed(input_finish_checker, delay);
            }
        });

        // Highlights the company field frame, label and icon while it holds any text, and drops
        // the highlight when it is emptied.
        listBinding.etEnterprise.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listBinding.rlEnterprise.setBackground(AppCompatResources.getDrawable(context, s.length() > 0 ? R.drawable.edit_text_background_selected : R.drawable.edit_text_background));
                listBinding.tvEnterprise.setTextColor(context.getColor(s.length() > 0 ? R.color.color_42E2B8 : R.color.color808080));
                listBinding.ivEnterprise.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Same highlight behaviour for the name field, plus it keeps fullName current for the save
        // switch.
        listBinding.etUserName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listBinding.rlUserName.setBackground(AppCompatResources.getDrawable(context, s.length() > 0 ? R.drawable.edit_text_background_selected : R.drawable.edit_text_background));
                listBinding.tvUserName.setTextColor(context.getColor(s.length() > 0 ? R.color.color_42E2B8 : R.color.color808080));
                listBinding.ivUserName.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the name also turns the save switch off, so a contact is never marked
                // for the directory without a name.
                fullName = s.toString().trim();
                if (fullName.isEmpty())
                    listBinding.scSaveContact.setChecked(false);
            }
        });

        // Floating-label effect: on focus the label and frame lines show and the hint is cleared;
        // on blur they stay only if the field has text, otherwise the hint returns.
        listBinding.etEnterprise.setOnFocusChangeListener((view, b) -> {
            if (b) {
                listBinding.tvEnterprise.setVisibility(View.VISIBLE);
                listBinding.viewMiddleEnterprise.setVisibility(View.VISIBLE);
                listBinding.viewTopEnterprise.setVisibility(View.VISIBLE);
                listBinding.viewBottomEnterprise.setVisibility(View.VISIBLE);
                listBinding.etEnterprise.setHint("");

            } else {
                if (listBinding.etEnterprise.getText().toString().isEmpty()) {
                    listBinding.tvEnterprise.setVisibility(View.GONE);
                    listBinding.viewMiddleEnterprise.setVisibility(View.INVISIBLE);
                    listBinding.viewTopEnterprise.setVisibility(View.INVISIBLE);
                    listBinding.viewBottomEnterprise.setVisibility(View.INVISIBLE);
                    listBinding.etEnterprise.setHint("Entreprise");
                } else {
                    listBinding.tvEnterprise.setVisibility(View.VISIBLE);
                    listBinding.viewMiddleEnterprise.setVisibility(View.VISIBLE);
                    listBinding.viewTopEnterprise.setVisibility(View.VISIBLE);
                    listBinding.viewBottomEnterprise.setVisibility(View.VISIBLE);
                    listBinding.etEnterprise.setHint("");
                }
            }
        });

        // Same floating-label handling for the optional name field.
        listBinding.etUserName.setOnFocusChangeListener((view, b) -> {
            if (b) {
                listBinding.tvUserName.setVisibility(View.VISIBLE);
                listBinding.viewMiddleUserName.setVisibility(View.VISIBLE);
                listBinding.viewTopUserName.setVisibility(View.VISIBLE);
                listBinding.viewBottomUserName.setVisibility(View.VISIBLE);
                listBinding.etUserName.setHint("");

            } else {
                if (listBinding.etUserName.getText().toString().isEmpty()) {
                    listBinding.tvUserName.setVisibility(View.GONE);
                    listBinding.viewMiddleUserName.setVisibility(View.INVISIBLE);
                    listBinding.viewTopUserName.setVisibility(View.INVISIBLE);
                    listBinding.viewBottomUserName.setVisibility(View.INVISIBLE);
                    listBinding.etUserName.setHint("Nom Prénom (facultatif)");
                } else {
                    listBinding.tvUserName.setVisibility(View.VISIBLE);
                    listBinding.viewMiddleUserName.setVisibility(View.VISIBLE);
                    listBinding.viewTopUserName.setVisibility(View.VISIBLE);
                    listBinding.viewBottomUserName.setVisibility(View.VISIBLE);
                    listBinding.etUserName.setHint("");
                }
            }
        });

        // List tap opens SelectedContactBottomSheet for the tapped contact; when it reports the
        // SMS choice, that flag is written on the contact, which is handed back with source 0 and
        // the sheet closes.
        adapter = new SelectContactsListAdapter(context, displayList, position -> {
            SelectedContactBottomSheet selectedContactBottomSheet = new SelectedContactBottomSheet(context, displayList.get(position), enableSMS -> {
                // Looks the contact up again by position inside the callback, so it reads
                // displayList as it stands when the SMS choice is made.
                ModelContact modelContact = displayList.get(position);
                modelContact.setEnableSMS(enableSMS);
                onContactSelect.onContactSelect(modelContact, 0);
                dialog.dismiss();
            });
        });
        // The adapter shows the still-empty displayList until onContactListSuccess fills it.
        listBinding.recyclerView.setAdapter(adapter);

        // The sheet is shown before the fetch starts, so the list appears once the response
        // arrives.
        dialog.setContentView(listBinding.getRoot());
        // Locks dragging and stretches the sheet to full height before it is shown.
        Utils.setBottomsheetNonDraggable(context, dialog);
        Utils.setupFullHeight(context, dialog);
        dialog.show();

        // Requests saved contacts; the response arrives through onContactListSuccess or onError.
        getContactList();
    }


    /**
     * Picker that can pre-fill from an existing contact; tapping a saved contact returns it at
     * once with source 0, without the SMS sheet.
     */
    public SelectContactsBottomSheet(Activity context, String bottomSheetTitle, FragmentManager fragmentManager, ModelContact contact, OnContactSelect onContactSelect) {
        bookingId = -1;
        addressId = -1;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.onContactSelect = onContactSelect;

        dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_select_contacts, null, false);
        listBinding.textView2.setText(bottomSheetTitle);
        presenter = new SelectContactPresenter();
        presenter.setView(this);

        // With no contact, or a booking-only contact, the quick-add tab is shown; a directory
        // contact opens on the saved-contacts tab.
        if (contact != null) {
            // A booking-only contact is shown for editing in the quick-add form; selectedTab keeps
            // its default of 1.
            if (contact.isBookingContact()) {
                listBinding.tvQuickAdd.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                listBinding.tvMyContacts.setTextColor(ContextCompat.getColor(context, R.color.color_8AA6A2));
                listBinding.tvMyContacts.setBackground(null);
                listBinding.tvQuickAdd.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_contact_selected));
                listBinding.clSearch.setVisibility(View.GONE);
                listBinding.recyclerView.setVisibility(View.GONE);
                listBinding.nsvAddNewContact.setVisibility(View.VISIBLE);
                listBinding.clBottom.setVisibility(View.VISIBLE);

                // Copies the contact's phone rows in; this branch adds no blank row, so the form
                // holds only the contact's numbers.
                contactNumberList.addAll(contact.getContactNumberList());
                listBinding.etEnterprise.setText(contact.getCompanyName());
                // Set before the name watcher is attached below, so that watcher does not fire for
                // this text.
                listBinding.etUserName.setText(contact.getFullName());
                // fullName is therefore filled by hand here, so the save switch accepts the
                // pre-filled name.
                fullName = listBinding.etUserName.getText().toString().trim();

            } else {
                // Directory contact: start on the saved-contacts tab with one empty phone row
                // ready in case the user switches to quick add.
                selectedTab = 2;
                listBinding.tvMyContacts.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                listBinding.tvQuickAdd.setTextColor(ContextCompat.getColor(context, R.color.color_8AA6A2));
                listBinding.tvQuickAdd.setBackground(null);
                listBinding.tvMyContacts.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_contact_selected));
                listBinding.clSearch.setVisibility(View.VISIBLE);
                listBinding.recyclerView.setVisibility(View.VISIBLE);
                listBinding.nsvAddNewContact.setVisibility(View.GONE);
                listBinding.clBottom.setVisibility(View.GONE);

                contactNumberList.add(new ModelMobileNumber());
            }
        } else {
            listBinding.tvQuickAdd.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
            listBinding.tvMyContacts.setTextColor(ContextCompat.getColor(context, R.color.color_8AA6A2));
            listBinding.tvMyContacts.setBackground(null);
            listBinding.tvQuickAdd.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_contact_selected));
            listBinding.clSearch.setVisibility(View.GONE);
            listBinding.recyclerView.setVisibility(View.GONE);
            listBinding.nsvAddNewContact.setVisibility(View.VISIBLE);
            listBinding.clBottom.setVisibility(View.VISIBLE);

            contactNumberList.add(new ModelMobileNumber());
        }

        // Built only after contactNumberList holds its starting rows, so the adapter sees the
        // pre-filled numbers.
        contactNumberAdapter = new MobileNumberAdapter(context, contactNumberList, fragmentManager, this);
        listBinding.rlMobileNumber.setAdapter(contactNumberAdapter);

        listBinding.llAddNewNumber.setOnClickListener(view -> {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(listBinding.etEnterprise.getWindowToken(), 0);
            contactNumberList.add(new ModelMobileNumber());
            contactNumberAdapter.showKeyboard = true;
            contactNumberAdapter.notifyItemInserted(contactNumberList.size() - 1);
        });

        listBinding.imageView.setOnClickListener(view -> {
            Utils.hideSofthKeyboaard(context, listBinding.etSearch);
            dialog.dismiss();
        });

        // Next button with the same rules as in the first constructor: add-contact options on tab
        // 2, otherwise company and phone checks before saving.
        listBinding.textViewNext.setOnClickListener(view -> {
            if (selectedTab == 2) {
                showAddContactBottomSheet();

            } else {
                fullName = listBinding.etUserName.getText().toString().trim();
                companyName = listBinding.etEnterprise.getText().toString().trim();
                if (companyName.isEmpty())
                    Utils.showErrorMessage(listBinding.getRoot(), "Veuillez ajouter le nom de l’entreprise du client.");
                else if (checkMobileNumbers()) {
                    saveContact();
                }
            }
        });

        listBinding.tvMyContacts.setOnClickListener(view -> {
            selectedTab = 2;
            listBinding.tvMyContacts.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
            listBinding.tvQuickAdd.setTextColor(ContextCompat.getColor(context, R.color.color_8AA6A2));
            listBinding.tvQuickAdd.setBackground(null);
            listBinding.tvMyContacts.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_contact_selected));
            listBinding.clSearch.setVisibility(View.VISIBLE);
            listBinding.recyclerView.setVisibility(View.VISIBLE);
            listBinding.nsvAddNewContact.setVisibility(View.GONE);
            listBinding.clBottom.setVisibility(View.GONE);
        });

        listBinding.tvQuickAdd.setOnClickListener(view -> {
            selectedTab = 1;
            listBinding.tvQuickAdd.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
            listBinding.tvMyContacts.setTextColor(ContextCompat.getColor(context, R.color.color_8AA6A2));
            listBinding.tvMyContacts.setBackground(null);
            listBinding.tvQuickAdd.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_contact_selected));
            listBinding.clSearch.setVisibility(View.GONE);
            listBinding.recyclerView.setVisibility(View.GONE);
            listBinding.nsvAddNewContact.setVisibility(View.VISIBLE);
            listBinding.clBottom.setVisibility(View.VISIBLE);
        });

        listBinding.tvImportContact.setOnClickListener(view -> {
            ImportContactsBottomSheet importContactsBottomSheet = new ImportContactsBottomSheet(context, this, fragmentManager);
        });

        // Same name rule for the save switch; with a pre-filled name it can be switched on
        // straight away.
        listBinding.scSaveContact.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked && fullName.isEmpty()) {
                Utils.showErrorMessage(listBinding.getRoot(), "Veuillez ajouter le nom du contact pour l’enregistrer dans votre répertoire.");
                listBinding.scSaveContact.setChecked(false);
            } else saveContact = isChecked;
        });

        listBinding.clSaveContact.setOnClickListener(view -> {
            listBinding.scSaveContact.setChecked(!listBinding.scSaveContact.isChecked());
        });

        listBinding.clEnableSMS.setOnClickListener(view -> {
            listBinding.scEnableSMS.setChecked(!listBinding.scEnableSMS.isChecked());
        });

        listBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable editable) {
                last_text_edit = System.currentTimeMillis();
                handler.postDelayed(input_finish_checker, delay);
            }
        });

        // Keeps fullName in step with the name field and turns the save switch off when the name
        // is emptied.
        listBinding.etUserName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                fullName = s.toString().trim();
                if (fullName.isEmpty())
                    listBinding.scSaveContact.setChecked(false);
            }
        });

        // A tap hands the listed contact back directly with source 0 and closes the sheet.
        adapter = new SelectContactsListAdapter(context, displayList, position -> {
            onContactSelect.onContactSelect(displayList.get(position), 0);
            dialog.dismiss();
        });
        listBinding.recyclerView.setAdapter(adapter);

        dialog.setContentView(listBinding.getRoot());
        Utils.setBottomsheetNonDraggable(context, dialog);
        Utils.setupFullHeight(context, dialog);
        dialog.show();

        // The contact list is fetched even when the sheet opens on the quick-add tab.
        getContactList();
    }

    /**
     * Picker tied to a booking and an address: both ids go into the save request, and a listed
     * contact chosen through the SMS sheet is returned with source 1.
     */
    public SelectContactsBottomSheet(Activity context, String bottomSheetTitle, int bookingId, int addressId, FragmentManager fragmentManager, OnContactSelect onContactSelect) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.onContactSelect = onContactSelect;
        // Any value other than -1 is sent to the server by saveContact().
        this.bookingId = bookingId;
        this.addressId = addressId;

        dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_select_contacts, null, false);
        listBinding.textView2.setText(bottomSheetTitle);
        presenter = new SelectContactPresenter();
        presenter.setView(this);

        // Starts the quick-add form with one empty phone row, as in the first constructor.
        contactNumberList.add(new ModelMobileNumber());
        contactNumberAdapter = new MobileNumberAdapter(context, contactNumberList, fragmentManager, this);
        listBinding.rlMobileNumber.setAdapter(contactNumberAdapter);
        listBinding.llAddNewNumber.setOnClickListener(view -> {
            ((InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(listBinding.etEnterprise.getWindowToken(), 0);
            contactNumberList.add(new ModelMobileNumber());
            contactNumberAdapter.showKeyboard = true;
            contactNumberAdapter.notifyItemInserted(contactNumberList.size() - 1);
        });
        listBinding.imageView.setOnClickListener(view -> {
            Utils.hideSofthKeyboaard(this.context, listBinding.etSearch);
            dialog.dismiss();
        });
        // Next button with the same tab and validation rules as the other constructors.
        listBinding.textViewNext.setOnClickListener(view -> {

            if (selectedTab == 2) {
                showAddContactBottomSheet();

            } else {
                fullName = listBinding.etUserName.getText().toString().trim();
                companyName = listBinding.etEnterprise.getText().toString().trim();
                if (companyName.isEmpty())
                    Utils.showErrorMessage(listBinding.getRoot(), "Veuillez ajouter le nom de l’entreprise du client.");
                else if (checkMobileNumbers()) {
                    saveContact();
                }
            }
        });

        listBinding.tvMyContacts.setOnClickListener(view -> {
            selectedTab = 2;
            listBinding.tvMyContacts.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
            listBinding.tvQuickAdd.setTextColor(ContextCompat.getColor(context, R.color.color_8AA6A2));
            listBinding.tvQuickAdd.setBackground(null);
            listBinding.tvMyContacts.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_contact_selected));
            listBinding.clSearch.setVisibility(View.VISIBLE);
            listBinding.recyclerView.setVisibility(View.VISIBLE);
            listBinding.nsvAddNewContact.setVisibility(View.GONE);
            listBinding.clBottom.setVisibility(View.GONE);
        });

        listBinding.tvQuickAdd.setOnClickListener(view -> {
            selectedTab = 1;
            listBinding.tvQuickAdd.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
            listBinding.tvMyContacts.setTextColor(ContextCompat.getColor(context, R.color.color_8AA6A2));
            listBinding.tvMyContacts.setBackground(null);
            listBinding.tvQuickAdd.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_contact_selected));
            listBinding.clSearch.setVisibility(View.GONE);
            listBinding.recyclerView.setVisibility(View.GONE);
            listBinding.nsvAddNewContact.setVisibility(View.VISIBLE);
            listBinding.clBottom.setVisibility(View.VISIBLE);
        });

        listBinding.tvImportContact.setOnClickListener(view -> {
            ImportContactsBottomSheet importContactsBottomSheet = new ImportContactsBottomSheet(context, this, fragmentManager);
        });

        listBinding.scSaveContact.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked && fullName.isEmpty()) {
                Utils.showErrorMessage(listBinding.getRoot(), "Veuillez ajouter le nom du contact pour l’enregistrer dans votre répertoire.");
                listBinding.scSaveContact.setChecked(false);
            } else saveContact = isChecked;
        });

        listBinding.clSaveContact.setOnClickListener(view -> {
            listBinding.scSaveContact.setChecked(!listBinding.scSaveContact.isChecked());
        });

        listBinding.clEnableSMS.setOnClickListener(view -> {
            listBinding.scEnableSMS.setChecked(!listBinding.scEnableSMS.isChecked());
        });

        listBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable editable) {
                last_text_edit = System.currentTimeMillis();
                handler.postDelayed(input_finish_checker, delay);
            }
        });

        listBinding.etEnterprise.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listBinding.rlEnterprise.setBackground(AppCompatResources.getDrawable(context, s.length() > 0 ? R.drawable.edit_text_background_selected : R.drawable.edit_text_background));
                listBinding.tvEnterprise.setTextColor(context.getColor(s.length() > 0 ? R.color.color_42E2B8 : R.color.color808080));
                listBinding.ivEnterprise.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        listBinding.etUserName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listBinding.rlUserName.setBackground(AppCompatResources.getDrawable(context, s.length() > 0 ? R.drawable.edit_text_background_selected : R.drawable.edit_text_background));
                listBinding.tvUserName.setTextColor(context.getColor(s.length() > 0 ? R.color.color_42E2B8 : R.color.color808080));
                listBinding.ivUserName.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                fullName = s.toString().trim();
                if (fullName.isEmpty())
                    listBinding.scSaveContact.setChecked(false);
            }
        });

        listBinding.etEnterprise.setOnFocusChangeListener((view, b) -> {
            if (b) {
                listBinding.tvEnterprise.setVisibility(View.VISIBLE);
                listBinding.viewMiddleEnterprise.setVisibility(View.VISIBLE);
                listBinding.viewTopEnterprise.setVisibility(View.VISIBLE);
                listBinding.viewBottomEnterprise.setVisibility(View.VISIBLE);
                listBinding.etEnterprise.setHint("");

            } else {
                if (listBinding.etEnterprise.getText().toString().isEmpty()) {
                    listBinding.tvEnterprise.setVisibility(View.GONE);
                    listBinding.viewMiddleEnterprise.setVisibility(View.INVISIBLE);
                    listBinding.viewTopEnterprise.setVisibility(View.INVISIBLE);
                    listBinding.viewBottomEnterprise.setVisibility(View.INVISIBLE);
                    listBinding.etEnterprise.setHint("Entreprise");
                } else {
                    listBinding.tvEnterprise.setVisibility(View.VISIBLE);
                    listBinding.viewMiddleEnterprise.setVisibility(View.VISIBLE);
                    listBinding.viewTopEnterprise.setVisibility(View.VISIBLE);
                    listBinding.viewBottomEnterprise.setVisibility(View.VISIBLE);
                    listBinding.etEnterprise.setHint("");
                }
            }
        });

        listBinding.etUserName.setOnFocusChangeListener((view, b) -> {
            if (b) {
                listBinding.tvUserName.setVisibility(View.VISIBLE);
                listBinding.viewMiddleUserName.setVisibility(View.VISIBLE);
                listBinding.viewTopUserName.setVisibility(View.VISIBLE);
                listBinding.viewBottomUserName.setVisibility(View.VISIBLE);
                listBinding.etUserName.setHint("");

            } else {
                if (listBinding.etUserName.getText().toString().isEmpty()) {
                    listBinding.tvUserName.setVisibility(View.GONE);
                    listBinding.viewMiddleUserName.setVisibility(View.INVISIBLE);
                    listBinding.viewTopUserName.setVisibility(View.INVISIBLE);
                    listBinding.viewBottomUserName.setVisibility(View.INVISIBLE);
                    listBinding.etUserName.setHint("Nom Prénom (facultatif)");
                } else {
                    listBinding.tvUserName.setVisibility(View.VISIBLE);
                    listBinding.viewMiddleUserName.setVisibility(View.VISIBLE);
                    listBinding.viewTopUserName.setVisibility(View.VISIBLE);
                    listBinding.viewBottomUserName.setVisibility(View.VISIBLE);
                    listBinding.etUserName.setHint("");
                }
            }
        });

        // List tap opens SelectedContactBottomSheet; after the SMS choice the contact is returned
        // with source 1 instead of 0.
        adapter = new SelectContactsListAdapter(context, displayList, position -> {
            SelectedContactBottomSheet selectedContactBottomSheet = new SelectedContactBottomSheet(context, displayList.get(position), enableSMS -> {
                ModelContact modelContact = displayList.get(position);
                modelContact.setEnableSMS(enableSMS);
                onContactSelect.onContactSelect(modelContact, 1);
                dialog.dismiss();
            });
        });
        listBinding.recyclerView.setAdapter(adapter);

        // Attaches the layout, locks dragging, sets full height and shows the sheet before the
        // fetch starts.
        dialog.setContentView(listBinding.getRoot());
        Utils.setBottomsheetNonDraggable(context, dialog);
        Utils.setupFullHeight(context, dialog);
        dialog.show();

        // Loads saved contacts into the list for this booking-bound sheet.
        getContactList();
    }

    /**
     * Sends the contact-list request with the app's language code and the stored token. Offline it
     * only shows the network alert; with no stored token it does nothing and no callback follows.
     */
    public void getContactList() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin responseBean = SessionManager.getAuthorizationToken(context);
            if (responseBean != null) {
                HashMap<String, RequestBody> authParams = new HashMap<>();
                // Language code sent as a multipart part named lc.
                authParams.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

                HashMap<String, String> authHeader = new HashMap<>();
                // Header value is the token type, a space, then the access token, e.g. type
                // "Bearer" and token "xyz" give "Bearer xyz".
                authHeader.put("Authorization", responseBean.getTokenType() + " " + responseBean.getAccessToken());

                presenter.getContactList(context, authParams, authHeader);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * Runs one second after each search edit. With edits at t=0 and t=400 ms, the first run fires
     * near t=1000, when last_text_edit + delay - 10 is 1390, so it skips; the second fires near
     * t=1400, passes, and filters. The 10 ms slack keeps timer jitter from dropping the final run.
     */
    private Runnable input_finish_checker = () -> {
        // Filters the list only once typing has paused
        if (System.currentTimeMillis() > (last_text_edit + delay - 10)) {
            // Reads the box when the run fires, so the filter uses the latest text, not the text
            // at posting time.
            searchKeyword = listBinding.etSearch.getText().toString().trim();
            // An empty search restores the full list instead of matching everything through
            // searchContactList().
            if (searchKeyword.isEmpty()) {
                displayList.clear();
                displayList.addAll(contactList);
                adapter.notifyDataSetChanged();

            } else searchContactList();
        }
    };

    /**
     * Rebuilds displayList with contacts whose trimmed full name contains searchKeyword, ignoring
     * case. searchKeyword is already trimmed, so "ta" matches "Alpha Beta" and "TA" matches it
     * too.
     */
    private void searchContactList() {
        displayList.clear();
        for (ModelContact contact : contactList) {
            if (contact.getFullName().trim().toLowerCase().contains(searchKeyword.toLowerCase()))
                displayList.add(contact);
        }

        // One full refresh after the rebuild, since rows can both appear and disappear.
        adapter.notifyDataSetChanged();
    }

    /**
     * Small chooser shown from Next on the saved-contacts tab, offering either a new contact or an
     * import from the phone directory; both pass this object to the next sheet.
     */
    private void showAddContactBottomSheet() {

        // This local dialog shadows the field, so the dismiss calls below close only the chooser
        // and leave the main sheet open.
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        AddContactBottomSheetBinding addContactBottomSheetBinding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.add_contact_bottom_sheet, null, false);

        // Opens the new-contact sheet and closes the chooser.
        addContactBottomSheetBinding.tvNewContact.setOnClickListener(view -> {
            AddNewContactBottomSheet addNewContactBottomSheet = new AddNewContactBottomSheet(context, this, fragmentManager);
            dialog.dismiss();
        });

        // Opens the import sheet and closes the chooser.
        addContactBottomSheetBinding.tvImportFromDirectory.setOnClickListener(view -> {
            ImportContactsBottomSheet importContactsBottomSheet = new ImportContactsBottomSheet(context, this, fragmentManager);
            dialog.dismiss();
        });

        dialog.setContentView(addContactBottomSheetBinding.getRoot());
        dialog.show();
    }

    /**
     * Returns true only if there is at least one phone row and every row is non-empty with a
     * length from 9 to 13 characters, e.g. 8 characters fails and 9 or 13 pass. It stops at the
     * first bad row and shows one error for it.
     */
    private boolean checkMobileNumbers() {
        if (this.contactNumberList != null && !this.contactNumberList.isEmpty()) {
            // Length is counted on the stored phone string as it stands, not on digits only.
            for (ModelMobileNumber number : this.contactNumberList) {
                if (number.getPhone().isEmpty()) {
                    Utils.showErrorMessage(listBinding.getRoot(), context.getResources().getString(R.string.text_contact_empty_phone_error));
                    return false;
                } else if (number.getPhone().length() < 9 || number.getPhone().length() > 13) {
                    Utils.showErrorMessage(listBinding.getRoot(), context.getResources().getString(R.string.text_contact_invalid_phone_error));
                    return false;
                }
            }
        } else {
            // An empty row list gets the same message as an empty number.
            Utils.showErrorMessage(listBinding.getRoot(), context.getResources().getString(R.string.text_contact_empty_phone_error));
            return false;
        }

        // Reached only when every row passed both checks.
        return true;
    }

    /**
     * Builds the multipart save request from the shared form state and hands it to the presenter;
     * the result comes back through onSaveContactSuccess or onError. Offline it only shows the
     * network alert; with no stored token it sends nothing.
     */
    private void saveContact() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin responseBean = SessionManager.getAuthorizationToken(context);
            if (responseBean != null) {
                HashMap<String, RequestBody> authParams = new HashMap<>();
                authParams.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                // fullName may be empty because the name is optional; companyName is non-empty
                // here since Next refuses an empty company.
                authParams.put("full_name", RequestBody.create(MediaType.parse("multipart/form-data"), fullName));
                authParams.put("company_name", RequestBody.create(MediaType.parse("multipart/form-data"), companyName));

                // The directory switch is sent inverted: off sends is_booking_contact "1", on
                // sends "0".
                if (!saveContact)
                    authParams.put("is_booking_contact", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                else
                    authParams.put("is_booking_contact", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));

                // Only sent by the booking-bound constructor; the others keep -1.
                if (bookingId != -1) {
                    authParams.put("booking_id", RequestBody.create(String.valueOf(bookingId), MediaType.parse("multipart/form-data")));
                }

                if (addressId != -1) {
                    authParams.put("address_id", RequestBody.create(String.valueOf(addressId), MediaType.parse("multipart/form-data")));
                }

                // Phone rows go as one JSON array text under contact_list, one object per row with
                // id, phone, national number and country code.
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject;
                for (ModelMobileNumber number : contactNumberList) {
                    try {
                        jsonObject = new JSONObject();
                        // A row with id -1 is sent with an empty id; any other id is sent as a
                        // number.
                        if (number.getId() == -1) jsonObject.put("id", "");
                        else jsonObject.put("id", number.getId());
                        jsonObject.put("phone", number.getPhone());
                        jsonObject.put("national_number", number.getNationalNumber());
                        jsonObject.put("country_code", number.getCountryCode());

                        jsonArray.put(jsonObject);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The whole array is serialized once after the loop; a row whose JSON building
                // throws is skipped while the rest are still sent.
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), jsonArray.toString());
                authParams.put("contact_list", body);

                HashMap<String, String> authHeader = new HashMap<>();
                authHeader.put("Authorization", responseBean.getTokenType() + " " + responseBean.getAccessToken());
                // The result comes back through onSaveContactSuccess or onError.
                presenter.saveContact(context, authParams, authHeader);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * Shows or hides the progress bar of the host activity, but only for the two address
     * activities; any other host gets no loading indicator.
     */
    @Override
    public void enableLoadingBar(boolean status, String message) {

        if (context instanceof CreateBookingAddressActivity) {
            if (status) ((CreateBookingAddressActivity) context).loadProgressBar(context);
            else ((CreateBookingAddressActivity) context).dismissProgressBar();
        } else if (context instanceof CreateTourAddressActivity) {
            if (status) ((CreateTourAddressActivity) context).loadProgressBar(context);
            else ((CreateTourAddressActivity) context).dismissProgressBar();
        }
    }

    /**
     * Lets the presenter reach the hosting activity.
     */
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Presenter and server errors appear as a message on this sheet's root view.
     */
    @Override
    public void onError(String errorMsg) {
        Utils.showErrorMessage(listBinding.getRoot(), errorMsg);
    }

    /**
     * Deactivated account: the session is cleared, the login screen is started with show_popup
     * false, and finishAffinity closes this activity and those below it in the task.
     */
    @Override
    public void dialogAccountDeactivate(String errorMsg) {
        SessionManager.logoutUser(context);

        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("show_popup", false);
        context.startActivity(intent);
        context.finishAffinity();
    }

    /**
     * Replaces both lists with the server contacts and redraws. A null response leaves the lists
     * unchanged.
     */
    @Override
    public void onContactListSuccess(ResponseContactList responseBean) {
        if (responseBean != null) {
            // contactList is refilled first so a later empty search can restore the full set from
            // it.
            contactList.clear();
            contactList.addAll(responseBean.getContactList());
            // Any search text typed before the response is not re-applied; the full list is shown.
            displayList.clear();
            displayList.addAll(contactList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the returned contact from the values sent in the request plus the server id, then
     * hands it back with source 2 and closes the sheet. A null response leaves the sheet open.
     */
    @Override
    public void onSaveContactSuccess(ResponseDefault responseBean) {
        if (responseBean != null) {
            ModelContact contact = new ModelContact();
            contact.setId(responseBean.getContactId());
            contact.setFullName(fullName);
            contact.setCompanyName(companyName);
            // Passes the form's own row list, the same one the number adapter edits.
            contact.setContactNumberList(contactNumberList);
            // Booking-only is the inverse of the directory switch, matching the is_booking_contact
            // value that was sent.
            contact.setBookingContact(!saveContact);
            // The SMS choice is read from the switch when the response arrives, not when Next was
            // tapped.
            contact.setEnableSMS(listBinding.scEnableSMS.isChecked());
            onContactSelect.onContactSelect(contact, 2);
            dialog.dismiss();
        }
    }

    /**
     * Callback for the chosen contact. contactSource is 0 from a list tap in the first two
     * constructors, 1 from a list tap in the booking-bound constructor, and 2 after a quick-add
     * save.
     */
    public interface OnContactSelect {
        void onContactSelect(ModelContact contact, int contactSource);
    }
}
