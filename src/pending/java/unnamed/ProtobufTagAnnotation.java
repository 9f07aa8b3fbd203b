/*
 * Annotation2 instance that carries an int tag, with mode fixed to IntegerMode.DEFAULT.
 */
package unnamed;

public final class ProtobufTagAnnotation implements Annotation2 {
    public final int tag;

    public ProtobufTagAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return Annotation2.class;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Matches any Annotation2 implementation, not only this class, whose level equals the tag
        // and whose mode is DEFAULT.
        if ((other instanceof Annotation2) && this.tag == ((Annotation2) other).level() && IntegerMode.DEFAULT.equals(((Annotation2) other).mode())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each part is XOR-ed with a fixed constant and the two results are summed. mode is always
        // DEFAULT, so only the tag varies the result, and equal tags hash alike.
        return (this.tag ^ 14552422) + (IntegerMode.DEFAULT.hashCode() ^ 2041407134);
    }

    @Override
    public final IntegerMode mode() {
        return IntegerMode.DEFAULT;
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntegerMode.DEFAULT + ")";
    }

    @Override
    public final int level() {
        return this.tag;
    }
}
