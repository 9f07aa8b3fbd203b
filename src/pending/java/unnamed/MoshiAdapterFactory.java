/*
 * Adapter factory backed by a Moshi instance. Both create methods ask Moshi for an adapter of the
 * requested type, limited to the JSON-qualifier annotations found, and wrap it; the three-argument
 * form uses a nullable wrapper.
 */
package unnamed;

import unnamed.JsonQualifier;
import unnamed.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class MoshiAdapterFactory extends AdapterFactory {
    public final Moshi moshi;

    public MoshiAdapterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    @Override
    public final JsonAdapterBase create(Type type, Annotation[] annotationArr) {
        Set<? extends Annotation> jsonQualifiers = jsonQualifiers(annotationArr);
        return new QualifiedAdapter(this.moshi.adapter(type, jsonQualifiers, null));
    }

    @Override
    public final JsonAdapterBase create(Type type, Annotation[] annotationArr, AdapterContext context) {
        Set<? extends Annotation> jsonQualifiers = jsonQualifiers(annotationArr);
        return new QualifiedNullableAdapter(this.moshi.adapter(type, jsonQualifiers, null));
    }

    /**
     * Keeps only annotations whose own type is marked with JsonQualifier. The set is made only on
     * the first match, keeps first-seen order and drops duplicates. The result is unmodifiable,
     * and it is the empty set when nothing matches.
     */
    public static Set jsonQualifiers(Annotation[] annotationArr) {
        Set<Annotation> set = null;
        for (Annotation annotation : annotationArr) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (set == null) {
                    set = new LinkedHashSet<>();
                }
                set.add(annotation);
            }
        }
        if (set != null) {
            return Collections.unmodifiableSet(set);
        }
        return Collections.emptySet();
    }
}
