/*
 * Room migration that adds the UserRctIntensityConfig table, one row per id holding four required
 * REAL values named l, a, b and s. IF NOT EXISTS leaves an existing table of that name unchanged.
 */
package com.mellarel.lumefilm.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class AppDatabase_AutoMigration_4_5_Impl extends Migration {
    public AppDatabase_AutoMigration_4_5_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UserRctIntensityConfig` (`id` INTEGER NOT NULL, `l` REAL NOT NULL, `a` REAL NOT NULL, `b` REAL NOT NULL, `s` REAL NOT NULL, PRIMARY KEY(`id`))");
    }
}
