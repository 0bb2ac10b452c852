// Stand-in for the consent (UMP) SDK's own store (the UMP SDK is not on Maven Central): its
// preferences, and the keys that storage actions wrote elsewhere.
package common;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class ConsentStore {
    public final SharedPreferences preferences;
    public final Set<String> writtenKeys = new HashSet<>();

    public ConsentStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
