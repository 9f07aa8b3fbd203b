/*
 * Suspends inside a pointer-input scope until the pointer goes up or the gesture is cancelled,
 * then returns what waitForUpOrCancellation delivered.
 */
package unnamed

import androidx.compose.foundation.gestures.TapGestureDetectorKt
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.jvm.functions.Function2

class TapUpSuspendLambda(arity: Int, completion: an0?) : ps3(arity, completion), Function2<Any?, Any?, Any?> {

    /**
     * create stores the scope on the fresh instance that invoke then starts.
     */
    override fun create(scope: Any?, completion: an0): an0 =
        TapUpSuspendLambda(2, completion).also { it.scope = scope }
    var scope: Any? = null
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as AwaitPointerEventScope, p2 as an0) as TapUpSuspendLambda).invokeSuspend(go4.a)

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label == 1) {
                qd6.b(result)
                return result
            }
            t01.k("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        qd6.b(result)
        val pointerScope = scope as AwaitPointerEventScope
        label = 1
        // label is set to 1 first so that a resume returns the delivered result instead of
        // repeating the wait.
        val up = TapGestureDetectorKt.`waitForUpOrCancellation$default`(pointerScope, null, this, 1, null)
        if (up === lo0.COROUTINE_SUSPENDED) return lo0.COROUTINE_SUSPENDED
        return up
    }
}
