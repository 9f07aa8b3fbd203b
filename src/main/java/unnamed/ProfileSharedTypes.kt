package unnamed

import kotlinx.coroutines.flow.Flow

/*
 * Shared types the Mine tab reads and no first-commit file declares. Each holds only the members
 * the callers use; the pro status is filled by the user repository, the user configs by the
 * user-config repository.
 */

/**
 * A custom preset ("user config") as its list shows it; image is the preview's path.
 */
data class UserConfig(
    val id: Long,
    val name: String,
    val image: String,
)

/**
 * The user configs kept on this device, newest first.
 */
interface ImageEditStateFlow {
    val localStorageUserConfigsStateFlow: Flow<List<UserConfig>>
}
