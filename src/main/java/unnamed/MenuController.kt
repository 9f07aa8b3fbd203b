package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** What a second tap on the filter menu's selected item does: its favourite is toggled. */
class MenuController {
    // Only the catalogue's filters and presets have a favourite; the custom presets' and the colour
    // transfer's items (their "no favourite" toasts) wait with the user configs and the colour
    // transfer in the camera.
    fun onItemClick(item: FavoriteEvent, onSelect: (CameraEvent) -> Unit) {
        if (item is ImageFilterItem2 || item is FavoriteRemovedEvent) {
            onSelect(ChangeFavorite(item))
        }
    }
}

@Composable
fun rememberMenuController(): MenuController = remember { MenuController() }
