/*
 * Inserts an ImageTextStyleData as one ImageTextStyle row. createQuery lists nine columns with
 * matching placeholders, and bind fills them in the same order from the entity, turning the
 * favorite flag into a number on the way.
 */
package com.mellarel.lumefilm.feature.image.data;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageTextStyleInsertAdapter extends EntityInsertAdapter<ImageTextStyleData> {
  @Override
  public final String createQuery() {
    // An id of 0 becomes NULL through nullif, so 0 is never stored as the key.
    return "INSERT INTO `ImageTextStyle` (`id`,`textStyleId`,`preview`,`url`,`productType`,`isUnlock`,`repKqy`,`categoryId`,`favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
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
    // SQLite has no boolean type, so favorite is bound as 1 for true and 0 for false.
    final int _tmp = entity.favorite ? 1 : 0;
    statement.bindLong(9, _tmp);
  }
}
