/*
 * Single-method contract mapping one untyped value to another, returned as Object.
 */
package unnamed;

public interface InsetsFunction {
    Object apply(Object value);
}
