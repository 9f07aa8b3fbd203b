/*
 * Inserts an ImageTextStyleCategoryData as one ImageTextStyleCategory row. createQuery gives the
 * three-column INSERT and bind fills it from id, categoryId and categoryName in that order.
 */
package com.mellarel.lumefilm.feature.image.data;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageTextStyleCategoryInsertAdapter extends EntityInsertAdapter<ImageTextStyleCategoryData> {
  @Override
  public final String createQuery() {
    // nullif turns an id of 0 into NULL, so 0 itself is never written as the key.
    return "INSERT INTO `ImageTextStyleCategory` (`id`,`categoryId`,`categoryName`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public final void bind(SQLiteStatement statement,
      ImageTextStyleCategoryData entity) {
    statement.bindLong(1, entity.id);
    statement.bindLong(2, entity.categoryId);
    statement.bindText(3, entity.categoryName);
  }
}
