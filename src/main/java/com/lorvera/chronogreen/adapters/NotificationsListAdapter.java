/*
 * Shows notifications with a title, a message, an indicator view, and the creation time
 * reformatted for display. The indicator is visible only for items whose status is false. A tap on
 * a row goes to OnItemClick with its bound position. A top spacer view is shown only on the first
 * row.
 */
package com.lorvera.chronogreen.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.LayoutListNotificationsBinding;
import com.lorvera.chronogreen.models.ModelNotification;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class NotificationsListAdapter extends RecyclerView.Adapter<NotificationsListAdapter.ViewHolder> {

    private final Context context;
    private final OnItemClick onItemClick;
    private final ArrayList<ModelNotification> notificationList;

    public NotificationsListAdapter(Context context, ArrayList<ModelNotification> notificationList, OnItemClick onItemClick) {
        this.context = context;
        this.notificationList = notificationList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutListNotificationsBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_list_notifications, parent, false));
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelNotification model = notificationList.get(position);

        holder.binding.textViewtitle.setText(model.getTitle());
        holder.binding.tvSubTitle.setText(model.getMessage());
        // The indicator is hidden when status is true and shown when it is false, and it is set
        // either way for recycled rows.
        holder.binding.circleImageView.setVisibility(model.isStatus() ? View.GONE : View.VISIBLE);

        holder.binding.constraintLayout.setOnClickListener(v -> onItemClick.onItemClick(position));

        try {
            // The created value must match this pattern exactly, with no fractional seconds or
            // zone suffix. It is read as UTC.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf1.parse(model.getCreated());

            // No time zone is set on this formatter, so the UTC instant is shown in the device's
            // default zone. The output is weekday, day, month, year, a middle dot, then hours, "h"
            // and minutes.
            SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE dd MMM yyyy \u00b7 HH'h'mm", Locale.getDefault());
            holder.binding.tvNotificationDateTime.setText(sdf2.format(date));

        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.tvNotificationDateTime.setText("");
        }

        // Both branches are needed because recycled views keep whatever visibility was last set.
        holder.binding.viewTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LayoutListNotificationsBinding binding;

        ViewHolder(LayoutListNotificationsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }
}
