/*
 * Carries a suspended SourceBufferReader.readAllToBuffer call: invokeSuspend saves the resumed
 * value, sets the top bit of label and re-enters readAllToBuffer with this object.
 */
package unnamed;

import okio.Buffer;

public final class BufferReadContinuation extends ContinuationImpl {
    public ReadSource source;
    public Buffer buffer;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return SourceBufferReader.readAllToBuffer(null, this);
    }

    public BufferReadContinuation(Continuation $completion) {
        super($completion);
    }
}
