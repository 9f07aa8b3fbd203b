/*
 * Thin static wrapper that builds a DelegateLastClassLoader for a dex path over the given parent
 * loader; release does nothing.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {

    public static DelegateLastClassLoader createDelegateLastLoader(String dexPath, ClassLoader delegate) {
        return new DelegateLastClassLoader(dexPath, delegate);
    }

    public static void release() {
    }
}
