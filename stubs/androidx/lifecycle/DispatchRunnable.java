// Stand-in for lifecycle-service's ServiceLifecycleDispatcher.DispatchRunnable, which Kotlin code
// outside that library cannot use (it is internal): it hands its event to the registry once.
package androidx.lifecycle;

public class DispatchRunnable implements Runnable {
    private final LifecycleRegistry registry;
    private final Lifecycle.Event event;
    private boolean wasExecuted;

    public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event);
            wasExecuted = true;
        }
    }
}
