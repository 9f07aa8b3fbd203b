package unnamed;

import java.lang.annotation.Annotation;

public final class MediaPickerCategoryKeySerializer {
    public static final MediaPickerCategoryKeySerializer INSTANCE = new MediaPickerCategoryKeySerializer();

    /**
     * Subclasses and serializers are matched by position, so both arrays must keep the same order
     * and length. The first four keys are singleton INSTANCEs, each given to an r63 under its
     * serial name with no annotations. StringKey uses KeySerializer.
     */
    public final mj2 serializer() {
        ce0 baseClass = rq3.a(SliderState2.class);
        ui2[] subclasses = {rq3.a(AllCategoryKey.class), rq3.a(AppLivePhotosCategoryKey.class), rq3.a(DeviceLivePhotosCategoryKey.class), rq3.a(KeyObject.class), rq3.a(StringKey.class)};
        AllCategoryKey allCategoryKey = AllCategoryKey.INSTANCE;
        Annotation[] annotationArr = new Annotation[0];
        r63 allSerializer = new r63("com.mellarel.lumefilm.feature.mediapicker.presentation.MediaPickerViewModel.Screen.Category.All.Key", allCategoryKey, annotationArr);
        AppLivePhotosCategoryKey appLivePhotosCategoryKey = AppLivePhotosCategoryKey.INSTANCE;
        Annotation[] annotationArr2 = new Annotation[0];
        r63 appLivePhotosSerializer = new r63("com.mellarel.lumefilm.feature.mediapicker.presentation.MediaPickerViewModel.Screen.Category.AppLivePhotos.Key", appLivePhotosCategoryKey, annotationArr2);
        DeviceLivePhotosCategoryKey deviceLivePhotosCategoryKey = DeviceLivePhotosCategoryKey.INSTANCE;
        Annotation[] annotationArr3 = new Annotation[0];
        r63 deviceLivePhotosSerializer = new r63("com.mellarel.lumefilm.feature.mediapicker.presentation.MediaPickerViewModel.Screen.Category.DeviceLivePhotos.Key", deviceLivePhotosCategoryKey, annotationArr3);
        KeyObject keyObject = KeyObject.INSTANCE;
        Annotation[] annotationArr4 = new Annotation[0];
        // The Images serial name pairs with KeyObject, not a class named after images.
        return new yw3("com.mellarel.lumefilm.feature.mediapicker.presentation.MediaPickerViewModel.Screen.Category.Key", baseClass, subclasses, new mj2[]{allSerializer, appLivePhotosSerializer, deviceLivePhotosSerializer, new r63("com.mellarel.lumefilm.feature.mediapicker.presentation.MediaPickerViewModel.Screen.Category.Images.Key", keyObject, annotationArr4), KeySerializer.INSTANCE}, new Annotation[0]);
    }
}
