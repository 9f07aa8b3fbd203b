/*
 * Holds an OkHttp request and a response together in two final fields, with no behaviour of its
 * own.
 */
package unnamed;

import okhttp3.Request;
import okhttp3.Response;

public final class RequestResponsePair {
    public final Request request;
    public final Response response;

    public RequestResponsePair(Request request, Response response) {
        this.request = request;
        this.response = response;
    }
}
