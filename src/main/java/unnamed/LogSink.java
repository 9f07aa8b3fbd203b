/*
 * A log target that writes values and named entries, opens child sinks, and flushes.
 */
package unnamed;

public interface LogSink {
    void log(Object bytes);

    void put(Object name, String value);

    LogSink child(int i, String contentType);

    void flush();
}
