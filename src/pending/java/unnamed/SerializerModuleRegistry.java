package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Registers serializers by class: contextual ones by target class, polymorphic ones by base class
 * and subclass.
 */
public interface SerializerModuleRegistry {
    void polymorphic(KClassType baseClass, KClassType actualClass, mj2 actualSerializer);

    void contextualProvider(KClassType where, Function1 provider);

    void polymorphicDefaultDeserializer(KClassType baseClass, Function1 defaultDeserializerProvider);

    void contextual(KClassType where, mj2 serializer);

    void polymorphicDefaultSerializer(KClassType baseClass, Function1 defaultSerializerProvider);
}
