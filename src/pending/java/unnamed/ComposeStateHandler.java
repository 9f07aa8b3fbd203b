/*
 * A single Function1 that backs many Compose callbacks, each tied to one MutableState, and the
 * final kind picks the branch so an instance always runs the same one. Most branches store the
 * argument, or a value derived from it, into the state and return Unit. Kinds 2, 3, 9 and 18 to 21
 * instead pass the state and the argument to Compose or media3 helpers and return their results.
 * The effect branches 5 to 7 return objects built around the state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.DateInputKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.media3.ui.compose.PlayerSurfaceKt;

import com.anythink.nativead.api.ATNativeView;
import com.otaliastudios.cameraview.CameraView;

import kotlin.jvm.functions.Function1;

public final class ComposeStateHandler implements Function1 {
    public final MutableState state;
    public final int kind;

    public ComposeStateHandler(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0:
                TextFieldValue textField = (TextFieldValue) obj;
                String caption = textField.getText();
                // Captions longer than 10 characters are cut to their first 10 through a copy of
                // the TextFieldValue, so a 12-character input keeps characters 0 to 9. Shorter
                // text is stored as it came.
                if (caption.length() > 10) {
                    String fixedString = StringUtils.take(10, caption);
                    textField = TextFieldValue.copy_3r_uNRQ$default_2(textField, fixedString, 0L, null, 6, null);
                }
                state.setValue(textField);
                return unit;
            case 1:
                FrameLayout view = (FrameLayout) obj;
                // The host FrameLayout is emptied first, so repeated calls leave it with at most
                // the one ad view.
                view.removeAllViews();
                ATNativeView nativeView = (ATNativeView) state.getValue();
                if (nativeView != null) {
                    // An Android View can have only one parent, and addView throws if the child is
                    // still attached elsewhere, so the ad view is first detached from any previous
                    // ViewGroup.
                    ViewParent parent = nativeView.getParent();
                    ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (viewGroup != null) {
                        viewGroup.removeView(nativeView);
                    }
                    view.addView(nativeView);
                }
                return unit;
            case 2:
                return AndroidTextContextMenuToolbarProvider_androidKt.d(state, (LayoutCoordinates) obj);
            case 3:
                return BasicTextContextMenuProviderKt.b(state, (LayoutCoordinates) obj);
            case 4:
                ActivityResult activityResult = (ActivityResult) obj;
                // Any activity result clears the state to null, and the result itself is never
                // inspected.
                state.setValue(null);
                return unit;
            case 5:
                LifecycleResumePauseEffectScope scope = (LifecycleResumePauseEffectScope) obj;
                // On resume the stored camera, if any, is opened, and the returned observer gets
                // the same scope and state.
                CameraView cameraView = (CameraView) state.getValue();
                if (cameraView != null) {
                    cameraView.open();
                }
                return new LifecycleObserverImpl(scope, state, 0);
            case 6:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                // The effect scope is unused, and the returned DisposeEffect is built from the
                // state alone.
                return new DisposeEffect(state, 0);
            case 7:
                LifecycleResumePauseEffectScope scope2 = (LifecycleResumePauseEffectScope) obj;
                // Sets the state to true on resume and returns an EffectResult built with 2.
                state.setValue(Boolean.TRUE);
                return new EffectResult(2);
            case 8:
                // The IntSize is unboxed and boxed again before it is stored.
                state.setValue(IntSize.box_impl(((IntSize) obj).unbox_impl()));
                return unit;
            case 9:
                return DateInputKt.c(state, (SemanticsPropertyReceiver) obj);
            case 10:
                state.setValue(IntSize.box_impl(((IntSize) obj).unbox_impl()));
                return unit;
            case 11:
                state.setValue((ConfigEntry) obj);
                return unit;
            case 12:
                ((Boolean) obj).booleanValue();
                state.setValue((Boolean) obj);
                return unit;
            case 13:
                ConfigEntry entry = (ConfigEntry) obj;
                // Flips the stored Boolean on every call and ignores the ConfigEntry argument. The
                // state must already hold a non-null Boolean, or the unboxing throws.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 14:
                state.setValue((ConfigEntry) obj);
                return unit;
            case 15:
                ((Boolean) obj).booleanValue();
                state.setValue((Boolean) obj);
                return unit;
            case 16:
                // Stores true when a bitmap arrives and false when the argument is null.
                state.setValue((Bitmap) obj != null);
                return unit;
            case 17:
                // Stores the inverse of the Boolean it receives.
                state.setValue(!((Boolean) obj).booleanValue());
                return unit;
            case 18:
                return PlatformDefaultTextContextMenuProviders_androidKt.b(state, (LayoutCoordinates) obj);
            case 19:
                return PlayerSurfaceKt.f(state, (Context) obj);
            case 20:
                return PlayerSurfaceKt.e(state, (View) obj);
            case 21:
                return SelectionContainerKt.f(state, (Selection) obj);
            case 22:
                // Converts the integer size to a float Size before storing it, so 100 by 50 px
                // becomes 100.0 by 50.0.
                state.setValue(Size.box_impl(IntSizeKt.toSize_ozmzZPI(((IntSize) obj).unbox_impl())));
                return unit;
            case 23:
                state.setValue((TextFieldValue) obj);
                return unit;
            // Every kind above 23 ends up here and stores the argument as a ScreenState.
            default:
                state.setValue((ScreenState) obj);
                return unit;
        }
    }
}
