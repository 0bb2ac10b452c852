package completion;

/**
 * Told when an ad show is over: the ad was dismissed, failed, or there was none to show.
 */
public interface CompletionCallback {
    void onComplete();
}
