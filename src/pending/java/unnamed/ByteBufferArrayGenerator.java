/*
 * Maps an index to a request body built from a copy of that frame's bytes, so later changes to the
 * frame data don't affect the body. An index out of range throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import java.util.function.IntFunction;

public final class ByteBufferArrayGenerator implements IntFunction {
    public final FrameData[] buffers;

    public ByteBufferArrayGenerator(FrameData[] frameDataArr) {
        this.buffers = frameDataArr;
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int i) {
        return new ByteArrayRequestBody(this.buffers[i].data.clone());
    }
}
