/*
 * Returns a new FalseFlagFactory constructed with false on every call.
 */
package unnamed;

public final class DefaultFactoryProvider implements ObjectFactoryProvider {
    @Override
    public final ResponseFactory2 factory() {
        return new FalseFlagFactory(false);
    }
}
