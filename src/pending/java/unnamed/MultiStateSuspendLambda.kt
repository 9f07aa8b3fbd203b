/*
 * Runs one of several unrelated suspend bodies, picked by the integer kind, against an untyped
 * target and a single Long payload. Each branch casts target to the type it expects, so a target
 * that does not match its kind fails with ClassCastException. Depending on the branch, longArg is
 * an id, a start time in milliseconds or two Float bit patterns packed into 64 bits. Every branch
 * returns once its work ends, except kind 6, which keeps updating until its coroutine is
 * cancelled.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameMillis
import androidx.compose.animation.core.SnapSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.Velocity
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import com.mellarel.lumefilm.feature.home.data.HomeEntryDaoImpl
import com.mellarel.lumefilm.feature.playground.data.LoadPlaygroundItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.Collections
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MultiStateSuspendLambda(
    private val target: Any?,
    private val longArg: Long,
    private val kind: Int,
) {
    /**
     * Kind 7: longArg is compared with System.currentTimeMillis, so it is read as an epoch time in
     * milliseconds.
     */
    constructor(longArg: Long, action: () -> Unit) : this(action, longArg, 7)

    /**
     * Kind 6: the elapsed-time clock writes its text into state.
     */
    constructor(state: MutableState<String>) : this(state, 0L, 6)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val handle = target as ServiceHandle
                performSuspending(handle.imageLoader.database, false, true, ServiceDbBlock(longArg, 4))
                return
            }
            1 -> {
                val viewModel = target as AppViewModel
                // Records the position first, then waits for any start job before observing; if
                // startJob is null, nothing is awaited.
                viewModel.updatePosition(longArg)
                viewModel.startJob?.join()
                viewModel.repository.observe(viewModel.viewModelScope).flow
                    .collectSafely(CollectorBlock(viewModel, null, 12))
                return
            }
            2 -> {
                val cache = target as PlaygroundItemCache
                val dataSource = cache.dataSource
                // The load runs on the context the data source provides, not on the caller's
                // context.
                val result: Outcome = withContext(
                    dataSource.contextProvider.context(),
                    LoadPlaygroundItem(dataSource, longArg, null),
                )
                // A Success caches the value under longArg, and a RottenFailure evicts any entry
                // for that key.
                when (result) {
                    is Success -> cache.cache.put(longArg, FrameState(result.value))
                    is RottenFailure -> cache.cache.remove(longArg)
                }
                return
            }
            3 -> {
                val node = target as ZoomScrollModifierNode
                val density = node.requireDensity()
                // longArg holds a packed DpOffset here: x in the high 32 bits, y in the low 32 bits
                val dpOffset = DpOffset(
                    Dp(Float.fromBits((longArg shr 32).toInt())),
                    Dp(Float.fromBits(longArg.toInt())),
                )
                // Dp values become pixels with the node's density; for example, 10.dp at density 2
                // gives 20 px.
                with(density) {
                    (node.viewConfig as GameEngine).animateTo(
                        SpatialOffset(
                            Offset(
                                x = dpOffset.x.toPx(),
                                y = dpOffset.y.toPx(),
                            ),
                            Space.Local,
                        ),
                        SnapSpec(),
                    )
                }
                return
            }
            4 -> {
                val holder = target as HomeEntryLoader
                val dao = holder.state.dao as HomeEntryDaoImpl
                // Room's createFlow re-runs HomeEntryQuery whenever the HomeEntry table is
                // invalidated, so collection below lasts as long as that flow does.
                val flow = createFlow(
                    dao.database,
                    false,
                    arrayOf("HomeEntry"),
                    HomeEntryQuery(0, longArg, dao),
                )
                MappedFlow(flow, 8).mapWith(holder.state.dispatcher)
                    .collectSafely(CollectorBlock(holder, null, 14))
                return
            }
            5 -> {
                val state = target as PlaygroundBannersRepository
                performSuspending(state.dao.database, false, true, BannerDbBlock(longArg, 17))
                return
            }
            6 -> {
                // Shows the time elapsed since the first frame as mm:ss
                val holder = target as MutableState<String>
                // start is the first frame's time, and each pass of the loop suspends until the
                // next frame.
                val start = withFrameMillis { it }
                while (true) {
                    val age = withFrameMillis { it } - start
                    // Example: an age of 125000 ms gives 2 minutes and (125000 - 120000) / 1000 =
                    // 5 seconds, shown as "02:05". %02d pads but does not cut, so 100 minutes
                    // shows as "100:00".
                    val minutes = (age / 60_000L).toInt()
                    val seconds = ((age - 60_000 * minutes) / 1000L).toInt()
                    holder.value = "${String.format("%02d", minutes)}:${String.format("%02d", seconds)}"
                }
            }
            7 -> {
                // Sleeps 900 seconds, then runs the action only if at least 1000 ms have passed
                // since longArg.
                delay(900.toDuration(DurationUnit.SECONDS))
                val action = target as () -> Unit
                if (System.currentTimeMillis() - longArg >= 1000L) {
                    action()
                }
                return
            }
            8 -> {
                val viewModel = target as StateViewModel
                // Replaces the repository contents with a one-element list that holds only
                // longArg.
                viewModel.repository.replaceAll(Collections.singletonList(longArg))
                return
            }
            else -> {
                val node = target as HapticNodeHost
                val event = node.engine.event
                if (event is Fling) {
                    val engine = node.engine
                    val density = node.requireDensity()
                    // longArg holds a packed Velocity here: x in the high 32 bits, y in the low 32 bits
                    val velocity = Velocity(
                        Float.fromBits((longArg shr 32).toInt()),
                        Float.fromBits(longArg.toInt()),
                    )
                    // Comparisons with NaN are false, so this rejects NaN as well as infinite
                    // components.
                    require(abs(velocity.x) <= Float.MAX_VALUE && abs(velocity.y) <= Float.MAX_VALUE) {
                        "Invalid velocity = $velocity"
                    }
                    // Without engine state there is nothing to fling, and the call throws
                    // IllegalStateException.
                    val state = engine.getState() ?: error("called too early?")
                    engine.mutate(engine.mutator, MutatePriority.Default) {
                        state.apply(velocity, density)
                    }
                    return
                }

                // Stop checks the start bound and Drag checks the end bound: an unsettled bound
                // gives Reject, a settled one GestureEnd. Fling already returned above.
                val feedback = when (event) {
                    Stop -> if (node.engine.bounds().start.status != BoundStatus.Settled) HapticFeedbackType.Reject else HapticFeedbackType.GestureEnd
                    Drag -> if (node.engine.bounds().end.status != BoundStatus.Settled) HapticFeedbackType.Reject else HapticFeedbackType.GestureEnd
                    Fling -> error("will no longer be needed in a future kotlin release")
                }
                // The haptic feedback comes from the composition local seen by the node; the call
                // then suspends until the engine's fling finishes.
                node.currentValueOf(LocalHapticFeedback).performHapticFeedback(feedback)
                node.engine.awaitFling()
                return
            }
        }
    }
}
