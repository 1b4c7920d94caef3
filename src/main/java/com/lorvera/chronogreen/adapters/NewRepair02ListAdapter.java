/*
 * Shows a list of photo URIs as thumbnails, each with a remove control, and reports taps on the
 * photo or on the remove control to the host by position. The adapter never changes the list
 * itself.
 */
package com.lorvera.chronogreen.adapters;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.LayoutListSelectPhotosBinding;

import java.util.List;

public class NewRepair02ListAdapter extends RecyclerView.Adapter<NewRepair02ListAdapter.ViewHolder> {

    private final Activity context;
    /**
     * Read directly, not copied; each entry is loaded with setImageURI on bind.
     */
    private final List<Uri> list;
    private final OnItemClick onItemClick;


    public NewRepair02ListAdapter(Activity context, List<Uri> list, OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutListSelectPhotosBinding binding = DataBindingUtil.bind(
                LayoutInflater.from(context).inflate(R.layout.layout_list_select_photos, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.imageView.setImageURI(list.get(position));

        // Both listeners capture the bind-time position, so after an entry is removed the host
        // must rebind the affected rows for later taps to report current indexes.
        holder.binding.imageRemove.setOnClickListener(view -> onItemClick.onRemoveClick(position));
        holder.binding.constraintLayout.setOnClickListener(view -> onItemClick.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutListSelectPhotosBinding binding;

        ViewHolder(@NonNull LayoutListSelectPhotosBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * onItemClick fires for a tap on the photo, onRemoveClick for a tap on its remove control.
     */
    public interface OnItemClick {
        void onItemClick(int position);
        void onRemoveClick(int position);
    }
}
