/*
 * Writes the received list, along with a flag obtained from owner.onAction, into owner.uiStateFlow
 * through state.k, reading the state again whenever k refuses. Variant 0 puts the list in one
 * field of ScreenState4.copy and calls onAction only for a non-empty list. Variant 1 puts it in
 * another field and always calls onAction, but sets the flag only for a non-empty list. Before
 * each onAction call, the list, state, owner and the value read are saved in fields with label 1,
 * so a resume can finish the pending update.
 */
package unnamed

import kotlin.jvm.functions.Function2

// Writes the received list into the UI state, retrying the compare-and-set until it succeeds.
class ListUpdateSuspendLambda(val owner: ProfileViewModel, completion: an0?, val variant: Int) : nd4(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * This is the list being written. create sets it, and it is saved again before every
     * suspension.
     */
    var items: Any? = null
    var label: Int = 0
    /**
     * These four fields carry the state, the owner, the value read and its ScreenState4 cast
     * across a suspension in onAction. They are read only when label is 1.
     */
    lateinit var stateRef: u94
    lateinit var savedOwner: ProfileViewModel
    var previousState: Any? = null
    lateinit var previousValue: ScreenState4

    override fun create(items: Any?, completion: an0): an0 = when (variant) {
        0 -> ListUpdateSuspendLambda(owner, completion, 0).also { it.items = items }
        else -> ListUpdateSuspendLambda(owner, completion, 1).also { it.items = items }
    }
    /**
     * p1 must be a List, or the cast throws before any work is done.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as List<*>, p2 as an0) as ListUpdateSuspendLambda).invokeSuspend(go4.a)

    override fun invokeSuspend(result: Any?): Any? {
        var viewModel = owner
        when (variant) {
            0 -> {
                val list = items as List<*>
                val state: u94
                if (label != 0) {
                    if (label != 1) {
                        t01.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val previous = previousValue
                    val expected = previousState
                    viewModel = savedOwner
                    state = stateRef
                    qd6.b(result)
                    val enabled = result as Boolean
                    // After a resume, a single attempt is made with the saved read. If k refuses,
                    // the loop below reads a fresh value and may call onAction again.
                    if (state.k(expected, ScreenState4.copy(previous, null, null, null, enabled, list, null, 39))) {
                        return go4.a
                    }
                } else {
                    qd6.b(result)
                    state = viewModel.uiStateFlow
                }
                do {
                    val value = state.value
                    val current = value as ScreenState4
                    var enabled = false
                    // An empty list skips onAction and stores false, so in that case the loop
                    // never suspends.
                    if (!list.isEmpty()) {
                        items = list
                        stateRef = state
                        savedOwner = viewModel
                        previousState = value
                        previousValue = current
                        label = 1
                        val fetched = viewModel.onAction(this)
                        if (fetched === lo0.COROUTINE_SUSPENDED) return lo0.COROUTINE_SUSPENDED
                        enabled = fetched as Boolean
                    }
                } while (!state.k(value, ScreenState4.copy(current, null, null, null, enabled, list, null, 39)))
                return go4.a
            }
            else -> {
                val list = items as List<*>
                val state: u94
                var expected: Any?
                var current: ScreenState4
                var fetched: Any?
                if (label != 0) {
                    if (label != 1) {
                        t01.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = previousValue
                    expected = previousState
                    viewModel = savedOwner
                    state = stateRef
                    qd6.b(result)
                    fetched = result
                } else {
                    qd6.b(result)
                    state = viewModel.uiStateFlow
                    expected = state.value
                    current = expected as ScreenState4
                    items = list
                    stateRef = state
                    savedOwner = viewModel
                    previousState = expected
                    previousValue = current
                    label = 1
                    fetched = viewModel.onAction(this)
                    if (fetched === lo0.COROUTINE_SUSPENDED) return lo0.COROUTINE_SUSPENDED
                }
                do {
                    // For example, a fetched true with an empty list stores false. When k refuses,
                    // the state is read again and onAction is repeated before the next attempt.
                    if (state.k(expected, ScreenState4.copy(current, null, null, null, fetched as Boolean && !list.isEmpty(), null, list, 23))) {
                        return go4.a
                    }
                    expected = state.value
                    current = expected as ScreenState4
                    items = list
                    stateRef = state
                    savedOwner = viewModel
                    previousState = expected
                    previousValue = current
                    label = 1
                    fetched = viewModel.onAction(this)
                } while (fetched !== lo0.COROUTINE_SUSPENDED)
                return lo0.COROUTINE_SUSPENDED
            }
        }
    }
}
