/*
 * Extracts every entry of a ZipModel through one ZipEntryReader. execute gets the reader from
 * openReader, which opens the archive, moves the source stream to the first entry if there is one,
 * and wraps it with the password and options. For each entry, execute moves the shared inputStream
 * to that entry and then calls extractEntry and finishEntry. Entries whose names start with
 * "__MACOSX" only advance progress. The source stream is closed in a finally block, even when
 * extraction throws.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class ArchiveExtractor extends ExtractTask {

   public SourceInputStream inputStream;
   /**
    * Handed to the reader for the whole archive, while request.entryPassword is passed separately
    * with each entry.
    */
   public final char[] password;

   public ArchiveExtractor(ZipModel zipModel, char[] password, ExtractListener extractListener, ExtractConfig extractConfig) {
      super(zipModel, extractListener, extractConfig);
      this.password = password;
   }

   public final ZipEntryReader openReader(ValueFlagPair options) throws IOException {
      ZipModel model = this.zipModel;
      this.inputStream = ArchiveOpener.openArchive(model);
      TimedEntry firstEntry = null;
      // An archive with no entries leaves the stream where openArchive left it.
      if(!(model.directory.entries.size() == 0)) {
         ArrayList entries = model.directory.entries;
         firstEntry = (TimedEntry)entries.get(0);
      }
      SourceInputStream stream = this.inputStream;
      if(firstEntry != null) {
         stream.writeTo(firstEntry);
      }
      return new ZipEntryReader(stream, this.password, options);
   }

   @Override
   public final void execute(BaseUseCase useCase, ProgressCallback progress) throws IOException {
      ExtractRequest request = (ExtractRequest)useCase;
      ValueFlagPair options = (ValueFlagPair)request.options;
      try {
         // try-with-resources closes the reader before the outer finally closes the source stream.
         try (ZipEntryReader reader = this.openReader(options)) {
            ArrayList entries = this.zipModel.directory.entries;
            int size = entries.size();
            for(int i = 0; i < size; i++) {
               TimedEntry entry = (TimedEntry)entries.get(i);
               // macOS resource-fork entries are only counted, not extracted
               if(entry.name.startsWith("__MACOSX")) {
                  progress.advance(entry.id);
                  continue;
               }
               // The shared stream has to be moved to this entry before extractEntry reads from
               // the reader.
               this.inputStream.writeTo(entry);
               // A negative options.level throws NegativeArraySizeException here.
               byte[] buffer = new byte[options.level];
               this.extractEntry(reader, entry, request.entryPassword, progress, buffer);
               this.finishEntry();
            }
         }
      } finally {
         // This is still null if openArchive threw on the first call, so it is checked before
         // closing.
         InputStream stream = this.inputStream;
         if(stream != null) {
            stream.close();
         }
      }
   }
}
