package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public abstract class BlockingRunner {
// pending: library-kotlin-io (kotlinx-coroutines launch copy; po2 and its renamed helpers are declared nowhere; nothing calls this form) |     /**
// pending: library-kotlin-io (kotlinx-coroutines launch copy; po2 and its renamed helpers are declared nowhere; nothing calls this form) |      * Joins the scope's context with an empty context, starts function2 in DEFAULT mode, and
// pending: library-kotlin-io (kotlinx-coroutines launch copy; po2 and its renamed helpers are declared nowhere; nothing calls this form) |      * returns the coroutine's f.
// pending: library-kotlin-io (kotlinx-coroutines launch copy; po2 and its renamed helpers are declared nowhere; nothing calls this form) |      */
// pending: library-kotlin-io (kotlinx-coroutines launch copy; po2 and its renamed helpers are declared nowhere; nothing calls this form) |     public static CompletionHolder runBlocking(CoroutineScope coroutineScope, Function2 function2) {
// pending: library-kotlin-io (kotlinx-coroutines launch copy; po2 and its renamed helpers are declared nowhere; nothing calls this form) |         CoroutineContextHolder context = CoroutineContexts.newCoroutineContext(coroutineScope, EmptyContext2.INSTANCE);
// pending: library-kotlin-io (kotlinx-coroutines launch copy; po2 and its renamed helpers are declared nowhere; nothing calls this form) |         po2 coroutine = new po2(context);
// pending: library-kotlin-io (kotlinx-coroutines launch copy; po2 and its renamed helpers are declared nowhere; nothing calls this form) |         coroutine.i0(StartMode.DEFAULT, coroutine, function2);
// pending: library-kotlin-io (kotlinx-coroutines launch copy; po2 and its renamed helpers are declared nowhere; nothing calls this form) |         return coroutine.f;
// pending: library-kotlin-io (kotlinx-coroutines launch copy; po2 and its renamed helpers are declared nowhere; nothing calls this form) |     }

    /** Runs the suspending block to its end on the calling thread and returns its result. */
    public static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
