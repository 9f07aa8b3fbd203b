/*
 * Reads a JPEG stream segment by segment and writes it back with an EXIF APP1 segment built from
 * the given parameters. readMarkers checks the start-of-image bytes, scans for each marker, reads
 * its length-prefixed data and passes it to a visitor until the visitor stops or scan data begins.
 * writeExifMetadata uses a visitor over two lists to gather the segments and any EXIF segment,
 * reuses an existing EXIF payload if one is found, and serializes new TIFF-style data. It then
 * writes the start marker and the gathered segments, with the new APP1 bytes in place.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.logging.Logger;

public final class JpegMetadataWriter extends BinaryParser {

    public JpegMetadataWriter() {
        super(ByteOrder.BIG_ENDIAN);
    }

    public void readMarkers(DispatchTask byteSource, SegmentVisitor markerVisitor) throws IOException {
        try (InputStream inputStream = byteSource.openStream()) {
            TiffReader.expectMagic(inputStream, PhotoshopJpegConstants.emptyBlockD, "Not a Valid JPEG File: doesn't begin with 0xffd8");
            int markerCount = 0;
            while (true) {
                // A fresh array per segment, since the visitor may keep it
                byte[] markerBytes = new byte[2];
                // Slides a two-byte window one byte at a time, and a marker is found only when the
                // first byte is 0xFF and the second is not, so 0xFF fill bytes are skipped. For
                // example, the bytes FF FF E1 give marker 0xFFE1 on the third read.
                while (true) {
                    markerBytes[0] = markerBytes[1];
                    markerBytes[1] = TiffReader.readByte(inputStream, "Could not read marker");
                    if ((markerBytes[0] & 0xFF) == 0xFF && (markerBytes[1] & 0xFF) != 0xFF) {
                        int marker = ((markerBytes[0] & 0xFF) << 8) | (markerBytes[1] & 0xFF);

                        // EOI and SOS end the segment list; the rest of the stream is image data
                        boolean isEoi = marker == 0xFFD9;
                        boolean isSos = marker == 0xFFDA;
                        if (isEoi || isSos) {
                            // A visitor that declines image data ends the scan without reading
                            // further; otherwise it gets all remaining bytes in one array.
                            if (!markerVisitor.acceptsImageData()) {
                                return;
                            }
                            markerVisitor.onImageData(markerBytes, StreamBytes.readAll(inputStream));
                            DebugLog2.logFinest(markerCount + " markers");
                            return;
                        }
                        // The two-byte length counts itself, so 0x0010 (16) is followed by 14 data
                        // bytes. A length of 2 means an empty segment, and anything lower is
                        // rejected.
                        byte[] segmentLengthBytes = TiffReader.readBytes("segmentLengthBytes", inputStream, 2, "segmentLengthBytes");
                        int segmentLength = ByteOrderUtils.readUnsignedShort(segmentLengthBytes, 0, byteOrder);
                        if (segmentLength < 2) {
                            throw new ImageFormatException("Invalid segment size");
                        }
                        byte[] segmentData = TiffReader.readBytes("Segment Data", inputStream, segmentLength - 2, "Invalid Segment: insufficient data");
                        boolean cont = markerVisitor.onSegment(marker, markerBytes, segmentLengthBytes, segmentData);
                        if (!cont) {
                            return;
                        }
                        // Only segments the visitor accepted are counted, and the count is logged
                        // only when image data is reached.
                        markerCount++;
                        break;
                    }
                }
            }
        }
    }

    public void writeExifMetadata(final File src, FileOutputStream fos, ExifWriteParams exifParams) throws IOException {
        ByteOrder byteOrder = exifParams.byteOrder;
        DispatchTask byteSource = new DispatchTask(
                0,
                new FileSource(src),
                src.getName());
        final ArrayList jfifSegments = new ArrayList();
        final ArrayList exifSegments = new ArrayList();
        DispatchTask visitor = new DispatchTask(
                6,
                jfifSegments,
                false,
                exifSegments
        );
        // The reading is done by a new big-endian instance, so segment lengths are parsed
        // big-endian whatever order this instance has.
        new JpegMetadataWriter().readMarkers(byteSource, visitor);

        BaseUseCase exifRewriter;
        // With an EXIF segment, its first six bytes are dropped and the rest goes to a rewriter,
        // so a 100-byte payload leaves 94 bytes. Without one, a writer starts from nothing.
        if (!exifSegments.isEmpty()) {
            byte[] app1Bytes = ((JpegSegmentPiece) exifSegments.get(0)).segmentData;
            Logger logger = TiffReader.logger;
            int length = app1Bytes.length - 6;
            byte[] result = ArrayAllocator.byteArray(length);
            System.arraycopy(app1Bytes, 6, result, 0, length);
            exifRewriter = new TiffDataRewriter(byteOrder, result);
        } else {
            exifRewriter = new TiffDataWriter(byteOrder);
        }

        // The segment body is the stored header bytes, two zero bytes, then the rewriter's output
        // for the given parameters.
        ByteArrayOutputStream exifBuilder = new ByteArrayOutputStream();
        byte[] exifHeader = PhotoshopJpegConstants.emptyBlockC.bytes;
        for (byte b : exifHeader) exifBuilder.write(b);
        exifBuilder.write(0);
        exifBuilder.write(0);
        exifRewriter.writeTo(exifBuilder, exifParams);
        byte[] exifSegmentBytes = exifBuilder.toByteArray();

        // Closing the DataOutputStream also closes the FileOutputStream passed in.
        try (DataOutputStream dos = new DataOutputStream(fos)) {

            // Write JPEG SOI (Start of Image)
            byte[] storedHeader = PhotoshopJpegConstants.emptyBlockD.bytes;
            for (byte b : storedHeader) dos.write(b);

            // Check for existing APP1
            boolean hasAPP1 = false;
            // Only a piece already typed as an EXIF segment counts as an existing APP1.
            for (Object seg : jfifSegments) {
                if (seg instanceof ExifSegmentPiece) {
                    hasAPP1 = true;
                    break;
                }
            }

            // Insert EXIF APP1 segment
            if (!hasAPP1 && exifSegmentBytes != null) {
                // The marker and length bytes use this instance's byte order.
                ByteOrder endian = this.byteOrder;
                byte[] markerBytes = new byte[2];
                ByteOrderUtils.putShort((short) 0xFFE1, endian, markerBytes, 0);

                // 65533 keeps 2 plus the body within the 65535 that an unsigned 16-bit length can
                // hold; a 65533-byte body gives a length field of 65535.
                if (exifSegmentBytes.length > 65533) {
                    throw new ImageWriteError("APP1 Segment is too long: " + exifSegmentBytes.length);
                }
                // The length counts its own two bytes but not the marker; the short cast keeps the
                // low 16 bits.
                short segmentLength = (short) (2 + exifSegmentBytes.length);
                byte[] lengthBytes = new byte[2];
                ByteOrderUtils.putShort(segmentLength, endian, lengthBytes, 0);

                // The new APP1 goes right after a leading APP0 (0xFFE0) segment, or first
                // otherwise, so the list must hold at least one segment here.
                int insertIndex = ((JpegSegmentPiece) jfifSegments.get(0)).marker == 0xFFE0 ? 1 : 0;
                jfifSegments.add(insertIndex, new ExifSegmentPiece(0xFFE1, markerBytes, lengthBytes, exifSegmentBytes));
            }

            // Write segments
            boolean app1Written = false;
            for (Object segment : jfifSegments) {
                JpegPiece s = (JpegPiece) segment;
                // Any APP1 in the list, original or inserted, is written with the freshly built
                // EXIF bytes instead of its own. Only the first is written, and later ones are
                // skipped.
                if (s instanceof ExifSegmentPiece) {
                    if (app1Written) continue;

                    if (exifSegmentBytes != null) {
                        ByteOrder endian = this.byteOrder;
                        byte[] markerBytes = new byte[2];
                        ByteOrderUtils.putShort((short) 0xFFE1, endian, markerBytes, 0);

                        if (exifSegmentBytes.length > 65533) {
                            throw new ImageWriteError("APP1 Segment is too long: " + exifSegmentBytes.length);
                        }
                        short segmentLength = (short) (2 + exifSegmentBytes.length);
                        byte[] lengthBytes = new byte[2];
                        ByteOrderUtils.putShort(segmentLength, endian, lengthBytes, 0);

                        dos.write(markerBytes);
                        dos.write(lengthBytes);
                        dos.write(exifSegmentBytes);
                    }
                    app1Written = true;
                } else {
                    // Every other segment writes its own bytes, in the order they were gathered.
                    s.write(dos);
                }
            }
        }
    }

    public JpegMetadataWriter(ByteOrder order) {
        super(order);
    }
}
