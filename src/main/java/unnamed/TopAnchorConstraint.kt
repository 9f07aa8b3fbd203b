/*
 * Places a constrained element so its top links to the reference's top with a -46 dp margin, which
 * lifts it upward past that edge, and centers it horizontally on the reference.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopAnchorConstraint(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(
            anchor = reference.top,
            margin = (-46).dp
        )
        centerHorizontallyTo(reference)
    }
}
