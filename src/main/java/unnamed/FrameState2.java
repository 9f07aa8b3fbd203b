/*
 * Value class of five final fields describing frame state: banners, categories, the selected and
 * scroll-target category ids, and the items. copy builds a changed instance by choosing, per
 * field, between the old value and a given one through a bit mask. equals, hashCode and toString
 * all walk the five fields in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FrameState2 {
    public final List<PlaygroundBannerEntity> banners;
    public final List<FrameCategoryEntity> categories;
    /**
     * The two ids may be null; equals and hashCode accept null for these and for banners.
     */
    public final Long selectedCategory;
    public final Long scrollToCategory;
    public final List<FrameItem> items;

    public FrameState2(
            List<PlaygroundBannerEntity> list,
            List<FrameCategoryEntity> list2,
            Long l,
            Long l2,
            List<FrameItem> list3
    ){
        this.banners=list;
        this.categories=list2;
        this.selectedCategory=l;
        this.scrollToCategory=l2;
        this.items=list3;
    }

    // Copies the state; each set bit of n keeps the existing value instead of the given one.
    public static FrameState2 copy(FrameState2 frames,
            List bannerList, List category, Long l, Long l2, List subCategory, int n) {
        List list;
        List entities;
        Long selectedCategory;
        Long scrollToCategory;
        List frames2;
        // Bit 1 keeps banners, 2 categories, 4 selectedCategory, 8 scrollToCategory and 16 items;
        // n = 5 keeps banners and selectedCategory and takes the other three arguments, and with n
        // = 0 frames is never read, so it may be null.
        if ((n & 1) != 0) {
            list = frames.banners;
        } else {
            list = bannerList;
        }
        if ((n & 2) != 0) {
            entities = frames.categories;
        } else {
            entities = category;
        }
        if ((n & 4) != 0) {
            selectedCategory = frames.selectedCategory;
        } else {
            selectedCategory = l;
        }
        if ((n & 8) != 0) {
            scrollToCategory = frames.scrollToCategory;
        } else {
            scrollToCategory = l2;
        }
        if ((n & 16) != 0) {
            frames2 = frames.items;
        } else {
            frames2 = subCategory;
        }
        return new FrameState2(list, entities, selectedCategory, scrollToCategory, frames2);
    }

    @Override
    public final boolean equals(Object object) {
        boolean isEqual;
        FrameState2 frames;
        if (this == object) {
            isEqual = true;
        } else {
            isEqual = false;
            // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal, and
            // the checks stop at the first mismatch.
            if (object instanceof FrameState2) {
                frames = (FrameState2) object;

                if (Intrinsics.areEqual(banners, frames.banners)) {
                    if (Intrinsics.areEqual(categories, frames.categories)) {
                        if (Intrinsics.areEqual(selectedCategory, frames.selectedCategory)) {
                            if (Intrinsics.areEqual(scrollToCategory, frames.scrollToCategory)) {
                                isEqual = Intrinsics.areEqual(items, frames.items);
                            }
                        }
                    }
                }
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        int list;
        List list4 = banners;
        if (list4 == null) {
            list = 0;
        } else {
            list = list4.hashCode();
        }
        // Usual 31-multiplier chain: ((((b*31 + c)*31 + s)*31 + t)*31) + i, where null banners and
        // null ids count as 0; with all three lists empty (hash 1) and both ids null the result is
        // 953313.
        int n = list * 31;

        int n2 = (n + categories.hashCode()) * 31;
        Long selectedCategory = this.selectedCategory;

        int selectedHash;
        if (selectedCategory == null) {
            selectedHash = 0;
        } else {
            selectedHash = selectedCategory.hashCode();
        }

        int frames3 = (n2 + selectedHash) * 31;

        Long frames5 = scrollToCategory;

        int scrollHash;
        if (frames5 != null) {
            scrollHash = frames5.hashCode();
        } else {
            scrollHash = 0;
        }

        int frames2 = (frames3 + scrollHash) * 31;

        return items.hashCode() + frames2;
    }

    @Override
    public final String toString() {
        List list = banners;
        List list2 = categories;
        Long selectedCategory = this.selectedCategory;
        Long scrollToCategory = this.scrollToCategory;
        List items = this.items;
        // Prints as Frames(banners=..., categories=..., selectedCategory=...,
        // scrollToCategory=..., items=...), with null fields appended as "null".
        StringBuilder sb = new StringBuilder("Frames(banners=");

        sb.append(list);
        sb.append(", categories=");
        sb.append(list2);
        sb.append(", selectedCategory=");
        sb.append(selectedCategory);
        sb.append(", scrollToCategory=");
        sb.append(scrollToCategory);
        sb.append(", items=");
        sb.append(items);
        sb.append(")");
        return sb.toString();
    }
}
