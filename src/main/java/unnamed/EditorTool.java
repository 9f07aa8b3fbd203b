/*
 * Enumerates seven editor tools; their ordinals follow the order declared below.
 */
package unnamed;

public enum EditorTool
{
	Preset,
	Filter,
	Adjustment,
	Rct,
	Hsl,
	Text,
	Crop
}
