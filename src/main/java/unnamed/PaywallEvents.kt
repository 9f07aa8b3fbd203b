package unnamed

import android.app.Activity

/** An event sent by the Pro page to CoViewModel.onEvent. */
interface ProState

/** Pay for the chosen product with the chosen method; the activity hosts the payment SDK. */
class ProContext(val activity: Activity, val source: String?) : ProState

/** The shown failure has been read: back to the idle purchase state. */
object BackEvent2 : ProState

/** Start collecting the products, the user and the payment methods (once per view model). */
object ReviewEvent : ProState

/** The exit confirmation is shown. */
object ShareEvent : ProState

/** Restore: ask the backend for the Pro state again. */
object RetryEvent : ProState

/** The purchase state of the Pro page. */
interface ScreenState8

/** Nothing in progress. */
object EmptyState : ScreenState8

/** The order is being created. */
object ClearedState : ScreenState8

/** The order is handed to the payment SDK. */
object ReadyState : ScreenState8

/** The payment SDK did not complete the payment, or the order stayed unpaid. */
data class PaymentFailure(val exception: Throwable) : ScreenState8

/** Closes the Pro page. */
interface ExitEvent

/** The order is paid: the page closes as purchased. */
object ProCompletedState : ExitEvent
