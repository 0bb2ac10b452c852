// Stand-in for a Firebase measurement flag group supplier (measurement is not on Maven Central):
// z.get() gives the group t8_2.
package com.google.android.gms.internal.measurement;

import com.google.firebase.inject.Provider;

public final class r8_2 {
    public static final Provider<t8_2> z = t8_2::new;

    private r8_2() {
    }
}
