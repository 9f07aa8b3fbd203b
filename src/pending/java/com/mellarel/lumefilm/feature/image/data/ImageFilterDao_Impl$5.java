/*
 * Inserts a FavoriteImageFilter row from a FavoriteImageFilterData entity. createQuery names nine
 * columns and bind fills the nine placeholders in that order. Here categoryId comes second, before
 * filterId, and the table has no favorite column.
 */
package com.mellarel.lumefilm.feature.image.data;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import unnamed.FavoriteImageFilterData;

public final class ImageFilterDao_Impl$5 extends EntityInsertAdapter<FavoriteImageFilterData> {
    public final void bind(SQLiteStatement statement, FavoriteImageFilterData entity) {
        FavoriteImageFilterData data = entity;
        statement.bindLong(1, data.id);
        statement.bindLong(2, data.categoryId);
        statement.bindLong(3, data.filterId);
        statement.bindText(4, data.filterName);
        statement.bindText(5, data.preview);
        statement.bindText(6, data.url);
        statement.bindLong(7, data.productType);
        statement.bindLong(8, data.isUnlock);
        statement.bindText(9, data.repKqy);
    }

    public final String createQuery() {
        // An id of 0 is turned into NULL by nullif so the table can assign the key, as in the
        // other inserts.
        return "INSERT INTO `FavoriteImageFilter` (`id`,`categoryId`,`filterId`,`filterName`,`preview`,`url`,`productType`,`isUnlock`,`repKqy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }
}
