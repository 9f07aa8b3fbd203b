/*
 * Mutable pair of two boolean flags; clone builds a separate pair holding the same two values.
 */
package unnamed;

public final class BooleanPair
{
    public boolean x;
    public boolean y;

    @Override
    public final Object clone() {
        final BooleanPair booleanPair = new BooleanPair();
        booleanPair.x = this.x;
        booleanPair.y = this.y;
        return booleanPair;
    }
}
