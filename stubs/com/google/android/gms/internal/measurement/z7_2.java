// Stand-in for a Firebase measurement flag group supplier (measurement is not on Maven Central):
// z.get() gives the group b8_2.
package com.google.android.gms.internal.measurement;

import com.google.firebase.inject.Provider;

public final class z7_2 {
    public static final Provider<b8_2> z = b8_2::new;

    private z7_2() {
    }
}
