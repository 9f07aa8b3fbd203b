/*
 * ListenerSet event that pairs one SimpleBasePlayer.State with a kind number. When the listener
 * set delivers it to a listener, invoke passes that state and the listener to exactly one static
 * SimpleBasePlayer helper, chosen by kind. Kinds 0 through 26 each have their own helper, and
 * every other value goes to the default. Each event object therefore performs one fixed
 * notification per listener, for every listener it is handed.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class PlayerStateEvent implements ListenerSet.Event {
    /**
     * The state passed unchanged to the helper for every listener this event is invoked with.
     */
    public final SimpleBasePlayer.State state;
    /**
     * Selects the helper. Values from 0 to 26 map one-to-one to cases, and anything else,
     * negatives included, uses the default.
     */
    public final int kind;

    public PlayerStateEvent(SimpleBasePlayer.State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final void invoke(Object obj) {
        SimpleBasePlayer.State state = this.state;
        // The listener arrives as an Object and must be a Player.Listener; otherwise this cast
        // throws ClassCastException.
        Player.Listener listener = (Player.Listener) obj;
        switch (this.kind) {
            case 0:
                SimpleBasePlayer.I(state, listener);
                return;
            case 1:
                SimpleBasePlayer.n(state, listener);
                return;
            case 2:
                SimpleBasePlayer.c(state, listener);
                return;
            case 3:
                SimpleBasePlayer.W(state, listener);
                return;
            // For example, kind 4 calls e0 with the state and this listener, then returns. No case
            // falls through to the next.
            case 4:
                SimpleBasePlayer.e0(state, listener);
                return;
            case 5:
                SimpleBasePlayer.Q(state, listener);
                return;
            case 6:
                SimpleBasePlayer.A(state, listener);
                return;
            case 7:
                SimpleBasePlayer.X(state, listener);
                return;
            case 8:
                SimpleBasePlayer.m(state, listener);
                return;
            case 9:
                SimpleBasePlayer.Y(state, listener);
                return;
            case 10:
                SimpleBasePlayer.U(state, listener);
                return;
            case 11:
                SimpleBasePlayer.f0(state, listener);
                return;
            case 12:
                SimpleBasePlayer.f(state, listener);
                return;
            case 13:
                SimpleBasePlayer.d0(state, listener);
                return;
            case 14:
                SimpleBasePlayer.E(state, listener);
                return;
            case 15:
                SimpleBasePlayer.h0(state, listener);
                return;
            case 16:
                SimpleBasePlayer.G(state, listener);
                return;
            case 17:
                SimpleBasePlayer.i0(state, listener);
                return;
            case 18:
                SimpleBasePlayer.V(state, listener);
                return;
            case 19:
                SimpleBasePlayer.F(state, listener);
                return;
            case 20:
                SimpleBasePlayer.c0(state, listener);
                return;
            case 21:
                SimpleBasePlayer.j0(state, listener);
                return;
            case 22:
                SimpleBasePlayer.R(state, listener);
                return;
            case 23:
                SimpleBasePlayer.j(state, listener);
                return;
            case 24:
                SimpleBasePlayer.p(state, listener);
                return;
            case 25:
                SimpleBasePlayer.v(state, listener);
                return;
            case 26:
                SimpleBasePlayer.O(state, listener);
                return;
            // Covers kind 27 and above and all negative kinds.
            default:
                SimpleBasePlayer.L(state, listener);
                return;
        }
    }
}
