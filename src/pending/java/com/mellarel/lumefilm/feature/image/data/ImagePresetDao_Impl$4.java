/*
 * Rewrites an existing ImagePreset row with all eleven fields of an ImagePresetData entity. bind
 * fills placeholders 1 to 11 in the SET order of createQuery, then repeats the id at 12 for the
 * WHERE clause.
 */
package com.mellarel.lumefilm.feature.image.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class ImagePresetDao_Impl$4 extends EntityDeleteOrUpdateAdapter<ImagePresetData> {
    public final void bind(SQLiteStatement statement, ImagePresetData entity) {
        ImagePresetData data = entity;
        long id = data.id;
        statement.bindLong(1, id);
        statement.bindLong(2, data.presetsId);
        statement.bindText(3, data.presetsName);
        statement.bindText(4, data.preview);
        statement.bindText(5, data.url);
        statement.bindLong(6, data.productType);
        statement.bindLong(7, data.isUnlock);
        statement.bindText(8, data.repKqy);
        statement.bindLong(9, data.dbCategoryId);
        statement.bindLong(10, data.categoryId);
        // favorite is written as 1 or 0, the same encoding the insert adapter uses.
        statement.bindLong(11, data.favorite ? 1L : 0L);
        // Without nullif, an entity with id 0 here matches only a row whose stored id is 0.
        statement.bindLong(12, id);
    }

    public final String createQuery() {
        return "UPDATE `ImagePreset` SET `id` = ?,`presetsId` = ?,`presetsName` = ?,`preview` = ?,`url` = ?,`productType` = ?,`isUnlock` = ?,`repKqy` = ?,`dbCategoryId` = ?,`categoryId` = ?,`favorite` = ? WHERE `id` = ?";
    }
}
