/*
 * Compose modifier element that creates and updates an outline-style draw node from a shape cache
 * and a highlight function. Compose compares elements with equals to decide whether an existing
 * node must be updated. update then copies both values into the node and invalidates its drawing.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.jvm.functions.Function0;

public final class HighlightElement extends ModifierNodeElement {
    public final ShapeOutlineCache shape;
    public final Function0 highlight;

    public HighlightElement(ShapeOutlineCache shape, Function0 highlight) {
        this.shape = shape;
        this.highlight = highlight;
    }

    @Override
    public Modifier.Node create() {
        return new OutlineStyle(this.shape, this.highlight);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HighlightElement)) {
            return false;
        }
        HighlightElement that = (HighlightElement) other;
        ShapeOutlineCache otherShape = that.shape;
        // Both fields take part in equality, matching hashCode, so a change in either one causes
        // the node to be updated.
        return SafeComparisons.objectsEqual(this.shape, otherShape)
                && SafeComparisons.objectsEqual(this.highlight, that.highlight);
    }

    @Override
    public int hashCode() {
        // Equals the shape hash times 31 plus the highlight hash; both fields must be non-null
        // here.
        return this.highlight.hashCode() + this.shape.hashCode() * 31;
    }

    @Override
    public void inspectableProperties(InspectorInfo info) {
        // Reports the element to Compose inspection under the name highlight, with both fields as
        // properties.
        info.setName("highlight");
        info.getProperties().set("shapeProvider", this.shape);
        info.getProperties().set("highlight", this.highlight);
    }

    @Override
    public void update(Modifier.Node node) {
        OutlineStyle styleNode = (OutlineStyle) node;
        styleNode.shape = this.shape;
        styleNode.highlight = this.highlight;
        // Without this call the node would keep its old drawing until some other change redraws
        // it.
        DrawModifierNodeKt.invalidateDraw(styleNode);
    }
}
