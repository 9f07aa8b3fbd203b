package unnamed;

import kotlin.Unit;

// pending: data (library-internal lambdas of compose and activity, named by their obfuscated members) | import android.content.res.Resources;
// pending: data | import android.view.View;
// pending: data | 
// pending: data | import androidx.activity.SystemBarStyle;
// pending: data | import androidx.compose.animation.core.AnimationScope;
// pending: data | import androidx.compose.animation.core.SuspendAnimationKt;
// pending: data | import androidx.compose.foundation.gestures.TargetedFlingBehaviorKt;
// pending: data | import androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler;
// pending: data | import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;
// pending: data | import androidx.compose.material.DismissDirection;
// pending: data | import androidx.compose.material.DismissValue;
// pending: data | import androidx.compose.material.SurfaceKt;
// pending: data | import androidx.compose.material.SwipeToDismissKt;
// pending: data | import androidx.compose.material.SwipeableKt;
// pending: data | import androidx.compose.material.SwipeableState;
// pending: data | import androidx.compose.material.SwitchKt;
// pending: data | import androidx.compose.material3.SheetDefaultsKt;
// pending: data | import androidx.compose.material3.SheetState;
// pending: data | import androidx.compose.material3.SheetValue;
// pending: data | import androidx.compose.material3.SwipeToDismissBoxKt;
// pending: data | import androidx.compose.material3.SwipeToDismissBoxState;
// pending: data | import androidx.compose.material3.SwipeToDismissBoxValue;
// pending: data | import androidx.compose.material3.TabIndicatorOffsetNode;
// pending: data | import androidx.compose.ui.layout.Placeable;
// pending: data | import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.mellarel.lumefilm.feature.settings.data.settings.SettingsEntryData;

import java.util.ArrayList;
import java.util.Arrays;
// pending: data (for case 7 below) | import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

/**
 * kind is fixed at construction and selects one branch. Any kind above 28 takes the default
 * branch.
 */
public final class MultiCaseFunction implements Function1 {
    public final int kind;

    public MultiCaseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.kind;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // Returns a Boolean: true only for a null argument.
                result = arg == null;
                break;
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) arg;

                // Deletes every SettingsEntry row. The statement is closed even if step throws.
                SQLiteStatement statement = connection.prepare("DELETE FROM SettingsEntry");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }

                result = unit;
                break;
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) arg;

                SQLiteStatement statement = connection.prepare("SELECT * FROM SettingsEntry ORDER BY id");
                try {
                    // Each lookup throws if the column is missing from the result.
                    int colId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int colMenuId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "menuId");
                    int colName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int colIcon = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
                    int colJumpType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "jumpType");
                    int colJumpContent = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "jumpContent");

                    ArrayList<SettingsEntryData> items = new ArrayList<>();
                    // Reads every row ordered by id. An empty table gives an empty list, not null.
                    while (statement.step()) {
                        long id = statement.getLong(colId);
                        long menuId = statement.getLong(colMenuId);
                        String name = statement.getText(colName);
                        String icon = statement.getText(colIcon);
                        int jumpType = (int) statement.getLong(colJumpType);
                        // jumpContent is the only column read as nullable.
                        String jumpContent = statement.isNull(colJumpContent) ? null : statement.getText(colJumpContent);

                        items.add(new SettingsEntryData(id, menuId, name, icon, jumpType, jumpContent));
                    }
                    result = items;
                } finally {
                    statement.close();
                }
                break;
            }
// pending: data (library-internal lambdas, named by their obfuscated members) |             case 3:
// pending: data |                 result = SheetDefaultsKt.b((SheetValue) arg);
// pending: data |                 break;
// pending: data |             case 4:
// pending: data |                 result = SheetState.a((SheetValue) arg);
// pending: data |                 break;
// pending: data |             case 5:
// pending: data |                 result = SheetState.e((SheetValue) arg);
// pending: data |                 break;
            case 6:
                // Two lowercase hex digits per byte. Negative bytes are formatted unsigned, so 10
                // gives "0a" and -1 gives "ff".
                result = String.format("%02x", Arrays.copyOf(new Object[]{((Byte) arg)}, 1));
                break;
// pending: data (the sticker view and renderer of the editor's text tool wait; cases 9 to 25 are library-internal lambdas) |             case 7: {
// pending: data |                 // Reading this static field initializes StickerRenderer if it has not been
// pending: data |                 // initialized yet.
// pending: data |                 WeakHashMap weakHashMap = StickerRenderer.StickerCanvas;
// pending: data |                 result = unit;
// pending: data |                 break;
// pending: data |             }
// pending: data |             case 8: {
// pending: data |                 View view = (View) arg;
// pending: data | 
// pending: data |                 // Any view that is not a StickerView, and a null argument, both give null.
// pending: data |                 StickerView stickerView = view instanceof StickerView ? (StickerView) view : null;
// pending: data |                 result = stickerView != null ? stickerView.getSticker() : null;
// pending: data |                 break;
// pending: data |             }
// pending: data |             case 9:
// pending: data |                 result = SurfaceKt.b((SemanticsPropertyReceiver) arg);
// pending: data |                 break;
// pending: data |             case 10:
// pending: data |                 result = SuspendAnimationKt.f((AnimationScope) arg);
// pending: data |                 break;
// pending: data |             case 11:
// pending: data |                 result = SuspendAnimationKt.i((AnimationScope) arg);
// pending: data |                 break;
// pending: data |             case 12:
// pending: data |                 result = SuspendAnimationKt.b((AnimationScope) arg);
// pending: data |                 break;
// pending: data |             case 13:
// pending: data |                 result = SwipeToDismissBoxKt.a((SwipeToDismissBoxValue) arg);
// pending: data |                 break;
// pending: data |             case 14:
// pending: data |                 result = SwipeToDismissBoxKt.g((SwipeToDismissBoxValue) arg);
// pending: data |                 break;
// pending: data |             case 15:
// pending: data |                 result = SwipeToDismissBoxKt.d((SwipeToDismissBoxValue) arg);
// pending: data |                 break;
// pending: data |             case 16:
// pending: data |                 result = SwipeToDismissBoxState.a((SwipeToDismissBoxValue) arg);
// pending: data |                 break;
// pending: data |             case 17:
// pending: data |                 result = SwipeToDismissKt.d((DismissValue) arg);
// pending: data |                 break;
// pending: data |             case 18:
// pending: data |                 result = SwipeToDismissKt.b((DismissDirection) arg);
// pending: data |                 break;
// pending: data |             case 19:
// pending: data |                 result = SwipeableKt.f(arg);
// pending: data |                 break;
// pending: data |             case 20:
// pending: data |                 result = SwipeableKt.b(arg);
// pending: data |                 break;
// pending: data |             case 21:
// pending: data |                 result = SwipeableState.d(arg);
// pending: data |                 break;
// pending: data |             case 22:
// pending: data |                 result = SwitchKt.f((Float) arg);
// pending: data |                 break;
// pending: data |             case 23:
// pending: data |                 result = SystemBarStyle.Companion.b((Resources) arg);
// pending: data |                 break;
// pending: data |             case 24:
// pending: data |                 result = SystemBarStyle.Companion.a((Resources) arg);
// pending: data |                 break;
// pending: data |             case 25:
// pending: data |                 result = TabIndicatorOffsetNode.a((Placeable.PlacementScope) arg);
// pending: data |                 break;
            case 26:
                // Returns the Long unchanged.
                Long id = (Long) arg;
                result = id;
                break;
// pending: data (library-internal lambdas, named by their obfuscated members) |             case 27:
// pending: data |                 result = TargetedFlingBehaviorKt.a((Float) arg);
// pending: data |                 break;
// pending: data |             case 28:
// pending: data |                 result = TextFieldKeyEventHandler.b((SelectionMovementDeletionContext) arg);
// pending: data |                 break;
// pending: data |             default:
// pending: data |                 result = TextFieldKeyEventHandler.a((SelectionMovementDeletionContext) arg);
// pending: data |                 break;
        }
        return result;
    }
}
