/*
 * Drives one request/response exchange through a codec. It writes the request headers and body,
 * reads the response headers and body back, and reports each step to the call's EventListener. An
 * IOException in these steps goes to trackFailure, which sets hasFailure and forwards the error to
 * the codec's carrier, and is then rethrown. bodyComplete takes an exchange with a byte count,
 * finish state and error, fires the matching end or failure events, and returns what the call's l
 * method gives back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.IOException
import java.net.SocketException

import okhttp3.EventListener
import okhttp3.Request
import okhttp3.Response

import okio.Sink
import okio.Source
import okio.buffer

/** Wraps a connection to transmit a request and receive a response.  */
public class Exchange(
  public val call: sn3,
  public val finder: z41,
  public val codec: y41,
) {
  /** Whether the request body was created in duplex mode. */
  public var isDuplex: Boolean = false

  /**
   * Set by trackFailure on any failure. Nothing here clears it.
   */
  public var hasFailure: Boolean = false

  /**
   * Returns a sink for the body of [request].
   *
   * @param isDuplex true if the request body is written in duplex mode.
   */
  @Throws(IOException::class)
  public fun createRequestBody(request: Request, isDuplex: Boolean): u41 {
    // Stored before the body is read, so it is set even when body!! throws on a request that has
    // no body.
    this.isDuplex = isDuplex
    val contentLength = request.body!!.contentLength()
    call.f.requestBodyStart(call)
    val rawRequestBody: Sink = codec.b(request, contentLength)
    return u41(this, rawRequestBody, contentLength, false)
  }

  public fun connection(): tn3? {
    val carrier = codec.k()
    // A carrier that is not a tn3 is reported as illegal state, and null is returned.
    val connection = if (carrier is tn3) carrier else null
    if (connection != null) {
      return connection
    }
    IllegalStateReporter.check("no connection for CONNECT tunnels")
    return null
  }

  @Throws(IOException::class)
  public fun writeRequestHeaders(request: Request) {
    try {
      call.f.requestHeadersStart(call)
      codec.h(request)
      call.f.requestHeadersEnd(call, request)
    } catch (e: IOException) {
      call.f.requestFailed(call, e)
      trackFailure(e)
      throw e
    }
  }

  @Throws(SocketException::class)
  public fun upgradeToWebSocket(): w7? {
    val call = this.call
    if (!call.l) {
      // This runs only once: a second call finds call.l already set, reports the failed check and
      // returns null.
      call.l = true
      call.g.exit()
      // All four checks must pass under the call's lock before the flags change. A failing check
      // throws IllegalStateException before any flag is written.
      synchronized(call) {
        check(call.t != null)
        check(!(call.p || call.q))
        check(!call.n)
        check(call.o)
        call.o = false
        call.p = true
        call.q = true
      }
      val connection = codec.k() as tn3
      // A timeout of 0 disables read timeouts, so reads on the upgraded connection wait without
      // limit.
      connection.e.setSoTimeout(0)
      connection.b()
      return w7(this)
    }
    IllegalStateReporter.check("Check failed.")
    return null
  }

  @Throws(IOException::class)
  public fun readResponseHeaders(expectContinue: Boolean): Response.Builder? {
    try {
      // A null builder from the codec is passed through unchanged. Only a non-null builder is
      // bound to this exchange.
      return codec.j(expectContinue)?.apply {
        initExchange(this@Exchange)
      }
    } catch (e: IOException) {
      call.f.responseFailed(call, e)
      trackFailure(e)
      throw e
    }
  }

  @Throws(IOException::class)
  public fun openResponseBody(response: Response): fo3 {
    try {
      val contentType = response.header("Content-Type")
      // The length comes from the codec, not the header. The raw source is wrapped in v41 with
      // that length and then buffered.
      val contentLength = codec.g(response)
      val rawSource: Source = codec.a(response)
      val responseBodySource = v41(this, rawSource, contentLength, false)
      return fo3(contentType, contentLength, responseBodySource.buffer())
    } catch (e: IOException) {
      call.f.responseFailed(call, e)
      trackFailure(e)
      throw e
    }
  }

  public fun trackFailure(e: IOException) {
    hasFailure = true
    codec.k().e(call, e)
  }

  public companion object {
    @JvmStatic
    public fun bodyComplete(
      exchange: Exchange,
      bytesRead: Long,
      finished: Boolean,
      e: IOException?,
      flags: Int,
    ): IOException? {
      // Flag bit 4 skips the response events, flag bit 8 the request events.
      val responseDone = (flags and 4) == 0
      // Example: flags 0 with finished true and no error fires both body-end events and passes
      // false, false, true, true to call.l. Flags 12 fires no events and passes false for all
      // four.
      val requestDone = (flags and 8) == 0
      // The failure is tracked before any event fires, so hasFailure is already true when
      // listeners see requestFailed or responseFailed.
      if (e != null) {
        exchange.trackFailure(e)
      }
      if (requestDone) {
        val eventListener: EventListener = exchange.call.f
        if (e != null) {
          eventListener.requestFailed(exchange.call, e)
        } else {
          eventListener.requestBodyEnd(exchange.call, bytesRead)
        }
      }
      if (responseDone) {
        val eventListener: EventListener = exchange.call.f
        if (e != null) {
          eventListener.responseFailed(exchange.call, e)
        } else {
          eventListener.responseBodyEnd(exchange.call, bytesRead)
        }
      }
      val call = exchange.call
      return call.l(
          exchange,
          requestDone && !finished,
          responseDone && !finished,
          responseDone && finished,
          requestDone && finished,
          e,
      )
    }
  }
}
