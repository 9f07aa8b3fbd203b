/*
 * Composable content callback for a selection container. invoke hands the same selection manager,
 * registrar and content lambda, together with the composer and changed flags it receives, to one
 * of two SelectionContainerKt functions and returns their result.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SelectionContainerContent implements Function2 {
    public final int kind;
    public final SelectionManager selectionManager;
    public final SelectionRegistrarImpl registrar;
    public final Function2 content;

    /**
     * This constructor sets kind 0; the other differs only in parameter order and sets kind 1, so
     * the overload used decides which function invoke calls.
     */
    public SelectionContainerContent(SelectionManager selectionManager2, SelectionRegistrarImpl registrar, Function2 content){
        kind = 0;
        this.selectionManager = selectionManager2;
        this.registrar = registrar;
        this.content = content;
    }

    public SelectionContainerContent(SelectionRegistrarImpl registrar, Function2 content, SelectionManager selectionManager2){
        kind = 1;
        this.registrar = registrar;
        this.content = content;
        this.selectionManager = selectionManager2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        SelectionManager selectionManager = this.selectionManager;
        Function2 content = this.content;
        SelectionRegistrarImpl registrar = this.registrar;
        Composer composer2 = (Composer) composer;
        // The second argument must be a boxed Integer; null or any other type fails here.
        int i = ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                return SelectionContainerKt.k(selectionManager, registrar, content, composer2, i);
            default:
                return SelectionContainerKt.d(selectionManager, registrar, content, composer2, i);
        }
    }
}
