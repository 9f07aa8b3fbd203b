/*
 * Wraps MediaMetadataRetriever frame grabs so the caller can name a preferred Bitmap.Config,
 * passed through BitmapParams from CameraMediaFactory. The by-index method always passes the
 * config. The by-time and scaled methods pass it only on API 30 and above and otherwise call the
 * plain overload, so the retriever chooses the config there.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;

public abstract class VideoFrames {
   public static final Bitmap extractFrameAtIndex(MediaMetadataRetriever retriever, int index, Bitmap.Config config) {
      android.media.MediaMetadataRetriever.BitmapParams params = CameraMediaFactory.newBitmapParams();
      params.setPreferredConfig(config);
      return retriever.getFrameAtIndex(index, params);
   }

   public static final Bitmap extractFrameAtTime(MediaMetadataRetriever retriever, long timeUs, int option, Bitmap.Config config) {
      Bitmap frame;
      // The preferred bitmap config can only be passed on API 30 and above.
      if (Build.VERSION.SDK_INT >= 30) {
         MediaMetadataRetriever.BitmapParams params = CameraMediaFactory.newBitmapParams();
         params.setPreferredConfig(config);
         frame = retriever.getFrameAtTime(timeUs, option, params);
      } else {
         frame = retriever.getFrameAtTime(timeUs, option);
      }

      return frame;
   }

   /**
    * width and height bound the scaled frame; option is the retriever's seek option constant,
    * passed through unchanged on both API paths.
    */
   public static final Bitmap extractScaledFrameAtTime(MediaMetadataRetriever retriever, long timeUs, int option, int width, int height, Bitmap.Config config) {
      Bitmap frame;
      if (Build.VERSION.SDK_INT >= 30) {
         MediaMetadataRetriever.BitmapParams params = CameraMediaFactory.newBitmapParams();
         params.setPreferredConfig(config);
         frame = retriever.getScaledFrameAtTime(timeUs, option, width, height, params);
      } else {
         frame = retriever.getScaledFrameAtTime(timeUs, option, width, height);
      }

      return frame;
   }
}
