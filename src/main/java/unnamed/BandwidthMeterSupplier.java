/*
 * Implements a Guava Supplier over one captured BandwidthMeter. Each get call passes that meter to
 * a static builder helper chosen by kind and returns its result, calling the helper again every
 * time.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import com.google.common.base.Supplier;

public final class BandwidthMeterSupplier implements Supplier {
    public final int kind;
    public final BandwidthMeter meter;

    public BandwidthMeterSupplier(BandwidthMeter bandwidthMeter, int i) {
        this.kind = i;
        this.meter = bandwidthMeter;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Kind 0 targets DefaultPreloadManager.Builder, kind 1 ExoPlayer.Builder.t, and any other
        // value ExoPlayer.Builder.i.
        switch (this.kind) {
            case 0:
                return DefaultPreloadManager.Builder.b(this.meter);
            case 1:
                return ExoPlayer.Builder.t(this.meter);
            default:
                return ExoPlayer.Builder.i(this.meter);
        }
    }
}
