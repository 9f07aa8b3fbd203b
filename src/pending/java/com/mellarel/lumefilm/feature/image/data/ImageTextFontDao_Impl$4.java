/*
 * Rewrites an existing ImageTextFont row with all nine fields of an ImageTextFontData entity. bind
 * fills placeholders 1 to 9 in the SET order of createQuery, then repeats the id at 10 for the
 * WHERE clause.
 */
package com.mellarel.lumefilm.feature.image.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class ImageTextFontDao_Impl$4 extends EntityDeleteOrUpdateAdapter<ImageTextFontData> {
    public final void bind(SQLiteStatement statement, ImageTextFontData entity) {
        ImageTextFontData data = entity;
        long id = data.id;
        statement.bindLong(1, id);
        statement.bindLong(2, data.fontId);
        statement.bindText(3, data.preview);
        statement.bindText(4, data.url);
        statement.bindLong(5, data.productType);
        statement.bindLong(6, data.isUnlock);
        // A null repKqy is written as SQL NULL at 7. Any other value is bound as text, the same
        // way the insert adapter handles it.
        String repKqy = data.repKqy;
        if (repKqy == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, repKqy);
        }
        statement.bindLong(8, data.categoryId);
        statement.bindLong(9, data.favorite ? 1L : 0L);
        // There is no nullif here, so an entity with id 0 matches only a row whose stored id is 0.
        statement.bindLong(10, id);
    }

    public final String createQuery() {
        return "UPDATE `ImageTextFont` SET `id` = ?,`fontId` = ?,`preview` = ?,`url` = ?,`productType` = ?,`isUnlock` = ?,`repKqy` = ?,`categoryId` = ?,`favorite` = ? WHERE `id` = ?";
    }
}
