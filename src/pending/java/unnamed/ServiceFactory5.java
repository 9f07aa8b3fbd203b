/*
 * A zero-argument factory whose selector, fixed at construction, decides on each invoke which
 * object to return. Most cases call a static accessor in a Compose, navigation, saved-state or
 * window library class. Cases 20 and 21 build new objects, and cases 11 and 12 build a two-element
 * service pipeline. Cases 18, 19 and 24 return the same go4.a value, and case 27 always throws.
 */
package unnamed;

import android.graphics.Path;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.TextKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.ShortNavigationBarKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.navigation3.scene.SceneDecoratorStrategyScope;
import androidx.navigation3.scene.SceneStrategyScope;
import androidx.savedstate.internal.SavedStateRegistryImpl;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory5 implements Function0 {

    /**
     * Read on every invoke to pick the branch; it is final, so a given instance always takes the
     * same branch.
     */
    public final int selector;

    public ServiceFactory5(int argSelector) {
        this.selector = argSelector;
    }

    @Override
    public final Object invoke() {
        switch(this.selector) {
            case 0:
                return SafeActivityEmbeddingComponentProvider.J();
            case 1:
                return SafeActivityEmbeddingComponentProvider.f();
            case 2:
                return SafeActivityEmbeddingComponentProvider.v();
            case 3:
                return SafeActivityEmbeddingComponentProvider.W();
            case 4:
                return SafeActivityEmbeddingComponentProvider.a0();
            case 5:
                return SavedStateRegistryImpl.b();
            case 6:
                return ScaffoldKt.f();
            case 7:
                return SceneDecoratorStrategyScope.b();
            case 8:
                return SceneStrategyScope.a();
            case 9:
                return SearchBarDefaults.i();
            case 10:
                return SelectionContainerKt.e();
            // Builds both ServiceSpec implementations eagerly into a list and wraps the list's
            // iterator in an IteratorSource with mode 4 and then a SequenceWrapper. The result
            // goes through FlowUtils.k and FutureHolder.a. Any throwable raised while constructing
            // the two implementations is rethrown as ServiceConfigurationError, keeping the
            // message and the cause.
            case 11: {
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new ServiceSpec[]{new DefaultServiceSpec(), new TypedFactory()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }

                IteratorSource iteratorResult = new IteratorSource(iterator, 4);
                return FutureHolder.a(FlowUtils.k(new SequenceWrapper(iteratorResult)));
            }
            // Follows the same pipeline and error handling as case 11, but over the two
            // ObjectFactoryProvider implementations.
            case 12: {
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new ObjectFactoryProvider[]{new DefaultServiceProvider(), new DefaultFactoryProvider()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }

                IteratorSource iteratorResult = new IteratorSource(iterator, 4);
                return FutureHolder.a(FlowUtils.k(new SequenceWrapper(iteratorResult)));
            }
            case 13:
                return ShapesKt.a();
            case 14:
                return androidx.compose.material.ShapesKt.a();
            case 15:
                return ShortNavigationBarKt.a();
            case 16:
                return SnackbarHostKt.b();
            case 17:
                return androidx.compose.material.SnackbarHostKt.g();
            case 18:
                return go4.a;
            case 19:
                return go4.a;
            case 20:
                // Cases 20 and 21 build a new object on every invoke instead of calling an
                // accessor.
                return new TextShadowDrawer();
            case 21:
                return new Path();
            case 22:
                return TextContextMenuProviderKt.a();
            case 23:
                return TextContextMenuProviderKt.b();
            case 24:
                return go4.a;
            case 25:
                return TextKt.c();
            case 26:
                return TextSelectionColorsKt.a();
            case 27:
                // Selector 27 has no value to supply, so invoking an instance built with it always
                // throws IllegalStateException.
                throw new IllegalStateException("No impl");
            case 28:
                return TopAppBarDefaults.d();
            // Takes every selector above 28 as well as any negative selector.
            default:
                return TopAppBarDefaults.a();
        }
    }
}
