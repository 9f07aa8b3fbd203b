/*
 * Updates an existing ImageFilterCategory row from an entity. bind fills the three SET
 * placeholders in the column order of createQuery, then binds the id again as the row key.
 */
package com.mellarel.lumefilm.feature.image.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class ImageFilterDao_Impl$2 extends EntityDeleteOrUpdateAdapter<ImageFilterCategoryData> {
    public final void bind(SQLiteStatement statement, ImageFilterCategoryData entity) {
        ImageFilterCategoryData data = entity;
        long id = data.id;
        statement.bindLong(1, id);
        statement.bindLong(2, data.categoryId);
        statement.bindText(3, data.categoryName);
        // The same id is bound for the WHERE clause, so the row changed is the one whose id equals
        // the entity's, and that id is left as it was.
        statement.bindLong(4, id);
    }

    public final String createQuery() {
        return "UPDATE `ImageFilterCategory` SET `id` = ?,`categoryId` = ?,`categoryName` = ? WHERE `id` = ?";
    }
}
