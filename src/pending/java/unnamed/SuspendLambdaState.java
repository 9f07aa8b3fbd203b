/*
 * Holds the resume state for a suspended call of AuthRepository.verifyPhone. invokeSuspend stores
 * the incoming result, sets the top bit of label and calls verifyPhone again with this object.
 */
package unnamed;

public final class SuspendLambdaState extends ContinuationBase {

    public IoDispatcher requestState;
    public Object resultValue;
    public int label;

    public final AuthRepository owner;

    public SuspendLambdaState(AuthRepository repository, ContinuationBase continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Setting the sign bit leaves the lower bits of label unchanged, so a label of 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyPhone(null, this);
    }
}
