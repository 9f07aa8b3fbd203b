/*
 * Deferred call on a SafeWindowExtensionsProvider: alpha 0 makes invoke return
 * SafeWindowExtensionsProvider.a(provider), and any other alpha returns b(provider). The call
 * happens on each invoke, not at construction.
 */
package unnamed;

import androidx.window.SafeWindowExtensionsProvider;

import kotlin.jvm.functions.Function0;

public final class WindowExtensionsSupplier implements Function0 {

    public final SafeWindowExtensionsProvider provider;

    public final int alpha;

    public WindowExtensionsSupplier(SafeWindowExtensionsProvider provider, int value) {
        this.alpha = value;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (this.alpha) {
            case 0: {
                return SafeWindowExtensionsProvider.a(this.provider);
            }
            default: {
                return SafeWindowExtensionsProvider.b(this.provider);

            }
        }
    }
}
