/*
 * Message builder subclass that adds nothing; it only forwards the message to MessageBuilder.
 */
package unnamed;

public final class WrapperCallback extends MessageBuilder {
    public WrapperCallback(GeneratedMessageBase message) {
        super(message);
    }
}
