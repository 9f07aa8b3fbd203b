/*
 * Writes one ImagePresetCategory row per entity. createQuery supplies the INSERT text, and bind
 * fills its three placeholders from the entity's fields in the same column order.
 */
package com.mellarel.lumefilm.feature.image.data;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class ImagePresetDao_Impl$1 extends EntityInsertAdapter<ImagePresetCategoryData> {
    public final void bind(SQLiteStatement statement, ImagePresetCategoryData entity) {
        ImagePresetCategoryData data = entity;
        statement.bindLong(1, data.id);
        statement.bindLong(2, data.categoryId);
        statement.bindText(3, data.categoryName);
    }

    public final String createQuery() {
        // nullif(?, 0) stores NULL when the bound id is 0, letting SQLite assign a new key for an
        // integer primary key.
        return "INSERT INTO `ImagePresetCategory` (`id`,`categoryId`,`categoryName`) VALUES (nullif(?, 0),?,?)";
    }
}
