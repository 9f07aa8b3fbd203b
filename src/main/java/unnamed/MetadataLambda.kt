package unnamed

/** Metadata functions of the route registrations: each records the route's class. */
class MetadataLambda(private val kind: Int) : (Any) -> Map<String, Any> {
    override fun invoke(key: Any): Map<String, Any> = RouteMetadata.of(key)
}
