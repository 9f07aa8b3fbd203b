/*
 * Extends BitOptions with a variant fixed at construction, which selects the mask that validBits
 * reports.
 */
package unnamed;

public final class ModeProvider extends BitOptions {
    public final int variant;

    /**
     * This constructor always uses variant 0.
     */
    public ModeProvider(int flags) throws CloneFailure {
        super(flags);
        this.variant = 0;
    }

    @Override
    public final int validBits() {
        // Variant 0 returns 7680; every other value given to the two-argument constructor returns
        // 125.
        switch (this.variant) {
            case 0:
                return 7680;
            default:
                return 125;
        }
    }

    public ModeProvider(int variant, byte marker) {
        super();
        this.variant = variant;
    }
}
