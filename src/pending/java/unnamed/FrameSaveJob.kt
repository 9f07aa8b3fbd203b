/*
 * Renders a frame and saves it, holding the save for a minimum span, then reports the outcome into
 * the view model's uiState. The bitmap comes from repository.exporter. The job measures the time
 * since startTime and suspends for the rest of the minimum when less has passed. It then passes
 * the io dispatcher and a SaveFrameBlock to ie5.e. On a SaveSuccess, the save dialog is hidden and
 * a FrameSavedMessage is appended. A thrown error, a SaveFailure or an unexpected outcome ends in
 * the catch instead, which logs it and appends a FrameSaveFailedMessage. label records which of
 * the three suspensions to resume after.
 */
package unnamed

import android.graphics.Bitmap

class FrameSaveJob(
    @JvmField val repository: AppViewModel,
    @JvmField val startTime: gd2,
    completion: an0<Any?>?
) : nd4(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * These fields carry the frame, elapsed time and minimum across suspensions. Label 1, 2 and 3
     * mark resuming after rendering, after waiting and after saving.
     */
    @JvmField var bitmap: Bitmap? = null
    @JvmField var elapsed: Long = 0L
    @JvmField var minimumDuration: Long = 0L
    @JvmField var label: Int = 0
    @JvmField var receiver: Any? = null

    override fun create(value: Any?, completion: an0<Any?>): an0<Any?> {
        val job = FrameSaveJob(repository, startTime, completion)
        job.receiver = value
        return job
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as ko0?, p2 as an0<Any?>) as FrameSaveJob).invokeSuspend(go4.a)

    public override fun invokeSuspend(result: Any?): Any? {
        val scope = receiver as ko0?
        val suspended = lo0.COROUTINE_SUSPENDED
        // Only labels 0 to 3 are valid; any other value reports an error and returns null.
        when (label) {
            0 -> qd6.b(result)
            1, 2, 3 -> {}
            else -> {
                t01.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // step starts at the saved label and advances locally. A resume therefore skips the
            // stages already done and falls through the remaining ones in order.
            var step = label
            var value = result
            var frame = bitmap
            var waited = elapsed
            var minimum = minimumDuration
            if (step == 0) {
                receiver = scope
                label = 1
                value = repository.exporter.renderBitmap(this)
                if (value === suspended) return suspended
                step = 1
            } else {
                qd6.b(value)
            }
            if (step == 1) {
                frame = value as Bitmap?
                val now = jd2.a.b()
                val started = startTime
                // waited joins the difference of b, taken as seconds, with the difference of c,
                // taken as nanoseconds. For example, b going from 10 to 11 and c from 900000000 to
                // 100000000 gives one second and minus 800000000 nanoseconds, which k11.j
                // combines.
                waited = k11.j(fw5.e(now.b - started.b, n11.SECONDS), fw5.d(now.c - started.c, n11.NANOSECONDS))
                minimum = fw5.d(500, n11.MILLISECONDS)
                // Keep the save running for at least the minimum duration.
                if (k11.c(waited, minimum) < 0) {
                    // remaining combines minimum with k11.l of waited. When waited is not below
                    // minimum, no suspension happens and step goes straight to 2.
                    val remaining = k11.j(minimum, k11.l(waited))
                    receiver = scope
                    bitmap = frame
                    elapsed = waited
                    minimumDuration = minimum
                    label = 2
                    if (jv5.c(remaining, this) === suspended) return suspended
                }
                step = 2
            }
            if (step == 2) {
                val store = repository.frameStore
                receiver = scope
                // The field is cleared here; SaveFrameBlock receives the local frame instead.
                bitmap = null
                elapsed = waited
                minimumDuration = minimum
                label = 3
                value = ie5.e(store.dispatchers.io(), SaveFrameBlock(store, frame, null), this)
                if (value === suspended) return suspended
            }
            // A resume with label 3 arrives here directly, with value set to the save result.
            when (val outcome = value as SaveResult?) {
                is SaveSuccess -> {
                    val stateFlow = repository.uiState
                    // The job re-reads the value and retries until flow.k accepts the value the
                    // copy was made from.
                    do {
                        val previous = stateFlow.value
                        val current = previous as FrameUiState
                    } while (!stateFlow.k(
                            previous,
                            current.copy(
                                showSaveDialog = false,
                                messages = df0.c0(current.messages, FrameSavedMessage(outcome.value as String?))
                            )
                        )
                    )
                }

                is SaveFailure -> throw outcome.error

                else -> throw g9(false, 7)
            }
        } catch (e: Throwable) {
            vj5.f(scope)
            ErrorLog.log("FrameSave", e)
            val stateFlow = repository.uiState
            do {
                val previous = stateFlow.value
                val current = previous as FrameUiState
            } while (!stateFlow.k(
                    previous,
                    current.copy(
                        showSaveDialog = false,
                        messages = df0.c0(current.messages, FrameSaveFailedMessage(e))
                    )
                )
            )
        }
        return go4.a
    }
}
