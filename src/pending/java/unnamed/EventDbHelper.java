/*
 * SQLite helper fixed at schema version 1, whose tables come from the event list in its
 * DatabaseConnectionSpec. onCreate runs each event's create-table SQL inside one transaction.
 * onUpgrade drops every event table and then calls onCreate, and onDowngrade reuses it, so any
 * version change rebuilds all tables and loses stored rows.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Iterator;

public final class EventDbHelper extends SQLiteOpenHelper {
    public final DatabaseConnectionSpec schema;

    public EventDbHelper(DatabaseConnectionSpec schema, Context context, String name) {
        // Passes a null cursor factory and version 1, so the upgrade and downgrade callbacks fire
        // only when an existing file has another version.
        super(context, name, null, 1);
        this.schema = schema;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        DatabaseConnectionSpec spec = this.schema;
        try {
            // With a null database the loop still walks the events but executes nothing.
            if (database != null) {
                database.beginTransaction();
            }
            Iterator it = spec.events.iterator();
            while (it.hasNext()) {
                String createTableSql = ((BaseEvent) it.next()).createTableSql();
                if (database != null) {
                    database.execSQL(createTableSql);
                }
            }
            if (database != null) {
                database.setTransactionSuccessful();
            }
        } catch (Throwable error) {
            try {
                Logger2.error("OpenEventDBHelper", "onCreate error", error);
            } finally {
                DatabaseConnectionSpec.closeDatabase(database);
            }
            return;
        }
        DatabaseConnectionSpec.closeDatabase(database);
    }

    @Override
    public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        onUpgrade(database, oldVersion, newVersion);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        DatabaseConnectionSpec spec = this.schema;
        try {
            database.beginTransaction();
            Iterator it = spec.events.iterator();
            while (it.hasNext()) {
                // IF EXISTS keeps a missing table from failing the drop.
                database.execSQL("DROP TABLE IF EXISTS " + ((BaseEvent) it.next()).getTableName());
            }
            database.setTransactionSuccessful();
        } catch (Throwable error) {
            try {
                Logger2.error("OpenEventDBHelper", "upgrade db failed", error);
            } catch (Throwable logError) {
                DatabaseConnectionSpec.closeDatabase(database);
                throw logError;
            }
        }
        DatabaseConnectionSpec.closeDatabase(database);
        onCreate(database);
    }
}
