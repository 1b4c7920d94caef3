/*
 * Shows e-learning documents as rows with a title and an image, and marks every non-PDF item with
 * a play icon. Taps on a row go to OnItemClick with the row's adapter position, and the host
 * decides what to open.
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
import com.lorvera.chronogreen.databinding.RowELearningBinding;
import com.lorvera.chronogreen.models.ModelDocument;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;

import java.util.ArrayList;

public class ELearningAdapter extends RecyclerView.Adapter<ELearningAdapter.ViewHolder> {

    private Context context;
    private OnItemClick onItemClick;
    private ArrayList<ModelDocument> documentList;

    public ELearningAdapter(Context context, ArrayList<ModelDocument> documentList,
                            OnItemClick onItemClick) {
        this.context = context;
        this.documentList = documentList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowELearningBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(
                R.layout.row_e_learning, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelDocument document = documentList.get(position);
        holder.binding.tvTitle.setText(document.getTitle());
        ImageLoadInView.setMerchandiseImageUrl(holder.binding.imageView, document.getImage());
        // Any type other than exactly "PDF", including a lowercase one, shows the play icon. A
        // null type throws during binding.
        if (document.getType().equals("PDF")) {
            holder.binding.ivPlay.setVisibility(View.GONE);
        } else {
            holder.binding.ivPlay.setVisibility(View.VISIBLE);
        }

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, so it follows moves made after binding. While
                // a layout update is pending it can be RecyclerView.NO_POSITION, which is -1.
                onItemClick.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return documentList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        RowELearningBinding binding;

        ViewHolder(RowELearningBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the host to act on the item at the given position in the list passed to the
     * constructor.
     */
    public interface OnItemClick {
        void onItemClick(int getAdapterPosition);
    }
}
