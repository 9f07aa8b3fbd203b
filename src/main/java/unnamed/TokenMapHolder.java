/*
 * Immutable value that holds a session object, a headers map and a long expiresAt, exactly as the
 * constructor receives them.
 */
package unnamed;

import java.util.Map;

public final class TokenMapHolder {
    public final long expiresAt;
    public final Map headers;
    public final CanvasRenderable session;

    public TokenMapHolder(CanvasRenderable canvasRenderable, Map map, long j4) {
        this.session = canvasRenderable;
        this.headers = map;
        this.expiresAt = j4;
    }
}
