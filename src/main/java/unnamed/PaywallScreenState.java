/*
 * Holds one immutable snapshot of a paywall screen, covering the account, pro status, product and
 * payment choices, purchase progress and exit handling. New snapshots come from copy$default,
 * which keeps the old value of each field whose mask bit is set and takes the passed argument
 * otherwise. equals, hashCode and toString all cover the ten fields. toString also writes a fixed
 * productsFailure=null entry that has no backing field.
 */
package unnamed;

import java.util.List;

import com.mellarel.lumefilm.data.data.UserProStateData;

public final class PaywallScreenState {
    public final AccountState user;
    public final UserProStateData proState;
    public final List products;
    public final ProductInfo product;
    public final List paymentMethods;
    public final PaymentType paymentMethod;
    public final boolean authBeforePayment;
    public final ScreenState8 purchaseState;
    public final boolean showExitConfirmation;
    public final ExitEvent exitEvent;

    public PaywallScreenState(AccountState userEntity, UserProStateData proStatus, List list, ProductInfo productInfo, List list2, PaymentType networkListener, boolean authBeforePayment, ScreenState8 screenState8, boolean showExitConfirmation, ExitEvent exitEvent) {
        this.user = userEntity;
        this.proState = proStatus;
        this.products = list;
        this.product = productInfo;
        this.paymentMethods = list2;
        this.paymentMethod = networkListener;
        this.authBeforePayment = authBeforePayment;
        this.purchaseState = screenState8;
        this.showExitConfirmation = showExitConfirmation;
        this.exitEvent = exitEvent;
    }

    /**
     * Each mask bit keeps one old field: 1 user, 2 proState, 4 products, 8 product, 32
     * paymentMethods, 64 paymentMethod, 128 authBeforePayment, 256 purchaseState, 512
     * showExitConfirmation, 1024 exitEvent; bit 16 selects nothing. For example, mask 1025 keeps
     * user and exitEvent and takes the other eight fields from the arguments, while mask 0 takes
     * every field from the arguments.
     */
    public static PaywallScreenState copy$default(PaywallScreenState paywallScreenState, AccountState userEntity, UserProStateData proStatus, List list, ProductInfo productInfo, List immutableList2, PaymentType networkListener, boolean authBeforePayment, ScreenState8 screenState8, boolean showExitConfirmation, ExitEvent exitEvent, int mask) {
        AccountState userEntity2 = (mask & 1) != 0 ? paywallScreenState.user : userEntity;
        UserProStateData proStatus2 = (mask & 2) != 0 ? paywallScreenState.proState : proStatus;
        List list2 = (mask & 4) != 0 ? paywallScreenState.products : list;
        ProductInfo productInfo2 = (mask & 8) != 0 ? paywallScreenState.product : productInfo;
        // getClass() is called only for its side effect: a null source object throws
        // NullPointerException here, even when no mask bit read it earlier.
        paywallScreenState.getClass();
        List list3 = (mask & 32) != 0 ? paywallScreenState.paymentMethods : immutableList2;
        PaymentType networkListener2 = (mask & 64) != 0 ? paywallScreenState.paymentMethod : networkListener;
        boolean newAuthBeforePayment = (mask & 128) != 0 ? paywallScreenState.authBeforePayment : authBeforePayment;
        ScreenState8 newPurchaseState = (mask & 256) != 0 ? paywallScreenState.purchaseState : screenState8;
        boolean newShowExitConfirmation = (mask & 512) != 0 ? paywallScreenState.showExitConfirmation : showExitConfirmation;
        ExitEvent exitEvent2 = (mask & 1024) != 0 ? paywallScreenState.exitEvent : exitEvent;
        paywallScreenState.getClass();
        return new PaywallScreenState(userEntity2, proStatus2, list2, productInfo2, list3, networkListener2, newAuthBeforePayment, newPurchaseState, newShowExitConfirmation, exitEvent2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaywallScreenState)) {
            return false;
        }
        PaywallScreenState paywallScreenState = (PaywallScreenState) obj;
        // user, proState, products, product, purchaseState and exitEvent go through Objects.equals
        // and tolerate null. paymentMethods is dereferenced directly, so it must be non-null on
        // this side. paymentMethod is compared by identity.
        if (!java.util.Objects.equals(this.user, paywallScreenState.user) || !java.util.Objects.equals(this.proState, paywallScreenState.proState) || !java.util.Objects.equals(this.products, paywallScreenState.products) || !java.util.Objects.equals(this.product, paywallScreenState.product) || !this.paymentMethods.equals(paywallScreenState.paymentMethods) || this.paymentMethod != paywallScreenState.paymentMethod || this.authBeforePayment != paywallScreenState.authBeforePayment || !java.util.Objects.equals(this.purchaseState, paywallScreenState.purchaseState) || this.showExitConfirmation != paywallScreenState.showExitConfirmation || !java.util.Objects.equals(this.exitEvent, paywallScreenState.exitEvent)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31. A null user, products, product,
     * paymentMethod or exitEvent contributes 0, while proState, paymentMethods and purchaseState
     * are dereferenced and must be non-null.
     */
    public final int hashCode() {
        AccountState userEntity = this.user;
        int hashCode = (userEntity == null ? 0 : userEntity.hashCode()) * 31;
        int hashCode2 = (this.proState.hashCode() + hashCode) * 31;
        List list = this.products;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        ProductInfo productInfo = this.product;
        // 961 = 31 * 31, covering the always-null productsFailure slot
        int withMethods = ((hashCode3 + (productInfo == null ? 0 : productInfo.hashCode())) * 961 + this.paymentMethods.hashCode()) * 31;
        PaymentType networkListener = this.paymentMethod;
        // Boolean fields are folded in after the running total has been multiplied by 31.
        int withAuth = (((withMethods + (networkListener == null ? 0 : networkListener.hashCode())) * 31) + Boolean.hashCode(this.authBeforePayment)) * 31;
        int withExitConfirmation = (((this.purchaseState.hashCode() + withAuth) * 31) + Boolean.hashCode(this.showExitConfirmation)) * 31;
        ExitEvent exitEvent = this.exitEvent;
        // exitEvent is added last with no further multiply, so it is the lowest-weight term of the
        // sum.
        return withExitConfirmation + (exitEvent != null ? exitEvent.hashCode() : 0);
    }

    /**
     * The label printed is "Screen(", not the class name, so logs show this state under that
     * prefix.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Screen(user=");
        sb.append(this.user);
        sb.append(", proState=");
        sb.append(this.proState);
        sb.append(", products=");
        sb.append(this.products);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", productsFailure=null, paymentMethods=");
        sb.append(this.paymentMethods);
        sb.append(", paymentMethod=");
        sb.append(this.paymentMethod);
        sb.append(", authBeforePayment=");
        sb.append(this.authBeforePayment);
        sb.append(", purchaseState=");
        sb.append(this.purchaseState);
        sb.append(", showExitConfirmation=");
        sb.append(this.showExitConfirmation);
        sb.append(", exitEvent=");
        sb.append(this.exitEvent);
        sb.append(")");
        return sb.toString();
    }
}
