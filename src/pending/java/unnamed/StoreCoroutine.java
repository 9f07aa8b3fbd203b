/*
 * Coroutine body for SettingsViewModel with three variants chosen by kind. Variant 0 puts a new
 * UserEntity into the view model's uiState, and variant 1 puts in a new list. Any other variant
 * passes three SettingsFlowCollector jobs, numbered 0 to 2, to ie5.d with the given scope. create
 * copies the coroutine with the same kind and stores the argument in value; invoke builds such a
 * copy and runs invokeSuspend on it at once.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class StoreCoroutine extends nd4 implements Function2 {
    public final int kind;
    public Object value;
    public final SettingsViewModel store;

    public StoreCoroutine(SettingsViewModel settingsViewModel, an0 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.store = settingsViewModel;
    }

    /**
     * Each call returns a fresh instance, so the argument stored in value belongs to a single run
     * and is not shared between runs.
     */
    @Override
    public final an0 create(Object obj, an0 continuation) {
        switch (this.kind) {
            case 0: {
                StoreCoroutine coroutine = new StoreCoroutine(this.store, continuation, 0);
                coroutine.value = obj;
                return coroutine;
            }
            case 1: {
                StoreCoroutine coroutine = new StoreCoroutine(this.store, continuation, 1);
                coroutine.value = obj;
                return coroutine;
            }
            default: {
                StoreCoroutine coroutine = new StoreCoroutine(this.store, continuation, 2);
                coroutine.value = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        go4 unit = go4.a;
        // The first argument is cast according to kind, to UserEntity, List or ko0, so an argument
        // of the wrong type throws ClassCastException. The result of invokeSuspend is dropped and
        // go4.a is returned.
        switch (i) {
            case 0: {
                StoreCoroutine coroutine = (StoreCoroutine) create((UserEntity) obj, (an0) obj2);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                StoreCoroutine coroutine = (StoreCoroutine) create((List) obj, (an0) obj2);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                StoreCoroutine coroutine = (StoreCoroutine) create((ko0) obj, (an0) obj2);
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        go4 unit = go4.a;
        SettingsViewModel settingsViewModel = this.store;
        Object obj2 = this.value;
        switch (i) {
            case 0:
                UserEntity user = (UserEntity) obj2;
                // qd6.b is applied to the resume value before any state is read.
                qd6.b(obj);
                u94 uiState = settingsViewModel.uiState;
                Object value;
                List list;
                // Builds a SettingsUiState from the new user and the current list and offers it to
                // uiState.k, reading the state again and retrying whenever k returns false.
                do {
                    value = uiState.getValue();
                    SettingsUiState settingsUiState = (SettingsUiState) value;
                    list = settingsUiState.list;
                    settingsUiState.getClass();
                } while (!uiState.k(value, new SettingsUiState(user, list)));
                return unit;
            case 1:
                List list2 = (List) obj2;
                qd6.b(obj);
                u94 uiState2 = settingsViewModel.uiState;
                Object value2;
                UserEntity user2;
                // Mirrors the user case: keeps the current user and swaps in list2, with the same
                // retry loop.
                do {
                    value2 = uiState2.getValue();
                    SettingsUiState settingsUiState2 = (SettingsUiState) value2;
                    user2 = settingsUiState2.user;
                    settingsUiState2.getClass();
                } while (!uiState2.k(value2, new SettingsUiState(user2, list2)));
                return unit;
            default:
                ko0 scope = (ko0) obj2;
                qd6.b(obj);
                // One SettingsFlowCollector per index 0, 1 and 2 goes to ie5.d in that order, each
                // with the scope, two nulls and 3.
                ie5.d(scope, null, null, new SettingsFlowCollector(settingsViewModel, null, 0), 3);
                ie5.d(scope, null, null, new SettingsFlowCollector(settingsViewModel, null, 1), 3);
                ie5.d(scope, null, null, new SettingsFlowCollector(settingsViewModel, null, 2), 3);
                return unit;
        }
    }
}
