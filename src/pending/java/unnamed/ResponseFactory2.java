/*
 * Declares a factory that creates a Fetcher for an image source and its request options.
 */
package unnamed;

public interface ResponseFactory2 {
    Fetcher create(final ImageSource source, final ImageRequestOptions options);
}
