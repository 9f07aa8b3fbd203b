/*
 * Opens the file of a ZipModel as a SourceInputStream. A name ending in .zip.001 yields a
 * SplitZipInputStream over the listed split parts. Any other name yields a ZipFileStream that
 * reads through a read-only RandomAccessFile.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

public abstract class ArchiveOpener {
    public static SourceInputStream openArchive(ZipModel zipModel) throws FileNotFoundException {
        // Only the exact .zip.001 suffix selects split handling; every other name takes the
        // single-file path.
        if (zipModel.file.getName().endsWith(".zip.001")) {
            File file = zipModel.file;
            SplitZipInputStream splitStream = new SplitZipInputStream();
            File[] files = ZipFiles.listSplitFiles(file);
            splitStream.source = new SplitFileSource(files, file);
            return splitStream;
        }
        File file = zipModel.file;
        boolean encrypted = zipModel.encrypted;
        int diskNumber = zipModel.header.diskNumber;
        ZipFileStream stream = new ZipFileStream();
        stream.currentDisk = 0;
        stream.singleByte = new byte[1];
        // Throws FileNotFoundException when the file cannot be opened for reading.
        stream.randomAccessFile = new RandomAccessFile(file, "r");
        stream.file = file;
        stream.encrypted = encrypted;
        stream.diskNumber = diskNumber;
        // Encrypted archives start on the disk number from the header instead of disk 0.
        if (encrypted) {
            stream.currentDisk = diskNumber;
        }
        return stream;
    }
}
