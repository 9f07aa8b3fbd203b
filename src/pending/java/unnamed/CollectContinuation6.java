/*
 * Continuation frame for SwitchingFlow.collect: on resume it stores the result, sets label's top
 * bit, and re-enters collect with itself.
 */
package unnamed;

public final class CollectContinuation6 extends cn0 {
  public Object result;
  public final SwitchingFlow flow;
  public int label;

  public CollectContinuation6(SwitchingFlow switchingFlow, an0 continuation) {
    super(continuation);
    this.flow = switchingFlow;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.flow.collect(null, this);
  }
}
