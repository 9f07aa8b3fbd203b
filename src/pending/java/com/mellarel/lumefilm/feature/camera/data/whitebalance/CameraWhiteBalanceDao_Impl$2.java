/*
 * Room update adapter for CameraWhiteBalance. bind writes all nine columns from a
 * CameraWhiteBalanceData, then binds the id again for the WHERE clause, so the row matched is the
 * one whose id equals the entity's id.
 */
package com.mellarel.lumefilm.feature.camera.data.whitebalance;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class CameraWhiteBalanceDao_Impl$2 extends EntityDeleteOrUpdateAdapter {
  @Override
  public final void bind(
      final SQLiteStatement statement,
      final Object value) {
    final CameraWhiteBalanceData _tmpEntity = (CameraWhiteBalanceData) value;
    statement.bindLong(1, _tmpEntity.getId());
    statement.bindLong(2, _tmpEntity.getWhiteBalanceId());
    statement.bindText(3, _tmpEntity.getName());
    statement.bindText(4, _tmpEntity.getSelectedIcon());
    statement.bindText(5, _tmpEntity.getUnselectedIcon());
    statement.bindText(6, _tmpEntity.getUrl());
    statement.bindLong(7, _tmpEntity.getProductType());
    statement.bindLong(8, _tmpEntity.isUnlock());
    statement.bindText(9, _tmpEntity.getRepKqy());
    // Placeholder 10 is the WHERE id and holds the same value as placeholder 1, so this update
    // rewrites the id column with its own value.
    statement.bindLong(10, _tmpEntity.getId());
  }

  @Override
  public final String createQuery() {
    return "UPDATE `CameraWhiteBalance` SET `id` = ?,`whiteBalanceId` = ?,`name` = ?,`selectedIcon` = ?,`unselectedIcon` = ?,`url` = ?,`productType` = ?,`isUnlock` = ?,`repKqy` = ? WHERE `id` = ?";
  }
}
