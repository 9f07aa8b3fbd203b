/*
 * Describes an adjustable value that has a range, a start and a current value. It builds a new
 * value of the same concrete type for a position within its range. interpolate derives one float
 * from the range and the fraction, and copies any extra fields of the concrete type unchanged.
 * isAtTarget and fraction are built only on the abstract getters, so an implementer supplies just
 * getRange, getStart and getValue.
 */
package unnamed;

import java.util.ArrayList;

public interface AnimatedValue {
  default AnimatedValue interpolate(float fraction) {
    // The new value comes from the range and the fraction only, never from the current value.
    float value = RangeMath.lerp(getRange().min, getRange().max, fraction);
    if (this instanceof Brightness) {
      return new Brightness(value);
    }
    if (this instanceof Contrast) {
      return new Contrast(value);
    }
    if (this instanceof Tone) {
      return new Tone(value);
    }
    if (this instanceof Vibrance) {
      return new Vibrance(value);
    }
    if (this instanceof Noise) {
      return new Noise(value);
    }
    if (this instanceof Luminance) {
      return new Luminance(value);
    }
    if (this instanceof Fade) {
      return new Fade(value);
    }
    if (this instanceof Grain) {
      return new Grain(value);
    }
    if (this instanceof Highlights) {
      return new Highlights(value);
    }
    if (this instanceof Clarity) {
      return new Clarity(value);
    }
    if (this instanceof Tint) {
      return new Tint(value);
    }
    if (this instanceof Temperature) {
      return new Temperature(value);
    }
    if (this instanceof Gamma) {
      return new Gamma(value);
    }
    if (this instanceof Whites) {
      return new Whites(value);
    }
    if (this instanceof Warmth) {
      return new Warmth(value);
    }
    if (this instanceof Structure) {
      return new Structure(value);
    }
    if (this instanceof Shadows) {
      return new Shadows(value);
    }
    if (this instanceof Blacks) {
      return new Blacks(value);
    }
    if (this instanceof Exposure) {
      return new Exposure(value);
    }
    if (this instanceof Sharpness) {
      return new Sharpness(value);
    }
    if (this instanceof Glow) {
      return new Glow(value);
    }
    if (this instanceof Vignette) {
      return new Vignette(value);
    }
    if (this instanceof Hue) {
      return new Hue(value);
    }
    if (this instanceof Saturation) {
      return new Saturation(value);
    }
    if (this instanceof Dehaze) {
      return new Dehaze(value);
    }
    if (this instanceof SelectiveColor) {
      // The color is kept, and only the amount is replaced.
      SelectiveColor selectiveColor = (SelectiveColor) this;
      return new SelectiveColor(selectiveColor.color, value);
    }
    if (this instanceof Balance) {
      Balance balance = (Balance) this;
      return new Balance(balance.target, value, balance.options);
    }
    if (this instanceof Preset) {
      // Presets are copied as they are; the fraction does not change them.
      Preset preset = (Preset) this;
      return new Preset(preset.id, preset.title, preset.source, preset.tags);
    }
    if (this instanceof Gradient) {
      // Each stop receives the same derived value. The initial list capacity comes from the
      // iterable's size, or 10 when no size is known.
      Iterable stops = (Iterable) ((Gradient) this).stops;
      ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(stops, 10));
      for (GradientStop stop : (Iterable<GradientStop>) stops) {
        list.add(stop.withFraction(value));
      }
      return new Gradient(list);
    }
    if (this instanceof TiltShift) {
      // All four numeric slots of the tilt shift get the same value, with 1 as the last argument.
      return TiltShift.copyWith((TiltShift) this, value, value, value, value, 1);
    }
    if (this instanceof Ambiance) {
      return new Ambiance(value, value);
    }
    if (this instanceof Curves) {
      Curves curves = (Curves) this;
      return new Curves(curves.channel, value, curves.points, curves.smoothing);
    }
    // An implementation not listed above goes to noBranchMatched; if that call returns, the method
    // returns null.
    WhenErrors.noBranchMatched();
    return null;
  }

  ValueRange getRange();

  float getStart();

  float getValue();

  default boolean isAtTarget() {
    // Uses a tolerance instead of exact float equality. For example, value 0.505 and start 0.5
    // differ by 0.005, so the result is true.
    return Math.abs(getValue() - getStart()) < 0.01f;
  }

  default float fraction() {
    return RangeMath.inverseLerp(
        getRange().min,
        getRange().max,
        getValue()
    );
  }

}
