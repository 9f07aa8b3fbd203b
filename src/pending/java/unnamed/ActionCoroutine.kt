/*
 * Picks an action by mode: 0 syncs and returns Unit, 1 returns the fetch result, anything else
 * requests from ItemSource.
 */
package unnamed

class ActionCoroutine(
    private val owner: StatesCoroutine,
    private val mode: Int,
) {
    suspend fun run(): Any? {
        if (mode == 0) {
            owner.service().sync()
            return Unit
        } else if (mode == 1) {
            return owner.service().fetch()
        } else {
            return (owner.services.get(ItemSource::class.java) as ItemSource).request(1)
        }
    }
}
