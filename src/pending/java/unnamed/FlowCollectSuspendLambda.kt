/*
 * Runs one suspend step for the source object, passing arg on as the id. invoke builds a fresh
 * instance through create and starts it. invokeSuspend is a two-state machine: with label 0 it
 * stores label 1 and makes the suspending call. A later resume with label 1 returns or converts
 * the delivered result.
 */
package unnamed

import androidx.room.util.DBUtil
import kotlin.jvm.functions.Function1

// Suspend lambda whose body depends on [variant]: variants 0 and 2 call the banners API,
// variant 1 runs a database query and reports whether it counted anything,
// variant 3 delegates to an [IdActionHandler].
class FlowCollectSuspendLambda(val source: Any?, val arg: Long, completion: an0?, val variant: Int) : nd4(1, completion), Function1<Any?, Any?> {

    /**
     * The label is 0 before the suspending call and 1 after it. It is set before the call so that
     * a resume takes the right branch.
     */
    var label: Int = 0

    /**
     * Each copy keeps source and arg unchanged. Any variant other than 0, 1 or 2 becomes 3.
     */
    override fun create(completion: an0): an0 = when (variant) {
        0 -> FlowCollectSuspendLambda(source, arg, completion, 0)
        1 -> FlowCollectSuspendLambda(source, arg, completion, 1)
        2 -> FlowCollectSuspendLambda(source, arg, completion, 2)
        else -> FlowCollectSuspendLambda(source, arg, completion, 3)
    }
    /**
     * A new instance per invoke leaves this instance's label untouched, so the same lambda object
     * can be started repeatedly.
     */
    override fun invoke(completion: Any?): Any? = (create(completion as an0) as FlowCollectSuspendLambda).invokeSuspend(go4.a)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        return when (variant) {
            0 -> {
                if (label != 0) {
                    if (label == 1) {
                        qd6.b(outcome)
                    } else {
                        t01.k("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    qd6.b(outcome)
                    val api = (source as PlaygroundBannersRepository).api.value as PlaygroundBannersApi
                    label = 1
                    // The api call's return value, including the suspended marker, is returned as
                    // is, and after a resume the delivered result is returned.
                    outcome = api.fetchById(arg, this)
                }
                outcome
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        t01.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    qd6.b(outcome)
                } else {
                    qd6.b(outcome)
                    val dao = (source as PlaygroundBannersRepository).dao
                    label = 1
                    // Room runs the block read-only and outside a transaction. A resumed count of
                    // 3 yields true and a count of 0 yields false.
                    outcome = DBUtil.performSuspending(dao.database, true, false, ConnectionBlock(arg, 20), this)
                    if (outcome === lo0.COROUTINE_SUSPENDED) {
                        return lo0.COROUTINE_SUSPENDED
                    }
                }
                (outcome as Number).toInt() > 0
            }
            2 -> {
                if (label != 0) {
                    if (label == 1) {
                        qd6.b(outcome)
                    } else {
                        t01.k("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    qd6.b(outcome)
                    val api = (source as PlaygroundBannersRepository).api.value as PlaygroundBannersApi
                    label = 1
                    outcome = api.submitById(arg, this)
                }
                outcome
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        t01.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    qd6.b(outcome)
                } else {
                    qd6.b(outcome)
                    val handler = source as IdActionHandler
                    label = 1
                    // The handler's own result is dropped and only a suspension is passed up, so
                    // completion yields go4.a.
                    if (IdActionHandler.perform(handler, arg, this) === lo0.COROUTINE_SUSPENDED) {
                        return lo0.COROUTINE_SUSPENDED
                    }
                }
                go4.a
            }
        }
    }
}
