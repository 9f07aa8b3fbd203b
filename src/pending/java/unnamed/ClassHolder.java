/*
 * Adds an accessor returning a Class object on top of vi2.
 */
package unnamed;

public interface ClassHolder extends vi2 {
    Class getType();
}
