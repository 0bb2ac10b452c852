package admob;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Layout listener of an ad container; kind selects the job. Kind 0: the main screen's banner
 * container has been laid out, so its banner is loaded if consent allows it already (from an
 * earlier gathering); this listener is then removed.
 */
public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AdmobManager manager;
    public final FrameLayout container;
    public final int kind;

    public BannerLayoutListener(AdmobManager manager, FrameLayout container, int kind) {
        this.manager = manager;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        switch (kind) {
            case 0:
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                manager.loadBanner(container);
                return;
            default:
        }
    }
}
