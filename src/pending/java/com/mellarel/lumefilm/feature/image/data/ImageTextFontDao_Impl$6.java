/*
 * Updates a FavoriteImageTextFont row. bind fills the eight SET placeholders in the column order
 * of createQuery, with categoryId second and a null repKqy stored as NULL, then binds the id again
 * at 9 for the WHERE clause.
 */
package com.mellarel.lumefilm.feature.image.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import unnamed.FavoriteImageTextFontData;

public final class ImageTextFontDao_Impl$6 extends EntityDeleteOrUpdateAdapter<FavoriteImageTextFontData> {
    public final void bind(SQLiteStatement statement, FavoriteImageTextFontData entity) {
        FavoriteImageTextFontData data = entity;
        // The id is read once and used both as the new id value and as the row key, so the matched
        // row keeps its id.
        long id = data.id;
        statement.bindLong(1, id);
        statement.bindLong(2, data.categoryId);
        statement.bindLong(3, data.fontId);
        statement.bindText(4, data.preview);
        statement.bindText(5, data.url);
        statement.bindLong(6, data.productType);
        statement.bindLong(7, data.isUnlock);
        // A null repKqy is written as SQL NULL at 8, matching how the insert adapter stores it.
        String repKqy = data.repKqy;
        if (repKqy == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, repKqy);
        }
        statement.bindLong(9, id);
    }

    public final String createQuery() {
        return "UPDATE `FavoriteImageTextFont` SET `id` = ?,`categoryId` = ?,`fontId` = ?,`preview` = ?,`url` = ?,`productType` = ?,`isUnlock` = ?,`repKqy` = ? WHERE `id` = ?";
    }
}
