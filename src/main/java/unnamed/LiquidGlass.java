/*
 * Defines a route with no fields, one shared instance, and a serializer that is built lazily on
 * first request.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class LiquidGlass implements AppRoute {
    public static final LiquidGlass INSTANCE = new LiquidGlass();
    public static final Lazy serializerLazy = LazyFactory.lazy(2, new LazyInitializer2(5));

    @Override
    public boolean equals(final Object o) {
        // Every LiquidGlass instance equals every other, which keeps equals consistent with the
        // constant hash code.
        return this == o || o instanceof LiquidGlass;
    }

    @Override
    public int hashCode() {
        return -1923124746;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public String toString() {
        return "LiquidGlass";
    }
}
