package unnamed;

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
import androidx.compose.runtime.snapshots.SnapshotStateList$Companion$CREATOR$1;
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
    public MultiActionFunction(NavBackStack stack, HomeOptions options) {
        this.kind = 1;
        this.second = stack;
        this.first = options;
    }

    @Override
    public Object invoke(Object value) {
        go4 unit = go4.a;
        // Kinds 0 to 2, 5, 10, 11, 15 and 23 return go4.a. The rest return whatever their delegate
        // returns, and any kind above 28 falls to the SwipeableState branch.
        switch (this.kind) {
            case 0:
                {
                    ArgumentsHolder holder = (ArgumentsHolder) this.first;
                    NavBackStack stack = (NavBackStack) this.second;
                    String path = (String) value;
                    // The path is written to the handle before the back stack is popped.
                    holder.handle.set("key_path", path);
                    BackStackActions.navigateBack(stack);
                    return unit;
                }
            case 1:
                {
                    NavBackStack stack = (NavBackStack) this.second;
                    HomeOptions options = (HomeOptions) this.first;
                    // value must be a non-null Boolean, since unboxing null throws
                    // NullPointerException.
                    boolean launched = (Boolean) value;
                    // The stack is reset to Home first, then at most one route is pushed. Start
                    // wins when showStart is set; otherwise the "launch" route is pushed only when
                    // value is true.
                    BackStackActions.resetTo(stack, HomeRoute.INSTANCE);
                    if (options.showStart) {
                        BackStackActions.navigate(stack, StartRoute.INSTANCE, true);
                    } else if (launched) {
                        BackStackActions.navigate(stack, new TaggedRoute("launch"), true);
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
            case 3:
                return ModalBottomSheetKt.r((SheetState) this.first, (Animatable) this.second, (GraphicsLayerScope) value);
            case 4:
                return androidx.compose.material.ModalBottomSheetKt.j((ModalBottomSheetState) this.first, (ko0) this.second, (SemanticsPropertyReceiver) value);
            case 5:
                {
                    k33 mutex = (k33) this.first;
                    g33 waiter = (g33) this.second;
                    mutex.unlock(waiter.c);
                    return unit;
                }
            case 6:
                return Operations.a((Operations) this.first, (String) this.second, value);
            case 7:
                return androidx.compose.runtime.composer.gapbuffer.changelist.Operations.a((androidx.compose.runtime.composer.gapbuffer.changelist.Operations) this.first, (String) this.second, value);
            case 8:
                return PagerMeasureKt.c((MutableState) this.first, (List) this.second, (Placeable.PlacementScope) value);
            case 9:
                return PlayerSurfaceKt.d((ko0) this.first, (MutableState) this.second, (SurfaceView) value);
            case 10:
                {
                    AppStateViewModel viewModel = (AppStateViewModel) this.first;
                    ComponentActivity activity = (ComponentActivity) this.second;
                    Function0 callback = (Function0) value;
                    viewModel.controller.attach(activity, callback);
                    return unit;
                }
            case 11:
                {
                    TabOneState state = (TabOneState) this.first;
                    Function1 onClick = (Function1) this.second;
                    LazyListScope scope = (LazyListScope) value;
                    // The same tabs list feeds the item count, the key lambda, the content-type
                    // lambda and the item content, so they all index one list.
                    List tabs = state.tabs;
                    SimpleLambda key = new SimpleLambda(10);
                    scope.items(tabs.size(), new BinaryCaptureLambda(16, key, tabs), new CaptureLambda(tabs, 20),
                            (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true,
                            new ItemContentLambda(tabs, 1, onClick)));
                    return unit;
                }
            case 12:
                {
                    SnapshotStateList list = (SnapshotStateList) this.first;
                    MutableState state = (MutableState) this.second;
                    // Unlike most cases, this returns a new disposal object built from the list
                    // and state.
                    return new EffectDisposal(1, list, state);
                }
            case 13:
                return Recomposer.f((Recomposer) this.first, (Throwable) this.second, (Throwable) value);
            case 14:
                return ReportDrawnKt.b((FullyDrawnReporter) this.first, (Function0) this.second, (DisposableEffectScope) value);
            case 15:
                {
                    ListState listState = (ListState) this.first;
                    MutableState state = (MutableState) this.second;
                    ScrollAnimator animator = (ScrollAnimator) value;
                    // The flag is cleared before the animator is stored on the list state.
                    state.setValue(Boolean.FALSE);
                    listState.scrollAnimator = animator;
                    return unit;
                }
            case 16:
                return ScaffoldKt.c((MutableWindowInsets) this.first, (WindowInsets) this.second, (WindowInsets) value);
            case 17:
                return ((SearchBarState.Companion) null).b((AnimationSpec) this.first, (AnimationSpec) this.second, (List) value);
            case 18:
                return SelectionContainerKt.l((ko0) this.first, (Clipboard) this.second, (AnnotatedString) value);
            case 19:
                return SelectionManager.b((SelectionManager) this.first, (Function1) this.second, (Selection) value);
            case 20:
                return SelectionManagerKt.b((SelectionManager) this.first, (ContextMenuState) this.second, (ContextMenuScope) value);
            case 21:
                return SelectionManager_androidKt.h((SelectionManager) this.first, (Context) this.second, (TextContextMenuBuilderScope) value);
            case 22:
                return SerializableSaverKt.a((mj2) this.first, (SavedStateConfiguration) this.second, (Bundle) value);
            case 23:
                {
                    ImageTextCategoryDao_Impl dao = (ImageTextCategoryDao_Impl) this.first;
                    List list = (List) this.second;
                    SQLiteConnection connection = (SQLiteConnection) value;
                    // Upserts every element of the list over the given connection.
                    dao.upsertAdapter.upsert(connection, (Iterable) list);
                    return unit;
                }
            case 24:
                return SnapshotStateList$Companion$CREATOR$1.a((Parcel) this.first, (ClassLoader) this.second, (Integer) value);
            case 25:
                return State3AControl.a((List) this.first, (State3AControl) this.second, (Throwable) value);
            case 26:
                return StreamSpecsCalculatorImpl.a((Map) this.first, (CameraInfoInternal) this.second, (UseCase) value);
            case 27:
                return StyleOuterNode.a((mq3) this.first, (StyleOuterNode) this.second, (TraversableNode) value);
            case 28:
                return SuspendAnimationKt.c((Function2) this.first, (TwoWayConverter) this.second, (AnimationScope) value);
            default:
                return ((SwipeableState.Companion) null).b((AnimationSpec) this.first, (Function1) this.second, value);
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
