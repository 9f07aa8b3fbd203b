/*
 * Rewrites an existing ImageFilter row with all ten fields of an ImageFilterData entity. bind
 * fills placeholders 1 to 10 in the SET order of createQuery, then repeats the id at 11 for the
 * WHERE clause, so there is one more placeholder than there are columns.
 */
package com.mellarel.lumefilm.feature.image.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class ImageFilterDao_Impl$4 extends EntityDeleteOrUpdateAdapter<ImageFilterData> {
    public final void bind(SQLiteStatement statement, ImageFilterData entity) {
        ImageFilterData data = entity;
        long id = data.id;
        statement.bindLong(1, id);
        statement.bindLong(2, data.filterId);
        statement.bindText(3, data.filterName);
        statement.bindText(4, data.preview);
        statement.bindText(5, data.url);
        statement.bindLong(6, data.productType);
        statement.bindLong(7, data.isUnlock);
        statement.bindText(8, data.repKqy);
        statement.bindLong(9, data.categoryId);
        // favorite becomes 1 or 0, matching what the insert adapter writes.
        statement.bindLong(10, data.favorite ? 1L : 0L);
        // No nullif is applied here, so an entity with id 0 matches only a row whose stored id is
        // 0.
        statement.bindLong(11, id);
    }

    public final String createQuery() {
        return "UPDATE `ImageFilter` SET `id` = ?,`filterId` = ?,`filterName` = ?,`preview` = ?,`url` = ?,`productType` = ?,`isUnlock` = ?,`repKqy` = ?,`categoryId` = ?,`favorite` = ? WHERE `id` = ?";
    }
}
