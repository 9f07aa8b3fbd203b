/*
 * Composable callback that picks one of six restart calls by tag. It passes its two stored
 * arguments and key, plus the composer and changed flags it is invoked with. Tags 0 to 4 select
 * Canvas, ComposableLambdaImpl, a single provided value, an array of provided values and a
 * lazy-layout item; any other tag falls through to Transition. The first constructor fixes tag 4
 * for lazy-layout items, and the second takes the tag explicitly.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper3 implements Function2 {

    public final int tag;
    public final Object arg0;
    public final int key;
    public final Object arg1;

    public ComposeLambdaWrapper3(LazyLayoutItemProvider provider, Object arg1, int key) {
        this.tag = 4;

        this.arg0 = provider;
        this.key = key;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int tag = this.tag;
        int key = this.key;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;

        // arg0 and arg1 are cast to the types the selected branch expects, so a tag paired with
        // the wrong argument types fails with ClassCastException.
        switch (tag) {
            case 0:
                return CanvasKt.c((Modifier) arg0, (Function1) arg1, key, (Composer) composer, (int) (Integer) changed);

            case 1:
                return ComposableLambdaImpl.o((ComposableLambdaImpl) arg0, arg1, key, (Composer) composer, (int) (Integer) changed);

            case 2:
                return CompositionLocalKt.a((ProvidedValue) arg0, (Function2) arg1, key, (Composer) composer, (int) (Integer) changed);

            case 3:
                return CompositionLocalKt.d((ProvidedValue[]) arg0, (Function2) arg1, key, (Composer) composer, (int) (Integer) changed);

            case 4:
                // Unlike the other branches, this call passes key before arg1.
                return LazyLayoutItemContentFactoryKt.b((LazyLayoutItemProvider) arg0, key, arg1, (Composer) composer, (int) (Integer) changed);
        }

        // Reached for every tag outside 0 to 4, not only 5.
        return Transition.a((Transition) arg0, arg1, key, (Composer) composer, (int) (Integer) changed);
    }

    public ComposeLambdaWrapper3(Object arg0, Object arg1, int key, int tag) {
        this.tag = tag;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.key = key;
    }

}
