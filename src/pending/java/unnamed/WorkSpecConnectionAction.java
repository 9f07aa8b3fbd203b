/*
 * Wraps one of three static WorkSpecDao_Impl queries as a function of an SQLiteConnection. The
 * work spec id, the id list and the DAO are captured at construction.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WorkSpecConnectionAction implements Function1 {
    public final int mode;
    public final String workSpecId;
    public final List workSpecIds;
    public final WorkSpecDao_Impl dao;

    public WorkSpecConnectionAction(String str, List list, WorkSpecDao_Impl dao, int i) {
        this.mode = i;
        this.workSpecId = str;
        this.workSpecIds = list;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 calls K, mode 1 calls L, and any other value calls M. The argument must be an
        // SQLiteConnection, or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                return WorkSpecDao_Impl.K(this.workSpecId, this.workSpecIds, this.dao, (SQLiteConnection) obj);
            case 1:
                return WorkSpecDao_Impl.L(this.workSpecId, this.workSpecIds, this.dao, (SQLiteConnection) obj);
            default:
                return WorkSpecDao_Impl.M(this.workSpecId, this.workSpecIds, this.dao, (SQLiteConnection) obj);
        }
    }
}
