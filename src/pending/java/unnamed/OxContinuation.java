package unnamed;

public final class OxContinuation extends ContinuationImpl {
    public final UriLoader owner;

    public Object result;
    public int resultFlags;

    /**
     * Creates a new instance of a completion continuation.
     *
     * @param completion The continuation to which to resume after this suspending function
     *   invocation.
     */
    public OxContinuation(UriLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        // Returns whatever loadUri returns, including the suspended marker, without wrapping it.
        return owner.loadUri(null, this);
        
    }
}
