package unnamed

import java.io.IOException

/** An error the backend reported in its envelope ("msg"); it is shown as is and not retried. */
class FatalIoException(message: String) : IOException(message)
