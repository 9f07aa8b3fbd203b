/*
 * A singleton key type: every KeyObject equals every other, and kotlinx serialization handles it
 * through an ObjectSerializer bound to INSTANCE.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class KeyObject implements ImagesKeyType {

    public static final KeyObject INSTANCE = new KeyObject();
    /**
     * Built on first use; PUBLICATION mode lets racing threads each build a serializer, but all of
     * them get the first one stored.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("com.mellarel.lumefilm.feature.mediapicker.presentation.MediaPickerViewModel.Screen.Category.Images.Key", INSTANCE, new Annotation[0]));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any KeyObject counts as equal, so equality never depends on identity.
        return obj instanceof KeyObject;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, because all instances are equal to each other.
        return 1851925207;
    }

    public final KSerializer<KeyObject> serializer() {
        return (KSerializer<KeyObject>) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Key";
    }
}
