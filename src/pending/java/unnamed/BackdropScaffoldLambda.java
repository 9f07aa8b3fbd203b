/*
 * Captures eighteen values for a composable call and replays them on every invocation. When called
 * with a Composer and an int, it passes all captured values, followed by those two arguments, to
 * BackdropScaffoldKt.v and returns that result. Nothing is computed or changed here, so the order
 * of the arguments is the whole contract. The constructor's parameter order, the argument order in
 * invoke, and the parameters of BackdropScaffoldKt.v must stay aligned.
 */
package unnamed;

import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BackdropScaffoldLambda implements Function2 {
    public final Modifier $appBar;
    public final Function2 $backLayerContent;
    public final long $backLayerContentColor;
    public final long $backLayerTertiaryColor;
    public final BackdropScaffoldState $backdropScaffoldState;
    public final float $topAppBarShadow;
    public final float $backdropScaffoldTopAppBarHeight;
    public final Shape $frontLayerShape;
    public final boolean $gesturesEnabled;
    public final float $headerHeightPx;
    public final boolean $peekEnabled;
    public final float $peekHeightPx;
    public final long $primaryColor;
    public final Function3 $titleContent;
    public final AnchoredDraggableState $tertiaryColor;
    public final Function1 $topAppBarConfiguration;
    public final float $topAppBarScrollBehavior;
    /**
     * This is set from the constructor's second argument, a ComposableLambda stored as a
     * Function2, and it is passed second to BackdropScaffoldKt.v.
     */
    public final Function2 backdropScaffoldSize;

    /**
     * Each parameter is assigned to the field of the same name. The field declarations are in a
     * different order, but the parameter order matches the call order in invoke.
     */
    public BackdropScaffoldLambda(Modifier appBar, ComposableLambda backdropScaffoldSize, Function1 topAppBarConfiguration, float topAppBarScrollBehavior, boolean gesturesEnabled, boolean peekEnabled, BackdropScaffoldState backdropScaffoldState, AnchoredDraggableState tertiaryColor, Shape frontLayerShape, long primaryColor, long backLayerTertiaryColor, float headerHeightPx, float topAppBarShadow, float peekHeightPx, float backdropScaffoldTopAppBarHeight, Function2 backLayerContent, long backLayerContentColor, Function3 titleContent) {
        this.$appBar = appBar;
        this.backdropScaffoldSize = backdropScaffoldSize;
        this.$topAppBarConfiguration = topAppBarConfiguration;
        this.$topAppBarScrollBehavior = topAppBarScrollBehavior;
        this.$gesturesEnabled = gesturesEnabled;
        this.$peekEnabled = peekEnabled;
        this.$backdropScaffoldState = backdropScaffoldState;
        this.$tertiaryColor = tertiaryColor;
        this.$frontLayerShape = frontLayerShape;
        this.$primaryColor = primaryColor;
        this.$backLayerTertiaryColor = backLayerTertiaryColor;
        this.$headerHeightPx = headerHeightPx;
        this.$topAppBarShadow = topAppBarShadow;
        this.$peekHeightPx = peekHeightPx;
        this.$backdropScaffoldTopAppBarHeight = backdropScaffoldTopAppBarHeight;
        this.$backLayerContent = backLayerContent;
        this.$backLayerContentColor = backLayerContentColor;
        this.$titleContent = titleContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing the second argument means a null or non-Integer value fails here with an
        // exception, before the call is made.
        int intValue = (Integer) obj2;
        // The captured fields are passed unchanged, so repeated invocations give the callee
        // identical inputs except for the Composer and the int.
        return BackdropScaffoldKt.v(this.$appBar, this.backdropScaffoldSize, this.$topAppBarConfiguration, this.$topAppBarScrollBehavior, this.$gesturesEnabled, this.$peekEnabled, this.$backdropScaffoldState, this.$tertiaryColor, this.$frontLayerShape, this.$primaryColor, this.$backLayerTertiaryColor, this.$headerHeightPx, this.$topAppBarShadow, this.$peekHeightPx, this.$backdropScaffoldTopAppBarHeight, this.$backLayerContent, this.$backLayerContentColor, this.$titleContent, composer, intValue);
    }
}
