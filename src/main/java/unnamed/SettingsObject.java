/*
 * A field-free singleton route with the text form "Settings". Any SettingsObject equals any other,
 * and its serializer is held in a Lazy built in the static initializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsObject implements AppRoute {
    public static final SettingsObject INSTANCE;
    public static final Lazy lazySerializer;

    static {
        SettingsObject settingsObject = new SettingsObject();
        INSTANCE = settingsObject;
        // The serializer comes from a LazyInitializer2 of kind 9 wrapped by LazyFactory, and
        // serializer() reads it through getValue.
        lazySerializer = LazyFactory.create(2, new LazyInitializer2(9));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SettingsObject)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash fits equals, since all instances compare equal.
        return -1546048115;
    }

    public final KSerializer serializer() {
        return (KSerializer)lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "Settings";
    }
}
