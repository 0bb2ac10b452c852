// Stand-in for Firebase measurement's flag value interface (measurement is not on Maven Central):
// getValue() gives the flag's current value.
package app.analytics;

import values.ValueHolder;

public interface ComponentProcessor extends ValueHolder {
}
