package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants {
   /**
    * Always zero. Reading it runs the static initializer below.
    */
   public static final int DEFAULT_OFFSET;

   static {
      DEFAULT_OFFSET = 0;
      // references libcore.io.Memory so that its absence fails class initialization
      Class<Memory> memoryClass = Memory.class;
   }
}
