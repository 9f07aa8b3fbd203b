package com.mellarel.lumefilm.data.database;

import androidx.room.RoomDatabase;

import unnamed.DaoHolder;
import unnamed.DatabaseHolder;
import unnamed.Downloader;
import unnamed.EntityUpserter;
import unnamed.FilterDatabaseWriter;
import unnamed.ImageTextCategoryDao;
import unnamed.ImageTextFontDao;
import unnamed.InstanceLock;
import unnamed.LutDbRef;
import unnamed.PlaygroundFrameUpserter;
import unnamed.SuspendRepository;
import unnamed.UpsertDao;
import unnamed.WorkFlowProvider;

/**
 * Declares one accessor per DAO-style object. AppDatabase_Impl supplies each of them.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract DaoHolder daoHolder();

    public abstract SuspendRepository suspendRepository();

    public abstract Downloader downloader();

    public abstract FilterDatabaseWriter filterDatabaseWriter();

    public abstract DatabaseHolder databaseHolder();

    public abstract LutDbRef lutDbRef();

    public abstract ImageTextFontDao imageTextFontDao();

    public abstract UpsertDao upsertDao();

    public abstract WorkFlowProvider workFlowProvider();

    public abstract ImageTextCategoryDao imageTextCategoryDao();

    public abstract EntityUpserter entityUpserter();

    public abstract PlaygroundFrameUpserter playgroundFrameUpserter();

    /**
     * Volatile makes a written instance visible to threads that read it without taking
     * instanceLock.
     */
    public static volatile AppDatabase instance;
    public static final InstanceLock instanceLock = new InstanceLock();
}
