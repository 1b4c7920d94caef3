/*
 * Lists contacts, each with a title line and a formatted phone number. A tap on a row's action
 * view is reported through OnItemClick with that row's index.
 */
package com.lorvera.chronogreen.adapters;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.LayoutListSelectContactsBinding;
import com.lorvera.chronogreen.models.ModelContact;

import java.util.ArrayList;

public class SelectContactsListAdapter extends RecyclerView.Adapter<SelectContactsListAdapter.ViewHolder> {

    private final Context context;
    private final OnItemClick onItemClick;
    private final ArrayList<ModelContact> contactList;

    public SelectContactsListAdapter(Context context, ArrayList<ModelContact> contactList, OnItemClick onItemClick) {
        this.context = context;
        this.contactList = contactList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutListSelectContactsBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_list_select_contacts, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelContact contact = contactList.get(position);

        // A name that is blank after trimming leaves only the company as the title. Otherwise the
        // title is "Full Name - Company", with both parts trimmed.
        if (contact.getFullName().trim().isEmpty()) {
            holder.binding.textViewTitle.setText(contact.getCompanyName().trim());
        } else {
            holder.binding.textViewTitle.setText(contact.getFullName().trim().concat(" - ")
                    .concat(contact.getCompanyName().trim()));
        }

        // Only the first number is shown, so each contact needs at least one entry or get(0)
        // throws. The country code is prefixed directly, with no separator, before formatting.
        String mobileNo = contact.getContactNumberList().get(0).getCountryCode().concat(contact.getContactNumberList().get(0).getPhone()).trim();
        // French rules serve as the default region when the number carries no international prefix
        // of its own.
        String formattedNo = PhoneNumberUtils.formatNumber(mobileNo, "FR");
        holder.binding.tvNumber.setText(formattedNo);

        holder.binding.textView11.setOnClickListener(v -> onItemClick.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return contactList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutListSelectContactsBinding binding;

        ViewHolder(LayoutListSelectContactsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the contact's index in the list given to the constructor.
     */
    public interface OnItemClick {
        void onItemClick(int position);
    }
}
