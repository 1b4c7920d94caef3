/*
 * Groups photos by type: each row shows a type title and a nested list backed by a
 * HistoryPhotosListAdapter for that type's images. Tapping a nested photo opens ImageActivity with
 * the photo's URL and the name taken from it.
 */
package com.lorvera.chronogreen.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.ImageActivity;
import com.lorvera.chronogreen.databinding.LayoutTypeHistoryPhotosBinding;
import com.lorvera.chronogreen.models.ModelImageType;

import java.util.ArrayList;

public class HistoryPhotosTypeAdapter extends RecyclerView.Adapter<HistoryPhotosTypeAdapter.ViewHolder> {

    private final ArrayList<ModelImageType> imageTypeList;
    private final Context context;

    public HistoryPhotosTypeAdapter(Context context, ArrayList<ModelImageType> imageTypeList) {
        this.context = context;
        this.imageTypeList = imageTypeList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutTypeHistoryPhotosBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_type_history_photos, parent, false));
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelImageType item = imageTypeList.get(position);

        holder.binding.tvTitle.setText(item.getTitle());

        // A new nested adapter is created on every bind and replaces the one on the recycled row's
        // RecyclerView, so the nested list always matches the current type.
        HistoryPhotosListAdapter historyPhotosListAdapter = new HistoryPhotosListAdapter(context, imageTypeList.get(position).getImageList(), itemPosition -> {
                    Intent intent = new Intent(context, ImageActivity.class);
                    // The outer position is captured at bind and both lists are read again at tap
                    // time, so the tap uses whatever images the lists hold then.
                    intent.putExtra("image", imageTypeList.get(position).getImageList().get(itemPosition).getImage());
                    // The name is the part after the last "/": "media/12/box.jpeg" gives
                    // "box.jpeg"; a URL with no slash is passed whole.
                    intent.putExtra("image_name", imageTypeList.get(position).getImageList().get(itemPosition).getImage().substring(imageTypeList.get(position).getImageList().get(itemPosition).getImage().lastIndexOf("/") + 1));
                    context.startActivity(intent);
                }
        );
        holder.binding.rvHistoryImages.setAdapter(historyPhotosListAdapter);
    }

    @Override
    public int getItemCount() {
        return imageTypeList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutTypeHistoryPhotosBinding binding;

        ViewHolder(LayoutTypeHistoryPhotosBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
