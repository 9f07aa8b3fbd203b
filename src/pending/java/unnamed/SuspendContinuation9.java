/*
 * Holds the resume state of one suspended call. invokeSuspend records the delivered result, flags
 * the resume, and calls the outer object's a method again with null, 0 and this continuation so
 * the call can continue.
 */
package unnamed;

public final class SuspendContinuation9 extends cn0 {
    public Object result;
    public int resultFlags;
    public final ao3 outer;
    public CanvasRenderable target;
    public CursorPosition collector;
    public Task stateHolder;
    public tv1 flow;
    public int index;

    public SuspendContinuation9(ao3 imageloaderimpl, cn0 continuationimpl) {
        super(continuationimpl);
        this.outer = imageloaderimpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark this continuation as resumed.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.outer.a(null, 0, this);
    }
}
