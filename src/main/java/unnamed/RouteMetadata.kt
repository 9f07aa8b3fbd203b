package unnamed

import androidx.navigation3.runtime.NavMetadataKey
import kotlin.reflect.KClass

/** Metadata keys of the app's navigation entries. */
object RouteMetadata {
    /** The class of the route that an entry shows. */
    @JvmField
    val ROUTE_CLASS = object : NavMetadataKey<KClass<*>> {
        override fun toString() = "route_class"
    }
}
