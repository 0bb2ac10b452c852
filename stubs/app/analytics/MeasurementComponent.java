// Stand-in for Firebase measurement's runtime object that hands out its logger (measurement is
// not on Maven Central).
package app.analytics;

public final class MeasurementComponent {
    private final MeasurementLogger logger;

    public MeasurementComponent(MeasurementLogger logger) {
        this.logger = logger;
    }

    public MeasurementLogger getLogger() {
        return logger;
    }
}
