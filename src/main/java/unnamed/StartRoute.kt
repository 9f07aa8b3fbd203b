package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The launch screen; [openProfile] pushes the profile once the launch is done. */
@Serializable
@SerialName("com.mellarel.lumefilm.main.MainDestination.Launch")
data class StartRoute(val openProfile: Boolean = false) : AppRoute
