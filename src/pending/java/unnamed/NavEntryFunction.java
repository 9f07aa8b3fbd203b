/*
 * A Function1 whose behavior is picked by kind, with one shared instance per kind from 0 to 17.
 * Kinds 0 to 11 return NavEntryKt.defaultContentKey of the argument. Kinds 12 and 13 center a
 * ConstrainScope on its parent, and 14 and 15 test for StickerView. Kind 16 returns null, 17
 * releases a host's renderer and surface texture, and any other kind returns EmptyValue.INSTANCE.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.navigation3.runtime.NavEntryKt;

import kotlin.jvm.functions.Function1;

public final class NavEntryFunction implements Function1 {
    /**
     * Each constant fixes one kind, so callers share these instances rather than building new
     * ones.
     */
    public static final NavEntryFunction contentKeyDefault = new NavEntryFunction(0);
    public static final NavEntryFunction contentKeyDefault1 = new NavEntryFunction(1);
    public static final NavEntryFunction contentKeyDefault2 = new NavEntryFunction(2);
    public static final NavEntryFunction contentKeyDefault3 = new NavEntryFunction(3);
    public static final NavEntryFunction contentKeyDefault4 = new NavEntryFunction(4);
    public static final NavEntryFunction contentKeyDefault5 = new NavEntryFunction(5);
    public static final NavEntryFunction contentKeyDefault6 = new NavEntryFunction(6);
    public static final NavEntryFunction contentKeyDefault7 = new NavEntryFunction(7);
    public static final NavEntryFunction contentKeyDefault8 = new NavEntryFunction(8);
    public static final NavEntryFunction contentKeyDefault9 = new NavEntryFunction(9);
    public static final NavEntryFunction contentKeyDefault10 = new NavEntryFunction(10);
    public static final NavEntryFunction contentKeyDefault11 = new NavEntryFunction(11);
    public static final NavEntryFunction scopeCenter2 = new NavEntryFunction(12);
    public static final NavEntryFunction scopeCenter3 = new NavEntryFunction(13);
    public static final NavEntryFunction stickerViewType = new NavEntryFunction(14);
    public static final NavEntryFunction stickerViewType2 = new NavEntryFunction(15);
    public static final NavEntryFunction imageRequestKey = new NavEntryFunction(16);
    public static final NavEntryFunction surfaceTextureCleanup = new NavEntryFunction(17);
    public final int kind;

    public NavEntryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            // Reached only by an instance built through the public constructor with a kind outside
            // 0 to 17.
            default: {
                return EmptyValue.INSTANCE;
            }
            case 17: {
                // The argument must be a RendererHost whose tag is a SurfaceTextureRenderer, or a
                // cast throws.
                SurfaceTextureRenderer r = (SurfaceTextureRenderer) ((RendererHost) o).getTag();
                FrameRenderer frameRenderer = r.renderer;
                // Each resource is released and then its field is nulled, so a second call skips
                // what is already gone.
                if (frameRenderer != null) {
                    frameRenderer.release();
                    r.renderer = null;
                }
                SurfaceTexture texture = r.surfaceTexture;
                if (texture != null) {
                    // The frame listener is detached before release, so no frame callback reaches
                    // a released texture.
                    texture.setOnFrameAvailableListener(null);
                    texture.release();
                    r.surfaceTexture = null;
                }
                // Kinds 12, 13 and 17 return UnitValue.INSTANCE once their side effect is done.
                return UnitValue.INSTANCE;
            }
            case 16: {
                ImageRequest req = (ImageRequest) o;
                // The cast still requires an ImageRequest argument, even though null is returned.
                return null;
            }
            case 15: {
                // Returns a boxed Boolean, which is true only for StickerView instances and false
                // for null.
                return o instanceof StickerView;
            }
            case 14: {
                return o instanceof StickerView;
            }
            case 13: {
                ConstrainScope $this$constraintSet = (ConstrainScope) o;
                // centerTo on the parent centers the constrained element horizontally and
                // vertically within it.
                $this$constraintSet.centerTo($this$constraintSet.getParent());
                return UnitValue.INSTANCE;
            }
            case 12: {
                ConstrainScope $this$constraintSet = (ConstrainScope) o;
                $this$constraintSet.centerTo($this$constraintSet.getParent());
                return UnitValue.INSTANCE;
            }
            case 11: {
                return NavEntryKt.defaultContentKey(o);
            }
            case 10: {
                return NavEntryKt.defaultContentKey(o);
            }
            case 9: {
                return NavEntryKt.defaultContentKey(o);
            }
            case 8: {
                return NavEntryKt.defaultContentKey(o);
            }
            case 7: {
                return NavEntryKt.defaultContentKey(o);
            }
            case 6: {
                return NavEntryKt.defaultContentKey(o);
            }
            case 5: {
                return NavEntryKt.defaultContentKey(o);
            }
            case 4: {
                return NavEntryKt.defaultContentKey(o);
            }
            case 3: {
                return NavEntryKt.defaultContentKey(o);
            }
            case 2: {
                return NavEntryKt.defaultContentKey(o);
            }
            case 1: {
                return NavEntryKt.defaultContentKey(o);
            }
            // Case 0 leaves the switch and reaches the same defaultContentKey call after it.
            case 0: 
        }
        return NavEntryKt.defaultContentKey(o);
    }
}
