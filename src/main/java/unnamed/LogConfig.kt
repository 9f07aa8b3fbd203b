package unnamed

import kotlinx.io.files.Path

/** Where RollingFileLogWriter keeps its files: the log directory. */
class LogConfig(val logFile: Path)
