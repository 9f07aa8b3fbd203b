/*
 * Runs a Callable and routes its outcome into a TaskFuture: a returned value goes to set, a thrown
 * error goes to setException, and the task counts as finished once the future is done.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableFutureTask extends FutureTaskBase {

   public final TaskFuture future;
   public final Callable callable;

   public CallableFutureTask(TaskFuture futureIn, Callable callable) {
      super();
      this.future = futureIn;
      // getClass() makes a null callable fail with NullPointerException here at construction, not
      // later when the task runs.
      callable.getClass();
      this.callable = callable;
   }

   @Override
   public final void onFailure(Throwable error) {
      this.future.setException(error);
   }

   @Override
   public final void onSuccess(Object result) {
      this.future.set(result);
   }

   @Override
   public final boolean isFinished() {
      return this.future.isDone();
   }

   @Override
   public final Object runTask() {
      try {
         return this.callable.call();
      } catch (Throwable thrown) {
         // Checked exceptions escape unwrapped, and the outer throw exists only for flow analysis
         // because rethrow never returns.
         throw rethrow(thrown);
      }
   }

   @Override
   public final String describe() {
      return this.callable.toString();
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
