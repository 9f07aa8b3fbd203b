package unnamed;

/**
 * Utilities for validating sizes and steps.
 */
public abstract class SizeChecks {

    /**
     * Validates that both {@code size} and {@code step} are greater than zero.
     *
     * @param size the size to check
     * @param step the step to check
     */
    public static final void checkSizeAndStep(int size, int step) {
        if (size <= 0 || step <= 0) {
            IllegalStateReporter.fail(size == step ? MessageConcat.concatWithInt(size,"size "," must be greater than zero.")
            : CommonUtils2.concatWithInts(size,step,"Both size "," and step "," must be greater than zero."));
        }
    }
}
