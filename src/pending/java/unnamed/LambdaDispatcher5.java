/*
 * Adapts sixteen different static helpers to one Function1. The constructor stores a target object
 * and a case number, and each invoke switches on that number. It casts the target and the argument
 * to the types that case needs and returns whatever the chosen helper returns. Nothing is stored
 * between calls, so an instance can be invoked any number of times and always takes the same
 * route.
 */
package unnamed;

import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.HostDefaultKey;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.lifecycle.viewmodel.ViewModelStoreProvider;
import androidx.lifecycle.viewmodel.navigation3.ViewModelStoreNavEntryDecorator;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.SaveableStateHolderNavEntryDecorator;
import androidx.navigation3.scene.BackStackAwareLifecycleNavEntryDecoratorKt;
import androidx.navigation3.scene.SceneSetupNavEntryDecorator;
import androidx.navigationevent.NavigationEventTransitionState;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import androidx.navigationevent.compose.NavigationEventState;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 shape shared by sixteen callbacks. kind picks the static helper, and target and
 * argument are cast to the types that case expects.
 */
public final class LambdaDispatcher5 implements Function1 {
    /**
     * Fixed at construction, so a given instance routes every invoke to the same helper.
     */
    public final int kind;
    /**
     * Becomes the first argument of the chosen helper. Its required type depends on kind, for
     * example a NavEntry for kind 0 and a ScrollState for kind 11.
     */
    public final Object target;

    /**
     * target must match the type its kind expects. A mismatch throws ClassCastException on the
     * first invoke, not here.
     */
    public LambdaDispatcher5(Object target, int kind) {
        // Any int is stored here. Which helper it selects is only worked out inside invoke.
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each case returns directly, so no case falls through into the next one.
     */
    @Override
    public final Object invoke(Object o) {
        // Copies both fields into locals before the switch, which leaves the cast expressions in
        // every case working on the same pair of values.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // The argument is cast to NavEntry just like the target. A null argument passes
                // the cast and reaches the helper unchanged.
                return BackStackAwareLifecycleNavEntryDecoratorKt.a(
                        (NavEntry) target,
                        (NavEntry) o);
            case 1:
                // Draw-cache callback: the argument must be a CacheDrawScope, and the border node
                // itself is the target.
                return BorderModifierNode.b(
                        (BorderModifierNode) target,
                        (CacheDrawScope) o);
            case 2:
                return CompositionLocalKt.b(
                        (HostDefaultKey) target,
                        (CompositionLocalAccessorScope) o);
            case 3:
                return DragGestureNode.a(
                        (DragGestureNode) target,
                        (PointerType) o);
            case 4:
                return FontFamilyResolverImpl.d(
                        (FontFamilyResolverImpl) target,
                        (TypefaceRequest) o);
            case 5:
                return NavigationEventHandlerKt.h(
                        (NavigationEventState) target,
                        (NavigationEventTransitionState) o);
            // Cases 6, 9, 10, 13 and the default pass the argument through uncast; only target is
            // cast.
            case 6:
                // Whatever the helper returns is handed back to the caller as is, including null.
                return Recomposer.c(
                        (ControlledComposition) target,
                        o);
            case 7:
                return RoomDatabase.c(
                        (RoomDatabase) target,
                        (DatabaseConfiguration) o);
            // Here target is a Function0, not the database as in case 7.
            case 8:
                // The helper receives a Function0 plus a SQLiteConnection, so the connection comes
                // from the caller of invoke, not from the target.
                return RoomDatabase.a(
                        (Function0) target,
                        (SQLiteConnection) o);
            case 9:
                return SaveableStateHolderNavEntryDecorator.c((SaveableStateHolder) target, o);
            case 10:
                // The target is cast to the raw Map interface, so any Map implementation is
                // accepted here.
                return SceneSetupNavEntryDecorator.d(
                        (Map) target,
                        o);
            case 11:
                // The argument must be a boxed Float.
                return ScrollState.e(
                        (ScrollState) target,
                        (Float) o);
            case 12:
                // The argument is an Offset, boxed because Function1 only passes objects.
                return ScrollingLogic.a(
                        (ScrollingLogic) target,
                        (Offset) o);
            case 13:
                return SnapshotStateObserver.c(
                        (SnapshotStateObserver) target,
                        o);
            case 14:
                return TextKt.g(
                        (TextLinkStyles) target,
                        (AnnotatedString.Range) o);
            // Any kind outside 0 to 14, including negative values, lands here.
            default:
                // A wrong target type fails here with ClassCastException, just as it would in any
                // numbered case.
                return ViewModelStoreNavEntryDecorator.b(
                        (ViewModelStoreProvider) target,
                        o);
        }
    }
}
