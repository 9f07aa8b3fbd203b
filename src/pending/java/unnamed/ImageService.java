package unnamed;

import kotlin.coroutines.Continuation;

import com.mellarel.lumefilm.feature.image.data.ImageFilterCategoryData;
import com.mellarel.lumefilm.feature.image.data.ImageFilterData;
import com.mellarel.lumefilm.feature.image.data.ImagePresetCategoryData;
import com.mellarel.lumefilm.feature.image.data.ImagePresetData;
import com.mellarel.lumefilm.feature.image.data.ImageTextFontCategoryData;
import com.mellarel.lumefilm.feature.image.data.ImageTextFontData;
import com.mellarel.lumefilm.feature.image.data.ImageTextStyleCategoryData;
import com.mellarel.lumefilm.feature.image.data.ImageTextStyleData;

import java.util.List;

/**
 * Every method suspends, so the continuation is the last parameter. Each {placeholder} in a path
 * is filled from the long argument named after it. List endpoints are paged through index and
 * count. Detail and list calls come back wrapped in HttpResult, while category calls return a bare
 * list.
 */
public interface ImageService {
    @si1("filter/detail/{filterId}")
    Object getFilterDetail(@ic3("filterId") long j, Continuation<? super HttpResult<ImageFilterData>> continuation);

    @si1("filter/category")
    Object getFilterCategories(Continuation<? super List<ImageFilterCategoryData>> continuation);

    @si1("filter/category/{categoryId}")
    Object getFilterList(@ic3("categoryId") long j, @pm3("index") int i, @pm3("count") int i2, Continuation<? super HttpResult<List<ImageFilterData>>> continuation);

    @si1("presets/detail/{presetsId}")
    Object getPresetDetail(@ic3("presetsId") long j, Continuation<? super HttpResult<ImagePresetData>> continuation);

    @si1("presets/category")
    Object getPresetCategories(Continuation<? super List<ImagePresetCategoryData>> continuation);

    @si1("presets/category/{categoryId}")
    Object getPresetList(@ic3("categoryId") long j, @pm3("index") int i, @pm3("count") int i2, Continuation<? super HttpResult<List<ImagePresetData>>> continuation);

    @si1("text/font/category")
    Object getTextFontCategories(Continuation<? super List<ImageTextFontCategoryData>> continuation);

    @si1("text/font/category/{categoryId}")
    Object getTextFontList(@ic3("categoryId") long j, @pm3("index") int i, @pm3("count") int i2, Continuation<? super HttpResult<List<ImageTextFontData>>> continuation);

    @si1("text/style/category")
    Object getTextStyleCategories(Continuation<? super List<ImageTextStyleCategoryData>> continuation);

    @si1("text/style/category/{categoryId}")
    Object getTextStyleList(@ic3("categoryId") long j, @pm3("index") int i, @pm3("count") int i2, Continuation<? super HttpResult<List<ImageTextStyleData>>> continuation);
}
