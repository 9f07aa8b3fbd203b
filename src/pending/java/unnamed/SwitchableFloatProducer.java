/*
 * Float producer whose mode picks the source on each call: mode 0 returns
 * DefaultTwoRowsTopAppBarOverride.e(), and any other mode returns NavigationDrawerKt.i().
 */
package unnamed;

import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;

public final class SwitchableFloatProducer implements FloatProducer {
    public final int mode;

    public SwitchableFloatProducer(int mode) {
        this.mode = mode;
    }

    @Override
    public final float invoke() {
        switch (mode) {
            case 0:
                return DefaultTwoRowsTopAppBarOverride.e();
            default:
                return NavigationDrawerKt.i();
        }
    }
}
