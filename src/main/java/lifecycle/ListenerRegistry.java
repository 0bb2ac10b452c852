package lifecycle;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One per application: the listeners registered with it, by key, so that each key is registered
 * once.
 */
public final class ListenerRegistry {
    private static ListenerRegistry instance;

    public final ConcurrentHashMap<String, Object> listeners = new ConcurrentHashMap<>();
    public final Application application;

    private ListenerRegistry(Application application) {
        this.application = application;
    }

    public static synchronized ListenerRegistry getInstance(Context context) {
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new ListenerRegistry((Application) context.getApplicationContext());
        }
        return instance;
    }
}
