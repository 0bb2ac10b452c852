package model;

import app.ui.holder.ItemBinding;

import buttons.PadButton;

import java.util.ArrayList;

/**
 * One row of a cheat list: a section title (type 0), a phone code (type 1) or a button combo
 * (type 2), with the effect and an optional note.
 */
public final class CheatItem implements ItemBinding.Typed {
    public final int type;
    public final String title;
    public final String code;
    public final ArrayList<PadButton> combo;
    public final String effect;
    public final String note;

    private CheatItem(int type, String title, String code, ArrayList<PadButton> combo, String effect, String note) {
        this.type = type;
        this.title = title;
        this.code = code;
        this.combo = combo;
        this.effect = effect;
        this.note = note;
    }

    public CheatItem(String title) {
        this(0, title, null, null, null, null);
    }

    public CheatItem(String code, String effect, String note) {
        this(1, null, code, null, effect, note);
    }

    public CheatItem(ArrayList<PadButton> combo, String effect, String note) {
        this(2, null, null, combo, effect, note);
    }

    @Override
    public int getItemType() {
        return type;
    }
}
