/*
 * One-argument lambda whose kind selects one of five bodies: a border draw, a per-paragraph step,
 * two pull-to-refresh indicator draws, or building two lazy-list sections. The four-argument
 * constructor always sets kind 1, and the general constructor takes the kind explicitly along with
 * three untyped captures and a long. invoke casts the captures to the types its branch expects, so
 * a kind paired with captures of other types fails with ClassCastException when called.
 */
package unnamed;

import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ComposeScopeLambda
implements Function1 {
    public final int kind;
    public final long value;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The long comes first here, unlike in the general constructor, where it comes third.
     */
    public ComposeScopeLambda(long l, float[] positions, CounterHolder counterHolder, FloatHolder floatHolder) {
        this.kind = 1;
        this.value = l;
        this.arg1 = positions;
        this.arg2 = counterHolder;
        this.arg3 = floatHolder;
    }

    @Override
    public final Object invoke(Object object) {
        // Every kind outside 0 to 3 falls to the list-building default.
        switch (this.kind) {
            case 0: {
                return BorderModifierNode.c((Rect)this.arg1, (AdHolder)this.arg2, this.value, (ColorFilter)this.arg3, (ContentDrawScope)object);
            }
            case 1: {
                return MultiParagraph.b(this.value, (float[])this.arg1, (CounterHolder)this.arg2, (FloatHolder)this.arg3, (ParagraphInfo)object);
            }
            case 2: {
                return PullRefreshIndicatorKt.c((PullRefreshState)this.arg1, (State)this.arg2, this.value, (Path)this.arg3, (DrawScope)object);
            }
            case 3: {
                return PullToRefreshKt.f((FloatProducer)this.arg1, (State)this.arg2, this.value, (Path)this.arg3, (DrawScope)object);
            }
            default: {
                // In this branch arg1 and arg2 are the two item lists and arg3 is a callback
                // shared by both sections; value goes to every item's content.
                List list = (List)this.arg1;
                List list2 = (List)this.arg2;
                Function1 function1 = (Function1)this.arg3;
                LazyListScope lazyListScope = (LazyListScope)object;
                SelectorLambda firstSelector = new SelectorLambda(20);
                // Adds one item per list element; the key provider, type provider and item content
                // all capture the same list, so their indices line up.
                lazyListScope.items(list.size(), new ItemKeyProvider(19, firstSelector, list), new ItemTypeProvider(list, 23), (Function4)ComposableLambdaKt.composableLambdaInstance(802480018, true, new LazyItemContent2(list, this.value, function1, 0)));
                SelectorLambda secondSelector = new SelectorLambda(21);
                // The second section differs in its list, its selector, key and type indices, and
                // the trailing 1 instead of 0 passed to LazyItemContent2.
                lazyListScope.items(list2.size(), new ItemKeyProvider(20, secondSelector, list2), new ItemTypeProvider(list2, 24), (Function4)ComposableLambdaKt.composableLambdaInstance(802480018, true, new LazyItemContent2(list2, this.value, function1, 1)));
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * General constructor: the caller must pair the kind with captures of the types that branch
     * casts to.
     */
    public ComposeScopeLambda(Object object, Object object2, long l, Object object3, int n) {
        this.kind = n;
        this.arg1 = object;
        this.arg2 = object2;
        this.value = l;
        this.arg3 = object3;
    }
}
