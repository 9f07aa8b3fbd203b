/*
 * Builds coroutine contexts. mergeContexts joins a parent context with an added one, re-folding
 * them first when a ContextFoldLambda(16) fold reports true for either. newCoroutineContext merges
 * a scope's context with the given one and adds the default dispatcher where needed.
 * updateUndispatchedContext searches the caller frames for a ThreadContextState that stores a
 * context and an old value.
 */
package unnamed;

public abstract class CoroutineContexts {
    public static final CoroutineContextHolder mergeContexts(CoroutineContextHolder context, CoroutineContextHolder addedContext, boolean isNewCoroutine) {
        Boolean initial = Boolean.FALSE;
        boolean contextFlag = (Boolean) context.fold(initial, new ContextFoldLambda(16));
        boolean addedFlag = (Boolean) addedContext.fold(initial, new ContextFoldLambda(16));
        // Fast path: when neither fold reports true, the two contexts are combined directly with
        // plus.
        if (!contextFlag && !addedFlag) {
            return context.plus(addedContext);
        }
        ContextFoldLambda folder = new ContextFoldLambda(17);
        EmptyContext2 empty = EmptyContext2.INSTANCE;
        // Otherwise the parent is always re-folded from the empty context with case 17. The added
        // context is re-folded with case 18 only when its own fold returned true.
        return ((CoroutineContextHolder) context.fold(empty, folder))
                .plus((CoroutineContextHolder) (addedFlag ? addedContext.fold(empty, new ContextFoldLambda(18)) : addedContext));
    }

    public static final CoroutineContextHolder newCoroutineContext(ko0 scope, CoroutineContextHolder context) {
        CoroutineContextHolder combined = mergeContexts(scope.getCoroutineContext(), context, true);
        SchedulerDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        // DEFAULT is added only when the result is not DEFAULT itself and holds no element under
        // the interceptor key, so a context that already names an interceptor keeps it.
        return combined != defaultDispatcher && combined.get(CoroutineInterceptor.KEY) == null ? combined.plus(defaultDispatcher) : combined;
    }

    public static final ThreadContextState updateUndispatchedContext(an0 continuation, CoroutineContextHolder context, Object oldValue) {
        boolean isFrame = continuation instanceof CallerFrame;
        ThreadContextState state = null;
        // Only a caller frame whose context has an element under EmptyContext.instance is
        // searched; anything else returns null.
        if (isFrame && context.get(EmptyContext.instance) != null) {
            CallerFrame frame = (CallerFrame) continuation;
            // Walk up the caller frames until a dispatched frame ends the search.
            while (!(frame instanceof DispatchedFrame)) {
                // The starting frame is never taken as the state itself. Each parent is tested for
                // ThreadContextState before the loop condition checks it for DispatchedFrame.
                frame = frame.getCallerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof ThreadContextState) {
                    state = (ThreadContextState) frame;
                    break;
                }
            }
            if (state != null) {
                state.saveContext(context, oldValue);
            }
            return state;
        }
        return state;
    }
}
