/*
 * Supplies one position or buffering reading of a media3 Player. The reading is taken from the
 * player each time get is called.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;

public final class PlayerPositionSupplier implements SimpleBasePlayer.PositionSupplier {
    public final int variant;

    public final Player player;

    public PlayerPositionSupplier(Player player, int variant) {
        this.variant = variant;
        this.player = player;
    }

    @Override
    public final long get() {
        // Variants 0 to 3 read positions; 4, or any higher value, returns the total buffered
        // duration instead.
        switch (this.variant) {
            case 0:
                return this.player.getCurrentPosition();
            case 1:
                return this.player.getBufferedPosition();
            case 2:
                return this.player.getContentPosition();
            case 3:
                return this.player.getContentBufferedPosition();
            default:
                return this.player.getTotalBufferedDuration();
        }
    }
}
