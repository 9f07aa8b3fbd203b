/*
 * Zero-argument action that stores a kind and two untyped arguments. When invoked, it casts the
 * arguments to the types that kind expects and runs one of many unrelated operations. Many kinds
 * forward to a static library helper and return its result. Others unregister a network callback,
 * hand a value to a function, build a serial descriptor, update Compose state or compute a pixel
 * size. The kind must match the stored argument types, because each branch casts without checking
 * and a mismatch throws ClassCastException.
 */
package unnamed;

import android.net.ConnectivityManager;

import androidx.camera.camera2.adapter.SupportedSurfaceCombination;
import androidx.camera.camera2.config.UseCaseGraphContext;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material.DismissValue;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.material3.WideNavigationRailStateKt;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.retain.RetainKt;
import androidx.compose.runtime.retain.RetainedValueHolder;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;
import androidx.media3.ui.compose.state.PlayPauseButtonState;
import androidx.media3.ui.compose.state.PresentationState;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.reflection.ReflectionUtils;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.StatusRunnable;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelegatingAction0 implements Function0 {
   public final Object arg1;
   public final Object arg2;
   /**
    * Selects the branch in invoke; 0 to 28 are listed, and any other value, negatives included,
    * runs the WorkerUpdater call.
    */
   public final int kind;

   public DelegatingAction0(int kind, Object arg1, Object arg2) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object arg2 = this.arg2;
      Object arg1 = this.arg1;
      // Returned as-is by kinds 3, 24 and 25 when they produce nothing, so those kinds can yield
      // null.
      Object result = null;
      // Set only by kind 26, which returns its negation.
      boolean hidden = false;
      Unit unit = Unit.INSTANCE;
      PresentationState presentationState;
      PlayPauseButtonState playPauseState;
      switch(kind) {
         case 0:
            // Kinds 0, 1, most of 9 to 22, and 27 only forward both arguments to a library helper
            // and return its result unchanged.
            return NavigationDrawerKt.c((DrawerState)arg1, (MutableFloatState)arg2);
         case 1:
            return NavigationDrawerKt.x((DrawerValue)arg1, (Function1)arg2);
         case 2:
            ((ConnectivityManager)arg1).unregisterNetworkCallback((ConnectivityCallback)arg2);
            return unit;
         case 3: {
            String serialName = (String)arg1;
            LazySerializer serializer = (LazySerializer)arg2;
            fc4 descriptorKind = fc4.e;
            // No type parameters are supplied, so the descriptor gets an empty type-parameter
            // list.
            Annotation3[] typeParameters = new Annotation3[0];
            // The checks run in order: a blank name is reported first, then a kind equal to fc4.b
            // is refused. A descriptor is built only when both checks pass.
            if (!StringUtils.isBlank(serialName)) {
               if (descriptorKind == fc4.b) {
                  ErrorLog.error("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
               } else {
                  // The builder receives only the serializer's annotations here, so elementsCount
                  // is whatever element count the new builder starts with.
                  SerialBuilder builder = new SerialBuilder(serialName);
                  builder.annotations = serializer.annotations;
                  int elementsCount = builder.elements.size();
                  List typeParameterList = ColorUtilsKt.toList(typeParameters);
                  result = new SerialDescriptorImpl(serialName, descriptorKind, elementsCount, typeParameterList, builder);
               }
            } else {
               ErrorLog.error("Blank serial names are prohibited");
            }

            return result;
         }
         case 4:
            ((ConnectivityManager)arg1).unregisterNetworkCallback((ConnectivityCallback)arg2);
            return unit;
         case 5:
            ((Function1)arg1).invoke((PlaygroundBannerEntity)arg2);
            return unit;
         case 6:
            ((Function1)arg1).invoke((ProductInfo)arg2);
            return unit;
         case 7:
            ((Function1)arg1).invoke((NetworkListener)arg2);
            return unit;
         case 8: {
            SnapshotStateList list = (SnapshotStateList)arg1;
            MutableState flagState = (MutableState)arg2;
            // This branch can only raise the flag: an empty list leaves it unchanged rather than
            // clearing it.
            if (!list.isEmpty()) {
               flagState.setValue(true);
            }

            return unit;
         }
         case 9:
            return ReflectionUtils.a((Class)arg1, (Method)arg2);
         case 10:
            return RetainKt.a((RetainedValueHolder)arg1, (RetainedValuesStore)arg2);
         case 11:
            return SafeWindowAreaComponentProvider.a(arg1, (SafeWindowAreaComponentProvider)arg2);
         case 12: {
            String serialName = (String)arg1;
            Cache cache = (Cache)arg2;
            // Builds a descriptor through a shared helper with the default kind, no type
            // parameters, and a lambda that captures the cache.
            return SerializerFactory2.buildDescriptor(serialName, SerializationRule.DEFAULT_KIND, new Annotation3[0], new DescriptorBuilderLambda(cache, 0));
         }
         case 13:
            return SelectionManager_androidKt.f((SelectionManager)arg1, (MutableState)arg2);
         case 14:
            return StatusRunnable.e((Function1)arg1, (WorkDatabase)arg2);
         case 15:
            return SupportedSurfaceCombination.b((SupportedSurfaceCombination)arg1, (List)arg2);
         case 16:
            return SwipeToDismissBoxKt.f((SwipeToDismissBoxValue)arg1, (Function1)arg2);
         case 17:
            return SwipeToDismissKt.e((DismissValue)arg1, (Function1)arg2);
         case 18:
            return TextFieldSelectionManager_androidKt.k((TextFieldSelectionManager)arg1, (MutableState)arg2);
         case 19:
            return ToggleableAppBarItem.c((ToggleableAppBarItem)arg1, (AppBarMenuState)arg2);
         case 20:
            return TransformedTextFieldState.b((TransformedTextFieldState)arg1, (OutputTransformation)arg2);
         case 21:
            return TransformedTextFieldState.a((TransformedTextFieldState)arg1, (CodepointTransformation)arg2);
         case 22:
            return UseCaseGraphContext.a((Map)arg1, (UseCaseGraphContext)arg2);
         case 23: {
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController)arg1;
            EditorScreenState editorState = (EditorScreenState)arg2;
            // A null controller is allowed; the keyboard is hidden only when one is present, but
            // the editor action is sent in every case.
            if (keyboardController != null) {
               keyboardController.hide();
            }

            editorState.onAction.invoke(EmptyMarker.INSTANCE);
            return unit;
         }
         case 24: {
            ScreenViewModel viewModel = (ScreenViewModel)arg1;
            MutableState pendingState = (MutableState)arg2;
            // The pending item is consumed: it is sent to the view model wrapped, and then the
            // state is cleared so the same item is not sent twice.
            ListItemData item = (ListItemData)pendingState.getValue();
            if (item != null) {
               viewModel.handleEvent(new WrappedValue(item));
               pendingState.setValue((Object)null);
               result = unit;
            } else {
               // With no pending item the problem is reported; if reporting returns, this kind
               // yields null instead of Unit.
               IllegalStateReporter.report("Required value was null.");
            }

            return result;
         }
         case 25: {
            presentationState = (PresentationState)arg1;
            Density density = (Density)arg2;
            Size videoSize = presentationState.getVideoSizeDp_VsRJwc0();
            if (videoSize != null) {
               // Converts the video size from dp to a packed pixel size.
               long packed = videoSize.unbox_impl();
               // The packed Size keeps the width's float bits in the upper 32 bits and the
               // height's in the lower 32. Each is rounded to pixels for the given density. For
               // example, 100 by 50 dp at density 2.0 gives 200 by 100 px.
               long width = (long)density.roundToPx_0680j_4(Dp.constructor_impl(Float.intBitsToFloat((int)(packed >> 32))));
               // The 200 by 100 px example packs as 200 shifted left 32 bits OR 100. The height is
               // masked to its low 32 bits so a negative value cannot overwrite the width bits.
               result = IntSize.box_impl(IntSize.constructor_impl(width << Integer.SIZE | density.roundToPx_0680j_4(Dp.constructor_impl(Float.intBitsToFloat((int)(packed & 4294967295L)))) & 4294967295L));
            }

            return result;
         }
         case 26:
            presentationState = (PresentationState)arg1;
            playPauseState = (PlayPauseButtonState)arg2;
            // The result is true only when neither the cover surface is shown nor the button shows
            // play. For example, a playing video with no cover gives true.
            if (presentationState.getCoverSurface() || playPauseState.getShowPlay()) {
               hidden = true;
            }

            return !hidden;
         case 27:
            return WideNavigationRailStateKt.a((WideNavigationRailValue)arg1, (FiniteAnimationSpec)arg2);
         case 28: {
            Function1 onSelect = (Function1)arg1;
            // The State is read at invoke time, so the current selection is used rather than one
            // captured at construction; a null selection does nothing.
            MediaFile selected = (MediaFile)((State)arg2).getValue();
            if (selected != null) {
               onSelect.invoke(selected.getId());
            }

            return unit;
         }
         default:
            // Reached by any kind not listed above.
            return WorkerUpdater.c((WorkManagerImpl)arg1, (WorkRequest)arg2);
      }
   }
}
