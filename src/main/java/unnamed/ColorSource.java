/*
 * Supplies a color packed into a long through a single getter.
 */
package unnamed;

public interface ColorSource {
    long getColor_0d7_KjU();
}
