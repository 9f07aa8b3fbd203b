/*
 * Declares the base type of the app's navigation keys and a serializer built by hand so that a
 * saved back stack can be written and read back. The serializer pairs each route class with its
 * serializer by position in two parallel arrays, all under one serial name.
 */
package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** Every screen of the app's back stack; the stack is saved through [serializer]. */
interface AppRoute : NavKey {
    companion object {
        /**
         * The two arrays must keep the same length and order, because entry i of the class list is
         * written and read with entry i of the serializer list. Adding a route therefore means
         * adding it to both arrays at the same index. Object routes take their singleton's
         * serializer, cast to the shared route type.
         */
        @OptIn(InternalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<AppRoute> = SealedClassSerializer(
            "com.mellarel.lumefilm.main.MainDestination",
            AppRoute::class,
            arrayOf(
                StartRoute::class, HomeRoute::class, Profile::class, ScreenState6::class, LogoutState::class,
                ImportKey::class, GalleryPublicState::class, ProgressRouteState::class, ExitRoute::class,
                StatusRouteState::class, HomeScreen::class, PickerRoute::class, ContentTypeSubclass::class,
                CloseRouteState::class, EmptyRouteState::class, PlayerRouteState::class, SecondaryRoute::class,
                Frame::class, WebPage::class, UserConfigEdit::class, LiquidGlass::class, SettingsObject::class,
                AccountSingleton::class, ImageSource::class,
            ),
            arrayOf(StartRoute.serializer(), HomeRoute.INSTANCE.serializer() as KSerializer<out AppRoute>,
                Profile.INSTANCE.serializer() as KSerializer<out AppRoute>, ScreenState6.serializer(),
                LogoutState.serializer(), ImportKey.serializer(), GalleryPublicState.serializer(),
                ProgressRouteState.serializer(), ExitRoute.serializer(), StatusRouteState.serializer(),
                HomeScreen.serializer(), PickerRoute.serializer(), ContentTypeSubclass.serializer(),
                CloseRouteState.serializer(), EmptyRouteState.serializer(), PlayerRouteState.serializer(),
                SecondaryRoute.serializer(), ProfileSerializer.INSTANCE as KSerializer<out AppRoute>,
                WebPageSerializer, UserConfigEditSerializer,
                LiquidGlass.INSTANCE.serializer() as KSerializer<out AppRoute>,
                SettingsObject.INSTANCE.serializer() as KSerializer<out AppRoute>,
                AccountSingleton.INSTANCE.serializer() as KSerializer<out AppRoute>,
                ImageSource.Companion.serializer() as KSerializer<out AppRoute>,
            ),
        )
    }
}
