package font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads a font resource for the typed-attribute getters, through ResourcesCompat.
 */
public final class FontLoader {

    private FontLoader() {
    }

    /**
     * With cachedOnly, only a font already in the cache is returned (or null); otherwise the font is
     * loaded, and a font that must be fetched is handed to the callback when it arrives.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style,
            ResourcesCompat.FontCallback callback, boolean fromInflater, boolean cachedOnly) {
        return cachedOnly ? ResourcesCompat.getCachedFont(context, id)
                : ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
