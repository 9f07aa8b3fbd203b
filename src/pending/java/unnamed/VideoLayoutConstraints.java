/*
 * Constraint block for a video surface: width fills its constraints, height follows the video's
 * aspect ratio when a size is known, and the view is centred in its parent.
 */
package unnamed;

import androidx.compose.ui.geometry.Size;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.media3.ui.compose.state.PresentationState;

import kotlin.jvm.functions.Function1;

public final class VideoLayoutConstraints implements Function1 {
    public final PresentationState presentationState;

    public VideoLayoutConstraints(final PresentationState presentationState) {
        this.presentationState = presentationState;
    }

    @Override
    public final Object invoke(final Object o) {
        final ConstrainScope constrainScope = (ConstrainScope) o;
        Dimension.Companion companion = Dimension.Companion;
        constrainScope.setWidth(companion.getFillToConstraints());
        // When no video size is known, e stays null and height falls back to filling the
        // constraints like the width.
        String e = null;
        final Size videoSizeDp_VsRJwc0 = this.presentationState.getVideoSizeDp_VsRJwc0();
        if (videoSizeDp_VsRJwc0 != null) {
            // Packed size: width in the high 32 bits, height in the low 32 bits
            final StringBuilder sb = new StringBuilder();
            // A 1280 by 720 dp size yields the ratio string "1280.0:720.0", since floats append
            // with a decimal part.
            sb.append(Float.intBitsToFloat((int) (videoSizeDp_VsRJwc0.unbox_impl() >> 32)));
            sb.append(':');
            sb.append(Float.intBitsToFloat((int) (videoSizeDp_VsRJwc0.unbox_impl() & 0xFFFFFFFFL)));
            e = sb.toString();
        }
        Dimension o2;
        if (e != null) {
            // ratio reads a width:height string, so height is derived from the filled width.
            o2 = companion.ratio(e);
        }
        else {
            o2 = companion.getFillToConstraints();
        }
        constrainScope.setHeight(o2);
        constrainScope.centerTo(constrainScope.getParent());
        return go4.a;
    }
}
