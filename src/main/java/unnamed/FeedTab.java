/*
 * Two feed tabs, Frames and Trending, in that declaration order.
 */
package unnamed;

public enum FeedTab {
    Frames,
    Trending
}
