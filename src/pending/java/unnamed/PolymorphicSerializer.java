/*
 * Serializer for a polymorphic base class, with class annotations that default to an empty list.
 * DispatchFunction02 builds the descriptor lazily on the first getDescriptor call, and later calls
 * reuse it. toString shows only the base class.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;

public final class PolymorphicSerializer
extends AbstractSerializer {
    public final KClassType baseClass;
    public List annotations;
    public final Lazy descriptor$delegate;

    public PolymorphicSerializer(KClassType baseClass) {
        this.baseClass = baseClass;
        this.annotations = EmptyList.INSTANCE;
        this.descriptor$delegate = LazyFactory.create(2, new DispatchFunction02(this, 23));
    }

    public PolymorphicSerializer(KClassImpl baseClass, Annotation[] classAnnotations) {
        this(baseClass);
        // Replaces the default empty list. Arrays.asList returns a fixed-size list backed by the
        // given array.
        this.annotations = Arrays.asList(classAnnotations);
    }

    @Override
    public final KClassType getBaseClass() {
        return this.baseClass;
    }

    @Override
    public final Annotation3 getDescriptor() {
        return (Annotation3)this.descriptor$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ')';
    }
}
