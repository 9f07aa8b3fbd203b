/*
 * An OutputStream with two modes, chosen by the constructor. Mode 0 forwards bytes to a
 * ByteArrayOutputStream. Mode 1 writes into a fixed byte array, starting at the count it is given.
 * In both modes, count grows by each byte accepted. In mode 1, count is also the next write
 * position in the array, so callers can read it afterwards to see how far the array was filled.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ByteSinkStream extends OutputStream {
    public int count;
    public final Object target;
    public final int mode;

    public ByteSinkStream(ByteArrayOutputStream target) {
        this.mode = 0;
        this.count = 0;
        this.target = target;
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        switch (mode) {
            case 0:
                ((ByteArrayOutputStream) target).write(buffer, offset, length);
                this.count += length;
                break;

            default:
                int position = count;
                // A write is accepted only if it fits whole. For example, with array length 10,
                // count 8 and length 3, the total is 11 > 10, so nothing is copied and the call
                // goes to the "Buffer overflow." path.
                if (position + length <= ((byte[]) target).length) {
                    System.arraycopy(buffer, offset, (byte[]) target, position, length);
                    this.count += length;
                    break;
                }
                CompositeCallbacks.throwMessage("Buffer overflow.");
        }
    }

    public ByteSinkStream(byte[] target, int count) {
        this.mode = 1;
        this.target = target;
        this.count = count;
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        switch (mode) {
            case 0:
                ((ByteArrayOutputStream) target).write(buffer);
                this.count += buffer.length;
                break;
            default:
                // OutputStream.write(byte[]) routes through the three-argument write, so array
                // mode still gets the bounds check and the count update.
                super.write(buffer);
        }

    }

    @Override
    public final void write(int b) throws IOException {
        switch (mode) {
            case 0: {
                ((ByteArrayOutputStream) target).write(b);
                ++this.count;
                break;
            }
            default:
                int position = this.count;
                // A single byte is stored only while count is below the array length; count
                // advances before the byte is written.
                if (position < ((byte[]) this.target).length) {
                    this.count = position + 1;
                    ((byte[]) this.target)[position] = (byte) b;
                } else {
                    CompositeCallbacks.throwMessage("Buffer overflow.");
                }
        }
    }
}
