/*
 * Drives an editable list of phone number rows, each with a country selector and a field that
 * reformats input as it is typed, writing results straight into the caller's ModelMobileNumber
 * list. Binding resolves each row's country from its stored dial code or the device locale and
 * saves that dial code in the model. The text watcher strips a leading zero, formats with
 * countryTextCode and stores the number without spaces. countryTextCode and fromUser are single
 * fields for the whole adapter, shared by every row.
 */
package com.lorvera.chronogreen.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.RowMobileNumberBinding;
import com.lorvera.chronogreen.models.ModelMobileNumber;
import com.lorvera.chronogreen.sheets.AddNewContactBottomSheet;
import com.lorvera.chronogreen.sheets.SelectContactsBottomSheet;
import com.lorvera.chronogreen.utils.countryPicker.Country;
import com.lorvera.chronogreen.utils.countryPicker.CountryPicker;

import java.util.ArrayList;
import java.util.Locale;

public class MobileNumberAdapter extends RecyclerView.Adapter<MobileNumberAdapter.ViewHolder> {

    private final Activity mActivity;
    /**
     * Set from outside so the next bind of the last row takes focus and opens the soft keyboard;
     * that bind clears it, so it acts once.
     */
    public boolean showKeyboard = false;
    /**
     * Guards the watcher against its own setText: true means the next afterTextChanged is user
     * input to reformat, false means it is the echo of a reformat and only resets the flag.
     */
    private boolean fromUser = true;
    public ArrayList<ModelMobileNumber> list;
    private FragmentManager fragmentManager;
    /**
     * ISO country code passed to PhoneNumberUtils; only the locale fallback in a bind and each
     * country pick overwrite it.
     */
    private String countryTextCode = "";
    private AddNewContactBottomSheet addNewContactBottomSheet;
    private SelectContactsBottomSheet selectContactsBottomSheet;

    public MobileNumberAdapter(Activity activity, ArrayList<ModelMobileNumber> list, FragmentManager fragmentManager, AddNewContactBottomSheet addNewContactBottomSheet) {
        this.mActivity = activity;
        this.list = list;
        this.fragmentManager = fragmentManager;
        this.addNewContactBottomSheet = addNewContactBottomSheet;
    }

    public MobileNumberAdapter(Activity activity, ArrayList<ModelMobileNumber> list, FragmentManager fragmentManager, SelectContactsBottomSheet selectContactsBottomSheet) {
        this.mActivity = activity;
        this.list = list;
        this.fragmentManager = fragmentManager;
        this.selectContactsBottomSheet = selectContactsBottomSheet;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowMobileNumberBinding binding = DataBindingUtil.bind(LayoutInflater.from(mActivity).inflate(R.layout.row_mobile_number, parent, false));
        return new ViewHolder(binding);
    }

    @SuppressLint({"SetTextI18n", "ResourceType"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Country country = null;
        // Without a stored dial code, fall back to the device locale (or France)
        if (list.get(position).getCountryCode() == null || list.get(position).getCountryCode().isEmpty()) {
            countryTextCode = Locale.getDefault().getCountry();
            if (countryTextCode.isEmpty()) countryTextCode = "FR";
            // The locale path matches the two-letter code against getCode(), the stored path below
            // matches against getDialCode(); with no match country stays null and the country
            // label keeps its previous text.
            for (Country c: Country.getAllCountries()) {
                if (countryTextCode.equals(c.getCode())) {
                    country = c;
                    break;
                }
            }
        } else {
            for (Country c: Country.getAllCountries()) {
                if (list.get(position).getCountryCode().equals(c.getDialCode())) {
                    country = c;
                    break;
                }
            }
        }

        // Only the first number is presented as required; row index 2, for example, gets the hint
        // "Téléphone 3 (facultatif)".
        if (position == 0) {
            holder.binding.etPhone.setHint("Téléphone 1");
        } else {
            holder.binding.etPhone.setHint("Téléphone " + (position + 1) + " (facultatif)");
        }

        // A recycled holder still has its last bind's watcher, so it is removed before the text is set.
        holder.binding.etPhone.removeTextChangedListener(holder.textWatcher);
        holder.binding.etPhone.setText(list.get(position).getPhone());
        // Binding writes back to the model: the matched dial code, and as national number that
        // code without its first character, so a dial code "+33" stores "33".
        if (country != null) {
            list.get(position).setCountryCode(country.getDialCode());
            list.get(position).setNationalNumber(country.getDialCode().substring(1));
            holder.binding.tvCountry.setText(country.getFlag() + " " + country.getDialCode());
        }

        if (position != 0) {
            holder.binding.ivRemove.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivRemove.setVisibility(View.GONE);
        }

        if (showKeyboard && position == list.size() - 1) {
            holder.binding.etPhone.requestFocus();
            showKeyboard = false;
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }

        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int mobileNumberLength = s.length();
                // Background and label color switch once the text exceeds 8 characters, spaces
                // added by formatting included: 9 characters highlight, 8 do not.
                holder.binding.rlPhone.setBackground(AppCompatResources.getDrawable(mActivity, (mobileNumberLength > 8) ? R.drawable.edit_text_background_selected : R.drawable.edit_text_background));
                holder.binding.tvPhone.setTextColor(mActivity.getColor((mobileNumberLength > 8) ? R.color.color_42E2B8 : R.color.color808080));
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Skip the change triggered by setting the formatted text below
                if (fromUser) {
                    fromUser = false;
                    String mobileNumber = s.toString();
                    // A leading zero is dropped before formatting, so typing "0612345678" stores
                    // "612345678".
                    if (mobileNumber.startsWith("0"))
                        mobileNumber = mobileNumber.substring(1);
                    String formattedPhoneNumber = PhoneNumberUtils.formatNumber(mobileNumber, countryTextCode);
                    // formatNumber returns null when it cannot format for that country, and then
                    // the stripped text is shown as is.
                    if (formattedPhoneNumber != null && !formattedPhoneNumber.isEmpty()) {
                        holder.binding.etPhone.setText(formattedPhoneNumber);
                    } else {
                        holder.binding.etPhone.setText(mobileNumber);
                    }
                    // The model keeps the number without spaces so display formatting never
                    // reaches the stored value; the caret is then put at the end so typing
                    // continues after the replaced text.
                    list.get(holder.getAdapterPosition()).setPhone(mobileNumber.replace(" ", ""));
                    holder.binding.etPhone.setSelection(holder.binding.etPhone.getText().length());
                } else {
                    fromUser = true;
                }
            }
        };
        // The watcher is attached only after the stored text and country are set above, so binding
        // itself never triggers reformatting.
        holder.binding.etPhone.addTextChangedListener(holder.textWatcher);

        holder.binding.tvCountry.setOnClickListener(v -> {
            CountryPicker picker = CountryPicker.newInstance(mActivity.getString(R.string.select_country));
            picker.setListener((name, code, dialCode, flag) -> {
                // The holder may be recycled or detached by the time a country is picked, so the
                // bind-time position is used when no adapter position exists.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    currentPosition = position;
                }
                countryTextCode = code;
                list.get(currentPosition).setCountryCode(dialCode);
                list.get(currentPosition).setNationalNumber(dialCode.substring(1));
                holder.binding.tvCountry.setText(flag + " " + dialCode);
                picker.dismiss();
            });
            picker.show(fragmentManager, "COUNTRY_PICKER");
        });

        holder.binding.ivRemove.setOnClickListener(v -> {
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition == RecyclerView.NO_POSITION) {
                // A tap on a row that no longer has an adapter position is ignored instead of
                // removing another entry.
                return;
            }
            // Only the AddNewContactBottomSheet constructor sets this sheet, so ids are collected
            // for deletion in that mode alone.
            if (addNewContactBottomSheet != null) {
                addNewContactBottomSheet.deleteNumberIds.add(list.get(currentPosition).getId());
            }
            list.remove(currentPosition);
            notifyItemRemoved(currentPosition);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowMobileNumberBinding binding;
        /**
         * The watcher from the last bind, kept so the next bind can detach it before reusing the
         * holder.
         */
        TextWatcher textWatcher;

        public ViewHolder(@NonNull RowMobileNumberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
