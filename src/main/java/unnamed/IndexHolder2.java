/*
 * Abstract base that only holds a mutable int index for subclasses.
 */
package unnamed;

public abstract class IndexHolder2 {

    public int index;
}
