/*
 * MessageBase subtype that holds a single, possibly null, message string.
 */
package unnamed;

public final class MessageWrapper extends MessageBase {
    public final String message;

    public MessageWrapper(String str) {
        this.message = str;
    }
}
