package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mellarel.lumefilm.R

/** What a second tap on the filter menu's selected item does: its favourite is toggled. */
class MenuController {
    // Only the catalogue's filters and presets have a favourite; a custom preset says it has none
    // through [toast] (the screen's LocalToaster). The colour transfer's items (RectItem, its own
    // toast) wait with the colour transfer in the camera: nothing lists them.
    fun onItemClick(item: FavoriteEvent, toast: ToastHelper, onSelect: (CameraEvent) -> Unit) {
        if (item is ImageFilterItem2 || item is FavoriteRemovedEvent) {
            onSelect(ChangeFavorite(item))
        } else if (item is UserConfigEntry) {
            toast.showResource(R.string.image_preset_no_favorite_for_user_config)
        }
    }
}

@Composable
fun rememberMenuController(): MenuController = remember { MenuController() }
