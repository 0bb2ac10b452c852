package startup;

import android.content.Context;

/**
 * Runs the app's start-up initializers: androidx.startup's, discovered from the manifest.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void initialize(Context context) {
        androidx.startup.AppInitializer.getInstance(context);
    }
}
