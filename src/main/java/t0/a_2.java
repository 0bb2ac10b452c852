package t0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * The name under which MainActivity looks up its button icons: ContextCompat's drawable lookup,
 * which loads the drawable for the context's theme.
 */
public final class a_2 {

    private a_2() {
    }

    public static Drawable b(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
