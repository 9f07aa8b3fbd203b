/*
 * A coroutine body that does no work. Invoking it builds a fresh instance through create, runs
 * invokeSuspend with Unit and returns Unit. The only step in the body is ResultKt.checkResult on
 * the incoming result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContinuationLambda extends SuspendLambda implements Function2 {

    public ContinuationLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored, and the new instance always has arity 2.
        return new ContinuationLambda(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to TaskScope, so any other type throws ClassCastException
        // before anything runs.
        ContinuationLambda continuationLambda = (ContinuationLambda) create((TaskScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuationLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.checkResult(obj);
        return Unit.INSTANCE;
    }
}
