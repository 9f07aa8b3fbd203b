/*
 * Exposes one static LazyHolder, created at class load from ConfigOptions(11).
 */
package unnamed;

public abstract class SharedHolder {
    public static final LazyHolder VirtualExtension;

    static {
        ConfigOptions options = new ConfigOptions(11);
        VirtualExtension = new LazyHolder(options);
    }
}
