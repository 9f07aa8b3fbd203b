/*
 * Binds a HomeEntryData to an UPDATE of the HomeEntry row with the same id, which the DAO's upsert
 * adapter pairs with the insert adapter. Columns bind as in the insert, and presetsInfo is
 * serialised to JSON by the DAO's converter.
 */
package com.mellarel.lumefilm.feature.home.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class HomeEntryUpdateAdapter extends EntityDeleteOrUpdateAdapter<HomeEntryData> {
    public final HomeEntryDao dao;

    public HomeEntryUpdateAdapter(HomeEntryDao dao) {
        this.dao = dao;
    }

    @Override
    public final void bind(SQLiteStatement statement, HomeEntryData entry) {
        // The id is read once because it fills both the SET id placeholder and the WHERE
        // placeholder, so the row keeps its key.
        long id = entry.id;
        statement.bindLong(1, id);
        statement.bindLong(2, entry.cardId);
        statement.bindText(3, entry.preview);
        statement.bindLong(4, entry.jumpType);
        String content = entry.jumpContent;
        if (content == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, content);
        }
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
        // The seventh placeholder is the WHERE id, so the update targets the entry's own row.
        statement.bindLong(7, id);
    }

    @Override
    public final String createQuery() {
        return "UPDATE `HomeEntry` SET `id` = ?,`cardId` = ?,`preview` = ?,`jumpType` = ?,`jumpContent` = ?,`presetsInfo` = ? WHERE `id` = ?";
    }
}
