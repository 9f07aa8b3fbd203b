package unnamed;

/** Marks a generated component of the app. */
public interface ComponentMarker {
}
