/*
 * Writes a changed FavoriteImageTextStyleData back to its FavoriteImageTextStyle row. createQuery
 * gives an UPDATE that rewrites all eight columns and picks the row by id, and bind fills the nine
 * placeholders from the entity.
 */
package com.mellarel.lumefilm.feature.image.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import unnamed.FavoriteImageTextStyleData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteImageTextStyleUpdateAdapter extends EntityDeleteOrUpdateAdapter<FavoriteImageTextStyleData> {
  @Override
  public final String createQuery() {
    return "UPDATE `FavoriteImageTextStyle` SET `id` = ?,`categoryId` = ?,`textStyleId` = ?,`preview` = ?,`url` = ?,`productType` = ?,`isUnlock` = ?,`repKqy` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SQLiteStatement statement, FavoriteImageTextStyleData entity) {
    statement.bindLong(1, entity.id);
    statement.bindLong(2, entity.categoryId);
    statement.bindLong(3, entity.textStyleId);
    statement.bindText(4, entity.preview);
    statement.bindText(5, entity.url);
    statement.bindLong(6, entity.productType);
    statement.bindLong(7, entity.isUnlock);
    statement.bindText(8, entity.repKqy);
    // The ninth placeholder is the WHERE key. Binding the same id as placeholder 1 matches the
    // stored row and leaves its id unchanged; an id with no stored row updates nothing.
    statement.bindLong(9, entity.id);
  }
}
