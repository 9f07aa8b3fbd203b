/*
 * Callback pair: onSuccess gets the cancellable call and its HttpResult, and onFailure gets the
 * error.
 */
package unnamed;

public interface ResultCallback3 {
    void onSuccess(final Cancellable call, final HttpResult result);

    void onFailure(final Throwable error);
}
