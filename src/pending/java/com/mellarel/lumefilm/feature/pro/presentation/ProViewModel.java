/*
 * Turns screen intents into ProState updates and coroutines in the view model scope, all through
 * onIntent. The constructor seeds the state from the user repository's current user and theme
 * values, a one-element list holding PaymentMethod.AliPay, and an idle purchase status. Selection
 * intents copy the state only when the value actually changes. Pay marks a purchase in progress
 * before launching the purchase job, and Dismiss clears only error statuses. Every state change
 * retries compareAndSet, so concurrent intents do not lose each other's updates.
 */
package com.mellarel.lumefilm.feature.pro.presentation;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Collections;

import unnamed.DataStoreSource;
import unnamed.Dismiss;
import unnamed.EqualityUtil;
import unnamed.ErrorPurchase;
import unnamed.ErrorRestore;
import unnamed.IdleState;
import unnamed.LaunchHelper;
import unnamed.LaunchJobHolder;
import unnamed.MutableStateFlowFactory;
import unnamed.MutableStateFlowLike;
import unnamed.Navigator;
import unnamed.NavigationState;
import unnamed.Pay;
import unnamed.PaymentGateway;
import unnamed.PaymentMethod;
import unnamed.PaymentRepository;
import unnamed.ProState;
import unnamed.ProIntent;
import unnamed.ProductOption;
import unnamed.ProgressPurchase;
import unnamed.ProgressRestore;
import unnamed.PurchaseStatus;
import unnamed.RenderPreviewJob;
import unnamed.Restore;
import unnamed.RestoreCoroutine;
import unnamed.SelectPaymentMethod;
import unnamed.SelectProduct;
import unnamed.StateFlowLike;
import unnamed.Support;
import unnamed.TextLayerCoroutine;
import unnamed.ThemeHolder;
import unnamed.ThemeState;
import unnamed.UnreachableHandler;
import unnamed.User;
import unnamed.UserRepository;

@StabilityInferred(parameters = 0)
public final class ProViewModel extends ViewModel {
    public final DataStoreSource userPrefs;
    public final PaymentRepository paymentRepository;
    public final NavigationState analytics;
    public final UserRepository userRepository;
    public final PaymentGateway paymentGateway;
    public final Navigator navigator;
    public final MutableStateFlowLike mutableState;
    public final StateFlowLike state;
    public final ThemeState themeState;
    public LaunchJobHolder purchaseJob;
    public LaunchJobHolder restoreJob;

    public ProViewModel(DataStoreSource userPrefs, PaymentRepository paymentRepository, NavigationState analytics, UserRepository userRepository, PaymentGateway paymentGateway, Navigator navigator) {
        this.userPrefs = userPrefs;
        this.paymentRepository = paymentRepository;
        this.analytics = analytics;
        this.userRepository = userRepository;
        this.paymentGateway = paymentGateway;
        this.navigator = navigator;
        // userRepository must also be a ThemeHolder; otherwise these casts throw
        // ClassCastException during construction.
        MutableStateFlowLike flow = MutableStateFlowFactory.create(new ProState(
                (User) ((ThemeHolder) userRepository).user.flow
                        .getValue(), (ThemeState) ((ThemeHolder) userRepository).theme.flow
                        .getValue(), null, null, Collections.singletonList(PaymentMethod.AliPay), null, false, IdleState.INSTANCE, true, null
        ));
        this.mutableState = flow;
        this.state = new StateFlowLike(flow);
        // Reads the theme flow value once, so this field keeps the construction-time theme even if
        // the flow later changes.
        this.themeState = (ThemeState) ((ThemeHolder) userRepository).theme.flow.getValue();
    }

    public final void onIntent(ProIntent intent) {
        boolean isSelectProduct = intent instanceof SelectProduct;
        MutableStateFlowLike flow = this.mutableState;
        // Each update retries until compareAndSet succeeds against the latest state.
        if (isSelectProduct) {
            ProductOption product = ((SelectProduct) intent).product;
            // Reselecting the current product, as judged by EqualityUtil.areEqual, returns before
            // any copy, so subscribers see no new state.
            if (EqualityUtil.areEqual(product, ((ProState) flow.getValue()).selectedProduct)) {
                return;
            }
            Object value;
            do {
                value = flow.getValue();
            } while (!flow.compareAndSet(value, ProState.copy((ProState) value, null, null, null, product, null, null, false, null, false, null, 2039)));
        } else if (intent instanceof SelectPaymentMethod) {
            PaymentMethod method = ((SelectPaymentMethod) intent).method;
            // Compared with ==, so picking the current method again is a no-op.
            if (method == ((ProState) flow.getValue()).paymentMethod) {
                return;
            }
            Object value;
            do {
                value = flow.getValue();
            } while (!flow.compareAndSet(value, ProState.copy((ProState) value, null, null, null, null, null, method, false, null, false, null, 1983)));
        } else if (intent instanceof Pay) {
            ProState proState = (ProState) flow.getValue();
            ProductOption product = proState.selectedProduct;
            PaymentMethod method;
            // Pay needs both a product and a method; the assignment in the condition captures the
            // method for the job. For example, with a product chosen but paymentMethod null,
            // nothing happens.
            if (product != null && (method = proState.paymentMethod) != null) {
                PurchaseStatus purchaseStatus = proState.purchaseStatus;
                // A running purchase or restore blocks another purchase, so repeated Pay intents
                // start one job.
                if ((purchaseStatus instanceof ProgressPurchase) || (purchaseStatus instanceof ProgressRestore)) {
                    return;
                }
                Object value;
                do {
                    value = flow.getValue();
                } while (!flow.compareAndSet(value, ProState.copy((ProState) value, null, null, null, null, null, null, false, ProgressPurchase.INSTANCE, false, null, 1791)));
                // Launched after the status becomes ProgressPurchase, so a Pay arriving before the
                // job starts already sees the in-progress status. The job uses the product and
                // method read above, not later selections.
                LaunchHelper.launch(ViewModelKt.getViewModelScope(this), null, null, new RenderPreviewJob(this, product, method, intent, null, 25), 3);
            }
        } else if (intent.equals(Dismiss.INSTANCE)) {
            PurchaseStatus purchaseStatus = ((ProState) flow.getValue()).purchaseStatus;
            // Only ErrorPurchase or ErrorRestore go back to idle; idle or in-progress statuses are
            // left alone.
            if (!(purchaseStatus instanceof ErrorPurchase) && !(purchaseStatus instanceof ErrorRestore)) {
                return;
            }
            Object value;
            do {
                value = flow.getValue();
            } while (!flow.compareAndSet(value, ProState.copy((ProState) value, null, null, null, null, null, null, false, IdleState.INSTANCE, false, null, 1791)));
        } else if (intent.equals(Restore.INSTANCE)) {
            // restoreJob is never reset in this class, so only the first Restore intent launches a
            // job and later ones do nothing.
            if (this.restoreJob == null) {
                this.restoreJob = LaunchHelper.launch(ViewModelKt.getViewModelScope(this), null, null, new RestoreCoroutine(this, null, 8), 3);
            }
        } else if (intent.equals(Support.INSTANCE)) {
            // No guard here: each Support intent launches a new coroutine.
            LaunchHelper.launch(ViewModelKt.getViewModelScope(this), null, null, new TextLayerCoroutine(this, null), 3);
        } else {
            // Any intent type not matched by the branches above ends here.
            UnreachableHandler.unreachable();
        }
    }
}
