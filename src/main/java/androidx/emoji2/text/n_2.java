package androidx.emoji2.text;

import android.content.Context;
import android.widget.FrameLayout;

import com.telritro.admobmanager.adformat.AdmobBanner;

/**
 * The app's own Runnable under this name; kind selects the job. Kind 4: AdmobBanner's delayed
 * reload, loadBanner(context, container) on the target banner.
 */
public final class n_2 implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public n_2(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((AdmobBanner) target).loadBanner((Context) first, (FrameLayout) second);
                return;
            default:
        }
    }
}
