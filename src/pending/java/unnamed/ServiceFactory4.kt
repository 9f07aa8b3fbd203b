/*
 * Turns an integer kind into a value each time it is invoked, as a zero-argument function that can
 * be passed anywhere a () -> Any? is expected. The values include Compose state holders,
 * constants, a wrapped HTTP client, a JSON adapter, and lists built from registry entries. The
 * class keeps no state apart from kind. The branches that allocate build a new object on every
 * call, and any kind not listed, negatives included, falls through to the else branch.
 */
package unnamed

import androidx.activity.compose.ReportDrawnKt
import androidx.camera.viewfinder.core.impl.PixelCopyCompat
import androidx.compose.foundation.OverscrollConfiguration_androidKt
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.material.RippleKt
import androidx.compose.material.ripple.RippleThemeKt
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.retain.RetainedValuesStoreRegistryKt
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider

import com.mellarel.lumefilm.feature.pro.data.ProProductData

import okhttp3.OkHttpClient

class ServiceFactory4(private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> EmptyValue
            1 -> {
                // A new OkHttpClient is built on every call with kind 1, so repeated calls get
                // separate clients.
                val client = OkHttpClient()
                HttpNetworkClient(client)
            }
            2 -> OverscrollConfiguration_androidKt.a()
            3 -> PixelCopyCompat.Companion.a()
            4 -> PlatformSelectionBehaviors_androidKt.a()
            // Kinds 5 and 13 give separate boolean states that start at true and false, and each
            // call makes a new holder.
            5 -> mutableStateOf(true)
            6 -> mutableIntStateOf(0)
            7 -> Int.MAX_VALUE
            8 -> LazyStaggeredGridState()
            // Kinds 9, 10 and 12 all give Unit.
            9, 10 -> Unit
            11 -> {
                // The mapper is built fresh on each call, so the ProProductData adapter it returns
                // is not shared between calls.
                val settings = JsonSettings(2, 0)
                JsonMapper(settings).adapterFor(TypeHelpers.resolve(ProProductData::class.java), EmptyQualifiers, null)
            }
            12 -> Unit
            13 -> mutableStateOf(false)
            14 -> mutableStateListOf<Any?>()
            15 -> PullToRefreshKt.b()
            16 -> {
                // The registry's current value is read on every call, so later changes show up in
                // later results. Entries are sorted with EntryComparator(16), which means the
                // output follows the comparator's order and not the registry's. Each entry's
                // factory and type are called once and paired in that order.
                val sorted = FactoryRegistry.typedEntries.value.sortedWith(EntryComparator(16))
                val result = ArrayList<FactoryWithType>()
                for (index in 0 until sorted.size) {
                    val entry = sorted[index]
                    val factory = entry.factory()
                    val type = entry.type()
                    result.add(FactoryWithType(factory, type))
                }
                result
            }
            17 -> {
                // This is the same pattern for the untyped entries, but only the factory results
                // are collected.
                val sorted = FactoryRegistry.entries.value.sortedWith(EntryComparator(17))
                val result = ArrayList<Any?>()
                for (index in 0 until sorted.size) {
                    result.add(sorted[index].factory())
                }
                result
            }
            18 -> ReceiveContentConfigurationKt.a()
            19 -> ReportDrawnKt.e()
            20 -> RetainedValuesStoreRegistryKt.a()
            21 -> RippleKt.a()
            22 -> RippleThemeKt.a()
            23 -> SafeActivityEmbeddingComponentProvider.I()
            24 -> SafeActivityEmbeddingComponentProvider.i()
            25 -> SafeActivityEmbeddingComponentProvider.j()
            26 -> SafeActivityEmbeddingComponentProvider.O()
            27 -> SafeActivityEmbeddingComponentProvider.k()
            28 -> SafeActivityEmbeddingComponentProvider.h()
            else -> SafeActivityEmbeddingComponentProvider.N()
        }
    }
}
