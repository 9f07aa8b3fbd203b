package unnamed;

/** A component that child components are created from. */
public interface ParentComponent {
}
