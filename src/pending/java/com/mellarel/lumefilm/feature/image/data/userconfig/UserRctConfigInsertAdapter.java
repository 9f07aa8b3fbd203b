/*
 * Inserts a UserRctConfigData as a five-column UserRctConfig row. bind fills the placeholders from
 * the entity in column order, writing a missing preview name as NULL.
 */
package com.mellarel.lumefilm.feature.image.data.userconfig;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import unnamed.UserRctConfigData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserRctConfigInsertAdapter extends EntityInsertAdapter<UserRctConfigData> {
  @Override
  public final String createQuery() {
    return "INSERT INTO `UserRctConfig` (`id`,`previewImageName`,`filter`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(SQLiteStatement statement, UserRctConfigData entity) {
    // The id is bound as given, with no nullif, so the caller supplies the key.
    statement.bindLong(1, entity.id);
    // previewImageName may be null and is then bound as SQL NULL; filter is bound as text
    // directly.
    if (entity.previewImageName == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, entity.previewImageName);
    }
    statement.bindText(3, entity.filter);
    statement.bindLong(4, entity.createdAt);
    statement.bindLong(5, entity.updatedAt);
  }
}
