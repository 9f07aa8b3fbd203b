/*
 * Creates ChildJob instances, either attached to a parent CoroutineJob or with a null parent.
 */
package unnamed;

public abstract class PcFactory {
   public static final ChildJob create(CoroutineJob parent) {
      return new ChildJob(parent);
   }

   public static ChildJob createEmpty() {
      return new ChildJob(null);
   }
}
