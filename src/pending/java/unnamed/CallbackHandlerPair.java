/*
 * Immutable pairing of a callback with a handler, and the constructor takes the callback first.
 */
package unnamed;

public final class CallbackHandlerPair {
    public final CallbackHandler handler;
    public final Callback3 callback;

    public CallbackHandlerPair(Callback3 callback3, CallbackHandler callbackHandler) {
        this.handler = callbackHandler;
        this.callback = callback3;
    }
}
