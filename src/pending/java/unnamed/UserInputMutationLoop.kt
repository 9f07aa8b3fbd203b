/*
 * Routes values from owner.channel into gestures that run under owner.mutex at UserInput priority,
 * with caseIndex selecting between two coroutine bodies. The outer body takes a value from
 * channel.b and stores it in a fresh FlowCollector2. It then runs the inner body through mutate
 * with that same holder. The inner body applies each ZoomingChange in the holder to the frame and
 * replaces it with the next channel value. It returns at the first value of another kind, which
 * stays in the holder. The outer body then calls owner.onCancel if that value is a SettingsHolder.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException

class UserInputMutationLoop : nd4, Function2<Any?, Any?, Any?> {
    /**
     * heldEvent keeps a holder across a suspension. eventHolder is the holder the inner body reads
     * and writes, shared with the outer body that created it.
     */
    @JvmField var heldEvent: FlowCollector2? = null
    /**
     * Label 1 means resuming after channel.b in either body. Label 2, used only by the outer body,
     * means resuming after mutate.
     */
    @JvmField var label: Int = 0
    @JvmField var receiver: Any? = null
    @JvmField val caseIndex: Int
    @JvmField var eventHolder: FlowCollector2? = null
    @JvmField val owner: MutationOwner

    // Inner block: applies zoom changes while they keep arriving.
    constructor(eventHolder: FlowCollector2?, owner: MutationOwner, completion: an0<Any?>?) : super(2, completion) {
        caseIndex = 0
        this.eventHolder = eventHolder
        this.owner = owner
    }

    // Outer loop: receives events and runs each gesture as a user-input mutation.
    constructor(owner: MutationOwner, completion: an0<Any?>?) : super(2, completion) {
        caseIndex = 1
        this.owner = owner
    }

    /**
     * Copies the variant and, for the inner body, the shared holder. value becomes receiver: a
     * ServiceHolder for the inner body and a scope for the outer one.
     */
    override fun create(value: Any?, completion: an0<Any?>): an0<Any?> {
        val owner = this.owner
        when (caseIndex) {
            0 -> {
                val loop = UserInputMutationLoop(eventHolder, owner, completion)
                loop.receiver = value
                return loop
            }
            else -> {
                val loop = UserInputMutationLoop(owner, completion)
                loop.receiver = value
                return loop
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = go4.a
        return when (caseIndex) {
            0 -> (create(p1 as ServiceHolder?, p2 as an0<Any?>) as UserInputMutationLoop).invokeSuspend(unit)
            else -> (create(p1 as ko0?, p2 as an0<Any?>) as UserInputMutationLoop).invokeSuspend(unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = lo0.COROUTINE_SUSPENDED
        val owner = this.owner
        when (caseIndex) {
            0 -> {
                val holder = eventHolder
                val scope: ServiceHolder?
                if (label != 0) {
                    if (label != 1) {
                        t01.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val target = heldEvent
                    scope = receiver as ServiceHolder?
                    qd6.b(result)
                    // Store the event received before suspending.
                    target!!.value = result
                } else {
                    qd6.b(result)
                    scope = receiver as ServiceHolder?
                }
                while (true) {
                    // The holder is read at the top of the loop, so the first value comes from the
                    // outer body and later ones come from channel.b.
                    val event = holder!!.value
                    // Any non-zoom value, such as a SettingsHolder, ends the block and stays in
                    // the holder for the outer body to check.
                    if (event !is ZoomingChange) break
                    FrameTransforms.updateFrame(scope, event.zoomDelta, 0L, event.centroid, 6)
                    val channel = owner.channel
                    receiver = scope
                    heldEvent = holder
                    label = 1
                    val next = channel.b(this)
                    if (next === suspended) return suspended
                    // The holder is overwritten so the next iteration tests the new value.
                    holder.value = next
                }
                return go4.a
            }

            else -> {
                var value = result
                var finished: FlowCollector2? = null
                var scope: ko0? = null
                var received: FlowCollector2? = null
                var pending: FlowCollector2? = null
                var pendingScope: ko0? = null
                var step: Int
                // Label 1 resumes after channel.b with the value in result, and label 2 resumes
                // after mutate. After mutate, if qd6.b throws a CancellationException, step 0 is
                // chosen and the SettingsHolder check is skipped.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            t01.k("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        finished = heldEvent
                        scope = receiver as ko0?
                        step = try {
                            qd6.b(value)
                            2
                        } catch (e: CancellationException) {
                            0
                        }
                    } else {
                        received = eventHolder
                        pending = heldEvent
                        pendingScope = receiver as ko0?
                        qd6.b(value)
                        step = 1
                    }
                } else {
                    qd6.b(value)
                    scope = receiver as ko0?
                    step = 0
                }
                // step 0: wait for an event, 1: run the mutation, 2: handle the last event.
                while (true) {
                    when (step) {
                        0 -> {
                            if (!vj5.g(scope)) return go4.a
                            // Each gesture gets a new holder, so each inner block writes only to
                            // its own.
                            received = FlowCollector2(0)
                            val channel = owner.channel
                            receiver = scope
                            heldEvent = received
                            eventHolder = received
                            label = 1
                            val next = channel.b(this)
                            if (next === suspended) return suspended
                            pendingScope = scope
                            value = next
                            pending = received
                            step = 1
                        }

                        1 -> {
                            received!!.value = value
                            try {
                                val mutex = owner.mutex
                                val priority = MutatePriority.UserInput
                                // The inner block receives the same holder as pending. That is how
                                // its last value reaches step 2 through finished.
                                val block = UserInputMutationLoop(pending, owner, null)
                                receiver = pendingScope
                                heldEvent = pending
                                // eventHolder is cleared before mutate, while heldEvent keeps the
                                // holder for step 2.
                                eventHolder = null
                                label = 2
                                if (mutex.mutate(priority, block, this) === suspended) return suspended
                                finished = pending
                                scope = pendingScope
                                step = 2
                            } catch (e: CancellationException) {
                                // A cancelled mutation starts over with the next event.
                                scope = pendingScope
                                step = 0
                            }
                        }

                        else -> {
                            try {
                                // Only a SettingsHolder left by the inner block triggers onCancel;
                                // a run that ended on any other value does not.
                                if (finished!!.value is SettingsHolder) {
                                    owner.onCancel.invoke()
                                }
                            } catch (e: CancellationException) {
                                // Ignored; the loop waits for the next event.
                            }
                            // Either way the loop returns to waiting, which re-checks vj5.g(scope)
                            // before reading the channel again.
                            step = 0
                        }
                    }
                }
            }
        }
    }
}
