/*
 * Binds a SettingsEntryData entity to the six placeholders of an insert into SettingsEntry. name
 * and icon are bound as text, and jumpContent may be null.
 */
package com.mellarel.lumefilm.feature.settings.data.settings;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class SettingsEntryDao_Impl$1 extends EntityInsertAdapter<SettingsEntryData> {
  @Override
  public final void bind(SQLiteStatement statement, SettingsEntryData entity) {
    statement.bindLong(1, entity.id);
    statement.bindLong(2, entity.menuId);
    // name and icon skip the null check used for jumpContent, so they must be non-null when bound.
    statement.bindText(3, entity.name);
    statement.bindText(4, entity.icon);
    statement.bindLong(5, entity.jumpType);
    final String tmpJumpContent = entity.jumpContent;
    if (tmpJumpContent == null) {
      statement.bindNull(6);
    } else {
      statement.bindText(6, tmpJumpContent);
    }
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL, letting the database choose the id if the column is
    // an integer primary key. For example, id 0 becomes NULL, while id 5 is inserted as 5.
    return "INSERT INTO `SettingsEntry` (`id`,`menuId`,`name`,`icon`,`jumpType`,`jumpContent`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }
}
