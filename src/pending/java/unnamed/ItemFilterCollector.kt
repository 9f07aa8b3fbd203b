/*
 * Turns each pair of primary and extra entry lists into one filtered list, sorted by
 * PriorityComparator(7), and sends it downstream. The two filter flags choose which primary
 * entries are kept, and extra entries are added only when includeExtra is set.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ItemFilterCollector(
    private val downstream: FlowCollector<List<EntryItem>>,
    private val filterByQuery: Boolean,
    private val filterByFlag: Boolean,
    private val mediaStore: MediaStoreSource,
    private val query: String?,
    private val includeExtra: Boolean,
) : FlowCollector<Pair<List<EntryItem>, List<EntryItem>>> {

    override suspend fun emit(value: Pair<List<EntryItem>, List<EntryItem>>) {
        val (primary, extra) = value
        val result = mutableListOf<EntryItem>()
        val bucket = query

        if (filterByQuery) {
            if (filterByFlag) {
                result += mediaStore.filterByBucket(bucket, primary)
            } else {
                // Without the flag filter, entries outside a non-blank bucket are dropped, and
                // flagged ones are kept with the flag cleared.
                result += primary.mapNotNull { entry ->
                    val passesBucket = bucket.isNullOrBlank() || entry.bucket == bucket
                    when {
                        !passesBucket -> null
                        entry.isFlagged -> entry.withFlagged(false)
                        else -> entry
                    }
                }
            }
        } else if (filterByFlag) {
            // The flag filter alone keeps only flagged entries in the bucket. With neither flag
            // set, no primary entry is kept.
            result += primary.filter { it.isFlagged && (bucket.isNullOrBlank() || it.bucket == bucket) }
        }

        if (includeExtra) {
            result += mediaStore.filterByBucket(bucket, extra)
        }

        downstream.emit(result.sortedWith(PriorityComparator(7)))
    }
}
