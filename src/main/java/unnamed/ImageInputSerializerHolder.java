/*
 * Builds a sealed-class serializer for ImageInput on each call, registering RequiredValue and
 * ImageInputWork as its subclasses with no extra class annotations.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.SealedClassSerializer;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;

import java.lang.annotation.Annotation;

public final class ImageInputSerializerHolder {
    public static final ImageInputSerializerHolder INSTANCE = new ImageInputSerializerHolder();

    public final KSerializer serializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(ImageInput.class);
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(RequiredValue.class), Reflection.getOrCreateKotlinClass(ImageInputWork.class)};
        // The serializers pair with the subclasses by index, so RequiredValue uses
        // FilePathInputSerializer and ImageInputWork uses WorkInputSerializer; reordering one
        // array without the other mismatches them.
        KSerializer[] subclassSerializers = {FilePathInputSerializer.INSTANCE, WorkInputSerializer.instance};
        return new SealedClassSerializer("com.mellarel.lumefilm.feature.image.presentation.ImageInput", baseClass, subclasses, subclassSerializers, new Annotation[0]);
    }
}
