// Stand-in for a Firebase measurement flag group (measurement is not on Maven Central): its flags
// at their defaults (empty text, false, 0).
package com.google.android.gms.internal.measurement;

public final class r9_2 {
    public static final Flag<Boolean> b = new Flag<>(false);
}
