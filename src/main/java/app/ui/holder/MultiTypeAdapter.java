/*
 * Creates each row from the ItemBinding its view type selects, by inflating the binding's layout
 * or, when layoutId is 0, by asking its binder to build the row. It then fills the row and
 * attaches its click handler on every bind. The items list is held by reference, not copied.
 */
package app.ui.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The list adapter that MultiHolder.createAdapter makes: mode 0 shows every item with the single
 * ItemBinding in the holder's tertiary slot, mode 1 picks each item's binding from the SparseArray
 * there by the item's type (ItemBinding.Typed).
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final MultiHolder holder;
    private final LayoutInflater inflater;
    private final ArrayList<Object> items;
    private final int mode;

    public MultiTypeAdapter(MultiHolder holder, Context context, ArrayList<Object> items, int mode) {
        this.holder = holder;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.mode = mode;
    }

    /**
     * Mode 1 needs a binding stored under every item type in use; a missing key returns null.
     */
    private ItemBinding binding(int viewType) {
        if (mode == 0) {
            return (ItemBinding) holder.tertiary;
        }
        return (ItemBinding) ((SparseArray<?>) holder.tertiary).get(viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // In mode 1 each item must implement ItemBinding.Typed: an item of type 9 takes the
        // binding at key 9.
        return mode == 0 ? 0 : ((ItemBinding.Typed) items.get(position)).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBinding binding = binding(viewType);
        View row = binding.layoutId != 0
                ? inflater.inflate(binding.layoutId, parent, false)
                : binding.binder.createRow(inflater, parent);
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Uses the view type this holder was created with.
        ItemBinding binding = binding(viewHolder.getItemViewType());
        Object item = items.get(position);
        if (binding.binder != null) {
            binding.binder.bind(viewHolder.itemView, item, position);
        }
        if (binding.click != null) {
            // The position is read at click time, since rows can move after they are bound.
            viewHolder.itemView.setOnClickListener(
                    v -> binding.click.onItemClick(item, viewHolder.getBindingAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
