package unnamed;

/** Returns an entry point of the application's singleton component. */
public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static Object get(Object application, Class<?> entryPoint) {
        ServiceComponent component = ((BaseApplication) application).component;
        return entryPoint.cast(component.componentFactory.get());
    }
}
