/*
 * Rewrites a UserRctIntensityConfig row. The UPDATE sets id, l, a, b and s, and selects the row by
 * id.
 */
package com.mellarel.lumefilm.feature.image.data.userconfig;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import unnamed.UserRctIntensityConfigData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserRctIntensityConfigUpdateAdapter extends EntityDeleteOrUpdateAdapter<UserRctIntensityConfigData> {
  @Override
  public final String createQuery() {
    return "UPDATE `UserRctIntensityConfig` SET `id` = ?,`l` = ?,`a` = ?,`b` = ?,`s` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SQLiteStatement statement, UserRctIntensityConfigData entity) {
    statement.bindLong(1, entity.id);
    statement.bindDouble(2, entity.l);
    statement.bindDouble(3, entity.a);
    statement.bindDouble(4, entity.b);
    statement.bindDouble(5, entity.s);
    // The sixth placeholder is the WHERE key. Reusing the entity's id keeps the key unchanged, and
    // leaves the table untouched when no row has it.
    statement.bindLong(6, entity.id);
  }
}
