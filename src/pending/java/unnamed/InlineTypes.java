/*
 * Holds a fixed set of four descriptors and tests whether a descriptor is both inline and in that
 * set.
 */
package unnamed;

import java.util.Set;

public abstract class InlineTypes {

    public static final Set SPECIAL_INLINE_TYPES = ColorUtilsKt.setOf(new Annotation3[]{
            on4.b,
            tn4.b,
            jn4.b,
            yn4.b
    });


    public static final boolean isSpecialInline(Annotation3 descriptor) {
        // isInline is checked first, so the set lookup runs only for inline descriptors.
        return descriptor.isInline() && SPECIAL_INLINE_TYPES.contains(descriptor);
    }

}
