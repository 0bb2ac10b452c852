// Stand-in for a Firebase measurement flag group supplier (measurement is not on Maven Central):
// z.get() gives the group z8_2.
package com.google.android.gms.internal.measurement;

import com.google.firebase.inject.Provider;

public final class x8_2 {
    public static final Provider<z8_2> z = z8_2::new;

    private x8_2() {
    }
}
