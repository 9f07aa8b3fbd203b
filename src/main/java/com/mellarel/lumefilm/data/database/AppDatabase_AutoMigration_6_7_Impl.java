/*
 * Room migration that creates the CameraWhiteBalance table. It holds an autoincrement row id, a
 * separate whiteBalanceId, a name, selected and unselected icon texts, a url, a product type, an
 * unlock flag and a required repKqy; nothing existing is altered.
 */
package com.mellarel.lumefilm.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class AppDatabase_AutoMigration_6_7_Impl extends Migration {
    public AppDatabase_AutoMigration_6_7_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CameraWhiteBalance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `whiteBalanceId` INTEGER NOT NULL, `name` TEXT NOT NULL, `selectedIcon` TEXT NOT NULL, `unselectedIcon` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repKqy` TEXT NOT NULL)");
    }
}
