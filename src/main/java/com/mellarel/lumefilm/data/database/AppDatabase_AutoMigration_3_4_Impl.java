/*
 * Room migration that adds the UserRctConfig table, keyed by id. It has an optional
 * previewImageName, a required filter text, and creation and update times; existing tables are
 * left untouched.
 */
package com.mellarel.lumefilm.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class AppDatabase_AutoMigration_3_4_Impl extends Migration {
    public AppDatabase_AutoMigration_3_4_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UserRctConfig` (`id` INTEGER NOT NULL, `previewImageName` TEXT, `filter` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }
}
