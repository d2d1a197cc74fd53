/*
 * Defers one of three static SimpleBasePlayer calls on a stored State and index until get is
 * called, as a Guava Supplier.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier3 implements Supplier {
    // selects which call get() forwards to
    public final int variant;
    public final SimpleBasePlayer.State state;
    public final int index;

    public PlayerStateSupplier3(SimpleBasePlayer.State state, int index, int variant) {
        this.variant = variant;
        this.state = state;
        this.index = index;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int variant = this.variant;
        SimpleBasePlayer.State state = this.state;
        int index = this.index;
        // Q serves 0, K serves 1 and A every other value; the State and index reach the chosen
        // method unchanged, in that order.
        switch (variant) {
            case 0:
                return SimpleBasePlayer.Q(state, index);
            case 1:
                return SimpleBasePlayer.K(state, index);
            default:
                return SimpleBasePlayer.A(state, index);
        }
    }
}
