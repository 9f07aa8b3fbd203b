/*
 * Updates an existing ImageTextFontCategory row from an entity. bind fills the three SET
 * placeholders in the column order of createQuery, then binds the id again as the key of the row
 * to change.
 */
package com.mellarel.lumefilm.feature.image.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class ImageTextFontDao_Impl$2 extends EntityDeleteOrUpdateAdapter<ImageTextFontCategoryData> {
    public final void bind(SQLiteStatement statement, ImageTextFontCategoryData entity) {
        ImageTextFontCategoryData data = entity;
        long id = data.id;
        statement.bindLong(1, id);
        statement.bindLong(2, data.categoryId);
        statement.bindText(3, data.categoryName);
        // The same id is bound for the WHERE clause, so only the row whose id equals the entity's
        // is changed, and its id stays as it was.
        statement.bindLong(4, id);
    }

    public final String createQuery() {
        return "UPDATE `ImageTextFontCategory` SET `id` = ?,`categoryId` = ?,`categoryName` = ? WHERE `id` = ?";
    }
}
