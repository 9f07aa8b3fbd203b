/*
 * Coroutine continuation for EyedropperKt.sampleColorAt, holding the states and callback it keeps
 * across suspension.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class SuspendCallState extends cn0 {
  public MutableState leftState;
  public MutableState rightState;
  public Function1 callback;
  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of label marks the re-entry below as a resume of this continuation.
    this.label |= Integer.MIN_VALUE;
    return EyedropperKt.sampleColorAt(
      null, null, null, 0L, this
    );
  }

  public SuspendCallState(an0 completion) {
    super(completion);
  }
}
