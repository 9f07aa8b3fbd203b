/*
 * Binds a WorkSpecDao_Impl and a WorkSpec into a one-argument function over an SQLiteConnection.
 * Variant 0 calls WorkSpecDao_Impl.b and any other variant calls WorkSpecDao_Impl.t, returning
 * whatever that call returns.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkSpecDaoTask implements Function1 {
    public final int variant;
    public final WorkSpecDao_Impl dao;
    public final WorkSpec workSpec;

    public WorkSpecDaoTask(WorkSpecDao_Impl workSpecDao_Impl, WorkSpec workSpec, int i) {
        this.variant = i;
        this.dao = workSpecDao_Impl;
        this.workSpec = workSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument must be an SQLiteConnection, or the cast throws ClassCastException.
                return WorkSpecDao_Impl.b(this.dao, this.workSpec, (SQLiteConnection) obj);
            default:
                return WorkSpecDao_Impl.t(this.dao, this.workSpec, (SQLiteConnection) obj);
        }
    }
}
