/*
 * Inserts a UserConfigData as a six-column UserConfig row. Unlike the image-style inserts, the id
 * is bound as given with no nullif, so an id of 0 is written as 0.
 */
package com.mellarel.lumefilm.feature.image.data.userconfig;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import unnamed.UserConfigData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserConfigInsertAdapter extends EntityInsertAdapter<UserConfigData> {
  @Override
  public final String createQuery() {
    return "INSERT INTO `UserConfig` (`id`,`name`,`previewImageName`,`createdAt`,`updatedAt`,`detail`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SQLiteStatement statement, UserConfigData entity) {
    statement.bindLong(1, entity.id);
    statement.bindText(2, entity.name);
    // previewImageName is the one field checked for null: null is written as SQL NULL, otherwise
    // as text.
    if (entity.previewImageName == null) {
      statement.bindNull(3);
    } else {
      statement.bindText(3, entity.previewImageName);
    }
    statement.bindLong(4, entity.createdAt);
    statement.bindLong(5, entity.updatedAt);
    statement.bindText(6, entity.detail);
  }
}
