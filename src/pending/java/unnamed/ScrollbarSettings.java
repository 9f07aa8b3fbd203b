/*
 * Holds an immutable bundle of scrollbar appearance and behaviour values, with DEFAULT built once
 * in the static block. The constructor stores all sixteen fields and then rejects a minimum thumb
 * length above the maximum. equals, hashCode and toString each cover every field. Dp values are
 * kept as raw floats made by Dp.constructor_impl and compared with Dp.equals_impl0, and colours
 * are packed longs compared with Color.equals_impl0, so callers must pass values in those
 * encodings rather than plain numbers.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

public final class ScrollbarSettings {
    public final boolean enabled;
    /**
     * An int code rather than an enum; toString turns it into text through ComposeErrors.sideName,
     * and DEFAULT uses 2.
     */
    public final int side;
    public final boolean alwaysShowScrollbar;
    public final float scrollbarPadding;
    public final float thumbThickness;
    public final Shape thumbShape;
    /**
     * Plain floats, not Dp. equals compares them with Float.compare, and the constructor requires
     * thumbMinLength to be no greater than thumbMaxLength; DEFAULT uses 0.1 and 1.0.
     */
    public final float thumbMinLength;
    public final float thumbMaxLength;
    public final long thumbUnselectedColor;
    public final long thumbSelectedColor;
    public final PreviewMode selectionMode;
    /**
     * Another int code; toString renders it through ComposeErrors.selectionActionableName, and
     * DEFAULT uses 1.
     */
    public final int selectionActionable;
    /**
     * Plain millisecond counts compared with !=; DEFAULT uses 400 here and 500 for
     * durationAnimationMillis.
     */
    public final int hideDelayMillis;
    public final float hideDisplacement;
    public final Easing hideEasingAnimation;
    public final int durationAnimationMillis;

    public static final ScrollbarSettings DEFAULT;

    public ScrollbarSettings(
            boolean enabled,
            int side,
            boolean alwaysShowScrollbar,
            float scrollbarPadding,
            float thumbThickness,
            Shape thumbShape,
            float thumbMinLength,
            float thumbMaxLength,
            long thumbUnselectedColor,
            long thumbSelectedColor,
            PreviewMode selectionMode,
            int selectionActionable,
            int hideDelayMillis,
            float hideDisplacement,
            Easing hideEasingAnimation,
            int durationAnimationMillis
    ) {
        this.enabled = enabled;
        this.side = side;
        this.alwaysShowScrollbar = alwaysShowScrollbar;
        this.scrollbarPadding = scrollbarPadding;
        this.thumbThickness = thumbThickness;
        this.thumbShape = thumbShape;
        this.thumbMinLength = thumbMinLength;
        this.thumbMaxLength = thumbMaxLength;
        this.thumbUnselectedColor = thumbUnselectedColor;
        this.thumbSelectedColor = thumbSelectedColor;
        this.selectionMode = selectionMode;
        this.selectionActionable = selectionActionable;
        this.hideDelayMillis = hideDelayMillis;
        this.hideDisplacement = hideDisplacement;
        this.hideEasingAnimation = hideEasingAnimation;
        this.durationAnimationMillis = durationAnimationMillis;

        // The check is written as a negated <= so that NaN in either length also fails. For
        // example, min 0.5 with max 0.3 throws, min equal to max passes, and min NaN throws
        // because NaN <= 1.0 is false. The fields are already assigned, but the object never
        // escapes because the constructor does not return.
        if (!(thumbMinLength <= thumbMaxLength)) {
            CompositeCallbacks.throwIllegalArgumentWithValues(
                    "thumbMinLength (",
                    thumbMinLength,
                    ") must be less or equal to thumbMaxLength (",
                    thumbMaxLength
            );
            // Reached only if the helper returns; it makes sure construction cannot complete after
            // a failed check.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // An identical reference returns true at once, and anything that is not a
        // ScrollbarSettings, null included, gives false.
        if (this != obj) {
            if (obj instanceof ScrollbarSettings) {
                ScrollbarSettings other = (ScrollbarSettings) obj;
                // Float.compare makes NaN lengths equal to each other and keeps 0.0 and -0.0
                // apart. selectionMode is compared by reference, while thumbShape and
                // hideEasingAnimation go through SafeComparisons.objectsEqual.
                if (this.enabled != other.enabled || this.side != other.side || this.alwaysShowScrollbar != other.alwaysShowScrollbar||
                        !Dp.equals_impl0(this.scrollbarPadding, other.scrollbarPadding) ||
                        !Dp.equals_impl0(this.thumbThickness, other.thumbThickness) ||
                        !SafeComparisons.objectsEqual(this.thumbShape, other.thumbShape) ||
                        Float.compare(this.thumbMinLength, other.thumbMinLength) != 0 ||
                        Float.compare(this.thumbMaxLength, other.thumbMaxLength) != 0 ||
                        !Color.equals_impl0(this.thumbUnselectedColor, other.thumbUnselectedColor) ||
                        !Color.equals_impl0(this.thumbSelectedColor, other.thumbSelectedColor) ||
                        this.selectionMode != other.selectionMode ||
                        this.selectionActionable != other.selectionActionable ||
                        this.hideDelayMillis != other.hideDelayMillis ||
                        !Dp.equals_impl0(this.hideDisplacement, other.hideDisplacement) ||
                        !SafeComparisons.objectsEqual(this.hideEasingAnimation, other.hideEasingAnimation) ||
                        this.durationAnimationMillis != other.durationAnimationMillis
                ) {
                    return false;
                } else {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds every field in the same order that equals checks them, multiplying the running
        // value by 31 between fields and adding the last field without a final multiply. hashCode
        // is called directly on thumbShape, selectionMode and hideEasingAnimation, so all three
        // must be non-null, although the constructor does not check this.
        int result = Boolean.hashCode(this.enabled) * 31;
        result = CommonUtils2.mixHash(this.side, result, 31);
        result = ComposeErrors.mixBoolean(result, 31, this.alwaysShowScrollbar);
        result = HashCombiner.mixFloat(this.scrollbarPadding, result, 31);
        result = HashCombiner.mixFloat(this.thumbThickness, result, 31);
        result = (this.thumbShape.hashCode() + result) * 31;
        result = FloatHashUtils.mixFloat(this.thumbMinLength, result, 31);
        result = FloatHashUtils.mixFloat(this.thumbMaxLength, result, 31);
        result = HashCombiner.mixLong(result, 31, this.thumbUnselectedColor);
        result = HashCombiner.mixLong(result, 31, this.thumbSelectedColor);
        result = (this.selectionMode.hashCode() + result) * 31;
        result = CommonUtils2.mixHash(this.selectionActionable, result, 31);
        result = HashCombiner.mixInt(this.hideDelayMillis, result, 31);
        result = HashCombiner.mixFloat(this.hideDisplacement, result, 31);
        result = (this.hideEasingAnimation.hashCode() + result) * 31;
        return Integer.hashCode(this.durationAnimationMillis) + result;
    }

    @Override
    public final String toString() {
        // Each appendDp and appendColor call receives the current value together with the label of
        // the following field, so those following labels are never appended on their own. Keep
        // these pairs in step when adding or moving a field.
        StringBuilder builder = new StringBuilder("ScrollbarSettings(enabled=");
        builder.append(this.enabled);
        builder.append(", side=");
        builder.append(ComposeErrors.sideName(this.side));
        builder.append(", alwaysShowScrollbar=");
        builder.append(this.alwaysShowScrollbar);
        builder.append(", scrollbarPadding=");
        MiscUtils.appendDp(builder, ", thumbThickness=", this.scrollbarPadding);
        MiscUtils.appendDp(builder, ", thumbShape=", this.thumbThickness);
        builder.append(this.thumbShape);
        builder.append(", thumbMinLength=");
        builder.append(this.thumbMinLength);
        builder.append(", thumbMaxLength=");
        builder.append(this.thumbMaxLength);
        builder.append(", thumbUnselectedColor=");
        HashHelper.appendColor(this.thumbUnselectedColor, ", thumbSelectedColor=", builder);
        HashHelper.appendColor(this.thumbSelectedColor, ", selectionMode=", builder);
        builder.append(this.selectionMode);
        builder.append(", selectionActionable=");
        builder.append(ComposeErrors.selectionActionableName(this.selectionActionable));
        builder.append(", hideDelayMillis=");
        builder.append(this.hideDelayMillis);
        builder.append(", hideDisplacement=");
        MiscUtils.appendDp(builder, ", hideEasingAnimation=", this.hideDisplacement);
        // Appends the easing and the last label, then passes the duration and the closing ')' to
        // FloatHashUtils.appendAndClose, whose result is the returned string.
        return FloatHashUtils.appendAndClose(builder.append(this.hideEasingAnimation).append(", durationAnimationMillis="), this.durationAnimationMillis, ')');
    }

    static {
        // Builds the default values: a 6 dp thumb thickness, 8 dp padding, a circular thumb, 14 dp
        // hide displacement and fast-out-slow-in easing. The two colour constants become packed
        // colours through ColorKt.Color.
        float pTrackThickness = Dp.constructor_impl((float) 6);
        float pScrollbarPadding = Dp.constructor_impl((float) 8);
        long pThumbColor = ColorKt.Color(0xFF2A59B6L);
        long pSelectedThumbColor = ColorKt.Color(0xFF5281CAL);
        RoundedCornerShape thumbShape = RoundedCornerShapeKt.getCircleShape();
        float pHideDisplacement = Dp.constructor_impl((float) 14);
        Easing pHideEasingAnimation = EasingKt.getFastOutSlowInEasing();

        // Argument order matters here: pScrollbarPadding goes to scrollbarPadding and
        // pTrackThickness goes to thumbThickness, while 400 and 500 land in hideDelayMillis and
        // durationAnimationMillis. The thumb lengths 0.1 and 1.0 satisfy the constructor's check.
        DEFAULT = new ScrollbarSettings(
                true,
                2,
                false,

                pScrollbarPadding,
                pTrackThickness,
                thumbShape,
                0.1F,
                1.0F,
                pThumbColor,
                pSelectedThumbColor,
                PreviewMode.Thumb,
                1,

                400,
                pHideDisplacement,
                pHideEasingAnimation,
                500
        );
    }
}
