/*
 * Callback that takes an Integer and a Long and forwards them, with the stored source and three
 * holders, to one of two ZipFilesKt functions. The constructor used fixes the mode: the
 * holder-first constructor gives mode 0 and ZipFilesKt.c, the source-first one gives mode 1 and
 * ZipFilesKt.a.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import okio.BufferedSource;
import okio.internal.ZipFilesKt;

public final class ZipEntryMapper implements Function2 {
   public final int mode;
   public final AdHolder firstHolder;
   public final BufferedSource source;
   public final AdHolder secondHolder;
   public final AdHolder thirdHolder;

   public ZipEntryMapper(AdHolder firstHolder, BufferedSource source, AdHolder secondHolder, AdHolder thirdHolder) {
      this.mode = 0;
      this.firstHolder = firstHolder;
      this.source = source;
      this.secondHolder = secondHolder;
      this.thirdHolder = thirdHolder;
   }

   public ZipEntryMapper(BufferedSource source, AdHolder firstHolder, AdHolder secondHolder, AdHolder thirdHolder) {
      this.mode = 1;
      this.source = source;
      this.firstHolder = firstHolder;
      this.secondHolder = secondHolder;
      this.thirdHolder = thirdHolder;
   }

   @Override
   public final Object invoke(Object headerId, Object dataSize) {
      int currentMode = this.mode;
      // Unboxing throws NullPointerException for null arguments and ClassCastException for other
      // types.
      int p1 = (Integer)headerId;
      long p2 = (Long)dataSize;
      switch (currentMode) {
         case 0:
            return ZipFilesKt.c(this.firstHolder, this.source, this.secondHolder, this.thirdHolder, p1, p2);
         default:
            return ZipFilesKt.a(this.firstHolder, this.source, this.secondHolder, this.thirdHolder, p1, p2);
      }
   }
}
