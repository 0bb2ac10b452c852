/*
 * Binder proxy whose g3 writes a dl callback into a parcel obtained from f0 and sends it to p3
 * with code 1.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class ll extends sd implements ml {
    public ll(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final void g3(dl logCallback) {
        Parcel parcel = f0();
        ud.e(parcel, logCallback);
        p3(parcel, 1);
    }
}
