/*
 * Builds the kotlinx serializer for the sealed key type ImagesKeyType, which covers five
 * subclasses. Four of them are objects encoded through ObjectSerializer and one, StringKey,
 * through KeySerializer; all are wrapped in a SealedClassSerializer whose serial names act as the
 * type labels in encoded data.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

public final class MediaPickerCategoryKeySerializer {
    /**
     * Shared stateless entry point; serializer() still builds a fresh SealedClassSerializer on
     * every call and caches nothing.
     */
    public static final MediaPickerCategoryKeySerializer INSTANCE = new MediaPickerCategoryKeySerializer();

    /**
     * Subclasses and serializers are matched by position, so both arrays must keep the same order
     * and length. The first four keys are singleton INSTANCEs, each given to an ObjectSerializer<?> under its
     * serial name with no annotations. StringKey uses KeySerializer.
     */
    public final KSerializer<ImagesKeyType> serializer() {
        KClass<ImagesKeyType> baseClass = Reflection.getOrCreateKotlinClass(ImagesKeyType.class);
        // A subclass left out of this list cannot be encoded or decoded through the resulting
        // serializer, even if it extends ImagesKeyType.
        KClass<? extends ImagesKeyType>[] subclasses = new KClass[]{Reflection.getOrCreateKotlinClass(AllCategoryKey.class), Reflection.getOrCreateKotlinClass(AppLivePhotosCategoryKey.class), Reflection.getOrCreateKotlinClass(DeviceLivePhotosCategoryKey.class), Reflection.getOrCreateKotlinClass(KeyObject.class), Reflection.getOrCreateKotlinClass(StringKey.class)};
        AllCategoryKey allCategoryKey = AllCategoryKey.INSTANCE;
        Annotation[] annotationArr = new Annotation[0];
        // Changing one of these serial names changes the type label written for that key, and data
        // encoded under the old name will no longer decode.
        ObjectSerializer<?> allSerializer = new ObjectSerializer<>("com.mellarel.lumefilm.feature.mediapicker.presentation.MediaPickerViewModel.Screen.Category.All.Key", allCategoryKey, annotationArr);
        AppLivePhotosCategoryKey appLivePhotosCategoryKey = AppLivePhotosCategoryKey.INSTANCE;
        Annotation[] annotationArr2 = new Annotation[0];
        ObjectSerializer<?> appLivePhotosSerializer = new ObjectSerializer<>("com.mellarel.lumefilm.feature.mediapicker.presentation.MediaPickerViewModel.Screen.Category.AppLivePhotos.Key", appLivePhotosCategoryKey, annotationArr2);
        DeviceLivePhotosCategoryKey deviceLivePhotosCategoryKey = DeviceLivePhotosCategoryKey.INSTANCE;
        Annotation[] annotationArr3 = new Annotation[0];
        ObjectSerializer<?> deviceLivePhotosSerializer = new ObjectSerializer<>("com.mellarel.lumefilm.feature.mediapicker.presentation.MediaPickerViewModel.Screen.Category.DeviceLivePhotos.Key", deviceLivePhotosCategoryKey, annotationArr3);
        KeyObject keyObject = KeyObject.INSTANCE;
        Annotation[] annotationArr4 = new Annotation[0];
        // The outer serial name labels the base type itself; the last element,
        // KeySerializer.INSTANCE, is the only serializer here that is not an ObjectSerializer,
        // matching StringKey in fifth place.
        return new SealedClassSerializer<ImagesKeyType>("com.mellarel.lumefilm.feature.mediapicker.presentation.MediaPickerViewModel.Screen.Category.Key", baseClass, subclasses, new KSerializer[]{allSerializer, appLivePhotosSerializer, deviceLivePhotosSerializer, new ObjectSerializer<>("com.mellarel.lumefilm.feature.mediapicker.presentation.MediaPickerViewModel.Screen.Category.Images.Key", keyObject, annotationArr4), KeySerializer.INSTANCE}, new Annotation[0]);
    }
}
