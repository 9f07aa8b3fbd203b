/*
 * Lists seven Exif tag definitions in a fixed order: Rating and RatingPercent with the PRIMARY
 * directory and 20, then five XP tags with 25 and no directory argument. The list is wrapped
 * unmodifiable, so add, remove and set calls throw.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class TagDefinitions {
   public static final List tagDefinitions;

   static {
      tagDefinitions = Collections.unmodifiableList(Arrays.asList(new TagDefinition[]{new ExifTagDefinition("Rating", 18246, ExifDirectoryType.PRIMARY, 20, (byte)0), new ExifTagDefinition("RatingPercent", 18249, ExifDirectoryType.PRIMARY, 20, (byte)0), new ExifTagDefinition("XPTitle", 40091, 25, (byte)0), new ExifTagDefinition("XPComment", 40092, 25, (byte)0), new ExifTagDefinition("XPAuthor", 40093, 25, (byte)0), new ExifTagDefinition("XPKeywords", 40094, 25, (byte)0), new ExifTagDefinition("XPSubject", 40095, 25, (byte)0)}));
   }
}
