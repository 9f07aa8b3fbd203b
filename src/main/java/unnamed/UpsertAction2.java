/*
 * Runs an upsert of a captured list as a function of an SQLiteConnection. invoke receives the
 * connection as its argument and passes it, with the list, to one upsert adapter of the captured
 * ImageTextFontDao. $r8$classId chooses which adapter gets the list, and invoke always returns
 * Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpsertAction2 implements Function1 {
    public final int $r8$classId;
    public final List items;
    public final ImageTextFontDao this$0;

    public UpsertAction2(ImageTextFontDao imageTextFontDao, List list, int i) {
        this.$r8$classId = i;
        this.this$0 = imageTextFontDao;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = this.items;
        ImageTextFontDao imageTextFontDao = this.this$0;
        // The argument must be an SQLiteConnection; anything else fails the cast before any write.
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        // Selector 0 sends the list to categoryUpsertAdapter; every other value falls through to
        // the default branch.
        switch (this.$r8$classId) {
            case 0:
                imageTextFontDao.categoryUpsertAdapter.upsert(sQLiteConnection, (Iterable) list);
                break;
            default:
                // The ImageTextFont table's adapter is the DAO's type 11, which it names
                // favoriteFontUpsertAdapter (its fontUpsertAdapter, type 12, writes FavoriteImageTextFont).
                imageTextFontDao.favoriteFontUpsertAdapter.upsert(sQLiteConnection, (Iterable) list);
                break;
        }
        return Unit.INSTANCE;
    }
}
