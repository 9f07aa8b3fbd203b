/*
 * Suspend callback: requestType 0 loads items into source, and any other value reloads them.
 */
package unnamed

class LoadListLambda(
    val requestType: Int,
    val source: LutDbRef,
    val items: List<Any?>
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (requestType == 0) {
            LutDbRef.loadItems(source, items)
        } else {
            LutDbRef.reloadItems(source, items)
        }
    }
}
