/*
 * Zero-argument supplier that returns the result of one static WorkDatabase_Impl accessor chosen
 * by variant. Values 0 to 6 map to g, i, e, j, f, k and h in that order; any other value,
 * including negatives, goes to l. Each call invokes the accessor again instead of storing its
 * result.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class WorkDatabaseAccessor implements Function0 {
    public final int variant;
    public final WorkDatabase_Impl database;

    public WorkDatabaseAccessor(WorkDatabase_Impl workDatabase_Impl, int i) {
        this.variant = i;
        this.database = workDatabase_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return WorkDatabase_Impl.g(this.database);
            case 1:
                return WorkDatabase_Impl.i(this.database);
            case 2:
                return WorkDatabase_Impl.e(this.database);
            case 3:
                return WorkDatabase_Impl.j(this.database);
            case 4:
                return WorkDatabase_Impl.f(this.database);
            case 5:
                return WorkDatabase_Impl.k(this.database);
            case 6:
                return WorkDatabase_Impl.h(this.database);
            default:
                return WorkDatabase_Impl.l(this.database);
        }
    }
}
