/*
 * Supplies objects on demand: each get builds a new ComponentBinding from the factory and module
 * and passes it to the factory's creator, which produces the result.
 */
package unnamed;

public final class ProviderFactory2 implements ValueProvider2 {
    public final FactoryComponent factory;
    public final ComponentModule module;

    public ProviderFactory2(ComponentModule module, FactoryComponent factory) {
        this.module = module;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        final FactoryComponent fac = this.factory;
        final ComponentBinding binding = new ComponentBinding(fac, this.module);
        return fac.creator.create(binding);
    }
}
