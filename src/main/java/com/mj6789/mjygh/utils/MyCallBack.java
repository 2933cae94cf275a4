/*
 * Lets the user reorder a grid by dragging in all four directions, with swiping turned off,
 * keeping the adapter and one or two string lists in step. onMove swaps positions in data, mirrors
 * the swap in parallelData and notifies the adapter. The drag listener hears when a drag starts
 * and when the dragged view is released.
 */
package com.mj6789.mjygh.utils;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Drag-to-reorder for the picked-image grid; the last item (the "add" tile) stays last.
 * Dragging is started by the caller (long press), not by this callback.
 */
public class MyCallBack extends ItemTouchHelper.Callback {

    private final RecyclerView.Adapter<?> adapter;
    private final List<String> data;
    /**
     * A second list kept in the same order as data; it may be the very same list object.
     */
    private final List<String> parallelData;
    private DragListener dragListener;

    public MyCallBack(RecyclerView.Adapter<?> adapter, List<String> data, List<String> parallelData) {
        this.adapter = adapter;
        this.data = data;
        this.parallelData = parallelData;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags are 0, so ItemTouchHelper never reports a swipe and onSwiped stays empty.
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Example: with five entries, a move whose target is position 4 is refused and nothing is
        // swapped.
        if (to == data.size() - 1) {
            return false;
        }
        Collections.swap(data, from, to);
        // Identity check: when both references point to one list, a second swap would undo the
        // first.
        if (parallelData != data) {
            Collections.swap(parallelData, from, to);
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Only the drag state sends dragState(true); other states pass through here too, and the
        // end of a drag is reported from clearView.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && dragListener != null) {
            dragListener.dragState(true);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs when the dragged view is released and its animation settles, so the listener gets
        // dragState(false) and then clearView, in that order.
        if (dragListener != null) {
            dragListener.dragState(false);
            dragListener.clearView();
        }
    }

    public interface DragListener {
        void deleteState(boolean delete);

        void dragState(boolean start);

        void clearView();
    }
}
