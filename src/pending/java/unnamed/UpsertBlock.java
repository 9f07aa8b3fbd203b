/*
 * Function1 that runs an upsert of its stored item list on the SQLiteConnection it receives, using
 * one of the owner's two upsert adapters.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UpsertBlock implements Function1 {
    public final LutDbRef owner;
    public final int kind;
    public final List items;

    public UpsertBlock(LutDbRef lutDbRef, List list, int i) {
        this.kind = i;
        this.owner = lutDbRef;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 uses secondUpsertAdapter; every other kind uses firstUpsertAdapter. In both cases
        // go4.a is returned once the upsert finishes.
        switch (this.kind) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                LutDbRef lutDbRef = this.owner;
                lutDbRef.secondUpsertAdapter.upsert(connection, (Iterable) this.items);
                return go4.a;
            }
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                LutDbRef lutDbRef = this.owner;
                lutDbRef.firstUpsertAdapter.upsert(connection, (Iterable) this.items);
                return go4.a;
            }
        }
    }
}
