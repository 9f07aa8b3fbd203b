/*
 * Shows a full-screen celebration: a fixed-size card centred in a ConstraintLayout, with a diamond
 * image overlapping its top edge. ProCelebration gets the view model through Hilt and passes it to
 * the layout, which reads the repository's user state only when OK is clicked.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.layout.ContentScale
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.mellarel.lumefilm.R
import com.mellarel.lumefilm.feature.pro.presentation.ProCelebrationViewModel

@Composable
fun ProCelebration(
    modifier: Modifier = Modifier,
    onClose: (Any?) -> Unit,
) {
    // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, so recompositions
    // reuse the same view model.
    val viewModel = hiltViewModel<ProCelebrationViewModel>()
    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        // The layout is a ConstraintLayoutScope extension, so it can only be called inside this
        // block, where it creates its own references.
        ProCelebrationLayout(
            celebrationState = viewModel,
            onClose = onClose,
        )
    }
}

/**
 * The celebration card (270 by 190 dp, centred) with its title, description and OK button, and the
 * diamond drawn over the card's top edge. OK tells the caller whether the user still has to sign in
 * (no signed-in user).
 */
@Composable
private fun ConstraintLayoutScope.ProCelebrationLayout(
    celebrationState: ProCelebrationViewModel,
    onClose: (Any?) -> Unit,
) {
    // The card is centred in the parent, and the diamond is then placed relative to the card
    // rather than the parent.
    val (diamondRef, cardRef) = createRefs()
    Box(
        modifier = Modifier.constrainAs(cardRef) { centerTo(parent) },
        contentAlignment = Alignment.TopStart
    ) {
        // This image sets the box's size, and the column below uses matchParentSize so that it
        // covers exactly these bounds.
        Image(
            painter = drawableResource(R.drawable.feature_pro_celebration_background),
            contentDescription = null,
            modifier = Modifier.size(270.dp, 190.dp),
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The weights 48, 7, 22 and 40 (sum 117) share the height left after the texts and
            // button. For example, if they take 73 dp of the 190 dp, the 117 dp left puts 48 dp
            // above the title.
            Spacer(modifier = Modifier.weight(48f))
            Text(text = stringResource(R.string.pro_celebration_title), color = Color.White, fontSize = 16.sp)
            Spacer(modifier = Modifier.weight(7f))
            Text(text = stringResource(R.string.pro_celebration_desp), color = Color(0xFF999999), fontSize = 12.sp)
            Spacer(modifier = Modifier.weight(22f))
            // userState.value is read at click time rather than during composition, so the Boolean
            // reflects the state when the button is tapped.
            Box(
                modifier = Modifier.clickable { onClose(celebrationState.repository.userState.value == null) },
                contentAlignment = Alignment.Center
            ) {
                // The OK text is stacked over its background image, and the box centres both.
                Image(painter = drawableResource(R.drawable.feature_pro_celebration_button_background), contentDescription = null)
                Text(text = stringResource(R.string.ok), color = Color(0xFFD9E1FF), fontSize = 13.sp)
            }
            Spacer(modifier = Modifier.weight(40f))
        }
    }
    // Composed after the card so it draws on top, anchored to the card's top edge.
    Image(
        painter = drawableResource(R.drawable.feature_pro_celebration_diamond),
        contentDescription = null,
        modifier = Modifier.constrainAs(diamondRef, TopAnchorConstraint(cardRef))
    )
}
