/*
 * Static composition local whose default value comes from ServiceFactory5(27), shared by every
 * reader of LocalHolder.local.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalHolder {
    public static final ProvidableCompositionLocal local = CompositionLocalKt.staticCompositionLocalOf(new ServiceFactory5(27));
}
