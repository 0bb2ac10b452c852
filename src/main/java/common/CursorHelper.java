package common;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Column lookups for the SystemIdInfo queries, through Room's cursor utility.
 */
public final class CursorHelper {

    private CursorHelper() {
    }

    /** The index of the named column; throws IllegalArgumentException when the cursor lacks it. */
    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
