package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** Every screen of the app's back stack; the stack is saved through [serializer]. */
interface AppRoute : NavKey {
    companion object {
        @OptIn(InternalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<AppRoute> = SealedClassSerializer(
            "com.mellarel.lumefilm.main.MainDestination",
            AppRoute::class,
            arrayOf(StartRoute::class, HomeRoute::class, Profile::class),
            arrayOf(StartRoute.serializer(), HomeRoute.INSTANCE.serializer() as KSerializer<out AppRoute>,
                Profile.INSTANCE.serializer() as KSerializer<out AppRoute>),
        )
    }
}
