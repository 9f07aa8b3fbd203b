/*
 * Holds one shared default size constant of 50 as a float, with a singleton instance.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public final class Defaults {
    public static final float defaultSize = 50.0F;
    public static final Defaults INSTANCE  = new Defaults();
}
