/*
 * Declares a single method, execute, that returns an untyped result object.
 */
package unnamed;

public interface Executable {
    Object execute();
}
