package unnamed

/** A metadata function that gives every entry of its route the same [metadata]. */
class FixedMetadataLambda(private val metadata: Map<String, Any>, private val kind: Int) : (Any) -> Map<String, Any> {
    override fun invoke(key: Any): Map<String, Any> = metadata
}
