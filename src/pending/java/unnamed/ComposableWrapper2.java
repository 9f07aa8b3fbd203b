/*
 * Function2 that re-runs a composable with the captured content and modifier: given a Composer and
 * an Int, it calls consoleMessage.Info when classId is 0 and Big.Info for any other classId.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposableWrapper2 implements Function2 {
    public final int $$changed;
    public final ContentSlot $content;
    public final int classId;
    public final Modifier $modifier;

    public ComposableWrapper2(ContentSlot contentSlot, Modifier modifier, int i, int classId) {
        this.classId = classId;
        this.$content = contentSlot;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((Number) obj2).intValue();
                // The captured changed flags get bit 0 set and pass through updateChangedFlags
                // before being handed on.
                consoleMessage.Info(this.$content, this.$modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return go4.a;
            default:
                ((Number) obj2).intValue();
                ContentSlot contentSlot = this.$content;
                Modifier modifier = this.$modifier;
                int i = this.$$changed;
                Composer composer = (Composer) obj;
                Big.Info(contentSlot, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return go4.a;
        }
    }
}
