/*
 * Wraps one untyped target so a single object can act as either a Compose spacing alignment
 * calculator or an SQLite open-helper factory. As a calculator it casts the target to a horizontal
 * alignment and passes it to Arrangement.b. As a factory it casts the target to a Context and
 * hands it to the work database companion.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

public final class AlignmentHelperFactory implements Arrangement.SpacingAlignmentCalculator, SupportSQLiteOpenHelper.Factory {

    /**
     * Held as Object so one class serves both roles; only the method matching the target's runtime
     * type works, and the other throws ClassCastException on its cast.
     */
    public final Object target;

    public AlignmentHelperFactory(Object obj) {
        this.target = obj;
    }

    @Override // androidx.compose.foundation.layout.Arrangement.SpacingAlignmentCalculator
    public final int align(int i, LayoutDirection layoutDirection) {
        return Arrangement.b((Alignment.Horizontal) this.target, i, layoutDirection);
    }

    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // The companion helper is reached through a null receiver; the target is the Context here.
        return ((WorkDatabase.Companion) null).a((Context) this.target, configuration);
    }
}
