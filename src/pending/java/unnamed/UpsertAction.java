/*
 * Upserts a captured list through one of the holder's two adapters on the connection passed to
 * invoke: variant 0 uses otherUpsertAdapter, and any other value uses upsertAdapter. Both return
 * go4.a, and the argument must be a SQLiteConnection or the cast fails.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UpsertAction implements Function1 {
    public final int variant;
    public final DatabaseHolder holder;
    public final List items;

    public UpsertAction(DatabaseHolder databaseHolder, List list, int i) {
        this.variant = i;
        this.holder = databaseHolder;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                this.holder.otherUpsertAdapter.upsert((SQLiteConnection) obj, this.items);
                return go4.a;
            default:
                this.holder.upsertAdapter.upsert((SQLiteConnection) obj, this.items);
                return go4.a;
        }
    }
}
