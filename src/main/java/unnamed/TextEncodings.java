/*
 * Exposes the UTF-8 charset as a static constant, set once when the class loads.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class TextEncodings {

    /**
     * UTF-8 {@link Charset}.
     */
    public static final Charset utf8;

    static {
        utf8 = StandardCharsets.UTF_8;
    }
}
