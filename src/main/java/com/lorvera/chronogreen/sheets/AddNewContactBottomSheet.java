/*
 * A bottom sheet form that creates or edits a contact with a required company name, an optional
 * full name and one or more phone numbers. Each constructor seeds the name fields and the shared
 * contactNumberList, inflates the layout, adds bottom padding that follows the keyboard height,
 * attaches an AddNewContactPresenter and calls setUpValidations before showing the dialog. The
 * continue button first requires a company name, then runs checkMobileNumbers, then saveContact,
 * which builds multipart text parts and an Authorization header for the presenter. The presenter
 * reports back through the IAddNewContactView callbacks at the end of the class, and a successful
 * save refreshes whichever contact list opened the sheet.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.BaseActivity;
import com.lorvera.chronogreen.activities.LoginActivity;
import com.lorvera.chronogreen.activities.MainActivity;
import com.lorvera.chronogreen.activities.MyContactsActivity;
import com.lorvera.chronogreen.adapters.MobileNumberAdapter;
import com.lorvera.chronogreen.apiPresenter.AddNewContactPresenter;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetAddNewContactBinding;
import com.lorvera.chronogreen.interfaces.IAddNewContactView;
import com.lorvera.chronogreen.models.ModelMobileNumber;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.lorvera.chronogreen.utils.KeyboardHeightProvider;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter holds this object as its view, so it calls onSaveContactSuccess, enableLoadingBar,
 * onError, dialogAccountDeactivate and getContext to report progress and results.
 */
public class AddNewContactBottomSheet implements IAddNewContactView {

    /**
     * Built once in each constructor and used by every listener, so all listeners act on the same
     * inflated layout.
     */
    public final LayoutBottomSheetAddNewContactBinding listBinding;
    private final Activity context;
    private BottomSheetDialog dialog;
    private FragmentManager fragmentManager;
    private AddNewContactPresenter presenter;
    private ImportContactsBottomSheet importContactsBottomSheet;
    private SelectContactsBottomSheet selectContactsBottomSheet;
    public String address;
    public LatLng latLng;
    /**
     * Both start as empty strings so setUpValidations can always call setText with them. The
     * continue button overwrites both with the trimmed field text before saving.
     */
    private String fullName = "", companyName = "";
    private MobileNumberAdapter adapter;
    /**
     * The same list instance is handed to MobileNumberAdapter, so changes made through the adapter
     * and entries appended here are both seen when the numbers are validated and sent.
     */
    public ArrayList<ModelMobileNumber> contactNumberList = new ArrayList<>();
    /**
     * This class only reads this list, and only while building the delete_no_ids part in
     * saveContact. Entries equal to -1 are skipped there.
     */
    public ArrayList<Integer> deleteNumberIds = new ArrayList<>();
    /**
     * Stays -1 for a new contact and is set only by the edit constructor. saveContact sends
     * contact_id only when the value is not -1.
     */
    private int contactId = -1;

    /**
     * Opens an empty form with a single blank number row. On dismiss, the keyboard is hidden using
     * the root view of MainActivity or MyContactsActivity, whichever the host is.
     */
    public AddNewContactBottomSheet(Activity context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogOpenKeyBoardTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_add_new_contact, null, false);
        listBinding.tvTitle.setText("Ajouter un contact");
        listBinding.textViewContinue.setText("Ajouter le contact");
        // Pads the bottom of the scroll area by the reported keyboard height so the fields stay
        // reachable above the soft keyboard.
        new KeyboardHeightProvider(context, context.getWindowManager(), listBinding.llScroll, (keyboardSize, hasFocus, contentHeight) -> listBinding.llScroll.setPadding(0, 0, 0, keyboardSize));
        presenter = new AddNewContactPresenter();
        presenter.setView(this);
        // The blank row is added before setUpValidations, which creates the adapter, so the
        // adapter already sees one row when it is created.
        contactNumberList.add(new ModelMobileNumber());
        setUpValidations();
        dialog.setContentView(listBinding.getRoot());
        // Called after setContentView, so it applies to the dialog that now holds this layout.
        Utils.setupFullHeight(context, dialog);
        dialog.setOnDismissListener(dialogInterface -> {
            if (context instanceof MainActivity) {
                Utils.hideSofthKeyboaard(context, ((MainActivity) context).binding.getRoot());
            } else if (context instanceof MyContactsActivity) {
                Utils.hideSofthKeyboaard(context, ((MyContactsActivity) context).binding.getRoot());
            }
        });
        dialog.show();
    }

    /**
     * Opened from SelectContactsBottomSheet. After a save, onSaveContactSuccess refreshes that
     * sheet's list. This constructor makes the sheet non-draggable and sets no dismiss listener.
     */
    public AddNewContactBottomSheet(Activity context, SelectContactsBottomSheet selectContactsBottomSheet, FragmentManager fragmentManager) {
        this.context = context;
        this.selectContactsBottomSheet = selectContactsBottomSheet;
        this.fragmentManager = fragmentManager;
        dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogOpenKeyBoardTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_add_new_contact, null, false);
        listBinding.tvTitle.setText("Ajouter un contact");
        listBinding.textViewContinue.setText("Ajouter le contact");
        new KeyboardHeightProvider(context, context.getWindowManager(), listBinding.llScroll, (keyboardSize, hasFocus, contentHeight) -> listBinding.llScroll.setPadding(0, 0, 0, keyboardSize));
        presenter = new AddNewContactPresenter();
        presenter.setView(this);
        contactNumberList.add(new ModelMobileNumber());
        setUpValidations();
        dialog.setContentView(listBinding.getRoot());
        Utils.setBottomsheetNonDraggable(context, dialog);
        Utils.setupFullHeight(context, dialog);
        dialog.show();
    }

    /**
     * Opened from ImportContactsBottomSheet with a name and phone number already filled in. The
     * phone entry is added to the list before setUpValidations, so the adapter shows it in its
     * only row.
     */
    public AddNewContactBottomSheet(Activity context, String fullName, String phoneNumber, ImportContactsBottomSheet importContactsBottomSheet, FragmentManager fragmentManager) {
        this.context = context;
        this.importContactsBottomSheet = importContactsBottomSheet;
        this.fragmentManager = fragmentManager;
        this.fullName = fullName;
        ModelMobileNumber modelMobileNumber = new ModelMobileNumber();
        modelMobileNumber.setPhone(phoneNumber);
        contactNumberList.add(modelMobileNumber);
        dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogOpenKeyBoardTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_add_new_contact, null, false);
        listBinding.tvTitle.setText("Ajouter un contact");
        listBinding.textViewContinue.setText("Ajouter le contact");
        new KeyboardHeightProvider(context, context.getWindowManager(), listBinding.llScroll, (keyboardSize, hasFocus, contentHeight) -> listBinding.llScroll.setPadding(0, 0, 0, keyboardSize));
        presenter = new AddNewContactPresenter();
        presenter.setView(this);
        setUpValidations();
        dialog.setContentView(listBinding.getRoot());
        Utils.setupFullHeight(context, dialog);
        dialog.setOnDismissListener(dialogInterface -> {
            if (context instanceof MainActivity) {
                Utils.hideSofthKeyboaard(context, ((MainActivity) context).binding.getRoot());
            } else {
                Utils.hideSofthKeyboaard(context, ((MyContactsActivity) context).binding.getRoot());
            }
        });
        dialog.show();
    }

    /**
     * Combines the two sources: after a save, the select sheet is refreshed and the import sheet
     * is dismissed as well as this one.
     */
    public AddNewContactBottomSheet(Activity context, String fullName, String phoneNumber, SelectContactsBottomSheet selectContactsBottomSheet, ImportContactsBottomSheet importContactsBottomSheet, FragmentManager fragmentManager) {
        this.context = context;
        this.selectContactsBottomSheet = selectContactsBottomSheet;
        this.importContactsBottomSheet = importContactsBottomSheet;
        this.fragmentManager = fragmentManager;
        this.fullName = fullName;
        ModelMobileNumber modelMobileNumber = new ModelMobileNumber();
        modelMobileNumber.setPhone(phoneNumber);
        contactNumberList.add(modelMobileNumber);
        dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogOpenKeyBoardTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_add_new_contact, null, false);
        listBinding.tvTitle.setText("Ajouter un contact");
        listBinding.textViewContinue.setText("Ajouter le contact");
        new KeyboardHeightProvider(context, context.getWindowManager(), listBinding.llScroll, (keyboardSize, hasFocus, contentHeight) -> listBinding.llScroll.setPadding(0, 0, 0, keyboardSize));
        presenter = new AddNewContactPresenter();
        presenter.setView(this);
        setUpValidations();
        dialog.setContentView(listBinding.getRoot());
        Utils.setupFullHeight(context, dialog);
        dialog.setOnDismissListener(dialogInterface -> {
            if (context instanceof MainActivity) {
                Utils.hideSofthKeyboaard(context, ((MainActivity) context).binding.getRoot());
            } else if (context instanceof MyContactsActivity) {
                Utils.hideSofthKeyboaard(context, ((MyContactsActivity) context).binding.getRoot());
            }
        });
        dialog.show();
    }

    /**
     * Edit mode: the stored id, name, company and every given number are loaded and both titles
     * change to the edit wording. If the given list is empty, no number row is shown and
     * checkMobileNumbers passes with nothing to check.
     */
    public AddNewContactBottomSheet(Activity context, int id, String fullName, String companyName, ArrayList<ModelMobileNumber> modelMobileNumbers, FragmentManager fragmentManager) {
        this.context = context;
        this.contactId = id;
        this.fullName = fullName;
        this.companyName = companyName;
        this.fragmentManager = fragmentManager;
        contactNumberList.addAll(modelMobileNumbers);
        dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogOpenKeyBoardTheme);
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_add_new_contact, null, false);
        listBinding.tvTitle.setText("Modifier le contact");
        listBinding.textViewContinue.setText("Modifier le contact");
        // Runs before the presenter is created, which is fine because the presenter is only used
        // from the continue click handler.
        setUpValidations();
        new KeyboardHeightProvider(context, context.getWindowManager(), listBinding.llScroll, (keyboardSize, hasFocus, contentHeight) -> listBinding.llScroll.setPadding(0, 0, 0, keyboardSize));
        presenter = new AddNewContactPresenter();
        presenter.setView(this);
        dialog.setContentView(listBinding.getRoot());
        Utils.setupFullHeight(context, dialog);
        dialog.setOnDismissListener(dialogInterface -> {
            if (context instanceof MainActivity) {
                Utils.hideSofthKeyboaard(context, ((MainActivity) context).binding.getRoot());
            } else if (context instanceof MyContactsActivity) {
                Utils.hideSofthKeyboaard(context, ((MyContactsActivity) context).binding.getRoot());
            }
        });
        dialog.show();
    }

    /**
     * Puts the seeded names into the fields and then wires every listener. The text watchers are
     * attached after setText, so prefilled text does not go through onTextChanged and keeps the
     * default style until the user edits it.
     */
    private void setUpValidations() {
        listBinding.etEnterprise.setText(companyName);
        listBinding.etUserName.setText(fullName);
        listBinding.etEnterprise.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The style follows whether the field still holds any text.
                if (s.length() > 0) {
                    listBinding.rlEnterprise.setBackground(AppCompatResources.getDrawable(context, R.drawable.edit_text_background_selected));
                    listBinding.tvEnterprise.setTextColor(context.getColor(R.color.color_42E2B8));
                    listBinding.ivEnterprise.setVisibility(View.VISIBLE);
                } else {
                    listBinding.rlEnterprise.setBackground(AppCompatResources.getDrawable(context, R.drawable.edit_text_background));
                    listBinding.tvEnterprise.setTextColor(context.getColor(R.color.color808080));
                    listBinding.ivEnterprise.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        listBinding.etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Same styling rule as the company field: the selected background, accent label colour
            // and icon show only while the name field holds at least one character.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    listBinding.rlUserName.setBackground(AppCompatResources.getDrawable(context, R.drawable.edit_text_background_selected));
                    listBinding.tvUserName.setTextColor(context.getColor(R.color.color_42E2B8));
                    listBinding.ivUserName.setVisibility(View.VISIBLE);
                } else {
                    listBinding.rlUserName.setBackground(AppCompatResources.getDrawable(context, R.drawable.edit_text_background));
                    listBinding.tvUserName.setTextColor(context.getColor(R.color.color808080));
                    listBinding.ivUserName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // While the field has focus the floating label shows and the hint is cleared, so the two
        // never overlap. On losing focus, an empty field hides the label and restores the hint,
        // and a filled field keeps the label.
        listBinding.etEnterprise.setOnFocusChangeListener((view, b) -> {
            if (b) {
                listBinding.tvEnterprise.setVisibility(View.VISIBLE);
                listBinding.etEnterprise.setHint("");
            } else {
                if (listBinding.etEnterprise.getText().toString().isEmpty()) {
                    listBinding.tvEnterprise.setVisibility(View.GONE);
                    listBinding.etEnterprise.setHint("Entreprise");
                } else {
                    listBinding.tvEnterprise.setVisibility(View.VISIBLE);
                    listBinding.etEnterprise.setHint("");
                }
            }
        });

        // Same label and hint rule as the company field, restoring the optional-name hint when the
        // field is left empty.
        listBinding.etUserName.setOnFocusChangeListener((view, b) -> {
            if (b) {
                listBinding.tvUserName.setVisibility(View.VISIBLE);
                listBinding.etUserName.setHint("");
            } else {
                if (listBinding.etUserName.getText().toString().isEmpty()) {
                    listBinding.tvUserName.setVisibility(View.GONE);
                    listBinding.etUserName.setHint("Nom Prénom (facultatif)");
                } else {
                    listBinding.tvUserName.setVisibility(View.VISIBLE);
                    listBinding.etUserName.setHint("");
                }
            }
        });

        // The adapter receives this sheet as well as the shared list, so rows it edits are the
        // very objects that saveContact serializes.
        adapter = new MobileNumberAdapter(context, contactNumberList, fragmentManager, this);
        listBinding.rlMobileNumber.setAdapter(adapter);

        // Hides the keyboard, appends a blank row and tells the adapter to show the keyboard for
        // it. For example, with two rows the new one lands at index 2, which is size minus one
        // after the add.
        listBinding.llAddNewNumber.setOnClickListener(view -> {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(listBinding.etEnterprise.getWindowToken(), 0);
            contactNumberList.add(new ModelMobileNumber());
            adapter.showKeyboard = true;
            adapter.notifyItemInserted(contactNumberList.size() - 1);
        });

        // Only the company name is required; the person's name may be empty. Numbers are checked
        // only after the company name passes, so at most one error toast shows per tap.
        listBinding.textViewContinue.setOnClickListener(view -> {
            fullName = listBinding.etUserName.getText().toString().trim();
            companyName = listBinding.etEnterprise.getText().toString().trim();
            if (companyName.isEmpty()) {
                new CustomToastNotification(context, "Veuillez ajouter le nom de l’entreprise du client.");
            } else {
                if (checkMobileNumbers()) {
                    saveContact();
                }
            }
        });

        // Hides the keyboard explicitly, because the keyboard height provider and the second
        // constructor do not hide it on their own.
        listBinding.imageViewback.setOnClickListener(view -> {
            Utils.hideSofthKeyboaard(context, listBinding.getRoot());
            dialog.dismiss();
        });
    }

    /**
     * Scans rows in order and stops at the first bad one with a single toast. A phone must be
     * non-empty and 9 to 13 characters long inclusive: "12345678" (8) fails, a 13-character number
     * passes and 14 fails. An empty list returns true.
     */
    private boolean checkMobileNumbers() {
        for (ModelMobileNumber modelMobileNumber : contactNumberList) {
            if (modelMobileNumber.getPhone().isEmpty()) {
                new CustomToastNotification(context, context.getResources().getString(R.string.text_contact_empty_phone_error));
                return false;
            } else {
                if (modelMobileNumber.getPhone().length() < 9 || modelMobileNumber.getPhone().length() > 13) {
                    new CustomToastNotification(context, context.getResources().getString(R.string.text_contact_invalid_phone_error));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Does nothing further when no session token is stored, and shows the network alert when
     * offline. Every part is sent as a multipart/form-data text body, and is_booking_contact is
     * always "0" here.
     */
    private void saveContact() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin loginResponse = SessionManager.getAuthorizationToken(context);
            if (loginResponse != null) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                map.put("full_name", RequestBody.create(MediaType.parse("multipart/form-data"), fullName));
                map.put("company_name", RequestBody.create(MediaType.parse("multipart/form-data"), companyName));
                map.put("is_booking_contact", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
                if (contactId != -1) {
                    map.put("contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(contactId)));
                }
                // Each row becomes a JSON object. An id of -1 marks a row not yet stored and is
                // sent as an empty string, while stored rows send their numeric id. A row whose
                // object fails to build is logged and left out of the array.
                JSONArray jsonArray = new JSONArray();
                for (ModelMobileNumber modelMobileNumber : contactNumberList) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        if (modelMobileNumber.getId() == -1) {
                            jsonObject.put("id", "");
                        } else {
                            jsonObject.put("id", modelMobileNumber.getId());
                        }
                        jsonObject.put("phone", modelMobileNumber.getPhone());
                        jsonObject.put("national_number", modelMobileNumber.getNationalNumber());
                        jsonObject.put("country_code", modelMobileNumber.getCountryCode());
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                map.put("contact_list", RequestBody.create(MediaType.parse("multipart/form-data"), jsonArray.toString()));
                // Joins stored ids with commas and then drops the trailing comma. For example, [4,
                // -1, 7] builds "4,7," and then "4,7". If every id is -1, the string stays empty
                // and no delete_no_ids part is sent.
                if (!deleteNumberIds.isEmpty()) {
                    String ids = "";
                    for (int id : deleteNumberIds) {
                        if (id != -1) {
                            ids = ids.concat(String.valueOf(id)).concat(",");
                        }
                    }
                    if (!ids.isEmpty()) {
                        ids = ids.substring(0, ids.length() - 1);
                        map.put("delete_no_ids", RequestBody.create(MediaType.parse("multipart/form-data"), ids));
                    }
                }
                // The header value is the token type, a space and the access token, as read from
                // the saved login response.
                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", loginResponse.getTokenType() + " " + loginResponse.getAccessToken());
                presenter.saveContact(context, map, headerMap);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * A null response is ignored and the sheet stays open. Otherwise the select sheet's list is
     * refreshed in preference to the MyContactsActivity list, an opening import sheet is closed,
     * and then this dialog is dismissed.
     */
    @Override
    public void onSaveContactSuccess(ResponseDefault response) {
        if (response != null) {
            if (selectContactsBottomSheet != null) {
                selectContactsBottomSheet.getContactList();
            } else if (context instanceof MyContactsActivity) {
                ((MyContactsActivity) context).getContactList();
            }
            if (importContactsBottomSheet != null) {
                importContactsBottomSheet.bottomSheetDialog.dismiss();
            }
            dialog.dismiss();
        }
    }

    /**
     * MainActivity is checked first because it gets its own cast. Any other host is cast to
     * BaseActivity, so the hosting activity must extend it.
     */
    @Override
    public void enableLoadingBar(boolean isLoading, String message) {
        if (context instanceof MainActivity) {
            if (isLoading) {
                ((MainActivity) context).loadProgressBar(context);
            } else {
                ((MainActivity) context).dismissProgressBar();
            }
        } else {
            if (isLoading) {
                ((BaseActivity) context).loadProgressBar(context);
            } else {
                ((BaseActivity) context).dismissProgressBar();
            }
        }
    }

    /**
     * Shows the presenter's message as it is, with no extra text.
     */
    @Override
    public void onError(String errorMessage) {
        new CustomToastNotification(context, errorMessage);
    }

    /**
     * Clears the session and opens LoginActivity with show_popup set to false. finishAffinity then
     * closes the host activity together with the activities below it in the same task, so the user
     * cannot go back into the logged-out screens.
     */
    @Override
    public void dialogAccountDeactivate(String msg) {
        SessionManager.logoutUser(context);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("show_popup", false);
        context.startActivity(intent);
        context.finishAffinity();
    }

    /**
     * Returns the hosting activity passed to the constructor.
     */
    @Override
    public Context getContext() {
        return context;
    }


}
