// Stand-in for Firebase measurement's worker scheduler (measurement is not on Maven Central): the
// thread that measurement work must run on.
package app.analytics;

public final class Scheduler {
    public final Thread worker;

    public Scheduler(Thread worker) {
        this.worker = worker;
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
