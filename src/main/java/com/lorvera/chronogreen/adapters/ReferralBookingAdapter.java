/*
 * Lists referral bookings, one row each, showing the client company name, a sign-up date line, and
 * a fixed French line naming the booking number the discount applied to. The separator under a row
 * is hidden only on the last row.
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
import com.lorvera.chronogreen.databinding.RowReferralBookingBinding;
import com.lorvera.chronogreen.models.ModelBookingDetail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ReferralBookingAdapter extends RecyclerView.Adapter<ReferralBookingAdapter.ViewHolder> {

    private Context context;
    private OnItemClick onItemClick;
    private ArrayList<ModelBookingDetail> bookingList;

    public ReferralBookingAdapter(Context context, ArrayList<ModelBookingDetail> bookingList, OnItemClick onItemClick) {
        this.context = context;
        this.bookingList = bookingList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowReferralBookingBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.row_referral_booking, parent, false));
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelBookingDetail model = bookingList.get(position);

        holder.binding.tvCompanyName.setText(model.getClientCompanyName());

        try {
            // The created value is parsed as UTC and must match this pattern, with no fractional
            // seconds or zone suffix.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf1.parse(model.getCreated());

            // Formats the date in the default zone and locale as day, full month name and year,
            // then prefixes it with the French sign-up label.
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
            sdf2.setTimeZone(TimeZone.getDefault());
            String date2 = sdf2.format(date);

            holder.binding.tvCreatedDate.setText("Inscription le ".concat(date2));

        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.tvCreatedDate.setText("");
        }

        // The booking number is appended to fixed French text that names the discount amount.
        holder.binding.tvBookingNumber.setText("-10€ appliqué sur votre bon de commande #".concat(model.getBookingNumber()));

        // INVISIBLE hides the separator but keeps its space. Both branches are needed because rows
        // are recycled.
        if (position == bookingList.size() - 1) {
            holder.binding.viewSeparator.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.viewSeparator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return bookingList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        RowReferralBookingBinding binding;

        ViewHolder(RowReferralBookingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }
}
