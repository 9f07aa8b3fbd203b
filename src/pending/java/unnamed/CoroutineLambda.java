/*
 * A two-argument suspend lambda bound to an AuthViewModel, with caseIndex choosing its body.
 * invoke follows the usual coroutine lambda pattern: create makes a fresh instance holding the
 * first argument in capturedValue, then invokeSuspend runs it. Case 0 writes a user into the view
 * model's UI state flow, and any other case launches two view model jobs in the given scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CoroutineLambda extends nd4 implements Function2 {
    public final int caseIndex;
    public Object capturedValue;
    public final AuthViewModel owner;

    public CoroutineLambda(AuthViewModel authViewModel, an0 continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.owner = authViewModel;
    }

    @Override
    public final an0 create(Object obj, an0 continuation) {
        // Each call returns a new instance, so one invocation's captured value is never shared
        // with another. Any non-zero case index becomes 1 in the copy.
        switch (this.caseIndex) {
            case 0:
                CoroutineLambda lambda0 = new CoroutineLambda(this.owner, continuation, 0);
                lambda0.capturedValue = obj;
                return lambda0;
            default:
                CoroutineLambda lambda1 = new CoroutineLambda(this.owner, continuation, 1);
                lambda1.capturedValue = obj;
                return lambda1;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        go4 unit = go4.a;
        switch (i) {
            case 0:
                // Both bodies end by returning Unit, so the result of invokeSuspend is dropped and
                // Unit is returned directly.
                CoroutineLambda lambda0 = (CoroutineLambda) create((UserEntity) obj, (an0) obj2);
                lambda0.invokeSuspend(unit);
                return unit;
            default:
                CoroutineLambda lambda1 = (CoroutineLambda) create((ko0) obj, (an0) obj2);
                lambda1.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        go4 unit = go4.a;
        AuthViewModel authViewModel = this.owner;
        Object obj2 = this.capturedValue;
        switch (i) {
            case 0:
                UserEntity userEntity = (UserEntity) obj2;
                qd6.b(obj);
                u94 mutableStateFlow = authViewModel.uiStateFlow;
                Object value;
                // Retry loop: rereads the current value and calls k with it and a copy carrying
                // userEntity, repeating until k returns true.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.k(value, AuthUiState.copy((AuthUiState) value, userEntity, false, null, null, null, 254)));
                return unit;
            default:
                ko0 coroutineScope = (ko0) obj2;
                qd6.b(obj);
                // Both jobs are started in the scope captured by create, with AuthViewModelLambda
                // cases 0 and 1; the body returns Unit right after the two calls.
                CoroutineLauncher.launchJob(coroutineScope, null, null, new AuthViewModelLambda(authViewModel, null, 0), 3);
                CoroutineLauncher.launchJob(coroutineScope, null, null, new AuthViewModelLambda(authViewModel, null, 1), 3);
                return unit;
        }
    }
}
