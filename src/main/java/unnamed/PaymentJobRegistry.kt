package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * The WeChat payment waiting for its answer: WeChatPayBridge sets it before sending the request,
 * and the answer of the WeChat app completes it with a Result3.
 */
object PaymentJobRegistry {
    @JvmField
    var job: CompletableDeferred<Any?>? = null
}
