/*
 * Shows a list of options, each with a label and a switch. Switching one on switches every other
 * off, so the list acts as a single selection whose state is held in each RatModel's status flag.
 * Tapping a row flips its switch, which runs the same change listener. Rows 0 and 2 replace their
 * label with a resource string that has one styled word. Every switch change is reported to
 * OnItemClick with the position and the switch.
 */
package com.lorvera.chronogreen.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.RowRateBinding;
import com.lorvera.chronogreen.models.RatModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;

public class RatAdapter extends RecyclerView.Adapter<RatAdapter.ViewHolder> {

    private ArrayList<RatModel> imageList;
    private OnItemClick onItemClick;
    private Context context;
    private int selectedPosition = -1;


    public RatAdapter(Context context, ArrayList<RatModel> image_list, OnItemClick onItemClick) {
        this.imageList = image_list;
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RowRateBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.row_rate, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        RatModel model = imageList.get(position);
        holder.binding.tvAllEpi.setText(model.getName());

        // The old listener is removed before setChecked, so restoring the model state on a
        // recycled row does not fire the previous row's listener and change the selection.
        holder.binding.switchAllEpi.setOnCheckedChangeListener(null);
        holder.binding.switchAllEpi.setChecked(model.isStatus());

        // Rows 0 and 2 override the getName() text with styled resource strings. Every other row
        // first sets plain text, so a recycled view drops the span.
        if (position == 0) {
            spannableStringFirst(holder.binding.tvAllEpi);
        }

        if (position == 2) {
            spannableStringSecond(holder.binding.tvAllEpi);
        }

        holder.binding.switchAllEpi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Writes the status into every model so only this position stays true.
                // notifyDataSetChanged then rebinds all rows, so the other switches display as
                // off.
                for (int i = 0; i<imageList.size(); i++) {
                    if (i == position)
                        imageList.get(i).setStatus(true);
                    else
                        imageList.get(i).setStatus(false);
                }
                selectedPosition = position;

                notifyDataSetChanged();

                onItemClick.onItemClick(position, holder.binding.switchAllEpi);
            } else {
                // Unchecking clears only this model, so the list can end with no option selected.
                model.setStatus(false);
                notifyItemChanged(position);
                onItemClick.onItemClick(position, holder.binding.switchAllEpi);
            }
        });

        // Flipping the switch here triggers the checked-change listener above, so row taps and
        // switch taps share one selection path.
        holder.itemView.setOnClickListener(v -> {
            if (model.isStatus()) {
                holder.binding.switchAllEpi.setChecked(false);
            } else {
                holder.binding.switchAllEpi.setChecked(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        RowRateBinding binding;

        ViewHolder(RowRateBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public interface OnItemClick {
        void onItemClick(int position, SwitchMaterial switchMaterial);
    }

    /**
     * Styles the text_all substring inside wore_all_epi in black, semi-bold and underlined, using
     * a ClickableSpan whose click does nothing. The substring must occur in the main string,
     * because a missing one makes indexOf return -1 and setSpan throw. LinkMovementMethod lets the
     * span receive touches, and the transparent highlight hides the press colour.
     */
    void spannableStringFirst(TextView txt_terms_con) {
        String getMainString = context.getString(R.string.wore_all_epi);
        String getSubString1 = context.getString(R.string.text_all);

        int getStartIndex = getMainString.indexOf(getSubString1);
        int getEndIndex = getStartIndex + getSubString1.length();

        SpannableString spannableString = new SpannableString(getMainString);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.black));
                ds.setTypeface(ResourcesCompat.getFont(context, R.font.montserrat_semi_bold));
                ds.setUnderlineText(true);
            }
        };
        spannableString.setSpan(clickableSpan, getStartIndex, getEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        txt_terms_con.setText(spannableString);
        txt_terms_con.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
        txt_terms_con.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Applies the same styling to the none substring inside wearing_epi and is used for row 2. The
     * same requirement holds: the substring must be present, or setSpan throws.
     */
    void spannableStringSecond(TextView txt_terms_con) {
        String getMainString = context.getString(R.string.wearing_epi);
        String getSubString1 = context.getString(R.string.none);

        int getStartIndex = getMainString.indexOf(getSubString1);
        int getEndIndex = getStartIndex + getSubString1.length();

        SpannableString spannableString = new SpannableString(getMainString);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.black));
                ds.setTypeface(ResourcesCompat.getFont(context, R.font.montserrat_semi_bold));
                ds.setUnderlineText(true);
            }
        };
        spannableString.setSpan(clickableSpan, getStartIndex, getEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        txt_terms_con.setText(spannableString);
        txt_terms_con.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
        txt_terms_con.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
