/*
 * Shows a dimmed, clickable label for disconnected user IDs, followed by a 15dp gap in the row. A
 * click runs a UserIdsClickAction for the platform picked by index.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mellarel.lumefilm.R

@Composable
fun RowScope.DisconnectedIdsRowContent(
    index: Int,
    context: Context,
    userIdsState: State<*>
) {
    // Index 0 maps to platform 2, and any other index maps to 1.
    val platform = if (index != 0) 1 else 2
    // The remembered action is rebuilt only when userIdsState or context changes. Platform is not
    // a key, so a change of index alone keeps the old action.
    Text(
        text = stringResource(R.string.account_user_ids_disconnected),
        modifier = Modifier.clickable(
            onClick = remember(userIdsState, context) { UserIdsClickAction(platform, context, userIdsState) }
        ),
        color = Color.White.copy(alpha = 0.5f),
        fontSize = 12.sp,
    )
    Spacer(modifier = Modifier.width(15.dp))
}
