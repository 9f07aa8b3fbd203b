/*
 * Runs one of two suspending checks against a ServiceHandle, picked by switchingField. Field 0
 * runs CountQuery(8) on the service store's database and yields whether the count is above zero.
 * Any other value yields whatever the service checker's load returns. invoke always builds a fresh
 * copy through create and starts it with Unit, and invokeSuspend then advances by label.
 */
package unnamed

import androidx.room.util.performSuspending

import kotlin.jvm.functions.Function1

/** Suspend lambdas over a [ServiceHandle], chosen by [switchingField]. */
@Suppress("UNCHECKED_CAST")
public class CountCheckLambda(
  public val service: ServiceHandle,
  completion: an0<*>?,
  public val switchingField: Int,
) : nd4(1, completion as an0<Any?>?), Function1<Any?, Any?> {
  /**
   * Resume state: 0 before the suspending call and 1 after it. Any other value is reported as
   * illegal state, and the lambda returns null.
   */
  public var label: Int = 0

  override fun create(completion: an0<*>): an0<go4> {
    // Every nonzero switchingField collapses to 1 here, so a copy made from field 3 runs the same
    // branch as one made from field 1.
    val switchingField = this.switchingField
    val service = this.service
    return when (switchingField) {
      0 -> CountCheckLambda(service, completion, 0)
      else -> CountCheckLambda(service, completion, 1)
    }
  }

  override fun invoke(continuation: Any?): Any? {
    val switchingField = this.switchingField
    val unit = go4.a
    val completion = continuation as an0<*>
    return when (switchingField) {
      0 -> (create(completion) as CountCheckLambda).invokeSuspend(unit)
      else -> (create(completion) as CountCheckLambda).invokeSuspend(unit)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val switchingField = this.switchingField
    val service = this.service
    val suspended = lo0.COROUTINE_SUSPENDED
    var value = result
    when (switchingField) {

      0 -> {
        val label = this.label
        if (label != 0) {
          if (label != 1) {
            IllegalStateReporter.check("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          qd6.b(value)
        } else {
          qd6.b(value)
          val store = service.store
          this.label = 1
          // The query runs read-only and outside a transaction. label is set first, so a resumed
          // call enters the label-1 path with the count as value.
          value = performSuspending(store.database, true, false, CountQuery(8), this)
          if (value === suspended) return suspended
        }
        return (value as Number).toInt() > 0
      }

      else -> {
        val label = this.label
        if (label != 0) {
          if (label == 1) {
            qd6.b(value)
          } else {
            IllegalStateReporter.check("call to 'resume' before 'invoke' with coroutine")
            value = null
          }
        } else {
          qd6.b(value)
          val checker = service.checker.value as CheckHolder
          this.label = 1
          value = checker.load(this)
          if (value === suspended) {
            value = suspended
          }
        }
        return value
      }
    }
  }
}
