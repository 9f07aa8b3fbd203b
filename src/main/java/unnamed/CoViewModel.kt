/*
 * Drives the Pro paywall screen through one MutableStateFlow of PaywallScreenState, which the
 * handlers here change only through update with copy. UI calls reach onEvent, which dispatches on
 * the ProState subtype; product loading and payment run as coroutines in viewModelScope. A
 * purchase moves the purchase state from EmptyState to ClearedState, to ReadyState once the
 * backend order exists, then back to EmptyState or to a failure state. The saved "co" flag gates
 * the Pro refresh, and enableCo keeps a single StatePoller job in SharedState.current.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.mellarel.lumefilm.data.data.UserProStateData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * scope is used only by enableCo, so the poller is not tied to viewModelScope, which is cancelled
 * when the ViewModel is cleared.
 */
class CoViewModel(
    val savedState: SavedStateHandle,
    val scope: CoroutineScope,
    val settings: PreferenceStore?,
    val repository: CoRepository,
    val analytics: AnalyticsTracker,
    val router: AccountRepository,
    val preferences: WeChatPayBridge,
    val purchaseManager: RefreshProStateUseCase
) : ViewModel() {

    /**
     * Set by the first ReviewEvent and never reset here, so products load at most once per
     * ViewModel even though onResume sends that event every time.
     */
    var collectJob: Job? = null
    var loadJob: Job? = null

    /**
     * Starts with the current user and Pro state, no products, a one-item payment method list and
     * EmptyState; load later replaces the products and methods.
     */
    val uiState = MutableStateFlow(PaywallScreenState(
        /* user = */ router.userState.value,
        /* proState = */ repository.proStateFlow.value,
        /* products = */ null,
        /* product = */ null,
        /* paymentMethods = */ listOf(PaymentType.AliPay),
        /* paymentMethod = */ null,
        /* authBeforePayment = */ false,
        /* purchaseState = */ EmptyState,
        /* showExitConfirmation = */ true,
        /* exitEvent = */ null
    ))
    val derivedState = uiState.asStateFlow()
    /**
     * A snapshot taken at construction; later changes to proStateFlow do not reach it.
     */
    val userState = repository.proStateFlow.value

    /** The Pro state anew: the app's (RefreshProStateUseCase; the Mine tab follows it) and this page's. */
    private suspend fun refreshProState(): Result<UserProStateData> {
        // The use case's result is dropped; only the repository's Result reaches callers.
        purchaseManager(UnlockParams(1))
        return repository.refreshProState()
    }

    init {
        // The flag lives in SavedStateHandle, so a ViewModel recreated after enableCo refreshes
        // the Pro state as soon as it is created.
        if (savedState.get<Boolean>("co") == true) {
            viewModelScope.launch { ensureCoEnabled() }
        }
    }

    suspend fun ensureCoEnabled() {
        // Checked again here because RetryEvent calls this directly, without the check in init.
        val coEnabled = savedState.get<Boolean>("co")
        if (coEnabled != true) {
            return
        }
        val uh = refreshProState()
        // Only a fetched Pro state sets the exit event; a failed fetch is ignored.
        uh.onSuccess { pro ->
            uiState.update { PaywallScreenState.`copy$default`(it, null, pro, null, null, null, null, false, null, false, null, 2045) }
            // A non-zero vipType counts as Pro and sets ProCompletedState as the exit event; with
            // vipType 0 only the fetched state is stored.
            if (pro.vipType != 0) {
                uiState.update { PaywallScreenState.`copy$default`(it, null, null, null, null, null, null, false, null, false, ProCompletedState, 1023) }
            }
        }
    }

    fun onEvent(ni: ProState) {
        if (ni is ChangeProduct) {
            val a = ni.product
            if (a != uiState.value.product) {
                uiState.update { PaywallScreenState.`copy$default`(it, null, null, null, a, null, null, false, null, false, null, 2039) }
            }
        } else if (ni is ChangePaymentMethod) {
            val a = ni.method
            if (a != uiState.value.paymentMethod) {
                uiState.update { PaywallScreenState.`copy$default`(it, null, null, null, null, null, a, false, null, false, null, 1983) }
            }
        } else if (ni is ProContext) {
            val value = uiState.value
            // A purchase needs both a product and a payment method; without either, the event is
            // dropped.
            val d: ProductInfo = value.product ?: return
            val f = value.paymentMethod ?: return
            val h = value.purchaseState
            // ClearedState and ReadyState mean a purchase is already under way, so a second tap
            // does not create another order.
            if (h is ClearedState || h is ReadyState) return
            // The state becomes ClearedState before pay is launched, so the guard above blocks
            // repeats while the payment runs.
            uiState.update { PaywallScreenState.`copy$default`(it, null, null, null, null, null, null, false, ClearedState, false, null, 1791) }
            viewModelScope.launch { pay(d, f, ni) }
        } else if (ni == BackEvent2) {
            val h = uiState.value.purchaseState
            // Only failure states are dismissed; a purchase in progress keeps its state.
            if (h is OrderCreationFailure || h is PaymentFailure) {
                uiState.update { PaywallScreenState.`copy$default`(it, null, null, null, null, null, null, false, EmptyState, false, null, 1791) }
            }
        } else if (ni == ReviewEvent) {
            if (collectJob == null) {
                collectJob = viewModelScope.launch { load() }
            }
        } else if (ni == ShareEvent) {
            // The selected product id is sent with the event and may be null.
            viewModelScope.launch { analytics.track("pro_exit_confirmation", uiState.value.product?.id) }
        } else if (ni == RetryEvent) {
            viewModelScope.launch { ensureCoEnabled() }
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Any previous poller in SharedState.current is cancelled before the new job is stored, so at
     * most one poller started here keeps running.
     */
    fun enableCo() {
        savedState["co"] = true

        SharedState.current?.cancel(null)

        val k = scope.launch { StatePoller(this@CoViewModel).run() }
        // The slot is cleared only if it still holds this job, so an old poller that finishes late
        // does not erase its replacement.
        k.invokeOnCompletion { if (SharedState.current === k) SharedState.current = null }
        SharedState.current = k
    }

    /** The products, the signed-in user and the payment methods the launch config allows. */
    private suspend fun load() {
        val user = router.userState.value
        // authBeforePayment becomes true when no user is signed in.
        uiState.update { PaywallScreenState.`copy$default`(it, user, null, null, null, null, null, user == null, null, false, null, 1918) }
        // Products and methods are fetched in turn; if either call throws, neither is stored and
        // the earlier state stays.
        try {
            val products = repository.products()
            val methods = repository.paymentMethods()
            uiState.update {
                PaywallScreenState.`copy$default`(it, null, null, products, null, methods, null, false, null, false, null, 2011)
            }
        } catch (e: Exception) {
            // No products: nothing below the header is shown.
            android.util.Log.e("Pro products", e.toString(), e)
        }
    }

    /** Creates the order on the backend and hands it to the payment SDK; Pro follows a paid order only. */
    private suspend fun pay(product: ProductInfo, method: PaymentType, context: ProContext) {
        // Tracked before the order exists, so purchases whose order fails are counted too.
        analytics.track("pro_purchase", context.source)
        val order = try {
            repository.createOrder(product.id, method)
        } catch (e: Exception) {
            // OrderCreationFailure ends this purchase; BackEvent2 later returns it to EmptyState.
            uiState.update { PaywallScreenState.`copy$default`(it, null, null, null, null, null, null, false, OrderCreationFailure(e), false, null, 1791) }
            return
        }
        uiState.update { PaywallScreenState.`copy$default`(it, null, null, null, null, null, null, false, ReadyState, false, null, 1791) }
        try {
            when (method) {
                // payV2 is a blocking call, so it runs on the repository's dispatcher rather than
                // on the caller's thread.
                PaymentType.ALI_PAY -> withContext(repository.dispatcher) {
                    PayTask(context.activity).payV2(order.toString(), true)
                }
                PaymentType.WE_CHAT -> preferences.startPayment(context.activity, order.toString())
            }
            // The SDK results are ignored and the backend's paid check on orderId decides; an
            // unpaid order goes to the catch below as PaymentFailure.
            if (!repository.isOrderPaid(order.getString("orderId"))) {
                throw IllegalStateException("order " + order.getString("orderId") + " is not paid")
            }
            // Its Result is not checked; the next update reads whatever repository.proStateFlow
            // holds after the refresh.
            refreshProState()
            uiState.update { PaywallScreenState.`copy$default`(it, null, repository.proStateFlow.value, null, null, null, null, false, EmptyState, false, ProCompletedState, 765) }
        } catch (e: Exception) {
            // Cancellation is rethrown, so a cancelled coroutine stops instead of showing a
            // PaymentFailure.
            if (e is kotlinx.coroutines.CancellationException) throw e
            uiState.update { PaywallScreenState.`copy$default`(it, null, null, null, null, null, null, false, PaymentFailure(e), false, null, 1791) }
        }
    }

    // The calls the Pro page makes.

    fun onResume() = onEvent(ReviewEvent)

    /**
     * Once a failure message has been shown, a failed purchase returns to EmptyState.
     */
    fun onMessageShown() = onEvent(BackEvent2)

    /** Without a signed-in user the page asks for sign-in first; else the order is paid for. */
    fun purchase(activity: Activity, source: String?, state: PaywallScreenState, onSignIn: () -> Unit) {
        // Sign-in is decided from the state passed in, not from uiState.
        if (state.user == null) {
            onSignIn()
            return
        }
        onEvent(ProContext(activity, source))
    }

    /** Asks the backend for the Pro state again; a user who is not Pro is told so. */
    fun restore(state: PaywallScreenState, onSignIn: () -> Unit, messageHost: ToastHelper, close: (Boolean) -> Unit) {
        if (state.user == null) {
            onSignIn()
            return
        }
        viewModelScope.launch {
            val pro = refreshProState().getOrNull()
            // Only a non-zero vipType closes the page with true; a failed fetch counts as not Pro
            // and shows the message.
            if (pro != null && pro.vipType != 0) close(true) else messageHost.showResource(com.mellarel.lumefilm.R.string.pro_restore_not_pro)
        }
    }
}
