package binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.ui.holder.ItemBinding;

import com.wellabex.gtav.R;

import databinding.ItemLanguageBinding;

import model.CheatItem;
import model.LanguageItem;

/**
 * Fills the rows of the cheat lists: kind 8 a phone-code row (item_pc), kind 9 a section title
 * (item_title); kind 10 a row of the languages list (item_language, a data-binding layout): the
 * language's name, with a mark on the current one.
 */
public final class ViewBinder implements ItemBinding.RowBinder {
    public final int kind;

    public ViewBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public View createRow(LayoutInflater inflater, ViewGroup parent) {
        switch (kind) {
            case 10:
                return DataBindingUtil.inflate(inflater, R.layout.item_language, parent, false).getRoot();
            default:
                return ItemBinding.RowBinder.super.createRow(inflater, parent);
        }
    }

    @Override
    public void bind(View row, Object item, int position) {
        switch (kind) {
            case 8:
                ((TextView) row.findViewById(R.id.code)).setText(((CheatItem) item).code);
                bindEffect(row, (CheatItem) item);
                return;
            case 9:
                ((TextView) row.findViewById(R.id.title)).setText(((CheatItem) item).title);
                return;
            case 10: {
                LanguageItem language = (LanguageItem) item;
                ItemLanguageBinding binding = DataBindingUtil.getBinding(row);
                binding.titleIconView.setText(language.appLocale.getDisplayName());
                binding.titleIconView.setIcon(language.selected
                        ? ContextCompat.getDrawable(row.getContext(), R.drawable.ic_language_selected) : null);
                return;
            }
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
