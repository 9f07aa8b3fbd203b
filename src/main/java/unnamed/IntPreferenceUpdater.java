/*
 * Suspend lambda that edits a preferences store: it writes an Int under a fixed key name, or
 * deletes that key when the value is null. The name and value are fixed at construction. create
 * copies them into a fresh instance and attaches the MutablePreferences receiver. invoke runs that
 * instance straight through, since the body never suspends, and returns Unit.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IntPreferenceUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
  public final String key;
  public final Integer value;
  public Object preferences;

  public IntPreferenceUpdater(String str, Integer num, Continuation continuation) {
    super(2, continuation);
    this.key = str;
    this.value = num;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    IntPreferenceUpdater intPreferenceUpdater = new IntPreferenceUpdater(this.key, this.value, continuation);
    // The receiver is kept in a field because invokeSuspend only receives the resume result, not
    // the preferences being edited.
    intPreferenceUpdater.preferences = obj;
    return intPreferenceUpdater;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    IntPreferenceUpdater updater = (IntPreferenceUpdater) create((MutablePreferences) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    updater.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
    ResultKt.throwOnFailure(obj);
    // The typed key is rebuilt from the name on each run; a null value removes the entry under
    // that name instead of writing a value.
    Preferences.Key key = PreferencesKeys.intKey(this.key);
    Integer num = this.value;
    if (num != null) {
      mutablePreferences.set(key, num);
    } else {
      mutablePreferences.remove(key);
    }
    return Unit.INSTANCE;
  }
}
