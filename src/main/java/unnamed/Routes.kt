@file:JvmName("Routes")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The app's routes that the navigation shell registers and that have no file of their own; their
// names are the ones NavDisplayLambda registers. Constructors with a trailing mask are the
// default-argument forms that the navigation callbacks call: a set bit takes that argument's
// default.

/** The detail page of a Home preset card, shown with shared bounds keyed by the preset id. */
@Serializable
@SerialName("com.mellarel.lumefilm.main.MainDestination.HomePreset")
data class ScreenState6(val presetId: Long, val color: Long = 0) : AppRoute

/** The playground, opened at the place a deep link names. */
@Serializable
@SerialName("com.mellarel.lumefilm.main.MainDestination.Playground")
data class LogoutState(val deepLink: String? = null) : AppRoute

/** The liquid-glass colour card's intro page for a picked image. */
@Serializable
@SerialName("com.mellarel.lumefilm.main.MainDestination.LiquidGlassImport")
data class ImportKey(val path: String? = null) : AppRoute

/** Cropping the image at [path]. */
@Serializable
@SerialName("com.mellarel.lumefilm.main.MainDestination.Crop")
data class GalleryPublicState(val path: String) : AppRoute

/** The list of custom presets; [backWhenEmpty] leaves it once the last one is deleted. */
@Serializable
@SerialName("com.mellarel.lumefilm.main.MainDestination.UserConfigList")
data class ProgressRouteState(val backWhenEmpty: Boolean = false) : AppRoute

/** The result page of a saved work: by its id or by the file path. */
@Serializable
@SerialName("com.mellarel.lumefilm.main.MainDestination.ImageResult")
data class ExitRoute(val id: Long? = null, val path: String? = null) : AppRoute {
    constructor(id: Long?, path: String?, mask: Int) :
        this(if (mask and 1 != 0) null else id, if (mask and 2 != 0) null else path)
}

/** A saved work's detail page. */
@Serializable
@SerialName("com.mellarel.lumefilm.main.MainDestination.WorkDetail")
data class StatusRouteState(val id: Long) : AppRoute

/** The camera, set up by a deep link when there is one. */
@Serializable
@SerialName("com.mellarel.lumefilm.main.MainDestination.Camera")
data class HomeScreen(val title: String? = null) : AppRoute

/**
 * The media picker. What is picked goes on to [key] (the editor, the media browser, the glass card,
 * a frame), or, without one, is stored under [resultKey] for the screen below. [first] opens it on
 * the albums; [second] to [fourth] are handed to the picker screen as they are.
 */
@Serializable
@SerialName("com.mellarel.lumefilm.main.MainDestination.MediaPicker")
data class PickerRoute(
    @JvmField val first: Boolean = false,
    // A route held in a route is saved with the routes' own serializer.
    @JvmField @Serializable(with = AppRouteSerializer::class) val key: AppRoute? = null,
    @JvmField val second: Boolean = false,
    @JvmField val third: Boolean = false,
    @JvmField val fourth: Boolean = false,
    @JvmField val needsAuth: Boolean = false,
    @JvmField val resultKey: String = "key_path",
) : AppRoute {
    /** The default-argument form the navigation callbacks call; the mask's defaults are the ones above. */
    constructor(first: Boolean, key: AppRoute?, mask: Int) : this(first, key, false)
}

/** The media browser over one album, at one item. */
@Serializable
@SerialName("com.mellarel.lumefilm.main.MainDestination.MediaBrowser")
data class ContentTypeSubclass(val name: String? = null, val title: String? = null) : AppRoute

/** The Pro membership page; [title] names where it was opened from. */
@Serializable
@SerialName("com.mellarel.lumefilm.main.MainDestination.Pro")
data class CloseRouteState(val title: String? = null) : AppRoute

/** The celebration after a purchase. */
@Serializable
@SerialName("com.mellarel.lumefilm.main.MainDestination.ProCelebration")
data object EmptyRouteState : AppRoute

/** Sign-in; [checkPolices] asks for the policy consent first. */
@Serializable
@SerialName("com.mellarel.lumefilm.main.MainDestination.Auth")
data class PlayerRouteState(val checkPolices: Boolean = false) : AppRoute

/** The feedback form. */
@Serializable
@SerialName("com.mellarel.lumefilm.main.MainDestination.Feedback")
data object SecondaryRoute : AppRoute

/** [AppRoute.serializer] as a class, for a route's field that holds another route. */
object AppRouteSerializer : KSerializer<AppRoute> by AppRoute.serializer()
