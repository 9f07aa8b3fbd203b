/*
 * Runs one of five single-step suspending actions, picked by kind, as a resumable coroutine body.
 * invoke takes the caller's continuation, create builds a fresh instance holding the same source
 * and arg, and invokeSuspend on that instance does the work. invokeSuspend moves label from 0 to 1
 * before starting the suspending call, so a later resume takes the label 1 path, which only
 * rethrows a failure carried in the result. Kind 2 returns the fetched preset detail; the other
 * kinds return Unit once finished.
 */
package unnamed

import com.mellarel.lumefilm.feature.home.data.HomeEntryDao
import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigRepository

/**
 * source and arg change meaning with kind: 0 is an EntityUpserter and a list, 1 a HomeEntryDao and
 * a list, 2 an ImageResourceRepository and a Long id, 3 an ImageTextCategoryDao and a list, and
 * any other value a UserConfigRepository and a path string.
 */
class SuspendActionLambda(
    val source: Any?,
    val arg: Any?,
    completion: SuspendContinuation?,
    val kind: Int
) : BaseSuspendLambda(1, completion), Function1<Any?, Any?> {

    // Resume point: 0 before the suspending call, 1 after it
    var label: Int = 0

    /**
     * Each call returns a new instance with label 0, so the body always starts at its first step.
     * The casts throw ClassCastException when source or arg does not match the kind.
     */
    override fun create(completion: SuspendContinuation): SuspendContinuation =
        when (kind) {
            0 -> SuspendActionLambda(source as EntityUpserter, arg as List<*>, completion, 0)
            1 -> SuspendActionLambda(source as HomeEntryDao, arg as List<*>, completion, 1)
            2 -> SuspendActionLambda(source as ImageResourceRepository, arg as Long, completion, 2)
            3 -> SuspendActionLambda(source as ImageTextCategoryDao, arg as List<*>, completion, 3)
            else -> SuspendActionLambda(source as UserConfigRepository, arg as String, completion, 4)
        }

    /**
     * p1 must be the completion continuation. The result is either the action's own result or
     * COROUTINE_SUSPENDED when the action has paused.
     */
    override fun invoke(p1: Any?): Any? {
        val completion = p1 as SuspendContinuation
        return when (kind) {
            0 -> (create(completion) as SuspendActionLambda).invokeSuspend(Unit)
            1 -> (create(completion) as SuspendActionLambda).invokeSuspend(Unit)
            2 -> (create(completion) as SuspendActionLambda).invokeSuspend(Unit)
            3 -> (create(completion) as SuspendActionLambda).invokeSuspend(Unit)
            else -> (create(completion) as SuspendActionLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        var outcome: Any? = Unit
        when (kind) {
            0 -> {
                // Label 1 means the upsert already ran and this is its resume. Any other non-zero
                // label goes to StateErrors.fail.
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val upserter = source as EntityUpserter
                    val items = arg as List<*>
                    // label is set before the call so that, if the call suspends, the resumed
                    // invokeSuspend takes the label 1 path instead of running the upsert again.
                    label = 1
                    if (EntityUpserter.upsertAll(upserter, items, this) === suspended) {
                        outcome = suspended
                    }
                }
                // This is Unit when the upsert finished without pausing or after a resume, and
                // COROUTINE_SUSPENDED when it paused.
                return outcome
            }
            1 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dao = source as HomeEntryDao
                    val items = arg as List<*>
                    label = 1
                    // The state steps match kind 0, but the work goes to HomeEntryStore with the
                    // DAO passed as the first argument.
                    if (HomeEntryStore.upsertHomeEntries(dao, items, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                var value = result
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val api = (source as ImageResourceRepository).getFilterApi()
                    val id = arg as Long
                    label = 1
                    // Unlike the other kinds, the call's return value is kept. It is returned
                    // directly when the call completes at once, and on resume the label 1 path
                    // returns the delivered result instead.
                    value = api.getPresetDetail(id, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            3 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dao = source as ImageTextCategoryDao
                    val items = arg as List<*>
                    label = 1
                    // replaceAll is called in its static form with the DAO passed explicitly. Its
                    // result is dropped unless it signals suspension.
                    if (ImageTextCategoryDao.replaceAll(dao, items, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // secondaryDirectory.value is read when the body starts and is cast to
                    // PathResolver, so a value of another type fails here before label changes.
                    val resolver = (source as UserConfigRepository).secondaryDirectory.value as PathResolver
                    val path = arg as String
                    label = 1
                    if (resolver.resolvePath(path, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
