/*
 * Turns a stored string and an integer selector into a one-argument function: invoke passes the
 * string together with its argument to the static helper that the selector names, and returns that
 * helper's result. The argument is cast to the type each case expects, such as a semantics
 * receiver, SQLite connection, support database, work database or String, so a mismatched pairing
 * fails with ClassCastException. Two cases carry their own logic: 11 looks up one row by key, and
 * 23 merges the stored string with the argument.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.utils.StatusRunnable;

import kotlin.jvm.functions.Function1;

public final class StringArgFunction implements Function1 {

    /**
     * Selects the case in invoke: 0 to 28 each have their own case, and any other value falls to
     * the default.
     */
    public final int i;
    /**
     * Passed to every case, always as the first parameter of the selected helper.
     */
    public final String s;

    /**
     * The string comes first and the selector second, the reverse of the field order.
     */
    public StringArgFunction(String str, int i) {
        this.i = i;
        this.s = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.i) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.m(this.s, (SupportSQLiteDatabase) obj);
            case 1:
                return BasicTooltipKt.d(this.s, (SemanticsPropertyReceiver) obj);
            case 2:
                return BottomSheetDefaults.a(this.s, (SemanticsPropertyReceiver) obj);
            case 3:
                return CanvasKt.b(this.s, (SemanticsPropertyReceiver) obj);
            case 4:
                return DatePickerDefaults.b(this.s, (SemanticsPropertyReceiver) obj);
            case 5:
                return DatePickerKt.t(this.s, (SemanticsPropertyReceiver) obj);
            case 6:
                return DatePickerKt.n(this.s, (SemanticsPropertyReceiver) obj);
            case 7:
                return DependencyDao_Impl.c(this.s, (SQLiteConnection) obj);
            case 8:
                return DependencyDao_Impl.a(this.s, (SQLiteConnection) obj);
            case 9:
                return DependencyDao_Impl.d(this.s, (SQLiteConnection) obj);
            case 10:
                return DependencyDao_Impl.e(this.s, (SQLiteConnection) obj);
            case 11:
                // The stored string is bound to the single ? placeholder, so the key is never
                // spliced into the SQL text.
                SQLiteStatement sQLiteStatementPrepare = ((SQLiteConnection) obj).prepare(
                        "SELECT * FROM ED WHERE `key` = ? LIMIT 1"
                );
                try {
                    sQLiteStatementPrepare.bindText(1, this.s);
                    // Columns are found by name, so the table's column order doesn't matter; a
                    // missing column throws.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "key");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "value");
                    // step() is false when no row matches, which gives null; LIMIT 1 means at most
                    // one row is read. For key "a" with row (a, v), the result is
                    // EncryptionData("a", "v").
                    EncryptionData encryptionData = sQLiteStatementPrepare.step() ? new EncryptionData(sQLiteStatementPrepare.getText(columnIndexOrThrow), sQLiteStatementPrepare.getText(columnIndexOrThrow2)) : null;
                    return encryptionData;
                } finally {
                    sQLiteStatementPrepare.close();
                }
            case 12:
                return IconKt.a(this.s, (SemanticsPropertyReceiver) obj);
            case 13:
                return androidx.compose.material3.IconKt.h(this.s, (SemanticsPropertyReceiver) obj);
            case 14:
                return ModalBottomSheetKt.l(this.s, (SemanticsPropertyReceiver) obj);
            case 15:
                return NavigationDrawerKt.s(this.s, (SemanticsPropertyReceiver) obj);
            case 16:
                return PreferenceDao_Impl.b(this.s, (SQLiteConnection) obj);
            case 17:
                return SliderKt.k(this.s, (SemanticsPropertyReceiver) obj);
            case 18:
                return SliderKt.l(this.s, (SemanticsPropertyReceiver) obj);
            case 19:
                return androidx.compose.material.SliderKt.n(this.s, (SemanticsPropertyReceiver) obj);
            case 20:
                return androidx.compose.material.SliderKt.j(this.s, (SemanticsPropertyReceiver) obj);
            case 21:
                return StatusRunnable.a(this.s, (WorkDatabase) obj);
            case 22:
                return StatusRunnable.b(this.s, (WorkDatabase) obj);
            case 23:
                // If StringUtils.isComplete(argument) holds, the longer of the two strings is
                // kept, with the argument winning ties; otherwise the argument is appended. With
                // stored "ab" and argument "x", this gives "ab" in the first case and "abx" in the
                // second.
                String str = (String) obj;
                String str2 = this.s;
                return StringUtils.isComplete(str) ? str.length() >= str2.length() ? str : str2 : str2.concat(str);
            case 24:
                return SystemIdInfoDao_Impl.b(this.s, (SQLiteConnection) obj);
            case 25:
                return TextFieldImplKt.e(this.s, (SemanticsPropertyReceiver) obj);
            case 26:
                return androidx.compose.material3.internal.TextFieldImplKt.g(this.s, (SemanticsPropertyReceiver) obj);
            case 27:
                return TimePickerKt.s(this.s, (SemanticsPropertyReceiver) obj);
            case 28:
                return TimePickerKt.B(this.s, (SemanticsPropertyReceiver) obj);
            // Reached for selectors 29 and above or below 0.
            default:
                return TimePickerKt.c(this.s, (SemanticsPropertyReceiver) obj);
        }
    }
}
