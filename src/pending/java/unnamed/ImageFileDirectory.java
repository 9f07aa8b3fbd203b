/*
 * Serializes one TIFF-style image file directory: a 2-byte entry count, one 12-byte record per
 * entry in list order, then a 4-byte offset of the next directory. Entries are added, looked up
 * and removed by tag number. writeTo only reads the offsets already held by the next directory and
 * by each out-of-line value, so those must be assigned before it runs.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class ImageFileDirectory extends Callback3 implements Iterable {
    /**
     * Compares by the int that IntKeyFunction(3) extracts; writeTo does not apply it and writes
     * entries in list order.
     */
    public static final Comparator TAG_ORDER = Comparator.comparingInt(new IntKeyFunction(3));
    public final ArrayList entries;
    public ImageFileDirectory nextDirectory;
    public final int index;
    public ThumbnailData thumbnailData;
    public FrameData thumbnailValue;

    public ImageFileDirectory(int index, ByteOrder byteOrder) {
        this.entries = new ArrayList();
        this.index = index;
    }

    @Override
    public final int getSize() {
        // 2 bytes of count plus 4 of next offset, plus 12 per entry: three entries give 42 bytes.
        // Out-of-line values are not counted here.
        return this.entries.size() * 12 + 6;
    }

    @Override
    public final void writeTo(BufferedSink2 sink) throws IOException {
        sink.writeShort(this.entries.size());

        Iterator iterator = this.entries.iterator();
        byte[] bytes;
        long nextOffset;
        while(iterator.hasNext()) {
            CallbackHandler entry = (CallbackHandler)iterator.next();
            sink.writeShort(entry.tag);
            sink.writeShort(entry.fieldType.typeCode);
            sink.writeInt(entry.count);
            bytes = entry.bytes;
            // Values of up to four bytes are stored inline in the entry
            boolean inline = bytes.length <= 4;
            Callback3 separateValue = entry.separateValue;
            if (inline) {
                if (separateValue != null) {

                    CompositeCallbacks.throwMessage("Unexpected separate value item.");
                    return;
                }

                if (entry.bytes.length > 4) {
                    throw new ImageFormatException("Local value has invalid length: " + entry.bytes.length);
                }

                sink.write(bytes);

                // Pads the value field to its fixed 4 bytes, so a 2-byte value is followed by two
                // zero bytes.
                byte count = 4;
                for(byte i = 0; i < count - entry.bytes.length; i++) {
                    sink.write(0);
                }
            } else {
                if (separateValue == null) {

                    CompositeCallbacks.throwMessage("Missing separate value item.");
                    return;
                }

                // The field then holds the separate value's offset, narrowed to int.
                sink.writeInt((int)separateValue.offset);
            }
        }

        Callback3 next = this.nextDirectory;
        if (next != null) {
            nextOffset = next.offset;
        } else {
            nextOffset = 0;
        }

        // An offset of -1 is written as 0, the same as having no next directory.
        if (nextOffset == -1) {
            sink.writeInt(0);
        } else {
            sink.writeInt((int)nextOffset);
        }

    }

    public final void addEntry(CallbackHandler entry) {
        this.entries.add(entry);
    }

    /**
     * Linear scan returning the first entry with this tag, or null when none matches.
     */
    public final CallbackHandler findEntry(int tag) {
        Iterator iterator = this.entries.iterator();

        do {
            if (!iterator.hasNext()) {
                return null;
            }

            CallbackHandler entry = (CallbackHandler)iterator.next();
            if (entry.tag == tag) {
                return entry;
            }
        } while(true);
    }

    /**
     * Removes only the first entry with this tag; duplicates stay.
     */
    public final void removeEntry(TagInfo tagInfo) {
        int tag = tagInfo.tag;
        CallbackHandler entry = this.findEntry(tag);
        if (entry != null) {
            this.entries.remove(entry);
        }

    }

    @Override
    public final Iterator iterator() {
        return this.entries.iterator();
    }
}
