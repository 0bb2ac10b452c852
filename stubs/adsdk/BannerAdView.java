// Stand-in for the ads SDK's banner view (the ads SDK is not on Maven Central): a plain View of
// the ad size that keeps its ad unit, the request it loads, its listener and whether it is paused.
package adsdk;

import android.content.Context;
import android.view.View;

import adcore.AdEventListener;

public final class BannerAdView extends View {
    public String adUnitId;
    public AdSize adSize = AdSize.FALLBACK;
    public AdRequest request;
    public AdEventListener listener;
    public boolean paused;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(adSize.width * density), widthSpec),
                resolveSize(Math.round(adSize.height * density), heightSpec));
    }
}
