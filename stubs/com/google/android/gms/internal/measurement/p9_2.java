// Stand-in for a Firebase measurement flag group supplier (measurement is not on Maven Central):
// z.get() gives the group r9_2.
package com.google.android.gms.internal.measurement;

import com.google.firebase.inject.Provider;

public final class p9_2 {
    public static final Provider<r9_2> z = r9_2::new;

    private p9_2() {
    }
}
