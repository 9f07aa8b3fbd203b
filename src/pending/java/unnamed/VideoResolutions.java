/*
 * Static lookup from seven fixed frame sizes to integer codes, plus a logger tagged with the
 * class's simple name. The mutable HashMap is filled once in the static initializer, and a lookup
 * finds a code only for a Dimensions equal to one of these keys.
 */
package unnamed;

import java.util.HashMap;

public abstract class VideoResolutions {
   public static final CameraLog LOG;
   public static final HashMap<Dimensions, Integer> resolutionCodes;

   static {
      LOG = CameraLog.create(VideoResolutions.class.getSimpleName());
      resolutionCodes = new HashMap<>();
      // The codes do not follow size order: 320x240 maps to 7, while 352x288 maps to 3.
      resolutionCodes.put(new Dimensions(176, 144), 2);
      resolutionCodes.put(new Dimensions(320, 240), 7);
      resolutionCodes.put(new Dimensions(352, 288), 3);
      resolutionCodes.put(new Dimensions(720, 480), 4);
      resolutionCodes.put(new Dimensions(1280, 720), 5);
      resolutionCodes.put(new Dimensions(1920, 1080), 6);
      resolutionCodes.put(new Dimensions(3840, 2160), 8);
   }
}
