/*
 * Room migration that creates four tables: text styles, text fonts and a category table for each.
 * Every table has an autoincrement row id that is separate from the style, font or category id it
 * stores.
 */
package com.mellarel.lumefilm.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class AppDatabase_AutoMigration_2_3_Impl extends Migration {
    /**
     * Start and end versions come from the caller rather than being fixed here, so the caller
     * decides which version step this class serves.
     */
    public AppDatabase_AutoMigration_2_3_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ImageTextStyleCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL)");
        // IF NOT EXISTS means a table already present keeps its old shape, since its columns are
        // neither checked nor changed. Here repKqy is NOT NULL, while ImageTextFont below allows
        // NULL in the same column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ImageTextStyle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `textStyleId` INTEGER NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repKqy` TEXT NOT NULL, `categoryId` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ImageTextFontCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ImageTextFont` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fontId` INTEGER NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repKqy` TEXT, `categoryId` INTEGER NOT NULL)");
    }
}
