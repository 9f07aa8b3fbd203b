/*
 * Fills a SerialBuilder with descriptor elements taken from a shared Cache, with the work chosen
 * by classId. Id 0 builds a "type"/"value" pair and creates an id-1 instance to fill the nested
 * "value" descriptor. Any other id adds one element per entry in the cache's serializer map.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class DescriptorBuilderLambda implements Function1 {
    public final int classId;
    public final Cache cache;

    public DescriptorBuilderLambda(Cache cache, int i) {
        this.classId = i;
        this.cache = cache;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        UnitValue unit = UnitValue.INSTANCE;
        Cache cache = this.cache;
        SerialBuilder serialBuilder = (SerialBuilder) obj;
        switch (i) {
            case 0:
                SerialBuilder.addElement(serialBuilder, "type", StringTypeSerializer.descriptor);
                // The nested descriptor's name embeds the cache serializer's name. Its elements
                // come from a new instance with classId 1, which runs the default branch.
                SerialBuilder.addElement(serialBuilder, "value", SerializerFactory2.buildDescriptor("kotlinx.serialization.Sealed<" + cache.serializer.name() + ">", DescriptorKind.VALUE, new Annotation3[0], new DescriptorBuilderLambda(cache, 1)));
                // The builder's kind is overwritten with the cache's kind after both elements are
                // added.
                serialBuilder.kind = cache.kind;
                return unit;
            default:
                // Elements are added in the map's iteration order, using each key as the element
                // name.
                for (Map.Entry entry : (Set<Map.Entry>) cache.serializers.entrySet()) {
                    SerialBuilder.addElement(serialBuilder, (String) entry.getKey(), ((TypeSerializer) entry.getValue()).getDescriptor());
                }
                return unit;
        }
    }
}
