/*
 * Shows a paywall screen whose state comes from a CoViewModel flow. The screen lists products, a
 * purchase button, payment methods and legal links, with a close icon on top. The purchase
 * callback reports how the screen ends: true when the state carries an exit event, false when the
 * user leaves. The back key and the close icon both go through handleBack, which may open an
 * ExitConfirmation dialog instead of leaving. The dialog flag lives in a remembered MutableState
 * so that handleBack, which is not composable, can set it.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.mellarel.lumefilm.R

/**
 * The onPurchaseRequested callback is not called here; it is passed on to viewModel.purchase and
 * viewModel.restore. The onTermsClick callback receives the string resource id of the link that
 * was tapped.
 */
@Composable
internal fun Pro(
    purchase: (Boolean) -> Unit,
    productId: String?,
    onTermsClick: (Int) -> Unit,
    onPurchaseRequested: () -> Unit,
    modifier: Modifier = Modifier
) {
    val viewModel: CoViewModel = hiltViewModel()
    // Keyed on the view model, so enableCo runs once for each view model instance and not on every
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.enableCo()
    }
    // The State holder is kept alongside the delegated value because handleBack takes the holder
    // and reads .value only when it runs. It therefore sees the state as it is at the moment of
    // the press.
    val uiState = viewModel.derivedState.collectAsStateWithLifecycle()
    val state by uiState
    // The effect restarts whenever exitEvent changes. It calls purchase(true) only for a non-null
    // value, so going back to null does nothing.
    LaunchedEffect(state.exitEvent) {
        if (state.exitEvent != null) {
            purchase(true)
        }
    }
    // Tracked again only when productId changes, and a null productId is tracked as well.
    LaunchedEffect(productId) {
        viewModel.analytics.track("pro_shown", productId)
    }
    val messageHost = LocalToaster.current
    // Takes the exception from either of the two failure states; any other purchaseState gives
    // null.
    val failure = (state.purchaseState as? OrderCreationFailure)?.exception ?: (state.purchaseState as? PaymentFailure)?.exception
    // The effect runs again only when the exception value changes. Each new exception is shown
    // once, and onMessageShown is called right after it is shown.
    LaunchedEffect(failure) {
        failure?.let {
            messageHost.showError(it)
            viewModel.onMessageShown()
        }
    }
    // Remembered, so the flag survives recomposition but resets when the screen leaves
    // composition.
    val exitConfirmationState = remember {
        mutableStateOf(false)
    }
    var showExitConfirmation by exitConfirmationState

    // The back key and the close icon share handleBack, so both ways out follow the same
    // confirmation rule.
    BackHandler {
        handleBack(
            viewModel = viewModel,
            purchase = purchase,
            state = uiState,
            showExitConfirmation = exitConfirmationState
        )
    }

    // onResume runs each time the lifecycle reaches RESUMED. Nothing is done on pause or dispose.
    LifecycleResumeEffect(Unit) {
        viewModel.onResume()
        onPauseOrDispose {
        }
    }

    // Precondition: the hosting activity must be a ComponentActivity, otherwise this cast throws.
    val activity = LocalActivity.current as ComponentActivity

    // The close Image is declared after the scrolling Column, so it is drawn above the content and
    // does not scroll with it.
    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.matchParentSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            }
            Spacer(modifier = Modifier.height(28.dp))
            // Everything below, down to the bottom spacers, appears only once products is
            // non-null. Until then the column holds only the top spacer.
            state.products?.let {
                Products(
                    products = it as List<ProductInfo>,
                    onProductSelected = { product -> viewModel.onEvent(ChangeProduct(product)) },
                    selectedProductId = state.product?.id,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(28.dp))
                PurchaseButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 29.dp).clickable
                    {
                        // Passes the state snapshot from this composition, together with the
                        // activity and the productId argument.
                        viewModel.purchase(activity, productId, state, onPurchaseRequested)
                    }
                )
                Spacer(modifier = Modifier.height(26.dp))
                PaymentMethods(
                    paymentMethods = state.paymentMethods as List<PaymentType>,
                    onPaymentMethodSelected = { paymentType -> viewModel.onEvent(ChangePaymentMethod(paymentType)) },
                    selectedPaymentMethod = state.paymentMethod,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(52.dp))
                Links(
                    onRestoreRequested = {
                        viewModel.restore(state, onPurchaseRequested, messageHost, purchase)
                    },
                    onTermsClick = onTermsClick,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 36.dp)
                )
                Spacer(modifier = Modifier.height(32.dp))
                // Adds space equal to the navigation bar inset, so the links can be scrolled clear
                // of the system bar.
                Spacer(modifier = Modifier.navigationBarsPadding())
            }
        }
        // Sits at the top-start corner; statusBarsPadding keeps it below the status bar.
        Image(
            painter = painterResource(R.drawable.feature_pro_close),
            contentDescription = stringResource(R.string.back),
            modifier = Modifier.statusBarsPadding().padding(
                horizontal = 22.dp,
                vertical = 10.dp
            ).clickable {
                handleBack(
                    viewModel = viewModel,
                    purchase = purchase,
                    state = uiState,
                    showExitConfirmation = exitConfirmationState
                )
            }
        )
    }

    // The dialog is shown outside the Box. Confirming leaves with purchase(false), while
    // cancelling closes the dialog and starts a purchase with the current state.
    if (showExitConfirmation) {
        ExitConfirmation(
            onConfirm = {
                showExitConfirmation = false
                purchase(false)
            },
            onCancel = {
                showExitConfirmation = false
                viewModel.purchase(activity, productId, state, onPurchaseRequested)
            }
        )
    }
}

// Asks for confirmation before leaving while a product and a payment method are selected.
private fun handleBack(
    viewModel: CoViewModel,
    purchase: (Boolean) -> Unit,
    state: State<PaywallScreenState>,
    showExitConfirmation: MutableState<Boolean>
) {
    // All three conditions must hold. For example, with a product and a payment method selected
    // but state.showExitConfirmation false, the screen leaves at once.
    if (state.value.showExitConfirmation && state.value.product != null && state.value.paymentMethod != null) {
        // The event is sent before the local dialog flag is set.
        viewModel.onEvent(ShareEvent)
        showExitConfirmation.value = true
        return
    }
    // Reached whenever the confirmation is not needed, so leaving always reports false.
    purchase(false)
}

/**
 * Draws a fixed 95 by 119 dp card. The unselected background is always drawn, and the selected
 * background fades in over it, so the selection change is a cross-fade rather than a swap.
 */
@Composable
private fun Product(
    name: String,
    priceText: String,
    originalPriceText: String?,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.size(95.dp, 119.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.feature_pro_product_background_unselected),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.matchParentSize()
        )

        AnimatedVisibility(
            visible = selected,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Image(
                painter = painterResource(R.drawable.feature_pro_product_background_selected),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.matchParentSize()
            )
        }

        Column(
            modifier = Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(text = name, fontSize = 11.sp, color = Color.White)
            Spacer(modifier = Modifier.height(14.dp))
            Text(text = priceText, fontSize = 25.sp, color = Color.White)
            Spacer(modifier = Modifier.height(14.dp))
            // A null, empty or whitespace-only original price shows no struck-through line.
            if (!originalPriceText.isNullOrBlank()) {
                Text(
                    text = originalPriceText,
                    color = Color(0xffebffc1),
                    fontSize = 9.sp,
                    style = LocalTextStyle.current.merge(
                        TextStyle(textDecoration = TextDecoration.LineThrough)
                    )
                )
            }
        }
    }
}

@Composable
private fun Products(
    products: List<ProductInfo>,
    onProductSelected: (ProductInfo) -> Unit,
    selectedProductId: String?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.height(110.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
        // Shows at most the first three products, so with five products only the first three are
        // drawn. If the selected id belongs to a later product, no card is highlighted.
        products
            .run {
                if (size > 3) {
                    take(3)
                } else {
                    this
                }
            }
            .forEach { product ->
                Product(
                    name = product.name,
                    priceText = product.price,
                    originalPriceText = product.originalPrice,
                    selected = product.id == selectedProductId,
                    modifier = Modifier.clickable {
                        // The card itself holds no selection state; it reports the tapped product
                        // and gets its highlight back through selectedProductId.
                        onProductSelected(product)
                    }
                )
            }
    }
}

/**
 * Has no click handling of its own; the caller's modifier supplies clickable. The semantics block
 * merges the image and the label into one accessibility node.
 */
@Composable
private fun PurchaseButton(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.semantics(mergeDescendants = true) {
        },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.feature_pro_purchase_button_background),
            contentDescription = null,
        )

        Text(text = stringResource(R.string.pro_purchase), fontSize = 14.sp, color = Color.White)
    }
}

/**
 * Swaps between two indicator images, each with its own content description, so the selection is
 * announced as well as drawn.
 */
@Composable
private fun PaymentMethod(
    selected: Boolean,
    modifier: Modifier = Modifier,
    @StringRes label: Int
) {
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {  },
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (selected) {
            Image(
                painter = painterResource(R.drawable.feature_pro_payment_method_selected),
                contentDescription = stringResource(R.string.selected)
            )
        } else {
            Image(
                painter = painterResource(R.drawable.feature_pro_payment_method_unselected),
                contentDescription = stringResource(R.string.unselected)
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = stringResource(label), fontSize = 12.sp, color = Color.White)
    }
}

@Composable
private fun PaymentMethods(
    paymentMethods: List<PaymentType>,
    onPaymentMethodSelected: (PaymentType) -> Unit,
    selectedPaymentMethod: PaymentType?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(40.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        paymentMethods.forEach {
            PaymentMethod(
                selected = it == selectedPaymentMethod,
                label = when (it) {
                    PaymentType.ALI_PAY -> R.string.payment_ali_pay
                    PaymentType.WE_CHAT -> R.string.payment_we_chat
                },
                modifier = Modifier.clickable {
                    onPaymentMethodSelected(it)
                }
            )
        }
    }
}

/**
 * Each of the three links passes its own string resource id to onTermsClick, so a single callback
 * can tell which one was tapped.
 */
@Composable
private fun Links(
    onRestoreRequested: () -> Unit,
    onTermsClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Built once and shared by all four texts. The restore text adds an underline on top of
        // it.
        val textStyle = LocalTextStyle.current.merge(
            TextStyle(
                color = Color(0xff666666),
                fontSize = 10.sp
            )
        )
        Text(
            text = stringResource(R.string.pro_terms_of_service),
            style = textStyle,
            modifier = Modifier.clickable {
                onTermsClick(R.string.pro_terms_of_service)
            }
        )
        Spacer(modifier = Modifier.width(6.dp))
        // A thin 0.6 by 9 dp bar that separates two links.
        Box(
            modifier = Modifier.size(0.6.dp, 9.dp).background(Color(0xff666666))
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = stringResource(R.string.pro_privacy_policy),
            style = textStyle,
            modifier = Modifier.clickable {
                onTermsClick(R.string.pro_privacy_policy)
            }
        )
        Spacer(modifier = Modifier.width(6.dp))
        Box(
            modifier = Modifier.size(0.6.dp, 9.dp).background(Color(0xff666666))
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = stringResource(R.string.pro_policy),
            style = textStyle,
            modifier = Modifier.clickable {
                onTermsClick(R.string.pro_policy)
            }
        )
        // The weighted spacer takes all remaining width and pushes the restore text to the end of
        // the row.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(R.string.pro_restore),
            modifier = Modifier.clickable(onClick = onRestoreRequested),
            style = textStyle.merge(
                TextStyle(textDecoration = TextDecoration.Underline)
            )
        )
    }
}

/**
 * The dialog ignores back presses and outside taps, and its onDismissRequest does nothing. It
 * closes only when the caller clears its flag inside onConfirm or onCancel.
 */
@Composable
private fun ExitConfirmation(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        ConfirmationDialogs(onConfirm, onCancel, 7).Content()
    }
}
