/*
 * A stateless singleton route whose serializer is built lazily on first use and then reused. Every
 * Profile equals every other Profile, hashes to one fixed constant and prints as its bare name.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Profile implements AppRoute {
    public static final Profile INSTANCE = new Profile();
    public static final Lazy serializerLazy = LazyFactory.lazy(2, new LazyInitializer2(8));

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any Profile counts as equal because the class holds no state, and the constant hash
            // keeps equal instances in agreement.
            if (other instanceof Profile) {
                return true;
            }

            return false;
        }
    }

    public int hashCode() {
        return -682671361;
    }

    public String toString() {
        return "Profile";
    }
}
