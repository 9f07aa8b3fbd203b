/*
 * Spreads hash codes by multiplying by a constant, rotating left 15 bits and multiplying again;
 * null hashes as 0.
 */
package unnamed;

public abstract class HashUtils {
    public static int mixK(int i) {
        return (int) (((long) Integer.rotateLeft((int) (((long) i) * -862048943), 15)) * 461845907);
    }

    public static int hashOf(Object obj) {
        return mixK(obj == null ? 0 : obj.hashCode());
    }
}
