/*
 * A single-method interface for any object that can hand back a current value.
 */
package unnamed;

public interface ValueProvider {

    Object getValue();
}
