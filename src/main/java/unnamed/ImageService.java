/*
 * Retrofit interface declaring the image feature's GET endpoints for four kinds of content:
 * filters, presets, text fonts and text styles. Each kind has a category listing and a paged list
 * per category, and filters and presets also have a detail lookup by id.
 */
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

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every method suspends, so the continuation is the last parameter. Each {placeholder} in a path
 * is filled from the long argument named after it. List endpoints are paged through index and
 * count. Detail and list calls come back wrapped in a Response, while category calls return a bare
 * list.
 */
public interface ImageService {
    /**
     * The Response wrapper lets callers check the HTTP status and a possibly null body before
     * using the filter.
     */
    @GET("filter/detail/{filterId}")
    Object getFilterDetail(@Path("filterId") long j, Continuation<? super Response<ImageFilterData>> continuation);

    /**
     * Because the body is returned bare, a non-2xx status surfaces as an HttpException from
     * Retrofit instead of a Response value.
     */
    @GET("filter/category")
    Object getFilterCategories(Continuation<? super List<ImageFilterCategoryData>> continuation);

    /**
     * Index and count go out as query parameters; for example categoryId 7, index 20 and count 10
     * request filter/category/7?index=20&count=10.
     */
    @GET("filter/category/{categoryId}")
    Object getFilterList(@Path("categoryId") long j, @Query("index") int i, @Query("count") int i2, Continuation<? super Response<List<ImageFilterData>>> continuation);

    /**
     * The path placeholder here is presetsId, and the long argument is bound to it by that exact
     * name.
     */
    @GET("presets/detail/{presetsId}")
    Object getPresetDetail(@Path("presetsId") long j, Continuation<? super Response<ImagePresetData>> continuation);

    @GET("presets/category")
    Object getPresetCategories(Continuation<? super List<ImagePresetCategoryData>> continuation);

    @GET("presets/category/{categoryId}")
    Object getPresetList(@Path("categoryId") long j, @Query("index") int i, @Query("count") int i2, Continuation<? super Response<List<ImagePresetData>>> continuation);

    @GET("text/font/category")
    Object getTextFontCategories(Continuation<? super List<ImageTextFontCategoryData>> continuation);

    /**
     * Same paging shape as the filter list, returning font entries for one category.
     */
    @GET("text/font/category/{categoryId}")
    Object getTextFontList(@Path("categoryId") long j, @Query("index") int i, @Query("count") int i2, Continuation<? super Response<List<ImageTextFontData>>> continuation);

    @GET("text/style/category")
    Object getTextStyleCategories(Continuation<? super List<ImageTextStyleCategoryData>> continuation);

    /**
     * Same paging shape as the filter list, returning style entries for one category.
     */
    @GET("text/style/category/{categoryId}")
    Object getTextStyleList(@Path("categoryId") long j, @Query("index") int i, @Query("count") int i2, Continuation<? super Response<List<ImageTextStyleData>>> continuation);
}
