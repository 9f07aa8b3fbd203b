package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetStringPreferenceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final String value;
    public Object preferences;

    public SetStringPreferenceAction(String key, String value, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetStringPreferenceAction preferenceAction = new SetStringPreferenceAction(this.key, this.value, continuation);
        // Each invocation gets a fresh instance holding its MutablePreferences receiver, so calls
        // never share it.
        preferenceAction.preferences = obj;
        return preferenceAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetStringPreferenceAction preferenceAction = (SetStringPreferenceAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so running it directly completes the edit before Unit is
        // returned.
        preferenceAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // Rethrows if resumed with a failure result, before any edit is made.
        ResultKt.throwOnFailure(obj);
        Preferences.Key stringKey = PreferencesKeys.stringKey(this.key);
        String str = this.value;
        // A null value removes the key instead of storing it.
        if (str != null) {
            mutablePreferences.set(stringKey, str);
        } else {
            mutablePreferences.remove(stringKey);
        }
        return Unit.INSTANCE;
    }
}
