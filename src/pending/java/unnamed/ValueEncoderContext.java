/*
 * Adapts single-value encoding onto one of several field writers. encoderType decides whether
 * objectEncoder is treated as a FieldProtoWriter, a MessageProtoWriter or a StreamProtoWriter.
 * Each write goes to that writer with the current fieldDescriptor and ignoreEmpty. A context
 * accepts one value: a second withValue or withEnabled call throws EncodingException.
 */
package unnamed;

import java.io.IOException;

public final class ValueEncoderContext implements Builder {
    /**
     * The constructor leaves this null, and whatever it holds at write time is passed to the
     * writer.
     */
    public FieldDescriptor fieldDescriptor;
    public final int encoderType;
    /**
     * Set before the writer is called, so even a write that throws marks the context as used;
     * nothing here clears it again.
     */
    public boolean valueEncoded;
    /**
     * Starts false and is forwarded unchanged to the writer.
     */
    public boolean ignoreEmpty;
    public final ValueWriter objectEncoder;

    /**
     * encoderType must match the writer's class: 0 for FieldProtoWriter, 1 for MessageProtoWriter
     * and any other value for StreamProtoWriter, or the casts in the write methods fail.
     */
    public ValueEncoderContext(ValueWriter valueWriter, int i) {
        this.encoderType = i;
        this.valueEncoded = false;
        this.ignoreEmpty = false;
        this.objectEncoder = valueWriter;
    }

    @Override
    public final Builder withValue(String s) throws IOException {
        int type = this.encoderType;
        ValueWriter encoder = this.objectEncoder;
        switch (type) {
            case 0:
                if (this.valueEncoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((FieldProtoWriter) encoder).writeString(this.fieldDescriptor, s, this.ignoreEmpty);
                return this;
            case 1:
                if (this.valueEncoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((MessageProtoWriter) encoder).writeString(this.fieldDescriptor, s, this.ignoreEmpty);
                return this;
            default:
                if (this.valueEncoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((StreamProtoWriter) encoder).writeString(this.fieldDescriptor, s, this.ignoreEmpty);
                return this;
        }
    }

    @Override
    public final Builder withEnabled(boolean z) throws IOException {
        int type = this.encoderType;
        ValueWriter encoder = this.objectEncoder;
        switch (type) {
            case 0:
                if (this.valueEncoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((FieldProtoWriter) encoder).writeInt(this.fieldDescriptor, z ? 1 : 0, this.ignoreEmpty);
                return this;
            case 1:
                if (this.valueEncoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((MessageProtoWriter) encoder).writeInt(this.fieldDescriptor, z ? 1 : 0, this.ignoreEmpty);
                return this;
            default:
                if (this.valueEncoded) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueEncoded = true;
                ((StreamProtoWriter) encoder).writeInt(this.fieldDescriptor, z ? 1 : 0, this.ignoreEmpty);
                return this;
        }
    }
}
