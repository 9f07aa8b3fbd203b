/*
 * Runs one loader lookup on a worker thread and merges its outcome into a shared state object
 * under that object's lock. The state keeps the first non-null resource and the first error. A
 * waiter is woken once every entry has reported or a resource is available.
 */
package unnamed;

import java.io.IOException;

public final class AsyncResultTask implements Runnable {
    public final Loader loader;
    public final ExtractConfig config;
    public final String primary;
    public final String secondary;
    public final XmpParserOptions state;

    public AsyncResultTask(Loader loader, ExtractConfig extractConfig, String str, String str2, XmpParserOptions xmpParserOptions) {
        this.loader = loader;
        this.config = extractConfig;
        this.primary = str;
        this.secondary = str2;
        this.state = xmpParserOptions;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Resource resource = null;
        IOException iOException;
        try {
            // A failure is printed and wrapped as an IOException instead of being thrown, so the
            // completion count below still advances.
            resource = loader.get(config, primary, this.secondary);
            iOException = null;
        } catch (Exception e) {
            e.printStackTrace();
            iOException = new IOException(e);
        }
        synchronized (this.state) {
            XmpParserOptions xmpParserOptions = this.state;
            // Counts this task as finished; comparing it with loader.entries.length shows when
            // every task has reported.
            int i = ++xmpParserOptions.completed;
            Resource existing = (Resource) xmpParserOptions.result;
            if (existing == null) {
                xmpParserOptions.result = resource;
            } else {
                resource = existing;
            }
            if (((IOException) xmpParserOptions.error) == null) {
                xmpParserOptions.error = iOException;
            }
            // After the merge, resource holds the stored result if one exists, so tasks that
            // finish after a success also notify.
            if (i == loader.entries.length || resource != null) {
                xmpParserOptions.notify();
            }
        }
    }
}
