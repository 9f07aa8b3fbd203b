package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CoViewModel(
    val savedState: SavedStateHandle,
    val scope: CoroutineScope,
    val settings: SettingsStore2,
    val repository: CoRepository,
    val analytics: AnalyticsTracker,
    val router: AppRouter,
    val preferences: WeChatPayBridge,
    val purchaseManager: RefreshProStateUseCase
) : ViewModel() {

    var collectJob: Job? = null
    var loadJob: Job? = null

    /**
     * Seeded once from the router's current values; later router changes are not copied in by this
     * initializer.
     */
    val uiState = MutableStateFlow(PaywallScreenState(
        user = (router as DefaultAppRouter).userStateFlow.value,
        proState = (router as DefaultAppRouter).proStateFlow.value,
        products = null,
        product = null,
        paymentMethods = listOf(NetworkListener.AliPay),
        paymentMethod = null,
        authBeforePayment = false,
        purchaseState = EmptyState,
        showExitConfirmation = true,
        exitEvent = null
    ))
    val derivedState = uiState.asStateFlow()
    val userState = (router as DefaultAppRouter).proStateFlow.value

    init {
        // The saved "co" flag survives recreation, so this work restarts only when enableCo ran
        // earlier.
        if (savedState.get<Boolean>("co") == true) {
            viewModelScope.launch(block = FetchDeviceInfoBlock(this, null, 0))
        }
    }

    suspend fun ensureCoEnabled() {
        val coEnabled = savedState.get<Boolean>("co")
        if (coEnabled != true) {
            return
        }
        val uh = purchaseManager.execute(UnlockParams(1))
        // Only a Success holding PendingStatus sets the exit event; RottenFailure is ignored and
        // any other result throws.
        if (uh is Success) {
            if (uh.value is PendingStatus) {
                uiState.update { it.copy(exitEvent = ProCompletedState) }
            }
        } else if (uh !is RottenFailure) {
            CompatHelper.throwUnsupported()
        }
    }

    fun onEvent(ni: ProState) {
        if (ni is ChangeProduct) {
            val a = ni.product
            if (a != uiState.value.product) {
                uiState.update { it.copy(product = a) }
            }
        } else if (ni is ChangePaymentMethod) {
            val a = ni.method
            if (a != uiState.value.paymentMethod) {
                uiState.update { it.copy(paymentMethod = a) }
            }
        } else if (ni is ProContext) {
            val value = uiState.value
            val d: NoteItem = value.product ?: return
            val f = value.paymentMethod ?: return
            val h = value.purchaseState
            // A purchase already in ClearedState or ReadyState is not started again.
            if (h is ClearedState || h is ReadyState) return
            // Set before launching so a repeated event in the meantime hits the guard above and
            // returns.
            uiState.update { it.copy(purchaseState = ClearedState) }
            viewModelScope.launch(block = StatePollerBlock(this, d, f, ni, null, 23))
        } else if (ni == BackEvent2) {
            val h = uiState.value.purchaseState
            // Back only clears failure states; a purchase in progress keeps its state.
            if (h is OrderCreationFailure || h is PaymentFailure) {
                uiState.update { it.copy(purchaseState = EmptyState) }
            }
        } else if (ni == ReviewEvent) {
            // collectJob is never reset here, so this launches at most once per instance.
            if (collectJob == null) {
                collectJob = viewModelScope.launch(block = FetchDeviceInfoBlock(this, null, 8))
            }
        } else if (ni == ShareEvent) {
            viewModelScope.launch(block = CoProductBlock(this, null))
        } else if (ni == RetryEvent) {
            viewModelScope.launch(block = FetchDeviceInfoBlock(this, null, 9))
        } else {
            CompatHelper.throwUnsupported()
        }
    }

    fun enableCo() {
        savedState["co"] = true

        // Cancels the job from the previous call so at most one EnableCoBlock job remains running.
        SharedState.current?.cancel(null)

        val dj = EnableCoBlock(this, null)
        val k = scope.launch(block = dj)
        k.invokeOnCompletion(DispatchingFunction12(13))
        // The completion handler is attached before the job is published here.
        SharedState.current = k
    }
}
