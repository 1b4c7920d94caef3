/*
 * Lists FAQ categories, each row showing a category title above a nested list of its questions
 * built with Faqs02ListAdapter. Every bind creates a fresh inner adapter, so which answer is
 * expanded lasts only until the row is bound again. When a question is tapped, the inner adapter
 * has already updated its expanded index, and the callback here redraws the inner list to show it.
 */
package com.lorvera.chronogreen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.LayoutListFaqs01Binding;
import com.lorvera.chronogreen.models.ModelFaqList;

import java.util.ArrayList;

public class Faqs01ListAdapter extends RecyclerView.Adapter<Faqs01ListAdapter.ViewHolder> {

    private Context context;
    private OnItemClick onItemClick;
    private ArrayList<ModelFaqList> faqLists;

    public Faqs01ListAdapter(Context context, ArrayList<ModelFaqList> faqLists,
                             OnItemClick onItemClick) {
        this.context = context;
        this.faqLists = faqLists;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutListFaqs01Binding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(
                R.layout.layout_list_faqs_01, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelFaqList modelFaq = faqLists.get(position);
        holder.binding.tvType.setText(modelFaq.getTitle());
        // The callback ignores the tapped position and refreshes the whole inner list. That
        // refresh collapses the previously open answer and expands the new one.
        holder.binding.recyclerView.setAdapter(new Faqs02ListAdapter(context,
                modelFaq.getFaqList(), innerPosition -> {
            holder.binding.recyclerView.getAdapter().notifyDataSetChanged();
        }));
    }

    @Override
    public int getItemCount() {
        return faqLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LayoutListFaqs01Binding binding;

        ViewHolder(LayoutListFaqs01Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClick {
        void onItemClick(int getAdapterPosition);
    }
}
