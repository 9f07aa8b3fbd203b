/*
 * Recomputes the showLocalStorageWarning flag on the view model's uiState as a hand-written
 * coroutine. caseIndex 0 requires the works list to be non-empty, and any other value requires the
 * drafts list to be non-empty. The body reads the current state, suspends in
 * shouldShowLocalStorageWarning, then offers flow.k the value it read together with a copy
 * carrying the new flag. When flow.k returns false, the body re-reads the state and asks again.
 * Locals that must outlive a suspension are kept in the lateinit fields and label, so a resume
 * with label 1 continues at that loop.
 */
package unnamed

class FilterUpdateJob(
    @JvmField val store: ProfileViewModel,
    completion: an0<Any?>?,
    @JvmField val caseIndex: Int
) : nd4(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * These fields hold copies of invokeSuspend's locals. They are written before each suspension
     * and read back when the job resumes with label 1.
     */
    lateinit var stateFlow: u94
    lateinit var savedStore: ProfileViewModel
    @JvmField var previousValue: Any? = null
    lateinit var current: ScreenState4
    lateinit var snapshot: ScreenState4
    /**
     * This is the resume point: 0 before the first run and 1 after suspending in
     * shouldShowLocalStorageWarning. Any other value makes invokeSuspend report an error and
     * return null.
     */
    @JvmField var label: Int = 0

    /**
     * Builds a fresh job with label 0 for the same store, keeping the current caseIndex through
     * the constant each branch passes. The value argument is not kept.
     */
    override fun create(value: Any?, completion: an0<Any?>): an0<Any?> {
        val store = this.store
        return when (caseIndex) {
            0 -> FilterUpdateJob(store, completion, 0)
            else -> FilterUpdateJob(store, completion, 1)
        }
    }

    /**
     * Every call starts a new job from create instead of reusing this one, so its fields begin
     * unset. Both branches do the same thing.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = go4.a
        val scope = p1 as ko0?
        val completion = p2 as an0<Any?>
        return when (caseIndex) {
            0 -> (create(scope, completion) as FilterUpdateJob).invokeSuspend(unit)
            else -> (create(scope, completion) as FilterUpdateJob).invokeSuspend(unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var viewModel = store
        val suspended = lo0.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                var latest: ScreenState4
                var expected: Any?
                var snapshotState: ScreenState4
                var flag: Any?
                val flow: u94
                // A nonzero label means this is a resume. result then holds the answer from
                // shouldShowLocalStorageWarning, and the other locals come back from the fields.
                if (label != 0) {
                    if (label != 1) {
                        t01.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    snapshotState = snapshot
                    latest = current
                    expected = previousValue
                    viewModel = savedStore
                    flow = stateFlow
                    qd6.b(result)
                    flag = result
                } else {
                    qd6.b(result)
                    // On the first run, the current value of uiState serves both as the expected
                    // value and as the state that is copied.
                    flow = viewModel.uiState
                    expected = flow.value
                    snapshotState = expected as ScreenState4
                    // The locals are spilled before the call, because if it suspends the method
                    // returns and only these fields survive until the resume.
                    stateFlow = flow
                    savedStore = viewModel
                    previousValue = expected
                    current = snapshotState
                    snapshot = snapshotState
                    label = 1
                    flag = viewModel.shouldShowLocalStorageWarning(this)
                    // On suspension the caller receives the suspended marker, and the job later
                    // resumes with label 1 through the branch above.
                    if (flag === suspended) return suspended
                    latest = snapshotState
                }
                // Retry until the state update is applied to an unchanged value.
                while (true) {
                    val works = latest.works
                    // For example, a true answer with a null or empty works list gives false. The
                    // warning is shown only when the answer is true and works holds at least one
                    // item.
                    val show = flag as Boolean && works != null && !works.isEmpty()
                    // works is read from latest while the copy is built from snapshotState, and
                    // every path sets both to the same state object. The job returns as soon as
                    // flow.k returns true.
                    if (flow.k(expected, snapshotState.copy(showLocalStorageWarning = show))) {
                        return go4.a
                    }
                    // Otherwise the job re-reads the value and repeats the same spill and
                    // suspension as the first run before trying again.
                    expected = flow.value
                    snapshotState = expected as ScreenState4
                    stateFlow = flow
                    savedStore = viewModel
                    previousValue = expected
                    current = snapshotState
                    snapshot = snapshotState
                    label = 1
                    flag = viewModel.shouldShowLocalStorageWarning(this)
                    if (flag === suspended) return suspended
                    latest = snapshotState
                }
            }

            else -> {
                var latest: ScreenState4
                var expected: Any?
                var snapshotState: ScreenState4
                var flag: Any?
                val flow: u94
                if (label != 0) {
                    if (label != 1) {
                        t01.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    snapshotState = snapshot
                    latest = current
                    expected = previousValue
                    viewModel = savedStore
                    flow = stateFlow
                    qd6.b(result)
                    flag = result
                } else {
                    qd6.b(result)
                    flow = viewModel.uiState
                    expected = flow.value
                    snapshotState = expected as ScreenState4
                    stateFlow = flow
                    savedStore = viewModel
                    previousValue = expected
                    current = snapshotState
                    snapshot = snapshotState
                    label = 1
                    flag = viewModel.shouldShowLocalStorageWarning(this)
                    if (flag === suspended) return suspended
                    latest = snapshotState
                }
                // Retry until the state update is applied to an unchanged value.
                while (true) {
                    val drafts = latest.drafts
                    // This applies the same rule as the other branch, but to drafts: true only
                    // when the answer is true and drafts is non-null and non-empty.
                    val show = flag as Boolean && drafts != null && !drafts.isEmpty()
                    if (flow.k(expected, snapshotState.copy(showLocalStorageWarning = show))) {
                        return go4.a
                    }
                    expected = flow.value
                    snapshotState = expected as ScreenState4
                    stateFlow = flow
                    savedStore = viewModel
                    previousValue = expected
                    current = snapshotState
                    snapshot = snapshotState
                    label = 1
                    flag = viewModel.shouldShowLocalStorageWarning(this)
                    if (flag === suspended) return suspended
                    latest = snapshotState
                }
            }
        }
    }
}
