package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class PresetSlotContent(
    val state: HomePresetEntity,
    val slot: Int
) {
    // Slot 0 draws the leading content of a preset; any other slot draws its labels.
    @Composable
    operator fun invoke(scope: Any?) {
        when (slot) {
            0 -> {
                LeadingContent(state, Modifier.fillMaxWidth())
            }
            else -> {
                // Draws one Label per entry in state.labels, in list order; an empty list leaves
                // the slot blank.
                for (i in state.labels) {
                    i as PresetOption
                    Label(text = i.label, color = Color(i.color))
                }
            }
        }
    }
}
