/*
 * Binds a WorkData entity to the nine placeholders of an insert into the Work table, in column
 * order. The order is id, the two timestamps, type, four nullable text columns, then the live
 * photo cover time.
 */
package com.mellarel.lumefilm.feature.work.data;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import unnamed.WorkData;

public final class WorkDao_Impl$1 extends EntityInsertAdapter<WorkData> {
  @Override
  public final void bind(SQLiteStatement statement, WorkData entity) {
    // No nullif wraps this placeholder in the query, so a workId of 0 is written as 0 rather than
    // left for the database to choose.
    statement.bindLong(1, entity.workId);
    statement.bindLong(2, entity.createdAt);
    statement.bindLong(3, entity.updatedAt);
    statement.bindLong(4, entity.type);
    final String tmpImageOriginalFileName = entity.imageOriginalFileName;
    // Each nullable string column uses bindNull when absent, so the row stores SQL NULL instead of
    // text.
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
  }

  @Override
  public final String createQuery() {
    // The placeholder order must match the bind indices above; changing either one alone shifts
    // values into the wrong columns.
    return "INSERT INTO `Work` (`id`,`createdAt`,`updatedAt`,`type`,`imageOriginalFileName`,`imageResultFileName`,`imageConfig`,`livePhotoFileName`,`livePhotoCoverAtMilli`) VALUES (?,?,?,?,?,?,?,?,?)";
  }
}
