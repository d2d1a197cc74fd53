/*
 * Passes a media metadata retrieval task's prepared and failure callbacks back to the
 * MetadataRetrieverInternal it was created for. Each callback hands the stored retriever plus the
 * callback's own arguments to a static helper on that class, and keeps no state of its own.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.MetadataRetrieverInternal;
import androidx.media3.exoplayer.source.TrackGroupArray;

public final class MetadataRetrievalListener implements MetadataRetrieverInternal.RetrievalTask.OnPreparedListener, MetadataRetrieverInternal.RetrievalTask.OnFailureListener {
    /**
     * Passed as the first argument on every callback, so all results reach the instance given at
     * construction.
     */
    public final MetadataRetrieverInternal metadataRetriever;

    public MetadataRetrievalListener(MetadataRetrieverInternal metadataRetverInternal) {
        this.metadataRetriever = metadataRetverInternal;
    }

    @Override
    public final void onFailure(Exception exception) {
        MetadataRetrieverInternal.b(this.metadataRetriever, exception);
    }

    @Override
    public final void onPrepared(TrackGroupArray trackGroupArray, Timeline timeline) {
        MetadataRetrieverInternal.a(this.metadataRetriever, trackGroupArray, timeline);
    }
}
