package unnamed

import androidx.navigation3.runtime.NavMetadataKey
import androidx.navigation3.runtime.metadata
import kotlin.reflect.KClass

/** Metadata keys of the app's navigation entries. */
object RouteMetadata {
    /** The class of the route that an entry shows. */
    @JvmField
    val ROUTE_CLASS = object : NavMetadataKey<KClass<*>> {
        override fun toString() = "route_class"
    }

    /** The metadata of an entry: the class of its route. */
    @JvmStatic
    fun of(key: Any): Map<String, Any> = metadata { put(ROUTE_CLASS, key::class) }
}
