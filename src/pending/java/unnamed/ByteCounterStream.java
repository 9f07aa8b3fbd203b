/*
 * An OutputStream that keeps none of the data written to it and only adds up the number of bytes
 * in the public count field. The kind value selects a switch branch, but all three branches count
 * in the same way, so the total never depends on kind.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCounterStream extends OutputStream {
    public final int kind;

    /**
     * Running total kept in a long, so large totals do not wrap as an int would. For example,
     * writes of 4, 10 and 1 bytes leave it at 15.
     */
    public long count;

    public ByteCounterStream(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public void write(byte[] buffer) {
        // A whole-array write adds the array length, so a 4-byte array adds 4.
        switch (this.kind) {
            case 0:
                this.count += (long)buffer.length;
                break;
            case 1:
                this.count += (long)buffer.length;
                break;
            default:
                this.count += (long)buffer.length;
        }
        return;
    }

    @Override
    public void write(byte[] buffer, int offset, int length) {
        switch (this.kind) {
            case 0:
                // Rejects a negative offset or length and any slice that runs past the array end.
                // offset + length < 0 catches int overflow when both values are large. On a bad
                // range RangeChecks.reportOutOfBounds is called and the break skips the addition
                // to count.
                if (offset < 0 || offset > buffer.length || length < 0 || offset + length > buffer.length || offset + length < 0) {
                    RangeChecks.reportOutOfBounds();
                    break;
                }

                // A valid slice adds only its length, so offset 2 and length 3 on a 10-byte array
                // adds 3.
                this.count += (long)length;
                break;
            case 1:
                if (offset < 0 || offset > buffer.length || length < 0 || offset + length > buffer.length || offset + length < 0) {
                    RangeChecks.reportOutOfBounds();
                    break;
                }

                this.count += (long)length;
                break;
            default:
                if (offset < 0 || offset > buffer.length || length < 0 || offset + length > buffer.length || offset + length < 0) {
                    RangeChecks.reportOutOfBounds();
                    break;
                }

                this.count += (long)length;
        }
        return;
    }

    @Override
    public void write(int oneByte) {
        // A single-byte write adds exactly one, whatever bits the int argument carries.
        switch (this.kind) {
            case 0:
                ++this.count;
                break;
            case 1:
                ++this.count;
                break;
            default:
                ++this.count;
        }
        return;
    }
}
