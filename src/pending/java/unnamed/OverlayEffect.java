package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.media3.common.util.GlProgram;
import androidx.media3.effect.GlEffect;
import androidx.media3.effect.GlShaderProgram;

public interface OverlayEffect extends GlEffect {
   String getName();

   Bitmap getOverlayBitmap();

   float getOpacity();

   // Hook for setting extra uniforms on the program; does nothing by default.
   default void configureProgram(GlProgram program) {}

   @Override
   default GlShaderProgram toGlShaderProgram(Context context, boolean useHdr) {
      return new BitmapTextureShaderProgram(useHdr, this);
   }
}
