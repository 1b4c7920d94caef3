/*
 * Shows the shared country list as an AlertDialog item list whose title comes from the fragment
 * arguments. Labels are built in the same order as the list, so the tapped index maps straight
 * back to its Country.
 */
package com.lorvera.chronogreen.utils.countryPicker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.List;

/**
 * Dialog listing every country as "flag name (dial code)". A tap hands the country to the
 * listener; the caller dismisses the dialog.
 */
public class CountryPicker extends DialogFragment {
    private CountryPickerListener listener;

    public static CountryPicker newInstance(String dialogTitle) {
        CountryPicker picker = new CountryPicker();
        Bundle bundle = new Bundle();
        // The title travels in the arguments bundle so it survives the fragment being recreated,
        // and onCreateDialog reads it back under the same key.
        bundle.putString("dialogTitle", dialogTitle);
        picker.setArguments(bundle);
        return picker;
    }

    public void setListener(CountryPickerListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<Country> countries = Country.getAllCountries();
        String[] labels = new String[countries.size()];
        for (int i = 0; i < labels.length; i++) {
            Country c = countries.get(i);
            // Two spaces separate the flag emoji from the name, e.g. the flag, then "  France
            // (+33)".
            labels[i] = c.getFlag() + "  " + c.getName() + " (" + c.getDialCode() + ")";
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString("dialogTitle"))
                .setItems(labels, (dialog, which) -> {
                    Country c = countries.get(which);
                    // The listener is a plain field and is not kept in the bundle. After the
                    // fragment is recreated it stays null until set again, and taps then do
                    // nothing.
                    if (listener != null) {
                        listener.onSelectCountry(c.getName(), c.getCode(), c.getDialCode(), c.getFlag());
                    }
                })
                .create();
    }

    public interface CountryPickerListener {
        void onSelectCountry(String name, String code, String dialCode, String flag);
    }
}
