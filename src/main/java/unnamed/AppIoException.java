/*
 * Final checked IOException subtype with the three usual constructors: message only, message with
 * cause, or cause only.
 */
package unnamed;

import java.io.IOException;

public final class AppIoException extends IOException {

  public AppIoException(String message) {
    super(message);
  }

  public AppIoException(String message, Throwable cause) {
    super(message, cause);
  }

  public AppIoException(Throwable cause) {
    super(cause);
  }
}
