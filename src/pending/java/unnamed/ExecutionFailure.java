/*
 * A MessageBuilder subclass that passes its message type straight to the superclass constructor.
 */
package unnamed;

public final class ExecutionFailure extends MessageBuilder {
    public ExecutionFailure(GeneratedMessageBase messageType) {
        super(messageType);
    }
}
