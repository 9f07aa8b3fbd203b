/*
 * Continuation frame for WhiteBalanceRepository.loadWork. On resume it stores the result, marks
 * the label and calls loadWork again, passing itself.
 */
package unnamed;

public final class DelegatingContinuation extends cn0 {
    public final WhiteBalanceRepository owner;
    public int label;
    public Object result;

    public DelegatingContinuation(WhiteBalanceRepository whiteBalanceRepository, cn0 continuationImpl) {
        super(continuationImpl);
        this.owner = whiteBalanceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits as they are.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadWork((String) null, this);
    }
}
