/*
 * Holds an index array, a layout handler and one stage per frame: stages gets frames.length slots,
 * each filled by ByteBufferArrayGenerator from frames.
 */
package unnamed;

import java.util.Arrays;

public final class EffectChain {
   public final int[] indices;
   public final CallbackHandler layout;
   public final Callback3[] stages;

   public EffectChain(FrameData[] frames, int[] indices, CallbackHandler layout) {
      this.indices = indices;
      this.layout = layout;
      this.stages = (Callback3[]) ArrayFactory.newArray(frames.length, new ArrayElementFactory(4), 32);
      Arrays.setAll(this.stages, new ByteBufferArrayGenerator(frames));
   }
}
