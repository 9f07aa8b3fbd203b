/*
 * A serializable singleton route. Any instance of the class counts as equal, the hash code is a
 * fixed constant, and the serializer is built on the first serializer() call and reused after
 * that.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class AccountSingleton implements AppRoute {
    public static final AccountSingleton INSTANCE = new AccountSingleton();
    public static final Lazy cachedSerializer = LazyFactory.lazy(2, new LazyInitializer2(11));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any AccountSingleton is equal to this one, so a second instance produced by
        // deserialization still matches INSTANCE.
        return !(obj instanceof AccountSingleton) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1550564477;
    }

    public final KSerializer serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "Account";
    }
}
