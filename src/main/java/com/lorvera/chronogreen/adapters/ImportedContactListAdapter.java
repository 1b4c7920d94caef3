/*
 * Feeds a RecyclerView with imported contacts, showing each name and a first-letter header above
 * the first row of each run of names sharing that letter. The same upper-cased first letter is
 * given to the FastScroller as each row's section label. A tap reports the row's adapter position
 * to the OnItemClick callback given at construction. The list is held by reference, and every name
 * must be non-empty because its first character is taken with substring(0, 1).
 */
package com.lorvera.chronogreen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.LayoutImportedContactBinding;
import com.lorvera.chronogreen.models.ModelImportedContacts;
import com.l4digital.fastscroll.FastScroller;

import java.util.ArrayList;

public class ImportedContactListAdapter extends RecyclerView.Adapter<ImportedContactListAdapter.ViewHolder> implements FastScroller.SectionIndexer {
    private Context context;
    private ArrayList<ModelImportedContacts> contactList;
    private OnItemClick onItemClick;

    public ImportedContactListAdapter(Context context, ArrayList<ModelImportedContacts> contactList, OnItemClick onItemClick) {
        this.context = context;
        this.contactList = contactList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutImportedContactBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_imported_contact, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelImportedContacts contact = contactList.get(position);
        String text = contact.getName();
        holder.binding.tvContactName.setText(text);

        // Show the initial letter header only for the first contact of each letter group
        if (position == 0) {
            holder.binding.tvHeaderCharacter.setVisibility(View.VISIBLE);
            String letter = text.substring(0, 1).toUpperCase();
            holder.binding.tvHeaderCharacter.setText(letter);
        } else {

            // The header depends only on the previous row, compared case-insensitively, so
            // grouping relies on the list being ordered by name: "alice", "Bob", "bruno" show A,
            // then B, then no header, while an unordered list would repeat a letter's header.
            if (contact.getName().substring(0,1).equalsIgnoreCase(contactList.get(position - 1).getName().substring(0,1))) {
                holder.binding.tvHeaderCharacter.setVisibility(View.GONE);
            } else {

                holder.binding.tvHeaderCharacter.setVisibility(View.VISIBLE);
                String letter = text.substring(0, 1).toUpperCase();
                holder.binding.tvHeaderCharacter.setText(letter);
            }
        }

        // The position is read when the tap happens rather than captured at bind time, so it still
        // matches the list after rows move.
        holder.binding.clImportedContact.setOnClickListener(v -> onItemClick.onItemSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return contactList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutImportedContactBinding binding;

        ViewHolder(LayoutImportedContactBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

    }

    public interface OnItemClick {
        void onItemSelected(int position);
    }

    @Override
    public CharSequence getSectionText(int position) {
        // Supplies the bubble text the fast scroller shows while dragging: the upper-cased first
        // letter of the name at that position.
        return contactList.get(position).getName().substring(0, 1).toUpperCase();
    }
}
