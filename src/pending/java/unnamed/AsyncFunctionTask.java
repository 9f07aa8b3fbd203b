/*
 * Task step that applies the stored asynchronous function to an input to obtain a future, and
 * passes that future on through r.
 */
package unnamed;

public final class AsyncFunctionTask extends w2 {
  @Override
  public final Object q(Object function, Object input) {
    wf asyncFunction = (wf) function;
    oo2 apply = asyncFunction.apply(input);
    if (apply != null) {
      return apply;
    }
    // When apply yields null, the message suggesting immediateFuture(null) is formatted with the
    // function, handed to i45.r, and null is returned.
    i45.r(
        zf6.a(
            "AsyncFunction.apply returned null instead of a Future. Did you mean to return"
                + " immediateFuture(null)? %s",
            asyncFunction));
    return null;
  }

  @Override
  public final void r(Object future) {
    m((oo2) future);
  }

  public AsyncFunctionTask(oo2 future, Object function) {
    super(future, function);
  }
}
