/*
 * Output stream that deflates everything written and passes the compressed bytes on to the base
 * stream. buffer and deflater are not set by the constructor and must be assigned before any write
 * or finish.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

public final class CompressingOutputStream extends OutputStreamBase {
    public byte[] buffer;
    public Deflater deflater;

    public CompressingOutputStream(OutputSink sink) {
        super(sink);
    }

    @Override // unnamed.OutputStreamBase
    public final void finish() throws IOException {
        Deflater deflater = this.deflater;
        // The drain is skipped if the deflater has already finished, but end() below still runs,
        // so the deflater cannot be used after finish.
        if (!deflater.finished()) {
            deflater.finish();
            while (!deflater.finished()) {
                byte[] bArr = this.buffer;
                int deflate = deflater.deflate(bArr, 0, bArr.length);
                if (deflate > 0) {
                    super.write(bArr, 0, deflate);
                }
            }
        }
        deflater.end();
        super.finish();
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override // unnamed.OutputStreamBase
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        Deflater deflater = this.deflater;
        deflater.setInput(bArr, i, i2);
        // Drains output until the deflater asks for more input, so the caller's range is fully
        // consumed before write returns; some compressed bytes may stay inside the deflater until
        // finish.
        while (!deflater.needsInput()) {
            byte[] bArr2 = this.buffer;
            int deflate = deflater.deflate(bArr2, 0, bArr2.length);
            if (deflate > 0) {
                super.write(bArr2, 0, deflate);
            }
        }
    }

    @Override
    public final void write(int i) throws IOException {
        write(new byte[]{(byte) i}, 0, 1);
    }
}
