package unnamed;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;

/**
 * Creates Room-backed flows that rerun a query for a given id whenever the Work table changes.
 */
public final class WorkFlowProvider {
    public final RoomDatabase database;
    public final EntityUpsertAdapter upsertAdapter;

    public WorkFlowProvider(RoomDatabase database) {
        this.database = database;
        // An upsert adapter combining an insert adapter and an update adapter.
        this.upsertAdapter = new EntityUpsertAdapter<>(new MultiEntityInsertAdapter(23), new MultiEntityUpdateAdapter(23));
    }

    public final DataFlow createWorkFlow(int id) {
        // These are the tables Room watches; a change to any of them makes the flow run the query
        // again.
        String[] tables = {"Work"};
        RoomQueryLambda creator = new RoomQueryLambda(id, 9);
        // false is the in-transaction flag, so the query block runs outside a transaction.
        return FlowUtil.createFlow(
                this.database,
                false,
                tables,
                creator
        );

    }
}
