package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.view.SurfaceView;

import androidx.activity.ComponentActivity;
import androidx.activity.FullyDrawnReporter;
import androidx.activity.compose.ReportDrawnKt;
import androidx.camera.camera2.impl.State3AControl;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.internal.StreamSpecsCalculatorImpl;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.MutableWindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operations;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
// pending: library-compose (kind 24's import: the synthetic SnapshotStateList CREATOR) | import androidx.compose.runtime.snapshots.SnapshotStateList$Companion$CREATOR$1;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.media3.ui.compose.PlayerSurfaceKt;
import androidx.navigation3.runtime.NavBackStack;
import androidx.savedstate.serialization.SavedStateConfiguration;
import androidx.sqlite.SQLiteConnection;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Runs one of several two-capture lambda bodies, chosen by {@code kind}.
 */
public final class MultiActionFunction implements Function1 {
    /**
     * kind picks the case in invoke. first and second must have the types that case casts them to.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind 1. It stores options in first and stack in second, the reverse of the argument
     * order, to match case 1's casts.
     */
    public MultiActionFunction(NavBackStack stack, StartRoute options) {
        this.kind = 1;
        this.second = stack;
        this.first = options;
    }

    @Override
    public Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        // Kinds 0 to 2, 5, 10, 11, 15 and 23 return Unit.INSTANCE. The rest return whatever their delegate
        // returns, and any kind above 28 falls to the SwipeableState branch.
        switch (this.kind) {
            case 0:
                {
                    ArgumentsHolder holder = (ArgumentsHolder) this.first;
                    NavBackStack stack = (NavBackStack) this.second;
                    String path = (String) value;
                    // The path is written to the handle before the back stack is popped.
                    holder.handle.set("key_path", path);
                    NavigationController.popIfNotRoot(stack);
                    return unit;
                }
            case 1:
                {
                    NavBackStack stack = (NavBackStack) this.second;
                    StartRoute options = (StartRoute) this.first;
                    // value must be a non-null Boolean, since unboxing null throws
                    // NullPointerException.
                    boolean launched = (Boolean) value;
                    // The stack is reset to Home first, then at most one route is pushed. Start
                    // wins when showStart is set; otherwise the "launch" route is pushed only when
                    // value is true.
                    NavigationController.resetStack(stack, HomeRoute.INSTANCE);
                    if (options.getOpenProfile()) {
                        NavigationController.pushScreen(stack, Profile.INSTANCE, true);
                    } else if (launched) {
                        // The Pro page, with "launch" as its source.
                        NavigationController.pushScreen(stack, new CloseRouteState("launch"), true);
                    }
                    return unit;
                }
            case 2:
                {
                    Context context = (Context) this.first;
                    MediaPickerViewModel viewModel = (MediaPickerViewModel) this.second;
                    MediaPickerActions.refresh(context, viewModel);
                    return unit;
                }
// pending: library-compose (library-internal: material3's ModalBottomSheetKt.r; no app code builds kind 3) |             case 3:
// pending: library-compose |                 return ModalBottomSheetKt.r((SheetState) this.first, (Animatable) this.second, (GraphicsLayerScope) value);
// pending: library-compose (library-internal: material's ModalBottomSheetKt.j; no app code builds kind 4) |             case 4:
// pending: library-compose |                 return androidx.compose.material.ModalBottomSheetKt.j((ModalBottomSheetState) this.first, (CoroutineScope) this.second, (SemanticsPropertyReceiver) value);
// pending: library-kotlin-io (library-internal: a coroutines Mutex unlock over the obfuscated k33, g33; no app code builds kind 5) |             case 5:
// pending: library-kotlin-io |                 {
// pending: library-kotlin-io |                     k33 mutex = (k33) this.first;
// pending: library-kotlin-io |                     g33 waiter = (g33) this.second;
// pending: library-kotlin-io |                     mutex.unlock(waiter.c);
// pending: library-kotlin-io |                     return unit;
// pending: library-kotlin-io |                 }
// pending: library-compose (library-internal: Compose's linkbuffer Operations.a; no app code builds kind 6) |             case 6:
// pending: library-compose |                 return Operations.a((Operations) this.first, (String) this.second, value);
// pending: library-compose (library-internal: Compose's gapbuffer Operations.a; no app code builds kind 7) |             case 7:
// pending: library-compose |                 return androidx.compose.runtime.composer.gapbuffer.changelist.Operations.a((androidx.compose.runtime.composer.gapbuffer.changelist.Operations) this.first, (String) this.second, value);
// pending: library-compose (library-internal: PagerMeasureKt.c; no app code builds kind 8) |             case 8:
// pending: library-compose |                 return PagerMeasureKt.c((MutableState) this.first, (List) this.second, (Placeable.PlacementScope) value);
// pending: library-android-media (library-internal: media3's PlayerSurfaceKt.d; no app code builds kind 9) |             case 9:
// pending: library-android-media |                 return PlayerSurfaceKt.d((CoroutineScope) this.first, (MutableState) this.second, (SurfaceView) value);
// pending: playground (no file builds kind 10; the built AppStateViewModel has no controller with attach) |             case 10:
// pending: playground |                 {
// pending: playground |                     AppStateViewModel viewModel = (AppStateViewModel) this.first;
// pending: playground |                     ComponentActivity activity = (ComponentActivity) this.second;
// pending: playground |                     Function0 callback = (Function0) value;
// pending: playground |                     viewModel.controller.attach(activity, callback);
// pending: playground |                     return unit;
// pending: playground |                 }
// pending: common-ui (no file builds kind 11; TabOneState, SimpleLambda 10, BinaryCaptureLambda, CaptureLambda, ItemContentLambda are declared by no file) |             case 11:
// pending: common-ui |                 {
// pending: common-ui |                     TabOneState state = (TabOneState) this.first;
// pending: common-ui |                     Function1 onClick = (Function1) this.second;
// pending: common-ui |                     LazyListScope scope = (LazyListScope) value;
// pending: common-ui |                     // The same tabs list feeds the item count, the key lambda, the content-type
// pending: common-ui |                     // lambda and the item content, so they all index one list.
// pending: common-ui |                     List tabs = state.tabs;
// pending: common-ui |                     SimpleLambda key = new SimpleLambda(10);
// pending: common-ui |                     scope.items(tabs.size(), new BinaryCaptureLambda(16, key, tabs), new CaptureLambda(tabs, 20),
// pending: common-ui |                             (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true,
// pending: common-ui |                             new ItemContentLambda(tabs, 1, onClick)));
// pending: common-ui |                     return unit;
// pending: common-ui |                 }
// pending: common-ui (no file builds kind 12; EffectDisposal is declared by no file) |             case 12:
// pending: common-ui |                 {
// pending: common-ui |                     SnapshotStateList list = (SnapshotStateList) this.first;
// pending: common-ui |                     MutableState state = (MutableState) this.second;
// pending: common-ui |                     // Unlike most cases, this returns a new disposal object built from the list
// pending: common-ui |                     // and state.
// pending: common-ui |                     return new EffectDisposal(1, list, state);
// pending: common-ui |                 }
// pending: library-compose (library-internal: Recomposer.f; no app code builds kind 13) |             case 13:
// pending: library-compose |                 return Recomposer.f((Recomposer) this.first, (Throwable) this.second, (Throwable) value);
// pending: library-compose (library-internal: ReportDrawnKt.b; no app code builds kind 14) |             case 14:
// pending: library-compose |                 return ReportDrawnKt.b((FullyDrawnReporter) this.first, (Function0) this.second, (DisposableEffectScope) value);
// pending: common-ui (no file builds kind 15; ListState.scrollAnimator, ScrollAnimator are declared by no file) |             case 15:
// pending: common-ui |                 {
// pending: common-ui |                     ListState listState = (ListState) this.first;
// pending: common-ui |                     MutableState state = (MutableState) this.second;
// pending: common-ui |                     ScrollAnimator animator = (ScrollAnimator) value;
// pending: common-ui |                     // The flag is cleared before the animator is stored on the list state.
// pending: common-ui |                     state.setValue(Boolean.FALSE);
// pending: common-ui |                     listState.scrollAnimator = animator;
// pending: common-ui |                     return unit;
// pending: common-ui |                 }
// pending: library-compose (library-internal: material's ScaffoldKt.c; no app code builds kind 16) |             case 16:
// pending: library-compose |                 return ScaffoldKt.c((MutableWindowInsets) this.first, (WindowInsets) this.second, (WindowInsets) value);
// pending: library-compose (library-internal: SearchBarState.Companion.b; no app code builds kind 17) |             case 17:
// pending: library-compose |                 return ((SearchBarState.Companion) null).b((AnimationSpec) this.first, (AnimationSpec) this.second, (List) value);
// pending: library-compose (library-internal: SelectionContainerKt.l; no app code builds kind 18) |             case 18:
// pending: library-compose |                 return SelectionContainerKt.l((CoroutineScope) this.first, (Clipboard) this.second, (AnnotatedString) value);
// pending: library-compose (library-internal: SelectionManager.b; no app code builds kind 19) |             case 19:
// pending: library-compose |                 return SelectionManager.b((SelectionManager) this.first, (Function1) this.second, (Selection) value);
// pending: library-compose (library-internal: SelectionManagerKt.b; no app code builds kind 20) |             case 20:
// pending: library-compose |                 return SelectionManagerKt.b((SelectionManager) this.first, (ContextMenuState) this.second, (ContextMenuScope) value);
// pending: library-compose (library-internal: SelectionManager_androidKt.h; no app code builds kind 21) |             case 21:
// pending: library-compose |                 return SelectionManager_androidKt.h((SelectionManager) this.first, (Context) this.second, (TextContextMenuBuilderScope) value);
// pending: library-compose (library-internal: SerializableSaverKt.a over the obfuscated mj2; no app code builds kind 22) |             case 22:
// pending: library-compose |                 return SerializableSaverKt.a((mj2) this.first, (SavedStateConfiguration) this.second, (Bundle) value);
// pending: data (no file builds kind 23; ImageTextCategoryDao_Impl is declared by no file (ImageTextCategoryDao.kt waits)) |             case 23:
// pending: data |                 {
// pending: data |                     ImageTextCategoryDao_Impl dao = (ImageTextCategoryDao_Impl) this.first;
// pending: data |                     List list = (List) this.second;
// pending: data |                     SQLiteConnection connection = (SQLiteConnection) value;
// pending: data |                     // Upserts every element of the list over the given connection.
// pending: data |                     dao.upsertAdapter.upsert(connection, (Iterable) list);
// pending: data |                     return unit;
// pending: data |                 }
// pending: library-compose (library-internal: the synthetic SnapshotStateList CREATOR; no app code builds kind 24) |             case 24:
// pending: library-compose |                 return SnapshotStateList$Companion$CREATOR$1.a((Parcel) this.first, (ClassLoader) this.second, (Integer) value);
// pending: library-android-media (library-internal: CameraX's State3AControl.a; no app code builds kind 25) |             case 25:
// pending: library-android-media |                 return State3AControl.a((List) this.first, (State3AControl) this.second, (Throwable) value);
// pending: library-android-media (library-internal: CameraX's StreamSpecsCalculatorImpl.a; no app code builds kind 26) |             case 26:
// pending: library-android-media |                 return StreamSpecsCalculatorImpl.a((Map) this.first, (CameraInfoInternal) this.second, (UseCase) value);
// pending: library-compose (library-internal: StyleOuterNode.a over the obfuscated mq3; no app code builds kind 27) |             case 27:
// pending: library-compose |                 return StyleOuterNode.a((mq3) this.first, (StyleOuterNode) this.second, (TraversableNode) value);
// pending: library-compose (library-internal: SuspendAnimationKt.c; no app code builds kind 28) |             case 28:
// pending: library-compose |                 return SuspendAnimationKt.c((Function2) this.first, (TwoWayConverter) this.second, (AnimationScope) value);
            default:
// pending: library-compose (library-internal: SwipeableState.Companion.b; no app code builds kinds above 28) |                 return ((SwipeableState.Companion) null).b((AnimationSpec) this.first, (Function1) this.second, value);
                return null;
        }
    }

    /**
     * General constructor used for every kind. Mismatched first or second types are caught only
     * when invoke runs that case.
     */
    public MultiActionFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
