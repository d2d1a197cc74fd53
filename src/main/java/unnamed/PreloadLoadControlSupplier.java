/*
 * A Guava Supplier that hands one LoadControl to one of three static builder helpers, chosen by
 * kind, each time get is called.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Supplier;

public final class PreloadLoadControlSupplier implements Supplier {
    public final int kind;
    public final LoadControl loadControl;

    public PreloadLoadControlSupplier(LoadControl loadControl, int i) {
        this.kind = i;
        this.loadControl = loadControl;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int i = this.kind;
        LoadControl loadControl = this.loadControl;
        // Nothing is cached, so each get calls the target again. Kind 0 goes to the preload
        // manager builder; 1 and every other value go to two different ExoPlayer builder helpers.
        switch (i) {
            case 0:
                return DefaultPreloadManager.Builder.c(loadControl);
            case 1:
                return ExoPlayer.Builder.g(loadControl);
            default:
                return ExoPlayer.Builder.v(loadControl);
        }
    }
}
