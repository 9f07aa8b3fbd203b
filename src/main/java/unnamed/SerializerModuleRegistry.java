/*
 * Declares registration callbacks, keyed by KClass, for polymorphic subclass serializers,
 * contextual serializers or providers, and default polymorphic serializer and deserializer
 * providers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public interface SerializerModuleRegistry {
    void polymorphic(KClass baseClass, KClass actualClass, KSerializer actualSerializer);

    void contextualProvider(KClass where, Function1 provider);

    void polymorphicDefaultDeserializer(KClass baseClass, Function1 defaultDeserializerProvider);

    void contextual(KClass where, KSerializer serializer);

    void polymorphicDefaultSerializer(KClass baseClass, Function1 defaultSerializerProvider);
}
