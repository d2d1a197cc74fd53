/*
 * Supplies a value derived from one RenderersFactory each time get is called. It chooses among a
 * DefaultPreloadManager.Builder helper and four ExoPlayer.Builder helpers by the mode fixed at
 * construction.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Supplier;

public final class PlayerBuilderSupplier implements Supplier {
    public final int mode;
    public final RenderersFactory renderersFactory;

    public PlayerBuilderSupplier(RenderersFactory builderSupplier, int i) {
        this.mode = i;
        this.renderersFactory = builderSupplier;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return DefaultPreloadManager.Builder.e(this.renderersFactory);
            case 1:
                return ExoPlayer.Builder.a(this.renderersFactory);
            case 2:
                return ExoPlayer.Builder.f(this.renderersFactory);
            case 3:
                return ExoPlayer.Builder.q(this.renderersFactory);
            // Mode 4 and every value outside 0 to 3 reach n.
            default:
                return ExoPlayer.Builder.n(this.renderersFactory);
        }
    }
}
