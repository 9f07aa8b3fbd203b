/*
 * Starts suspend functions that take a receiver. createCoroutine builds a coroutine object,
 * interceptContinuation applies an interceptor when one is available, and invokeWithContinuation
 * calls the function directly with a wrapped completion.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class CoroutineUtils {

    // 为函数创建未拦截的协程
    public static Continuation createCoroutine(Function2 function, Continuation receiver, Continuation completion) {

        // A SuspendLambda builds its own continuation from receiver and completion. Any other
        // Function2 is wrapped: as UndispatchedCoroutine when completion's context is
        // EmptyContext2, and otherwise as DispatchedCoroutine carrying that context.
        if (function instanceof SuspendLambda) {
            return ((SuspendLambda) function).create(receiver, completion);
        } else {
            CoroutineContextHolder context = completion.getContext();
            return context == EmptyContext2.INSTANCE ? new UndispatchedCoroutine(completion, receiver, function) : new DispatchedCoroutine(completion, context, function, receiver);
        }


    }


    public static Continuation interceptContinuation(Continuation continuation) {
        // Only a ContinuationImpl can be intercepted. A null intercepted result, or any other
        // type, returns the argument unchanged.
        if (continuation instanceof ContinuationImpl) {
            Continuation intercepted = ((ContinuationImpl) continuation).intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }
        return continuation;
    }

    /**
     * 用包装后的continuation直接调用函数
     */
    public static Object invokeWithContinuation(Function2 function, Object receiver, Continuation completion) {
        CoroutineContextHolder context = completion.getContext();
        SuspendLambda wrapper = context == EmptyContext2.INSTANCE ? new ContinuationWrapper(completion) : new ContextContinuationWrapper(completion, context);
        ArityChecks.checkArity(2, function);
        return function.invoke(receiver, wrapper);


    }

}
