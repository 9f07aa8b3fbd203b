/*
 * IntHolder implementation that just passes its int to IntHolderBase.
 */
package unnamed;

public final class IntBackedHolder extends IntHolderBase implements IntHolder {
    public IntBackedHolder(int i) {
        super(i);
    }
}
