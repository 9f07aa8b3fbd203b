/*
 * Holds presets, a list built from twenty filter items, each constructed with zero for every
 * argument; BlackWhiteLevels takes two zeros. HighlightEffect is among them, and its equals treats
 * any other zero-intensity instance as equal.
 */
package unnamed;

import java.util.List;

public abstract class Highlights
{
	public static final List presets = CollectionUtils2.listOf(new Item[]
	{
		new Brightness(0.0f),
		new Exposure(0.0f),
		new Contrast(0.0f),
		new HighlightEffect(0.0f),
		new Haze(0.0f),
		new BlackWhiteLevels(0.0f, 0.0f),
		new Saturation(0.0f),
		new Temperature(0.0f),
		new WhiteBalance(0.0f),
		new Sharpness(0.0f),
		new GaussianBlur(0.0f),
		new Bokeh(0.0f),
		new Grain(0.0f),
		new Vignette(0.0f),
		new SoftLight(0.0f),
		new SoftHighlight(0.0f),
		new RadialRgbSplit(0.0f),
		new RgbSplit(0.0f),
		new MotionBlur(0.0f),
		new RadialBlur(0.0f)
	});
}
