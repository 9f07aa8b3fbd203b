/*
 * Runs one of two upserts on PlaygroundFrameUpserter for a captured list as a hand-built suspend
 * lambda: kind 0 calls upsertCategories and any other kind calls upsertFrames. invoke first calls
 * create, which makes a new instance bound to the given completion, and then starts that instance
 * with a success result. invokeSuspend is a two-state machine keyed on label. The first pass
 * starts the upsert with this object as its continuation, and the resume pass only rethrows a
 * failure or returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class StickerLoadSuspendLambda(
    val owner: PlaygroundFrameUpserter,
    val items: List<*>,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    // 0 before the first run, 1 once the upsert has been started
    var label = 0

    /**
     * Both branches copy owner and items, and they differ only in the kind they pass, so any
     * nonzero kind is stored as 1; each copy starts with label 0.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            0 -> StickerLoadSuspendLambda(
                owner,
                items,
                completion as Continuation<Any?>,
                0
            )
            else -> StickerLoadSuspendLambda(
                owner,
                items,
                completion as Continuation<Any?>,
                1
            )
        } as Continuation<Unit>

    override fun invoke(completion: Continuation<Any?>): Any? =
        (create(completion) as StickerLoadSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * When the upsert suspends and later resumes, it calls back into this method with label
     * already 1, so the second call finishes the lambda instead of starting the upsert again.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (kind) {
            0 -> {
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        this.label = 1
                        // The label has to be set before the call, because a suspending upsert
                        // resumes this object, and that resume must land in the label 1 branch.
                        if (PlaygroundFrameUpserter.upsertCategories(owner, items, this as Continuation<Unit>) === suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        // Label values other than 0 or 1 come here, report through
                        // StateErrors.fail and return null.
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            else -> {
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        this.label = 1
                        if (PlaygroundFrameUpserter.upsertFrames(owner, items, this as Continuation<Unit>) === suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
        }
    }
}
