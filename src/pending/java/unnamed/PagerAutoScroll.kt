/*
 * Runs one of four suspending jobs, chosen by `$kind` when an instance is built: keeping a float
 * state in step with a pager, preparing and observing an effect source, loading a bitmap into an
 * action holder, and advancing a pager every three seconds. Each constructor stores its inputs in
 * the shared fields index, held and captured. create copies those inputs into a fresh instance, so
 * each invoke drives its own state machine. invokeSuspend is re-entered after every suspension and
 * reads label (or index, for kind 1) to find where to resume. held also carries values across
 * those suspensions.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.ImageBitmap

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Acts as a two-argument function so it can be passed as a coroutine block: the first argument
 * must be a CoroutineScope and the second the Continuation, or the casts in invoke throw.
 */
class PagerAutoScroll : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the first step. Kinds 0 and 2 use 1 after their one suspension, kind
     * 3 uses 1 after a delay and 2 after a scroll, and kind 1 uses it to carry its flag instead.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed by the constructor used (0 to 3); it selects the body that both create and
     * invokeSuspend run.
     */
    @JvmField
    val `$kind`: Int

    /**
     * Page count for kind 3, an index passed on for kinds 0 and 2, and the resume step (0, 1 or 2)
     * for kind 1.
     */
    @JvmField
    var index: Int = 0

    /**
     * Pager state for kinds 0 and 3; kinds 1 and 2 store a value here just before suspending and
     * read it back on resume.
     */
    @JvmField
    var held: Any? = null

    /**
     * The state, repository or holder each body reads; assigned once in every constructor.
     */
    @JvmField
    val captured: Any?

    constructor(pageCount: Int, pagerState: PagerState, pausedState: State<*>, completion: Continuation<*>?) : super(2, completion) {
        // Kind 3: the page count, the pager to scroll, and a State whose Boolean value can stop
        // the loop before it starts.
        `$kind` = 3
        index = pageCount
        held = pagerState
        captured = pausedState
    }

    constructor(repository: EffectRepository, completion: Continuation<*>?) : super(2, completion) {
        // Kind 1 needs only the repository; index keeps its default 0, which is the first step of
        // its state machine.
        `$kind` = 1
        captured = repository
    }

    constructor(holder: ActionHolder, index: Int, completion: Continuation<*>?) : super(2, completion) {
        // Kind 2: the holder to fill and the index it records once loading is over.
        `$kind` = 2
        captured = holder
        this.index = index
    }

    constructor(pagerState: PagerState, offsetState: MutableFloatState, index: Int, completion: Continuation<*>?) : super(2, completion) {
        // Kind 0: the pager to observe, the float state handed to the collector, and an index
        // passed along with it.
        `$kind` = 0
        held = pagerState
        captured = offsetState
        this.index = index
    }

    /**
     * Rebuilds an instance of the same kind from the stored inputs with label back at 0, so every
     * run starts from the beginning; value is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (`$kind`) {
            0 -> PagerAutoScroll(held as PagerState, captured as MutableFloatState, index, completion)
            1 -> PagerAutoScroll(captured as EffectRepository, completion)
            2 -> PagerAutoScroll(captured as ActionHolder, index, completion)
            else -> PagerAutoScroll(index, held as PagerState, captured as State<*>, completion)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Starts the new instance by passing Unit as the first result.
        return (create(value as CoroutineScope, completion as Continuation<*>) as PagerAutoScroll).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (`$kind`) {
            0 -> {
                // Label 1 means the collect below has finished, so resuming only checks result for
                // a failure.
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pagerState = held as PagerState
                    // The snapshot flow re-reads the pager through PagerStateReader whenever
                    // snapshot state it reads changes; it is wrapped in SwitchingFlow and
                    // collected into a WriteLoopCoroutine that receives the float state and index.
                    val flow = snapshotFlow(PagerStateReader(pagerState, 3))
                    val switching = SwitchingFlow(flow, 0)
                    val writer = WriteLoopCoroutine(captured as MutableFloatState, index, null)
                    // Set before collecting so a resume lands in the label 1 branch instead of
                    // starting a second collect.
                    this.label = 1
                    if (FlowUtils.collect(switching, writer, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            1 -> {
                // here "index" holds the state-machine step, "label" the spilled flag
                val repository = captured as EffectRepository
                val source: EffectSource
                val flag: Int
                val loaded: Any?
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    flag = label
                    source = held as EffectSource
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    (repository.effectSource as MediaStoreSource).prepare()
                    source = repository.effectSource
                    val provider = repository.flagProvider
                    // Source and flag are saved to held and label, and index moves to 1, before
                    // the suspending get, since locals do not survive a suspension.
                    held = source
                    label = 1
                    index = 1
                    loaded = provider.get(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    // On both paths flag ends as 1, so observe receives true as its second
                    // argument.
                    flag = 1
                }
                // loaded must be a Boolean; it is the provider's answer and goes to observe as the
                // third argument.
                val flow = EffectSource.observe(source, flag != 0, loaded as Boolean, true)
                val collector = EffectCollector(repository, null, 0)
                // held is cleared before the long-running collect so this instance no longer keeps
                // the source; index 2 marks that only completion remains.
                held = null
                index = 2
                if (FlowUtils.collect(flow, collector, this) === suspended) {
                    return suspended
                }
                return Unit
            }

            2 -> {
                val holder = captured as ActionHolder
                val label = this.label
                // Only labels 0 and 1 are valid. Label 1 means the loader suspended and result now
                // carries its bitmap.
                if (label != 0 && label != 1) {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val target: ActionHolder
                if (label == 1) {
                    // On resume the holder comes back from held, where it was stored before the
                    // loader call.
                    target = held as ActionHolder
                } else {
                    ResultChecks.throwOnFailure(result)
                    target = holder
                }
                // Any throwable from the loader or the state write is caught here, so loadedIndex
                // and onUpdate below still run.
                try {
                    val bitmap: ImageBitmap?
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        bitmap = result as ImageBitmap?
                    } else {
                        val loader = holder.bitmapLoader
                        // With no loader the bitmap state is set to null rather than left as it
                        // was.
                        if (loader == null) {
                            bitmap = null
                        } else {
                            held = holder
                            this.label = 1
                            val loadedBitmap = loader.invoke(this)
                            if (loadedBitmap === suspended) {
                                return suspended
                            }
                            bitmap = loadedBitmap as ImageBitmap?
                        }
                    }
                    target.bitmapState.value = bitmap
                } catch (e: Throwable) {
                    // The caught error is dropped after CancellationChecks.ensureActive is given
                    // this coroutine's context.
                    CancellationChecks.ensureActive(context)
                }
                // Runs after success, failure and a missing loader alike, so the holder always
                // records the index after an attempt.
                holder.loadedIndex = index
                holder.onUpdate.invoke()
                return Unit
            }

            else -> {
                val pagerState = held as PagerState
                val label = this.label
                // resuming after a delay goes straight to the next scroll
                var delayFirst = true
                // Label 2 means a scroll just finished; delayFirst stays true, so the wait comes
                // before the next scroll.
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        delayFirst = false
                    } else {
                        if (label != 2) {
                            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Nothing runs when there are 0 or 1 pages or the State holds true; that State
                    // is read only here, at the start.
                    if (index <= 1 || (captured as State<*>).value as Boolean) {
                        return Unit
                    }
                }
                if (delayFirst) {
                    val dispatcher = CoroutineDispatchers.defaultDispatcher
                    // Three-second wait before the first scroll.
                    val interval = Durations.of(3, DurationUnits.SECONDS)
                    this.label = 1
                    if (Delays.delay(interval, this) === suspended) {
                        return suspended
                    }
                }
                while (true) {
                    // With no visible pages the scroll is skipped and the loop just waits again.
                    if (!pagerState.layoutInfo.visiblePagesInfo.isEmpty()) {
                        val nextPage = pagerState.currentPage + 1
                        // The range check stops at the last page without wrapping: with pageCount
                        // 4 and currentPage 3, nextPage is 4, so nothing scrolls and the loop
                        // keeps waiting.
                        if (nextPage >= 0 && nextPage < pagerState.pageCount) {
                            // Set before animating so the resume knows a scroll has completed.
                            this.label = 2
                            if (PagerState.`animateScrollToPage$default`(
                                    pagerState,
                                    nextPage,
                                    0.0f,
                                    null,
                                    this,
                                    6,
                                    null
                                ) === suspended
                            ) {
                                return suspended
                            }
                        }
                    }
                    val dispatcher = CoroutineDispatchers.defaultDispatcher
                    val interval = Durations.of(3, DurationUnits.SECONDS)
                    // Label 1 sends the resume straight back into the loop, skipping the
                    // first-delay branch.
                    this.label = 1
                    if (Delays.delay(interval, this) === suspended) {
                        return suspended
                    }
                }
            }
        }
    }
}
