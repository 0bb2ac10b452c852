// Stand-in for Firebase measurement's stored values (measurement is not on Maven Central): the
// last referrer and the time it was stored, in its preferences file.
package app.analytics;

import android.content.Context;

import app.storage.PrefValue;

public final class MeasurementPreferences extends SessionPreferences {
    public final PrefValue referrerUri = new PrefValue(this, "referrer_uri");
    public final LongValue referrerTime = new LongValue("referrer_time");

    public MeasurementPreferences(Context context, String name) {
        super(context, name);
    }

    /** A long preference, 0 when unset. */
    public final class LongValue {
        private final String key;

        LongValue(String key) {
            this.key = key;
        }

        public long get() {
            return getPreferences().getLong(key, 0L);
        }

        public void set(long value) {
            getPreferences().edit().putLong(key, value).apply();
        }
    }
}
