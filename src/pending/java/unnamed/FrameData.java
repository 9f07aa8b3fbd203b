/*
 * Holds a byte array together with a microsecond time and a sequence number, which are passed to
 * the base class.
 */
package unnamed;

public final class FrameData extends OrderedValueBase {

    public final byte[] data;

    public FrameData(long timeUs, int sequenceNumber, byte[] frameData) {
        super(timeUs, sequenceNumber);
        this.data = frameData;
    }

}
