/*
 * Serves as the recomposition callback that redraws the editor's bottom bar. It captures every
 * argument of EditorBottomBarKt.BottomAppBar plus two changed-flag words. When Compose invokes it
 * with a Composer and an Integer, it calls BottomAppBar again with the same captured values and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateFunction implements Function2 {
    public final int $$changed;
    public final boolean $canGoNext;
    public final boolean $canGoPrevious;
    public final long $containerColor;
    public final MediaType3 $currentFilter;
    public final int $currentFilterIndex;
    public final Function0 $goNext;
    public final Function0 $goPrevious;
    public final boolean $isAutoEnhanced;
    public final Function0 $onFilterSelected;
    public final Function0 $onToggleAutoEnhanced;
    public final Modifier $modifier;
    public final int $$changed1;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object f, Object f2) {
        Composer composer = (Composer) f;
        ((Integer) f2).getClass();
        // Bit 0 of the first flag word is set before normalisation, while the second word is
        // normalised unchanged; the two results become BottomAppBar's last two arguments.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        EditorBottomBarKt.BottomAppBar(this.$onFilterSelected, this.$currentFilter, this.$currentFilterIndex, this.$containerColor, this.$onToggleAutoEnhanced, this.$isAutoEnhanced, this.$goPrevious, this.$canGoPrevious, this.$goNext, this.$canGoNext, this.$modifier, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return Unit.INSTANCE;
    }

    /**
     * Parameters follow BottomAppBar's argument order; i2 and i3 are the two changed-flag words.
     */
    public ComposableUpdateFunction(Function0 function0, MediaType3 mediaType3, int i, long j, Function0 function02, boolean z, Function0 function03, boolean z2, Function0 function04, boolean z3, Modifier modifier, int i2, int i3) {
        this.$onFilterSelected = function0;
        this.$currentFilter = mediaType3;
        this.$currentFilterIndex = i;
        this.$containerColor = j;
        this.$onToggleAutoEnhanced = function02;
        this.$isAutoEnhanced = z;
        this.$goPrevious = function03;
        this.$canGoPrevious = z2;
        this.$goNext = function04;
        this.$canGoNext = z3;
        this.$modifier = modifier;
        this.$$changed = i2;
        this.$$changed1 = i3;
    }
}
