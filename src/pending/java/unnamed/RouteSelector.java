/*
 * Builds, once at construction, the list of proxies to try for an Address, reporting the start and
 * end of that selection to the call's event listener. hasNext stays true while untried proxies
 * remain or postponed routes are waiting.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Address;
import okhttp3.HttpUrl;

public final class RouteSelector {
    public final Address address;
    public final RouteDatabase routeDatabase;
    public final RealCall call;
    public final boolean retried;

    public List proxies;
    public int nextProxyIndex;
    public final ArrayList postponedRoutes;
    public List proxyHistory;

    public RouteSelector(Address address, RouteDatabase routeDatabase, RealCall call, boolean retried) {
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.retried = retried;
        // Both start as the same empty list until the selection below replaces proxies.
        this.proxyHistory = this.proxies = EmptyList.INSTANCE;
        this.postponedRoutes = new ArrayList<>();

        HttpUrl url = address.url();
        Proxy proxy = address.proxy();

        call.eventListener.proxySelectStart(call, url);

        // Without an explicit proxy, ask the proxy selector and fall back to a direct connection.
        List list;
        // An explicit proxy on the address is the only candidate, and the selector is not
        // consulted.
        if (proxy != null) {
            list = Collections.singletonList(proxy);
        } else {
            URI uri = url.uri();
            // A URI without a host skips the selector and lists only a direct connection.
            if (uri.getHost() == null) {
                list = TimeZoneHolder.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                List<Proxy> selected = address.proxySelector().select(uri);
                list = selected != null && !selected.isEmpty()
                        ? TimeZoneHolder.toImmutableList(selected)
                        : TimeZoneHolder.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            }
        }
        this.proxies = list;

        this.nextProxyIndex = 0;
        // The listener receives the final list, including any direct fallback.
        call.eventListener.proxySelectEnd(call, url, proxies);
    }

    public final boolean hasNext() {
        // For example, with two proxies, nextProxyIndex 2 and no postponed routes, this returns
        // false.
        return nextProxyIndex < proxies.size() || !postponedRoutes.isEmpty();
    } 
}
