/*
 * Writes a FavoriteImageTextStyleData as one row of the FavoriteImageTextStyle table. createQuery
 * gives the eight-column INSERT with placeholders, and bind fills those placeholders from the
 * entity's fields.
 */
package com.mellarel.lumefilm.feature.image.data;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import unnamed.FavoriteImageTextStyleData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteImageTextStyleInsertAdapter extends EntityInsertAdapter<FavoriteImageTextStyleData> {
  @Override
  public final String createQuery() {
    // nullif sends an id of 0 as NULL, so a new entity's placeholder id of 0 is never written as
    // the key itself.
    return "INSERT INTO `FavoriteImageTextStyle` (`id`,`categoryId`,`textStyleId`,`preview`,`url`,`productType`,`isUnlock`,`repKqy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SQLiteStatement statement, FavoriteImageTextStyleData entity) {
    // Indexes start at 1 and follow the column list in createQuery. Reordering one side without
    // the other puts values into the wrong columns.
    statement.bindLong(1, entity.id);
    statement.bindLong(2, entity.categoryId);
    statement.bindLong(3, entity.textStyleId);
    statement.bindText(4, entity.preview);
    statement.bindText(5, entity.url);
    statement.bindLong(6, entity.productType);
    statement.bindLong(7, entity.isUnlock);
    statement.bindText(8, entity.repKqy);
  }
}
