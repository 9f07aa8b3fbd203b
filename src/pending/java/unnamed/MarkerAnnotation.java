/*
 * Runtime instance of the member-less Marker annotation, held as a singleton.
 */
package unnamed;

public final class MarkerAnnotation implements Marker {
    public static final MarkerAnnotation INSTANCE = new MarkerAnnotation();

    @Override
    public final Class annotationType() {
        return Marker.class;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Marker;
    }

    /**
     * Zero is the annotation hash for an annotation with no members; equals accepts any Marker.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + Marker.class.getName() + "()";
    }
}
