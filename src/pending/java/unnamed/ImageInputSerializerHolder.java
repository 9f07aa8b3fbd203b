package unnamed;

import java.lang.annotation.Annotation;

public final class ImageInputSerializerHolder {
    public static final ImageInputSerializerHolder INSTANCE = new ImageInputSerializerHolder();

    public final mj2 serializer() {
        ce0 baseClass = rq3.a(ImageInput.class);
        // Subclasses and serializers pair by index: RequiredValue with FilePathInputSerializer,
        // and ImageInputWork with WorkInputSerializer.
        KClassType[] subclasses = {rq3.a(RequiredValue.class), rq3.a(ImageInputWork.class)};
        mj2[] subclassSerializers = {FilePathInputSerializer.INSTANCE, WorkInputSerializer.INSTANCE};
        return new Cache("com.mellarel.lumefilm.feature.image.presentation.ImageInput", baseClass, subclasses, subclassSerializers, new Annotation[0]);
    }
}
