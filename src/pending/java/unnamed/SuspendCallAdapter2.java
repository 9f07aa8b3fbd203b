/*
 * Adapts a service method call by building a call from the request and awaiting it through the
 * continuation passed as the method's last argument. isSuspend selects awaitFailure; otherwise
 * awaitSuccess is used.
 */
package unnamed;

import okhttp3.Call;

public final class SuspendCallAdapter2 extends ServiceCallAdapter {
   public final AdapterResult callProvider;
   public final boolean isSuspend;

   public SuspendCallAdapter2(ServiceBuilder builder, Call.Factory callFactory, JsonAdapterBase converter, AdapterResult callProvider, boolean isSuspend) {
      super(builder, callFactory, converter);
      this.callProvider = callProvider;
      this.isSuspend = isSuspend;
   }

   @Override
   public final Object adapt(ServiceRequest request, Object[] args) {
      Cancellable call = (Cancellable) this.callProvider.provide(request);
      Continuation continuation = (Continuation) args[args.length - 1];

      try {
         if (this.isSuspend) {
            return AwaitUtilsKt.awaitFailure(call, continuation);
         }
         return AwaitUtilsKt.awaitSuccess(call, continuation);
      } catch (VirtualMachineError | ThreadDeath | LinkageError fatal) {
         throw fatal;
      } catch (Throwable e) {
         AwaitUtilsKt.dispatchError(e, continuation);
         return CoroutineSingletons.COROUTINE_SUSPENDED;
      }
   }
}
