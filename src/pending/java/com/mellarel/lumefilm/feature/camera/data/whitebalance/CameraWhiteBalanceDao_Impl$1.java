/*
 * Room insert adapter for the CameraWhiteBalance table. createQuery supplies the INSERT statement,
 * and bind fills its nine placeholders in column order from a CameraWhiteBalanceData row.
 */
package com.mellarel.lumefilm.feature.camera.data.whitebalance;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class CameraWhiteBalanceDao_Impl$1 extends EntityInsertAdapter {
  @Override
  public final void bind(
      final SQLiteStatement statement,
      final Object value) {
    final CameraWhiteBalanceData _tmpEntity = (CameraWhiteBalanceData) value;
    // An id of 0 is bound here, but nullif(?, 0) turns it into NULL in the insert; any other id,
    // say 7, is inserted as 7.
    statement.bindLong(1, _tmpEntity.getId());
    statement.bindLong(2, _tmpEntity.getWhiteBalanceId());
    statement.bindText(3, _tmpEntity.getName());
    statement.bindText(4, _tmpEntity.getSelectedIcon());
    statement.bindText(5, _tmpEntity.getUnselectedIcon());
    statement.bindText(6, _tmpEntity.getUrl());
    statement.bindLong(7, _tmpEntity.getProductType());
    // isUnlock is bound with bindLong, so it is stored as an integer column.
    statement.bindLong(8, _tmpEntity.isUnlock());
    statement.bindText(9, _tmpEntity.getRepKqy());
  }

  @Override
  public final String createQuery() {
    return "INSERT INTO `CameraWhiteBalance` (`id`,`whiteBalanceId`,`name`,`selectedIcon`,`unselectedIcon`,`url`,`productType`,`isUnlock`,`repKqy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
  }
}
