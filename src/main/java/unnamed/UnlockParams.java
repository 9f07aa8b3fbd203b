/*
 * Parameter pair whose unlockIfSuccess part is always true and whose scheduleIfFailure flag comes
 * from bit 2 of the constructor argument.
 */
package unnamed;

public final class UnlockParams {
    public final boolean scheduleIfFailure;

    public UnlockParams(int i) {
        // Example: i = 2 or 3 gives true, and i = 0 or 1 gives false; all other bits are ignored.
        boolean schedule = (i & 2) != 0;
        this.scheduleIfFailure = schedule;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnlockParams)) {
            return false;
        }
        UnlockParams unlockParams = (UnlockParams) obj;
        return this.scheduleIfFailure == unlockParams.scheduleIfFailure;
    }

    public final int hashCode() {
        // Hashes as if both flags were fields, with unlockIfSuccess fixed at true.
        return Boolean.hashCode(this.scheduleIfFailure) + (Boolean.hashCode(true) * 31);
    }

    public final String toString() {
        return "Params(unlockIfSuccess=true, scheduleIfFailure=" + this.scheduleIfFailure + ")";
    }
}
