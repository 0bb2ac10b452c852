package com.telritro.admobmanager.adformat;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The app's own Runnable; kind selects the job. Kind 4: AdmobBanner's delayed
 * reload, loadBanner(context, container) on the target banner.
 */
public final class BannerReloadTask implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public BannerReloadTask(Object target, Object first, Object second, int kind) {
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
