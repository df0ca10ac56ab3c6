/*
 * Switches visibility between itself and an optional empty view. An observer on the current
 * adapter checks the item count again after changes, inserts and removes, and both setAdapter and
 * setEmptyView check it at once.
 */
package com.alsavex.alaelnet.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows its empty view in place of itself while its adapter has no items.
 */
public class EmptyRecyclerView extends RecyclerView {
    private View emptyView;

    /**
     * Range changes and moves are not watched because they leave the item count as it was.
     */
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public EmptyRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        // The old adapter loses the observer, so its later changes no longer toggle this view.
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        if (emptyView != null) {
            // Having no adapter counts as empty; with no empty view set, nothing is toggled.
            boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
