package unnamed;

/** The entry point through which ViewModelFactory reaches the singleton component. */
public interface ViewModelFactoryEntryPoint {
}
