/*
 * Rewrites a UserRctConfig row from a UserRctConfigData. All five columns are set, and the row is
 * chosen by id through a sixth placeholder.
 */
package com.mellarel.lumefilm.feature.image.data.userconfig;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import unnamed.UserRctConfigData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserRctConfigUpdateAdapter extends EntityDeleteOrUpdateAdapter<UserRctConfigData> {
  @Override
  public final String createQuery() {
    return "UPDATE `UserRctConfig` SET `id` = ?,`previewImageName` = ?,`filter` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SQLiteStatement statement, UserRctConfigData entity) {
    statement.bindLong(1, entity.id);
    // A null previewImageName is written as SQL NULL, replacing any name stored before.
    if (entity.previewImageName == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, entity.previewImageName);
    }
    statement.bindText(3, entity.filter);
    statement.bindLong(4, entity.createdAt);
    statement.bindLong(5, entity.updatedAt);
    // Binding the id again for WHERE ties the update to the entity's existing row. No matching row
    // means no change.
    statement.bindLong(6, entity.id);
  }
}
