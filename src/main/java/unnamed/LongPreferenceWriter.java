package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LongPreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final String key;
   public final Long value;

   public LongPreferenceWriter(String key, Long value, Continuation completion) {
      // Arity 2: the preferences and the continuation.
      super(2, completion);
      this.key = key;
      this.value = value;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      LongPreferenceWriter writer = new LongPreferenceWriter(this.key, this.value, completion);
      writer.scope = scope;
      return writer;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      // Runs on a fresh copy bound to these preferences, without suspending, and always returns
      // Unit.
      LongPreferenceWriter writer = (LongPreferenceWriter)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      writer.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      MutablePreferences preferences = (MutablePreferences)this.scope;
      // A failed result is rethrown before any write.
      ResultKt.throwOnFailure($result);
      Preferences.Key preferenceKey = PreferencesKeys.longKey(this.key);
      Long newValue = this.value;
      // A null value removes the key. Otherwise the long is stored under it.
      if (newValue != null) {
         preferences.set(preferenceKey, newValue);
      } else {
         preferences.remove(preferenceKey);
      }

      return Unit.INSTANCE;
   }
}
