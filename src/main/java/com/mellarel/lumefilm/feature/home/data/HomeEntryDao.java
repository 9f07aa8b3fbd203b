package com.mellarel.lumefilm.feature.home.data;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

import unnamed.DispatchingFunction;
import unnamed.HomeEntryStore;

/**
 * Room access for the HomeEntry table. Its insert and update adapters read the converter field
 * through this DAO when they bind.
 */
public final class HomeEntryDao implements HomeEntryStore {
    public final RoomDatabase database;

    public final PresetsInfoConverter converter;

    public final EntityUpsertAdapter<HomeEntryData> upsertAdapter;

    public HomeEntryDao(RoomDatabase database) {
        this.converter = new PresetsInfoConverter();
        this.database = database;
        // Upsert tries the insert first and falls back to the update adapter when the insert hits
        // a key conflict.
        this.upsertAdapter = new EntityUpsertAdapter<HomeEntryData>(new HomeEntryInsertAdapter(this), new HomeEntryUpdateAdapter(this));
    }

    public final Flow observeHomeEntries() {
        String[] repoTables = new String[]{"HomeEntry"};
        // The flow re-runs this query whenever the HomeEntry table is invalidated.
        DispatchingFunction compute = new DispatchingFunction(this, 10);
        return FlowUtil.createFlow(this.database, false, repoTables, compute);
    }

    public final Object upsertEntries(List entries, Continuation continuation) {
        // pending: data (SuspendActionLambda kind 1 runs HomeEntryStore.upsertHomeEntries, which in
        // this build deletes each card's rows and then calls this method; the upsert adapter writes
        // the entries here)
        // SuspendActionLambda block = new SuspendActionLambda(this, entries, null, 1);
        // All entries are written in one transaction, so a failure leaves none of them applied.
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
            this.upsertAdapter.upsert(connection, entries);
            return Unit.INSTANCE;
        }, continuation);
        // If the call suspended, the coroutine suspension marker is returned to the caller.
        // Otherwise the result is Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
