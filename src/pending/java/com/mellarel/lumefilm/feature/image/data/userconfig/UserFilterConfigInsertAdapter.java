/*
 * Inserts a UserFilterConfigData as a UserFilterConfig row keyed by filterId. createQuery gives
 * the four-column INSERT, and bind fills it, passing each unset setting through as SQL NULL.
 */
package com.mellarel.lumefilm.feature.image.data.userconfig;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import unnamed.UserFilterConfigData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserFilterConfigInsertAdapter extends EntityInsertAdapter<UserFilterConfigData> {
  @Override
  public final String createQuery() {
    return "INSERT INTO `UserFilterConfig` (`filterId`,`filterIntensityMultiplier`,`paletteSaturation`,`paletteBrightness`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bind(SQLiteStatement statement, UserFilterConfigData entity) {
    // filterId is the key and is bound as given without nullif, so 0 is stored as a real filterId.
    statement.bindLong(1, entity.filterId);
    // Each of the three settings is a boxed Double. A null one is bound as SQL NULL; otherwise it
    // is unboxed and bound as a double.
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
  }
}
