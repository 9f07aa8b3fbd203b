/*
 * Immutable snapshot of a two-level filter screen: a category list and an item list, each with its
 * own lazy-list state, load-more callback and scroll or selection target, plus a refresh callback
 * and the selected item's name. The constructor stores the twelve arguments and derives
 * resolvedItem by scanning items for the selected one. copy builds a changed snapshot through that
 * same constructor, so resolvedItem is always recomputed. equals, hashCode and toString cover the
 * twelve stored arguments but not the derived field.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ImageFilterState2 {
    public final LazyListState categoryState;
    public final List categories;
    public final Function0 loadMoreCategories;
    public final FilterMenuState selectedCategory;
    public final FilterMenuState scrollToCategory;
    public final LazyListState listState;
    public final List items;
    public final Function0 loadMoreItems;
    public final Function0 refresh;
    public final FilterEffect scrollToItem;
    public final FilterEffect selectedItem;
    public final String selectedItemName;
    /**
     * Derived, not passed in: null when items is null or nothing matches. It is kept out of
     * equality and hashing because it is computed from items and selectedItem.
     */
    public final FavoriteEvent resolvedItem;

    public ImageFilterState2(LazyListState categoryState, List categories, Function0 loadMoreCategories, FilterMenuState selectedCategory, FilterMenuState scrollToCategory, LazyListState listState, List items, Function0 loadMoreItems, Function0 refresh, FilterEffect scrollToItem, FilterEffect selectedItem, String selectedItemName) {
        this.categoryState = categoryState;
        this.categories = categories;
        this.loadMoreCategories = loadMoreCategories;
        this.selectedCategory = selectedCategory;
        this.scrollToCategory = scrollToCategory;
        this.listState = listState;
        this.items = items;
        this.loadMoreItems = loadMoreItems;
        this.refresh = refresh;
        this.scrollToItem = scrollToItem;
        this.selectedItem = selectedItem;
        this.selectedItemName = selectedItemName;
        // The first item whose key matches the selected item, if any.
        FavoriteEvent resolved = null;
        if (items != null) {
            for (Object obj : items) {
                // Every element must be a FavoriteEvent or the cast throws ClassCastException; the
                // break makes the earliest match win when several items map to the same effect.
                FavoriteEvent item = (FavoriteEvent) obj;
                if (item.toEffect().equals(this.selectedItem)) {
                    resolved = item;
                    break;
                }
            }
        }
        this.resolvedItem = resolved;
    }

    /**
     * A set mask bit keeps the source's value for that field and a clear bit takes the argument.
     * Bits 2, 8, 16, 64, 128, 512, 1024 and 2048 cover categories, selectedCategory,
     * scrollToCategory, items, loadMoreItems, scrollToItem, selectedItem and selectedItemName. For
     * example, mask 2 | 8 = 10 keeps the old categories and selected category and takes everything
     * else from the arguments.
     */
    public static ImageFilterState2 copy(ImageFilterState2 source, List categories, FilterMenuState selectedCategory, FilterMenuState scrollToCategory, ArrayList items, Function0 loadMoreItems, FilterEffect scrollToItem, FilterEffect selectedItem, String selectedItemName, int mask) {
        // categoryState, loadMoreCategories and listState have no argument and are always carried
        // over from source.
        LazyListState lazyListState = source.categoryState;
        List filters = (mask & 2) != 0 ? source.categories : categories;
        Function0 loadMoreFilters = source.loadMoreCategories;
        FilterMenuState selectedFilter = (mask & 8) != 0 ? source.selectedCategory : selectedCategory;
        FilterMenuState scrollTarget = (mask & 16) != 0 ? source.scrollToCategory : scrollToCategory;
        LazyListState itemListState = source.listState;
        List itemList = (mask & 64) != 0 ? source.items : items;
        Function0 newLoadMoreItems = (mask & 128) != 0 ? source.loadMoreItems : loadMoreItems;
        // refresh has no argument either, so unless bit 256 is set the copy's refresh becomes
        // null.
        Function0 newRefresh = (mask & 256) != 0 ? source.refresh : null;
        FilterEffect newScrollToItem = (mask & 512) != 0 ? source.scrollToItem : scrollToItem;
        FilterEffect newSelectedItem = (mask & 1024) != 0 ? source.selectedItem : selectedItem;
        String newSelectedItemName = (mask & 2048) != 0 ? source.selectedItemName : selectedItemName;
        // Going through the constructor re-resolves resolvedItem against the new items and
        // selected item.
        return new ImageFilterState2(lazyListState, filters, loadMoreFilters, selectedFilter, scrollTarget, itemListState, itemList, newLoadMoreItems, newRefresh, newScrollToItem, newSelectedItem, newSelectedItemName);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImageFilterState2)) {
                return false;
            }
            ImageFilterState2 other = (ImageFilterState2) obj;
            // Both lazy-list states are compared by identity and both load-more callbacks with a
            // direct equals, so this object's loadMoreCategories and loadMoreItems must be
            // non-null; every other field goes through the null-safe areEqual.
            if (this.categoryState != other.categoryState || !SafeComparisons.areEqual(this.categories, other.categories) || !this.loadMoreCategories.equals(other.loadMoreCategories) || !SafeComparisons.areEqual(this.selectedCategory, other.selectedCategory) || !SafeComparisons.areEqual(this.scrollToCategory, other.scrollToCategory) || this.listState != other.listState || !SafeComparisons.areEqual(this.items, other.items) || !this.loadMoreItems.equals(other.loadMoreItems) || !SafeComparisons.areEqual(this.refresh, other.refresh) || !SafeComparisons.areEqual(this.scrollToItem, other.scrollToItem) || !SafeComparisons.areEqual(this.selectedItem, other.selectedItem) || !SafeComparisons.areEqual(this.selectedItemName, other.selectedItemName)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier fold in the same field order as equals. categoryState,
        // categories, loadMoreCategories, listState and loadMoreItems are dereferenced directly
        // and must be non-null, while the rest hash null as 0.
        int result = this.categoryState.hashCode() * 31;
        result = (this.categories.hashCode() + result) * 31;
        result = (this.loadMoreCategories.hashCode() + result) * 31;
        FilterMenuState selected = this.selectedCategory;
        result = (result + (selected == null ? 0 : selected.hashCode())) * 31;
        FilterMenuState scrollTarget = this.scrollToCategory;
        result = (result + (scrollTarget == null ? 0 : scrollTarget.hashCode())) * 31;
        result = (this.listState.hashCode() + result) * 31;
        List itemList = this.items;
        result = (result + (itemList == null ? 0 : itemList.hashCode())) * 31;
        result = (this.loadMoreItems.hashCode() + result) * 31;
        Function0 refreshAction = this.refresh;
        result = (result + (refreshAction == null ? 0 : refreshAction.hashCode())) * 31;
        FilterEffect scrollEffect = this.scrollToItem;
        result = (result + (scrollEffect == null ? 0 : scrollEffect.hashCode())) * 31;
        FilterEffect selectedEffect = this.selectedItem;
        result = (result + (selectedEffect == null ? 0 : selectedEffect.hashCode())) * 31;
        String str = this.selectedItemName;
        return result + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        // The label reads ImageFilter rather than the class name, and resolvedItem is not printed.
        return "ImageFilter(categoryState=" + this.categoryState + ", categories=" + this.categories + ", loadMoreCategories=" + this.loadMoreCategories + ", selectedCategory=" + this.selectedCategory + ", scrollToCategory=" + this.scrollToCategory + ", listState=" + this.listState + ", items=" + this.items + ", loadMoreItems=" + this.loadMoreItems + ", refresh=" + this.refresh + ", scrollToItem=" + this.scrollToItem + ", selectedItem=" + this.selectedItem + ", selectedItemName=" + this.selectedItemName + ')';
    }
}
