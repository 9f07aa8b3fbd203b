/*
 * Holds one static raw HashMap shared across the whole process, without synchronization.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeCache {
   public static final HashMap CACHE = new HashMap();
}
