/*
 * Room migration that adds a favorite flag to four existing tables and then creates four Favorite
 * tables alongside them. The ALTER statements run first, and each one fails if its table is
 * missing, so ImageFilter, ImagePreset, ImageTextStyle and ImageTextFont must already exist. The
 * CREATE statements have no such dependency.
 */
package com.mellarel.lumefilm.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class AppDatabase_AutoMigration_5_6_Impl extends Migration {
    public AppDatabase_AutoMigration_5_6_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SQLiteConnection connection) {
        // A NOT NULL column added by ALTER needs a default; DEFAULT 0 gives every existing row the
        // value 0.
        SQLite.execSQL(connection, "ALTER TABLE `ImageFilter` ADD COLUMN `favorite` INTEGER NOT NULL DEFAULT 0");
        SQLite.execSQL(connection, "ALTER TABLE `ImagePreset` ADD COLUMN `favorite` INTEGER NOT NULL DEFAULT 0");
        SQLite.execSQL(connection, "ALTER TABLE `ImageTextStyle` ADD COLUMN `favorite` INTEGER NOT NULL DEFAULT 0");
        SQLite.execSQL(connection, "ALTER TABLE `ImageTextFont` ADD COLUMN `favorite` INTEGER NOT NULL DEFAULT 0");
        // Each Favorite table has its own autoincrement id and stores the category id and item id
        // as plain columns; no foreign key ties them to the source tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FavoriteImageFilter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `filterId` INTEGER NOT NULL, `filterName` TEXT NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repKqy` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FavoriteImagePreset` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `presetsId` INTEGER NOT NULL, `presetsName` TEXT NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repKqy` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FavoriteImageTextStyle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `textStyleId` INTEGER NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repKqy` TEXT NOT NULL)");
        // As in ImageTextFont, repKqy is nullable here, while the other three Favorite tables
        // require it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FavoriteImageTextFont` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `fontId` INTEGER NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repKqy` TEXT)");
    }
}
