// Stand-in for the ads SDK's ad event listener (the ads SDK is not on Maven Central): the events
// an ad reports; each does nothing unless the app overrides it.
package adcore;

public abstract class AdEventListener {
    public void onAdClosed() {
    }

    public void onAdFailed(AdFailure error) {
    }

    public void onAdClicked() {
    }
}
