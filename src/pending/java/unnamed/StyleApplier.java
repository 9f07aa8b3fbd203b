/*
 * Stateless Style whose applyStyle passes the given StyleScope straight to ResolvedStyleKt.a.
 */
package unnamed;

import androidx.compose.foundation.style.ResolvedStyleKt;
import androidx.compose.foundation.style.Style;
import androidx.compose.foundation.style.StyleScope;

public final class StyleApplier implements Style {
    @Override
    public final void applyStyle(StyleScope styleScope) {
        ResolvedStyleKt.a(styleScope);
    }
}
