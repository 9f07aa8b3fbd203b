/*
 * Rewrites a UserFilterConfig row from a UserFilterConfigData. The UPDATE sets the key and all
 * three settings, and selects the row by filterId through a fifth placeholder.
 */
package com.mellarel.lumefilm.feature.image.data.userconfig;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import unnamed.UserFilterConfigData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserFilterConfigUpdateAdapter extends EntityDeleteOrUpdateAdapter<UserFilterConfigData> {
  @Override
  public final String createQuery() {
    return "UPDATE `UserFilterConfig` SET `filterId` = ?,`filterIntensityMultiplier` = ?,`paletteSaturation` = ?,`paletteBrightness` = ? WHERE `filterId` = ?";
  }

  @Override
  public final void bind(SQLiteStatement statement, UserFilterConfigData entity) {
    statement.bindLong(1, entity.filterId);
    // A null setting is written as SQL NULL, so updating with an unset value clears what was
    // stored instead of keeping it.
    if (entity.filterIntensityMultiplier == null) {
      statement.bindNull(2);
    } else {
      statement.bindDouble(2, entity.filterIntensityMultiplier);
    }
    if (entity.paletteSaturation == null) {
      statement.bindNull(3);
    } else {
      statement.bindDouble(3, entity.paletteSaturation);
    }
    if (entity.paletteBrightness == null) {
      statement.bindNull(4);
    } else {
      statement.bindDouble(4, entity.paletteBrightness);
    }
    // filterId fills both the SET and the WHERE placeholders, so the matched row keeps its key. An
    // unknown filterId updates nothing.
    statement.bindLong(5, entity.filterId);
  }
}
