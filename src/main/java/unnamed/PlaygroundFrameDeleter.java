/*
 * Deletes every PlaygroundFrame row that matches both a category id and a template id. The ids are
 * fixed when the object is built, and the deletion runs when the function is applied to an open
 * SQLite connection.
 */
package unnamed;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class PlaygroundFrameDeleter implements Function1
{
    public final long categoryId;

    public final long templateId;

    public PlaygroundFrameDeleter(long categoryId, long templateId)
    {
        this.categoryId = categoryId;
        this.templateId = templateId;
    }

    @Override
    public final Object invoke(Object arg)
    {
        long categoryId = this.categoryId;
        long templateId = this.templateId;
        // The statement is closed in finally, even if binding or stepping throws.
        SQLiteStatement _stmt = ((SQLiteConnection) arg).prepare("DELETE FROM PlaygroundFrame WHERE categoryId = ? AND templateId = ?");
        try {
            _stmt.bindLong(1, categoryId);
            _stmt.bindLong(2, templateId);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }
}
