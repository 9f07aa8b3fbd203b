/*
 * Immutable value holding a sticker's text together with its color, opacity, alignment, rotation,
 * scale, width, aspect ratio, center point, style, font and a wrap flag. Instances are never
 * changed; edits go through copyWith$default, which builds a new one field by field from a
 * bitmask. equals, hashCode and toString all walk the same fourteen fields in declaration order,
 * so adding a field means changing the constructor, the copy mask, those three methods and the
 * no-argument constructor together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageTextStickerEntity {
   /**
    * Compared first in equals; the no-argument constructor fills it with the current time in
    * milliseconds.
    */
   public final long id;
   /**
    * May be null; equals, hashCode and toString all accept a null here.
    */
   public final String text;
   public final int color;
   public final float alpha;
   public final int alignment;
   public final float rotation;
   public final float scale;
   public final float width;
   public final float aspectRatio;
   public final float centerX;
   public final float centerY;
   /**
    * style and font may be null, as the no-argument constructor shows; hashCode counts a null as
    * 0.
    */
   public final LabelStyle style;
   public final ColorIdHolder font;
   public final boolean wrapWidth;

   public ImageTextStickerEntity(long id, String text, int color, float alpha, int alignment, float rotation, float scale, float width, float aspectRatio, float centerX, float centerY, LabelStyle style, ColorIdHolder font, boolean wrapWidth) {
      this.id = id;
      this.text = text;
      this.color = color;
      this.alpha = alpha;
      this.alignment = alignment;
      this.rotation = rotation;
      this.scale = scale;
      this.width = width;
      this.aspectRatio = aspectRatio;
      this.centerX = centerX;
      this.centerY = centerY;
      this.style = style;
      this.font = font;
      this.wrapWidth = wrapWidth;
   }

   /**
    * Builds a copy where each set bit of mask keeps the entity's current value and each clear bit
    * takes the matching argument; bits run from 1 for id up to 8192 for wrapWidth, in constructor
    * order, and higher bits have no effect. Example: mask 16381 (all fourteen bits except 2) keeps
    * everything but text, so only the passed text is used. Arguments whose bit is set are ignored,
    * so any placeholder may be passed for them.
    */
   public static ImageTextStickerEntity copyWith$default(ImageTextStickerEntity entity, long id, String text, int color, float alpha, int alignment, float rotation, float scale, float width, float aspectRatio, float centerX, float centerY, LabelStyle style, ColorIdHolder font, boolean wrapWidth, int mask) {
      long newId;
      if ((mask & 1) != 0) {
         newId = entity.id;
      } else {
         newId = id;
      }

      String newText;
      if ((mask & 2) != 0) {
         newText = entity.text;
      } else {
         newText = text;
      }

      int newColor;
      if ((mask & 4) != 0) {
         newColor = entity.color;
      } else {
         newColor = color;
      }

      float newAlpha;
      if ((mask & 8) != 0) {
         newAlpha = entity.alpha;
      } else {
         newAlpha = alpha;
      }

      int newAlignment;
      if ((mask & 16) != 0) {
         newAlignment = entity.alignment;
      } else {
         newAlignment = alignment;
      }

      float newRotation;
      if ((mask & 32) != 0) {
         newRotation = entity.rotation;
      } else {
         newRotation = rotation;
      }

      float newScale;
      if ((mask & 64) != 0) {
         newScale = entity.scale;
      } else {
         newScale = scale;
      }

      float newWidth;
      if ((mask & 128) != 0) {
         newWidth = entity.width;
      } else {
         newWidth = width;
      }

      float newAspectRatio;
      if ((mask & 256) != 0) {
         newAspectRatio = entity.aspectRatio;
      } else {
         newAspectRatio = aspectRatio;
      }

      float newCenterX;
      if ((mask & 512) != 0) {
         newCenterX = entity.centerX;
      } else {
         newCenterX = centerX;
      }

      float newCenterY;
      if ((mask & 1024) != 0) {
         newCenterY = entity.centerY;
      } else {
         newCenterY = centerY;
      }

      LabelStyle newStyle;
      if ((mask & 2048) != 0) {
         newStyle = entity.style;
      } else {
         newStyle = style;
      }

      ColorIdHolder newFont;
      if ((mask & 4096) != 0) {
         newFont = entity.font;
      } else {
         newFont = font;
      }

      boolean newWrapWidth;
      if ((mask & 8192) != 0) {
         newWrapWidth = entity.wrapWidth;
      } else {
         newWrapWidth = wrapWidth;
      }

      return new ImageTextStickerEntity(newId, newText, newColor, newAlpha, newAlignment, newRotation, newScale, newWidth, newAspectRatio, newCenterX, newCenterY, newStyle, newFont, newWrapWidth);
   }

   /**
    * Float fields go through Float.compare rather than ==, so NaN equals NaN and 0.0 differs from
    * -0.0, matching Float.hashCode; text, style and font use a null-safe comparison. Fields are
    * checked in declaration order and the first mismatch returns false.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageTextStickerEntity)) {
         return false;
      } else {
         ImageTextStickerEntity entity = (ImageTextStickerEntity)other;
         if (this.id != entity.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, entity.text)) {
            return false;
         } else if (this.color != entity.color) {
            return false;
         } else if (Float.compare(this.alpha, entity.alpha) != 0) {
            return false;
         } else if (this.alignment != entity.alignment) {
            return false;
         } else if (Float.compare(this.rotation, entity.rotation) != 0) {
            return false;
         } else if (Float.compare(this.scale, entity.scale) != 0) {
            return false;
         } else if (Float.compare(this.width, entity.width) != 0) {
            return false;
         } else if (Float.compare(this.aspectRatio, entity.aspectRatio) != 0) {
            return false;
         } else if (Float.compare(this.centerX, entity.centerX) != 0) {
            return false;
         } else if (Float.compare(this.centerY, entity.centerY) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.style, entity.style)) {
            return false;
         } else if (!Intrinsics.areEqual(this.font, entity.font)) {
            return false;
         } else {
            return this.wrapWidth == entity.wrapWidth;
         }
      }
   }

   /**
    * Folds every field in the same order as equals with the usual multiply-by-31 step, a null
    * reference contributing 0; part and result are reused scratch values. Every field hashed here
    * must also be compared in equals, or equal objects could hash differently.
    */
   @Override
   public final int hashCode() {
      int part = Long.hashCode(this.id);
      String text = this.text;
      int fontHash = 0;
      int result;
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      // Example: id 1 and null text give (1 * 31 + 0) * 31 = 961 before color is added.
      result = (part * 31 + result) * 31;
      part = this.color;
      result = (result + Integer.hashCode(part)) * 31;
      result = (result + Float.hashCode(this.alpha)) * 31;
      part = this.alignment;
      part = (result + Integer.hashCode(part)) * 31;
      result = (part + Float.hashCode(this.rotation)) * 31;
      result = (result + Float.hashCode(this.scale)) * 31;
      result = (result + Float.hashCode(this.width)) * 31;
      result = (result + Float.hashCode(this.aspectRatio)) * 31;
      result = (result + Float.hashCode(this.centerX)) * 31;
      result = (result + Float.hashCode(this.centerY)) * 31;
      LabelStyle style = this.style;
      if (style == null) {
         part = 0;
      } else {
         part = style.hashCode();
      }

      result = (result + part) * 31;
      ColorIdHolder font = this.font;
      if (font != null) {
         fontHash = font.hashCode();
      }

      // The font hash is added and multiplied by 31 once more, and wrapWidth's Boolean hash closes
      // the sum without a further multiply; overflow wraps around as int arithmetic does.
      return Boolean.hashCode(this.wrapWidth) + (result + fontHash) * 31;
   }

   @Override
   public final String toString() {
      // Produces ImageTextStickerEntity(id=..., text=..., ...) with every field in declaration
      // order; null references print as null.
      StringBuilder builder = new StringBuilder("ImageTextStickerEntity(id=").append(this.id).append(", text=").append(this.text);
      builder.append(", color=");
      builder.append(this.color);
      builder.append(", alpha=");
      builder.append(this.alpha);
      builder.append(", alignment=");
      builder.append(this.alignment);
      builder.append(", rotation=");
      builder.append(this.rotation);
      builder.append(", scale=");
      builder.append(this.scale);
      builder.append(", width=");
      builder.append(this.width);
      builder.append(", aspectRatio=");
      builder.append(this.aspectRatio);
      builder.append(", centerX=");
      builder.append(this.centerX);
      builder.append(", centerY=");
      builder.append(this.centerY);
      builder.append(", style=");
      builder.append(this.style);
      builder.append(", font=");
      builder.append(this.font);
      builder.append(", wrapWidth=");
      builder.append(this.wrapWidth);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Default sticker: id comes from System.currentTimeMillis, so two made within the same
    * millisecond share an id and compare equal. Text, style and font start null, alpha and scale
    * 1, rotation and alignment 0, width and both centers 0.5, wrapWidth true.
    */
   public ImageTextStickerEntity() {
      this(System.currentTimeMillis(), null, -1, 1.0F, 0, 0.0F, 1.0F, 0.5F, 2.4791667F, 0.5F, 0.5F, null, null, true);
   }
}
