/*
 * Binds a WorkData entity to an update that rewrites every Work column of the row matched by id.
 * Indices 1 to 9 set the columns in the same order as the insert adapter, and index 10 fills the
 * WHERE clause.
 */
package com.mellarel.lumefilm.feature.work.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import unnamed.WorkData;

public final class WorkDao_Impl$2 extends EntityDeleteOrUpdateAdapter<WorkData> {
  @Override
  public final void bind(SQLiteStatement statement, WorkData entity) {
    // workId is read once and bound twice, as the new id value and as the WHERE key, so the
    // matched row keeps the same id.
    final long _tmp = entity.workId;
    statement.bindLong(1, _tmp);
    statement.bindLong(2, entity.createdAt);
    statement.bindLong(3, entity.updatedAt);
    statement.bindLong(4, entity.type);
    final String tmpImageOriginalFileName = entity.imageOriginalFileName;
    if (tmpImageOriginalFileName == null) {
      statement.bindNull(5);
    } else {
      statement.bindText(5, tmpImageOriginalFileName);
    }
    final String tmpImageResultFileName = entity.imageResultFileName;
    if (tmpImageResultFileName == null) {
      statement.bindNull(6);
    } else {
      statement.bindText(6, tmpImageResultFileName);
    }
    final String tmpImageConfig = entity.imageConfig;
    if (tmpImageConfig == null) {
      statement.bindNull(7);
    } else {
      statement.bindText(7, tmpImageConfig);
    }
    final String tmpLivePhotoFileName = entity.livePhotoFileName;
    if (tmpLivePhotoFileName == null) {
      statement.bindNull(8);
    } else {
      statement.bindText(8, tmpLivePhotoFileName);
    }
    statement.bindLong(9, entity.livePhotoCoverAtMilli);
    // Fills the WHERE placeholder; if no row has this id, the statement changes nothing.
    statement.bindLong(10, _tmp);
  }

  @Override
  public final String createQuery() {
    // Setting id to the value it is matched on leaves the key unchanged while still listing every
    // column.
    return "UPDATE `Work` SET `id` = ?,`createdAt` = ?,`updatedAt` = ?,`type` = ?,`imageOriginalFileName` = ?,`imageResultFileName` = ?,`imageConfig` = ?,`livePhotoFileName` = ?,`livePhotoCoverAtMilli` = ? WHERE `id` = ?";
  }
}
