/*
 * Updates a FavoriteImageFilter row. bind fills the nine SET placeholders in the column order of
 * createQuery, with categoryId second, then binds the id again at 10 for the WHERE clause.
 */
package com.mellarel.lumefilm.feature.image.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import unnamed.FavoriteImageFilterData;

public final class ImageFilterDao_Impl$6 extends EntityDeleteOrUpdateAdapter<FavoriteImageFilterData> {
    public final void bind(SQLiteStatement statement, FavoriteImageFilterData entity) {
        FavoriteImageFilterData data = entity;
        // The id is read once and used both as the new value of id and as the key of the row to
        // change, so the update keeps the row at the same id.
        long id = data.id;
        statement.bindLong(1, id);
        statement.bindLong(2, data.categoryId);
        statement.bindLong(3, data.filterId);
        statement.bindText(4, data.filterName);
        statement.bindText(5, data.preview);
        statement.bindText(6, data.url);
        statement.bindLong(7, data.productType);
        statement.bindLong(8, data.isUnlock);
        statement.bindText(9, data.repKqy);
        statement.bindLong(10, id);
    }

    public final String createQuery() {
        return "UPDATE `FavoriteImageFilter` SET `id` = ?,`categoryId` = ?,`filterId` = ?,`filterName` = ?,`preview` = ?,`url` = ?,`productType` = ?,`isUnlock` = ?,`repKqy` = ? WHERE `id` = ?";
    }
}
