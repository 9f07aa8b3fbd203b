/*
 * Unchecked exception for a channel that was closed, carrying either a fixed default message or
 * one the caller supplies.
 */
package unnamed;

public final class ChannelClosedException extends IllegalStateException {

    public ChannelClosedException() {
        super("Channel was closed normally");
    }

    public ChannelClosedException(String str) {
        super(str);
    }
}
