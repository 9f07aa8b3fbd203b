/*
 * Binds a HomeEntryData to the six placeholders of an INSERT into HomeEntry, in the same column
 * order as the query, for the DAO's upsert adapter. presetsInfo is stored as JSON text produced by
 * the DAO's shared converter.
 */
package com.mellarel.lumefilm.feature.home.data;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class HomeEntryInsertAdapter extends EntityInsertAdapter<HomeEntryData> {
    public final HomeEntryDao dao;

    public HomeEntryInsertAdapter(HomeEntryDao dao) {
        this.dao = dao;
    }

    @Override
    public final void bind(SQLiteStatement statement, HomeEntryData entry) {
        statement.bindLong(1, entry.id);
        statement.bindLong(2, entry.cardId);
        statement.bindText(3, entry.preview);
        statement.bindLong(4, entry.jumpType);
        String content = entry.jumpContent;
        if (content == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, content);
        }
        // A null presetsInfo is stored as SQL NULL rather than as a JSON string.
        HomeEntryData.PresetsInfo presets = entry.presetsInfo;
        String json = null;
        if (presets != null) {
            PresetsInfoConverter converter = this.dao.converter;
            json = converter.presetsInfoAdapter.toJson(presets);
        }
        if (json == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, json);
        }
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so an entry still holding the default id does not
        // insert 0 as its id.
        return "INSERT INTO `HomeEntry` (`id`,`cardId`,`preview`,`jumpType`,`jumpContent`,`presetsInfo`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
