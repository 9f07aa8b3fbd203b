/*
 * A mutable map, also marked as a Kotlin mutable map, that can hand back the object it wraps
 * through unwrap.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.markers.KMutableMap;

public interface MapWrapper extends Map, KMutableMap {

    Object unwrap();
}
