// Stand-in for Firebase measurement's runtime (measurement is not on Maven Central): its worker,
// preferences and configuration, and whether collection is disabled.
package app.analytics;

public final class MeasurementRuntime {
    public final Scheduler worker;
    public final MeasurementPreferences preferences;
    public final MeasurementFlags config;
    public final boolean disabled;

    public MeasurementRuntime(Scheduler worker, MeasurementPreferences preferences, MeasurementFlags config, boolean disabled) {
        this.worker = worker;
        this.preferences = preferences;
        this.config = config;
        this.disabled = disabled;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public static void requireReady(Scheduler worker) {
        if (worker == null) {
            throw new IllegalStateException("Worker not created");
        }
    }

    public static void requireInitialized(MeasurementPreferences preferences) {
        if (preferences == null) {
            throw new IllegalStateException("Preferences not created");
        }
    }
}
