/*
 * Immutable snapshot of two scrollable lists, categories and items, each with its LazyListState,
 * contents, load-more callback, current selection and scroll target, plus a loading item, a
 * refresh callback and a display flag. A new state is built from an old one through copy$default,
 * where a bitmask picks the fields that keep their old value. equals checks all fourteen fields in
 * declaration order and compares both LazyListState fields by reference, and hashCode folds in
 * each field with a multiplier of 31.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ImagePreset {

    /**
     * Compared by reference in equals, so two presets holding different LazyListState objects are
     * unequal even at the same scroll position; it must be non-null because hashCode dereferences
     * it.
     */
    public final LazyListState categoryState;
    public final List categories;
    /**
     * Must be non-null, as must loadMoreItems, because equals and hashCode call methods on it
     * directly.
     */
    public final Function0 loadMoreCategories;
    public final ScrollPosition selectedCategory;
    public final ScrollPosition scrollToCategory;
    public final LazyListState listState;
    public final List items;
    public final Function0 loadMoreItems;
    /**
     * May be null, since equals and hashCode both handle a null refresh; copy$default sets it to
     * null whenever mask bit 256 is clear.
     */
    public final Function0 refresh;
    public final PresetItem selectedItem;
    public final CameraConfig3 selectedItemConfig;
    public final PresetItem scrollToItem;
    public final PresetItem loadingItem;
    public final boolean showUserConfigListEntry;
    public ImagePreset(LazyListState categoryState, List categories, Function0 loadMoreCategories, ScrollPosition selectedCategory, ScrollPosition scrollToCategory, LazyListState listState, List items, Function0 loadMoreItems, Function0 refresh, PresetItem selectedItem, CameraConfig3 selectedItemConfig, PresetItem scrollToItem, PresetItem loadingItem, boolean showUserConfigListEntry) {
        this.categoryState = categoryState;
        this.categories = categories;
        this.loadMoreCategories = loadMoreCategories;
        this.selectedCategory = selectedCategory;
        this.scrollToCategory = scrollToCategory;
        this.listState = listState;
        this.items = items;
        this.loadMoreItems = loadMoreItems;
        this.refresh = refresh;
        this.selectedItem = selectedItem;
        this.selectedItemConfig = selectedItemConfig;
        this.scrollToItem = scrollToItem;
        this.loadingItem = loadingItem;
        this.showUserConfigListEntry = showUserConfigListEntry;
    }

    /**
     * Each set mask bit keeps the old field and each clear bit takes the matching argument. Bits
     * 2, 8, 16 and 64 through 8192 are read, while categoryState, loadMoreCategories and listState
     * are always copied from the original. Example: mask 66 (2 | 64) keeps categories and items,
     * takes every other maskable field from the arguments and leaves refresh null.
     */
    public static ImagePreset copy$default(ImagePreset imagePreset, List newCategories, ScrollPosition newSelectedCategory, ScrollPosition newScrollToCategory, ArrayList newItems, Function0 newLoadMoreItems, PresetItem newSelectedItem, CameraConfig3 newSelectedItemConfig, PresetItem newScrollToItem, PresetItem newLoadingItem, boolean newShowUserConfigListEntry, int mask) {
        LazyListState categoryState = imagePreset.categoryState;
        List categories = (mask & 2) != 0 ? imagePreset.categories : newCategories;
        Function0 loadMoreCategories = imagePreset.loadMoreCategories;
        ScrollPosition selectedCategory = (mask & 8) != 0 ? imagePreset.selectedCategory : newSelectedCategory;
        ScrollPosition scrollToCategory = (mask & 16) != 0 ? imagePreset.scrollToCategory : newScrollToCategory;
        LazyListState listState = imagePreset.listState;
        List items = (mask & 64) != 0 ? imagePreset.items : newItems;
        Function0 loadMoreItems = (mask & 128) != 0 ? imagePreset.loadMoreItems : newLoadMoreItems;
        Function0 refresh = (mask & 256) != 0 ? imagePreset.refresh : null;
        PresetItem selectedItem = (mask & 512) != 0 ? imagePreset.selectedItem : newSelectedItem;
        CameraConfig3 selectedItemConfig = (mask & 1024) != 0 ? imagePreset.selectedItemConfig : newSelectedItemConfig;
        PresetItem scrollToItem = (mask & 2048) != 0 ? imagePreset.scrollToItem : newScrollToItem;
        PresetItem loadingItem = (mask & 4096) != 0 ? imagePreset.loadingItem : newLoadingItem;
        boolean showUserConfigListEntry = (mask & 8192) != 0 ? imagePreset.showUserConfigListEntry : newShowUserConfigListEntry;
        imagePreset.getClass();
        return new ImagePreset(categoryState, categories, loadMoreCategories, selectedCategory, scrollToCategory, listState, items, loadMoreItems, refresh, selectedItem, selectedItemConfig, scrollToItem, loadingItem, showUserConfigListEntry);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise fields are checked in declaration
        // order and the first mismatch returns false.
        if (this != obj) {
            if (obj instanceof ImagePreset) {
                ImagePreset imagePreset = (ImagePreset) obj;
                if (this.categoryState != imagePreset.categoryState) {
                    return false;
                }
                // The two load-more callbacks use their own equals, so a null one on this side
                // throws NullPointerException; most other fields go through
                // SafeComparisons.equals.
                if (SafeComparisons.equals(this.categories, imagePreset.categories) && this.loadMoreCategories.equals(imagePreset.loadMoreCategories) && SafeComparisons.equals(this.selectedCategory, imagePreset.selectedCategory) && SafeComparisons.equals(this.scrollToCategory, imagePreset.scrollToCategory)) {
                    if (this.listState != imagePreset.listState) {
                        return false;
                    }
                    // Returning true needs every one of the fourteen field checks to pass.
                    if (SafeComparisons.equals(this.items, imagePreset.items) && this.loadMoreItems.equals(imagePreset.loadMoreItems) && SafeComparisons.equals(this.refresh, imagePreset.refresh) && SafeComparisons.equals(this.selectedItem, imagePreset.selectedItem) && SafeComparisons.equals(this.selectedItemConfig, imagePreset.selectedItemConfig) && SafeComparisons.equals(this.scrollToItem, imagePreset.scrollToItem) && SafeComparisons.equals(this.loadingItem, imagePreset.loadingItem) && this.showUserConfigListEntry == imagePreset.showUserConfigListEntry) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from categoryState's hash times 31 and folds categories in through
        // Helpers.combineHash; each later line adds one field's hash, using 0 for a null field,
        // and multiplies by 31.
        int result = Helpers.combineHash(this.categories, this.categoryState.hashCode() * 31, 31);
        result = (result + this.loadMoreCategories.hashCode()) * 31;
        result = (result + (this.selectedCategory == null ? 0 : this.selectedCategory.hashCode())) * 31;
        result = (result + (this.scrollToCategory == null ? 0 : this.scrollToCategory.hashCode())) * 31;
        result = (result + this.listState.hashCode()) * 31;
        result = (result + (this.items == null ? 0 : this.items.hashCode())) * 31;
        result = (result + this.loadMoreItems.hashCode()) * 31;
        result = (result + (this.refresh == null ? 0 : this.refresh.hashCode())) * 31;
        result = (result + (this.selectedItem == null ? 0 : this.selectedItem.hashCode())) * 31;
        result = (result + (this.selectedItemConfig == null ? 0 : this.selectedItemConfig.hashCode())) * 31;
        result = (result + (this.scrollToItem == null ? 0 : this.scrollToItem.hashCode())) * 31;
        result = (result + (this.loadingItem == null ? 0 : this.loadingItem.hashCode())) * 31;
        // The flag is added after the last multiply, so two presets that differ only in it have
        // hashes 6 apart (Boolean.hashCode gives 1231 for true and 1237 for false).
        return result + Boolean.hashCode(this.showUserConfigListEntry);
    }

    @Override
    public final String toString() {
        return "ImagePreset(categoryState=" + this.categoryState + ", categories=" + this.categories + ", loadMoreCategories=" + this.loadMoreCategories + ", selectedCategory=" + this.selectedCategory + ", scrollToCategory=" + this.scrollToCategory + ", listState=" + this.listState + ", items=" + this.items + ", loadMoreItems=" + this.loadMoreItems + ", refresh=" + this.refresh + ", selectedItem=" + this.selectedItem + ", selectedItemConfig=" + this.selectedItemConfig + ", scrollToItem=" + this.scrollToItem + ", loadingItem=" + this.loadingItem + ", showUserConfigListEntry=" + this.showUserConfigListEntry + ")";
    }
}
