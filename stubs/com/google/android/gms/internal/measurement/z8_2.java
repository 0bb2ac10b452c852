// Stand-in for a Firebase measurement flag group (measurement is not on Maven Central): its flags
// at their defaults (empty text, false, 0).
package com.google.android.gms.internal.measurement;

public final class z8_2 {
    public static final Flag<Boolean> c = new Flag<>(false);
}
