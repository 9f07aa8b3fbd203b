/*
 * Continuation that saves the resumed result and re-enters BlurImageLoader.loadImage, passing
 * itself as the last argument.
 */
package unnamed;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BlurImageLoader this$0;

    public RetryContinuation(BlurImageLoader blurImageLoader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = blurImageLoader;
    }

    @Override
    public Object invokeSuspend(Object object) {
        this.result = object;
        this.label = this.label | Integer.MIN_VALUE;
        // All other arguments are null or 0, so only this continuation is passed on.
        return this.this$0.loadImage(null, null, null, null, 0, 0, null, this);
    }
}
