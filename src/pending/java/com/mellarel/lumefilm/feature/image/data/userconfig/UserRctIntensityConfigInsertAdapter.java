/*
 * Inserts a UserRctIntensityConfigData as a UserRctIntensityConfig row: the id plus four numbers
 * l, a, b and s, bound in column order.
 */
package com.mellarel.lumefilm.feature.image.data.userconfig;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import unnamed.UserRctIntensityConfigData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserRctIntensityConfigInsertAdapter extends EntityInsertAdapter<UserRctIntensityConfigData> {
  @Override
  public final String createQuery() {
    return "INSERT INTO `UserRctIntensityConfig` (`id`,`l`,`a`,`b`,`s`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(SQLiteStatement statement, UserRctIntensityConfigData entity) {
    statement.bindLong(1, entity.id);
    // The four values go through bindDouble with no null branch, unlike the nullable settings in
    // UserFilterConfig.
    statement.bindDouble(2, entity.l);
    statement.bindDouble(3, entity.a);
    statement.bindDouble(4, entity.b);
    statement.bindDouble(5, entity.s);
  }
}
