/*
 * Rewrites an ImageTextStyle row from an ImageTextStyleData. The UPDATE sets all nine columns and
 * picks the row by id, and bind fills the ten placeholders, the last one being the key.
 */
package com.mellarel.lumefilm.feature.image.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageTextStyleUpdateAdapter extends EntityDeleteOrUpdateAdapter<ImageTextStyleData> {
  @Override
  public final String createQuery() {
    return "UPDATE `ImageTextStyle` SET `id` = ?,`textStyleId` = ?,`preview` = ?,`url` = ?,`productType` = ?,`isUnlock` = ?,`repKqy` = ?,`categoryId` = ?,`favorite` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SQLiteStatement statement, ImageTextStyleData entity) {
    statement.bindLong(1, entity.id);
    statement.bindLong(2, entity.textStyleId);
    statement.bindText(3, entity.preview);
    statement.bindText(4, entity.url);
    statement.bindLong(5, entity.productType);
    statement.bindLong(6, entity.isUnlock);
    statement.bindText(7, entity.repKqy);
    statement.bindLong(8, entity.categoryId);
    // The flag is stored as an integer, 1 for true and 0 for false, the same encoding the insert
    // uses.
    final int _tmp = entity.favorite ? 1 : 0;
    statement.bindLong(9, _tmp);
    // The key is bound twice, in the SET list and in WHERE, so the stored row keeps its id. An
    // unmatched id updates no row.
    statement.bindLong(10, entity.id);
  }
}
