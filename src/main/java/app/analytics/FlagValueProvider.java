/*
 * Serves two roles. getValue returns one configuration flag value chosen by kind. processRegistrar
 * builds a new component list in which each named component's factory is replaced by a
 * TracedFactory carrying that name. kind is the only state and is set by a constructor.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.ga_2;
import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.gms.internal.measurement.na_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.pa_2;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.r9_2;
import com.google.android.gms.internal.measurement.t8_2;
import com.google.android.gms.internal.measurement.x8_2;
import com.google.android.gms.internal.measurement.z7_2;
import com.google.android.gms.internal.measurement.z8_2;
import com.google.firebase.components.ComponentRegistrar;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;
import tracing.TracedFactory;

import java.util.ArrayList;
import java.util.List;

public final class FlagValueProvider implements ComponentProcessor, ComponentRegistrarProcessor {
    /**
     * Selects the getValue branch. Values 0 to 12 have their own cases, and any other value,
     * including negatives, takes the default.
     */
    public int kind;

    public FlagValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        // Each case calls get() on a holder before reading the flag with a(). Boolean and int
        // results are autoboxed because the return type is Object.
        switch (this.kind) {
            case 0:
                z7_2.z.get();
                return (String) b8_2.g.a();
            case 1:
                z7_2.z.get();
                return (String) b8_2.G.a();
            case 2:
                z7_2.z.get();
                return (String) b8_2.j.a();
            case 3:
                ga_2.z.get();
                return ((Boolean) ia_2.c.a()).booleanValue();
            case 4:
                z7_2.z.get();
                return (String) b8_2.f.a();
            case 5:
                z7_2.z.get();
                return ((Boolean) b8_2.c.a()).booleanValue();
            case 6:
                ga_2.z.get();
                return ((Boolean) ia_2.b.a()).booleanValue();
            case 7:
                x8_2.z.get();
                return ((Boolean) z8_2.c.a()).booleanValue();
            case 8:
                z7_2.z.get();
                // The Long flag is narrowed to int by cast, keeping only its low 32 bits:
                // 4294967297 gives 1. Case 12 does the same.
                return (int) ((Long) b8_2.R.a()).longValue();
            case 9:
                r8_2.z.get();
                return ((Boolean) t8_2.a.a()).booleanValue();
            case 10:
                na_2.z.get();
                return ((Boolean) pa_2.b.a()).booleanValue();
            case 11:
                na_2.z.get();
                return ((Boolean) pa_2.c.a()).booleanValue();
            case 12:
                z7_2.z.get();
                return (int) ((Long) b8_2.Z.a()).longValue();
            default:
                p9_2.z.get();
                return ((Boolean) r9_2.b.a()).booleanValue();
        }
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Components keep the registrar's order. Those with a null name are added unchanged.
        ArrayList arrayList = new ArrayList();
        for (Component component : componentRegistrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                // wrap the factory so that creating the component is traced under its name
                TracedFactory tracedFactory = new TracedFactory(1, component, name);
                // The component returned by withFactory takes the original's place in the list.
                component = component.withFactory(tracedFactory);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    /**
     * Only 18 to 20 and 22 to 27 are kept. 21 and every other value become 17, and marker is not
     * read. Every kind set here is above 12, so getValue takes its default branch for them.
     */
    public FlagValueProvider(int kind, int marker) {
        switch (kind) {
            case 18:
            case 19:
            case 20:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                this.kind = kind;
                return;
            default:
                // any other kind falls back to 17
                this.kind = 17;
                return;
        }
    }
}
