/*
 * Static holder for one shared ExtractListener, built with 20 when the class loads.
 */
package unnamed;

public abstract class CacheHolder {

    public static final ExtractListener cache = new ExtractListener(20);

    static {
        // 仅触发SharedRegistry的类初始化
        SharedRegistry registry = SharedRegistry.INSTANCE;
    }
}
