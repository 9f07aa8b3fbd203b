/*
 * Inserts an ImagePreset row from an ImagePresetData entity. createQuery lists eleven columns and
 * bind fills placeholders 1 to 11 in that order, so any column change must be made in both places.
 */
package com.mellarel.lumefilm.feature.image.data;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class ImagePresetDao_Impl$3 extends EntityInsertAdapter<ImagePresetData> {
    public final void bind(SQLiteStatement statement, ImagePresetData entity) {
        ImagePresetData data = entity;
        statement.bindLong(1, data.id);
        statement.bindLong(2, data.presetsId);
        statement.bindText(3, data.presetsName);
        statement.bindText(4, data.preview);
        statement.bindText(5, data.url);
        statement.bindLong(6, data.productType);
        statement.bindLong(7, data.isUnlock);
        statement.bindText(8, data.repKqy);
        // dbCategoryId and categoryId are separate long columns bound at 9 and 10. Because both
        // are longs, swapping these lines would still compile and run but would store each value
        // in the other's column.
        statement.bindLong(9, data.dbCategoryId);
        statement.bindLong(10, data.categoryId);
        statement.bindLong(11, data.favorite ? 1L : 0L);
    }

    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite can pick a new row id; other ids are
        // kept.
        return "INSERT INTO `ImagePreset` (`id`,`presetsId`,`presetsName`,`preview`,`url`,`productType`,`isUnlock`,`repKqy`,`dbCategoryId`,`categoryId`,`favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }
}
