/*
 * Declares one static composition local whose default value is supplied by a SerializerFactory.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionLocals {
    public static final ProvidableCompositionLocal defaultLocal = CompositionLocalKt.staticCompositionLocalOf(new SerializerFactory(26));
}
