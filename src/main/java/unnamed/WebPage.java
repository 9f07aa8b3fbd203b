/*
 * Describes a navigation route to a web page by its url and an optional previous key, with value
 * equality over both. The second constructor serves deserialization: a bit mask records which
 * properties were read, and it fails when url is absent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import androidx.navigation3.runtime.NavKey;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class WebPage implements AppRoute {
    public static final WebPageCompanion Companion = new WebPageCompanion();
    /**
     * Holds the per-property serializer slots in field order; only the second one, for previous,
     * is supplied, and it is created lazily.
     */
    public static final Lazy[] childSerializers = { null, LazyFactory.lazy(2, new LazyInitializer2(10)) };
    public final String url;
    public final NavKey previous;

    public WebPage(final String url, final NavKey previous) {
        this.url = url;
        this.previous = previous;
    }

    /**
     * Bit 0 of n marks url as read and is required; bit 1 marks previous, which falls back to null
     * when clear. For example, a mask of 1 gives a page with no previous key, while a mask of 2
     * raises a missing-field error.
     */
    public WebPage(final int n, final String url, final NavKey previous) {
        if (0x1 != (n & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(n, 1, WebPageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.previous = ((n & 0x2) != 0x0) ? previous : null;
    }

    @Override
    public String toString() {
        return "WebPage(url=" + this.url + ", previous=" + this.previous + ")";
    }

    @Override
    public int hashCode() {
        // A null previous contributes 0, so the hash then equals url's hash times 31.
        return this.url.hashCode() * 31 + ((this.previous == null) ? 0 : this.previous.hashCode());
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebPage)) {
            return false;
        }
        final WebPage webPage = (WebPage)o;
        return Intrinsics.areEqual(this.url, webPage.url) && Intrinsics.areEqual(this.previous, webPage.previous);
    }
}
