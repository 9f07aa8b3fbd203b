package com.mellarel.lumefilm.feature.camera.data.whitebalance;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class CameraWhiteBalanceDao_Impl$1 extends EntityInsertAdapter {
  @Override
  public final void bind(
      final SQLiteStatement statement,
      final Object value) {
    final CameraWhiteBalanceData _tmpEntity = (CameraWhiteBalanceData) value;
    // Indices 1 to 9 must follow the column order in createQuery; reordering either side writes
    // values into the wrong columns.
    statement.bindLong(1, _tmpEntity.id);
    statement.bindLong(2, _tmpEntity.whiteBalanceId);
    statement.bindText(3, _tmpEntity.name);
    statement.bindText(4, _tmpEntity.selectedIcon);
    statement.bindText(5, _tmpEntity.unselectedIcon);
    statement.bindText(6, _tmpEntity.url);
    statement.bindLong(7, _tmpEntity.productType);
    statement.bindLong(8, _tmpEntity.isUnlock);
    statement.bindText(9, _tmpEntity.repKqy);
  }

  @Override
  public final String createQuery() {
    // nullif turns an id of 0 into NULL, so the database assigns the id.
    return "INSERT INTO `CameraWhiteBalance` (`id`,`whiteBalanceId`,`name`,`selectedIcon`,`unselectedIcon`,`url`,`productType`,`isUnlock`,`repKqy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
  }
}
