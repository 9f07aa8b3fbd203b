/*
 * Assembles a DirectoryTable from the inherited list of EXIF descriptors, using the byte order
 * from the source's options for every directory and value. Each directory type is taken from the
 * first descriptor that has it, and that directory gets its tags re-encoded in this byte order
 * plus the descriptor's thumbnail fields. Both loops walk copies of the lists rather than the
 * lists themselves.
 */
package unnamed;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;

public final class ByteOrderTableBuilder extends ExifBase {
    public final RetryPolicy source;

    public ByteOrderTableBuilder(RetryPolicy source) {
        this.source = source;
    }

    public final DirectoryTable build() throws ExifException {
        ByteOrder byteOrder = ((LongByteOrderValue) this.source.options).byteOrder;
        DirectoryTable directoryTable = new DirectoryTable(byteOrder);
        Iterator descriptorIterator = new ArrayList(this.items).iterator();
        while (descriptorIterator.hasNext()) {
            ExifDescriptor exifDescriptor = (ExifDescriptor) ((ExifListItem) descriptorIterator.next());
            // A later descriptor whose directory type is already in the table is skipped whole.
            if (directoryTable.getDirectory(exifDescriptor.directoryType) == null) {
                ImageFileDirectory imageFileDirectory;
                try {
                    imageFileDirectory = new ImageFileDirectory(exifDescriptor.directoryType, byteOrder);
                    Iterator tagIterator = new ArrayList(exifDescriptor.tags).iterator();
                    while (tagIterator.hasNext()) {
                        TagRecord tagRecord = ((TagContainer) ((ExifListItem) tagIterator.next())).record;
                        // Tags whose id is already present, and tags whose info is marked
                        // required, are left out.
                        if (imageFileDirectory.findEntry(tagRecord.tagId) == null) {
                            TagInfo tagInfo = tagRecord.info;
                            if (!tagInfo.required) {
                                TagFieldType tagFieldType = tagRecord.fieldType;
                                byte[] encode = tagInfo.encode(tagFieldType, tagInfo.decode(tagRecord), byteOrder);
                                int length = encode.length;
                                int componentSize = tagFieldType.componentSize;
                                // Count is the encoded length over the component size, truncated:
                                // 12 bytes of 4-byte components give 3.
                                int count = length / componentSize;
                                CallbackHandler callbackHandler = new CallbackHandler(tagRecord.tagId, tagInfo, tagFieldType, count, encode);
                                callbackHandler.valueOffset = tagRecord.valueOffset;
                                imageFileDirectory.addEntry(callbackHandler);
                            }
                        }
                    }
                    DirectoryInfo directoryInfo = exifDescriptor.directory;
                    imageFileDirectory.thumbnailData = directoryInfo.thumbnailData;
                    imageFileDirectory.thumbnailValue = directoryInfo.thumbnailValue;
                } catch (ExifException e) {
                    // Rewrapping keeps the original message and cause.
                    throw new ExifException(e.getMessage(), e);
                }
                directoryTable.addDirectory(imageFileDirectory);
            }
        }
        return directoryTable;
    }
}
