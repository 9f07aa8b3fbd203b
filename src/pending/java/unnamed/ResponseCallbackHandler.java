/*
 * Supplies two three-argument callbacks. CLOSE_RESPONSE closes the response passed as the second
 * argument, and IGNORE does nothing and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import okhttp3.Response;

public final class ResponseCallbackHandler implements Function3 {
    public static final ResponseCallbackHandler CLOSE_RESPONSE;
    public static final ResponseCallbackHandler IGNORE;
    public final int variant;

    static {
        CLOSE_RESPONSE = new ResponseCallbackHandler(0);
        IGNORE = new ResponseCallbackHandler(1);
    }

    public ResponseCallbackHandler(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object cause, Object value, Object context) {
        switch (this.variant) {
            case 0:
                Response response = (Response) value;
                try {
                    // Runtime exceptions from closing propagate, while checked exceptions are
                    // swallowed and go4.a is returned just as on success.
                    ComposeErrors.close(response);
                    return go4.a;
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                    return go4.a;
                }
            default:
                return null;
        }
    }
}
