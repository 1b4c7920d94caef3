/*
 * Lists vehicle categories as expandable rows. A row whose category has a positive minimum cost
 * shows an image, a title, an optional "new" tag, a from-price visible only to tester accounts,
 * and a nested VehicleListAdapter of that category's vehicles. At most one row is expanded at a
 * time, tracked in selectedItem, and a tap toggles it and rebinds the whole list. Choosing a
 * priced vehicle, directly or through its details sheet, reports both the category position and
 * the vehicle position to the host. The title's maximum width is measured once after layout and
 * reused by later rows.
 */
package com.lorvera.chronogreen.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.BaseActivity;
import com.lorvera.chronogreen.databinding.LayoutListNewRequest02Binding;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ModelVehicle;
import com.lorvera.chronogreen.models.ModelVehicleType;
import com.lorvera.chronogreen.sheets.TransportDetailsBottomSheet;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;

import java.util.ArrayList;
import java.util.Locale;

public class NewRequest02ListAdapter extends RecyclerView.Adapter<NewRequest02ListAdapter.ViewHolder> {

    private final Activity context;
    private final ArrayList<ModelVehicleType> vehicleList;
    private final OnItemClick onItemClick;
    /**
     * Title max width in pixels, -1 until the first layout measure; shared by every row.
     */
    private int width = -1;
    /**
     * Adapter position of the expanded row, or -1 when none is expanded.
     */
    private int selectedItem = -1;
    /**
     * Read once at construction, so a change to the tester flag only takes effect with a new
     * adapter.
     */
    private final ModelUserDetail userDetail;

    public NewRequest02ListAdapter(Activity context,
                                   ArrayList<ModelVehicleType> vehicleList,
                                   OnItemClick onItemClick) {
        this.context = context;
        this.vehicleList = vehicleList;
        this.onItemClick = onItemClick;
        userDetail = SessionManager.getUserDetail(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutListNewRequest02Binding binding = DataBindingUtil.bind(
                LayoutInflater.from(context).inflate(R.layout.layout_list_new_request_02, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelVehicleType vehicle = vehicleList.get(position);

        // Categories with no positive minimum cost stay in the list but are set to GONE, so
        // positions still count them.
        if (vehicle.getMinRideCost() > 0) {
            holder.binding.llVehicleListMain.setVisibility(View.VISIBLE);

            // The bottom spacer shows only under the last position.
            holder.binding.viewBottom.setVisibility(
                    position == (getItemCount() - 1) ? View.VISIBLE : View.GONE);

            ImageLoadInView.setVehicleImageUrl(holder.binding.imageView, vehicle.getImage());
            holder.binding.textViewTitle.setText(vehicle.getTitle());

            // Formats the minimum cost to two decimals in the device locale, so 12.5 becomes 12.50
            // or 12,50 depending on the locale.
            holder.binding.tvPrice.setText("À partir de ".concat(String.format(Locale.getDefault(), "%.02f", vehicle.getMinRideCost())).concat("€"));
            if (userDetail.isTester()) {
                holder.binding.tvPrice.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvPrice.setVisibility(View.GONE);
            }

            if (vehicle.getVehicleList() != null) {
                // A fresh nested adapter is built on every bind. A vehicle with a ride cost of
                // zero or less shows a no-price toast instead of being reported.
                VehicleListAdapter vehicleListAdapter = new VehicleListAdapter(context, vehicle.getVehicleList(),
                        new VehicleListAdapter.OnItemClick() {
                            @Override
                            public void onInfoClicked(int position1) {
                                // The details sheet gets a callback that applies the same price
                                // check before reporting the choice.
                                new TransportDetailsBottomSheet(context, vehicle.getVehicleList().get(position1), () -> {
                                    if (vehicle.getVehicleList().get(position1).getRideCost() <= 0) {
                                        new CustomToastNotification(context, context.getString(R.string.text_no_price_error));
                                    } else {
                                        // getAdapterPosition is read when the choice is made,
                                        // giving the category's current position rather than the
                                        // one at bind time.
                                        onItemClick.onItemClick(holder.getAdapterPosition(), position1);
                                    }
                                });
                            }

                            @Override
                            public void onItemSelected(int position1) {
                                if (vehicle.getVehicleList().get(position1).getRideCost() <= 0) {
                                    new CustomToastNotification(context, context.getString(R.string.text_no_price_error));
                                } else {
                                    onItemClick.onItemClick(holder.getAdapterPosition(), position1);
                                }
                            }
                        });

                holder.binding.rvVehicle.setLayoutManager(new LinearLayoutManager(context));
                holder.binding.rvVehicle.setAdapter(vehicleListAdapter);
            } else {
                // Clearing the adapter keeps a recycled row from showing another category's
                // vehicles.
                holder.binding.rvVehicle.setAdapter(null);
            }

            if (vehicle.isNewVehicle()) {
                holder.binding.tvNewVehicle.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvNewVehicle.setVisibility(View.GONE);
            }

            // The expanded row shows its vehicles and turns the arrow 180 degrees; every other row
            // hides them.
            if (selectedItem == position) {
                holder.binding.rvVehicle.setVisibility(View.VISIBLE);
                holder.binding.imageView4.setRotation(180);
            } else {
                holder.binding.rvVehicle.setVisibility(View.GONE);
                holder.binding.imageView4.setRotation(0);
            }

            // Tapping the expanded row collapses it. Tapping another row expands it, and the full
            // rebind collapses the previous one.
            holder.binding.constraintLayout.setOnClickListener(v -> {
                if (selectedItem == holder.getAdapterPosition()) {
                    selectedItem = -1;
                } else {
                    selectedItem = holder.getAdapterPosition();
                }
                notifyDataSetChanged();
            });

            // Every row bound before the first layout pass registers a listener, because width is
            // still -1; each listener removes itself after one run. Width is the row's width less
            // BaseActivity.getPixelValue(context, 140), so a 1000-pixel row with a 400-pixel
            // offset gives 600.
            if (width == -1) {
                // Measure the title width once, after the first layout pass
                ViewTreeObserver vto = holder.binding.llVehicleListMain.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ViewTreeObserver obs = holder.binding.llVehicleListMain.getViewTreeObserver();
                        obs.removeOnGlobalLayoutListener(this);
                        width = holder.binding.constraintLayout.getWidth();
                        width = width - BaseActivity.getPixelValue(context, 140);
                        holder.binding.textViewTitle.setMaxWidth(width);
                    }
                });
            } else {
                holder.binding.textViewTitle.setMaxWidth(width);
            }
        } else {
            holder.binding.llVehicleListMain.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return vehicleList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutListNewRequest02Binding binding;

        ViewHolder(@NonNull LayoutListNewRequest02Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * position is the category row and position1 the vehicle inside it.
     */
    public interface OnItemClick {
        void onItemClick(int position, int position1);
    }
}
