/*
 * Runs a batch upsert on the SQLite connection it is given, using the owner's category or filter
 * upsert adapter as chosen by the kind fixed at construction. The items list is passed through
 * unchanged as an Iterable.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpsertFunction1 implements Function1 {
    public final int kind;
    public final FilterDatabaseWriter owner;
    public final List items;

    public UpsertFunction1(FilterDatabaseWriter owner, List items, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke(Object it) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FilterDatabaseWriter owner = this.owner;
        List items = this.items;
        Object arg = it;
        SQLiteConnection connection = (SQLiteConnection) arg;
        // Only 0 picks categories; every other kind, including negative ones, goes to filters. The
        // argument must be a SQLiteConnection or the cast fails.
        switch (kind) {
            case 0:
                var categoryUpsertAdapter = owner.getCategoryUpsertAdapter();
                categoryUpsertAdapter.upsert(connection, (Iterable) items);
                return unit;
            default:
                var filterUpsertAdapter = owner.getFilterUpsertAdapter();
                filterUpsertAdapter.upsert(connection, (Iterable) items);
                return unit;
        }
    }
}
