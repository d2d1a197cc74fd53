/*
 * Packages a SimpleBasePlayer.State as a ListenerSet.Event that forwards it to one of twenty-seven
 * static SimpleBasePlayer methods, each called with the state and the listener cast to
 * Player.Listener. kind picks the method once, at construction. The same instance can then be
 * invoked for each listener, every time with the same state.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class PlayerStateEventNotifier implements ListenerSet.Event {
    // Selects which listener notification invoke() sends.
    public final int kind;
    /**
     * The state is captured when the event is built and read directly on each invoke(), so every
     * listener notified through one instance receives the same State reference.
     */
    public final SimpleBasePlayer.State state;

    /**
     * Kind values 0 to 25 select the listed methods. For example, kind 4 calls
     * SimpleBasePlayer.f0(state, listener).
     */
    public PlayerStateEventNotifier(SimpleBasePlayer.State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // No shared setup runs before the switch; each case casts the listener itself, so an
        // argument that is not a Player.Listener throws ClassCastException in whichever case runs.
        switch (this.kind) {
            case 0:
                SimpleBasePlayer.J(this.state, (Player.Listener) listener);
                return;
            case 1:
                SimpleBasePlayer.o(this.state, (Player.Listener) listener);
                return;
            case 2:
                SimpleBasePlayer.c(this.state, (Player.Listener) listener);
                return;
            case 3:
                SimpleBasePlayer.X(this.state, (Player.Listener) listener);
                return;
            case 4:
                SimpleBasePlayer.f0(this.state, (Player.Listener) listener);
                return;
            case 5:
                SimpleBasePlayer.R(this.state, (Player.Listener) listener);
                return;
            case 6:
                SimpleBasePlayer.B(this.state, (Player.Listener) listener);
                return;
            case 7:
                SimpleBasePlayer.Y(this.state, (Player.Listener) listener);
                return;
            case 8:
                SimpleBasePlayer.n(this.state, (Player.Listener) listener);
                return;
            case 9:
                SimpleBasePlayer.Z(this.state, (Player.Listener) listener);
                return;
            case 10:
                SimpleBasePlayer.V(this.state, (Player.Listener) listener);
                return;
            case 11:
                SimpleBasePlayer.g0(this.state, (Player.Listener) listener);
                return;
            case 12:
                SimpleBasePlayer.g(this.state, (Player.Listener) listener);
                return;
            case 13:
                SimpleBasePlayer.e0(this.state, (Player.Listener) listener);
                return;
            case 14:
                SimpleBasePlayer.F(this.state, (Player.Listener) listener);
                return;
            case 15:
                SimpleBasePlayer.H(this.state, (Player.Listener) listener);
                return;
            case 16:
                SimpleBasePlayer.h0(this.state, (Player.Listener) listener);
                return;
            case 17:
                SimpleBasePlayer.W(this.state, (Player.Listener) listener);
                return;
            case 18:
                SimpleBasePlayer.G(this.state, (Player.Listener) listener);
                return;
            case 19:
                SimpleBasePlayer.d0(this.state, (Player.Listener) listener);
                return;
            case 20:
                SimpleBasePlayer.i0(this.state, (Player.Listener) listener);
                return;
            case 21:
                SimpleBasePlayer.S(this.state, (Player.Listener) listener);
                return;
            case 22:
                SimpleBasePlayer.k(this.state, (Player.Listener) listener);
                return;
            case 23:
                SimpleBasePlayer.q(this.state, (Player.Listener) listener);
                return;
            case 24:
                SimpleBasePlayer.w(this.state, (Player.Listener) listener);
                return;
            case 25:
                SimpleBasePlayer.P(this.state, (Player.Listener) listener);
                return;
            // Kind 26 and any value outside 0 to 25 reach this branch.
            default:
                SimpleBasePlayer.M(this.state, (Player.Listener) listener);
                return;
        }
    }
}
