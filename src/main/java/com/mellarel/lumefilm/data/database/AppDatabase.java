package com.mellarel.lumefilm.data.database;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;

import com.mellarel.lumefilm.feature.home.data.HomeEntryDao;
import unnamed.DatabaseHolder;
// pending: data (the ED table's DAO is declared by no file; its rows hold the packs' hidden passwords) import unnamed.Downloader;
import unnamed.EntityUpserter;
import unnamed.FilterDatabaseWriter;
import unnamed.ImageTextCategoryDao;
import unnamed.ImageTextFontDao;
import unnamed.LutDbRef;
import unnamed.PlaygroundFrameUpserter;
import unnamed.SuspendRepository;
import unnamed.UpsertDao;
// pending: data (WorkFlowProvider waits: DataFlow and RoomQueryLambda are declared by no file) import unnamed.WorkFlowProvider;

/**
 * Declares one accessor per DAO-style object. AppDatabase_Impl supplies each of them.
 */
public abstract class AppDatabase extends RoomDatabase {

    /** The HomeEntry table's DAO (DaoInitializer kind 0). */
    public abstract HomeEntryDao daoHolder();

    public abstract SuspendRepository suspendRepository();

    // pending: data (the ED table's DAO is declared by no file; its rows hold the packs' hidden passwords) public abstract Downloader downloader();

    public abstract FilterDatabaseWriter filterDatabaseWriter();

    public abstract DatabaseHolder databaseHolder();

    public abstract LutDbRef lutDbRef();

    /** The ImageTextFont tables' DAO (DaoInitializer kind 10). */
    public abstract ImageTextFontDao imageTextFontDao();

    public abstract UpsertDao upsertDao();

    // pending: data (WorkFlowProvider waits: DataFlow and RoomQueryLambda are declared by no file) public abstract WorkFlowProvider workFlowProvider();

    public abstract ImageTextCategoryDao imageTextCategoryDao();

    /** The CameraWhiteBalance table's DAO (DaoInitializer kind 3). */
    public abstract EntityUpserter entityUpserter();

    /** The PlaygroundFrameCategory and PlaygroundFrame tables' DAO (DaoInitializer kind 4). */
    public abstract PlaygroundFrameUpserter playgroundFrameUpserter();

    /**
     * Volatile makes a written instance visible to threads that read it without taking
     * instanceLock.
     */
    public static volatile AppDatabase instance;
    public static final Object instanceLock = new Object();

    /** Spec of the 1 to 2 auto-migration; it adds nothing after the migration's statements. */
    public static class AutoMigrationSpec1To2 implements AutoMigrationSpec {
    }
}
