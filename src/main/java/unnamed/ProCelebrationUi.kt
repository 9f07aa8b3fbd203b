package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
    // hiltViewModel scopes this to the nearest ViewModelStoreOwner, so recomposition reuses the
    // same instance.
    val viewModel = hiltViewModel<ProCelebrationViewModel>()
    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        ProCelebrationLayout(
            celebrationState = viewModel,
            onClose = onClose,
        )
    }
}

/**
 * The celebration card: title, description and the close button. Closing tells the caller whether
 * the user still has to sign in (no signed-in user).
 */
@Composable
private fun ProCelebrationLayout(
    celebrationState: ProCelebrationViewModel,
    onClose: (Any?) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xff1c1c1e)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(R.string.pro_celebration_title), fontSize = 20.sp, color = Color.White)
        Spacer(modifier = Modifier.height(12.dp))
        Text(text = stringResource(R.string.pro_celebration_desp), fontSize = 13.sp, color = Color(0xff999999))
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = stringResource(R.string.pro_celebration_close),
            fontSize = 14.sp,
            color = Color.White,
            modifier = Modifier
                .background(Color(0xffd4a84f), RoundedCornerShape(50))
                .clickable { onClose(celebrationState.repository.userState.value == null) }
                .padding(horizontal = 40.dp, vertical = 10.dp)
        )
    }
}
