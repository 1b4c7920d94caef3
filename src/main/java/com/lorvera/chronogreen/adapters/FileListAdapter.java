/*
 * Shows the files picked for a document as thumbnails that the user can remove or reorder by
 * dragging. Image files load from their URL when one is set, otherwise from a local URI, and other
 * files show their bitmap. A long press asks the StartDragListener to start a drag. During a drag,
 * the ItemTouchHelperContract methods gray the card, reorder fileList in place so the caller's
 * list gets the new order, and then restore the card. Removal is only reported through
 * OnItemClick, and the host changes the list.
 */
package com.lorvera.chronogreen.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.RowFileBinding;
import com.lorvera.chronogreen.models.ModelFile;
import com.lorvera.chronogreen.utils.ItemMoveCallback;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;

import java.util.ArrayList;
import java.util.Collections;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.ViewHolder>
        implements ItemMoveCallback.ItemTouchHelperContract {

    private Context context;
    private OnItemClick onItemClick;
    private ArrayList<ModelFile> fileList;
    private final ItemMoveCallback.StartDragListener mStartDragListener;

    public FileListAdapter(Context context, ArrayList<ModelFile> fileList,
                           ItemMoveCallback.StartDragListener dragListener, OnItemClick onItemClick) {
        this.context = context;
        this.fileList = fileList;
        this.mStartDragListener = dragListener;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFileBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(
                R.layout.row_file, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelFile modelFile = fileList.get(position);

        if (modelFile.getFileType().equals("IMG")) {
            // An IMG file with neither a URL nor a URI loads nothing, so a recycled view keeps its
            // previous image.
            if (modelFile.getImagePdf() != null) {
                ImageLoadInView.setMerchandiseImageUrl(holder.binding.ivFileImage,
                        modelFile.getImagePdf());
            } else if (modelFile.getUri() != null) {
                ImageLoadInView.setMerchandiseImageUri(holder.binding.ivFileImage,
                        modelFile.getUri());
            }
        } else {
            ImageLoadInView.setMerchandiseImageBitmap(holder.binding.ivFileImage,
                    modelFile.getBitmap());
        }

        // Passes the position captured at bind time. After a drag, onRowClear rebinds every row,
        // which refreshes this value to match the new order.
        holder.binding.ivDeleteFile.setOnClickListener(view -> onItemClick.onRemoveClicked(position));

        holder.binding.cvFileImage.setOnLongClickListener(view -> {
            mStartDragListener.requestDrag(holder);
            return true;
        });

    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {

        // Moves the item one step at a time so the other items keep their order. For example,
        // moving 1 to 3 swaps 1 and 2, then 2 and 3, turning A,B,C,D into A,C,D,B.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(fileList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(fileList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onRowSelected(FileListAdapter.ViewHolder myViewHolder) {
        myViewHolder.binding.cvFileImage.setCardBackgroundColor(Color.GRAY);
    }

    @Override
    public void onRowClear(FileListAdapter.ViewHolder myViewHolder) {
        // Restores the color saved when the holder was created, then rebinds every row so the
        // positions captured in the delete listeners match the new order.
        myViewHolder.binding.cvFileImage.setCardBackgroundColor(myViewHolder.defaultCardColor);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        RowFileBinding binding;
        ColorStateList defaultCardColor;

        ViewHolder(RowFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The default color is captured before any drag turns the card gray, so onRowClear can
            // restore it.
            this.defaultCardColor = binding.cvFileImage.getCardBackgroundColor();
        }
    }

    public interface OnItemClick {
        void onRemoveClicked(int getAdapterPosition);
    }
}
