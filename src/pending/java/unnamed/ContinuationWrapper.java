/*
 * A final SuspendBlock that only forwards its completion handle to the superclass.
 */
package unnamed;

public final class ContinuationWrapper extends SuspendBlock {
    public ContinuationWrapper(CompletionHandle completion) {
        super(completion);
    }
}
