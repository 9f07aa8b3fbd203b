package unnamed

/** A destination for log lines (RollingFileLogWriter writes them to files). */
abstract class AbstractLogWriter {
    abstract fun log(message: String, throwable: Throwable?)
}
