package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

suspend fun loadGlassPalette(
    owner: GlassPaletteViewModel,
    bitmap: Bitmap,
    scope: CoroutineScope
) {
    val refObj = owner.ref
    try {
        // Compare-and-set loop that retries on the latest value if another writer got in first,
        // keeping their other fields.
        while (true) {
            val old = refObj.value
            val updated = old.copy(
                colors = emptyList()
            )
            if (refObj.compareAndSet(old, updated)) break
        }

        val extracted = PreviewViewModel.extractPalette(bitmap)
        val options = extracted.map { ColorOption2(it.first.value, it.second) }

        // The fifth extracted color if at least five exist, otherwise null.
        val lightColor = options.getOrNull(4)?.color?.let { Color(it) }
        // The accent uses that color only when the state holds a bitmap.
        while (true) {
            val old = refObj.value
            val updated = old.copy(
                accent = GlassTint(if (old.bitmap != null && lightColor != null) lightColor else Color.Unspecified),
                colors = options,
                contrast = Float.NaN
            )
            if (refObj.compareAndSet(old, updated)) break
        }
    } catch (e: Exception) {
        ScopeFactory.ensureActive(scope)
        Logger3.error("GlassPaletteLoad", e)
    }
}
