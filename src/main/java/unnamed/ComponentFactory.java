package unnamed;

/** Builds the activity-retained component from the singleton component. */
public final class ComponentFactory implements ViewModelFactoryEntryPoint {
    public final ServiceComponent singletonComponent;

    public ComponentFactory(ServiceFactory3 provider) {
        this.singletonComponent = provider.container;
    }
}
