/*
 * Lists saved contacts as rows showing a title and the first phone number, and forwards taps on
 * the row and on its menu icon to the OnItemClick callback. Each contact must carry at least one
 * number, since only the entry at index 0 is read.
 */
package com.lorvera.chronogreen.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.LayoutListMyContactsBinding;
import com.lorvera.chronogreen.models.ModelContact;

import java.util.ArrayList;

public class MyContactsListAdapter extends RecyclerView.Adapter<MyContactsListAdapter.ViewHolder> {
    private final Context context;
    private final OnItemClick onItemClick;
    private final ArrayList<ModelContact> contactList;

    public MyContactsListAdapter(Context context, ArrayList<ModelContact> contactList, OnItemClick onItemClick){
        this.context = context;
        this.contactList = contactList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutListMyContactsBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_list_my_contacts, parent, false));
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelContact contact = contactList.get(position);
        // A blank full name shows only the trimmed company name; otherwise both are joined, so "A
        // B" with company "C" reads "A B - C".
        if(contact.getFullName().trim().isEmpty()) {
            holder.binding.textViewTitle.setText(contact.getCompanyName().trim());
        } else {
            holder.binding.textViewTitle.setText(contact.getFullName().trim().concat(" - ").concat(contact.getCompanyName().trim()));
        }
        // The dial code and local number of the first entry are concatenated before formatting,
        // and the region passed to formatNumber is fixed to "FR" for every contact.
        String ph = contact.getContactNumberList().get(0).getCountryCode().concat(contact.getContactNumberList().get(0).getPhone()).trim();
        holder.binding.tvNumber.setText(PhoneNumberUtils.formatNumber(ph, "FR"));
        // Both listeners pass the position captured at this bind, not the holder's current adapter
        // position; onThreeDotsClick also receives the tapped view.
        holder.binding.constraintLayout.setOnClickListener(v -> onItemClick.onItemClick(position));
        holder.binding.imageView4.setOnClickListener(v -> onItemClick.onThreeDotsClick(position, v));
    }

    @Override
    public int getItemCount() {
        return contactList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LayoutListMyContactsBinding binding;

        ViewHolder( LayoutListMyContactsBinding  itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public interface OnItemClick{
        void onItemClick(int position);
        void onThreeDotsClick(int position, View v);
    }
}
