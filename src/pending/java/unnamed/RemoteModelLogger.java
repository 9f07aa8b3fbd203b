/*
 * Holds one shared Logger2 tagged "RemoteModelUtils" for static use.
 */
package unnamed;

public abstract class RemoteModelLogger {
    public static final Logger2 logger = new Logger2("RemoteModelUtils");
}
