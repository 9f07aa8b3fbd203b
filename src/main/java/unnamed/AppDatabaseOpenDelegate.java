/*
 * Describes to Room, through the RoomOpenDelegate hooks, the exact SQLite schema of a database of
 * 25 entity tables: how to build it from nothing, how to drop it, and how to check that a database
 * file on disk still has that shape. Room hands each hook the same open SQLiteConnection.
 * createAllTables and onCreate serve a fresh file. onPreMigrate, onValidateSchema and
 * onPostMigrate surround an upgrade, and onOpen runs once the connection is ready. The CREATE
 * TABLE strings and the TableInfo descriptions state the same schema twice, so a change to any
 * table must be made in both places, or validation rejects a database this delegate itself
 * created. The identity hash given to the superclass is also written into room_master_table, which
 * is how Room later checks that a stored schema belongs to this delegate.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.mellarel.lumefilm.data.database.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps no state between hook calls other than the database reference. Room decides when each hook
 * runs and passes in a connection it owns, so no method here opens or closes connections itself.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Set once in the constructor. Only onOpen reads it, to start invalidation tracking on the
     * connection Room has just opened.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(final AppDatabase_Impl database) {
        // The first argument is the schema version that Room compares with the version stored in
        // the file to choose between creating, migrating or opening as-is. The two strings are the
        // identity hash and the legacy identity hash that Room compares with the value kept in
        // room_master_table. The first string must stay equal to the literal inserted in
        // createAllTables, or a freshly built file would fail Room's identity check on its next
        // open.
        super(9, "059a598f6c6840754b14fe6e8eed69c1", "eb7c66ef9901e026cd0bc54c2dc419e6");
        this.database = database;
    }

    /**
     * Room calls this on a brand-new file, and again after dropAllTables during a destructive
     * migration, to lay down every table plus Room's bookkeeping row. IF NOT EXISTS turns each
     * statement into a no-op for a table that is already there. A rerun therefore keeps existing
     * rows, but it also keeps an older table shape unchanged, which onValidateSchema would then
     * reject.
     */
    @Override
    public void createAllTables(final SQLiteConnection connection) {
        // The composite key means a row is identified by id, dateModified and length together. For
        // example, (id 7, dateModified 100, length 2048) and (7, 200, 2048) are two separate rows,
        // while a second insert of (7, 100, 2048) conflicts with the first. All four columns
        // refuse NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DeviceMediaImage` (`isLivePhoto` INTEGER NOT NULL, `id` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `length` INTEGER NOT NULL, PRIMARY KEY(`id`, `dateModified`, `length`))");
        // Uses the same three-column key as DeviceMediaImage. size and duration lack NOT NULL, so
        // they accept NULL, which onValidateSchema mirrors with a not-null flag of false for both.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DeviceMediaVideo` (`size` TEXT, `duration` INTEGER, `id` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `length` INTEGER NOT NULL, PRIMARY KEY(`id`, `dateModified`, `length`))");
        // A single TEXT primary key, so each key string appears at most once. Inserting the same
        // key again conflicts with the existing row instead of adding a second one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ED` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // AUTOINCREMENT on an INTEGER PRIMARY KEY lets SQLite assign id when an insert leaves it
        // unset, and stops SQLite from reusing the id of a deleted row, because the highest id is
        // remembered in sqlite_sequence. jumpContent and presetsInfo are the only nullable
        // columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `HomeEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` INTEGER NOT NULL, `preview` TEXT NOT NULL, `jumpType` INTEGER NOT NULL, `jumpContent` TEXT, `presetsInfo` TEXT)");
        // Each of the five category tables has this shape: a surrogate auto-increment id plus
        // categoryId and categoryName. Nothing in the DDL makes categoryId unique, so two rows may
        // carry the same categoryId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ImageFilterCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL)");
        // favorite has DEFAULT 0, so an INSERT that leaves it out stores 0. repKqy is NOT NULL in
        // this table, and the validation entry for it must say so.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ImageFilter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filterId` INTEGER NOT NULL, `filterName` TEXT NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repKqy` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `favorite` INTEGER NOT NULL DEFAULT 0)");
        // Holds the ImageFilter columns except favorite, with categoryId placed right after id.
        // Column order in the DDL does not matter to validation, because columns are compared by
        // name.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FavoriteImageFilter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `filterId` INTEGER NOT NULL, `filterName` TEXT NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repKqy` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ImagePresetCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL)");
        // The only item table with both dbCategoryId and categoryId. Both are NOT NULL, so every
        // insert must supply the two values.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ImagePreset` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `presetsId` INTEGER NOT NULL, `presetsName` TEXT NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repKqy` TEXT NOT NULL, `dbCategoryId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `favorite` INTEGER NOT NULL DEFAULT 0)");
        // Mirrors ImagePreset without dbCategoryId and favorite. Like the other favorite tables,
        // it gets its own auto-increment id that is separate from presetsId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FavoriteImagePreset` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `presetsId` INTEGER NOT NULL, `presetsName` TEXT NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repKqy` TEXT NOT NULL)");
        // Category table for text styles, with the same three-column shape as the other category
        // tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ImageTextStyleCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL)");
        // Has no name column, unlike filters and presets. favorite defaults to 0 as in the other
        // item tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ImageTextStyle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `textStyleId` INTEGER NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repKqy` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `favorite` INTEGER NOT NULL DEFAULT 0)");
        // Favorite copy of ImageTextStyle without favorite. repKqy is still NOT NULL here.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FavoriteImageTextStyle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `textStyleId` INTEGER NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repKqy` TEXT NOT NULL)");
        // Category table for text fonts, with the same shape as the other category tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ImageTextFontCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL)");
        // Unlike the filter, preset and text style tables, repKqy here has no NOT NULL and accepts
        // NULL. FavoriteImageTextFont and PlaygroundFrame share this, and their validation entries
        // use a not-null flag of false to match.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ImageTextFont` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fontId` INTEGER NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repKqy` TEXT, `categoryId` INTEGER NOT NULL, `favorite` INTEGER NOT NULL DEFAULT 0)");
        // Favorite copy of ImageTextFont, and its repKqy is also nullable. Making it NOT NULL in
        // only one of the DDL or the description would fail validation.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FavoriteImageTextFont` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `fontId` INTEGER NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repKqy` TEXT)");
        // The primary key has no AUTOINCREMENT, unlike the catalogue tables above, so the id comes
        // from the insert. An insert with an id that is already stored conflicts with that row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UserConfig` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `previewImageName` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `detail` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by filterId itself, so there is at most one row per filterId. The three REAL
        // columns are nullable, so any of them can be absent for a given filter.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UserFilterConfig` (`filterId` INTEGER NOT NULL, `filterIntensityMultiplier` REAL, `paletteSaturation` REAL, `paletteBrightness` REAL, PRIMARY KEY(`filterId`))");
        // Keyed by id without AUTOINCREMENT. filter, createdAt and updatedAt are required, and
        // previewImageName may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UserRctConfig` (`id` INTEGER NOT NULL, `previewImageName` TEXT, `filter` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Four REAL NOT NULL columns sit beside the key. The validation entries use exactly these
        // one-letter names, so renaming a column here needs the same rename there.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UserRctIntensityConfig` (`id` INTEGER NOT NULL, `l` REAL NOT NULL, `a` REAL NOT NULL, `b` REAL NOT NULL, `s` REAL NOT NULL, PRIMARY KEY(`id`))");
        // createdAt, updatedAt, type and livePhotoCoverAtMilli are required. The four TEXT columns
        // for file names and image configuration accept NULL, so a row can exist with none of them
        // set.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Work` (`id` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `imageOriginalFileName` TEXT, `imageResultFileName` TEXT, `imageConfig` TEXT, `livePhotoFileName` TEXT, `livePhotoCoverAtMilli` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same navigation pattern as HomeEntry: jumpType is required and jumpContent may be NULL.
        // The id is assigned by SQLite through AUTOINCREMENT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SettingsEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `menuId` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `jumpType` INTEGER NOT NULL, `jumpContent` TEXT)");
        // Has no categoryId and no favorite column. It keeps two required icon columns, and repKqy
        // is NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CameraWhiteBalance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `whiteBalanceId` INTEGER NOT NULL, `name` TEXT NOT NULL, `selectedIcon` TEXT NOT NULL, `unselectedIcon` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repKqy` TEXT NOT NULL)");
        // Category table for playground frames, with the same three-column shape as the other
        // category tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PlaygroundFrameCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL)");
        // thumbWidth and thumbHeight are required INTEGERs, while repKqy is nullable, as in the
        // text font tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PlaygroundFrame` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `templateId` INTEGER NOT NULL, `name` TEXT NOT NULL, `thumb` TEXT NOT NULL, `thumbWidth` INTEGER NOT NULL, `thumbHeight` INTEGER NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repKqy` TEXT, `categoryId` INTEGER NOT NULL)");
        // Room's own bookkeeping table, kept outside the entity list. dropAllTables leaves it in
        // place, and onValidateSchema does not check it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 overwrites the single bookkeeping row instead of
        // adding another, so running createAllTables twice still leaves exactly one hash row. The
        // hash literal must match the first hash passed to the superclass constructor.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '059a598f6c6840754b14fe6e8eed69c1')");
    }

    /**
     * Drops the same 25 entity tables, in the order they are created. No table declares a foreign
     * key, so the order has no effect. IF EXISTS makes a missing table harmless. Every row in
     * these tables is lost, and room_master_table is left alone.
     */
    @Override
    public void dropAllTables(final SQLiteConnection connection) {
        // The drop list must name every table that createAllTables creates.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DeviceMediaImage`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DeviceMediaVideo`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ED`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `HomeEntry`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ImageFilterCategory`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ImageFilter`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FavoriteImageFilter`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ImagePresetCategory`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ImagePreset`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FavoriteImagePreset`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ImageTextStyleCategory`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ImageTextStyle`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FavoriteImageTextStyle`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ImageTextFontCategory`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ImageTextFont`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FavoriteImageTextFont`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UserConfig`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UserFilterConfig`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UserRctConfig`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UserRctIntensityConfig`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Work`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SettingsEntry`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CameraWhiteBalance`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PlaygroundFrameCategory`");
        // The last entity table. A table added to createAllTables needs a matching drop here.
        // Otherwise a destructive migration would leave it behind, and the following CREATE TABLE
        // IF NOT EXISTS would keep its old shape, so the next validation would fail.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PlaygroundFrame`");
    }

    /**
     * Empty, so creating a file seeds no rows. Anything added here runs only for a newly created
     * database, not for one that is migrated or reopened.
     */
    @Override
    public void onCreate(final SQLiteConnection connection) {
    }

    /**
     * Runs each time Room opens the database. Passing the connection to the database's
     * invalidation tracker lets Room tell code that observes these tables when their rows change.
     */
    @Override
    public void onOpen(final SQLiteConnection connection) {
        this.database.initInvalidationTracker(connection);
    }

    /**
     * Runs before any migration step. DBUtil.dropFtsSyncTriggers removes the triggers Room uses to
     * keep full-text search tables in sync, so migrations can alter tables without those triggers
     * firing. The DDL in this delegate declares no full-text table.
     */
    @Override
    public void onPreMigrate(final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * Empty, because the tables created here need no triggers or other objects restored once
     * migration and validation have finished.
     */
    @Override
    public void onPostMigrate(final SQLiteConnection connection) {
    }

    /**
     * Checks the live database one table at a time. For each table it builds the expected
     * TableInfo from a column map plus empty foreign-key and index sets, reads the actual table
     * with TableInfo.Companion.read, and compares the two with equals. It returns a failed
     * ValidationResult at the first difference, and Room then stops opening with that message. A
     * successful result is returned only when all 25 tables match.
     */
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
        // TableInfo.Column takes a name, an SQL type, a not-null flag, a primary-key position, a
        // default value and its origin. Position 0 marks a column outside the primary key, and 1,
        // 2, 3 give its place in a composite key. The map's constructor argument is only an
        // initial capacity, and the map grows if more columns are put.
        final LinkedHashMap<String, TableInfo.Column> _columnsDeviceMediaImage = new LinkedHashMap<String, TableInfo.Column>(4);
        _columnsDeviceMediaImage.put("isLivePhoto", new TableInfo.Column("isLivePhoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Positions 1, 2 and 3 on id, dateModified and length reproduce PRIMARY KEY(id,
        // dateModified, length). Giving any of them 0, or swapping two positions, would describe a
        // different key from the one createAllTables builds, and the comparison would fail.
        _columnsDeviceMediaImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceMediaImage.put("dateModified", new TableInfo.Column("dateModified", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceMediaImage.put("length", new TableInfo.Column("length", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets declare that the table must have no foreign keys and no indices. An index or
        // foreign key added to the DDL also has to be listed here, or the read table would differ
        // from this description.
        final Set<TableInfo.ForeignKey> _foreignKeysDeviceMediaImage = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesDeviceMediaImage = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoDeviceMediaImage = new TableInfo("DeviceMediaImage", _columnsDeviceMediaImage, _foreignKeysDeviceMediaImage, _indicesDeviceMediaImage);
        // Reads the current shape of the table from the open connection. A table that does not
        // exist reads back without these columns, so it cannot match and validation fails on it.
        final TableInfo _existingDeviceMediaImage = TableInfo.Companion.read(connection, "DeviceMediaImage");
        // For example, if a file held DeviceMediaImage with length declared nullable, the column
        // read back would have a not-null flag of false against true here. equals would then be
        // false, and the method would return (false, message) naming only this table, leaving the
        // later tables unchecked.
        if (!_infoDeviceMediaImage.equals(_existingDeviceMediaImage)) {
            // The message joins the entity name, the expected TableInfo and the found TableInfo,
            // with newlines between them, so a failure shows both shapes side by side.
            return new RoomOpenDelegate.ValidationResult(false, "DeviceMediaImage(com.mellarel.lumefilm.data.data.DeviceMediaImageData).\n Expected:\n" + _infoDeviceMediaImage + "\n Found:\n" + _existingDeviceMediaImage);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsDeviceMediaVideo = new LinkedHashMap<String, TableInfo.Column>(5);
        // A not-null flag of false matches size and duration having no NOT NULL in the DDL, and
        // position 0 keeps both out of the three-column key.
        _columnsDeviceMediaVideo.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceMediaVideo.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id, dateModified and length again take positions 1, 2 and 3, matching the video table's
        // composite key.
        _columnsDeviceMediaVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceMediaVideo.put("dateModified", new TableInfo.Column("dateModified", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceMediaVideo.put("length", new TableInfo.Column("length", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDeviceMediaVideo = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesDeviceMediaVideo = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoDeviceMediaVideo = new TableInfo("DeviceMediaVideo", _columnsDeviceMediaVideo, _foreignKeysDeviceMediaVideo, _indicesDeviceMediaVideo);
        final TableInfo _existingDeviceMediaVideo = TableInfo.Companion.read(connection, "DeviceMediaVideo");
        if (!_infoDeviceMediaVideo.equals(_existingDeviceMediaVideo)) {
            return new RoomOpenDelegate.ValidationResult(false, "DeviceMediaVideo(com.mellarel.lumefilm.data.data.DeviceMediaVideoData).\n Expected:\n" + _infoDeviceMediaVideo + "\n Found:\n" + _existingDeviceMediaVideo);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsED = new LinkedHashMap<String, TableInfo.Column>(2);
        // key has position 1 as the only key column, and value has 0. Map equality ignores
        // insertion order, so the order of put calls does not affect the comparison.
        _columnsED.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsED.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysED = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesED = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoED = new TableInfo("ED", _columnsED, _foreignKeysED, _indicesED);
        final TableInfo _existingED = TableInfo.Companion.read(connection, "ED");
        if (!_infoED.equals(_existingED)) {
            return new RoomOpenDelegate.ValidationResult(false, "ED(com.mellarel.lumefilm.base.data.data.EncryptionData).\n Expected:\n" + _infoED + "\n Found:\n" + _existingED);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsHomeEntry = new LinkedHashMap<String, TableInfo.Column>(6);
        // id has position 1 as the single key column. The Column description has no AUTOINCREMENT
        // flag, so that keyword is not compared here, and only the type, nullability and key
        // position are.
        _columnsHomeEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEntry.put("cardId", new TableInfo.Column("cardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEntry.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEntry.put("jumpType", new TableInfo.Column("jumpType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // jumpContent and presetsInfo use a not-null flag of false, because the DDL lets both hold
        // NULL.
        _columnsHomeEntry.put("jumpContent", new TableInfo.Column("jumpContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeEntry.put("presetsInfo", new TableInfo.Column("presetsInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysHomeEntry = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesHomeEntry = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoHomeEntry = new TableInfo("HomeEntry", _columnsHomeEntry, _foreignKeysHomeEntry, _indicesHomeEntry);
        final TableInfo _existingHomeEntry = TableInfo.Companion.read(connection, "HomeEntry");
        if (!_infoHomeEntry.equals(_existingHomeEntry)) {
            return new RoomOpenDelegate.ValidationResult(false, "HomeEntry(com.mellarel.lumefilm.feature.home.data.HomeEntryData).\n Expected:\n" + _infoHomeEntry + "\n Found:\n" + _existingHomeEntry);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsImageFilterCategory = new LinkedHashMap<String, TableInfo.Column>(3);
        // The id and key pattern shared by all five category tables: a required id at position 1,
        // with categoryId and categoryName required and outside the key.
        _columnsImageFilterCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageFilterCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageFilterCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysImageFilterCategory = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesImageFilterCategory = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoImageFilterCategory = new TableInfo("ImageFilterCategory", _columnsImageFilterCategory, _foreignKeysImageFilterCategory, _indicesImageFilterCategory);
        final TableInfo _existingImageFilterCategory = TableInfo.Companion.read(connection, "ImageFilterCategory");
        if (!_infoImageFilterCategory.equals(_existingImageFilterCategory)) {
            return new RoomOpenDelegate.ValidationResult(false, "ImageFilterCategory(com.mellarel.lumefilm.feature.image.data.ImageFilterCategoryData).\n Expected:\n" + _infoImageFilterCategory + "\n Found:\n" + _existingImageFilterCategory);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsImageFilter = new LinkedHashMap<String, TableInfo.Column>(10);
        _columnsImageFilter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageFilter.put("filterId", new TableInfo.Column("filterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageFilter.put("filterName", new TableInfo.Column("filterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageFilter.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageFilter.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageFilter.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageFilter.put("isUnlock", new TableInfo.Column("isUnlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // repKqy is not-null true here because this table's DDL declares it NOT NULL, unlike the
        // text font and playground frame tables.
        _columnsImageFilter.put("repKqy", new TableInfo.Column("repKqy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageFilter.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default string "0" mirrors DEFAULT 0 in the DDL. When the default changes, the two
        // must change together so the description keeps matching the table that createAllTables
        // builds.
        _columnsImageFilter.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysImageFilter = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesImageFilter = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoImageFilter = new TableInfo("ImageFilter", _columnsImageFilter, _foreignKeysImageFilter, _indicesImageFilter);
        final TableInfo _existingImageFilter = TableInfo.Companion.read(connection, "ImageFilter");
        if (!_infoImageFilter.equals(_existingImageFilter)) {
            return new RoomOpenDelegate.ValidationResult(false, "ImageFilter(com.mellarel.lumefilm.feature.image.data.ImageFilterData).\n Expected:\n" + _infoImageFilter + "\n Found:\n" + _existingImageFilter);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsFavoriteImageFilter = new LinkedHashMap<String, TableInfo.Column>(9);
        // The favorite filter table has nine columns and no favorite flag. Its description
        // therefore has no column with a default value.
        _columnsFavoriteImageFilter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImageFilter.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImageFilter.put("filterId", new TableInfo.Column("filterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImageFilter.put("filterName", new TableInfo.Column("filterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImageFilter.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImageFilter.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImageFilter.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImageFilter.put("isUnlock", new TableInfo.Column("isUnlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImageFilter.put("repKqy", new TableInfo.Column("repKqy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFavoriteImageFilter = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesFavoriteImageFilter = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoFavoriteImageFilter = new TableInfo("FavoriteImageFilter", _columnsFavoriteImageFilter, _foreignKeysFavoriteImageFilter, _indicesFavoriteImageFilter);
        final TableInfo _existingFavoriteImageFilter = TableInfo.Companion.read(connection, "FavoriteImageFilter");
        if (!_infoFavoriteImageFilter.equals(_existingFavoriteImageFilter)) {
            return new RoomOpenDelegate.ValidationResult(false, "FavoriteImageFilter(com.mellarel.lumefilm.feature.image.data.FavoriteImageFilterData).\n Expected:\n" + _infoFavoriteImageFilter + "\n Found:\n" + _existingFavoriteImageFilter);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsImagePresetCategory = new LinkedHashMap<String, TableInfo.Column>(3);
        // Category description for presets, identical in shape to the filter category description
        // apart from the table name.
        _columnsImagePresetCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagePresetCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagePresetCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysImagePresetCategory = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesImagePresetCategory = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoImagePresetCategory = new TableInfo("ImagePresetCategory", _columnsImagePresetCategory, _foreignKeysImagePresetCategory, _indicesImagePresetCategory);
        final TableInfo _existingImagePresetCategory = TableInfo.Companion.read(connection, "ImagePresetCategory");
        if (!_infoImagePresetCategory.equals(_existingImagePresetCategory)) {
            return new RoomOpenDelegate.ValidationResult(false, "ImagePresetCategory(com.mellarel.lumefilm.feature.image.data.ImagePresetCategoryData).\n Expected:\n" + _infoImagePresetCategory + "\n Found:\n" + _existingImagePresetCategory);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsImagePreset = new LinkedHashMap<String, TableInfo.Column>(11);
        _columnsImagePreset.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagePreset.put("presetsId", new TableInfo.Column("presetsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagePreset.put("presetsName", new TableInfo.Column("presetsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagePreset.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagePreset.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagePreset.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagePreset.put("isUnlock", new TableInfo.Column("isUnlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagePreset.put("repKqy", new TableInfo.Column("repKqy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // dbCategoryId is required and outside the key. It appears only in this table's
        // description, matching the DDL.
        _columnsImagePreset.put("dbCategoryId", new TableInfo.Column("dbCategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagePreset.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The favorite default "0" here mirrors DEFAULT 0 in the ImagePreset DDL.
        _columnsImagePreset.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysImagePreset = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesImagePreset = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoImagePreset = new TableInfo("ImagePreset", _columnsImagePreset, _foreignKeysImagePreset, _indicesImagePreset);
        final TableInfo _existingImagePreset = TableInfo.Companion.read(connection, "ImagePreset");
        if (!_infoImagePreset.equals(_existingImagePreset)) {
            return new RoomOpenDelegate.ValidationResult(false, "ImagePreset(com.mellarel.lumefilm.feature.image.data.ImagePresetData).\n Expected:\n" + _infoImagePreset + "\n Found:\n" + _existingImagePreset);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsFavoriteImagePreset = new LinkedHashMap<String, TableInfo.Column>(9);
        // The favorite preset description has no dbCategoryId and no favorite column, matching its
        // DDL.
        _columnsFavoriteImagePreset.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImagePreset.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImagePreset.put("presetsId", new TableInfo.Column("presetsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImagePreset.put("presetsName", new TableInfo.Column("presetsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImagePreset.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImagePreset.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImagePreset.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImagePreset.put("isUnlock", new TableInfo.Column("isUnlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImagePreset.put("repKqy", new TableInfo.Column("repKqy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFavoriteImagePreset = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesFavoriteImagePreset = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoFavoriteImagePreset = new TableInfo("FavoriteImagePreset", _columnsFavoriteImagePreset, _foreignKeysFavoriteImagePreset, _indicesFavoriteImagePreset);
        final TableInfo _existingFavoriteImagePreset = TableInfo.Companion.read(connection, "FavoriteImagePreset");
        if (!_infoFavoriteImagePreset.equals(_existingFavoriteImagePreset)) {
            return new RoomOpenDelegate.ValidationResult(false, "FavoriteImagePreset(com.mellarel.lumefilm.feature.image.data.FavoriteImagePresetData).\n Expected:\n" + _infoFavoriteImagePreset + "\n Found:\n" + _existingFavoriteImagePreset);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsImageTextStyleCategory = new LinkedHashMap<String, TableInfo.Column>(3);
        // Category description for text styles, identical in shape to the other category
        // descriptions.
        _columnsImageTextStyleCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTextStyleCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTextStyleCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysImageTextStyleCategory = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesImageTextStyleCategory = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoImageTextStyleCategory = new TableInfo("ImageTextStyleCategory", _columnsImageTextStyleCategory, _foreignKeysImageTextStyleCategory, _indicesImageTextStyleCategory);
        final TableInfo _existingImageTextStyleCategory = TableInfo.Companion.read(connection, "ImageTextStyleCategory");
        if (!_infoImageTextStyleCategory.equals(_existingImageTextStyleCategory)) {
            return new RoomOpenDelegate.ValidationResult(false, "ImageTextStyleCategory(com.mellarel.lumefilm.feature.image.data.ImageTextStyleCategoryData).\n Expected:\n" + _infoImageTextStyleCategory + "\n Found:\n" + _existingImageTextStyleCategory);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsImageTextStyle = new LinkedHashMap<String, TableInfo.Column>(9);
        // The text style description has no name column, since its DDL has none.
        _columnsImageTextStyle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTextStyle.put("textStyleId", new TableInfo.Column("textStyleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTextStyle.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTextStyle.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTextStyle.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTextStyle.put("isUnlock", new TableInfo.Column("isUnlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTextStyle.put("repKqy", new TableInfo.Column("repKqy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTextStyle.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The favorite default "0" here mirrors DEFAULT 0 in the ImageTextStyle DDL.
        _columnsImageTextStyle.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysImageTextStyle = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesImageTextStyle = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoImageTextStyle = new TableInfo("ImageTextStyle", _columnsImageTextStyle, _foreignKeysImageTextStyle, _indicesImageTextStyle);
        final TableInfo _existingImageTextStyle = TableInfo.Companion.read(connection, "ImageTextStyle");
        if (!_infoImageTextStyle.equals(_existingImageTextStyle)) {
            return new RoomOpenDelegate.ValidationResult(false, "ImageTextStyle(com.mellarel.lumefilm.feature.image.data.ImageTextStyleData).\n Expected:\n" + _infoImageTextStyle + "\n Found:\n" + _existingImageTextStyle);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsFavoriteImageTextStyle = new LinkedHashMap<String, TableInfo.Column>(8);
        _columnsFavoriteImageTextStyle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImageTextStyle.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImageTextStyle.put("textStyleId", new TableInfo.Column("textStyleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImageTextStyle.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImageTextStyle.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImageTextStyle.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImageTextStyle.put("isUnlock", new TableInfo.Column("isUnlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // repKqy stays not-null true in the favorite text style table, matching its NOT NULL in
        // the DDL.
        _columnsFavoriteImageTextStyle.put("repKqy", new TableInfo.Column("repKqy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFavoriteImageTextStyle = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesFavoriteImageTextStyle = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoFavoriteImageTextStyle = new TableInfo("FavoriteImageTextStyle", _columnsFavoriteImageTextStyle, _foreignKeysFavoriteImageTextStyle, _indicesFavoriteImageTextStyle);
        final TableInfo _existingFavoriteImageTextStyle = TableInfo.Companion.read(connection, "FavoriteImageTextStyle");
        if (!_infoFavoriteImageTextStyle.equals(_existingFavoriteImageTextStyle)) {
            return new RoomOpenDelegate.ValidationResult(false, "FavoriteImageTextStyle(com.mellarel.lumefilm.feature.image.data.FavoriteImageTextStyleData).\n Expected:\n" + _infoFavoriteImageTextStyle + "\n Found:\n" + _existingFavoriteImageTextStyle);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsImageTextFontCategory = new LinkedHashMap<String, TableInfo.Column>(3);
        // Category description for text fonts, identical in shape to the other category
        // descriptions.
        _columnsImageTextFontCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTextFontCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTextFontCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysImageTextFontCategory = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesImageTextFontCategory = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoImageTextFontCategory = new TableInfo("ImageTextFontCategory", _columnsImageTextFontCategory, _foreignKeysImageTextFontCategory, _indicesImageTextFontCategory);
        final TableInfo _existingImageTextFontCategory = TableInfo.Companion.read(connection, "ImageTextFontCategory");
        if (!_infoImageTextFontCategory.equals(_existingImageTextFontCategory)) {
            return new RoomOpenDelegate.ValidationResult(false, "ImageTextFontCategory(com.mellarel.lumefilm.feature.image.data.ImageTextFontCategoryData).\n Expected:\n" + _infoImageTextFontCategory + "\n Found:\n" + _existingImageTextFontCategory);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsImageTextFont = new LinkedHashMap<String, TableInfo.Column>(9);
        _columnsImageTextFont.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTextFont.put("fontId", new TableInfo.Column("fontId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTextFont.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTextFont.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTextFont.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTextFont.put("isUnlock", new TableInfo.Column("isUnlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The not-null flag of false matches the DDL, where this table's repKqy has no NOT NULL.
        // Changing only one of the two makes the comparison fail.
        _columnsImageTextFont.put("repKqy", new TableInfo.Column("repKqy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTextFont.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The favorite default "0" here mirrors DEFAULT 0 in the ImageTextFont DDL.
        _columnsImageTextFont.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysImageTextFont = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesImageTextFont = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoImageTextFont = new TableInfo("ImageTextFont", _columnsImageTextFont, _foreignKeysImageTextFont, _indicesImageTextFont);
        final TableInfo _existingImageTextFont = TableInfo.Companion.read(connection, "ImageTextFont");
        if (!_infoImageTextFont.equals(_existingImageTextFont)) {
            return new RoomOpenDelegate.ValidationResult(false, "ImageTextFont(com.mellarel.lumefilm.feature.image.data.ImageTextFontData).\n Expected:\n" + _infoImageTextFont + "\n Found:\n" + _existingImageTextFont);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsFavoriteImageTextFont = new LinkedHashMap<String, TableInfo.Column>(8);
        _columnsFavoriteImageTextFont.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImageTextFont.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImageTextFont.put("fontId", new TableInfo.Column("fontId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImageTextFont.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImageTextFont.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImageTextFont.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImageTextFont.put("isUnlock", new TableInfo.Column("isUnlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable, as in ImageTextFont, so both font tables accept NULL in repKqy.
        _columnsFavoriteImageTextFont.put("repKqy", new TableInfo.Column("repKqy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFavoriteImageTextFont = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesFavoriteImageTextFont = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoFavoriteImageTextFont = new TableInfo("FavoriteImageTextFont", _columnsFavoriteImageTextFont, _foreignKeysFavoriteImageTextFont, _indicesFavoriteImageTextFont);
        final TableInfo _existingFavoriteImageTextFont = TableInfo.Companion.read(connection, "FavoriteImageTextFont");
        if (!_infoFavoriteImageTextFont.equals(_existingFavoriteImageTextFont)) {
            return new RoomOpenDelegate.ValidationResult(false, "FavoriteImageTextFont(com.mellarel.lumefilm.feature.image.data.FavoriteImageTextFontData).\n Expected:\n" + _infoFavoriteImageTextFont + "\n Found:\n" + _existingFavoriteImageTextFont);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsUserConfig = new LinkedHashMap<String, TableInfo.Column>(6);
        // id holds position 1. The description would be the same whether or not the DDL used
        // AUTOINCREMENT, because Column carries no such flag.
        _columnsUserConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfig.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // previewImageName is the only optional column in this table.
        _columnsUserConfig.put("previewImageName", new TableInfo.Column("previewImageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfig.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfig.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfig.put("detail", new TableInfo.Column("detail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUserConfig = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesUserConfig = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoUserConfig = new TableInfo("UserConfig", _columnsUserConfig, _foreignKeysUserConfig, _indicesUserConfig);
        final TableInfo _existingUserConfig = TableInfo.Companion.read(connection, "UserConfig");
        if (!_infoUserConfig.equals(_existingUserConfig)) {
            return new RoomOpenDelegate.ValidationResult(false, "UserConfig(com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigData).\n Expected:\n" + _infoUserConfig + "\n Found:\n" + _existingUserConfig);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsUserFilterConfig = new LinkedHashMap<String, TableInfo.Column>(4);
        // filterId is the whole key, at position 1. The three REAL columns that follow it are
        // nullable.
        _columnsUserFilterConfig.put("filterId", new TableInfo.Column("filterId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFilterConfig.put("filterIntensityMultiplier", new TableInfo.Column("filterIntensityMultiplier", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFilterConfig.put("paletteSaturation", new TableInfo.Column("paletteSaturation", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFilterConfig.put("paletteBrightness", new TableInfo.Column("paletteBrightness", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUserFilterConfig = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesUserFilterConfig = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoUserFilterConfig = new TableInfo("UserFilterConfig", _columnsUserFilterConfig, _foreignKeysUserFilterConfig, _indicesUserFilterConfig);
        final TableInfo _existingUserFilterConfig = TableInfo.Companion.read(connection, "UserFilterConfig");
        if (!_infoUserFilterConfig.equals(_existingUserFilterConfig)) {
            return new RoomOpenDelegate.ValidationResult(false, "UserFilterConfig(com.mellarel.lumefilm.feature.image.data.userconfig.UserFilterConfigData).\n Expected:\n" + _infoUserFilterConfig + "\n Found:\n" + _existingUserFilterConfig);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsUserRctConfig = new LinkedHashMap<String, TableInfo.Column>(5);
        // The UserRctConfig key is id at position 1. previewImageName is optional, and filter is
        // required.
        _columnsUserRctConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRctConfig.put("previewImageName", new TableInfo.Column("previewImageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRctConfig.put("filter", new TableInfo.Column("filter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRctConfig.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRctConfig.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUserRctConfig = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesUserRctConfig = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoUserRctConfig = new TableInfo("UserRctConfig", _columnsUserRctConfig, _foreignKeysUserRctConfig, _indicesUserRctConfig);
        final TableInfo _existingUserRctConfig = TableInfo.Companion.read(connection, "UserRctConfig");
        if (!_infoUserRctConfig.equals(_existingUserRctConfig)) {
            return new RoomOpenDelegate.ValidationResult(false, "UserRctConfig(com.mellarel.lumefilm.feature.image.data.userconfig.UserRctConfigData).\n Expected:\n" + _infoUserRctConfig + "\n Found:\n" + _existingUserRctConfig);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsUserRctIntensityConfig = new LinkedHashMap<String, TableInfo.Column>(5);
        _columnsUserRctIntensityConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // All four REAL columns are required, so a row must carry a number in each one.
        _columnsUserRctIntensityConfig.put("l", new TableInfo.Column("l", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRctIntensityConfig.put("a", new TableInfo.Column("a", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRctIntensityConfig.put("b", new TableInfo.Column("b", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRctIntensityConfig.put("s", new TableInfo.Column("s", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUserRctIntensityConfig = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesUserRctIntensityConfig = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoUserRctIntensityConfig = new TableInfo("UserRctIntensityConfig", _columnsUserRctIntensityConfig, _foreignKeysUserRctIntensityConfig, _indicesUserRctIntensityConfig);
        final TableInfo _existingUserRctIntensityConfig = TableInfo.Companion.read(connection, "UserRctIntensityConfig");
        if (!_infoUserRctIntensityConfig.equals(_existingUserRctIntensityConfig)) {
            return new RoomOpenDelegate.ValidationResult(false, "UserRctIntensityConfig(com.mellarel.lumefilm.feature.image.data.userconfig.UserRctIntensityConfigData).\n Expected:\n" + _infoUserRctIntensityConfig + "\n Found:\n" + _existingUserRctIntensityConfig);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsWork = new LinkedHashMap<String, TableInfo.Column>(9);
        // The Work key is id at position 1, with no AUTOINCREMENT in the DDL.
        _columnsWork.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWork.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWork.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWork.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The four TEXT columns from here on are optional, matching their lack of NOT NULL in the
        // DDL.
        _columnsWork.put("imageOriginalFileName", new TableInfo.Column("imageOriginalFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWork.put("imageResultFileName", new TableInfo.Column("imageResultFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWork.put("imageConfig", new TableInfo.Column("imageConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWork.put("livePhotoFileName", new TableInfo.Column("livePhotoFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // livePhotoCoverAtMilli is required even though the file-name columns before it are
        // optional.
        _columnsWork.put("livePhotoCoverAtMilli", new TableInfo.Column("livePhotoCoverAtMilli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWork = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesWork = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoWork = new TableInfo("Work", _columnsWork, _foreignKeysWork, _indicesWork);
        final TableInfo _existingWork = TableInfo.Companion.read(connection, "Work");
        if (!_infoWork.equals(_existingWork)) {
            return new RoomOpenDelegate.ValidationResult(false, "Work(com.mellarel.lumefilm.feature.work.data.WorkData).\n Expected:\n" + _infoWork + "\n Found:\n" + _existingWork);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsSettingsEntry = new LinkedHashMap<String, TableInfo.Column>(6);
        // The SettingsEntry description follows the same required and optional split as HomeEntry,
        // with jumpContent as the only nullable column.
        _columnsSettingsEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsEntry.put("menuId", new TableInfo.Column("menuId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsEntry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsEntry.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsEntry.put("jumpType", new TableInfo.Column("jumpType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsEntry.put("jumpContent", new TableInfo.Column("jumpContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSettingsEntry = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesSettingsEntry = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoSettingsEntry = new TableInfo("SettingsEntry", _columnsSettingsEntry, _foreignKeysSettingsEntry, _indicesSettingsEntry);
        final TableInfo _existingSettingsEntry = TableInfo.Companion.read(connection, "SettingsEntry");
        if (!_infoSettingsEntry.equals(_existingSettingsEntry)) {
            return new RoomOpenDelegate.ValidationResult(false, "SettingsEntry(com.mellarel.lumefilm.feature.settings.data.settings.SettingsEntryData).\n Expected:\n" + _infoSettingsEntry + "\n Found:\n" + _existingSettingsEntry);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsCameraWhiteBalance = new LinkedHashMap<String, TableInfo.Column>(8);
        // The CameraWhiteBalance description has no categoryId and no favorite, matching its DDL.
        _columnsCameraWhiteBalance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraWhiteBalance.put("whiteBalanceId", new TableInfo.Column("whiteBalanceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraWhiteBalance.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraWhiteBalance.put("selectedIcon", new TableInfo.Column("selectedIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraWhiteBalance.put("unselectedIcon", new TableInfo.Column("unselectedIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraWhiteBalance.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraWhiteBalance.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraWhiteBalance.put("isUnlock", new TableInfo.Column("isUnlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // repKqy is required here, unlike in PlaygroundFrame and the text font tables.
        _columnsCameraWhiteBalance.put("repKqy", new TableInfo.Column("repKqy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCameraWhiteBalance = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesCameraWhiteBalance = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoCameraWhiteBalance = new TableInfo("CameraWhiteBalance", _columnsCameraWhiteBalance, _foreignKeysCameraWhiteBalance, _indicesCameraWhiteBalance);
        final TableInfo _existingCameraWhiteBalance = TableInfo.Companion.read(connection, "CameraWhiteBalance");
        if (!_infoCameraWhiteBalance.equals(_existingCameraWhiteBalance)) {
            return new RoomOpenDelegate.ValidationResult(false, "CameraWhiteBalance(com.mellarel.lumefilm.feature.camera.data.whitebalance.CameraWhiteBalanceData).\n Expected:\n" + _infoCameraWhiteBalance + "\n Found:\n" + _existingCameraWhiteBalance);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsPlaygroundFrameCategory = new LinkedHashMap<String, TableInfo.Column>(3);
        // Category description for playground frames, identical in shape to the other category
        // descriptions.
        _columnsPlaygroundFrameCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaygroundFrameCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaygroundFrameCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPlaygroundFrameCategory = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesPlaygroundFrameCategory = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoPlaygroundFrameCategory = new TableInfo("PlaygroundFrameCategory", _columnsPlaygroundFrameCategory, _foreignKeysPlaygroundFrameCategory, _indicesPlaygroundFrameCategory);
        final TableInfo _existingPlaygroundFrameCategory = TableInfo.Companion.read(connection, "PlaygroundFrameCategory");
        if (!_infoPlaygroundFrameCategory.equals(_existingPlaygroundFrameCategory)) {
            return new RoomOpenDelegate.ValidationResult(false, "PlaygroundFrameCategory(com.mellarel.lumefilm.feature.playground.data.PlaygroundFrameCategoryData).\n Expected:\n" + _infoPlaygroundFrameCategory + "\n Found:\n" + _existingPlaygroundFrameCategory);
        }
        final LinkedHashMap<String, TableInfo.Column> _columnsPlaygroundFrame = new LinkedHashMap<String, TableInfo.Column>(11);
        _columnsPlaygroundFrame.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaygroundFrame.put("templateId", new TableInfo.Column("templateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaygroundFrame.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaygroundFrame.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both thumbnail dimensions are required INTEGER columns.
        _columnsPlaygroundFrame.put("thumbWidth", new TableInfo.Column("thumbWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaygroundFrame.put("thumbHeight", new TableInfo.Column("thumbHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaygroundFrame.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaygroundFrame.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaygroundFrame.put("isUnlock", new TableInfo.Column("isUnlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The not-null flag of false matches the nullable repKqy in the PlaygroundFrame DDL.
        _columnsPlaygroundFrame.put("repKqy", new TableInfo.Column("repKqy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaygroundFrame.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPlaygroundFrame = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesPlaygroundFrame = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoPlaygroundFrame = new TableInfo("PlaygroundFrame", _columnsPlaygroundFrame, _foreignKeysPlaygroundFrame, _indicesPlaygroundFrame);
        final TableInfo _existingPlaygroundFrame = TableInfo.Companion.read(connection, "PlaygroundFrame");
        if (!_infoPlaygroundFrame.equals(_existingPlaygroundFrame)) {
            return new RoomOpenDelegate.ValidationResult(false, "PlaygroundFrame(com.mellarel.lumefilm.feature.playground.data.PlaygroundFrameData).\n Expected:\n" + _infoPlaygroundFrame + "\n Found:\n" + _existingPlaygroundFrame);
        }
        // Reached only after every one of the 25 tables has matched. A valid result carries a null
        // message.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
