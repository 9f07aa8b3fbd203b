/*
 * Inserts an ImageTextFont row from an ImageTextFontData entity. createQuery lists nine columns,
 * with no name column unlike the filter and preset tables, and bind fills placeholders 1 to 9 in
 * that order.
 */
package com.mellarel.lumefilm.feature.image.data;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class ImageTextFontDao_Impl$3 extends EntityInsertAdapter<ImageTextFontData> {
    public final void bind(SQLiteStatement statement, ImageTextFontData entity) {
        ImageTextFontData data = entity;
        statement.bindLong(1, data.id);
        statement.bindLong(2, data.fontId);
        statement.bindText(3, data.preview);
        statement.bindText(4, data.url);
        statement.bindLong(5, data.productType);
        statement.bindLong(6, data.isUnlock);
        // repKqy may be null and then gets bindNull at 7, while preview and url are passed
        // straight to bindText without a null check.
        String repKqy = data.repKqy;
        if (repKqy == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, repKqy);
        }
        statement.bindLong(8, data.categoryId);
        // favorite is stored as 1 for true and 0 for false.
        statement.bindLong(9, data.favorite ? 1L : 0L);
    }

    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite can pick a new row id; other ids are
        // inserted as given.
        return "INSERT INTO `ImageTextFont` (`id`,`fontId`,`preview`,`url`,`productType`,`isUnlock`,`repKqy`,`categoryId`,`favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }
}
