/*
 * Rewrites a UserConfig row from a UserConfigData. All six columns are set, and the row is chosen
 * by id through a seventh placeholder.
 */
package com.mellarel.lumefilm.feature.image.data.userconfig;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import unnamed.UserConfigData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserConfigUpdateAdapter extends EntityDeleteOrUpdateAdapter<UserConfigData> {
  @Override
  public final String createQuery() {
    return "UPDATE `UserConfig` SET `id` = ?,`name` = ?,`previewImageName` = ?,`createdAt` = ?,`updatedAt` = ?,`detail` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SQLiteStatement statement, UserConfigData entity) {
    statement.bindLong(1, entity.id);
    statement.bindText(2, entity.name);
    // A null previewImageName becomes SQL NULL, clearing any stored name rather than keeping it.
    if (entity.previewImageName == null) {
      statement.bindNull(3);
    } else {
      statement.bindText(3, entity.previewImageName);
    }
    statement.bindLong(4, entity.createdAt);
    statement.bindLong(5, entity.updatedAt);
    statement.bindText(6, entity.detail);
    // The WHERE key is the entity's own id, so the update targets the row it was loaded from, and
    // changes nothing if that row is gone.
    statement.bindLong(7, entity.id);
  }
}
