// Stand-in for the ads SDK's parcel helper (the ads SDK is not on Maven Central): writes an
// interface as its binder, or null.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;

public final class ud {
    private ud() {
    }

    public static void e(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
