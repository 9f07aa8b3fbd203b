/*
 * Room update adapter for HomeEntry. bind writes the six columns the same way as the insert
 * adapter, with NULL for a missing jumpContent or presetsInfo, then binds the id a second time for
 * the WHERE clause, so the update targets the row with the entity's id.
 */
package com.mellarel.lumefilm.feature.home.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class HomeEntryDao_Impl$2 extends EntityDeleteOrUpdateAdapter {
  /**
   * Gives bind access to the DAO's converters for presetsInfo.
   */
  public final HomeEntryDao_Impl dao;

  public HomeEntryDao_Impl$2(final HomeEntryDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public final void bind(final SQLiteStatement statement, final Object value) {
    final HomeEntryData _tmpEntity = (HomeEntryData) value;
    statement.bindLong(1, _tmpEntity.id);
    statement.bindLong(2, _tmpEntity.cardId);
    statement.bindText(3, _tmpEntity.preview);
    statement.bindLong(4, _tmpEntity.jumpType);
    if (_tmpEntity.jumpContent == null) {
      statement.bindNull(5);
    } else {
      statement.bindText(5, _tmpEntity.jumpContent);
    }
    // presetsInfo is stored as serialized text, or NULL when absent
    final HomeEntryData.PresetsInfo _tmpPresetsInfo = _tmpEntity.presetsInfo;
    final String _tmp;
    if (_tmpPresetsInfo == null) {
      _tmp = null;
    } else {
      _tmp = dao.__converters.serializer.serialize(_tmpPresetsInfo);
    }
    // The check is on the serialized text, so a null result from the serializer binds NULL as
    // well.
    if (_tmp == null) {
      statement.bindNull(6);
    } else {
      statement.bindText(6, _tmp);
    }
    // The seventh placeholder is the WHERE id and equals the first, so the id column is set to the
    // value it already had.
    statement.bindLong(7, _tmpEntity.id);
  }

  @Override
  public final String createQuery() {
    return "UPDATE `HomeEntry` SET `id` = ?,`cardId` = ?,`preview` = ?,`jumpType` = ?,`jumpContent` = ?,`presetsInfo` = ? WHERE `id` = ?";
  }
}
