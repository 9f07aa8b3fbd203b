/*
 * Inserts a FavoriteImagePreset row from a FavoriteImagePresetData entity. createQuery names nine
 * columns and bind fills the nine placeholders in that order. categoryId comes second, ahead of
 * presetsId, and there are no dbCategoryId or favorite columns.
 */
package com.mellarel.lumefilm.feature.image.data;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import unnamed.FavoriteImagePresetData;

public final class ImagePresetDao_Impl$5 extends EntityInsertAdapter<FavoriteImagePresetData> {
    public final void bind(SQLiteStatement statement, FavoriteImagePresetData entity) {
        FavoriteImagePresetData data = entity;
        statement.bindLong(1, data.id);
        statement.bindLong(2, data.categoryId);
        statement.bindLong(3, data.presetsId);
        statement.bindText(4, data.presetsName);
        statement.bindText(5, data.preview);
        statement.bindText(6, data.url);
        statement.bindLong(7, data.productType);
        statement.bindLong(8, data.isUnlock);
        statement.bindText(9, data.repKqy);
    }

    public final String createQuery() {
        // An id of 0 becomes NULL through nullif, so the table assigns the key.
        return "INSERT INTO `FavoriteImagePreset` (`id`,`categoryId`,`presetsId`,`presetsName`,`preview`,`url`,`productType`,`isUnlock`,`repKqy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }
}
