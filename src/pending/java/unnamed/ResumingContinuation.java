/*
 * Suspension frame for JsonElementDecoder.decode: each resumption stores the incoming result, sets
 * the sign bit of label and calls decode again with a null first argument and this frame, leaving
 * the other fields untouched.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ResumingContinuation extends ContinuationFrame {
    public final JsonElementDecoder decoder;
    public int index;
    public LinkedHashMap entries;
    public Object result;
    public TreeElement element;
    public JsonElementDecoder currentDecoder;
    public String key;
    public int label;

    public ResumingContinuation(JsonElementDecoder decoder, OuterContinuation continuation) {
        super(continuation);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.decoder.decode(null, this);
    }
}
