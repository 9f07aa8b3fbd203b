/*
 * Copy-on-write builder for GeneratedMessageBase messages. It starts from an instance obtained
 * from an immutable default, and buildPartial freezes that instance and hands it out.
 * ensureMutable swaps in a fresh copy when the current instance is frozen, so writes after a build
 * need ensureMutable first.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable {
    public final GeneratedMessageBase defaultInstance;
    public GeneratedMessageBase instance;

    public MessageBuilder(GeneratedMessageBase generatedMessageBase) {
        this.defaultInstance = generatedMessageBase;
        // A mutable default is rejected, because every fresh instance and every copy is derived
        // from it.
        if (generatedMessageBase.isMutable()) {
            ErrorLog.fail("Default instance must be immutable.");
            throw null;
        }
        this.instance = (GeneratedMessageBase) generatedMessageBase.invokeMethod(4, null);
    }

    public static void copyFields(Object target, Object source) {
        SchemaRegistry.INSTANCE.schemaFor(target.getClass()).mergeFrom(target, source);
    }

    @Override
    public final Object clone() {
        MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.invokeMethod(5, null);
        // The clone shares the frozen instance with this builder. Whichever of the two calls
        // ensureMutable first gets its own copy before writing.
        messageBuilder.instance = buildPartial();
        return messageBuilder;
    }

    public final GeneratedMessageBase build() {
        GeneratedMessageBase buildPartial = buildPartial();
        // buildPartial has already frozen the message either way; a message that fails
        // GeneratedMessageBase.isInitialized is not returned, and MissingFieldsException is thrown
        // instead.
        if (GeneratedMessageBase.isInitialized(buildPartial, true)) {
            return buildPartial;
        }
        throw new MissingFieldsException();
    }

    public GeneratedMessageBase buildPartial() {
        if (this.instance.isMutable()) {
            GeneratedMessageBase generatedMessageBase = this.instance;
            // The schema freezes the message's contents before the message itself is marked, so
            // later calls return the same object without further work.
            SchemaRegistry.INSTANCE.schemaFor(generatedMessageBase.getClass()).makeImmutable(generatedMessageBase);
            generatedMessageBase.markImmutable();
            return this.instance;
        }
        return this.instance;
    }

    public MessageLike buildPartialView() {
        return buildPartial();
    }

    public final void ensureMutable() {
        if (!this.instance.isMutable()) {
            copyOnWrite();
        }
    }

    public void copyOnWrite() {
        GeneratedMessageBase generatedMessageBase = (GeneratedMessageBase) this.defaultInstance.invokeMethod(4, null);
        copyFields(generatedMessageBase, this.instance);
        this.instance = generatedMessageBase;
    }
}
