/*
 * Service spec that offers, at priority 2, a factory building HTTP fetchers for FetchSource types.
 * Each call to factory() creates a new factory.
 */
package unnamed;

public final class TypedFactory implements ServiceSpec {
    public final int priority() {
        return 2;
    }

    public final ComponentFactory factory() {
        return new HttpFetcherFactory(new FetcherFunction(1));
    }

    public final TypeHandle type() {
        return TypeHandles.of(FetchSource.class);
    }
}
