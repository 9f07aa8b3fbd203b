/*
 * Creates a RequestFetcher from the request's data and the given options; no other request field
 * is passed.
 */
package unnamed;

public final class ContextFactory implements ResponseFactory2 {
    @Override
    public final Fetcher create(FetchRequest request, ImageRequestOptions options) {
        return new RequestFetcher(request.data, options);
    }
}
