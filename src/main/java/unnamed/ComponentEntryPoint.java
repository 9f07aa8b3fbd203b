package unnamed;

/** An entry point into a component. */
public interface ComponentEntryPoint {
}
