/*
 * Captures the arguments of one of three composable calls so they can be replayed later as a
 * two-argument function of a Composer and a boxed int. The first constructor takes the variant
 * from its caller and stores a float array in target and a Function1 in callback. The second fixes
 * the variant at 2 and stores a Player and a ko0 there instead. invoke casts target and callback
 * back according to the variant, so the variant must agree with what was stored or a
 * ClassCastException follows.
 */
package unnamed;

import androidx.camera.viewfinder.compose.internal.ViewfinderEmbeddedExternalSurfaceKt;
import androidx.compose.foundation.AndroidExternalSurface_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.material3.indicator.TimeTextKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentAdapter implements Function2 {
    public final int variant;
    public final boolean flag;
    /**
     * Typed Object because it holds either a float array or a Player, depending on the constructor
     * used.
     */
    public final Object target;
    public final Modifier modifier;
    public final long value;
    public final Object callback;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentAdapter(Modifier modifier, boolean flag, long value, float[] matrix, Function1 callback, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.flag = flag;
        this.value = value;
        this.target = matrix;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 and 1 pass identical arguments to two different surface functions; any other
        // value is treated as the Player case.
        switch (this.variant) {
            case 0:
                // obj2 must be a boxed Integer; it is unboxed and forwarded with the Composer
                // after the stored arguments.
                return AndroidExternalSurface_androidKt.e(this.modifier, this.flag, this.value, (float[]) this.target, (Function1) this.callback, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ViewfinderEmbeddedExternalSurfaceKt.d(this.modifier, this.flag, this.value, (float[]) this.target, (Function1) this.callback, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TimeTextKt.a((Player) this.target, this.modifier, this.flag, this.value, (ko0) this.callback, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public ContentAdapter(Player player, Modifier modifier, boolean flag, long value, ko0 config, int changedFlags, int defaultFlags) {
        // Fixing the variant here keeps invoke's default branch, which casts target to Player, in
        // step with this constructor; with the first constructor only variants 0 and 1 give
        // matching casts.
        this.variant = 2;
        this.target = player;
        this.modifier = modifier;
        this.flag = flag;
        this.value = value;
        this.callback = config;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
