/*
 * When invoked, reads the current FilterSaver and parameter string from their holders, then saves
 * them under filterId and filterName.
 */
package unnamed

class SaveFilterLambda(
    val viewModel: Repository,
    val filterId: String,
    val filterName: String,
    val filterParams: AdHolder
) : suspend () -> Unit {
    override suspend fun invoke() {
        val mutableLiveData = viewModel.filterSaver.value as FilterSaver
        val fitParams = filterParams.value as String
        mutableLiveData.save(filterId, filterName, fitParams)
    }
}
