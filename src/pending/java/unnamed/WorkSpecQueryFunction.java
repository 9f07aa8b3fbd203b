/*
 * Function1 over an SQLiteConnection that forwards the stored workSpecId and lastUpdated to a
 * static WorkSpecDao_Impl method and returns that method's result unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkSpecQueryFunction implements Function1 {
    public final int kind;
    public final long lastUpdated;
    public final String workSpecId;

    public WorkSpecQueryFunction(long lastUpdated, String workSpecId, int kind) {
        this.kind = kind;
        this.lastUpdated = lastUpdated;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object invoke(Object connection) {
        // Kind 0 uses s, kind 1 uses y, and every other kind uses w. The argument must be an
        // SQLiteConnection, or the cast fails.
        switch (this.kind) {
            case 0:
                return WorkSpecDao_Impl.s(this.workSpecId, this.lastUpdated, (SQLiteConnection) connection);
            case 1:
                return WorkSpecDao_Impl.y(this.workSpecId, this.lastUpdated, (SQLiteConnection) connection);
            default:
                return WorkSpecDao_Impl.w(this.workSpecId, this.lastUpdated, (SQLiteConnection) connection);
        }
    }
}
