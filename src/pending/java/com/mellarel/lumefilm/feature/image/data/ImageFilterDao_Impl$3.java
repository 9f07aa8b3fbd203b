/*
 * Inserts an ImageFilter row from an ImageFilterData entity. createQuery lists ten columns and
 * bind fills placeholders 1 to 10 in that same order, so a column added or moved in one place must
 * be mirrored in the other.
 */
package com.mellarel.lumefilm.feature.image.data;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class ImageFilterDao_Impl$3 extends EntityInsertAdapter<ImageFilterData> {
    public final void bind(SQLiteStatement statement, ImageFilterData entity) {
        ImageFilterData data = entity;
        statement.bindLong(1, data.id);
        statement.bindLong(2, data.filterId);
        statement.bindText(3, data.filterName);
        statement.bindText(4, data.preview);
        statement.bindText(5, data.url);
        statement.bindLong(6, data.productType);
        statement.bindLong(7, data.isUnlock);
        statement.bindText(8, data.repKqy);
        statement.bindLong(9, data.categoryId);
        // The boolean favorite is stored as an integer: 1 for true, 0 for false.
        statement.bindLong(10, data.favorite ? 1L : 0L);
    }

    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite can pick a new row id; any other id is
        // inserted as given.
        return "INSERT INTO `ImageFilter` (`id`,`filterId`,`filterName`,`preview`,`url`,`productType`,`isUnlock`,`repKqy`,`categoryId`,`favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }
}
