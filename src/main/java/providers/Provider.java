package providers;

import suppliers.ValueSupplier;

/**
 * A node of a component graph (EventDelegate.newComponentBuilder): get() gives its value.
 */
public interface Provider extends ValueSupplier {
}
