/*
 * Shows a full-screen bottom sheet that reads the device's phone contacts, lets the user filter
 * them by name, and hands a picked contact on to another sheet. When the dialog is shown, setUpUi
 * loads contacts if READ_CONTACTS is already granted. Otherwise the permission button runs
 * checkPermission, which asks for the permission through Dexter and loads the same way once it is
 * granted. getContacts flattens the contacts provider into one entry per phone number, and those
 * entries fill contactList. displayList holds the subset the search box rebuilds from contactList,
 * and list clicks index into it. Where a click sends the contact depends on the host activity and
 * on whether a SelectContactsBottomSheet was passed in.
 */
package com.lorvera.chronogreen.sheets;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.MainActivity;
import com.lorvera.chronogreen.activities.MyContactsActivity;
import com.lorvera.chronogreen.adapters.ImportedContactListAdapter;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetImportContactsBinding;
import com.lorvera.chronogreen.models.ModelImportedContacts;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.text.Normalizer;
import java.util.ArrayList;

public class ImportContactsBottomSheet {

    private Activity activity;
    private FragmentManager fragmentManager;
    public BottomSheetDialog bottomSheetDialog;
    private LayoutBottomSheetImportContactsBinding binding;
    /**
     * Calling sheet, set only by the three-argument constructor. When it is null and the host is
     * not MyContactsActivity, a row click only hides the keyboard.
     */
    private SelectContactsBottomSheet selectContactsBottomSheet;
    private ImportedContactListAdapter adapter;
    /**
     * Ids of the loaded entries in the same order as contactList, so a contact with several
     * numbers appears once per number.
     */
    private ArrayList<String> contactIdList = new ArrayList<>();
    /**
     * Every entry from the last load. The search filter always reads from this list, so clearing
     * the query restores the full set.
     */
    private ArrayList<ModelImportedContacts> contactList = new ArrayList<>();
    /**
     * Entries currently shown, and the list that click positions index into. It is cleared and
     * refilled in place, never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<ModelImportedContacts> displayList = new ArrayList<>();

    /**
     * Builds and shows the sheet at once for a host with no calling sheet, so row clicks act only
     * when the host is MyContactsActivity.
     */
    public ImportContactsBottomSheet(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        bottomSheetDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogOpenKeyBoardTheme);
        // Inflated without a parent; the root becomes the dialog's content at setContentView
        // below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_bottom_sheet_import_contacts, null, false);

        binding.tvGivePermission.setOnClickListener(view -> {
            checkPermission();
        });

        binding.ivBack.setOnClickListener(view -> {
            Utils.hideSofthKeyboaard(activity, binding.getRoot());
            bottomSheetDialog.dismiss();
        });

        binding.etSearchContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The query is trimmed, decomposed to NFD and stripped of combining marks, then
                // lowercased below, so matching ignores accents and case. For example, typing "
                // José " gives "jose", which matches a contact named "JOSÉ Silva" because that
                // name becomes "jose silva".
                String text = Normalizer.normalize(editable.toString().trim(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                displayList.clear();
                // An empty or all-space query shows every loaded contact.
                if (text.isEmpty()) {
                    displayList.addAll(contactList);
                } else {
                    for (ModelImportedContacts contacts : contactList) {
                        String name = Normalizer.normalize(contacts.getName().toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                        // Substring match anywhere in the name, not only at its start.
                        if (name.contains(text.toLowerCase())) {
                            displayList.add(contacts);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        bottomSheetDialog.setContentView(binding.getRoot());
        Utils.setupFullHeight(activity, bottomSheetDialog);

        // Contact loading waits until the dialog is shown, so setUpUi runs after show() below and
        // again each time the dialog is shown.
        bottomSheetDialog.setOnShowListener(dialogInterface -> {
            setUpUi();
        });
        bottomSheetDialog.show();
    }

    /**
     * Same setup as the other constructor, but it keeps the calling sheet, which the row-click
     * handlers use to decide where the chosen contact goes.
     */
    public ImportContactsBottomSheet(Activity activity, SelectContactsBottomSheet selectContactsBottomSheet, FragmentManager fragmentManager) {
        this.activity = activity;
        this.selectContactsBottomSheet = selectContactsBottomSheet;
        this.fragmentManager = fragmentManager;
        bottomSheetDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogOpenKeyBoardTheme);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_bottom_sheet_import_contacts, null, false);

        binding.tvGivePermission.setOnClickListener(view -> {
            checkPermission();
        });

        binding.ivBack.setOnClickListener(view -> {
            Utils.hideSofthKeyboaard(activity, binding.getRoot());
            bottomSheetDialog.dismiss();
        });

        binding.etSearchContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = Normalizer.normalize(editable.toString().trim(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                displayList.clear();
                if (text.isEmpty()) {
                    displayList.addAll(contactList);
                } else {
                    for (ModelImportedContacts contacts : contactList) {
                        String name = Normalizer.normalize(contacts.getName().toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                        if (name.contains(text.toLowerCase())) {
                            displayList.add(contacts);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        bottomSheetDialog.setContentView(binding.getRoot());
        Utils.setupFullHeight(activity, bottomSheetDialog);

        bottomSheetDialog.setOnShowListener(dialogInterface -> {
            setUpUi();
        });
        bottomSheetDialog.show();
    }

    /**
     * Asks for READ_CONTACTS through Dexter. On grant it swaps the permission prompt for the list
     * and loads contacts as setUpUi does, but its click handler always opens
     * AddNewContactBottomSheet for a calling sheet without checking selectedTab. A denial changes
     * nothing on screen.
     */
    private void checkPermission() {
        Dexter.withContext(activity)
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                        binding.llPermission.setVisibility(View.GONE);
                        binding.llContactList.setVisibility(View.VISIBLE);

                        adapter = new ImportedContactListAdapter(activity, displayList, position -> {
                            Utils.hideSofthKeyboaard(activity, binding.getRoot());
                            // position indexes displayList, so after a search it refers to the
                            // filtered entry, not to contactList.
                            ModelImportedContacts contacts = displayList.get(position);
                            if (activity instanceof MyContactsActivity) {
                                // The trimmed display name is passed as phone, with the number
                                // passed separately. The new sheet is stored in the activity's
                                // addNewContactBottomSheet field.
                                String phone = contacts.getName().trim();
                                ((MyContactsActivity) activity).addNewContactBottomSheet = new AddNewContactBottomSheet(activity,
                                        phone, contacts.getNumber(), ImportContactsBottomSheet.this, fragmentManager);
                            } else if (selectContactsBottomSheet != null) {
                                String phone = contacts.getName().trim();
                                new AddNewContactBottomSheet(activity,
                                        phone, contacts.getNumber(), selectContactsBottomSheet, ImportContactsBottomSheet.this, fragmentManager);
                            }
                        });
                        binding.rvContacts.setLayoutManager(new LinearLayoutManager(activity));
                        binding.rvContacts.setItemAnimator(new DefaultItemAnimator());
                        binding.rvContacts.setAdapter(adapter);

                        // The host's progress bar wraps getContacts, which queries the provider
                        // synchronously on this thread.
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).loadProgressBar(activity);
                        } else if (activity instanceof MyContactsActivity) {
                            ((MyContactsActivity) activity).loadProgressBar(activity);
                        }

                        ArrayList<ModelImportedContacts> contacts = getContacts(activity);

                        // All three lists are cleared before refilling, so a repeat load, such as
                        // when the dialog is shown again, does not duplicate entries. An empty
                        // result leaves them empty and shows a toast.
                        contactList.clear();
                        displayList.clear();
                        contactIdList.clear();
                        if (contacts != null && !contacts.isEmpty()) {
                            for (int i = 0; i < contacts.size(); i++) {
                                contactList.add(contacts.get(i));
                                contactIdList.add(contacts.get(i).getId());
                            }
                            displayList.addAll(contactList);
                            adapter.notifyDataSetChanged();
                        } else {
                            new CustomToastNotification(activity, "No contacts found");
                        }

                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).dismissProgressBar();
                        } else if (activity instanceof MyContactsActivity) {
                            ((MyContactsActivity) activity).dismissProgressBar();
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                        // Continues the request, so the system dialog still appears without
                        // showing a rationale first.
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Runs on each show. When READ_CONTACTS is not yet granted it leaves every view unchanged, and
     * loading waits for the permission button.
     */
    private void setUpUi() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            binding.llPermission.setVisibility(View.GONE);
            binding.llContactList.setVisibility(View.VISIBLE);

            adapter = new ImportedContactListAdapter(activity, displayList, position -> {
                Utils.hideSofthKeyboaard(activity, binding.getRoot());
                ModelImportedContacts contacts = displayList.get(position);
                if (activity instanceof MyContactsActivity) {
                    String phone = contacts.getName().trim();
                    ((MyContactsActivity) activity).addNewContactBottomSheet = new AddNewContactBottomSheet(activity,
                            phone, contacts.getNumber(), ImportContactsBottomSheet.this, fragmentManager);
                } else if (selectContactsBottomSheet != null) {
                    String phone = contacts.getName().trim();
                    // Tab 2 of the calling sheet gets a new AddNewContactBottomSheet; any other
                    // tab is filled in place and this sheet closes.
                    if (selectContactsBottomSheet.selectedTab == 2) {
                        new AddNewContactBottomSheet(activity,
                                phone, contacts.getNumber(), selectContactsBottomSheet, ImportContactsBottomSheet.this, fragmentManager);
                    } else {
                        // Fill the name and the first empty number field of the calling sheet
                        selectContactsBottomSheet.listBinding.etUserName.setText(phone);
                        // Only the first entry with an empty phone receives the number. If no
                        // entry is empty, only the name changes.
                        for (int i = 0; i < selectContactsBottomSheet.contactNumberList.size(); i++) {
                            if (selectContactsBottomSheet.contactNumberList.get(i).getPhone().isEmpty()) {
                                selectContactsBottomSheet.contactNumberList.get(i).setPhone(contacts.getNumber());
                                break;
                            }
                        }
                        selectContactsBottomSheet.contactNumberAdapter.notifyDataSetChanged();
                        // This sheet is dismissed only in this branch; the
                        // AddNewContactBottomSheet branches leave it open.
                        bottomSheetDialog.dismiss();
                    }
                }
            });
            binding.rvContacts.setLayoutManager(new LinearLayoutManager(activity));
            binding.rvContacts.setItemAnimator(new DefaultItemAnimator());
            binding.rvContacts.setAdapter(adapter);

            if (activity instanceof MainActivity) {
                ((MainActivity) activity).loadProgressBar(activity);
            } else if (activity instanceof MyContactsActivity) {
                ((MyContactsActivity) activity).loadProgressBar(activity);
            }

            ArrayList<ModelImportedContacts> contacts = getContacts(activity);

            contactList.clear();
            displayList.clear();
            contactIdList.clear();
            if (contacts != null && !contacts.isEmpty()) {
                for (int i = 0; i < contacts.size(); i++) {
                    contactList.add(contacts.get(i));
                    contactIdList.add(contacts.get(i).getId());
                }
                displayList.addAll(contactList);
                adapter.notifyDataSetChanged();
            } else {
                new CustomToastNotification(activity, "No contacts found");
            }

            if (activity instanceof MainActivity) {
                ((MainActivity) activity).dismissProgressBar();
            } else if (activity instanceof MyContactsActivity) {
                ((MyContactsActivity) activity).dismissProgressBar();
            }
        }
    }

    /**
     * Walks every contact row and, for each contact flagged as having a phone number, queries that
     * contact's phone rows and adds one entry per number with the contact's id and display name. A
     * contact with two numbers yields two entries that share id and name, and contacts without
     * numbers are skipped. If nothing matches, it returns an empty list, not null.
     */
    public ArrayList<ModelImportedContacts> getContacts(Context context) {
        ArrayList<ModelImportedContacts> tempContactList = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

        if (cur.getCount() > 0) {
            while (cur.moveToNext()) {
                String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                if (cur.getInt(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    // Phone rows are filtered by CONTACT_ID with a bound selection argument.
                    Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{id}, null);
                    while (pCur.moveToNext()) {
                        ModelImportedContacts contacts = new ModelImportedContacts();
                        contacts.setId(id);
                        contacts.setName(cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
                        contacts.setNumber(pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                        tempContactList.add(contacts);
                    }
                    // Each per-contact cursor is closed inside the loop, before the next contact
                    // row is read.
                    pCur.close();
                }
            }
        }
        cur.close();
        return tempContactList;
    }
}
