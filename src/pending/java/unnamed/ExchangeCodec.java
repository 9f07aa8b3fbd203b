/*
 * Contract for the codec that carries one HTTP exchange using OkHttp types. It writes request
 * headers and body, flushes and finishes the request, and reads response headers, body and
 * trailers. It also reports the content length and whether the connection can be reused, exposes
 * the socket and carrier, and allows cancelling.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;
import okio.Socket;
import okio.Source;

public interface ExchangeCodec {
   Source openResponseBody(Response response);

   Sink createRequestBody(Request request, long contentLength) throws ProtocolException;

   Headers trailers();

   void cancel();

   void flushRequest() throws IOException;

   Socket socket();

   void finishRequest() throws IOException;

   long reportedContentLength(Response response);

   void writeRequestHeaders(Request request) throws IOException;

   boolean isConnectionReusable();

   Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

   CodecConnection carrier();
}
