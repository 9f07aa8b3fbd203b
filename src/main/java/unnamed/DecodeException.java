/*
 * IOException subtype built from a message, optionally with a cause passed straight through.
 */
package unnamed;

import java.io.IOException;

public class DecodeException extends IOException {
  public DecodeException(String message) {
    super(message);
  }

  public DecodeException(String message, Throwable cause) {
    super(message, cause);
  }
}
