/*
 * Resume point for BitmapSourceLoader.load. It keeps the result, sets the top bit of state, and
 * calls load again with itself.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationImpl {
    public final BitmapSourceLoader owner;
    public LoaderState loaderState;
    public Object result;
    public int state;

    public ResultContinuation2(BitmapSourceLoader cropImageAsync, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cropImageAsync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
