package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.mellarel.lumefilm.R

// 文件: 提供 Content 槽位的 Lambda，显示色盘的亮度、饱和度、滤镜三个参数
class PaletteInfoContent(
    private val slot: CameraConfig3,
    private val kind: Int
) {

    /**
     * Shows brightness, saturation and filter from slot as three tabs with a divider between each
     * pair and none after the last. kind only chooses the tab composable.
     */
    @Composable
    operator fun invoke() {
        // One alpha shared by all dividers so they stay identical in both layouts.
        val dividerAlpha = 0.5f
        // Only kind 0 uses InfoTab. Every other value, including negatives, falls through to the
        // PaletteMenuInfoTab layout.
        if (kind == 0) {
            Row(
                modifier = Modifier.padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                InfoTab(R.string.camera_palette_brightness, slot.brightness, Modifier)
                // Divider is 0.8dp by 8dp, half-transparent white. Keep it matching the one in the
                // else branch.
                Box(
                    modifier = Modifier
                        .size(0.8.dp, 8.dp)
                        .background(Color.White.copy(alpha = dividerAlpha))
                )
                InfoTab(R.string.camera_palette_saturation, slot.saturation, Modifier)
                Box(
                    modifier = Modifier
                        .size(0.8.dp, 8.dp)
                        .background(Color.White.copy(alpha = dividerAlpha))
                )
                InfoTab(R.string.camera_palette_filter, slot.filter, Modifier)
            }
        } else {
            // The other kinds' tab (PaletteMenuInfoTab) waits with the editor's palette.
// pending: image-editor |             Row(
// pending: image-editor |                 modifier = Modifier.padding(vertical = 4.dp),
// pending: image-editor |                 horizontalArrangement = Arrangement.Start,
// pending: image-editor |                 verticalAlignment = Alignment.CenterVertically
// pending: image-editor |             ) {
// pending: image-editor |                 PaletteMenuInfoTab(R.string.camera_palette_brightness, slot.brightness, Modifier)
// pending: image-editor |                 Box(
// pending: image-editor |                     modifier = Modifier
// pending: image-editor |                         .size(0.8.dp, 8.dp)
// pending: image-editor |                         .background(Color.White.copy(alpha = dividerAlpha))
// pending: image-editor |                 )
// pending: image-editor |                 PaletteMenuInfoTab(R.string.camera_palette_saturation, slot.saturation, Modifier)
// pending: image-editor |                 Box(
// pending: image-editor |                     modifier = Modifier
// pending: image-editor |                         .size(0.8.dp, 8.dp)
// pending: image-editor |                         .background(Color.White.copy(alpha = dividerAlpha))
// pending: image-editor |                 )
// pending: image-editor |                 PaletteMenuInfoTab(R.string.camera_palette_filter, slot.filter, Modifier)
// pending: image-editor |             }
        }
    }
}
