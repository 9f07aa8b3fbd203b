/*
 * Exposes one mutable static boolean switch, false until code sets it.
 */
package unnamed;

public abstract class FeatureFlags {
    public static boolean enabled;
}
