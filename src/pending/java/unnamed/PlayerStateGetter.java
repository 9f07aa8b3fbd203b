/*
 * Supplier that captures one SimpleBasePlayer.State. On each get(), it passes that State to one of
 * ten static SimpleBasePlayer methods chosen by type.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

public final class PlayerStateGetter implements Supplier2 {
    public final int type;
    public final SimpleBasePlayer.State state;

    public PlayerStateGetter(SimpleBasePlayer.State state, int type) {
        super();
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object get() {
        // Types 0 to 8 map to distinct methods. Type 9 and any other value, including negatives,
        // fall to the default. Every call passes the same State instance given at construction.
        switch (this.type) {
            case 0:
                return SimpleBasePlayer.r(this.state);
            case 1:
                return SimpleBasePlayer.e(this.state);
            case 2:
                return SimpleBasePlayer.l0(this.state);
            case 3:
                return SimpleBasePlayer.k0(this.state);
            case 4:
                return SimpleBasePlayer.T(this.state);
            case 5:
                return SimpleBasePlayer.o0(this.state);
            case 6:
                return SimpleBasePlayer.k(this.state);
            case 7:
                return SimpleBasePlayer.B(this.state);
            case 8:
                return SimpleBasePlayer.t(this.state);
            default:
                return SimpleBasePlayer.h(this.state);
        }
    }

}
