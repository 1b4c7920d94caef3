/*
 * Shows merchandise rows with name, quantity and a pickup or delivery badge whose text, colours
 * and arrow direction depend on the item's pickup flag. The list is kept by reference, so the host
 * must notify the adapter after changing it.
 */
package com.lorvera.chronogreen.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.GoodMarchandLayoutBinding;
import com.lorvera.chronogreen.models.ModelMerchandise;

import java.util.ArrayList;

public class GoodMarchandListAdapter extends RecyclerView.Adapter<GoodMarchandListAdapter.ViewHolder> {

    private final ArrayList<ModelMerchandise> displayList;
    private final Activity context;

    public GoodMarchandListAdapter(Activity context, ArrayList<ModelMerchandise> displayList) {
        this.context = context;
        this.displayList = displayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GoodMarchandLayoutBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.good_marchand_layout, parent, false));
        return new ViewHolder(binding);

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelMerchandise merchandise = displayList.get(position);

        // Only the value 1 gives the "A récupérer" badge with the icon unrotated; any other value,
        // such as 0 or 2, gives "A livrer" with the icon turned 180 degrees.
        if (merchandise.getPickupAddress() == 1) {
            // Each branch sets rotation, text, text colour, icon filter and background tint, so a
            // recycled row from the other branch is fully overwritten; dropping one of these would
            // carry over the previous row's look.
            holder.binding.btLayout.setBackgroundTintList(AppCompatResources.getColorStateList(holder.itemView.getContext(), R.color.color_51A05143));
            holder.binding.btText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_CDA04E43));
            holder.binding.btText.setText("A récupérer");
            holder.binding.tvImage.setColorFilter(holder.itemView.getContext().getResources().getColor(R.color.color_CDA04E43), PorterDuff.Mode.SRC_IN);
            holder.binding.tvImage.setRotation(0);
        } else {
            holder.binding.tvImage.setRotation(180);
            holder.binding.btText.setText("A livrer");
            holder.binding.btText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_CD43A047));
            holder.binding.tvImage.setColorFilter(holder.itemView.getContext().getResources().getColor(R.color.color_CD43A047), PorterDuff.Mode.SRC_IN);
            holder.binding.btLayout.setBackgroundTintList(AppCompatResources.getColorStateList(holder.itemView.getContext(), R.color.color_5143A047));
        }

        holder.binding.tvName.setText(merchandise.getName());
        // Builds "Qté " + weight + "X" + quantity, so weight 5 and quantity 2 show "Qté 5X2".
        holder.binding.tvQty.setText("Qté " + merchandise.getWeight() + "X" + merchandise.getQuantity());

    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created once per holder in onCreateViewHolder and reused on every rebind of that holder.
         */
        GoodMarchandLayoutBinding binding;

        ViewHolder(GoodMarchandLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
