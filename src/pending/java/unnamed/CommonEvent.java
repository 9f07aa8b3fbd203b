/*
 * Stores one named event with a parameter string as a row of the common_event table and converts
 * it to JSON. getColumns describes the table, fillContentValues writes a row, and readFromCursor
 * reads one back by column position. fillJson builds the full local record, while toJson builds a
 * smaller form with only name, params and time. The id, time and app fields come from BaseEvent.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommonEvent extends BaseEvent {
    public String eventParams;
    public String eventName2;

    public CommonEvent(String str, String str2) {
        this.eventName2 = str;
        this.eventParams = str2;
    }

    @Override
    public final ArrayList getColumns() {
        // The list alternates a column name and its SQL type, so each column takes two entries.
        // Appending event and params after the four base columns gives six columns in total.
        ArrayList columns = CollectionUtils.mutableListOf(new String[]{"_id", "integer primary key autoincrement", "local_time_ms", "integer", "_app_id", "varchar", "_local_event_id", "varchar"});
        columns.add("event");
        columns.add("varchar");
        columns.add("params");
        columns.add("varchar");
        return columns;
    }

    @Override
    public final JSONObject fillJson(JSONObject jSONObject) throws JSONException {
        jSONObject.put("_local_event_id", this.eventId);
        jSONObject.put("local_time_ms", this.createTime);
        // The _app_id key is filled from eventName, the same field fillContentValues writes to
        // that column.
        jSONObject.put("_app_id", this.eventName);
        jSONObject.put("priority", 0);
        jSONObject.put("event", this.eventName2);
        jSONObject.put("params", this.eventParams);
        return jSONObject;
    }

    @Override
    public final void fillContentValues(ContentValues contentValues) {
        contentValues.put("local_time_ms", Long.valueOf(this.createTime));
        contentValues.put("_app_id", this.eventName);
        contentValues.put("_local_event_id", String.valueOf(this.eventId));
        contentValues.put("event", this.eventName2);
        contentValues.put("params", this.eventParams);
    }

    @Override
    public final void readFromCursor(Cursor cursor) {
        // Values are read by position, so the query's column order must match getColumns. Column 0
        // is _id and lands in duration; the next columns are time, app id, local event id, event
        // and params.
        this.duration = cursor.getLong(0);
        this.createTime = cursor.getLong(1);
        this.eventName = cursor.getString(2);
        String string = cursor.getString(3);
        // The local event id is stored as text. A null, empty or unparsable value leaves eventId
        // unchanged instead of failing the read.
        if (string != null && string.length() > 0) {
            try {
                this.eventId = Long.parseLong(string);
            } catch (Throwable ignored) {
            }
        }
        this.eventName2 = cursor.getString(4);
        this.eventParams = cursor.getString(5);
    }

    @Override
    public final String getTableName() {
        return "common_event";
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("event_name", this.eventName2);
        jSONObject.put("event_params", this.eventParams);
        jSONObject.put("event_time", this.createTime);
        return jSONObject;
    }
}
