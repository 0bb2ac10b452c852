package tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.tracing.FirebaseTrace;

/**
 * A component factory that traces what it wraps. Kind 1 (FlagValueProvider.processRegistrar): the
 * component's own factory, run inside a trace section named after the component.
 */
public final class TracedFactory implements ComponentFactory<Object> {
    public final int kind;
    public final Component<?> component;
    public final String name;

    public TracedFactory(int kind, Component<?> component, String name) {
        this.kind = kind;
        this.component = component;
        this.name = name;
    }

    @Override
    public Object create(ComponentContainer container) {
        FirebaseTrace.pushTrace(name);
        try {
            return component.getFactory().create(container);
        } finally {
            FirebaseTrace.popTrace();
        }
    }
}
