package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

@Composable
fun ProCelebration(
    modifier: Modifier = Modifier,
    onClose: (Any?) -> Unit,
) {
    // hiltViewModel scopes this to the nearest ViewModelStoreOwner, so recomposition reuses the
    // same instance.
    val viewModel = hiltViewModel<CelebrationState>()
    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        ProCelebrationLayout(
            celebrationState = viewModel,
            onClose = onClose,
        )
    }
}
