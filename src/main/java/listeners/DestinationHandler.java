package listeners;

import com.wellabex.gtav.activities.MainActivity;

/**
 * Kept by the navigation manager for the main screen (kind 0).
 */
public final class DestinationHandler {
    public final MainActivity activity;
    public final int kind;

    public DestinationHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
