/*
 * Room insert adapter for the HomeEntry table, built by HomeEntryDao_Impl. bind fills the six
 * placeholders of the INSERT from a HomeEntryData, binds NULL for a missing jumpContent or
 * presetsInfo, and turns presetsInfo into text with the DAO's converters.
 */
package com.mellarel.lumefilm.feature.home.data;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class HomeEntryDao_Impl$1 extends EntityInsertAdapter {
  /**
   * Held so bind can reach the DAO's converters for presetsInfo.
   */
  public final HomeEntryDao_Impl dao;

  public HomeEntryDao_Impl$1(final HomeEntryDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public final void bind(final SQLiteStatement statement, final Object value) {
    final HomeEntryData _tmpEntity = (HomeEntryData) value;
    // nullif(?, 0) makes an id of 0 insert as NULL, while other ids are kept as given.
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
    // The check is on _tmp rather than on presetsInfo, so a serializer that returns null also
    // leads to a NULL column.
    if (_tmp == null) {
      statement.bindNull(6);
    } else {
      statement.bindText(6, _tmp);
    }
  }

  @Override
  public final String createQuery() {
    return "INSERT INTO `HomeEntry` (`id`,`cardId`,`preview`,`jumpType`,`jumpContent`,`presetsInfo`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }
}
