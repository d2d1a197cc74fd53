/*
 * Implements a Guava Supplier whose get forwards the stored media source factory to one of four
 * static members of ExoPlayer.Builder, picked by classId. Values 3 and above, and negatives, all
 * go to the last member. Nothing is cached, so every get repeats the call.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier implements Supplier {
    public final int classId;
    public final MediaSource.Factory factory;

    public ExoPlayerBuilderSupplier(MediaSource.Factory factory, int classId) {
        this.classId = classId;
        this.factory = factory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int classId = this.classId;
        MediaSource.Factory factory = this.factory;
        switch (classId) {
            case 0:
                return ExoPlayer.Builder.j(factory);
            case 1:
                return ExoPlayer.Builder.p(factory);
            case 2:
                return ExoPlayer.Builder.c(factory);
            default:
                return ExoPlayer.Builder.h(factory);
        }
    }
}
