/*
 * Re-runs one of two ImageComposables functions with a captured bitmap, content scale and
 * modifier, using the Composer that arrives as the first argument. The variant field picks the
 * function, and the stored changed flags are adjusted before each call.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.jvm.functions.Function2;

public final class ImageComposable implements Function2 {
    /**
     * Only 0 is singled out; any other value, negatives included, takes the default branch.
     */
    public final int variant;
    public final ImageBitmap bitmap;
    public final ContentScale2 contentScale;
    public final Modifier modifier;
    /**
     * Never modified, so repeated invocations pass identical flags.
     */
    public final int changedFlags;

    public ImageComposable(ImageBitmap bitmap, ContentScale2 contentScale, Modifier modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.bitmap = bitmap;
        this.contentScale = contentScale;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 0 draws ImagePreview, and any other value draws ImageContent. arg2 is read by
     * neither branch.
     */
    public final Object invoke(Object arg1, Object arg2) {
        // The cast is unchecked, so a non-Composer first argument throws ClassCastException.
        Composer composer = (Composer) arg1;
        switch (this.variant) {
            case 0:
                // The low bit is ORed into the stored flags before updateChangedFlags, on every
                // invocation.
                ImageComposables.ImagePreview(this.bitmap, this.contentScale, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                // Unit.INSTANCE is returned because Function2 requires an Object result.
                return Unit.INSTANCE;
            default:
                ImageComposables.ImageContent(this.bitmap, this.contentScale, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
