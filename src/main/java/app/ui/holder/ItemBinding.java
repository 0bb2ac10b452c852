package app.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * How MultiTypeAdapter shows one type of row: the row layout, the binder that fills a row from its
 * item, and an optional click handler. MultiHolder kind 0 holds one binding in tertiary; kind 1
 * holds a SparseArray of bindings keyed by item type.
 */
public final class ItemBinding {
    /** Fills rows. */
    public interface RowBinder {
        /**
         * Called by MultiTypeAdapter.onBindViewHolder for each row it shows (again when a row is
         * reused): row is the row's view, item the list entry at position.
         */
        void bind(View row, Object item, int position);

        /**
         * Called by MultiTypeAdapter.onCreateViewHolder instead of inflating a layout when the
         * binding has none (layoutId 0), e.g. a data-binding row; returns the new row's view, not
         * attached to parent.
         */
        default View createRow(LayoutInflater inflater, ViewGroup parent) {
            throw new IllegalStateException("This binding has no layout and its binder makes no row");
        }
    }

    /** Handles a click on a row. */
    public interface RowClick {
        /** Called when the user taps a row, with the row's item and its current position. */
        void onItemClick(Object item, int position);
    }

    /** Implemented by the items of a kind-1 list: the key of the item's binding. */
    public interface Typed {
        int getItemType();
    }

    public final int layoutId;
    public final RowBinder binder;
    public final RowClick click;

    public ItemBinding(int layoutId, RowBinder binder) {
        this(layoutId, binder, null);
    }

    public ItemBinding(RowBinder binder, RowClick click) {
        this(0, binder, click);
    }

    private ItemBinding(int layoutId, RowBinder binder, RowClick click) {
        this.layoutId = layoutId;
        this.binder = binder;
        this.click = click;
    }
}
