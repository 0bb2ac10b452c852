// Stand-in for the ads SDK's map provider (the ads SDK is not on Maven Central): each c() builds a
// new map of each key's provider value.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class zj1 implements fk1 {
    public final Map<Object, xj1> providers;

    public zj1(Map<Object, xj1> providers) {
        this.providers = providers;
    }

    @Override
    public Map c() {
        Map<Object, Object> values = new LinkedHashMap<>();
        for (Map.Entry<Object, xj1> entry : providers.entrySet()) {
            values.put(entry.getKey(), entry.getValue().c());
        }
        return values;
    }
}
