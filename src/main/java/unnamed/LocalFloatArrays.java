/*
 * Returns the float array held in BlurFilter's shared weight cache.
 */
package unnamed;

public abstract class LocalFloatArrays {
   public static float[] getFloatArray() {
      float[] weights = (float[])BlurFilter.WEIGHT_CACHE.getValue();
      return weights;
   }
}
