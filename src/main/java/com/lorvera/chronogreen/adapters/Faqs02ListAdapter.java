/*
 * Shows FAQ questions as an accordion in which at most one answer is open. answerNum holds the
 * open position, or -1 when none is open. A tap toggles answerNum and then calls OnItemClick,
 * whose implementation must rebind the rows so the old answer closes and the new one opens,
 * because this adapter never notifies itself.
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
import com.lorvera.chronogreen.databinding.LayoutListFaqs02Binding;
import com.lorvera.chronogreen.models.ModelFaq;

import java.util.ArrayList;

public class Faqs02ListAdapter extends RecyclerView.Adapter<Faqs02ListAdapter.ViewHolder> {

    private Context context;
    private OnItemClick onItemClick;
    private ArrayList<ModelFaq> faqList;
    /**
     * Position of the expanded question, or -1 while every answer is collapsed.
     */
    private int answerNum = -1;

    public Faqs02ListAdapter(Context context, ArrayList<ModelFaq> faqList,
                             OnItemClick onItemClick) {
        this.context = context;
        this.faqList = faqList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutListFaqs02Binding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(
                R.layout.layout_list_faqs_02, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelFaq modelFaq = faqList.get(position);
        // The divider line is hidden only under the last question.
        holder.binding.viewLine.setVisibility(position == getItemCount() - 1 ? View.GONE :
                View.VISIBLE);
        holder.binding.tvQuestion.setText(modelFaq.getQuestion());
        holder.binding.tvAnswer.setText(modelFaq.getAnswer());
        holder.binding.tvAnswer.setVisibility(position == answerNum ? View.VISIBLE : View.GONE);
        // The arrow is turned 180 degrees on the open question and left at 0 on all others.
        holder.binding.ivArrow.setRotation(position == answerNum ? 180 : 0);
        holder.binding.llQuestion.setOnClickListener(view -> {
            // Tapping the open question closes it, and tapping another question opens it while
            // closing the previous one. For example, with question 2 open, tapping 2 sets -1 and
            // tapping 4 sets 4.
            if (answerNum == holder.getAdapterPosition())
                answerNum = -1;
            else
                answerNum = holder.getAdapterPosition();
            onItemClick.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return faqList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LayoutListFaqs02Binding binding;

        ViewHolder(LayoutListFaqs02Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClick {
        void onItemClick(int getAdapterPosition);
    }
}
