/*
 * Turns an XmpParserOptions event into an OpenHostResponse.
 */
package unnamed;

import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;

public interface HostResponseHandler {
    OpenHostResponse handle(XmpParserOptions event);
}
