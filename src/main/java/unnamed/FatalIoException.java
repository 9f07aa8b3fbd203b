package unnamed;

import java.io.IOException;

/**
 * An IO failure that is not retried and whose own message is shown to the user (ApiResponseUtils
 * throws it for a server error code; ToastHelper shows its text instead of the network message).
 */
public class FatalIoException extends IOException {
    public FatalIoException(String message) {
        super(message);
    }
}
