/*
 * Coroutine context with no elements, shared through one INSTANCE: fold returns the initial value
 * untouched, get finds nothing for any key, minusKey returns itself and plus returns the other
 * context.
 */
package unnamed;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class EmptyContext2 implements CoroutineContext, Serializable {
  public static final EmptyContext2 INSTANCE = new EmptyContext2();

  @Override
  public final Object fold(Object obj, Function2 function2) {
    return obj;
  }

  @Override
  public final CoroutineContext.Element get(CoroutineContext.Key key) {
    return null;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    return 0;
  }

  @Override
  public final CoroutineContext minusKey(CoroutineContext.Key key) {
    return this;
  }

  @Override
  public final CoroutineContext plus(CoroutineContext context) {
    // Empty acts as the identity for plus, so combining with any context simply yields that
    // context.
    return context;
  }

  @Override // java.lang.Object
  public final String toString() {
    return "EmptyCoroutineContext";
  }
}
