/*
 * Runs one suspending DAO insert of the captured list: mode 0 inserts it as categories, and every
 * other mode inserts it as fonts.
 */
package unnamed

class ListSuspendLambda(
    val owner: ImageTextFontDao,
    val items: List<Any?>,
    val mode: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (mode) {
            0 -> owner.insertCategories(items)
            else -> owner.insertFonts(items)
        }
    }
}
