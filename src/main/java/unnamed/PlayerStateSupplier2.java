/*
 * Defers one of four static computations on a player state and a boolean until a Guava Supplier is
 * asked for its value. The selector given last to the constructor picks the computation, and any
 * value above 2 picks the last one.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier2 implements Supplier {
    public final int classId;
    public final boolean flag;
    public final SimpleBasePlayer.State state;

    public PlayerStateSupplier2(SimpleBasePlayer.State state, boolean z, int i) {
        this.classId = i;
        this.state = state;
        this.flag = z;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Each get() reads the stored state and flag again and calls the chosen method; this class
        // caches no result between calls.
        int i = this.classId;
        boolean z = this.flag;
        SimpleBasePlayer.State state = this.state;
        switch (i) {
            case 0:
                return SimpleBasePlayer.c0(state, z);
            case 1:
                return SimpleBasePlayer.b0(state, z);
            case 2:
                return SimpleBasePlayer.m0(state, z);
            default:
                return SimpleBasePlayer.l0(state, z);
        }
    }
}
