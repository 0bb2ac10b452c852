// Stand-in for a Firebase measurement flag group supplier (measurement is not on Maven Central):
// z.get() gives the group pa_2.
package com.google.android.gms.internal.measurement;

import com.google.firebase.inject.Provider;

public final class na_2 {
    public static final Provider<pa_2> z = pa_2::new;

    private na_2() {
    }
}
