/*
 * Static helpers that each call one Android graphics, text, window or accessibility constructor
 * and hand back the new object as built, plus three methods with empty bodies. No state is kept
 * between calls, so every call returns a fresh instance and the methods can be called in any
 * order.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.ComposeShader;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.os.Binder;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inspector.InspectionCompanion;

import java.util.Map;

public abstract class GraphicsObjectFactory {
   public static ComposeShader createComposeShader(Shader shaderA, Shader shaderB, BlendMode blendMode) {
      return new ComposeShader(shaderA, shaderB, blendMode);
   }

   public static RenderNode createRenderNode() {
      // The string is the node's debug name; every node made here carries the same one, and
      // createEdgeEffectRenderNode differs only in that name.
      return new RenderNode("Compose");
   }

   public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(FontFamily fontFamily) {
      return new Typeface.CustomFallbackBuilder(fontFamily);
   }

   public static FontFamily.Builder createFontFamilyBuilder(Font firstFont) {
      return new FontFamily.Builder(firstFont);
   }

   public static Binder createRearDisplayBinder() {
      // The string given to Binder becomes its interface descriptor.
      return new Binder("WINDOW_AREA_REAR_DISPLAY");
   }

   public static WindowInsets.Builder createWindowInsetsBuilder(WindowInsets insets) {
      return new WindowInsets.Builder(insets);
   }

   public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map targetMap) {
      return new AccessibilityNodeInfo.TouchDelegateInfo(targetMap);
   }

   /**
    * The exception is only created and returned; the caller decides whether to throw it.
    */
   public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
      return new InspectionCompanion.UninitializedPropertyMapException();
   }

   public static RenderNode createEdgeEffectRenderNode() {
      return new RenderNode("AndroidEdgeEffectOverscrollEffect");
   }

   public static FontFamily.Builder createFontFamilyBuilderFromFont(Font font) {
      return new FontFamily.Builder(font);
   }

   /**
    * Empty body: calling this or either hook below has no effect.
    */
   public static void runNoOpHookOne() {
   }

   public static void runNoOpHookThree() {
   }

   public static void runNoOpHookTwo() {
   }
}
