package unnamed;

public final class ServiceHolder3
implements ComponentMarker,
RetainedComponent,
ComponentEntryPoint {
    public final ParentComponent source;
    public final ServiceHolder3 self = this;
    public final Provider2 lazyValue;

    public ServiceHolder3(ParentComponent parentComponent) {
        this.source = parentComponent;
        this.lazyValue = DatabaseProvider.cached(new RetainedLifecycle());
    }
}
