/*
 * Room migration from schema version 1 to 2. It adds a nullable imageConfig column to Work, then
 * rebuilds Work by copying every row into a new table and swapping that table in. Finally it hands
 * the connection to the spec's post-migration hook.
 */
package com.mellarel.lumefilm.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class AppDatabase_AutoMigration_1_2_Impl extends Migration {

    public final AppDatabase.AutoMigrationSpec1To2 autoMigrationSpec = new AppDatabase.AutoMigrationSpec1To2();

        public AppDatabase_AutoMigration_1_2_Impl() {
        super(1, 2);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        SQLite.execSQL(connection, "ALTER TABLE `Work` ADD COLUMN `imageConfig` TEXT DEFAULT NULL");
        // The copy below lists every column except imageConfig, so every copied row gets NULL
        // there; the ALTER above only touched the table that is then dropped.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_Work` (`id` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `imageOriginalFileName` TEXT, `imageResultFileName` TEXT, `imageConfig` TEXT, `livePhotoFileName` TEXT, `livePhotoCoverAtMilli` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "INSERT INTO `_new_Work` (`id`,`createdAt`,`updatedAt`,`type`,`imageOriginalFileName`,`imageResultFileName`,`livePhotoFileName`,`livePhotoCoverAtMilli`) SELECT `id`,`createdAt`,`updatedAt`,`type`,`imageOriginalFileName`,`imageResultFileName`,`livePhotoFileName`,`livePhotoCoverAtMilli` FROM `Work`");
        SQLite.execSQL(connection, "DROP TABLE `Work`");
        SQLite.execSQL(connection, "ALTER TABLE `_new_Work` RENAME TO `Work`");
        // Runs after the rename, so the hook sees the final Work table.
        this.autoMigrationSpec.onPostMigrate(connection);
    }
}
