/*
 * A Compose draw modifier node that adds no drawing of its own and only draws the content it
 * wraps.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

public final class ContentDrawModifierNode extends Modifier.Node implements DrawModifierNode {
    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        contentDrawScope.drawContent();
    }
}
