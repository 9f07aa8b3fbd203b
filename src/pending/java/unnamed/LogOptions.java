/*
 * Declares one Boolean log option keyed do_not_log_to_logcat.
 */
package unnamed;

public abstract class LogOptions {

    public static final LogOption DO_NOT_LOG_TO_LOGCAT = new LogOption("do_not_log_to_logcat", Boolean.class, false, false);

}
