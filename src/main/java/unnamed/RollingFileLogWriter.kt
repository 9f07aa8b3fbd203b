/*
 * Formats each log call with a timestamp and any throwable text, packs it into a Buffer and queues
 * it on an unbounded channel without waiting. One coroutine, started from init on a single daemon
 * thread, drains the channel in writeLogs. It appends each buffer to log-0.log in the configured
 * directory and flushes after every message. When log-0 exceeds 10 MiB, the sink is closed and
 * rollFiles shifts the numbered files up, deleting log-4 first. An IOException drops one queued
 * message, and writeLogs then starts over.
 */
package unnamed

import java.io.IOException
import java.net.UnknownHostException
import java.time.OffsetDateTime
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.io.Buffer
import kotlinx.io.buffered
import kotlinx.io.files.FileSystem
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import kotlinx.io.writeString

class RollingFileLogWriter(private val config: LogConfig) : AbstractLogWriter() {

    private val dispatcher: LogDispatcher
    private val fileOps: FileSystem
    private val channel = Channel<Buffer>(Channel.UNLIMITED) // Unbounded queue drained by the writer coroutine

    init {
        dispatcher = DefaultLogDispatcher
        fileOps = SystemFileSystem

        // Runs last in init, so the channel, dispatcher and fileOps are already set when the
        // worker reads them.
        startWorker()
    }

    override fun log(message: String, throwable: Throwable?) {
        val formattedMessage = buildString {
            append(OffsetDateTime.now().toString())
            append(" ")
            append(dispatcher.formatMessage(3, "AppLogger", message))
            append('\n')
            if (throwable != null) {
                // These two types are logged by message alone, without a stack trace.
                if (throwable is FatalIoException || throwable is UnknownHostException) {
                    append(throwable.localizedMessage ?: throwable.message)
                    append('\n')
                } else {
                    append(throwable.stackTraceToString())
                    append('\n')
                }
            }
        }

        val buffer = Buffer().apply { writeString(formattedMessage) }
        // On an unlimited channel this does not suspend, so log can be called from any thread; the
        // send result is ignored.
        channel.trySend(buffer)
    }

    private fun startWorker() {
        val threadCounter = AtomicInteger()
        // A pool of one thread keeps all file writes serial, and the daemon flag keeps the thread
        // from holding the JVM open.
        val executor = Executors.unconfigurableExecutorService(
            Executors.newScheduledThreadPool(1, ThreadFactory { runnable ->
                Thread(runnable, "RollingFileLogWriter-${threadCounter.incrementAndGet()}").apply { isDaemon = true }
            })
        )
        val workerScope = CoroutineScope(
            executor.asCoroutineDispatcher()
                .plus(Job())
                .plus(CoroutineName("RollingFileLogWriter"))
                .plus(CoroutineExceptionHandler { _, throwable ->
                    println("RollingFileLogWriter: Unhandled exception\n${throwable.stackTraceToString()}")
                })
        )

        workerScope.launch {
            while (isActive) {
                try {
                    // writeLogs returns only when the coroutine is no longer active, so each pass
                    // of this loop follows a failure and reopens the sink.
                    writeLogs()
                } catch (e: IOException) {
                    println("RollingFileLogWriter: Failed to write log file\n${e.stackTraceToString()}")
                    // One pending message is dropped per failure so a lasting failure does not let the queue grow.
                    channel.receiveCatching()
                }
            }
        }
    }

    // Path of log-N.log inside the configured log directory
    private fun logFile(index: Int): Path {
        return Path(config.logFile, "log-$index.log")
    }

    // Deletes log-4, then rolls files: log-3 -> log-4, log-2 -> log-3, ..., log-0 -> log-1
    private fun rollFiles() {
        val oldest = logFile(4)
        if (fileOps.exists(oldest)) {
            fileOps.delete(oldest)
        }

        // Goes from high to low so each target is vacated first, e.g. log-3 moves to log-4 before
        // log-2 moves to log-3.
        for (i in 3 downTo 0) {
            val src = logFile(i)
            val dst = logFile(i + 1)

            if (fileOps.exists(src)) {
                try {
                    fileOps.atomicMove(src, dst)
                } catch (e: IOException) {
                    println("RollingFileLogWriter: Failed to roll log file $src to $dst (sourcePath exists=${fileOps.exists(src)})\n${e.stackTraceToString()}")
                }
            }
        }
    }

    private fun isFileTooLarge(logFile: Path): Boolean {
        // A missing file counts as size 0 and never triggers a roll.
        val fileSize = fileOps.metadataOrNull(logFile)?.size ?: 0L
        // Strictly greater, so a file of exactly 10485760 bytes is not rolled.
        return fileSize > 10485760L // 10 MiB
    }

    private suspend fun writeLogs() {
        var currentLogFile = logFile(0)

        // Rolls an oversized log-0 left from earlier writing before appending to it.
        if (fileOps.exists(currentLogFile) && isFileTooLarge(currentLogFile)) {
            rollFiles()
        }

        var sink = fileOps.sink(currentLogFile, append = true).buffered()

        if (currentCoroutineContext().isActive == false) {
            return
        }

        // Suspends until a buffer arrives; a closed channel yields null, which writes nothing.
        var buffer: Buffer? = channel.receiveCatching().getOrNull()

        while (true) {
            // Check for file size prior to writing packet
            if (isFileTooLarge(currentLogFile)) {
                sink.close()
                rollFiles()

                // Re-open the file for the new log-0.log
                sink = fileOps.sink(currentLogFile, append = true).buffered()
            }

            buffer?.let { pending ->
                val count = pending.size
                if (count > 0) {
                    sink.write(pending, count)
                }
            }
            // Flushing after every message keeps the file current at the cost of one write per
            // message.
            sink.flush()

            if (currentCoroutineContext().isActive == false) {
                return
            }

            buffer = channel.receiveCatching().getOrNull()
        }
    }
}
