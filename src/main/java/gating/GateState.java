package gating;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

/**
 * Whether ads may be requested: only once consent gathering has allowed it.
 */
public final class GateState {
    public final Context context;

    public GateState(Context context) {
        this.context = context;
    }

    public boolean allowsLoading() {
        return ConsentInformation.getInstance(context).canRequestAds();
    }
}
