package unnamed;

import kotlin.Unit;

import android.content.res.Resources;
import android.view.View;

import androidx.activity.SystemBarStyle;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.gestures.TargetedFlingBehaviorKt;
import androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler;
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;
import androidx.compose.material.DismissDirection;
import androidx.compose.material.DismissValue;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TabIndicatorOffsetNode;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.mellarel.lumefilm.feature.settings.data.settings.SettingsEntryData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.WeakHashMap;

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
            case 3:
                result = SheetDefaultsKt.b((SheetValue) arg);
                break;
            case 4:
                result = SheetState.a((SheetValue) arg);
                break;
            case 5:
                result = SheetState.e((SheetValue) arg);
                break;
            case 6:
                // Two lowercase hex digits per byte. Negative bytes are formatted unsigned, so 10
                // gives "0a" and -1 gives "ff".
                result = String.format("%02x", Arrays.copyOf(new Object[]{((Byte) arg)}, 1));
                break;
            case 7: {
                // Reading this static field initializes StickerRenderer if it has not been
                // initialized yet.
                WeakHashMap weakHashMap = StickerRenderer.StickerCanvas;
                result = unit;
                break;
            }
            case 8: {
                View view = (View) arg;

                // Any view that is not a StickerView, and a null argument, both give null.
                StickerView stickerView = view instanceof StickerView ? (StickerView) view : null;
                result = stickerView != null ? stickerView.getSticker() : null;
                break;
            }
            case 9:
                result = SurfaceKt.b((SemanticsPropertyReceiver) arg);
                break;
            case 10:
                result = SuspendAnimationKt.f((AnimationScope) arg);
                break;
            case 11:
                result = SuspendAnimationKt.i((AnimationScope) arg);
                break;
            case 12:
                result = SuspendAnimationKt.b((AnimationScope) arg);
                break;
            case 13:
                result = SwipeToDismissBoxKt.a((SwipeToDismissBoxValue) arg);
                break;
            case 14:
                result = SwipeToDismissBoxKt.g((SwipeToDismissBoxValue) arg);
                break;
            case 15:
                result = SwipeToDismissBoxKt.d((SwipeToDismissBoxValue) arg);
                break;
            case 16:
                result = SwipeToDismissBoxState.a((SwipeToDismissBoxValue) arg);
                break;
            case 17:
                result = SwipeToDismissKt.d((DismissValue) arg);
                break;
            case 18:
                result = SwipeToDismissKt.b((DismissDirection) arg);
                break;
            case 19:
                result = SwipeableKt.f(arg);
                break;
            case 20:
                result = SwipeableKt.b(arg);
                break;
            case 21:
                result = SwipeableState.d(arg);
                break;
            case 22:
                result = SwitchKt.f((Float) arg);
                break;
            case 23:
                result = SystemBarStyle.Companion.b((Resources) arg);
                break;
            case 24:
                result = SystemBarStyle.Companion.a((Resources) arg);
                break;
            case 25:
                result = TabIndicatorOffsetNode.a((Placeable.PlacementScope) arg);
                break;
            case 26:
                // Returns the Long unchanged.
                Long id = (Long) arg;
                result = id;
                break;
            case 27:
                result = TargetedFlingBehaviorKt.a((Float) arg);
                break;
            case 28:
                result = TextFieldKeyEventHandler.b((SelectionMovementDeletionContext) arg);
                break;
            default:
                result = TextFieldKeyEventHandler.a((SelectionMovementDeletionContext) arg);
                break;
        }
        return result;
    }
}
