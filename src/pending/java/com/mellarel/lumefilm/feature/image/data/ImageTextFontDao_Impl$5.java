/*
 * Inserts a FavoriteImageTextFont row from a FavoriteImageTextFontData entity. createQuery names
 * eight columns, with categoryId second, ahead of fontId, and no favorite column. bind fills the
 * eight placeholders in that order.
 */
package com.mellarel.lumefilm.feature.image.data;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import unnamed.FavoriteImageTextFontData;

public final class ImageTextFontDao_Impl$5 extends EntityInsertAdapter<FavoriteImageTextFontData> {
    public final void bind(SQLiteStatement statement, FavoriteImageTextFontData entity) {
        FavoriteImageTextFontData data = entity;
        statement.bindLong(1, data.id);
        statement.bindLong(2, data.categoryId);
        statement.bindLong(3, data.fontId);
        statement.bindText(4, data.preview);
        statement.bindText(5, data.url);
        statement.bindLong(6, data.productType);
        statement.bindLong(7, data.isUnlock);
        // repKqy is the only field here checked for null: a null value is bound with bindNull at
        // 8, and otherwise as text.
        String repKqy = data.repKqy;
        if (repKqy == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, repKqy);
        }
    }

    public final String createQuery() {
        // An id of 0 becomes NULL through nullif, so the table assigns the key.
        return "INSERT INTO `FavoriteImageTextFont` (`id`,`categoryId`,`fontId`,`preview`,`url`,`productType`,`isUnlock`,`repKqy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
}
