/*
 * Rewrites an ImageTextStyleCategory row from an ImageTextStyleCategoryData. The UPDATE sets all
 * three columns and selects the row by id, and bind fills its four placeholders.
 */
package com.mellarel.lumefilm.feature.image.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageTextStyleCategoryUpdateAdapter extends EntityDeleteOrUpdateAdapter<ImageTextStyleCategoryData> {
  @Override
  public final String createQuery() {
    return "UPDATE `ImageTextStyleCategory` SET `id` = ?,`categoryId` = ?,`categoryName` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SQLiteStatement statement,
      ImageTextStyleCategoryData entity) {
    statement.bindLong(1, entity.id);
    statement.bindLong(2, entity.categoryId);
    statement.bindText(3, entity.categoryName);
    // The WHERE placeholder reuses the entity's id, so the row is found by the same key it is set
    // to. If no row has that id, nothing changes.
    statement.bindLong(4, entity.id);
  }
}
