/*
 * Draws the two small pill labels the filter menu puts on its items: a red one with literal text
 * and a yellow one whose text is a string resource.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mellarel.lumefilm.R

/** The filter menu's mark on a new item. */
@Composable
fun NewBadge() {
    // Background comes before padding in the chain, so the colour also fills the 2dp side padding;
    // with no vertical padding the pill is only as tall as its 7sp text.
    Text("NEW", color = Color.White, fontSize = 7.sp, modifier = Modifier.background(Color(0xFFE0483E), RoundedCornerShape(3.dp)).padding(horizontal = 2.dp))
}

/** The filter menu's mark on a locked item. */
@Composable
fun VipBadge() {
    // Same layout as NewBadge, but with black text on yellow and a localised label.
    Text(stringResource(R.string.camera_filter_vip), color = Color.Black, fontSize = 7.sp, modifier = Modifier.background(Color(0xFFF2C94C), RoundedCornerShape(3.dp)).padding(horizontal = 2.dp))
}
