/*
 * Holds data either as an open buffered source or as a temp file, with one lock guarding the state
 * so concurrent callers see consistent fields. On its first call, file copies the pending source
 * into a new temp file, drops the source and remembers the path. source reopens that file whenever
 * no source is held. After close, the source is closed, any temp file is deleted, and currentPath,
 * file and source throw IllegalStateException. Checked Okio exceptions pass through undeclared via
 * sneakyThrow.
 */
package unnamed;

import java.io.Closeable;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

public final class TempFileSource implements SourceResponse {
    public final FileSystem fileSystem;

    public final SourceMetadata metadata;

    /**
     * Becomes null once file has moved the data to disk. source sets it again by reopening path.
     */
    public BufferedSource source;

    /**
     * Null until file creates the temp file. close deletes the file it names.
     */
    public Path path;

    public final Object lock = new Object();

    /**
     * Set by close and never cleared. The accessors check it under the lock.
     */
    public boolean closed;

    public TempFileSource(BufferedSource source, FileSystem fileSystem, SourceMetadata metadata) {
        this.fileSystem = fileSystem;
        this.metadata = metadata;
        this.source = source;
    }

    @Override
    public Path currentPath() {
        // Returns the path without creating a file, so the result is null until file has run.
        Path current;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }

            current = this.path;
        }
        return current;
    }

    @Override
    public void close() {
        try {
            synchronized (this.lock) {
                // Marked closed first, so later accessors fail even if closing the source throws
                // below.
                this.closed = true;
                Closeable current = this.source;
                if (current != null) {
                    try {
                        current.close();
                    } catch (RuntimeException exception) {
                        throw exception;
                    } catch (Exception ignored) {
                    }
                }

                Path currentPath = this.path;
                if (currentPath != null) {
                    // Deletes the temp file if file ever created one. No path means nothing was
                    // written to disk.
                    this.fileSystem.delete(currentPath);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FileSystem getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public SourceMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public Path file() {
        try {
            Path current;
            synchronized (this.lock) {
                if (this.closed) {
                    throw new IllegalStateException("closed");
                }

                current = this.path;
                if (current == null) {
                    // Picks a temp file name that does not exist yet.
                    Path candidate;
                    do {
                        candidate = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("tmp_".concat(UnsignedFormat.format(RandomSource.defaultSource.random().nextLong())));
                    } while (this.fileSystem.exists(candidate));

                    // Okio's sink with mustCreate true creates the file or fails if it already
                    // exists. Closing it at once claims the name even if another writer appeared
                    // after the exists check.
                    Closeable placeholder = this.fileSystem.sink(candidate, true);
                    try {
                        placeholder.close();
                    } catch (RuntimeException exception) {
                        throw exception;
                    } catch (Exception ignored) {
                    }

                    // Reopened without mustCreate to stream the whole source into the now-empty
                    // file.
                    BufferedSink sink = Okio.buffer(this.fileSystem.sink(candidate, false));
                    // Holds the first error from writing or closing. A close error after a write
                    // error is attached as suppressed instead of replacing it.
                    Throwable failure = null;
                    try {
                        sink.writeAll(this.source);
                    } catch (Throwable writeError) {
                        try {
                            sink.close();
                        } catch (Throwable closeError) {
                            ThrowableUtils.addSuppressed(writeError, closeError);
                        }
                        failure = writeError;
                    }

                    if (failure == null) {
                        try {
                            sink.close();
                        } catch (Throwable closeError) {
                            failure = closeError;
                        }
                    }

                    // On any failure the partly written file is deleted and the error is rethrown,
                    // so path stays null.
                    if (failure != null) {
                        try {
                            this.fileSystem.delete(candidate);
                        } catch (Throwable deleteError) {
                            ThrowableUtils.addSuppressed(failure, deleteError);
                        }
                        throw failure;
                    }

                    // The source has been drained into the file, so it is dropped and later source
                    // calls reopen the file.
                    this.source = null;
                    this.path = candidate;
                    return candidate;
                }
            }

            return current;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public BufferedSource source() {
        try {
            BufferedSource current;
            synchronized (this.lock) {
                if (this.closed) {
                    throw new IllegalStateException("closed");
                }

                current = this.source;
                if (current == null) {
                    // No source held means file has moved the data to disk, so a new buffered
                    // source is opened over path and kept for later calls.
                    return this.source = Okio.buffer(this.fileSystem.source(this.path));
                }
            }

            return current;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
