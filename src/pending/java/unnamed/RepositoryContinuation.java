/*
 * Resumes a suspended setBoolean call on the stored repository by passing this continuation back
 * in.
 */
package unnamed;

public final class RepositoryContinuation extends ContinuationImpl {
    public int label;
    public final PreferenceStore repository;
    public Object result;

    public RepositoryContinuation(PreferenceStore repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label. The other arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.repository.setBoolean(null, null, this);
    }
}
