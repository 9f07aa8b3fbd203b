/*
 * Builds a fetcher for each image request from the request's source and options. Every fetcher it
 * creates shares the same client holder and the same disk cache.
 */
package unnamed;

public final class ReaderFactory implements ResponseFactory2 {
    public final IntBackedHolder httpClient;
    public final DiskCache diskCache;

    public ReaderFactory(IntBackedHolder intBackedHolder, DiskCache diskCache) {
        this.httpClient = intBackedHolder;
        this.diskCache = diskCache;
    }

    @Override
    public final Fetcher create(ImageRequest imageRequest, ImageRequestOptions imageRequestOptions) {
        return new FetcherImpl(imageRequest.source, imageRequestOptions, this.httpClient, this.diskCache);
    }
}
