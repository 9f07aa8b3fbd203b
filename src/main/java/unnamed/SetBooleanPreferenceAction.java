package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that writes one boolean into DataStore MutablePreferences under keyName.
 */
public final class SetBooleanPreferenceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String keyName;
    public Object preferences;
    public final Boolean value;

    public SetBooleanPreferenceAction(String keyName, Boolean value, Continuation continuation) {
        super(2, continuation);
        this.keyName = keyName;
        this.value = value;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        SetBooleanPreferenceAction setBooleanPreferenceAction = new SetBooleanPreferenceAction(this.keyName, this.value, continuation);
        // The preferences to edit arrive as the first lambda argument and are kept for
        // invokeSuspend.
        setBooleanPreferenceAction.preferences = obj;
        return setBooleanPreferenceAction;
    }

    public final Object invoke(Object obj, Object obj2) {
        SetBooleanPreferenceAction setBooleanPreferenceAction = (SetBooleanPreferenceAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so Unit is returned directly after it runs.
        setBooleanPreferenceAction.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // Rethrows a failure passed in on resume before the preferences are touched.
        ResultKt.throwOnFailure(obj);
        Preferences.Key booleanKey = PreferencesKeys.booleanKey(this.keyName);
        Boolean bool = this.value;
        // a null value clears the key
        if (bool != null) {
            mutablePreferences.set(booleanKey, bool);
        } else {
            mutablePreferences.remove(booleanKey);
        }
        return Unit.INSTANCE;
    }
}
