/*
 * Constraint block for a video child in a Compose ConstraintLayout. The width fills the
 * constraints. The height follows the video's aspect ratio once PresentationState reports a size.
 * The child is centred in its parent.
 */
package unnamed;

import androidx.compose.ui.geometry.Size;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.media3.ui.compose.state.PresentationState;

import kotlin.jvm.functions.Function1;

public final class PresentationSizeConstraint implements Function1 {
    public final PresentationState presentationState;

    public PresentationSizeConstraint(PresentationState presentationState) {
        this.presentationState = presentationState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ConstrainScope constrainAs = (ConstrainScope) obj;
        Dimension.Companion companion = Dimension.Companion_2;
        constrainAs.setWidth(companion.getFillToConstraints());
        Size videoSizeDp_VsRJwc0 = this.presentationState.getVideoSizeDp_VsRJwc0();
        // The packed Size keeps the width's float bits in the high 32 bits and the height's in the
        // low 32. A 1920×1080 dp size gives the ratio "1920.0:1080.0". Until a size is known, the
        // height fills the constraints instead.
        constrainAs.setHeight(videoSizeDp_VsRJwc0 != null ? companion.ratio(Float.intBitsToFloat((int) (videoSizeDp_VsRJwc0.unbox_impl() >> 32)) + ":" + Float.intBitsToFloat((int) (videoSizeDp_VsRJwc0.unbox_impl() & 4294967295L))) : companion.getFillToConstraints());
        constrainAs.centerTo(constrainAs.getParent());
        return go4.a;
    }
}
