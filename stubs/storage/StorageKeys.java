// Stand-in for the consent (UMP) SDK's storage key parser (the UMP SDK is not on Maven Central).
package storage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

public final class StorageKeys {
    private StorageKeys() {
    }

    /**
     * "file:key" names a key in that preferences file, a plain key one in the app's default
     * preferences file. Returns (file, key), or null when a part is empty.
     */
    public static Pair<String, String> getParsedStorageKey(Context context, String storageKey) {
        int colon = storageKey.indexOf(':');
        String file = colon < 0 ? context.getPackageName() + "_preferences" : storageKey.substring(0, colon);
        String key = storageKey.substring(colon + 1);
        return TextUtils.isEmpty(file) || TextUtils.isEmpty(key) ? null : new Pair<>(file, key);
    }
}
