/*
 * Passes two booleans and an int flags value unchanged to BooleanPairBase.
 */
package unnamed;

public final class BooleanPairConfig extends BooleanPairBase {
    public BooleanPairConfig(boolean first, boolean second, int flags) {
        super(first, second, flags);
    }
}
