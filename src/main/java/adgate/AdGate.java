package adgate;

import android.content.Context;

import gating.GateState;

/**
 * The process-wide gate that ad requests pass: AdManager creates it on its first load.
 */
public final class AdGate {
    public static AdGate instance;

    /** Which gate this is; 0 is the consent gate, the one the app uses. */
    public final int kind;
    public final Object state;

    public AdGate(Context context, int kind) {
        this.kind = kind;
        this.state = new GateState(context.getApplicationContext());
    }
}
