/*
 * Holds thirty small single-argument functions in one class, selected by kind and exposed as
 * static instances named with their kind number. Most are type checks that report whether the
 * argument is a TransformableImageView, an AppCompatImageView or a StickerView. Others draw an
 * indicator into a drawing scope, return a fixed boxed color, throw for an unknown screen, or
 * compute a navigation content key with NavEntryKt.defaultContentKey. Several instances behave
 * identically: kinds 0, 1, 4 to 9 and 14 all test for TransformableImageView, and kinds 18 to 29
 * all compute the content key. The drawing case casts its argument without checking, so callers
 * must pass a matching type.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;
import androidx.navigation3.runtime.NavEntryKt;

import kotlin.jvm.functions.Function1;

public final class ScreenMatcher implements Function1 {
    public static final ScreenMatcher IS_TRANSFORMABLE_0 = new ScreenMatcher(0);
    public static final ScreenMatcher IS_TRANSFORMABLE_1 = new ScreenMatcher(1);
    public static final ScreenMatcher IS_IMAGE_VIEW_2 = new ScreenMatcher(2);
    public static final ScreenMatcher DRAW_INDICATOR_3 = new ScreenMatcher(3);
    public static final ScreenMatcher IS_TRANSFORMABLE_4 = new ScreenMatcher(4);
    public static final ScreenMatcher IS_TRANSFORMABLE_5 = new ScreenMatcher(5);
    public static final ScreenMatcher IS_TRANSFORMABLE_6 = new ScreenMatcher(6);
    public static final ScreenMatcher IS_TRANSFORMABLE_7 = new ScreenMatcher(7);
    public static final ScreenMatcher IS_TRANSFORMABLE_8 = new ScreenMatcher(8);
    public static final ScreenMatcher IS_TRANSFORMABLE_9 = new ScreenMatcher(9);
    public static final ScreenMatcher IS_IMAGE_VIEW_10 = new ScreenMatcher(10);
    public static final ScreenMatcher IS_STICKER_11 = new ScreenMatcher(11);
    public static final ScreenMatcher IS_STICKER_12 = new ScreenMatcher(12);
    public static final ScreenMatcher IS_STICKER_13 = new ScreenMatcher(13);
    public static final ScreenMatcher IS_TRANSFORMABLE_14 = new ScreenMatcher(14);
    public static final ScreenMatcher IS_STICKER_15 = new ScreenMatcher(15);
    public static final ScreenMatcher FIXED_COLOR_16 = new ScreenMatcher(16);
    public static final ScreenMatcher UNKNOWN_SCREEN_17 = new ScreenMatcher(17);
    public static final ScreenMatcher CONTENT_KEY_18 = new ScreenMatcher(18);
    public static final ScreenMatcher CONTENT_KEY_19 = new ScreenMatcher(19);
    public static final ScreenMatcher CONTENT_KEY_20 = new ScreenMatcher(20);
    public static final ScreenMatcher CONTENT_KEY_21 = new ScreenMatcher(21);
    public static final ScreenMatcher CONTENT_KEY_22 = new ScreenMatcher(22);
    public static final ScreenMatcher CONTENT_KEY_23 = new ScreenMatcher(23);
    public static final ScreenMatcher CONTENT_KEY_24 = new ScreenMatcher(24);
    public static final ScreenMatcher CONTENT_KEY_25 = new ScreenMatcher(25);
    public static final ScreenMatcher CONTENT_KEY_26 = new ScreenMatcher(26);
    public static final ScreenMatcher CONTENT_KEY_27 = new ScreenMatcher(27);
    public static final ScreenMatcher CONTENT_KEY_28 = new ScreenMatcher(28);
    public static final ScreenMatcher CONTENT_KEY_29 = new ScreenMatcher(29);
    /**
     * Selects the case in invoke; any value above 28 falls to the default content key case.
     */
    public final int kind;

    public ScreenMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object thost) {
        // The type-check cases return an autoboxed Boolean, because invoke returns Object.
        switch (this.kind) {
            case 0:
                // instanceof is also true for subclasses and false for null, so a null argument
                // yields false rather than an error.
                return thost instanceof TransformableImageView;
            case 1:
                return thost instanceof TransformableImageView;
            case 2:
                return thost instanceof AppCompatImageView;
            case 3: {
                // The argument must be a DrawingScope backed by DrawingScopeImpl, because the size
                // is read through that cast.
                DrawingScope scope = (DrawingScope) thost;
                float minDimension = Size.getMinDimension_impl(((DrawingScopeImpl) scope).size);
                // The stroke width is 2 dp converted to pixels for this scope.
                StrokeSetup.apply(scope, scope.toPx_0680j_4(Dp.constructor_impl(2.0F)));
                BackgroundPainter.paint(scope);
                // For example, a 200 by 100 area has a minDimension of 100, which gives 5 as the
                // first value and 25 as the second; 8 is passed unchanged.
                RingPainter.paint(scope, 0.1F * minDimension * 0.5F, minDimension * 0.25F, 8);
                return UnitValue.INSTANCE;
            }
            case 4:
                return thost instanceof TransformableImageView;
            case 5:
                return thost instanceof TransformableImageView;
            case 6:
                return thost instanceof TransformableImageView;
            case 7:
                return thost instanceof TransformableImageView;
            case 8:
                return thost instanceof TransformableImageView;
            case 9:
                return thost instanceof TransformableImageView;
            case 10:
                return thost instanceof AppCompatImageView;
            case 11:
                return thost instanceof StickerView;
            case 12:
                return thost instanceof StickerView;
            case 13:
                return thost instanceof StickerView;
            case 14:
                return thost instanceof TransformableImageView;
            case 15:
                return thost instanceof StickerView;
            case 16:
                // Returns the same boxed color on every call and ignores the argument.
                return Color.box_impl(ColorKt.Color(4288256409L));
            case 17:
                // Every call throws, and the message includes the argument.
                throw new IllegalStateException("Unknown screen " + thost);
            case 18:
                return NavEntryKt.defaultContentKey(thost);
            case 19:
                return NavEntryKt.defaultContentKey(thost);
            case 20:
                return NavEntryKt.defaultContentKey(thost);
            case 21:
                return NavEntryKt.defaultContentKey(thost);
            case 22:
                return NavEntryKt.defaultContentKey(thost);
            case 23:
                return NavEntryKt.defaultContentKey(thost);
            case 24:
                return NavEntryKt.defaultContentKey(thost);
            case 25:
                return NavEntryKt.defaultContentKey(thost);
            case 26:
                return NavEntryKt.defaultContentKey(thost);
            case 27:
                return NavEntryKt.defaultContentKey(thost);
            case 28:
                return NavEntryKt.defaultContentKey(thost);
            default:
                return NavEntryKt.defaultContentKey(thost);
        }
    }
}
