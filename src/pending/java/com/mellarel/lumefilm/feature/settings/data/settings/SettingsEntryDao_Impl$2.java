/*
 * Binds a SettingsEntryData entity to an update that rewrites all six SettingsEntry columns of the
 * row whose id equals the entity's id.
 */
package com.mellarel.lumefilm.feature.settings.data.settings;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class SettingsEntryDao_Impl$2 extends EntityDeleteOrUpdateAdapter<SettingsEntryData> {
  @Override
  public final void bind(SQLiteStatement statement, SettingsEntryData entity) {
    // The id is read once and bound at index 1 as the new value and at index 7 as the WHERE key.
    final long _tmp = entity.id;
    statement.bindLong(1, _tmp);
    statement.bindLong(2, entity.menuId);
    statement.bindText(3, entity.name);
    statement.bindText(4, entity.icon);
    statement.bindLong(5, entity.jumpType);
    final String tmpJumpContent = entity.jumpContent;
    if (tmpJumpContent == null) {
      statement.bindNull(6);
    } else {
      statement.bindText(6, tmpJumpContent);
    }
    statement.bindLong(7, _tmp);
  }

  @Override
  public final String createQuery() {
    // Unlike the insert, there is no nullif here, so an entity with id 0 updates only a row whose
    // id is 0.
    return "UPDATE `SettingsEntry` SET `id` = ?,`menuId` = ?,`name` = ?,`icon` = ?,`jumpType` = ?,`jumpContent` = ? WHERE `id` = ?";
  }
}
