/*
 * An immutable value holder for scrollbar layout settings, compared, hashed and printed field by
 * field. Dp values are stored as raw floats and colors as packed longs, so equals uses the
 * inline-class equality helpers instead of ==. equals and hashCode read the same eleven fields,
 * which keeps equal styles hashing equally.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

public final class ScrollbarStyle {

    /**
     * A Dp value stored as its raw float.
     */
    public final float scrollbarPadding;

    /**
     * Shape of the thumb.
     */
    public final Shape thumbShape;

    public final float thumbThickness;

    /**
     * Compose Color values are stored in their packed long form.
     */
    public final long thumbUnselectedColor;

    public final long thumbSelectedColor;

    /**
     * side and selectionActionable are int codes that toString turns into names through
     * ComposeErrors helpers.
     */
    public final int side;

    public final int selectionActionable;

    public final float hideDisplacement;

    /**
     * The hide fields are compared as plain ints, while hideDisplacement goes through Dp equality.
     */
    public final int hideDelayMillis;

    /**
     * Easing design used for the hide animation.
     */
    public final Easing hideEasingAnimation;

    public final int durationAnimationMillis;

    public ScrollbarStyle(float scrollbarPadding, Shape thumbShape, float thumbThickness, long thumbUnselectedColor, long thumbSelectedColor, int side, int selectionActionable, float hideDisplacement, int hideDelayMillis, Easing hideEasingAnimation, int durationAnimationMillis) {
        this.scrollbarPadding = scrollbarPadding;
        this.thumbShape = thumbShape;
        this.thumbThickness = thumbThickness;
        this.thumbUnselectedColor = thumbUnselectedColor;
        this.thumbSelectedColor = thumbSelectedColor;
        this.side = side;
        this.selectionActionable = selectionActionable;
        this.hideDisplacement = hideDisplacement;
        this.hideDelayMillis = hideDelayMillis;
        this.hideEasingAnimation = hideEasingAnimation;
        this.durationAnimationMillis = durationAnimationMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollbarStyle)) {
            return false;
        }
        ScrollbarStyle otherStyle = (ScrollbarStyle) other;
        // Fields are compared in declaration order, and the chain stops at the first mismatch.
        return Dp.equals_impl0(this.scrollbarPadding, otherStyle.scrollbarPadding)
                && EqualityUtils.areEqual(this.thumbShape, otherStyle.thumbShape)
                && Dp.equals_impl0(this.thumbThickness, otherStyle.thumbThickness)
                && Color.equals_impl0(this.thumbUnselectedColor, otherStyle.thumbUnselectedColor)
                && Color.equals_impl0(this.thumbSelectedColor, otherStyle.thumbSelectedColor)
                && this.side == otherStyle.side
                && this.selectionActionable == otherStyle.selectionActionable
                && Dp.equals_impl0(this.hideDisplacement, otherStyle.hideDisplacement)
                && this.hideDelayMillis == otherStyle.hideDelayMillis
                && EqualityUtils.areEqual(this.hideEasingAnimation, otherStyle.hideEasingAnimation)
                && this.durationAnimationMillis == otherStyle.durationAnimationMillis;
    }

    @Override
    public final int hashCode() {
        int prime = 31;
        // Starts from the padding's hash times 31, then folds in each field in declaration order,
        // multiplying by 31 between steps.
        int result = Dp.hashCode_impl(this.scrollbarPadding) * prime;
        result = (this.thumbShape.hashCode() + result) * prime;
        result = HashCombiner.combineLong(HashCombiner.combineLong(HashCombiner.combineFloat(this.thumbThickness, result, prime), prime, this.thumbUnselectedColor), prime, this.thumbSelectedColor);
        result = ExceptionFactory.mixHash(this.side, result, prime);
        result = ExceptionFactory.mixHash(this.selectionActionable, result, prime);
        result = HashCombiner.combineFloat(this.hideDisplacement, result, prime);
        result = HashCombiner.combineInt(this.hideDelayMillis, result, prime);
        result = (this.hideEasingAnimation.hashCode() + result) * prime;
        // The last field is added without a final multiply.
        return Integer.hashCode(this.durationAnimationMillis) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ScrollbarLayoutSettings(scrollbarPadding=");
        // Each helper appends the current value and then the label of the next field, so values
        // and labels alternate in order.
        ArrayUtils.appendDp(sb, ", thumbShape=", this.scrollbarPadding);
        sb.append(this.thumbShape);
        sb.append(", thumbThickness=");
        ArrayUtils.appendDp(sb, ", thumbUnselectedColor=", this.thumbThickness);
        ModifierHelper.appendColor(this.thumbUnselectedColor, ", thumbSelectedColor=", sb);
        ModifierHelper.appendColor(this.thumbSelectedColor, ", side=", sb);
        sb.append(ComposeErrors.sideToString(this.side));
        sb.append(", selectionActionable=");
        sb.append(ComposeErrors.selectionActionableToString(this.selectionActionable));
        sb.append(", hideDisplacement=");
        ArrayUtils.appendDp(sb, ", hideDelayMillis=", this.hideDisplacement);
        sb.append(this.hideDelayMillis);
        sb.append(", hideEasingAnimation=");
        sb.append(this.hideEasingAnimation);
        sb.append(", durationAnimationMillis=");
        // Appends the last int and a closing parenthesis, then returns the finished string.
        return ArrayIndexFormatter.appendAndClose(sb, this.durationAnimationMillis, ')');
    }
}
