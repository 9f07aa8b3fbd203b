package unnamed;

/** Base of the editor's event markers. */
public interface MarkerBase {
}
