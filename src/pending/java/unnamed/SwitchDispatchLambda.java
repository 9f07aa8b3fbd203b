/*
 * Packs many different one-argument callbacks into one Function1 class. The kind fixed at
 * construction selects which call invoke makes, with the captured values first and second as its
 * leading arguments and the invocation argument last. Each branch casts first, second and the
 * argument to the types that call expects, so a kind paired with values of other types fails with
 * ClassCastException when invoked, not when built. invoke returns whatever the selected call
 * returns.
 */
package unnamed;

import android.view.View;

import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.GestureConnection;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.viewmodel.ViewModelStoreProvider;
import androidx.lifecycle.viewmodel.compose.RememberViewModelStoreOwnerKt;
import androidx.lifecycle.viewmodel.compose.RememberViewModelStoreProviderKt;
import androidx.navigation3.runtime.EntryProviderScope;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao_Impl;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SwitchDispatchLambda implements Function1 {
    /**
     * Selects the branch: values 0 to 14 each have their own case, and any other value, including
     * negatives, takes the default window insets branch.
     */
    public final int kind;
    /**
     * Captured values whose expected types change with kind.
     */
    public final Object first;
    public final Object second;

    public SwitchDispatchLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a Path and a Brush captured, and a ContentDrawScope argument.
                return BorderModifierNode.a((Path) this.first, (Brush) this.second, (ContentDrawScope) obj);
            case 1:
                return ClickableKt.f((PointerInputChange) this.first, (AuthContinuationState) this.second, (GestureConnection) obj);
            case 2:
                // Kind 2 leaves the argument uncast, so any object is passed on.
                return EntryProviderScope.e((EntryProviderScope) this.first, (LinkedHashMap) this.second, obj);
            case 3:
                // Kind 3 expects the invoke argument itself to be a Function1.
                return FontFamilyResolverImpl.c((FontFamilyResolverImpl) this.first, (TypefaceRequest) this.second, (Function1) obj);
            case 4:
                return ((LazySaveableStateHolder.Companion) null).a((SaveableStateRegistry) this.first, (SaveableStateHolder) this.second, (Map) obj);
            case 5:
                return PreferenceDao_Impl.c((PreferenceDao_Impl) this.first, (Preference) this.second, (SQLiteConnection) obj);
            case 6:
                // Kind 6, like kind 2, forwards the argument uncast.
                return Recomposer.b((ControlledComposition) this.first, (MutableScatterSet) this.second, obj);
            case 7:
                // Kinds 7, 8, 10 to 13 and the default all take a DisposableEffectScope argument;
                // kind 7 also passes second uncast.
                return RememberViewModelStoreOwnerKt.a((ViewModelStoreProvider) this.first, this.second, (DisposableEffectScope) obj);
            case 8:
                return RememberViewModelStoreProviderKt.a((ViewModelStoreProvider) this.first, (Lifecycle) this.second, (DisposableEffectScope) obj);
            case 9:
                return TextLinkScope.d((TextLinkScope) this.first, (AnnotatedString.Range) this.second, (GraphicsLayerScope) obj);
            case 10:
                // Kinds 10 and 11 use the ko0 type in opposite slots: first for kind 10, second
                // for kind 11.
                return Transition.b((ko0) this.first, (Transition) this.second, (DisposableEffectScope) obj);
            case 11:
                return TransitionKt.c((SeekableTransitionState) this.first, (ko0) this.second, (DisposableEffectScope) obj);
            case 12:
                // Kind 12 expects two Transition values captured.
                return TransitionKt.f((Transition) this.first, (Transition) this.second, (DisposableEffectScope) obj);
            case 13:
                return TransitionKt.i((Transition) this.first, (Transition.DeferredAnimation) this.second, (DisposableEffectScope) obj);
            case 14:
                // Kind 14 expects the argument to be a TypefaceResult paired with the captured
                // cache and request.
                return TypefaceRequestCache.a((TypefaceRequestCache) this.first, (TypefaceRequest) this.second, (TypefaceResult) obj);
            default:
                // The default expects a WindowInsetsHolder and a View captured.
                return WindowInsetsHolder.Companion.a((WindowInsetsHolder) this.first, (View) this.second, (DisposableEffectScope) obj);
        }
    }
}
