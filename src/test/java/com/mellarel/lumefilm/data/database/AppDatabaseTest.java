/*
 * Opens lume.db through Room from three starting points and checks the result: no file at all, a
 * version 1 file with rows built by hand, and a version 8 file whose SettingsEntry table has been
 * changed. Each test opens through open(). The first two then use assertAllTables, which requires
 * every name in TABLES and schema version 9. The migration test writes its old tables with the
 * platform SQLiteDatabase before Room touches the file, so Room's migrations, not its create step,
 * must produce the newest schema.
 */
package com.mellarel.lumefilm.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** lume.db: a fresh start creates the newest schema; a version 1 file is migrated to it. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * Each table the newest schema must hold. Only names are checked here, not columns.
     */
    private static String[] TABLES = {"DeviceMediaImage", "DeviceMediaVideo", "ED", "HomeEntry", "ImageFilterCategory", "ImageFilter", "FavoriteImageFilter", "ImagePresetCategory", "ImagePreset", "FavoriteImagePreset", "ImageTextStyleCategory", "ImageTextStyle", "FavoriteImageTextStyle", "ImageTextFontCategory", "ImageTextFont", "FavoriteImageTextFont", "UserConfig", "UserFilterConfig", "UserRctConfig", "UserRctIntensityConfig", "Work", "SettingsEntry", "CameraWhiteBalance", "PlaygroundFrameCategory", "PlaygroundFrame"};

    /**
     * Uses the app's database name, so every open in a test reaches the same file. Main-thread
     * queries are allowed because the tests run their queries directly on the test thread.
     * Building does not open the file; the getWritableDatabase calls below trigger the create,
     * migrate or validate step.
     */
    private static AppDatabase open(Context context) {
        return Room.databaseBuilder(context, AppDatabase.class, "lume.db").allowMainThreadQueries().build();
    }

    private static void assertAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // A parameterised lookup in sqlite_master. moveToFirst is false when no row matches,
            // and the assertion message then names the missing table.
            try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[]{table})) {
                assertTrue(table, c.moveToFirst());
            }
        }
        // Whichever path opened the file, it must end at schema version 9.
        assertEquals(9, db.getVersion());
    }

    @Test
    public void freshStartCreatesNewestSchema() {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase database = open(context);
        // With no file yet, opening makes Room run its create step, so the tables checked next are
        // the ones it created.
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        assertAllTables(db);
        // A write and read-back on ED shows that the table takes its key and value columns, not
        // only that it exists.
        db.execSQL("INSERT INTO `ED` (`key`, `value`) VALUES (?, ?)", new Object[]{"k", "v"});
        try (Cursor c = db.query("SELECT `value` FROM `ED` WHERE `key` = ?", new Object[]{"k"})) {
            assertTrue(c.moveToFirst());
            assertEquals("v", c.getString(0));
        }
        database.close();
    }

    @Test
    public void version1FileIsMigratedKeepingRows() {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("lume.db");
        // getDatabasePath names the file Room opens as lume.db. Its directory may not exist yet,
        // which is why mkdirs is called.
        file.getParentFile().mkdirs();
        // The file is built with the platform API, so it holds only what these statements create,
        // plus the version and the two rows set below.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE `DeviceMediaImage` (`isLivePhoto` INTEGER NOT NULL, `id` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `length` INTEGER NOT NULL, PRIMARY KEY(`id`, `dateModified`, `length`))");
        old.execSQL("CREATE TABLE `DeviceMediaVideo` (`size` TEXT, `duration` INTEGER, `id` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `length` INTEGER NOT NULL, PRIMARY KEY(`id`, `dateModified`, `length`))");
        old.execSQL("CREATE TABLE `ED` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        old.execSQL("CREATE TABLE `HomeEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` INTEGER NOT NULL, `preview` TEXT NOT NULL, `jumpType` INTEGER NOT NULL, `jumpContent` TEXT, `presetsInfo` TEXT)");
        old.execSQL("CREATE TABLE `ImageFilterCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL)");
        old.execSQL("CREATE TABLE `ImageFilter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filterId` INTEGER NOT NULL, `filterName` TEXT NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repKqy` TEXT NOT NULL, `categoryId` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `ImagePresetCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL)");
        old.execSQL("CREATE TABLE `ImagePreset` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `presetsId` INTEGER NOT NULL, `presetsName` TEXT NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repKqy` TEXT NOT NULL, `dbCategoryId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `UserConfig` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `previewImageName` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `detail` TEXT NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `UserFilterConfig` (`filterId` INTEGER NOT NULL, `filterIntensityMultiplier` REAL, `paletteSaturation` REAL, `paletteBrightness` REAL, PRIMARY KEY(`filterId`))");
        old.execSQL("CREATE TABLE `Work` (`id` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `imageOriginalFileName` TEXT, `imageResultFileName` TEXT, `livePhotoFileName` TEXT, `livePhotoCoverAtMilli` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `SettingsEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `menuId` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `jumpType` INTEGER NOT NULL, `jumpContent` TEXT)");
        // Work row 7 with result file b.jpg, read back after the migration to show that old rows
        // survive.
        old.execSQL("INSERT INTO `Work` VALUES (?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{7L, 1L, 2L, 0L, "a.jpg", "b.jpg", null, 0L});
        // An ImageFilter row with filterId 3, in a table that has no favorite column yet.
        old.execSQL("INSERT INTO `ImageFilter` (`filterId`, `filterName`, `preview`, `url`, `productType`, `isUnlock`, `repKqy`, `categoryId`) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{3L, "f", "p", "u", 0L, 1L, "r", 1L});
        // Version 1 tells Room where its migrations must start.
        old.setVersion(1);
        old.close();

        // Opening through Room now has to migrate the file from 1 up to 9.
        AppDatabase database = open(context);
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        assertAllTables(db);
        // imageConfig did not exist in the version 1 Work table. A null here shows the column was
        // added with no value for the old row, while imageResultFileName kept b.jpg.
        try (Cursor c = db.query("SELECT `imageResultFileName`, `imageConfig` FROM `Work` WHERE `id` = ?", new Object[]{7L})) {
            assertTrue(c.moveToFirst());
            assertEquals("b.jpg", c.getString(0));
            assertTrue(c.isNull(1));
        }
        // favorite was also absent before, and the old row reads 0 after the migration.
        try (Cursor c = db.query("SELECT `favorite` FROM `ImageFilter` WHERE `filterId` = ?", new Object[]{3L})) {
            assertTrue(c.moveToFirst());
            assertEquals(0, c.getInt(0));
        }
        database.close();
    }

    @Test
    public void migratedSchemaThatDiffersFromTheEntitiesIsRejected() {
        Context context = RuntimeEnvironment.getApplication();
        // A first open through Room creates its full schema and closes the file, so the file
        // matches Room before it is altered by hand.
        AppDatabase database = open(context);
        database.getOpenHelper().getWritableDatabase();
        database.close();
        SQLiteDatabase old = SQLiteDatabase.openDatabase(context.getDatabasePath("lume.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // SettingsEntry is rebuilt without its jumpContent column, so the table no longer matches
        // what Room expects.
        old.execSQL("DROP TABLE `SettingsEntry`");
        old.execSQL("CREATE TABLE `SettingsEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `menuId` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `jumpType` INTEGER NOT NULL)");
        // A version below 9 makes Room treat the file as needing migration, after which it checks
        // the tables against its entities.
        old.setVersion(8);
        old.close();
        try {
            // The check must throw IllegalStateException with SettingsEntry in the message. Any
            // other exception type escapes the catch and fails the test, as does no exception at
            // all.
            open(context).getOpenHelper().getWritableDatabase();
            fail("validation should fail");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("SettingsEntry"));
        }
    }
}
