/*
 * A single Function1 that passes a captured string to one of several static helpers, with
 * caseIndex choosing which one. Cases 0 and 1 pair the string with a SemanticsPropertyReceiver for
 * Compose material3 helpers. Cases 2 to 19 and the default pair it with a SQLiteConnection for
 * WorkManager's generated DAO implementations for names, progress, specs and tags. The caller must
 * supply an argument of the type that its case casts to.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTagDao_Impl;

import kotlin.jvm.functions.Function1;

public final class DaoStatementFunction implements Function1 {
    /**
     * Any value above 19, or any negative value, falls through to the WorkTagDao_Impl.d default.
     */
    public final int caseIndex;
    /**
     * Passed unchanged as the first argument of every branch.
     */
    public final String name;

    public DaoStatementFunction(String name1, int i) {
        this.caseIndex = i;
        name = name1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // An argument of the wrong type for the case fails with ClassCastException at the
                // cast.
                return TimePickerKt.A(this.name, (SemanticsPropertyReceiver)obj);
            case 1:
                return WideNavigationRailKt.h(this.name, (SemanticsPropertyReceiver)obj);
            case 2:
                // Cases 2 and 3 use WorkNameDao_Impl, and cases 4 and 5 use WorkProgressDao_Impl.
                return WorkNameDao_Impl.b(this.name, (SQLiteConnection)obj);
            case 3:
                return WorkNameDao_Impl.a(this.name, (SQLiteConnection)obj);
            case 4:
                return WorkProgressDao_Impl.b(this.name, (SQLiteConnection)obj);
            case 5:
                return WorkProgressDao_Impl.a(this.name, (SQLiteConnection)obj);
            case 6:
                // Cases 6 to 17 all go to WorkSpecDao_Impl, each to a different static method.
                return WorkSpecDao_Impl.O(this.name, (SQLiteConnection)obj);
            case 7:
                return WorkSpecDao_Impl.F(this.name, (SQLiteConnection)obj);
            case 8:
                return WorkSpecDao_Impl.p(this.name, (SQLiteConnection)obj);
            case 9:
                return WorkSpecDao_Impl.j(this.name, (SQLiteConnection)obj);
            case 10:
                return WorkSpecDao_Impl.U(this.name, (SQLiteConnection)obj);
            case 11:
                return WorkSpecDao_Impl.T(this.name, (SQLiteConnection)obj);
            case 12:
                return WorkSpecDao_Impl.r(this.name, (SQLiteConnection)obj);
            case 13:
                return WorkSpecDao_Impl.o(this.name, (SQLiteConnection)obj);
            case 14:
                return WorkSpecDao_Impl.D(this.name, (SQLiteConnection)obj);
            case 15:
                return WorkSpecDao_Impl.h(this.name, (SQLiteConnection)obj);
            case 16:
                return WorkSpecDao_Impl.u(this.name, (SQLiteConnection)obj);
            case 17:
                return WorkSpecDao_Impl.k(this.name, (SQLiteConnection)obj);
            case 18:
                // Cases 18 and 19 and the default use WorkTagDao_Impl.
                return WorkTagDao_Impl.c(this.name, (SQLiteConnection)obj);
            case 19:
                return WorkTagDao_Impl.b(this.name, (SQLiteConnection)obj);
            default:
                return WorkTagDao_Impl.d(this.name, (SQLiteConnection)obj);
        }
    }
}
