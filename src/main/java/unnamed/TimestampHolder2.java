/*
 * Mutable millisecond span with samples; getSeconds truncates startMillis, so 2500 gives 2.
 */
package unnamed;

public final class TimestampHolder2 {
   public long startMillis;
   public long endMillis;
   public float[] samples;

   public final long getSeconds() {
      return this.startMillis / 1000L;
   }
}
