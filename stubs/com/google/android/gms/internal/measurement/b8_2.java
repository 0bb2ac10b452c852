// Stand-in for a Firebase measurement flag group (measurement is not on Maven Central): its flags
// at their defaults (empty text, false, 0).
package com.google.android.gms.internal.measurement;

public final class b8_2 {
    public static final Flag<String> g = new Flag<>("");
    public static final Flag<String> G = new Flag<>("");
    public static final Flag<String> j = new Flag<>("");
    public static final Flag<String> f = new Flag<>("");
    public static final Flag<Boolean> c = new Flag<>(false);
    public static final Flag<Long> R = new Flag<>(0L);
    public static final Flag<Long> Z = new Flag<>(0L);
}
