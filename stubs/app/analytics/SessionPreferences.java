// Stand-in for Firebase measurement's preferences file (measurement is not on Maven Central): the
// app's private SharedPreferences of that name, opened on first use.
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionPreferences {
    private final Context context;
    private final String name;
    private SharedPreferences preferences;

    public SessionPreferences(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public synchronized SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return preferences;
    }
}
