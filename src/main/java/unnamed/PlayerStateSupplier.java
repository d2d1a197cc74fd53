/*
 * Wraps a stored SimpleBasePlayer state and, when get is called, returns the result of one of ten
 * static SimpleBasePlayer functions applied to that state. The selector fixed at construction
 * picks the function, so one instance always calls the same function with the same stored state.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier implements Supplier {
    public final int selector;
    public final SimpleBasePlayer.State state;

    public PlayerStateSupplier(SimpleBasePlayer.State state, int i11) {
        this.selector = i11;
        this.state = state;
    }

    @Override
    public final Object get() {
        // Selectors 0 to 8 pick an explicit function; every other value, such as 9 or -1, falls to
        // the default, SimpleBasePlayer.i.
        switch (this.selector) {
            case 0:
                return SimpleBasePlayer.s(this.state);
            case 1:
                return SimpleBasePlayer.f(this.state);
            case 2:
                return SimpleBasePlayer.k0(this.state);
            case 3:
                return SimpleBasePlayer.j0(this.state);
            case 4:
                return SimpleBasePlayer.U(this.state);
            case 5:
                return SimpleBasePlayer.n0(this.state);
            case 6:
                return SimpleBasePlayer.l(this.state);
            case 7:
                return SimpleBasePlayer.C(this.state);
            case 8:
                return SimpleBasePlayer.u(this.state);
            default:
                return SimpleBasePlayer.i(this.state);
        }
    }
}
