package buttons;

import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * The icon drawn for each button in the cheat lists; MainActivity fills it.
 */
public final class ButtonIcons {
    public static final HashMap<PadButton, Drawable> IconsMap = new HashMap<>();
}
