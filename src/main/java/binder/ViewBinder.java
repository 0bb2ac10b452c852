package binder;

import android.view.View;
import android.widget.TextView;

import app.ui.holder.ItemBinding;

import com.wellabex.gtav.R;

import model.CheatItem;

/**
 * Fills the rows of the cheat lists: kind 8 a phone-code row (item_pc), kind 9 a section title
 * (item_title).
 */
public final class ViewBinder implements ItemBinding.RowBinder {
    public final int kind;

    public ViewBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public void bind(View row, Object item, int position) {
        CheatItem cheat = (CheatItem) item;
        switch (kind) {
            case 8:
                ((TextView) row.findViewById(R.id.code)).setText(cheat.code);
                bindEffect(row, cheat);
                return;
            case 9:
                ((TextView) row.findViewById(R.id.title)).setText(cheat.title);
                return;
            default:
        }
    }

    /**
     * The effect of a cheat row, and its note, hidden when the cheat has none.
     */
    public static void bindEffect(View row, CheatItem cheat) {
        ((TextView) row.findViewById(R.id.effect)).setText(cheat.effect);
        TextView note = row.findViewById(R.id.note);
        note.setText(cheat.note);
        note.setVisibility(cheat.note == null ? View.GONE : View.VISIBLE);
    }
}
