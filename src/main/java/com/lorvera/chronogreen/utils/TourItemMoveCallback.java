package com.lorvera.chronogreen.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.chronogreen.adapters.CreateTourItineraryAdapter;

/**
 * Drag-to-reorder for the stops of a tour, up and down only. Drags start only through
 * StartDragListener.requestDrag (the reorder handle). Every change of drag state, the end of a
 * drag (idle) included, is passed on through setCurrentState.
 */
public class TourItemMoveCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperContract mAdapter;

    public TourItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        mAdapter.onRowMoved(viewHolder.getAbsoluteAdapterPosition(), target.getAbsoluteAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof CreateTourItineraryAdapter.ViewHolder) {
            mAdapter.onRowSelected((CreateTourItineraryAdapter.ViewHolder) viewHolder);
        }
        mAdapter.setCurrentState(actionState);
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof CreateTourItineraryAdapter.ViewHolder) {
            mAdapter.onRowClear((CreateTourItineraryAdapter.ViewHolder) viewHolder);
        }
    }

    public interface ItemTouchHelperContract {
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(CreateTourItineraryAdapter.ViewHolder myViewHolder);

        void onRowClear(CreateTourItineraryAdapter.ViewHolder myViewHolder);

        void setCurrentState(int actionState);
    }

    public interface StartDragListener {
        void requestDrag(RecyclerView.ViewHolder viewHolder);
    }
}
