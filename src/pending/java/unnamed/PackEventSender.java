/*
 * Turns stored events into packs and hands packs to background senders. sendPackEvents first
 * records each event table's highest _id. It then repeatedly reads up to 20 events bounded by
 * those marks, writes the common_event batch as one open_pack_event row, and deletes the packed
 * events in the same transaction. Finally, when the network is available, it submits up to four
 * stored packs to the background executor, skipping any whose row id is already in inFlightIds.
 * getNextDelay derives the wait before the next run from the timeoutMillis, failureCount,
 * resetPending and accumulatedDelay fields.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

public final class PackEventSender {
    public final DatabaseSessionHolder dependencies;
    public final long timeoutMillis;
    /**
     * Keys are pack row ids; an entry is added just before that pack's SendTask is submitted.
     */
    public final ConcurrentHashMap inFlightIds;
    public final ConcurrentHashMap queuedEvents;
    /**
     * Added to every delay getNextDelay returns; zeroed only when a reset is pending.
     */
    public long accumulatedDelay;
    public int failureCount;
    public boolean resetPending;

    public PackEventSender(DatabaseSessionHolder sessionHolder) {
        dependencies = sessionHolder;
        sessionHolder.getWorkerStore().getClass();
        // Base delay of 30 seconds; getNextDelay also falls back to 30000 when this value is
        // outside 10000 to 300000 ms.
        timeoutMillis = 30000;
        inFlightIds = new ConcurrentHashMap();
        queuedEvents = new ConcurrentHashMap();
    }

    public final boolean sendPackEvents(String s) {
        // Synchronizing on the sender makes overlapping callers wait, so two runs never read and
        // delete the same events at once.
        synchronized (this) {
            EventLogger.info("SendWorker", "run from ".concat(s));
            OpenEventDbStore store = (OpenEventDbStore) dependencies.eventStore.getValue();
            dependencies.getWorkerStore().getClass();
            store.getClass();

            // Remember the current highest row id of every table, so that events added later are not packed
            HashMap maxIds = new HashMap();
            SQLiteDatabase database = null;
            try {
                database = store.getHelper().getReadableDatabase();
                ArrayList tables = store.tables;
                int tableCount = tables.size();
                for (int i = 0; i < tableCount; i++) {
                    TableRecord table = (TableRecord) tables.get(i);
                    Cursor cursor = null;
                    try {
                        // If one table's query fails, the error is logged and that table gets no
                        // mark, so its later reads pass no upper bound.
                        cursor = database.rawQuery("SELECT  MAX(_id) FROM " + table.getTableName(), null);
                        if (cursor.moveToNext()) {
                            maxIds.put(table.getTableName(), cursor.getLong(0));
                        }
                    } catch (Throwable e) {
                        EventLogger.error("OpenEventDBStore", "queryEventByPriority failed", e);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            } catch (Throwable e) {
                // A failure opening the database leaves maxIds empty, and every table is then read
                // without a bound.
                EventLogger.error("OpenEventDBStore", "packData failed", e);
            } finally {
                OpenEventDbStore.release(database);
            }

            while (true) {
                // Collect up to 20 events, taking the tables in order
                HashMap batches = new HashMap(store.tables.size());
                SQLiteDatabase readableDatabase = null;
                try {
                    readableDatabase = store.getHelper().getReadableDatabase();
                    // remaining is the quota left in this pass, and index moves on only while
                    // quota is left. For example, a first table giving 12 events leaves 8 for the
                    // next one; a second table giving 8 brings remaining to 0 and ends the loop.
                    int remaining = 20;
                    int index = 0;
                    while (remaining > 0 && index < store.tables.size()) {
                        TableRecord table = (TableRecord) store.tables.get(index);
                        Long maxId = (Long) maxIds.get(table.getTableName());
                        EventBatch batch;
                        // A missing or negative mark means null is passed as the bound.
                        if (maxId != null && maxId >= 0L) {
                            batch = OpenEventDbStore.queryEvents(readableDatabase, table, remaining, maxId);
                        } else {
                            batch = OpenEventDbStore.queryEvents(readableDatabase, table, remaining, null);
                        }
                        // Batches are keyed by table name, so the common_event lookup below
                        // depends on getTableName returning exactly that string.
                        batches.put(table.getTableName(), batch);
                        remaining -= batch.events.size();
                        if (remaining > 0) {
                            index++;
                        }
                    }
                } catch (Throwable e) {
                    EventLogger.error("OpenEventDBStore", "packData failed", e);
                } finally {
                    OpenEventDbStore.release(readableDatabase);
                }

                // hasEvents is true when any table's batch returned events, not just the
                // common_event batch.
                boolean hasEvents = false;
                if (!batches.isEmpty()) {
                    Iterator iterator = batches.entrySet().iterator();
                    while (iterator.hasNext()) {
                        if (!((EventBatch) ((Map.Entry) iterator.next()).getValue()).events.isEmpty()) {
                            hasEvents = true;
                            break;
                        }
                    }
                }

                if (hasEvents) {
                    PackEvent pack = new PackEvent();
                    // Only the common_event batch is packed; if it is absent, nothing is saved and
                    // the run goes on to sending stored packs.
                    EventBatch commonBatch = (EventBatch) batches.get("common_event");
                    if (commonBatch != null) {
                        String source = store.source;
                        pack.createdAt = System.currentTimeMillis();
                        pack.source = source;
                        pack.eventCount = commonBatch.events.size();
                        // maxEventId is the batch's maxId, and it is used below as the delete
                        // bound.
                        pack.maxEventId = commonBatch.maxId;
                        pack.payloads = new JSONArray();
                        pack.metadataList = new JSONArray();
                        ArrayList events = commonBatch.events;
                        int eventCount = events.size();
                        for (int i = 0; i < eventCount; i++) {
                            EventRecord event = (EventRecord) events.get(i);
                            JSONArray payloads = pack.payloads;
                            if (payloads != null) {
                                payloads.put(event.payload);
                            }
                            JSONArray metadataList = pack.metadataList;
                            if (metadataList != null) {
                                metadataList.put(event.metadata);
                            }
                        }
                        // Store the pack and drop the packed events, then look for more
                        try {
                            SQLiteDatabase writableDatabase = store.getHelper().getWritableDatabase();
                            writableDatabase.beginTransaction();
                            try {
                                ContentValues values = new ContentValues();
                                pack.writeTo(values);
                                // A negative insert result means no row was written. The exception
                                // skips setTransactionSuccessful, so endTransaction rolls back and
                                // no events are deleted.
                                if ((pack.rowId = writableDatabase.insert("open_pack_event", null, values)) < 0L) {
                                    EventLogger.error("OpenEventDBStore", "insertPackEvent fail");
                                    throw new SQLiteException("insertPackEvent fail");
                                }
                                // Deleting every common_event row with _id up to maxEventId in the
                                // same transaction keeps an event from being packed and also left
                                // behind to be packed again.
                                writableDatabase.execSQL("DELETE FROM common_event WHERE _id<=" + pack.maxEventId);
                                writableDatabase.setTransactionSuccessful();
                            } finally {
                                writableDatabase.endTransaction();
                            }
                            int level = SdkFlags.level;
                            // After a successful save the loop reads the next batch, so one run
                            // packs events in groups of up to 20 until none are found or a save
                            // fails.
                            continue;
                        } catch (Throwable e) {
                            // A failed save is logged, and the run falls through to sending what
                            // is already stored.
                            EventLogger.error("OpenEventDBStore", "savePackAndDeleteEvent failed", e);
                        }
                    }
                }

                if (!NetworkUtils.isNetworkAvailable(dependencies.context)) {
                    EventLogger.info("SendWorker", "sendPackEvent network not available");
                    // Without a network the run stops here and returns false; saved packs stay in
                    // open_pack_event for a later run.
                    return false;
                }
                dependencies.getWorkerStore().getClass();
                ArrayList packs = new ArrayList();
                SQLiteDatabase packDatabase = null;
                Cursor cursor = null;
                try {
                    packDatabase = store.getHelper().getReadableDatabase();
                    // Takes the four oldest packs by _id.
                    cursor = packDatabase.rawQuery("SELECT * FROM " + "open_pack_event" + " ORDER BY _id LIMIT " + 4, null);
                    while (cursor.moveToNext()) {
                        PackEvent pack = new PackEvent();
                        pack.readFrom(cursor);
                        packs.add(pack);
                    }
                } catch (Throwable e) {
                    EventLogger.error("OpenEventDBStore", "queryPackEventList failed", e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    OpenEventDbStore.release(packDatabase);
                }
                if (packs.isEmpty()) {
                    // Also returns false when the pack query failed, since packs then stays empty.
                    return false;
                }
                int packCount = packs.size();
                for (int i = 0; i < packCount; i++) {
                    PackEvent pack = (PackEvent) packs.get(i);
                    // Skip packs that are already being sent
                    if (!this.inFlightIds.containsKey(pack.rowId)) {
                        // The id is recorded before submitting, so a run that starts while this
                        // SendTask is still working skips the same pack.
                        this.inFlightIds.put(pack.rowId, 0);
                        BackgroundExecutor.submit(new SendTask(this, pack, store, false, 9));
                    }
                }
                // Returns true whenever stored packs exist, even if each was already in flight and
                // nothing new was submitted.
                return true;
            }
        }
    }

    public final long getNextDelay() {
        DatabaseSessionHolder sessionHolder = dependencies;
        sessionHolder.getWorkerStore().getClass();
        sessionHolder.getWorkerStore().getClass();
        long baseDelay = timeoutMillis;
        // Fall back to the default when the delay is out of range
        if (baseDelay < 10000 || baseDelay > 300000) {
            sessionHolder.getWorkerStore().getClass();
            baseDelay = 30000;
        }
        // A pending reset wins: the call returns 0 plus a zeroed accumulatedDelay and clears the
        // flag, so only one call sees the reset.
        if (resetPending) {
            baseDelay = 0;
            accumulatedDelay = 0;
            resetPending = false;
        } else if (failureCount > 0) {
            sessionHolder.getWorkerStore().getClass();
            // With a single entry, failureCount % 1 is always 0, so any failure count gives 10000
            // ms. For example, accumulatedDelay 5000 and failureCount 3 return 15000, while no
            // failures and no accumulation return 30000.
            long[] delays = {10000};
            baseDelay = delays[this.failureCount % delays.length];
        }
        return accumulatedDelay + baseDelay;
    }
}
