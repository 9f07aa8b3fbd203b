/*
 * Logs a message at FINEST level to a logger named after this class, and skips the call when that
 * level is disabled.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class DebugLog2 {
    public static final Logger LOGGER = Logger.getLogger(DebugLog2.class.getName());

    public static void logFinest(String str) {
        Level level = Level.FINEST;
        Logger logger = LOGGER;
        if (logger.isLoggable(level)) {
            logger.finest(str);
        }
    }

}
