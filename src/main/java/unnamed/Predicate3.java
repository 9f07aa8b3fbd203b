/*
 * A single-method test that accepts any object and answers true or false.
 */
package unnamed;

public interface Predicate3 {
	boolean apply(Object value);
}
