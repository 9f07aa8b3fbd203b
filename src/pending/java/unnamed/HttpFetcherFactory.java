/*
 * Creates fetchers for http and https URIs of an image loader. The constructor wraps the
 * connection supplier, a cache supplier and a source supplier in ServiceFactory holders. It also
 * sets up a holder whose value is built once from the first request's context. createFetcher
 * resolves that value and passes it, with the holders, to a RetryRunner.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class HttpFetcherFactory implements FetcherFactory {
    public final ServiceFactory connectionFactory;
    public final ServiceFactory cacheLoader;
    public final DispatchTask lazyHolder;
    public final ServiceFactory imageSourceFactory;

    public HttpFetcherFactory(ClientSupplier connectionSupplier) {
        ServiceFactory0 cacheSupplier = new ServiceFactory0(29);
        ContextMapper mapper = ContextMapper.INSTANCE;
        ClientSupplier sourceSupplier = new ClientSupplier(0);
        this.connectionFactory = new ServiceFactory(connectionSupplier);
        this.cacheLoader = new ServiceFactory(cacheSupplier);
        // primary holds the function that builds the value. secondary holds UNINITIALIZED until
        // the first createFetcher call replaces it with the result.
        DispatchTask holder = new DispatchTask(16, false);
        holder.primary = mapper;
        holder.secondary = FlowRunner.UNINITIALIZED;
        this.lazyHolder = holder;
        this.imageSourceFactory = new ServiceFactory(sourceSupplier);
    }

    @Override
    public final ValueFunction createFetcher(Object obj, ImageRequestOptions options, ImageLoader imageLoader) {
        ParsedUri parsedUri = (ParsedUri) obj;
        // Any other scheme returns null, which means this factory gives no fetcher for that URI.
        if (!EqualityUtils.objectsEqual(parsedUri.scheme, "http") && !EqualityUtils.objectsEqual(parsedUri.scheme, "https")) {
            return null;
        }
        String uri = parsedUri.uriString;
        ServiceFactory imageLoaderLazy = this.connectionFactory;
        // Unlike the other holders, which are shared across calls, the http client holder is built
        // for each call around the given imageLoader.
        ServiceFactory httpClientLazy = new ServiceFactory(new LoaderCallable(imageLoader, 19));
        ServiceFactory cacheStrategyLazy = this.cacheLoader;
        DispatchTask value = this.lazyHolder;
        Context context = options.context;
        Object loaded = value.secondary;
        FlowRunner uninitialized = FlowRunner.UNINITIALIZED;
        // Create the value once, under the holder's lock
        if (loaded == uninitialized) {
            // The value is read again under the lock, so two threads that both pass the first
            // check build it only once. Setting primary to null afterwards drops the builder, so
            // later calls reuse the first result and ignore their own context.
            synchronized (value) {
                loaded = value.secondary;
                if (loaded == uninitialized) {
                    loaded = value.secondary = ((Function1) value.primary).invoke(context);
                    value.primary = null;
                }
            }
        }
        return new RetryRunner(uri, options, imageLoaderLazy, httpClientLazy, cacheStrategyLazy, new ValueLazy(loaded), this.imageSourceFactory);
    }
}
