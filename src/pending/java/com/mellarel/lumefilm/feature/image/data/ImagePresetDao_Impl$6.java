/*
 * Updates a FavoriteImagePreset row. bind fills the nine SET placeholders in the column order of
 * createQuery, with categoryId second, then binds the id again at 10 for the WHERE clause.
 */
package com.mellarel.lumefilm.feature.image.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import unnamed.FavoriteImagePresetData;

public final class ImagePresetDao_Impl$6 extends EntityDeleteOrUpdateAdapter<FavoriteImagePresetData> {
    public final void bind(SQLiteStatement statement, FavoriteImagePresetData entity) {
        FavoriteImagePresetData data = entity;
        // The id is read once and serves both as the new id value and as the row key, so the
        // matched row keeps its id.
        long id = data.id;
        statement.bindLong(1, id);
        statement.bindLong(2, data.categoryId);
        statement.bindLong(3, data.presetsId);
        statement.bindText(4, data.presetsName);
        statement.bindText(5, data.preview);
        statement.bindText(6, data.url);
        statement.bindLong(7, data.productType);
        statement.bindLong(8, data.isUnlock);
        statement.bindText(9, data.repKqy);
        statement.bindLong(10, id);
    }

    public final String createQuery() {
        return "UPDATE `FavoriteImagePreset` SET `id` = ?,`categoryId` = ?,`presetsId` = ?,`presetsName` = ?,`preview` = ?,`url` = ?,`productType` = ?,`isUnlock` = ?,`repKqy` = ? WHERE `id` = ?";
    }
}
