/*
 * Holds the eight values of a screen's state, including the onAction callback, as one value object
 * that is compared, hashed and printed field by field. copy builds a changed instance from an
 * existing one, using a bit mask that chooses, per field, whether to keep the old value or take
 * the argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScreenState {
    public final AccountState user;
    public final ExpiryHolder proState;
    public final UsernameState usernameState;
    public final AccountFlowAction userIdAuthState;
    public final boolean isDeletingAccount;
    public final Function1 onAction;
    public final Throwable error;
    public final boolean returnToLaunch;

    public ScreenState(AccountState user, ExpiryHolder proState, UsernameState usernameState, AccountFlowAction userIdAuthState, boolean isDeletingAccount, Function1 onAction, Throwable error, boolean returnToLaunch) {
        this.user = user;
        this.proState = proState;
        this.usernameState = usernameState;
        this.userIdAuthState = userIdAuthState;
        this.isDeletingAccount = isDeletingAccount;
        this.onAction = onAction;
        this.error = error;
        this.returnToLaunch = returnToLaunch;
    }

    /**
     * A set bit keeps the existing field and a clear bit takes the argument: 1 user, 2 proState, 4
     * usernameState, 8 userIdAuthState, 16 isDeletingAccount, 64 error, 128 returnToLaunch. For
     * example, mask 239 keeps everything except isDeletingAccount, which comes from the argument.
     */
    public static ScreenState copy(ScreenState state, AccountState user, ExpiryHolder proState, UsernameState usernameState, AccountFlowAction userIdAuthState, boolean isDeletingAccount, Throwable error, int mask) {
        AccountState user1 = (mask & 1) != 0 ? state.user : user;
        ExpiryHolder proState1 = (mask & 2) != 0 ? state.proState : proState;
        UsernameState usernameState1 = (mask & 4) != 0 ? state.usernameState : usernameState;
        AccountFlowAction userIdAuthState1 = (mask & 8) != 0 ? state.userIdAuthState : userIdAuthState;
        boolean isDeletingAccount1 = (mask & 16) != 0 ? state.isDeletingAccount : isDeletingAccount;
        // onAction has no parameter, so it is always carried over from the existing state.
        Function1 onAction = state.onAction;
        Throwable error1 = (mask & 64) != 0 ? state.error : error;
        // returnToLaunch has no parameter either: without bit 128 it becomes true.
        boolean returnToLaunch = (mask & 128) != 0 ? state.returnToLaunch : true;
        state.getClass();
        return new ScreenState(user1, proState1, usernameState1, userIdAuthState1, isDeletingAccount1, onAction, error1, returnToLaunch);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScreenState) {
                ScreenState state = (ScreenState) obj;
                // onAction is compared with equals directly, so it must be non-null, while the
                // other object fields go through Intrinsics.areEqual.
                if (Intrinsics.areEqual(this.user, state.user) && Intrinsics.areEqual(this.proState, state.proState) && Intrinsics.areEqual(this.usernameState, state.usernameState) && Intrinsics.areEqual(this.userIdAuthState, state.userIdAuthState) && this.isDeletingAccount == state.isDeletingAccount && this.onAction.equals(state.onAction) && Intrinsics.areEqual(this.error, state.error) && this.returnToLaunch == state.returnToLaunch) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AccountState user = this.user;
        // Uses a chain with multiplier 31. Only user and error are null-checked, so proState,
        // usernameState, userIdAuthState and onAction must be non-null for hashCode to succeed.
        int hashCode = (user == null ? 0 : user.hashCode()) * 31;
        int hashCode2 = (this.proState.hashCode() + hashCode) * 31;
        int hashCode3 = (this.usernameState.hashCode() + hashCode2) * 31;
        int hashCode4 = ExceptionFactory.hashObject(HashHelper.hashBoolean((this.userIdAuthState.hashCode() + hashCode3) * 31, 31, this.isDeletingAccount), 31, this.onAction);
        Throwable error = this.error;
        int hashCode5 = (hashCode4 + (error != null ? error.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.returnToLaunch) + hashCode5;
    }

    @Override
    public final String toString() {
        return "Screen(user=" + this.user + ", proState=" + this.proState + ", usernameState=" + this.usernameState + ", userIdAuthState=" + this.userIdAuthState + ", isDeletingAccount=" + this.isDeletingAccount + ", onAction=" + this.onAction + ", error=" + this.error + ", returnToLaunch=" + this.returnToLaunch + ")";
    }
}
