/*
 * Narrows a decoder or encoder to its JSON type (dh2 or pb4). For anything else, it passes the
 * runtime class and a message that only the Json format is supported to ErrorThrower4.
 */
package unnamed;

public abstract class JsonSerializersKt {
    public static final dh2 asJsonDecoder(ps0 decoder) {
        dh2 jsonDecoder;
        if (decoder instanceof dh2) {
            jsonDecoder = (dh2) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        ErrorThrower4.throwIllegalStateWithObject(rq3.a(decoder.getClass()), "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        return null;
    }

    /**
     * Only checks the type and returns nothing, so callers that need the encoder must cast it
     * themselves.
     */
    public static final void asJsonEncoder(f31 encoder) {
        pb4 jsonEncoder;
        if (encoder instanceof pb4) {
            jsonEncoder = (pb4) encoder;
        } else {
            jsonEncoder = null;
        }
        if (jsonEncoder == null) {
            ErrorThrower4.throwIllegalStateWithObject(rq3.a(encoder.getClass()), "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
        }
    }
}
