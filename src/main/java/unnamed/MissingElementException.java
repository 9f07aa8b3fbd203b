/*
 * Unchecked NoSuchElementException subtype whose only addition is a message-taking constructor.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class MissingElementException extends NoSuchElementException {
    public MissingElementException(String str) {
        super(str);
    }
}
