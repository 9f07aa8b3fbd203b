/*
 * Immutable pair of a video length and a cover time in milliseconds, compared and hashed on both
 * fields, with a shortcut constructor that places the cover at zero.
 */
package unnamed;

public final class VideoCoverInfo {
   public final long videoLength;
   public final long coverAtMilli;

   public VideoCoverInfo(long videoLength, long coverAtMilli) {
      this.videoLength = videoLength;
      this.coverAtMilli = coverAtMilli;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof VideoCoverInfo)) {
         return false;
      } else {
         VideoCoverInfo that = (VideoCoverInfo) other;
         if(this.videoLength != that.videoLength) {
            return false;
         } else {
            return this.coverAtMilli == that.coverAtMilli;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hash is 31 * hash(videoLength) + hash(coverAtMilli); small longs hash to themselves, so
      // (1, 2) gives 33.
      int lengthHash = Long.hashCode(this.videoLength) * 31;
      return Long.hashCode(this.coverAtMilli) + lengthHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Info(videoLength=").append(videoLength).append(", coverAtMilli=");
      return builder.append(coverAtMilli).append(")").toString();
   }

   /**
    * Delegates with coverAtMilli 0, so new VideoCoverInfo(5000) equals new VideoCoverInfo(5000,
    * 0).
    */
   public VideoCoverInfo(long videoLength) {
      this(videoLength, 0L);
   }
}
