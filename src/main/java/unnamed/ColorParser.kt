package unnamed

import android.graphics.Color

/**
 * Reads a colour the catalogue's packs write as hex ("#RRGGBB" or "#AARRGGBB", the '#' may be left
 * out) into a packed ARGB int; an unreadable colour throws IllegalArgumentException.
 */
object ColorParser {
    @JvmStatic
    fun parse(color: String): Int = Color.parseColor(if (color.startsWith("#")) color else "#$color")
}
