// Stand-in for a Firebase measurement flag group supplier (measurement is not on Maven Central):
// z.get() gives the group ia_2.
package com.google.android.gms.internal.measurement;

import com.google.firebase.inject.Provider;

public final class ga_2 {
    public static final Provider<ia_2> z = ia_2::new;

    private ga_2() {
    }
}
