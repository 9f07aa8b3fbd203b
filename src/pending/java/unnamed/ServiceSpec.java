package unnamed;

/**
 * Implementers must supply factory and type; priority is 0 unless overridden.
 */
public interface ServiceSpec {

    default int priority() {
        return 0;
    }

    ServiceFactory factory();

    ce0 type();
}
