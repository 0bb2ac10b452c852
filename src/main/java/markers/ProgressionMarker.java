package markers;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marks the progressions and their iterators as read-only Kotlin collection types.
 */
public interface ProgressionMarker extends KMappedMarker {
}
