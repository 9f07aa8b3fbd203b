/*
 * Immutable screen state holding an image path, a swatch list and a save result, with value-based
 * equality, hashing and printing, plus a copy helper that rebuilds it field by field.
 */
package unnamed;

import java.util.List;

public final class ScreenState10 {
   public final String imagePath;
   public final List<ColorOption2> swatches;
   public final Result3 saveResult;

   public ScreenState10(String imagePath, List<ColorOption2> swatches, Result3 saveResult) {
      this.imagePath = imagePath;
      this.swatches = swatches;
      this.saveResult = saveResult;
   }

   /**
    * Each set mask bit discards the matching argument and keeps the source field instead: bit 1
    * for imagePath, bit 2 for swatches, bit 4 for saveResult. For example, mask 5 keeps imagePath
    * and saveResult and takes only the new swatches.
    */
   public static ScreenState10 copy(ScreenState10 source, String imagePath, List<ColorOption2> swatches, Result3 saveResult, int mask) {
      if ((mask & 1) != 0) {
         imagePath = source.imagePath;
      }

      if ((mask & 2) != 0) {
         swatches = source.swatches;
      }

      if ((mask & 4) != 0) {
         saveResult = source.saveResult;
      }

      return new ScreenState10(imagePath, swatches, saveResult);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ScreenState10)) {
         return false;
      } else {
         ScreenState10 that = (ScreenState10) other;
         if(!java.util.Objects.equals(this.imagePath, that.imagePath)) {
            return false;
         } else if(!java.util.Objects.equals(this.swatches, that.swatches)) {
            return false;
         } else if(!java.util.Objects.equals(this.saveResult, that.saveResult)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      String imagePath = this.imagePath;
      int imageHash = imagePath == null ? 0 : imagePath.hashCode();

      // Combines as (hash(imagePath) * 31 + hash(swatches)) * 31 + hash(saveResult), where a null
      // imagePath or saveResult counts as 0; swatches is called directly, so it must be non-null
      // here.
      int combined = (imageHash * 31 + this.swatches.hashCode()) * 31;
      Result3 saveResult = this.saveResult;
      int resultHash = 0;
      if(saveResult != null) {
         resultHash = saveResult.hashCode();
      }

      return combined + resultHash;
   }

   @Override
   public final String toString() {
      return "Screen(imagePath=" + imagePath + ", swatches=" + swatches + ", saveResult=" + saveResult + ")";
   }
}
