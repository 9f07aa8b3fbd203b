/*
 * Decides whether more image presets can be loaded by finding the first preset category whose
 * per-category "has more" flag in settings is not false, fetching that category and storing the
 * fetch result as its new flag. Missing flags count as true, and each category's key is the shared
 * prefix with its category id appended. When no category qualifies, a global flag gates a call to
 * saveFavoritePresets, after which the global flag is set to false and the search runs once more.
 */
package unnamed

import androidx.room.coroutines.createFlow
import com.mellarel.lumefilm.feature.image.data.ImagePresetCategoryData
import kotlinx.coroutines.flow.firstOrNull

class ImagePresetHasMoreCheck(private val dependencies: ImageResourceRepository) {
    suspend fun hasMore(): Boolean {
        var category = findFirstCategoryWithMore(dependencies)
        if (category == null) {
            // None of the known categories has more presets
            if (dependencies.settings.booleanPreference("has_more_image_preset_categories").firstOrNull() == false) {
                return false
            }
            dependencies.saveFavoritePresets()
            dependencies.settings.setBoolean("has_more_image_preset_categories", false)
            category = findFirstCategoryWithMore(dependencies) ?: return false
        }
        val categoryHasMoreKey = "has_more_image_presets${category.categoryId}"
        val categoryHasMore =
            dependencies.settings.booleanPreference(categoryHasMoreKey).firstOrNull() != false
        if (!categoryHasMore) {
            return false
        }
        val hasMore = dependencies.fetchPresetsByCategory(category.categoryId)
        dependencies.settings.setBoolean(categoryHasMoreKey, hasMore)
        if (!hasMore) {
            // Once this category is exhausted, the result depends on whether any other category's
            // flag is still unset or true.
            return findFirstCategoryWithMore(dependencies) != null
        }
        return true
    }

    /**
     * Takes a single emission of the category table query and returns the first category, in list
     * order, whose flag is not explicitly false; it returns null when the query emits nothing or
     * no category qualifies.
     */
    private suspend fun findFirstCategoryWithMore(dependencies: ImageResourceRepository): ImagePresetCategoryData? {
        val categories = createFlow(
            dependencies.presetDatabase.get().database,
            false,
            arrayOf("ImagePresetCategory"),
            ImageDbAction(18),
        ).firstOrNull() as List<ImagePresetCategoryData>? ?: return null
        categories.forEach {
            val categoryHasMoreKey = "has_more_image_presets${it.categoryId}"
            val categoryHasMore = dependencies.settings.booleanPreference(categoryHasMoreKey).firstOrNull() != false
            if (categoryHasMore) {
                return it
            }
        }
        return null
    }
}
