/*
 * When invoked, mode 0 adds the stored items to the holder and any other mode removes them.
 */
package unnamed

class ListActionLambda(
    private val holder: DatabaseHolder,
    private val itemList: List<Any?>,
    private val mode: Int
) {
    suspend operator fun invoke() {
        if (mode == 0) {
            holder.addItems(itemList)
        } else {
            holder.removeItems(itemList)
        }
    }
}
