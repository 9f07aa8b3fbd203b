package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class BlockingRunner {
    /**
     * Joins the scope's context with an empty context, starts function2 in DEFAULT mode, and
     * returns the coroutine's f.
     */
    public static CompletionHolder runBlocking(CoroutineScope coroutineScope, Function2 function2) {
        CoroutineContextHolder context = CoroutineContexts.newCoroutineContext(coroutineScope, EmptyContext2.INSTANCE);
        po2 coroutine = new po2(context);
        coroutine.i0(StartMode.DEFAULT, coroutine, function2);
        return coroutine.f;
    }
}
